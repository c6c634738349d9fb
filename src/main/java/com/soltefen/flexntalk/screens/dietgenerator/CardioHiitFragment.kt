/*
 * Fills a cardio workout card with five random activities, their matching pictures and a suggested
 * duration each time its view is built. onCreateView inflates the layout and finds five
 * label/image pairs plus one duration label. It rolls 0 to 6 to pick a set, then rolls again
 * inside that set to pick the duration. The choice is kept only in the views and is never saved,
 * so each new view creation, such as after a configuration change, can show a different set.
 */
package com.soltefen.flexntalk.screens.dietgenerator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.soltefen.flexntalk.R
import java.util.Random

class CardioHiitFragment : Fragment(){
    /**
     * All work happens here on every view creation, and the method always returns the inflated
     * view to the framework.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
       // attachToRoot is false because the Fragment framework adds the returned view to container
       // itself, while passing container still lets the layout's root get its layout params.
       val view = inflater.inflate(R.layout.fragment_cardio_hiit,container,false)

        // The Kotlin names count from 1 but the layout ids count from 0, so t1 is R.id.t0 and t5
        // is R.id.t4; the image views i1 to i5 follow the same shift.
        val t1 = view.findViewById<TextView>(R.id.t0)
        val t2 = view.findViewById<TextView>(R.id.t1)
        val t3 = view.findViewById<TextView>(R.id.t2)
        val t4 = view.findViewById<TextView>(R.id.t3)
        val t5 = view.findViewById<TextView>(R.id.t4)
        // tx is the single label that shows the chosen duration, separate from the five activity
        // labels.
        val tx = view.findViewById<TextView>(R.id.tt)
        val i1 = view.findViewById<ImageView>(R.id.i0)
        val i2 = view.findViewById<ImageView>(R.id.i1)
        val i3 = view.findViewById<ImageView>(R.id.i2)
        val i4 = view.findViewById<ImageView>(R.id.i3)
        val i5 = view.findViewById<ImageView>(R.id.i4)
        // Pick one of seven workout sets and a random duration for it
        when(Random().nextInt(7)){
            // Set 0 is the only one with a two-way duration roll and the shortest times, 2 or 5
            // minutes.
            0->
            {
                t1.text = "Skipping Rope"
                t2.text =   "Dancing"
                t3.text =   "Stairs"
                t4.text =   "Walking"
                t5.text =   "Boxing"

                // nextInt(2) yields 0 or 1, so both branches are covered and tx is always set; for
                // example a roll of 1 shows "5 Mins".
                when(Random().nextInt(2))
                {
                    0->{
                        tx.text = "2 Mins"
                    }
                    1->{
                        tx.text = "5 Mins"
                    }
                }

                // Each image slot gets the drawable for the activity written to the label in the
                // same slot, so i1 pairs with t1 and so on; if the fragment has no activity, the
                // chain yields null and the ImageView is cleared.
                i1.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_skipping))
                i2.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_dance))
                i3.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_stairs))
                i4.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_walk))
                i5.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_boxing))
            }
            // Set 1 swaps Boxing for Swimming and uses a three-way roll over 5, 10 and 15 minutes.
            1->
            {
                t1.text = "Stairs"
                t2.text=   "Dancing"
                t3.text =   "Skipping Rope"
                t4.text =   "Walking"
                t5.text =   "Swimming"

                // nextInt(3) yields 0, 1 or 2, each mapped to a branch, so tx is always set; a
                // roll of 2 gives "15 Mins".
                when(Random().nextInt(3))
                {
                    0->{
                        tx.text = "5 Mins"
                    }
                    1->{
                        tx.text = "10 Mins"
                    }
                    2->{
                        tx.text = "15 Mins"
                    }
                }

                i1.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_stairs))
                i2.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_dance))
                i3.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_skipping))
                i4.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_walk))
                i5.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_swim))
            }
            // Sets 2 through 6 all share the same 20, 30 or 45 minute roll and differ only in
            // which five activities appear and in what order.
            2->
            {
                t1.text = "Cycling"
                t2.text =   "Boxing"
                t3.text =   "Dancing"
                t4.text =   "Walking"
                t5.text =   "Stairs"

                // A fresh Random is created for this roll, just as for the outer one, so the
                // duration does not depend on the set roll beyond which table is used.
                when(Random().nextInt(3))
                {
                    0->{
                        tx.text = "20 Mins"
                    }
                    1->{
                        tx.text = "30 Mins"
                    }
                    2->{
                        tx.text = "45 Mins"
                    }
                }

                // The order here must track t1 to t5 above: Cycling, Boxing, Dancing, Walking,
                // Stairs.
                i1.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_cycle))
                i2.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_boxing))
                i3.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_dance))
                i4.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_walk))
                i5.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_stairs))
            }
            3->
            {
                t1.text = "Dancing"
                t2.text =   "Boxing"
                t3.text =   "Walking"
                t4.text =   "Cycling"
                t5.text =   "Stairs"

                when(Random().nextInt(3))
                {
                    0->{
                        tx.text = "20 Mins"
                    }
                    1->{
                        tx.text = "30 Mins"
                    }
                    2->{
                        tx.text = "45 Mins"
                    }
                }

                i1.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_dance))
                i2.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_boxing))
                i3.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_walk))
                i4.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_cycle))
                i5.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_stairs))
            }
            // Set 4 includes Swimming in the middle slot, with its cc_swim image in i3 to match
            // t3.
            4->
            {
                t1.text = "Stairs"
                t2.text =   "Walking"
                t3.text =   "Swimming"
                t4.text =   "Cycling"
                t5.text =   "Dancing"

                when(Random().nextInt(3))
                {
                    0->{
                        tx.text = "20 Mins"
                    }
                    1->{
                        tx.text = "30 Mins"
                    }
                    2->{
                        tx.text = "45 Mins"
                    }
                }

                i1.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_stairs))
                i2.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_walk))
                i3.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_swim))
                i4.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_cycle))
                i5.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_dance))
            }
            5->
            {
                t1.text = "Swimming"
                t2.text =   "Dancing"
                t3.text =   "Boxing"
                t4.text =   "Walking"
                t5.text =   "Cycling"

                when(Random().nextInt(3))
                {
                    0->{
                        tx.text = "20 Mins"
                    }
                    1->{
                        tx.text = "30 Mins"
                    }
                    2->{
                        tx.text = "45 Mins"
                    }
                }

                i1.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_swim))
                i2.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_dance))
                i3.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_boxing))
                i4.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_walk))
                i5.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_cycle))
            }
            // Set 6 is the last value nextInt(7) can return, so the outer when covers every roll
            // and every label gets text.
            6->
            {
                t1.text = "Dancing"
                t2.text =   "Walking"
                t3.text =   "Cycling"
                t4.text =   "Swimming"
                t5.text =   "Boxing"

                when(Random().nextInt(3))
                {
                    0->{
                        tx.text = "20 Mins"
                    }
                    1->{
                        tx.text = "30 Mins"
                    }
                    2->{
                        tx.text = "45 Mins"
                    }
                }

                i1.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_dance))
                i2.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_walk))
                i3.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_cycle))
                i4.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_swim))
                i5.setImageDrawable(activity?.resources?.getDrawable(R.drawable.cc_boxing))
            }

        }

     // Returning the view hands all seven-way choices to the framework; nothing is written to
     // savedInstanceState, so a recreated view will roll again.
     return view

    }

}
