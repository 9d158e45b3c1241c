/*
 * These tests launch MainActivity with no extras and check the Home screen. Its title must be
 * "Home" and its grid must list eleven categories in a fixed order. Back on Home must raise an
 * "Exit ?" dialog that finishes the activity on yes and only closes on no. A rating dialog must
 * stay hidden on the first two launches and appear on the third. Low-rated feedback submitted with
 * no network must toast instead.
 */
package com.brivotro.hindi_shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CategoryAdapter;

import com.brivotro.hindi_shayari.Activity.MainActivity;
import com.brivotro.hindi_shayari.Fragments.HomeFragment;
import com.codemybrainsout.ratingdialog.RatingDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void homeListsTheElevenCategoriesInOrder() {
        MainActivity activity = AppTestSupport.launch(null).get();
        assertTrue(AppTestSupport.current(activity) instanceof HomeFragment);
        assertEquals("Home", ((TextView) activity.findViewById(R.id.tv_detailTitle)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.rv_category);
        List<String> names = new ArrayList<>();
        // Names come from the adapter's items, not from bound views, so cells off screen are
        // counted too.
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(((CategoryAdapter) grid.getAdapter()).getItems().get(i).getName());
        }
        assertEquals(Arrays.asList("Good Morning", "Good Night", "Love", "Girlfriend", "Best", "Holi",
                "Attitude", "Sad", "Birthday", "Funny", "Friend"), names);
    }

    private AlertDialog pressBackOnHome(MainActivity activity) {
        // Back goes through the dispatcher, so the activity's registered back callback decides the
        // outcome.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppTestSupport.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit ?", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void backOnHomeAsksAndYesFinishes() {
        MainActivity activity = AppTestSupport.launch(null).get();
        pressBackOnHome(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOnHomeNoOnlyClosesTheDialog() {
        MainActivity activity = AppTestSupport.launch(null).get();
        AlertDialog dialog = pressBackOnHome(activity);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppTestSupport.idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void ratingPromptOnTheThirdLaunchAndOfflineFeedbackToasts() {
        // Launches 1 and 2 are each torn down fully; on each, the latest dialog must be absent, of
        // another kind or hidden.
        for (int launch = 1; launch <= 2; launch++) {
            ActivityController<MainActivity> controller = AppTestSupport.launch(null);
            Dialog latest = ShadowDialog.getLatestDialog();
            assertTrue(latest == null || !(latest instanceof RatingDialog) || !latest.isShowing());
            controller.pause().stop().destroy();
        }
        // The third launch must show the rating dialog.
        MainActivity activity = AppTestSupport.launch(null).get();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog);
        assertTrue(rating.isShowing());

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes getActiveNetwork return null, so the app sees no
        // connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(connectivity.getActiveNetwork());
        ((RatingBar) rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_rating_bar)).setRating(2f);
        AppTestSupport.idle();
        ((EditText) rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_feedback)).setText("Too few verses");
        rating.findViewById(com.codemybrainsout.ratingdialog.R.id.dialog_rating_button_feedback_submit).performClick();
        AppTestSupport.idle();
        assertNotNull(ShadowToast.getLatestToast());
        // Submitting feedback with no network must give this toast.
        assertEquals("No internet connected..", ShadowToast.getTextOfLatestToast());
    }
}
