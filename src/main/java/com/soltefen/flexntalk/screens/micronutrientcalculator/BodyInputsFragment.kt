/*
 * Collects age, height, weight, gender and activity intensity for a micronutrient calculation and
 * hands them to MicronutrientsOutputFragment. onCreateView fills the text fields and spinners from
 * saved preferences. The spinner listeners keep the current choices in strGender and strIntensity.
 * The save button packs all five values into an arguments Bundle and adds the output fragment over
 * the container.
 */
package com.soltefen.flexntalk.screens.micronutrientcalculator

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

class BodyInputsFragment : Fragment() {

    private var tvage:EditText? = null
    private var tvheight:EditText? = null
    private var tvweight:EditText? = null
    private var appConstants: AppConstants? = null
    /**
     * Only the spinner listeners write these two fields, so each stays null until its listener
     * fires, and a null would then be put in the Bundle.
     */
    private var strGender: String? = null
    private var strIntensity: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(
            R.layout.fragment_body_inputs,
            container,
            false)
        appConstants = AppConstants()
        tvage = view.findViewById(R.id.age)
        tvheight = view.findViewById(R.id.height)
        tvweight = view.findViewById(R.id.weight)
        // Throws if the fragment has no host activity, so the preferences can be read only while
        // the fragment is attached.
        val savedcreds = activity?.getSharedPreferences(appConstants?.createcredentials, Context.MODE_PRIVATE) ?: throw NullPointerException()
        // The literal defaults apply only when nothing was saved under the key; for example, a
        // first run shows 26, 172 and 72.
        val strAge = savedcreds.getString(appConstants?.age,"26")
        val strHeight = savedcreds.getString(appConstants?.height,"172")
        val strWeight = savedcreds.getString(appConstants?.weight,"72")
        tvage?.setText(strAge)
        tvheight?.setText(strHeight)
        tvweight?.setText(strWeight)
        val spinnerGender:Spinner = view.findViewById(R.id.spinnerGender)
        val gender = savedcreds.getString(appConstants?.gender, "male")
        // Any stored gender other than "male" selects position 1.
        if (gender == "male") {
            spinnerGender.setSelection(0)
        } else {
            spinnerGender.setSelection(1)
        }
        spinnerGender.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Stores the text of the entry from the gender string array at the chosen
                // position, whereas intensity keeps the position itself.
                strGender = activity!!.resources?.getStringArray(R.array.gender)?.get(position)?: throw NullPointerException()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                strGender = "male"
            }
        }
        val spinnerIntensity:Spinner = view.findViewById(R.id.spinnerIntensity)
        // Intensity is kept as a position number in text form, so "2" selects the third entry;
        // text that is not a number makes toInt throw.
        val intensity = savedcreds.getString(appConstants?.intensity,"0")?: throw NullPointerException()
        spinnerIntensity.setSelection(intensity.toInt())
        spinnerIntensity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                strIntensity = position.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                strIntensity = "0"
            }
        }

        view.findViewById<View>(R.id.savebutton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val strage = tvage?.text.toString()
                val strheight = tvheight?.text.toString()
                val strweight = tvweight?.text.toString()
                // Text made only of spaces counts as empty, yet the untrimmed text is what goes
                // into the Bundle.
                if (strage.trim().isNotEmpty() && strheight.trim().isNotEmpty() && strweight.trim().isNotEmpty()) {
                    val args = Bundle()
                    args.putString(appConstants?.age, tvage?.text.toString())
                    args.putString(appConstants?.height, tvheight?.text.toString())
                    args.putString(appConstants?.weight, tvweight?.text.toString())
                    args.putString(appConstants?.gender, strGender)
                    args.putString(appConstants?.intensity, strIntensity)
                    val microFragment: Fragment = MicronutrientsOutputFragment()
                    microFragment.arguments= args
                    // Using add keeps this fragment under the output one, and the back-stack entry
                    // lets Back remove the output fragment and show this one again.
                    fragmentManager?.beginTransaction()?.apply {
                        add(R.id.container,microFragment)
                        addToBackStack(null)
                        commit()
                    }
                } else {
                    Toast.makeText(activity, "Empty Field Are Not Allowed", Toast.LENGTH_LONG)
                        .show()
                }
            }
        })
        return view
    }
}
