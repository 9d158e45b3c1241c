/*
 * Loads the StatusModel from the fragment's arguments into an outlined caption over a background
 * image. Each tool tap then becomes a change to that card or an export of it. The font and colour
 * rows restyle the caption, the opacity bar fades the background image, and an activity result for
 * request 2404 replaces that image. Saving and image sharing both go through writeCard, which
 * renders root_constraint into a PNG; sharing then exposes it through a FileProvider URI. The
 * handlers read views that onCreateView binds, so they rely on it having run.
 */
package com.brivotro.hindi_shayari.Fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ImageGalleryAdapter;
import app.adapters.StatusActionListener;
import app.attrs.tool.ToolType;
import app.picker.ui.ColorPickerAdapter;
import app.picker.ui.TypefaceAdapter;
import app.tools.adapter.ToolsAdapter;
import app.ui.callbacks.ColorPickListener;
import app.ui.callbacks.DismissDialogClickListener;
import app.ui.callbacks.EditorFragmentArgs;
import app.ui.callbacks.ImageGalleryAdapterFactory;
import app.ui.callbacks.ImagePickerClickListener;
import app.ui.callbacks.ImageQuotePickListener;
import app.ui.callbacks.NoOpDialogClickListener;
import app.ui.callbacks.NoOpIntListener;
import app.util.AppUtils;

import com.brivotro.hindi_shayari.Models.StatusModel;
import com.brivotro.hindi_shayari.Models.TypefaceModel;
import com.brivotro.hindi_shayari.R;
import com.brivotro.hindi_shayari.Utils.OutlineTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Lazy;

/**
 * The editor: the verse on a card (a background colour or image under the outlined text), with
 * the tools row below it.
 */
public final class EditorFragment extends Fragment implements ToolsAdapter.OnToolClickListener,
        TypefaceAdapter.OnTypefaceClickListener, ColorPickerAdapter.OnColorClickListener {
    /**
     * The background image under the caption; the opacity bar and picked images change it.
     */
    public ImageView captionBgImage;
    /**
     * The whole card. writeCard renders it, so whatever it contains goes into saved and shared
     * images.
     */
    public ViewGroup root_constraint;
    public OutlineTextView caption;
    public RecyclerView fonts;
    public RecyclerView colors;
    public SeekBar opacityBar;
    public StatusModel status;
    /**
     * Keeps one gallery adapter for this fragment, reused by every showGallery call.
     */
    public final Lazy galleryLazy = AppUtils.createLazy(ImageGalleryAdapterFactory.INSTANCE);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_editor, container, false);
        // requireArguments throws IllegalStateException when the fragment has no arguments.
        // fromBundle then needs the StatusModel under "intData", as StatusActionListener puts it.
        status = EditorFragmentArgs.fromBundle(requireArguments()).data;
        captionBgImage = view.findViewById(R.id.captionBgImage);
        root_constraint = view.findViewById(R.id.root_constraint);
        caption = view.findViewById(R.id.tv_caption);
        caption.setText(status.getStatus());

        RecyclerView tools = view.findViewById(R.id.rv_tools);
        tools.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // This fragment receives onToolClick for each tool tapped.
        tools.setAdapter(new ToolsAdapter(requireContext(), this));
        fonts = view.findViewById(R.id.rv_fonts);
        fonts.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // Typeface picks come back through onTypefaceSelected, and colour picks through
        // onColorSelected.
        fonts.setAdapter(new TypefaceAdapter(requireContext(), this));
        colors = view.findViewById(R.id.rv_colors);
        colors.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        colors.setAdapter(new ColorPickerAdapter(requireContext(), this));

        opacityBar = view.findViewById(R.id.sb_opacity);
        opacityBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The float cast stops the division from truncating: with max 100, progress 40
                // gives alpha 0.4 rather than 0.
                captionBgImage.setAlpha(progress / (float) seekBar.getMax());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        view.findViewById(R.id.iv_backBtn).setOnClickListener(v -> requireActivity().onBackPressed());
        return view;
    }

    @Override
    public void onToolClick(ToolType toolType) {
        switch (toolType) {
            case TEXT:
            case OPACITY:
                // TEXT shows the font and colour rows and hides the opacity bar; OPACITY does the
                // reverse. Neither view changes again until the other tool is tapped.
                boolean text = toolType == ToolType.TEXT;
                fonts.setVisibility(text ? View.VISIBLE : View.GONE);
                colors.setVisibility(text ? View.VISIBLE : View.GONE);
                opacityBar.setVisibility(text ? View.GONE : View.VISIBLE);
                break;
            case BG_COLOR:
                // The OK button hands the pick to a ColorPickListener holding this fragment; the
                // change and cancel listeners are shared instances.
                new k.c.a.g.b(requireContext())
                        .setOnColorChangedListener(NoOpIntListener.INSTANCE)
                        .setPositiveButton("OK", new ColorPickListener(this))
                        .setNegativeButton("Cancel", NoOpDialogClickListener.INSTANCE)
                        .build().show();
                break;
            case IMAGES:
                showGallery();
                break;
            case COPY_TEXT:
                // These are the same helpers as a verse page's buttons, fed from the status read
                // in onCreateView.
                StatusActionListener.copyText(requireContext(), status.getStatus());
                break;
            case SHARE_TEXT:
                StatusActionListener.shareText(requireContext(), status.getStatus());
                break;
            case SHARE_AS_IMAGE:
                // The file has a fixed name in the cache's shared folder, so each image share
                // overwrites the last one.
                File shared = writeCard(new File(requireContext().getCacheDir(), "shared"), "shayari.png");
                if (shared != null) {
                    // getUriForFile throws IllegalArgumentException unless the file lies in a path
                    // configured for a FileProvider with this authority.
                    Uri uri = FileProvider.getUriForFile(requireContext(), "com.brivotro.hindi_shayari.fileprovider", shared);
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("image/png");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Lets the app picked from the chooser read the content URI without a storage
                    // permission.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, null));
                }
                break;
            case SAVE:
                // The current time in milliseconds goes into the name, so successive saves keep
                // separate files in the app's own pictures folder.
                File saved = writeCard(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                        "shayari_" + System.currentTimeMillis() + ".png");
                if (saved != null) {
                    Toast.makeText(requireContext(), "Saved to " + saved.getPath(), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The 38 backgrounds in a grid, with a row that picks an image from the device and one that
     * closes the dialog.
     */
    public void showGallery() {
        View dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_image_gallery, null);
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(dialogView).create();
        RecyclerView gallery = dialogView.findViewById(R.id.rv_gallery);
        gallery.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        ImageGalleryAdapter adapter = (ImageGalleryAdapter) galleryLazy.getValue();
        // The listener is replaced on each open, so a picked image is tied to this dialog and not
        // an earlier one.
        adapter.listener = new ImageQuotePickListener(this, dialog);
        gallery.setAdapter(adapter);
        dialogView.findViewById(R.id.tv_fromDevice).setOnClickListener(new ImagePickerClickListener(this, dialog));
        dialogView.findViewById(R.id.tv_close).setOnClickListener(new DismissDialogClickListener(dialog));
        dialog.show();
    }

    /**
     * Draws the card (root_constraint) into a PNG file; null, after a toast, when it can't be
     * written.
     */
    public File writeCard(File dir, String name) {
        // The card must already be laid out, because a zero width or height makes createBitmap
        // throw IllegalArgumentException. ARGB_8888 keeps full colour and transparency.
        Bitmap bitmap = Bitmap.createBitmap(root_constraint.getWidth(), root_constraint.getHeight(), Bitmap.Config.ARGB_8888);
        root_constraint.draw(new Canvas(bitmap));
        File file = new File(dir, name);
        // Creates the folder before the stream opens. Its result is ignored because an existing
        // folder also returns false.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            Toast.makeText(requireContext(), "Could not write " + file.getPath(), Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    @Override
    public void onTypefaceSelected(TypefaceModel typeface) {
        caption.setTypeface(typeface.getTypeface());
    }

    @Override
    public void onColorSelected(int color) {
        caption.setTextColor(color);
    }

    /**
     * The image picked for request 2404: a gallery pick comes as a Uri, a camera shot as a
     * thumbnail.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything but a successful result with data for request 2404 is ignored.
        if (requestCode != 2404 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // When the result carries both, the Uri wins over the thumbnail.
        if (data.getData() != null) {
            captionBgImage.setImageURI(data.getData());
        } else if (data.getParcelableExtra("data") instanceof Bitmap) {
            captionBgImage.setImageBitmap((Bitmap) data.getParcelableExtra("data"));
        }
    }
}
