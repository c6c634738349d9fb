/*
 * Collects the program, lifting level and eating style, then forwards them with the first step's
 * values to DietGeneratorInput3Fragment. onCreateView unpacks age, height, weight, gender and
 * intensity from its arguments. It then wires three groups of tappable text views. Each tap dims
 * the other options in its group to 0.6 alpha and stores a numeric code in a field. The save
 * button copies the unpacked values and the three current codes into a new Bundle and pushes the
 * third step onto the back stack.
 */
package com.soltefen.flexntalk.screens.dietgenerator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.constants.AppConstants

class DietGeneratorInput2Fragment : Fragment() {
    /**
     * All codes start at 1, so saving without tapping sends cut, beginner and veg. Program uses 1
     * cut, 2 bulk and 3 maintain. Lifting uses 1 beginner, 2 intermediate and 3 advance. Eating
     * uses 1 veg and 2 non-veg.
     */
    var eatingCode: Int = 1
    var liftingCode: Int = 1
    var programCode: Int = 1
    private var appConstants: AppConstants? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_diet_generator_input2, container, false)
        appConstants = AppConstants()
        // Defaults apply only to keys missing from the arguments. If there are no arguments at
        // all, these values are null, and the !! in the save handler throws.
        val tempAg = arguments?.getInt(appConstants?.age, 27)
        val tempHt = arguments?.getInt(appConstants?.height, 172)
        val tempWt = arguments?.getInt(appConstants?.weight, 72)
        val tempGen = arguments?.getString(appConstants?.gender, "male")
        val tempInt = arguments?.getInt(appConstants?.intensity, 1)

        //Program
        val tvCut = rootView.findViewById<TextView>(R.id.tv_cut)
        val tvBulk = rootView.findViewById<TextView>(R.id.tv_bulk)
        val tvMaintain = rootView.findViewById<TextView>(R.id.tv_maintain)


        //Lifting
        val tvBeginner = rootView.findViewById<TextView>(R.id.tv_beginner)
        val tvIntermediate = rootView.findViewById<TextView>(R.id.tv_intermediate)
        val tvAdvance = rootView.findViewById<TextView>(R.id.tv_advance)


        val tvVeg = rootView.findViewById<TextView>(R.id.tv_veg)
        val tvNonveg = rootView.findViewById<TextView>(R.id.tv_nonveg)

        //Program
        tvCut.setOnClickListener {
            highlight(tvCut, tvBulk, tvMaintain)
            programCode = 1
        }
        tvBulk.setOnClickListener {
            highlight(tvBulk, tvCut, tvMaintain)
            programCode = 2
        }
        tvMaintain.setOnClickListener {
            highlight(tvMaintain, tvCut, tvBulk)
            programCode = 3
        }

        //Lifting

        tvBeginner.setOnClickListener {
            highlight(tvBeginner, tvIntermediate, tvAdvance)
            liftingCode = 1
        }
        tvIntermediate.setOnClickListener {
            highlight(tvIntermediate, tvBeginner, tvAdvance)
            liftingCode = 2
        }
        tvAdvance.setOnClickListener {
            highlight(tvAdvance, tvBeginner, tvIntermediate)
            liftingCode = 3
        }

        //Eating
        tvVeg.setOnClickListener {
            // Eating has only two options, so both alphas are set here directly instead of calling
            // highlight.
            tvVeg.alpha = 1.0f
            tvNonveg.alpha = 0.6f
            eatingCode = 1
        }
        tvNonveg.setOnClickListener {
            tvVeg.alpha = 0.6f
            tvNonveg.alpha = 1.0f
            eatingCode = 2
        }

        rootView.findViewById<Button>(R.id.savebutton).setOnClickListener {

            val mBundle = Bundle()
            mBundle.putInt(appConstants?.height, tempHt!!)
            mBundle.putInt(appConstants?.weight, tempWt!!)
            mBundle.putInt(appConstants?.age, tempAg!!)
            mBundle.putString(appConstants?.gender, tempGen)
            mBundle.putInt(appConstants?.intensity, tempInt!!)
            mBundle.putInt(appConstants?.program, programCode)
            mBundle.putInt(appConstants?.eating, eatingCode)
            mBundle.putInt(appConstants?.liftng, liftingCode)
            val mFragment: Fragment = DietGeneratorInput3Fragment()
            mFragment.arguments = mBundle
            val manager = fragmentManager
            if (manager != null) {
                val trans = manager.beginTransaction()
                // As in the first step, add keeps this step underneath, so Back returns to it with
                // its choices still highlighted.
                trans.add(R.id.container, mFragment)
                trans.addToBackStack(null)
                trans.commit()
            }
        }
        return rootView
    }

    /**
     * Shows tv1 as chosen at full opacity and dims the other two. Each caller passes the tapped
     * view first.
     */
    private fun highlight(tv1: TextView, tv2: TextView, tv3: TextView) {
        tv1.alpha = 1.0f
        tv2.alpha = 0.6f
        tv3.alpha = 0.6f
    }
}
