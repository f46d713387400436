/*
 * Lists MainModel rows in ItemBinding views and sends taps to the ItemClickInterface it was given.
 * Each title is shown with every "*" and "#" removed. Rows are replaced only as a whole through
 * updateList, which copies the new items into the adapter's own list and rebinds all rows.
 */
package com.mireno.kobi.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mireno.kobi.databinding.ItemBinding
import com.mireno.kobi.model.MainModel

class MainAdapter(
    private val itemClickInterface: ItemClickInterface,
) : RecyclerView.Adapter<MainAdapter.ViewHolder>() {

    private val allMainItem = ArrayList<MainModel>()

    class ViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val sharedPreferences =
            holder.binding.main.context.getSharedPreferences("theme", Context.MODE_PRIVATE)
        if (sharedPreferences != null) {
            val theme = sharedPreferences.getString("theme", "green");
            // Only "white" and "cream" set black text here; "green", unlike in FinalAdapter and
            // SubAdapter, keeps the layout's color.
            if (theme.equals("white") || theme.equals("cream")) {
                holder.binding.name.setTextColor(Color.BLACK)
            }
        }

        // The markers are removed only for display, e.g. "#Intro*" shows as "Intro"; the model
        // passed to the click callback keeps its full title.
        var name = allMainItem[position].title.replace("*", "").replace("#", "")
        holder.binding.name.text = name
        holder.itemView.setOnClickListener {
            itemClickInterface.onItemClick(allMainItem[position])
        }
    }

    override fun getItemCount(): Int {
        return allMainItem.size
    }

    fun updateList(newList: List<MainModel>) {
        allMainItem.clear()
        allMainItem.addAll(newList)
        notifyDataSetChanged()
    }

    interface ItemClickInterface {
        fun onItemClick(mainItemModel: MainModel)
    }

}
