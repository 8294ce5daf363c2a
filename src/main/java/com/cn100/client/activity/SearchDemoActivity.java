/*
 * A variant of the search screen that shows a fixed list of city names in the hot-keyword grid at
 * start. Keywords from the server replace that list once they arrive. History is shown through
 * HistorySearchAdapter instead of a plain list adapter. As in SearchActivity, the keyword and
 * record presenters report back to this activity, and each answer moves to the UI thread. Searches
 * from the field or the hot grid are saved to history first, then opened through GoToSearch.
 */
package com.cn100.client.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.cn100.client.adapter.HistorySearchAdapter;
import com.cn100.client.base.BaseActivity;
import com.cn100.client.bean.KeywordBean;
import com.cn100.client.cn100.R;
import com.cn100.client.cn100.databinding.ActivitySearchDemoBinding;
import com.cn100.client.presenter.KeywordPresenter;
import com.cn100.client.presenter.SearchRecordPresenter;
import com.cn100.client.util.ToastKit;
import com.cn100.client.view.IKeywordView;
import com.cn100.client.view.ISearchRecordView;

import java.util.Arrays;
import java.util.List;

public class SearchDemoActivity extends BaseActivity implements IKeywordView, ISearchRecordView {
    private ActivitySearchDemoBinding mBinding;
    private EditText searchView;
    /**
     * Holds the fixed city list; the hot grid shows it until the keyword callback replaces the
     * adapter.
     */
    private String[] mWordsTest;
    private SearchRecordPresenter recordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_demo);
        initActionBar();
        // Runs before the presenters exist, so the grid is filled before any network answer.
        initTestData();

        KeywordPresenter keywordPresenter = new KeywordPresenter(this);
        recordPresenter = new SearchRecordPresenter(this, this);
        // Results arrive through success or failed; recordPresenter must be assigned before then
        // because the grid click listener uses it.
        keywordPresenter.get_keywords();
    }

    /**
     * 初始化测试数据
     */
    private void initTestData() {
        // The fixed grid gets no click listener here; taps do nothing until success sets a
        // listener, and that happens only when the server returns at least one word.
        mWordsTest = new String[]{"上海", "杭州", "北京", "广州", "成都", "深圳", "厦门", "南京", "重庆"};
        ArrayAdapter<String> keywordAdapter = new ArrayAdapter<>(this, R.layout.item_keyword_tag, mWordsTest);
        mBinding.hotSearchGridView.setAdapter(keywordAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads history each time the screen is shown, including on return from the results
        // screen.
        recordPresenter.queryRecords();
    }

    @Override
    protected void initActionBar() {
        // Puts the search-field layout in the action bar. searchView is assigned only when the bar
        // exists, and GoToSearch and onBtnClick use it without a check.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.activity_search_top);
            searchView = (EditText) actionBar.getCustomView().findViewById(R.id.search_view);
            searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The keyboard search key starts a search only when there is text, but it
                    // counts as handled either way; other actions return false and keep their
                    // default behaviour.
                    if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                        String content = searchView.getText().toString();
                        if (!TextUtils.isEmpty(content)) {
                            recordPresenter.insertRecord(content);
                            GoToSearch(content);
                        }
                        return true;
                    }
                    return false;
                }
            });
            searchView.requestFocus();
        }
    }

    public void onBtnClick(View view) {
        // The right button first clears any typed text and closes the screen only when the field
        // is already empty. The clear button deletes the stored history.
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
        // Hides the keyboard and blanks the field, then sends the word to ItemListActivity under
        // "keyword".
        hideSoftKeyboard(searchView);
        searchView.setText("");
        startActivity(ItemListActivity.class, "keyword", content);
    }

    @Override
    public void success(final KeywordBean[] words) {
        // Turns the beans into plain strings on the calling thread for the adapter.
        final String[] stringWords = new String[words.length];
        for (int i = 0; i < words.length; i++) {
            stringWords[i] = words[i].getWord();
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty keyword array leaves the fixed city list and its title as they are.
                if (stringWords.length > 0) {
                    mBinding.tvHotSearch.setVisibility(View.VISIBLE);
                    final ArrayAdapter<String> keywordAdapter = new ArrayAdapter<>(SearchDemoActivity.this,
                            R.layout.item_keyword_tag, stringWords);
                    mBinding.hotSearchGridView.setAdapter(keywordAdapter);
                    mBinding.hotSearchGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Reads from words, which has the same order as the adapter's array,
                            // so the position chooses the word that was tapped.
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
        // Posts the error toast to the UI thread, because the presenter may call from another
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastKit.showLong(SearchDemoActivity.this, msg);
            }
        });
    }

    @Override
    public void onRecords(final String[] records) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // An empty history hides both its title and the clear button, and the adapter is
                // still replaced with an empty one.
                if (records.length < 1) {
                    mBinding.tvHistorySearch.setVisibility(View.GONE);
                    mBinding.tvClearRecord.setVisibility(View.GONE);
                } else {
                    mBinding.tvHistorySearch.setVisibility(View.VISIBLE);
                    mBinding.tvClearRecord.setVisibility(View.VISIBLE);
                }

                // Arrays.asList wraps the array in a fixed-size list without copying it; the
                // adapter gets a new instance on every refresh.
                List<String> mRecordsList = Arrays.asList(records);
                HistorySearchAdapter mHistorySearchAdapter = new HistorySearchAdapter(SearchDemoActivity.this, mRecordsList);
                mBinding.historySearchRv.setAdapter(mHistorySearchAdapter);
            }
        });
    }
}
