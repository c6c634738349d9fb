/*
 * Shows workout icons given as drawable resource ids, and loads each one into its row's image view
 * through Picasso with a gradient placeholder.
 */
package com.soltefen.flexntalk.RecyclerAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.soltefen.flexntalk.R
import com.squareup.picasso.Picasso

class RecAdapterWorkoutIcon(

    val items: List<Int>?,
    val context: Context

) :
    RecyclerView.Adapter<MyViewHolderWorkoutIcon>() {
    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolderWorkoutIcon {

        val v = LayoutInflater.from(context)
            .inflate(R.layout.single_row_workout, parent, false)
        return MyViewHolderWorkoutIcon(v)
    }

    override fun onBindViewHolder(holder: MyViewHolderWorkoutIcon, position: Int) {

        val current = items!![position]

        holder.itemView.setOnClickListener {

        }//end of click


        // Passing an Int makes Picasso treat the value as a resource id rather than as a path or
        // URI.
        Picasso.get()
            .load(current)
            .placeholder(R.drawable.blue_gradient)
            .into(holder.img)
    }

}
