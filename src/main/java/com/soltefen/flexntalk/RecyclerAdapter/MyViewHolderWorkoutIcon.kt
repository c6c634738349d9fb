/*
 * Caches one workout row's image view so the icon adapter can load a picture into it.
 */
package com.soltefen.flexntalk.RecyclerAdapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.soltefen.flexntalk.R

class MyViewHolderWorkoutIcon(view: View): RecyclerView.ViewHolder(view) {
    val img = view.findViewById<ImageView>(R.id.img_wo)

}
