/*
 * Tests SearchActivity opened from the supermarket bar. Searches start ItemListActivity with the
 * keyword, and the history list, queried when the screen resumes, shows past words newest first
 * with no repeats. `open` keeps the activity controller in `c` so `assertHistory` can pause and
 * resume the same screen to re-query the history. `search` fires the keyboard's search action and
 * answers the keyword of the screen it started, or null.
 */
package com.cn100.client;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.cn100.client.activity.ItemListActivity;
import com.cn100.client.activity.SearchActivity;
import com.cn100.client.activity.SupermarketActivity;
import com.cn100.client.cn100.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J3: SearchActivity with hot words from the server and the history in the local SQLite. */
public class SearchTest extends AppTestBase {

    /**
     * Controller of the current search screen, set by open(); box() and the assertions read the
     * activity through it.
     */
    private ActivityController<SearchActivity> c;

    /** Opens the search from the supermarket's action bar. */
    private SearchActivity open() {
        SupermarketActivity m = Robolectric.buildActivity(SupermarketActivity.class).setup().get();
        bar(m).findViewById(R.id.supermarket_search).performClick();
        c = Robolectric.buildActivity(SearchActivity.class, next(SearchActivity.class)).setup();
        // setup has run onResume, but the history adapter appears only once its query answers, so
        // open waits for it.
        waitFor("the history", () -> c.get().<ListView>findViewById(R.id.history_search_lv).getAdapter() != null);
        return c.get();
    }

    private EditText box() {
        return bar(c.get()).findViewById(R.id.search_view);
    }

    /** Types the word and presses the keyboard's search key; answers the keyword of the list opened. */
    private String search(String word) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the clock stands still under Robolectric
        box().setText(word);
        box().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Null when the search started nothing, as with an empty word.
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        if (next == null) return null;
        assertEquals(ItemListActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("keyword");
    }

    /**
     * Comes back to the screen (onResume queries the history) until it lists the given words. One query
     * at a time: the model closes the database after each query.
     */
    private void assertHistory(String... words) throws InterruptedException {
        Thread.sleep(300); // the user looks at the list opened; the word is being recorded meanwhile
        ListView lv = c.get().findViewById(R.id.history_search_lv);
        // Holds the adapter last seen, so a poll counts only when the adapter object has been
        // replaced by a new query's answer. A wrong answer triggers the next pause and resume, so
        // only one query runs at a time.
        ListAdapter[] last = {lv.getAdapter()};
        c.pause().resume();
        waitFor("history " + Arrays.toString(words), () -> {
            ListAdapter a = lv.getAdapter();
            if (a == last[0]) return false;
            last[0] = a;
            String[] shown = new String[a.getCount()];
            for (int i = 0; i < shown.length; i++) shown[i] = (String) a.getItem(i);
            if (Arrays.equals(words, shown)) return true;
            c.pause().resume();
            return false;
        });
        // The clear-record link is visible only while the history has words; with none it is GONE.
        int v = words.length > 0 ? View.VISIBLE : View.GONE;
        assertEquals(v, c.get().findViewById(R.id.tv_clear_record).getVisibility());
    }

    @Test
    public void searchesAreRecordedNewestFirstAndCanBeCleared() throws Exception {
        open();
        assertEquals("耳机", search("耳机"));
        assertHistory("耳机");
        assertEquals("手机", search("手机"));
        assertHistory("手机", "耳机");
        // Searching 耳机 again moves it to the front instead of adding a second entry, so the
        // history goes from 手机, 耳机 to 耳机, 手机.
        assertEquals("耳机", search("耳机"));
        assertHistory("耳机", "手机");
        c.get().findViewById(R.id.tv_clear_record).performClick();
        ListView lv = c.get().findViewById(R.id.history_search_lv);
        waitFor("cleared", () -> lv.getAdapter().getCount() == 0);
        assertHistory();
    }

    @Test
    public void hotWordsComeFromTheServerAndATapSearches() throws Exception {
        open();
        GridView grid = c.get().findViewById(R.id.hot_search_grid_view);
        waitFor("hot words", () -> grid.getAdapter() != null);
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.tv_hot_search).getVisibility());
        assertEquals(5, grid.getAdapter().getCount());
        assertEquals("跑步鞋", grid.getAdapter().getItem(3));
        // Position 3 is the fourth hot word, 跑步鞋, and the tap records it in the history as a typed
        // search does.
        grid.performItemClick(null, 3, 3);
        assertEquals("跑步鞋", shadowOf(c.get()).getNextStartedActivity().getStringExtra("keyword"));
        assertHistory("跑步鞋");
    }

    @Test
    public void anEmptyWordStartsNothing() throws Exception {
        SearchActivity a = open();
        // An empty word opens no list and records nothing.
        assertNull(search(""));
        assertHistory();
        View cancel = bar(a).findViewById(R.id.right_btn);
        box().setText("耳");
        // The cancel button first clears a non-empty box and keeps the screen open; pressed on an
        // empty box, it closes the screen.
        cancel.performClick();
        assertEquals("", box().getText().toString());
        assertFalse(a.isFinishing());
        cancel.performClick();
        assertTrue(a.isFinishing());
    }
}
