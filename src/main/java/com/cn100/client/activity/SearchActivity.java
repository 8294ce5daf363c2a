/*
 * Runs the search screen: a search field in the action bar, a grid of hot keywords and a list of
 * past searches. Both presenters get this activity as their view and answer through success/failed
 * (keywords) and onRecords (history); each answer is moved onto the UI thread before the views are
 * touched. Any search, whether typed, tapped from the grid or tapped from history, is saved
 * through recordPresenter and opened by GoToSearch. That method clears the field and starts
 * ItemListActivity with the word. onResume asks for the history again, so the list is rebuilt
 * whenever the screen comes back.
 */
package com.cn100.client.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.KeywordBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivitySearchBinding;
import com.cn100.client.presenter.KeywordPresenter;
import com.cn100.client.presenter.SearchRecordPresenter;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.IKeywordView;
import com.cn100.client.view.ISearchRecordView;

public class SearchActivity extends BaseActivity implements IKeywordView, ISearchRecordView {
    private ActivitySearchBinding binding;
    /**
     * Set only in initActionBar, inside the branch where the action bar exists; the listeners and
     * onBtnClick read it without a null check.
     */
    private EditText searchView;

    /**
     * Kept as a field because the click listeners and onResume need it after onCreate; the keyword
     * presenter is used once and stays local.
     */
    private SearchRecordPresenter recordPresenter;
    private String[] mWordsTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        initActionBar();

        KeywordPresenter keywordPresenter = new KeywordPresenter(this);
        recordPresenter = new SearchRecordPresenter(this, this);

        // Asks for hot keywords once per creation; the answer comes back through success or failed
        // below.
        keywordPresenter.get_keywords();

        initTestData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return from the results screen, so history saved just
        // before leaving shows up when the user comes back.
        recordPresenter.queryRecords();
    }

    /**
     * 初始化测试数据
     */
    private void initTestData() {
    }

    @Override
    protected void initActionBar() {
        // Replaces the standard title with the search-field layout and wires the keyboard's search
        // action to a search.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.activity_search_top);
            searchView = (EditText) actionBar.getCustomView().findViewById(R.id.search_view);
            searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    // Only the keyboard's search key starts a search; other editor actions return
                    // false so the default handling still happens.
                    if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                        String content = searchView.getText().toString();
                        // An empty field starts nothing, but the search action is still reported
                        // as handled.
                        if (!TextUtils.isEmpty(content)) {
                            recordPresenter.insertRecord(content);
                            Log.e("==actionId==", actionId + "");
                            Log.e("==GoToSearch==", content);
                            GoToSearch(content);
                        }
                        return true;
                    }
                    return false;
                }
            });
            // Focuses the field so the user can type at once.
            searchView.requestFocus();
        }
    }

    public void onBtnClick(View view) {
        // The right button acts in two steps: with text in the field, for example "milk", the
        // first tap clears it; a second tap on the empty field closes the screen. The clear button
        // deletes the stored history, and the new history reaches the screen through onRecords.
        switch (view.getId()) {
            case R.id.tv_clear_record:
                recordPresenter.clearRecords();
                break;
            case R.id.right_btn:
                if (TextUtils.isEmpty(searchView.getText())) {
                    finish();
                } else {
                    searchView.setText("");
                }
                break;
        }
    }

    private void GoToSearch(String content) {
        // Hides the keyboard and empties the field before leaving, so the screen is blank when the
        // user returns; the word goes to ItemListActivity under the key "keyword".
        hideSoftKeyboard(searchView);
        searchView.setText("");
        startActivity(ItemListActivity.class, "keyword", content);
    }

    @Override
    public void success(final KeywordBean[] words) {
        // Copies the word text out of the beans on the calling thread so the adapter gets plain
        // strings.
        final String[] stringWords = new String[words.length];
        for (int i = 0; i < words.length; i++) {
            stringWords[i] = words[i].getWord();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With an empty array the hot-search title keeps its current visibility and no
                // adapter or click listener is set.
                if (stringWords.length > 0) {
                    binding.tvHotSearch.setVisibility(View.VISIBLE);


                    final ArrayAdapter<String> keywordAdapter = new ArrayAdapter<>(SearchActivity.this,
                            R.layout.item_keyword_tag, stringWords);
                    binding.hotSearchGridView.setAdapter(keywordAdapter);

                    binding.hotSearchGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // Grid positions match the words array because the adapter was built
                            // from the same array in the same order; the tapped word is saved to
                            // history before the search opens.
                            String content = words[position].getWord();
                            recordPresenter.insertRecord(content);
                            GoToSearch(content);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void failed(final String msg) {
        // Shows the presenter's error text as a long toast on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showLong(SearchActivity.this, msg);
            }
        });
    }

    /**
     * 显示历史搜索记录
     *
     * @param records 历史搜索记录
     */
    @Override
    public void onRecords(final String[] records) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no records, both the history title and the clear button are hidden; the
                // adapter below is still set, so the list empties as well.
                if (records.length < 1) {
                    binding.tvHistorySearch.setVisibility(View.GONE);
                    binding.tvClearRecord.setVisibility(View.GONE);
                } else {
                    binding.tvHistorySearch.setVisibility(View.VISIBLE);
                    binding.tvClearRecord.setVisibility(View.VISIBLE);
                }

                ArrayAdapter<String> recordsAdapter = new ArrayAdapter<>(SearchActivity.this,
                        R.layout.item_history, records);
                binding.historySearchLv.setAdapter(recordsAdapter);
                // A divider height of 0 removes the lines between history rows.
                binding.historySearchLv.setDividerHeight(0);
                binding.historySearchLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Tapping a past search starts it again and then saves it once more
                        // through the record presenter.
                        GoToSearch(records[position]);
                        recordPresenter.insertRecord(records[position]);
                    }
                });
            }
        });
    }
}
