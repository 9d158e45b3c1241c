/*
 * Fills a RecyclerView with one row per CatModel in items, showing each category's name and image.
 * Rows are inflated from engcat_listitem without attaching them to the parent, then bound by
 * position. Each bind attaches a fresh CategoryClickListener that opens the shayari list for that
 * row's category.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivotro.hindi_shayari.Models.CatModel
import com.brivotro.hindi_shayari.R

class CategoryAdapter(
    val items: ArrayList<CatModel>,
    private val context: Context

) : RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Keeps no view references, so onBindViewHolder looks up the text and image views by id on
     * every bind.
     */
    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.engcat_listitem, parent, false)
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val currentCategory = items[position]
        holder.itemView.findViewById<TextView>(R.id.tv_catname).text = currentCategory.name
        // imageUrl is passed as a drawable resource id, not a web address.
        holder.itemView.findViewById<ImageView>(R.id.cat_image).setImageResource(currentCategory.imageUrl)
        holder.itemView.setOnClickListener(CategoryClickListener(holder, currentCategory))

    }

    override fun getItemCount(): Int {
        return items.size

    }
}
