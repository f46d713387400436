/*
 * Binds SubModel rows into Item2Binding views, each a themed card with the title, a row number in
 * Bengali numerals, a count label and a favorite icon. The theme comes from the "theme"
 * SharedPreferences file on every bind. It picks the text colors, the card background and the
 * drawable behind the number. Two callbacks are injected: one for taps on the title and one for
 * taps on the favorite icon, and each receives the row's model. The list belongs to this adapter
 * and is replaced only through updateList.
 */
package com.mireno.kobi.adapter

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mireno.kobi.R
import com.mireno.kobi.databinding.Item2Binding
import com.mireno.kobi.model.SubModel

class SubAdapter(
    private val itemClickInterface: ItemClickInterface,
    private val itemClickInterfaceFavorite: ItemClickInterfaceFavorite,
) : RecyclerView.Adapter<SubAdapter.ViewHolder>() {

    private val allSubItem = ArrayList<SubModel>()

    class ViewHolder(val binding: Item2Binding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            Item2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = allSubItem.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        val sharedPreferences =
            holder.binding.main2.context.getSharedPreferences("theme", Context.MODE_PRIVATE)
        // All row text, icons and both click listeners are set inside this block, so they are
        // bound only when the preferences lookup returns non-null.
        if (sharedPreferences != null) {
            val theme = sharedPreferences.getString("theme", "green");
            if (theme.equals("white") || theme.equals("cream") || theme.equals("green")) {
                holder.binding.name.setTextColor(Color.BLACK)
                holder.binding.position.setTextColor(Color.BLACK)
                holder.binding.content.setTextColor(Color.BLACK)
            }
            Log.i("123321", "53:" + theme)

            when (theme) {
                "green" -> {
                    holder.binding.position.setBackgroundResource(R.drawable.posigition_bg_white_green)
                    holder.binding.constrain.setBackgroundColor(Color.parseColor("#ffffff"));
                }

                "cream" -> {
                    holder.binding.position.setBackgroundResource(R.drawable.position_bg_cream)
                    holder.binding.constrain.setBackgroundColor(Color.parseColor("#fff3e0"));
                }

                "black" -> {
                    holder.binding.position.setBackgroundResource(R.drawable.posigition_bg_black)
                    // Only "black" makes the number white, over the dark drawable; the light
                    // themes set it to black above.
                    holder.binding.position.setTextColor(Color.WHITE)
                    holder.binding.constrain.setBackgroundColor(Color.parseColor("#424242"));
                }

                "white" -> {
                    holder.binding.position.setBackgroundResource(R.drawable.posigition_bg_white_green)
                    holder.binding.constrain.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            }

            holder.binding.position.setText(allSubItem[position].toString())

            // Digits are shown in Bengali numerals
            val i = 1
            // Replaces each digit on its own, so a number with several digits keeps its order.
            var countText = i.toString().replace("0", "০").replace("1", "১").replace("2", "২").replace("3", "৩")
                .replace("4", "৪").replace("5", "৫").replace("6", "৬").replace("7", "৭")
                .replace("8", "৮").replace("9", "৯")
            // Row numbers start at 1: position 11 becomes "12" and then "১২".
            var positionText: String =
                (position + 1).toString().replace("0", "০").replace("1", "১").replace("2", "২")
                    .replace("3", "৩")
                    .replace("4", "৪").replace("5", "৫").replace("6", "৬").replace("7", "৭")
                    .replace("8", "৮").replace("9", "৯")

            // With i fixed at 1, every row's label carries ১ followed by the fixed Bengali text.
            val amount: String = "$countText টি"
            val finalAmount = "মোট কন্টেন্ট $amount"
            holder.binding.content.text = finalAmount
            // Title and id are joined with no separator between them.
            holder.binding.name.text = allSubItem[position].title + allSubItem[position].id
            holder.binding.position.text = positionText
            // bookmark is compared through its string form, so only a value that prints as "1"
            // shows the filled icon; any other value shows the outline.
            if (allSubItem[position].bookmark.toString() == "1") {
                holder.binding.favorite.setBackgroundResource(R.drawable.baseline_favorite_24)
            } else {
                holder.binding.favorite.setBackgroundResource(R.drawable.baseline_favorite_border_24)
            }

            // Only the title view opens the item; the rest of the card gets no click listener
            // here.
            holder.binding.name.setOnClickListener {
                itemClickInterface.onItemClick(allSubItem[position])
            }

            // The tap only passes the model on; the icon itself changes only when the row is bound
            // again.
            holder.binding.favorite.setOnClickListener {
                itemClickInterfaceFavorite.onItemClickFavorite(allSubItem[position])
            }
        }
    }

    /**
     * Copies the new rows into the owned list and rebinds every row, which also renews the
     * positions the click listeners captured.
     */
    fun updateList(newList: List<SubModel>) {
        allSubItem.clear()
        allSubItem.addAll(newList)
        notifyDataSetChanged()
    }


    interface ItemClickInterface {
        fun onItemClick(subModel: SubModel)
    }

    interface ItemClickInterfaceFavorite {
        fun onItemClickFavorite(subModel: SubModel)
    }

}
