/*
 * These tests run the favourites flow end to end. Setup opens a verse from the home grid, hearts
 * it and confirms one row in favourite_table. It then hearts it again and confirms the count stays
 * at one, and walks back to open the favourites tab. The tests then delete that entry and check
 * the empty state, and share and copy it, comparing against the verse text kept from the pager.
 * Database writes and list loads finish asynchronously, so counts are awaited or polled rather
 * than read at once.
 */
package com.brivotro.hindi_shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivotro.hindi_shayari.Activity.MainActivity;
import com.brivotro.hindi_shayari.Fragments.CategoryFragment;
import com.brivotro.hindi_shayari.Fragments.FavouriteFragment;
import com.brivotro.hindi_shayari.Fragments.StatusFragment;
import com.brivotro.hindi_shayari.Models.StatusModel;
import com.brivotro.hindi_shayari.roomdb.database.FavouriteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private MainActivity activity;
    private StatusModel verse;

    @Before
    public void heartTheFirstLoveVerseTwice() throws Exception {
        activity = AppTestSupport.launch(null).get();
        // Position 2 of the home grid is Love in HomeTest's order; its first verse then opens the
        // status pager.
        AppTestSupport.clickRow(activity.findViewById(R.id.rv_category), 2, 0);
        CategoryFragment list = (CategoryFragment) AppTestSupport.current(activity);
        AppTestSupport.clickRow(list.requireView().findViewById(R.id.rv_verticalShayari), 0, 0);
        StatusFragment pager = (StatusFragment) AppTestSupport.current(activity);
        ViewPager2 pages = pager.requireView().findViewById(R.id.rv_status);
        // Kept so the share and copy tests can compare against the exact stored text.
        verse = pager.getAdapter().statuses.get(pages.getCurrentItem());
        // ViewPager2 holds its pages in an internal RecyclerView at child 0; the holder at the
        // current item is the page on screen.
        View page = ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(pages.getCurrentItem()).itemView;
        page.findViewById(R.id.iv_fav).performClick();
        assertEquals("Added Successfully", ShadowToast.getTextOfLatestToast());
        ImageView heart = page.findViewById(R.id.iv_fav);
        assertEquals(R.drawable.ic_colored_favorite, shadowOf(heart.getDrawable()).getCreatedFromResId());
        // The insert lands asynchronously, so the row count is polled until it reaches 1.
        AppTestSupport.await(() -> rows() == 1);
        // A second tap on the same verse must leave exactly one row; the short sleep and idle give
        // any background write time to land before the count is read.
        page.findViewById(R.id.iv_fav).performClick();
        Thread.sleep(200);
        AppTestSupport.idle();
        assertEquals(1, rows());

        // The two back presses lead from the pager to the category list and then to Home before
        // the favourites tab is opened.
        AppTestSupport.current(activity).requireView().findViewById(R.id.iv_backBtn).performClick();
        AppTestSupport.idle();
        AppTestSupport.current(activity).requireView().findViewById(R.id.iv_backBtn).performClick();
        AppTestSupport.idle();
        activity.findViewById(R.id.secondFragment).performClick();
        AppTestSupport.idle();
        // The tab's list fills after a database read, so its item count is awaited.
        AppTestSupport.await(() -> favourites().getAdapter().getItemCount() == 1);
    }

    /**
     * Counts favourite_table directly through Room's open helper, independent of what any adapter
     * shows.
     */
    private int rows() {
        try (Cursor cursor = FavouriteDatabase.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM favourite_table")) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private RecyclerView favourites() {
        return AppTestSupport.current(activity).requireView().findViewById(R.id.rv_favourite);
    }

    private int emptyState() {
        return AppTestSupport.current(activity).requireView().findViewById(R.id.tv_noData).getVisibility();
    }

    @Test
    public void theTabListsTheStoredVerseOnceAndDeleteEmptiesIt() throws Exception {
        assertTrue(AppTestSupport.current(activity) instanceof FavouriteFragment);
        assertEquals(1, favourites().getAdapter().getItemCount());
        // INVISIBLE, not GONE, is what the fragment uses to hide the empty-state text.
        assertEquals(View.INVISIBLE, emptyState());

        AppTestSupport.clickRow(favourites(), 0, R.id.fab_del);
        assertEquals("Remove Successfully", ShadowToast.getTextOfLatestToast());
        // Deletion also finishes asynchronously; once the list is empty, the table count, the
        // empty-state text and the heart icon are all checked.
        AppTestSupport.await(() -> favourites().getAdapter().getItemCount() == 0);
        assertEquals(0, favourites().getAdapter().getItemCount());
        assertEquals(0, rows());
        assertEquals(View.VISIBLE, emptyState());
        assertEquals(View.VISIBLE, AppTestSupport.current(activity).requireView().findViewById(R.id.iv_heartIcon).getVisibility());
    }

    @Test
    public void shareAndCopyCarryTheVerse() {
        AppTestSupport.clickRow(favourites(), 0, R.id.fab_share);
        // Share starts a chooser whose EXTRA_INTENT must be an ACTION_SEND carrying the verse as
        // text.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(verse.getStatus(), send.getStringExtra(Intent.EXTRA_TEXT));

        AppTestSupport.clickRow(favourites(), 0, R.id.ll_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(verse.getStatus(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
