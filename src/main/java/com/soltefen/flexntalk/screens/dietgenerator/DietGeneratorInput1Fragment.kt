/*
 * Prefills the first diet input step from the saved profile and passes the edited values on to the
 * second step. onCreateView reads age, height, weight, gender and intensity from
 * SharedPreferences. It writes them into the fields and spinners, then sets spinner listeners that
 * keep strGender and strIntensity current. The save button rejects the step if any text field is
 * blank. Otherwise it packs all five values into a Bundle keyed by AppConstants names and pushes
 * DietGeneratorInput2Fragment with those arguments.
 */
package com.soltefen.flexntalk.screens.dietgenerator

import android.content.Context
import android.content.SharedPreferences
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

class DietGeneratorInput1Fragment : Fragment() {
    private var tvage: EditText? = null
    private var tvheight: EditText? = null
    private var tvweight: EditText? = null
    /**
     * Set only by the gender spinner listener, so it stays null until that listener first runs.
     */
    private var strGender: String? = null
    /**
     * Holds the intensity spinner position as text; for example, position 2 becomes "2". The save
     * handler parses it back with !!, so a selection callback must have run before saving.
     */
    private var strIntensity: String? = null
    private var appConstants: AppConstants? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_diet_generator_input1, container, false)
        appConstants = AppConstants()
        tvage = rootView.findViewById<EditText>(R.id.age)
        tvheight = rootView.findViewById<EditText>(R.id.height)
        tvweight = rootView.findViewById<EditText>(R.id.weight)
        // The !! requires the fragment to be attached to an activity when the view is created.
        // With no saved profile, the fields show 26, 172 and 72.
        val sharedPref: SharedPreferences = activity!!.getSharedPreferences(appConstants?.createcredentials, Context.MODE_PRIVATE)
        val age = sharedPref.getString(appConstants?.age, "26")
        val height = sharedPref.getString(appConstants?.height, "172")
        val weight = sharedPref.getString(appConstants?.weight, "72")
        tvage?.setText(age)
        tvheight?.setText(height)
        tvweight?.setText(weight)
        val genderSpinner = rootView.findViewById<Spinner>(R.id.spinnerGender)
        val gender = sharedPref.getString(appConstants?.gender, "male")
        // Any stored value other than exactly "male" selects index 1.
        if (gender == "male") {
            genderSpinner.setSelection(0)
        } else {
            genderSpinner.setSelection(1)
        }
        genderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                // position is used directly as an index into R.array.gender, so that array's order
                // must match the spinner's entries.
                val genders = activity!!.resources?.getStringArray(R.array.gender)
                strGender = genders!![position]
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {
                strGender = "male"
            }
        }
        val exerciseIntensitySpinner = rootView.findViewById<Spinner>(R.id.spinnerIntensity)
        // Intensity is saved as the spinner index in text, as the profile screen stores it, so it
        // is parsed back into the selection.
        val intensitySelected = sharedPref.getString(appConstants?.intensity, "0")!!.toInt()
        exerciseIntensitySpinner.setSelection(intensitySelected)
        exerciseIntensitySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parentView: AdapterView<*>, selectedItemView: View?, position: Int, id: Long) {
                strIntensity = position.toString()
            }

            override fun onNothingSelected(parentView: AdapterView<*>) {
                strIntensity = "0"
            }
        }

        rootView.findViewById<View>(R.id.savebutton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val age = tvage?.text.toString()
                val ageTrim = age.trim()
                val height = tvheight?.text.toString()
                val htTrim = height.trim()
                val weight = tvweight?.text.toString()
                val wtTrim = weight.trim()
                // Only emptiness after trimming is checked here. Each trimmed field must still be a
                // number below; a decimal is cut to its whole part.
                if (ageTrim.length > 0 && htTrim.length > 0 && wtTrim.length > 0) {
                    val mBundle = Bundle()
                    mBundle.putInt(appConstants?.age, ageTrim.toFloat().toInt())
                    mBundle.putInt(appConstants?.height, htTrim.toFloat().toInt())
                    mBundle.putInt(appConstants?.weight, wtTrim.toFloat().toInt())
                    // If strGender is still null, the getString fallback in
                    // DietGeneratorInput2Fragment turns it into "male".
                    mBundle.putString(appConstants?.gender, strGender)
                    mBundle.putInt(appConstants?.intensity, strIntensity!!.toInt())
                    val mFragment: Fragment = DietGeneratorInput2Fragment()
                    mFragment.arguments = mBundle
                    // fragmentManager is null when the fragment is not attached, and then the tap
                    // does nothing.
                    val manager = fragmentManager
                    if (manager != null) {
                        val trans = manager.beginTransaction()
                        // add, unlike replace, keeps this fragment under the new one in
                        // R.id.container. With addToBackStack, Back removes the second step and
                        // shows this one again with its values still entered.
                        trans.add(R.id.container, mFragment)
                        trans.addToBackStack(null)
                        trans.commit()
                    }
                } else {
                    Toast.makeText(activity, "Empty Field Are Not Allowed", Toast.LENGTH_LONG).show()
                }
            }
        })
        return rootView
    }
}
