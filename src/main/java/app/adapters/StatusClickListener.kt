/*
 * Opens the detail screen when a status row is tapped, passing the tapped position and the
 * adapter's full status list.
 */
package app.adapters

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.brivotro.hindi_shayari.Models.StatusModel
import com.brivotro.hindi_shayari.R

class StatusClickListener(
    val adapter: VerticalStatusAdapter,
    val position: Int,
    val status: StatusModel,
    val holder: VerticalStatusAdapter.VerticalViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Packs the position, the adapter's keyword and the tapped status's category into a new
        // StatusModel that is sent as intShayariPos.
        val index = StatusModel(position, adapter.keyword, status.category)
        // putParcelableArray takes an array, so the list is copied into one.
        val arr = adapter.statuses.toTypedArray()

        holder.itemView?.findNavController()?.navigate(
            R.id.action_verticalShayariFragment_to_detailFragment,
            Bundle().apply {
                putParcelable("intShayariPos", index)
                putParcelableArray("intShayariArray", arr)
            }
        )
    }
}
