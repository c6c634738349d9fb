package com.soltefen.flexntalk.RecyclerAdapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.soltefen.flexntalk.R

/**
 * Holds the views of a single_row_main_description row: the child's key and its text.
 */
class MyViewHolderDesc(view: View): RecyclerView.ViewHolder(view) {
    val title = view.findViewById<TextView>(R.id.title)
    val desc = view.findViewById<TextView>(R.id.desc)

}
