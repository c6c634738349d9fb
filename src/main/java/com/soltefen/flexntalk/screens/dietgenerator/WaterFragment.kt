/*
 * Highlights the next drinking time in a fixed daily water schedule using the device clock, by
 * matching the current time against ranges and lighting that slot's view and title.
 */
package com.soltefen.flexntalk.screens.dietgenerator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.soltefen.flexntalk.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WaterFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_water, container, false)
        val dateFormat = SimpleDateFormat("HHmm", Locale.ENGLISH)
        // Parsing the HHmm text as Int drops the leading zero: 09:15 becomes 915, which falls in
        // 731..1100 and selects 11:00 AM.
        val currentTime = dateFormat.format(Date()).toInt()
        val title = view.findViewById<TextView>(R.id.title)
        val t1 = view.findViewById<TextView>(R.id.t730)
        val t2 = view.findViewById<TextView>(R.id.t11)
        val t3 = view.findViewById<TextView>(R.id.t10)
        val t4 = view.findViewById<TextView>(R.id.t40)
        val t5 = view.findViewById<TextView>(R.id.t80)
        // Each range ends at its slot's time, so 07:30 gives 730 and still highlights t1.
        if (currentTime in 0..730){
            t1.alpha = 1f
            title.text = "07:30 AM"
        }else if (currentTime in 731..1100){
            t2.alpha = 1f
            title.text = "11:00 AM"
        }else if (currentTime in 1101..1300){
            t3.alpha = 1f
            title.text = "01:00 PM"
        }else if (currentTime in 1301..1600){
            t4.alpha = 1f
            title.text = "04:00 PM"
        }else if (currentTime in  1601..2000){
            t5.alpha = 1f
            title.text = "08:00 PM"
        }else if (currentTime in 2001..2359){
            t1.alpha = 1f
            title.text = "07:30 AM"
        }
        return view
    }

}
