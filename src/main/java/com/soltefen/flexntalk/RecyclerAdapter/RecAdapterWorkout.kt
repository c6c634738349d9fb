/*
 * Shows workout cards, each with a title and an image loaded from the item's source string, using
 * the same card layout as the diet list. A tap passes that card's title, description and source to
 * the workout callback. The item list must be non-null, because both count and bind dereference
 * it.
 */
package com.soltefen.flexntalk.RecyclerAdapter

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.interfaces.DataTransferInterfaceWorkout
import com.soltefen.flexntalk.model.pojo_main_card_desc
import com.squareup.picasso.Picasso

class RecAdapterWorkout(
    val items: List<pojo_main_card_desc>?,
    val context: Context,
    val dataTransferInterfaceWorkout: DataTransferInterfaceWorkout
) :
    RecyclerView.Adapter<MyViewHolder2>() {
    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder2 {

        val v = LayoutInflater.from(context)
            .inflate(R.layout.single_row_main_cards2, parent, false)
        return MyViewHolder2(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder2, position: Int) {

        val current = items!![position]

        holder.title.text = current.title

        Log.d("qwerty", "current : " + current)
        // The listener closes over this position's item and is replaced on every bind, so a reused
        // row reports its current data.
        holder.itemView.setOnClickListener {

            dataTransferInterfaceWorkout.onSetValuesWorkout(
                current.title,
                current.desc,
                current.src
            )

        }//end of click


        // The source string is parsed into a URI, and the gradient drawable is shown in the image
        // view until Picasso finishes loading.
        Picasso.get()
            .load(Uri.parse(current.src))
            .placeholder(R.drawable.blue_gradient)
            .into(holder.img)
    }

}
