/*
 * Shows FinalModel titles in Item3Binding rows, tinted by a "theme" string read from the "theme"
 * SharedPreferences file each time a row is bound. The adapter keeps its own list of rows. Callers
 * replace that list as a whole through updateList, which makes every row rebind. Row taps go to
 * the ItemClickInterface passed in at construction.
 */
package com.mireno.kobi.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mireno.kobi.databinding.Item3Binding
import com.mireno.kobi.model.FinalModel

class FinalAdapter(
    private val itemClickInterface: ItemClickInterface,
) : RecyclerView.Adapter<FinalAdapter.ViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder; only updateList changes it, so it
     * matches what the RecyclerView was last told.
     */
    private val allFinalItemModel = ArrayList<FinalModel>()

    class ViewHolder(val binding: Item3Binding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinalAdapter.ViewHolder {
        return ViewHolder(
            Item3Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: FinalAdapter.ViewHolder, position: Int) {

        // The theme is read again on every bind, so a changed preference shows once a row is
        // rebound; a missing key falls back to "green".
        val sharedPreferences =
            holder.binding.main2.context.getSharedPreferences("theme", Context.MODE_PRIVATE)
        if (sharedPreferences != null) {
            val theme = sharedPreferences.getString("theme", "green");
            // For any other theme value, including "black", the text color is not set here.
            if (theme.equals("white") || theme.equals("cream") || theme.equals("green")) {
                holder.binding.name.setTextColor(Color.BLACK)
            }
            Log.i("123321", "53: $theme")

            // A theme value that matches no branch leaves the row background unchanged.
            when (theme) {
                "green" -> {
                    holder.binding.consL.setBackgroundColor(Color.parseColor("#ffffff"));
                }

                "cream" -> {
                    holder.binding.consL.setBackgroundColor(Color.parseColor("#fff3e0"));
                }

                "black" -> {
                    holder.binding.consL.setBackgroundColor(Color.parseColor("#424242"));
                }

                "white" -> {
                    holder.binding.consL.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }
        }


        holder.binding.name.text = allFinalItemModel[position].title
        // The index is captured when the row is bound; updateList's notifyDataSetChanged rebinds
        // the visible rows, so the index follows the new list.
        holder.itemView.setOnClickListener {
            itemClickInterface.onItemClick(allFinalItemModel[position])
        }
    }

    override fun getItemCount(): Int {
        return allFinalItemModel.size
    }

    /**
     * Clears and refills the owned list instead of keeping newList itself, so later changes to
     * newList's contents do not reach the adapter.
     */
    fun updateList(newList: List<FinalModel>) {
        allFinalItemModel.clear()
        allFinalItemModel.addAll(newList)
        notifyDataSetChanged()
    }

    interface ItemClickInterface {
        fun onItemClick(finalItemModel: FinalModel)
    }

}
