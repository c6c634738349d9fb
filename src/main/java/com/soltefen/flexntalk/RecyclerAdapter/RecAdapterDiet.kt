/*
 * Shows diet cards built from each item's title and remote image, and reports a tapped card's
 * title, description and image source to the diet callback passed in. RecyclerView asks for the
 * count, creates rows from the shared card layout, then binds each position. The item list must be
 * non-null for both counting and binding.
 */
package com.soltefen.flexntalk.RecyclerAdapter

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.interfaces.DataTransferInterfaceDiet
import com.soltefen.flexntalk.model.pojo_main_card_desc
import com.squareup.picasso.Picasso

class RecAdapterDiet(
    val items: List<pojo_main_card_desc>?,
    val context: Context,
    val dataTransferInterfaceDiet: DataTransferInterfaceDiet
) :
    RecyclerView.Adapter<MyViewHolder1>() {
    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder1 {

        val v = LayoutInflater.from(context)
            .inflate(R.layout.single_row_main_cards2, parent, false)
        return MyViewHolder1(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder1, position: Int) {

        val current = items!![position]

        holder.title.text = current.title

        Log.d("qwerty", "current : " + current)
        // The listener captures this position's item and is set again on every bind, so a recycled
        // row reports the item it now shows.
        holder.itemView.setOnClickListener {

            dataTransferInterfaceDiet.onSetValuesDiet(
                current.title,
                current.desc,
                current.src
            )

        }//end of click


        // The source string is parsed into a URI for Picasso, and the gradient drawable stays
        // visible until the image loads.
        Picasso.get()
            .load(Uri.parse(current.src))
            .placeholder(R.drawable.blue_gradient)
            .into(holder.img)
    }

}
