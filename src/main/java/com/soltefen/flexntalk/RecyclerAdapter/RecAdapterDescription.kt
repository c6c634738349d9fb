/*
 * Shows a list of subtitle and description pairs. Each row is inflated from the description
 * layout, and binding copies one item's two strings into the holder's title and desc views.
 */
package com.soltefen.flexntalk.RecyclerAdapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.model.pojo_description_details

class RecAdapterDescription(val items : List<pojo_description_details>?, val context: Context):
    RecyclerView.Adapter<MyViewHolderDesc>() {
    override fun getItemCount(): Int {
        // The list must be non-null, because a null list throws here before any row is built.
        return items!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolderDesc {

        val v = LayoutInflater.from(context)
            .inflate(R.layout.single_row_main_description, parent, false)
        return MyViewHolderDesc(v)
    }

    override fun onBindViewHolder(holder: MyViewHolderDesc, position: Int) {

        val current = items!![position]


            holder.title.text = current.subTitle

            holder.desc.text = current.subDesc

    }


}
