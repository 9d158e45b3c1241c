/*
 * Browses the Love category. Before each test, the app is launched and row 2 of the home grid is
 * clicked, which is "Love" (id 3), the third category HomeFragment adds. The tests check three
 * things: the list matches the store's query for category 3 and back returns Home; a tapped verse
 * opens the pager on that verse; and the copy, share and edit actions on a page all carry the
 * verse.
 */
package com.brivotro.hindi_shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapters.VerticalStatusAdapter;
import app.status.db.StatusStore;
import app.ui.callbacks.EditorFragmentArgs;

import com.brivotro.hindi_shayari.Activity.MainActivity;
import com.brivotro.hindi_shayari.Fragments.CategoryFragment;
import com.brivotro.hindi_shayari.Fragments.EditorFragment;
import com.brivotro.hindi_shayari.Fragments.HomeFragment;
import com.brivotro.hindi_shayari.Fragments.StatusFragment;
import com.brivotro.hindi_shayari.Models.StatusModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {
    private MainActivity activity;

    @Before
    public void openLove() {
        // clickRow first lays the grid out at 1080 by 4000 px, because without a layout the row
        // has no view holder to click.
        activity = AppTestSupport.launch(null).get();
        AppTestSupport.clickRow(activity.findViewById(R.id.rv_category), 2, 0);
    }

    /**
     * Reads the statuses currently set on the shown CategoryFragment's adapter.
     */
    private List<StatusModel> shown() {
        CategoryFragment list = (CategoryFragment) AppTestSupport.current(activity);
        return list.getAdapter().statuses;
    }

    @Test
    public void loveListsItsVersesOnceUnderItsNameAndBackReturnsHome() {
        Fragment list = AppTestSupport.current(activity);
        assertTrue(list instanceof CategoryFragment);
        assertEquals("Love", ((TextView) list.requireView().findViewById(R.id.tv_detailTitle)).getText().toString());
        StatusStore store = new StatusStore(activity);
        // the store's query closes its cursor
        List<Cursor> cursors = new ArrayList<>();
        // The database is reopened read-only with a cursor factory that records every cursor it
        // makes, so the test can inspect each cursor the query used.
        store.database = SQLiteDatabase.openDatabase(store.helper.getReadableDatabase().getPath(),
                (db, driver, table, query) -> {
                    Cursor cursor = new SQLiteCursor(driver, table, query);
                    cursors.add(cursor);
                    return cursor;
                }, SQLiteDatabase.OPEN_READONLY);
        List<StatusModel> expected = store.getStatusesByCategory(3);
        // Exactly one cursor must be made, and it must be closed once the list is returned.
        assertEquals(1, cursors.size());
        assertTrue(cursors.get(0).isClosed());
        store.database.close();
        store.helper.close();
        // At least three verses are needed so that positions 0 and 1 exist for the other tests.
        // Equal sizes plus equal sets check that the shown list holds the same verses regardless
        // of order.
        assertTrue(expected.size() >= 3);
        assertEquals(expected.size(), shown().size());
        assertEquals(new HashSet<>(expected), new HashSet<>(shown()));

        list.requireView().findViewById(R.id.iv_backBtn).performClick();
        AppTestSupport.idle();
        assertTrue(AppTestSupport.current(activity) instanceof HomeFragment);
    }

    /**
     * Clicks the row in the vertical verse list and returns the StatusFragment that navigation
     * then shows.
     */
    private StatusFragment openVerse(int position) {
        CategoryFragment list = (CategoryFragment) AppTestSupport.current(activity);
        AppTestSupport.clickRow(list.requireView().findViewById(R.id.rv_verticalShayari), position, 0);
        return (StatusFragment) AppTestSupport.current(activity);
    }

    @Test
    public void aTappedVerseOpensThePagerOnIt() {
        StatusModel tapped = shown().get(1);
        StatusFragment pager = openVerse(1);
        // StatusFragment sets this title from statusDetails.getStatus(), so the argument passed
        // from the list must carry the category name.
        assertEquals("Love", ((TextView) pager.requireView().findViewById(R.id.tv_toolbarTitle)).getText().toString());
        ViewPager2 pages = pager.requireView().findViewById(R.id.rv_status);
        // StatusFragment uses statusDetails.getId() directly as the page position, so this holds
        // only when the id passed for row 1 is 1.
        assertEquals(1, pages.getCurrentItem());
        assertEquals(tapped, pager.getAdapter().statuses.get(pages.getCurrentItem()));
    }

    @Test
    public void copyShareAndEditCarryTheVerse() {
        StatusModel verse = shown().get(0);
        StatusFragment pager = openVerse(0);
        // Child 0 of a ViewPager2 is its internal RecyclerView, which lets clickRow find page 0's
        // view holder.
        RecyclerView pages = (RecyclerView) ((ViewPager2) pager.requireView().findViewById(R.id.rv_status)).getChildAt(0);

        AppTestSupport.clickRow(pages, 0, R.id.iv_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(verse.getStatus(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Share must start a chooser that wraps an ACTION_SEND intent with the verse as its text.
        AppTestSupport.clickRow(pages, 0, R.id.iv_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(verse.getStatus(), send.getStringExtra(Intent.EXTRA_TEXT));

        // Edit must navigate to EditorFragment, with the same StatusModel in its arguments.
        AppTestSupport.clickRow(pages, 0, R.id.iv_editText);
        Fragment editor = AppTestSupport.current(activity);
        assertTrue(editor instanceof EditorFragment);
        assertEquals(verse, EditorFragmentArgs.fromBundle(editor.requireArguments()).data);
    }
}
