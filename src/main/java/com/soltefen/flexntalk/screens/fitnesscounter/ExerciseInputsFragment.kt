/*
 * Collects a user's age, height, weight and gender, fills the fields from a private
 * shared-preferences file, and passes the values on to the next exercise screen. onCreateView
 * inflates the layout and reads the stored values, using fixed defaults when none are stored. It
 * also sets a spinner listener that keeps strGender up to date. When the save button is pressed,
 * it checks that the three text fields are not blank and converts them to whole numbers. It then
 * sends them with the gender in a Bundle to a new ExerciseInputAFragment added on the back stack.
 */
package com.soltefen.flexntalk.screens.fitnesscounter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.constants.AppConstants

class ExerciseInputsFragment : Fragment() {

    private var appConstants: AppConstants? = null
    private var tvage: EditText?= null
    private var tvheight :EditText? = null
    private var tvweight:EditText? = null
    /**
     * Written only by the spinner listener and stays null until that listener first runs; whatever
     * it holds at save time goes into the bundle.
     */
    private var strGender:String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_exercise_inputs, container, false)

        //Initially create the AppConstant class
        appConstants = AppConstants()

        //initialize the age, height and weight fields
        tvage = view.findViewById(R.id.age)
        tvheight = view.findViewById(R.id.height)
        tvweight = view.findViewById(R.id.weight)

        /*First fetch the previously saved data and set up the fields accordingly*/
       val prefs = activity?.getSharedPreferences(appConstants?.createcredentials, Context.MODE_PRIVATE)
       // The !! throws if the fragment has no activity; each getString returns its default when
       // the key is absent.
       val age = prefs!!.getString(appConstants?.age, "26")
       val height = prefs.getString(appConstants?.height, "172")
       val weight = prefs.getString(appConstants?.weight, "72")

       tvage?.setText(age)
       tvheight?.setText(height)
       tvweight?.setText(weight)

       //Fetch the previous selected Gender from pref file
       val sp_gender = view.findViewById<Spinner>(R.id.spinnerGender)
       val default_gender = prefs.getString(appConstants?.gender, "male")
       // Any stored value other than exactly "male" selects the second spinner entry.
       if (default_gender.equals("male"))
           sp_gender.setSelection(0)
       else
           sp_gender.setSelection(1)

       sp_gender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
           override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
               // The saved value is the gender array entry at the selected position, so the array
               // and spinner entries are read by the same index.
               strGender = activity!!.resources?.getStringArray(R.array.gender)!![position]
           }

           override fun onNothingSelected(parent: AdapterView<*>) {
               strGender = "male"
           }

       }
        view.findViewById<View>(R.id.savebutton).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Only blankness is checked, so text such as "abc" passes here and then makes
                // toFloat throw.
                if (!tvage?.text.toString().trim().isNullOrEmpty() &&
                        !tvheight?.text.toString().trim().isNullOrEmpty() &&
                        !tvweight?.text.toString().trim().isNullOrEmpty())
                {
                    val bundle = Bundle()
                    // Parsing through Float before toInt drops the fraction, so "172.8" becomes
                    // 172.
                    bundle.putInt(appConstants?.height, tvheight?.text.toString().trim().toFloat().toInt())
                    bundle.putInt(appConstants?.weight, tvweight?.text.toString().trim().toFloat().toInt())
                    bundle.putInt(appConstants?.age, tvage?.text.toString().trim().toFloat().toInt())
                    bundle.putString(appConstants?.gender,strGender)
                    val fragment = ExerciseInputAFragment()
                    fragment.arguments = bundle
                    val ft = fragmentManager?.beginTransaction()
                    if (ft!=null) {
                        // add keeps this fragment beneath the new one, and addToBackStack lets
                        // Back remove the new one.
                        ft.add(R.id.container, fragment)
                        ft.addToBackStack(null)
                        ft.commit()
                    }

                }
                else
                {
                    Toast.makeText(activity,"Empty Field Are Not Allowed",Toast.LENGTH_LONG).show()
                }
            }

        })

        return view
    }

}
