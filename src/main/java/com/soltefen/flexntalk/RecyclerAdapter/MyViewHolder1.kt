package com.soltefen.flexntalk.RecyclerAdapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.soltefen.flexntalk.R

/**
 * Holds the views of a single_row_main_cards2 row: diet cards, and workout cards as MyViewHolder2.
 */
class MyViewHolder1(view: View): RecyclerView.ViewHolder(view) {
    val title = view.findViewById<TextView>(R.id.title)
    val img = view.findViewById<ImageView>(R.id.img)

}
