package com.soltefen.flexntalk.RecyclerAdapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.soltefen.flexntalk.R

/**
 * Holds the views of a single_row_main_cards3 (info cards); the title is looked up on each bind.
 */
class MyViewHolder(view: View): RecyclerView.ViewHolder(view) {
    val img = view.findViewById<ImageView>(R.id.img)

}
