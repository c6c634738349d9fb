/*
 * Reads the user's profile and plan choices from the fragment arguments and turns twelve clickable
 * layouts into navigation to follow-up screens. Five layouts open the water schedule, five open a
 * meal plan with meal numbers 1 to 5, one opens the cardio screen and one opens the workout
 * screen. Each navigation adds the new fragment into R.id.container and records the transaction on
 * the back stack. The argument values are read once in onCreateView and captured by the click
 * lambdas.
 */
package com.soltefen.flexntalk.screens.dietgenerator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.constants.AppConstants

class DietGeneratorInput3Fragment : Fragment() {

    /**
     * Created in onCreateView before any key is read; gotoNextScreen also reads its keys, so
     * calling it before the view exists would pass null keys to the bundle.
     */
    private var appConstants: AppConstants? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_diet_generator_input3, container, false)
        appConstants = AppConstants()

        val bundle = this.arguments
        // Arguments are required for this screen
        val age = bundle!!.getInt(appConstants?.age,27)
        val height = bundle.getInt(appConstants?.height,172)
        val weight = bundle.getInt(appConstants?.weight,72)
        // Bundle.getString with a default also returns "male" when the key maps to null, so the
        // later gender!! does not throw in that case.
        val gender: String? = bundle.getString(appConstants?.gender,"male")
        // Each choice code defaults to 1 when its key is absent, e.g. a bundle without eating
        // sends the user to the vegetarian plan; age, height and weight fall back to 27, 172 and
        // 72 in the same way.
        val intensity = bundle.getInt(appConstants?.intensity,1)
        val program = bundle.getInt(appConstants?.program,1)
        val eating = bundle.getInt(appConstants?.eating,1)
        val liftng = bundle.getInt(appConstants?.liftng,1)

        // l1, l4, l6, l8 and l11 all lead to the same water screen, which takes no arguments.
        view.findViewById<LinearLayout>(R.id.l1).setOnClickListener {

            gotoNextScreenWater()

        }
        // Each meal layout passes its own meal number as the fifth argument: l2 sends 1, l5 2, l7
        // 3, l9 4 and l12 5; every other argument is the value read above.
        view.findViewById<LinearLayout>(R.id.l2).setOnClickListener {
            gotoNextScreen(height,weight,age,gender!!,1,program,eating,liftng,intensity)
        }
        view.findViewById<LinearLayout>(R.id.l3).setOnClickListener {

            // The cardio screen is opened without arguments, so it receives none of the profile
            // values.
            val fragment = CardioHiitFragment()
            val fragmentManager = fragmentManager
            // fragmentManager is null while the fragment is not attached; the click then does
            // nothing instead of crashing.
            if (fragmentManager != null) {
                val fragmentTransaction = fragmentManager.beginTransaction()

                // add leaves this fragment in the container beneath the new one, and
                // addToBackStack lets Back pop the new fragment and show this one again.
                fragmentTransaction.add(R.id.container, fragment)
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }

        }
        view.findViewById<LinearLayout>(R.id.l4).setOnClickListener {
            gotoNextScreenWater()
        }
        view.findViewById<LinearLayout>(R.id.l5).setOnClickListener {
            gotoNextScreen(height,weight,age,gender!!,2,program,eating,liftng,intensity)
        }
        view.findViewById<LinearLayout>(R.id.l6).setOnClickListener {
            gotoNextScreenWater()
        }
        view.findViewById<LinearLayout>(R.id.l7).setOnClickListener {
            gotoNextScreen(height,weight,age,gender!!,3,program,eating,liftng,intensity)
        }
        view.findViewById<LinearLayout>(R.id.l8).setOnClickListener {
            gotoNextScreenWater()
        }
        view.findViewById<LinearLayout>(R.id.l9).setOnClickListener {
            gotoNextScreen(height,weight,age,gender!!,4,program,eating,liftng,intensity)
            
        }
        view.findViewById<LinearLayout>(R.id.l10).setOnClickListener {
            // A fresh bundle carries only the two values the workout screen reads.
            val bundle = Bundle()
            // Both liftng and program are forwarded, so an advanced lifter on maintain (program 3)
            // gets German Volume Training there.
            bundle.putInt(appConstants?.liftng,liftng)
            bundle.putInt(appConstants?.program,program)
            val fragment = WorkoutFragment()
            fragment.arguments = bundle
            val fragmentManager = fragmentManager
            if (fragmentManager != null) {
                val fragmentTransaction = fragmentManager.beginTransaction()

                fragmentTransaction.add(R.id.container, fragment)
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
            }

        }
        view.findViewById<LinearLayout>(R.id.l11).setOnClickListener {
            gotoNextScreenWater()
        }
        view.findViewById<LinearLayout>(R.id.l12).setOnClickListener {
            gotoNextScreen(height,weight,age,gender!!,5,program,eating,liftng,intensity)
        }
        return view
    }
    /**
     * Builds the argument bundle for the meal-plan screens and shows one of them; the eating code
     * picks the screen, 1 giving the vegetarian fragment and any other value, say 2, the
     * non-vegetarian one.
     */
    fun gotoNextScreen(tempHt:Int,tempWt:Int,tempAg:Int,tempGen:String,meal:Int,tempPGM:Int,
                       tempEatn:Int,tempLiftn:Int,tempIntensity:Int){
        val bundle = Bundle()
        bundle.putInt(appConstants?.height,tempHt)
        bundle.putInt(appConstants?.weight,tempWt)
        bundle.putInt(appConstants?.age,tempAg)
        bundle.putString(appConstants?.gender, tempGen)
        // meal is the only value that differs between the five meal buttons.
        bundle.putInt(appConstants?.meal,meal)
        bundle.putInt(appConstants?.intensity,tempIntensity)
        bundle.putInt(appConstants?.program,tempPGM)
        val fragment =  if (tempEatn == 1){
            DietGeneratorFragmentVeg()
        }else
            DietGeneratorFragmentNonVeg()

        fragment.arguments = bundle

        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val fragmentTransaction = fragmentManager.beginTransaction()

            fragmentTransaction.add(R.id.container, fragment)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }
    }
    /**
     * Shared by five click handlers; WaterFragment works out its content from the clock, so no
     * bundle is built.
     */
    private fun gotoNextScreenWater(){
        val fragment = WaterFragment()
        val fragmentManager = fragmentManager
        if (fragmentManager != null) {
            val fragmentTransaction = fragmentManager.beginTransaction()

            fragmentTransaction.add(R.id.container, fragment)
            fragmentTransaction.addToBackStack(null)
            fragmentTransaction.commit()
        }
    }

}
