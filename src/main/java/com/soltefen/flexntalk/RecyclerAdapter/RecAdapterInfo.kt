/*
 * Shows info cards with a title and an image loaded from each item's source, and sends a tapped
 * card's title, description and source to the info callback. Binding finds the title view through
 * the row's item view rather than through a holder field.
 */
package com.soltefen.flexntalk.RecyclerAdapter

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.interfaces.DataTransferInterfaceInfo
import com.soltefen.flexntalk.model.pojo_main_card_desc
import com.squareup.picasso.Picasso

class RecAdapterInfo(

    val items: List<pojo_main_card_desc>?,
    val context: Context,
    val dataTransferInterface: DataTransferInterfaceInfo
) :
    RecyclerView.Adapter<MyViewHolder>() {
    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        val v = LayoutInflater.from(context).inflate(R.layout.single_row_main_cards3, parent, false)

        return MyViewHolder(v)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val current = items!![position]
        // Picasso shows the gradient placeholder until the image from the parsed source arrives,
        // then fills the holder's image view.
        Picasso.get().load(Uri.parse(current.src)).placeholder(
            R.drawable.blue_gradient
        )
            .into(holder.img)


        holder.itemView.findViewById<TextView>(R.id.title).text = current.title

        Log.d("qwerty", "data : "+ current.desc)

        // Each bind replaces the listener, so taps report the item now at this row rather than one
        // it showed before recycling.
        holder.itemView.setOnClickListener {

            dataTransferInterface.onSetValuesInfo(
                current.title,
                current.desc,
                current.src
            )
        }//end of click


    }

}
