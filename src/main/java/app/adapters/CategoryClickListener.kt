/*
 * Opens the vertical shayari screen when a category row is tapped, passing the tapped category
 * along.
 */
package app.adapters

import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import com.brivotro.hindi_shayari.Models.CatModel
import com.brivotro.hindi_shayari.R

class CategoryClickListener(
    private val holder: CategoryAdapter.CategoryViewHolder,
    private val category: CatModel
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Navigates from the row's own view and ignores the view argument; the category goes under
        // key categoryDetails.
        holder.itemView?.findNavController()?.navigate(
            R.id.action_firstFragment_to_verticalShayariFragment,
            Bundle().apply { putParcelable("categoryDetails", category) }
        )
    }

}
