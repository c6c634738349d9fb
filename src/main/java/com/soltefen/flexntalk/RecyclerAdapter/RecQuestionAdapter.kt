/*
 * Shows a list of pojoinfo entries as title and description rows in a RecyclerView. Tapping a row
 * opens a dialog whose share button sends that entry's title as the subject, and its description
 * plus a fixed store link as plain text, through the system chooser. The list given to the
 * constructor is held in the data field, which both getItemCount and onBindViewHolder read.
 */
package com.soltefen.flexntalk.RecyclerAdapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.model.pojoinfo

import java.util.ArrayList
import java.util.Objects

class RecQuestionAdapter(private val context: Context?, data: ArrayList<pojoinfo>) :
    RecyclerView.Adapter<RecQuestionAdapter.MyViewHolder>() {
    private var data = emptyList<pojoinfo>()
    private var inflater: LayoutInflater? = null


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        // The row is inflated against the parent with attachToRoot false, so the parent's layout
        // params apply and the RecyclerView attaches the row itself.
        val view: View = LayoutInflater.from(context).inflate(R.layout.single_row_facts, viewGroup, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(
        myViewHolder: MyViewHolder,
        position: Int
    ) {
        // The position runs from 0 to data.size minus 1, as reported by getItemCount.
        val current = data[position]
        myViewHolder.tv_title.text = current.title
        myViewHolder.tv_desc.text = current.desc

        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a recycled row always shares the entry it now shows.
        myViewHolder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val dialog = Dialog(context!!)
                dialog.setContentView(R.layout.share_faq_dialog)

                // The transparent window background lets the dialog layout's own shape show
                // instead of the default frame.
                Objects.requireNonNull<Window>(dialog.window).setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                val btn = dialog.findViewById<Button>(R.id.share_btn)
                btn.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        try {
                            val sharingIntent = Intent(Intent.ACTION_SEND)
                            sharingIntent.type = "text/plain"
                            sharingIntent.putExtra(
                                Intent.EXTRA_SUBJECT,
                                current.title
                            )
                            // For example, a description of "Drink water" gives "\nDrink
                            // water\n\n", and the link and two more newlines follow it.
                            val shareBody: String = "\n"+ current.desc + "\n\n"
                            sharingIntent.putExtra(
                                Intent.EXTRA_TEXT,
                                shareBody + "https://play.google.com/store/apps/details?id=com.soltefen.frixion \n\n"
                            )
                            // createChooser shows the app picker on every share instead of reusing
                            // a remembered default app.
                            context!!.startActivity(
                                Intent.createChooser(
                                    sharingIntent,
                                    "choose one"
                                )
                            )
                        } catch (e: Exception) {
                        }
                    }

                })

                dialog.show()
            }

        })

    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var tv_title: TextView
        var tv_desc: TextView

        /**
         * Views are looked up once per holder, so each bind only sets text.
         */
        init {
            tv_title = itemView.findViewById<TextView>(R.id.title)
            tv_desc = itemView.findViewById<TextView>(R.id.desc)

        }
    } //class of holder


    /**
     * This runs after the field initializers above, so the constructor's list replaces the empty
     * default.
     */
    init {
        this.data = data
        if (context != null) {
            inflater = LayoutInflater.from(context)
        }
    }
}
