/*
 * Handles a tap on the Share tool by showing a popup menu anchored to that tool's row, then
 * passing the chosen entry on to the adapter's tool listener as a ToolType. The menu is inflated
 * from menu_share, and its items are told apart only by their title text: "Copy Text" maps to
 * COPY_TEXT, "Share as Text" to SHARE_TEXT and "Share as Image" to SHARE_AS_IMAGE.
 */
package app.tools.adapter;

import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import app.attrs.tool.ToolType;

import com.brivotro.hindi_shayari.R;

import java.util.Objects;

public final class ShareMenuListener implements View.OnClickListener {
   public final ToolsAdapter adapter;
   public final ToolsAdapter.ToolViewHolder toolHolder;

   @Override
   public final void onClick(View view) {
      PopupMenu popup = new PopupMenu(this.adapter.context, this.toolHolder.itemView);
      MenuInflater inflater = popup.getMenuInflater();
      inflater.inflate(R.menu.menu_share, popup.getMenu());
      popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
         @Override
         public final boolean onMenuItemClick(MenuItem it) {
            // Titles must match exactly. A title that matches no branch reports nothing.
            if (Objects.equals(it.getTitle(), "Copy Text")) {
               ToolsAdapter.OnToolClickListener listener = adapter.listener;
               // The listener is read when the item is tapped and may be null, in which case the
               // choice is dropped.
               if (listener != null) {
                  listener.onToolClick(ToolType.COPY_TEXT);
               }
            } else if (Objects.equals(it.getTitle(), "Share as Text")) {
               ToolsAdapter.OnToolClickListener listener = adapter.listener;
               if (listener != null) {
                  listener.onToolClick(ToolType.SHARE_TEXT);
               }
            } else if (Objects.equals(it.getTitle(), "Share as Image")) {
               ToolsAdapter.OnToolClickListener listener = adapter.listener;
               if (listener != null) {
                  listener.onToolClick(ToolType.SHARE_AS_IMAGE);
               }
            }

            // Returning true marks every item tap as handled, including titles that match no
            // branch.
            return true;
         }
      });
      popup.show();
   }

   public ShareMenuListener(ToolsAdapter adapter, ToolsAdapter.ToolViewHolder toolHolder) {
      this.adapter = adapter;
      this.toolHolder = toolHolder;
   }
}
