/*
 * These tests open MainActivity straight on EditorFragment with a two-line verse and then drive
 * the editor's tool strip row by row. They check several things: the caption's outline and fill
 * painting, the font, colour and opacity tools, and the share popup's copy, text and PNG routes.
 * They also cover saving the card to a file, the background-colour dialog, the built-in image
 * gallery, and picking an image from the gallery or camera. Dialog, popup, toast and
 * started-activity results are read back through Robolectric shadows after AppTestSupport.idle()
 * lets queued work run. The launch in openEditor must run first, so every test starts from a fresh
 * editor.
 */
package com.brivotro.hindi_shayari;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.picker.ui.TypefaceAdapter;

import com.brivotro.hindi_shayari.Activity.MainActivity;
import com.brivotro.hindi_shayari.Fragments.EditorFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    /**
     * Two lines joined by \n, so the caption is checked with multi-line text; each test expects it
     * back unchanged in the caption, the clipboard or the shared text.
     */
    private static final String VERSE = "दिल की बात\nलबों तक आई";
    private MainActivity activity;
    private EditorFragment editor;

    @Before
    public void openEditor() {
        // The "Test" extra makes MainActivity open directly on the editor with this verse, as the
        // cast below requires; launch returns an activity controller and get() gives the activity.
        activity = AppTestSupport.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("Test", VERSE)).get();
        editor = (EditorFragment) AppTestSupport.current(activity);
    }

    /**
     * Clicks one row of the editor's tool strip; the tests use 0 for text, 1 for background
     * colour, 2 for images, 3 for opacity, 4 for share and 5 for save.
     */
    private void tool(int position) {
        AppTestSupport.clickRow(editor.requireView().findViewById(R.id.rv_tools), position, 0);
    }

    @Test
    public void theVerseShowsWithTheLayoutsOutlineDrawnUnderTheFill() {
        assertEquals(VERSE, editor.caption.getText().toString());
        assertEquals(Color.BLACK, editor.caption.outlineColor);
        // The outline width is 2 dp cast down to whole pixels, so density 1.5 gives 3 and density
        // 2.75 gives 5.5, cut to 5.
        assertEquals((int) (2 * activity.getResources().getDisplayMetrics().density), editor.caption.outlineSize);
        // Drawing a frame must leave the paint on the fill pass, with FILL style and white text;
        // applyOutlinePaint then switches the same paint to a black STROKE, so outline and fill
        // share one TextView paint.
        editor.caption.draw(new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)));
        assertEquals(Paint.Style.FILL, editor.caption.getPaint().getStyle());
        assertEquals(Color.WHITE, editor.caption.getCurrentTextColor());
        editor.caption.applyOutlinePaint();
        assertEquals(Paint.Style.STROKE, editor.caption.getPaint().getStyle());
        assertEquals(Color.BLACK, editor.caption.getCurrentTextColor());
    }

    @Test
    public void textToolSetsTheTypefaceAndColourAndOpacitySetsTheImageAlpha() {
        tool(0);
        assertEquals(View.VISIBLE, editor.fonts.getVisibility());
        // Row 2 of the font list; the expected typeface is read from the same adapter, so the
        // check holds whichever fonts are bundled.
        AppTestSupport.clickRow(editor.fonts, 2, 0);
        assertEquals(((TypefaceAdapter) editor.fonts.getAdapter()).typefaces.get(2).getTypeface(), editor.caption.getTypeface());
        // Clicks the swatch view inside the fourth colour row, which must set the caption to the
        // yellow palette colour.
        AppTestSupport.clickRow(editor.colors, 3, R.id.color_picker_view);
        assertEquals(ContextCompat.getColor(activity, R.color.yellow_color_picker), editor.caption.textColor);

        tool(3);
        assertEquals(View.VISIBLE, editor.opacityBar.getVisibility());
        // Integer half of the bar's maximum; the image alpha should follow progress over max, so
        // 50 of 100 gives 0.5.
        editor.opacityBar.setProgress(editor.opacityBar.getMax() / 2);
        assertEquals(0.5f, editor.captionBgImage.getAlpha(), 0.001f);
    }

    /**
     * Opens the share popup, fires the chosen item's listener directly through its shadow and
     * returns the intent wrapped in the chooser that was started, or null when none was. Each call
     * consumes the next started activity, so successive calls see only their own.
     */
    private Intent shareMenu(int item) {
        tool(4);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(item));
        AppTestSupport.idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return chooser == null ? null : chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareMenuCopiesSendsTextAndSendsTheCardAsPng() throws Exception {
        // Item 0 copies instead of starting an activity, so null is expected and the clipboard
        // must carry the verse.
        assertNull(shareMenu(0));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(VERSE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Intent text = shareMenu(1);
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertEquals(VERSE, text.getStringExtra(Intent.EXTRA_TEXT));

        Intent image = shareMenu(2);
        assertEquals(Intent.ACTION_SEND, image.getAction());
        assertEquals("image/png", image.getType());
        Uri uri = image.getParcelableExtra(Intent.EXTRA_STREAM);
        // The card image is handed over as a content URI; the first four bytes read back through
        // the resolver must be the PNG file signature.
        assertEquals("content", uri.getScheme());
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            byte[] signature = new byte[4];
            assertEquals(4, in.read(signature));
            assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, signature);
        }
    }

    @Test
    public void saveWritesAPngTheSizeOfTheCard() {
        tool(5);
        String toast = ShadowToast.getTextOfLatestToast();
        // The path follows the "Saved to " prefix in the toast; the toast text is also the failure
        // message when the prefix is missing.
        assertTrue(toast, toast.startsWith("Saved to "));
        Bitmap saved = BitmapFactory.decodeFile(toast.substring("Saved to ".length()));
        // A positive width keeps the size comparison from passing on a card that was never laid
        // out.
        assertTrue(editor.root_constraint.getWidth() > 0);
        assertEquals(editor.root_constraint.getWidth(), saved.getWidth());
        assertEquals(editor.root_constraint.getHeight(), saved.getHeight());
    }

    @Test
    public void bgColorOkSetsTheChosenColourAndClearsTheImage() {
        tool(1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((android.view.ViewGroup) shadowOf(dialog).getView()).getChildAt(2).performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idle();
        assertEquals(Color.RED, ((ColorDrawable) editor.root_constraint.getBackground()).getColor());
        // A plain colour replaces any background image, so the image view must be left without a
        // drawable.
        assertNull(editor.captionBgImage.getDrawable());
    }

    private AlertDialog images() {
        tool(2);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void imagesListsTheBackgroundsAndAPickShowsItAndCloses() {
        AlertDialog dialog = images();
        RecyclerView gallery = shadowOf(dialog).getView().findViewById(R.id.rv_gallery);
        // The gallery lists 38 backgrounds; position 4 is the fifth, drawn from bg_5, and picking
        // it must close the dialog.
        assertEquals(38, gallery.getAdapter().getItemCount());
        AppTestSupport.clickRow(gallery, 4, 0);
        assertEquals(R.drawable.bg_5, shadowOf(editor.captionBgImage.getDrawable()).getCreatedFromResId());
        assertFalse(dialog.isShowing());

        dialog = images();
        // The close link on a freshly opened images dialog must dismiss it without a pick.
        shadowOf(dialog).getView().findViewById(R.id.tv_close).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Goes from the images dialog to its device chooser, taps the given row, checks that the
     * chooser closed and returns the request the fragment started for a result.
     */
    private ShadowActivity.IntentForResult pickFromDevice(int row) {
        shadowOf(images()).getView().findViewById(R.id.tv_fromDevice).performClick();
        AppTestSupport.idle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(row).performClick();
        AppTestSupport.idle();
        assertFalse(chooser.isShowing());
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void galleryPickShowsThePickedImage() throws Exception {
        ShadowActivity.IntentForResult request = pickFromDevice(R.id.lytGalleryPick);
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());

        // A 7 by 5 PNG written to the cache dir is returned as the picked image's data URI; a
        // width of 7 on the background bitmap shows that this file was decoded and shown.
        File picked = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        AppTestSupport.idle();
        assertEquals(7, ((BitmapDrawable) editor.captionBgImage.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void cameraRowStartsTheCamera() {
        // The camera row must start an image-capture request rather than a content pick.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pickFromDevice(R.id.lytCameraPick).intent.getAction());
    }
}
