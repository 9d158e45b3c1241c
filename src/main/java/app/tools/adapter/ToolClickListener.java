/*
 * Passes a tap on a tool row to the adapter's listener. It sends the ToolType of the list entry at
 * the position captured when the row was bound, and does nothing when no listener is set.
 */
package app.tools.adapter;

import android.view.View;

public final class ToolClickListener implements View.OnClickListener {
   public final ToolsAdapter adapter;
   public final int position;

   @Override
   public final void onClick(View view) {
      ToolsAdapter.OnToolClickListener listener = this.adapter.listener;
      if (listener != null) {
         listener.onToolClick(this.adapter.list.get(this.position).toolType);
      }

   }

   public ToolClickListener(ToolsAdapter adapter, int position) {
      this.adapter = adapter;
      this.position = position;
   }
}
