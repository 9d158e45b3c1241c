/*
 * Carries out a verse page's button action, chosen by an int, and offers static copy and share
 * helpers that FavouriteActionListener and EditorFragment reuse. Each instance is built for one
 * action and one status. The constructor used decides whether adapter or holder is set, and any
 * action above 1 navigates.
 */
package app.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import com.brivotro.hindi_shayari.Models.StatusModel;
import com.brivotro.hindi_shayari.R;

/**
 * A verse page's buttons: 0 copies the verse, 1 shares it as text, 2 opens it in the editor.
 */
public final class StatusActionListener implements View.OnClickListener {
    public final int action;
    public final StatusAdapter adapter;
    public final StatusModel status;
    public final StatusAdapter.StatusViewHolder holder;

    /**
     * For actions 0 and 1, which read adapter.context; holder stays null.
     */
    public StatusActionListener(int action, StatusAdapter adapter, StatusModel status) {
        this.action = action;
        this.adapter = adapter;
        this.status = status;
        this.holder = null;
    }

    /**
     * For action 2, which reads holder.itemView; adapter stays null.
     */
    public StatusActionListener(int action, StatusModel status, StatusAdapter.StatusViewHolder holder) {
        this.action = action;
        this.adapter = null;
        this.status = status;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            copyText(adapter.context, status.getStatus());
        } else if (action == 1) {
            shareText(adapter.context, status.getStatus());
        } else {
            Bundle bundle = new Bundle();
            // The key must be "intData", the one EditorFragmentArgs.fromBundle requires.
            bundle.putParcelable("intData", status);
            Navigation.findNavController(holder.itemView).navigate(R.id.action_detailFragment_to_chwaFragment, bundle);
        }
    }

    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("status", text));
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser has no title and asks for a target on every share, even when a default app
        // is set.
        context.startActivity(Intent.createChooser(intent, null));
    }
}
