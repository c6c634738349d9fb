/*
 * Turns body measurements passed in the fragment's arguments into nutrition figures and writes
 * each one as text into the inflated output layout. All the work happens in one pass of
 * onCreateView. The arguments are read and parsed, and BMI, the ideal-weight range and protein
 * come from height and weight. BMR uses a pounds-and-inches formula chosen by gender, and the
 * activity level picks a multiplier that scales BMR into daily calories, cut and bulk targets and
 * a fat range. The only state kept is the AppConstants instance whose properties supply the
 * argument keys, so arguments must be set before the view is created.
 */
package com.soltefen.flexntalk.screens.micronutrientcalculator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.constants.AppConstants

/**
 * Reads its inputs only once, when the view is built, so new arguments take effect only when the
 * view is created again.
 */
class MicronutrientsOutputFragment : Fragment() {

    /**
     * Holds the key names used to read the arguments; it stays null until onCreateView assigns it.
     */
    private var appConstants : AppConstants?=null

    /**
     * Builds the view and fills every output TextView in one pass; nothing is computed later or on
     * a click.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view : View = inflater.inflate(R.layout.fragment_micronutrients_output, container, false)

        // Assigned before any bundle read, because each key below comes from this instance.
        appConstants = AppConstants()

        val bundle = arguments
        // Every input arrives as a String and is parsed to Int. The default applies only when the
        // key is absent. Arguments must be set, or the !! throws. A decimal such as "72.5" is cut
        // to its whole part.
        val age : Int = bundle?.getString(appConstants?.age,"27")?.trim()?.toFloat()?.toInt()!!
        // Height is taken in centimetres and weight in kilograms, which the metre conversion and
        // the pound and inch factors below depend on.
        val height : Int = bundle!!.getString(appConstants?.height,"172")?.trim()?.toFloat()?.toInt()!!
        val weight : Int = bundle.getString(appConstants?.weight,"72")?.trim()?.toFloat()?.toInt()!!

        val gender : String? = bundle.getString(appConstants?.gender,"male")
        // Unlike the other numbers, the intensity is parsed straight to Int with no trim or float
        // step, so a value such as "1.0" or " 1" throws NumberFormatException.
        val activity_lvl_op : Int = bundle.getString(appConstants?.intensity,"1")?.toInt()!!

        // Each lookup expects the id to exist in fragment_micronutrients_output; a missing id
        // makes findViewById return null and the non-null TextView declaration throws.
        val txtBmi : TextView = view.findViewById(R.id.bmi)
        val txtbmiStatus : TextView = view.findViewById(R.id.bmistatus)
        val txtidealWt : TextView = view.findViewById(R.id.idealWt)
        val txtidealWt1 : TextView = view.findViewById(R.id.idealWt1)
        val txtBmr : TextView = view.findViewById(R.id.bmr)
        val txtCalCut : TextView = view.findViewById(R.id.calCut)
        val txtCalBulk : TextView = view.findViewById(R.id.calBulk)
        val txtbodyFat : TextView = view.findViewById(R.id.bodyFat)
        val txtTdee : TextView = view.findViewById(R.id.tdee)
        val txtProt : TextView = view.findViewById(R.id.prot)
        val txtProtCut : TextView = view.findViewById(R.id.protCut)
        val txtProtBulk : TextView = view.findViewById(R.id.protBulk)
        val txtfatreqdCal : TextView = view.findViewById(R.id.fatreqdCal)
        val txtfatreqdG : TextView = view.findViewById(R.id.fatreqdGm)
        val txtfatreqdCal1 : TextView = view.findViewById(R.id.fatreqdCal1)
        val txtfatreqdG1 : TextView = view.findViewById(R.id.fatreqdGm1)
        val txtwater : TextView = view.findViewById(R.id.tvwater2)

        //BMI have 3 steps
        //Step 1 is to convert the height from CM to M -> Divide by 100
        val heightM : Double = height.toDouble() / 100
        //Step 2 is to use formula to calculate BMI Weight (kg) / height (m)^2
        val weightPerHeight : Double = weight.toDouble() / heightM
        // Dividing by metres twice equals weight / height². With the defaults 72 kg and 172 cm: 72
        // / 1.72 = 41.86, then 41.86 / 1.72 = 24.34, shown as 24 because toInt cuts toward zero.
        val bmi : Double = weightPerHeight / heightM
        //Step 3 is to convert the Double into Int -> because still having BMI decimals !
        val bmi_int : Int = bmi.toInt()
        txtBmi.setText(bmi_int.toString())
        // Written as a raw Double string, not rounded. With the defaults, 41.86 / 30 + 1 shows as
        // about 2.3953488372093.
        txtwater.setText((((weightPerHeight/30)+1)).toString())

        // Compares against the unrounded bmi, so 24.9 still counts as 24.9 here even though the
        // screen shows 24.
        if (bmi < 18.5) {
            txtbmiStatus.text = resources.getString(R.string.underweightbmi)
        } else if (bmi > 18.5 && bmi <= 25) {
            txtbmiStatus.text = resources.getString(R.string.normalbmi)
        }

        // A separate if, not a continuation of the chain above, so a value can match only one of
        // the two chains; a bmi above 25 leaves the first chain untouched.
        if (bmi > 25 && bmi <= 30) {
            txtbmiStatus.text = resources.getString(R.string.overweightbmmi)
        } else if (bmi > 30) {
            txtbmiStatus.text = resources.getString(R.string.obesebmi)
        }

        //Calculate adult's ideal body weight range from a BMI of 18 to 25
        val lowWeightLimit : Int = ((18 * height * height)) / 10000
        txtidealWt.text = "$lowWeightLimit"
        val highWeightLimit : Int = ((25 * height * height)) / 10000
        txtidealWt1.text = " to $highWeightLimit"

        //Find Protein requirement
        txtProt.text = (0.8 * weight.toDouble()).toInt().toString()
        // Labels are crossed: 1.6 g/kg goes to protBulk and 2.2 g/kg to protCut. For 72 kg the
        // protein views show 57, 115 and 158.
        txtProtBulk.text = (1.6 * weight.toDouble()).toInt().toString()
        txtProtCut.text = (2.2 * weight.toDouble()).toInt().toString()

        //Find Required BMR
        // Male = 66 + (6.23* weight in pounds) + (12.7* height) - (6.8 * age)
        // Female = 655 + (4.35* weight in pounds) + (4.7* height) - (4.7 * age)
            //1 Kg = 2.20462 Pounds
            val weightPound = weight.toDouble() * 2.20462
        //    1 Cm = 0.393701 Inch
            val heightInch = height.toDouble() * 0.393701

            // Both formulas are always computed so the activity branches can use either one. With
            // the defaults (158.73 lb, 67.72 in, age 27): 66 + 988.90 + 860.20 − 183.6 = 1731.50.
            val bmrm : Double = 66 + (6.23 * weightPound) + (12.7 * heightInch) - (6.8 * age)
            val bmrf : Double = 655 + (4.35 * weightPound) + (4.7 * heightInch) - (4.7 * age)
            // Matches only the exact lowercase strings "male" and "female"; any other value, such
            // as "Male" or a null gender, leaves the BMR view with its layout text.
            if (gender == "male") {
                txtBmr.text= bmrm.toInt().toString()
            }
            else if (gender == "female") {
                txtBmr.text = bmrf.toInt().toString()
            }


        //Find estimated Body fat
        val percentFatFemale : Double = (1.2 * bmi) + (0.23 * age) - 5.4
        // Uses the unrounded bmi. For the default male: 1.2 × 24.34 + 0.23 × 27 − 16.2 = 19.21,
        // shown as 19.
        val percentFatMale : Double = (1.2 * bmi) + (0.23 * age) - 16.2

        // Same exact-string gender match as the BMR step, so an unmatched gender leaves body fat
        // unset as well.
        if (gender == "male")
            txtbodyFat.text=percentFatMale.toInt().toString()
        else if (gender == "female")
            txtbodyFat.text=percentFatFemale.toInt().toString()

        //calculate Required fat's Calories
            if (activity_lvl_op == 0) {

                // Level 0 uses a multiplier of 1.2. The five branches differ only in this
                // multiplier (0→1.2, 1→1.375, 2→1.55, 3→1.725, 4→1.9), so any other change must be
                // copied into each branch. Any level outside 0–4 leaves the calorie and fat views
                // untouched.
                val tdeem : Double = bmrm * 1.2
                val tdeef : Double = bmrf * 1.2

                // Cut and bulk are a fixed 250 kcal below and above the daily total, whatever the
                // body size.
                val calCutm : Double = tdeem - 250
                val calBulkm : Double = tdeem + 250
                val calCutf : Double = tdeef - 250
                val calBulkf : Double = tdeef + 250

                // The fat range is 20% to 35% of the daily calories. Dividing by 9 kcal per gram
                // turns calories into grams.
                val fatReqCalm : Double = (tdeem * 0.2)
                val fatReqCalm1 : Double = tdeem * 0.350
                val gMFatm : Double = fatReqCalm / 9
                val gMFatm1 : Double = fatReqCalm1 / 9
                val fatReqCalf : Double = (tdeef * 0.2)
                val fatReqCalf1 : Double = tdeef * 0.35
                val gMFatf : Double = fatReqCalf / 9
                val gMFatf1 : Double = fatReqCalf1 / 9

                // Only the gender-matched set of values is written; the other set is computed and
                // discarded.
                if (gender == "male") {
                    txtTdee.text =  tdeem.toInt().toString()
                    txtCalBulk.text = calBulkm.toInt().toString()
                    txtCalCut.text = calCutm.toInt().toString()
                    txtfatreqdCal.text= fatReqCalm.toInt().toString()
                    // The upper bound is written with a leading " to " so it reads as a range next
                    // to the lower bound's view.
                    txtfatreqdCal1.text=" to "+fatReqCalm1.toInt()
                    txtfatreqdG.text=gMFatm.toInt().toString()
                    txtfatreqdG1.text=" to "+gMFatm1.toInt()
                }
                else if (gender == "female") {
                    txtTdee.text = tdeef.toInt().toString()
                    txtCalBulk.text = calBulkf.toInt().toString()
                    txtCalCut.text = calCutf.toInt().toString()
                    txtfatreqdCal.text= fatReqCalf.toInt().toString()
                    txtfatreqdCal1.text=" to "+fatReqCalf1.toInt()
                    txtfatreqdG.text=gMFatf.toInt().toString()
                    txtfatreqdG1.text=" to "+gMFatf1.toInt()
                }
            }
            else if (activity_lvl_op == 1){

                // For the default male at level 1: 1731.50 × 1.375 = 2380.8, so TDEE 2380, cut
                // 2130 and bulk 2630. Fat is 476 to 833 kcal, which is 52 to 92 g after
                // truncation.
                val tdeem : Double = bmrm * 1.375
                val tdeef : Double = bmrf * 1.375
                val calCutm : Double = tdeem - 250
                val calBulkm : Double = tdeem + 250
                val calCutf : Double = tdeef - 250
                val calBulkf : Double = tdeef + 250
                val fatReqCalm : Double = (tdeem * 0.2)
                val fatReqCalm1 : Double = tdeem * 0.350
                val gMFatm : Double = fatReqCalm / 9
                val gMFatm1 : Double = fatReqCalm1 / 9
                val fatReqCalf : Double = (tdeef * 0.2)
                val fatReqCalf1 : Double = tdeef * 0.35
                val gMFatf : Double = fatReqCalf / 9
                val gMFatf1 : Double = fatReqCalf1 / 9

                if (gender == "male") {
                    txtTdee.text =  tdeem.toInt().toString()
                    txtCalBulk.text = calBulkm.toInt().toString()
                    txtCalCut.text = calCutm.toInt().toString()
                    txtfatreqdCal.text= fatReqCalm.toInt().toString()
                    txtfatreqdCal1.text=" to "+fatReqCalm1.toInt()
                    txtfatreqdG.text=gMFatm.toInt().toString()
                    txtfatreqdG1.text=" to "+gMFatm1.toInt()
                }
                else if (gender == "female") {
                    txtTdee.text = tdeef.toInt().toString()
                    txtCalBulk.text = calBulkf.toInt().toString()
                    txtCalCut.text = calCutf.toInt().toString()
                    txtfatreqdCal.text= fatReqCalf.toInt().toString()
                    txtfatreqdCal1.text=" to "+fatReqCalf1.toInt()
                    txtfatreqdG.text=gMFatf.toInt().toString()
                    txtfatreqdG1.text=" to "+gMFatf1.toInt()
                }
            }
            else if (activity_lvl_op == 2){

                // Level 2 multiplier 1.55; the rest of the branch matches level 0.
                val tdeem : Double = bmrm * 1.55
                val tdeef : Double = bmrf * 1.55
                val calCutm : Double = tdeem - 250
                val calBulkm : Double = tdeem + 250
                val calCutf : Double = tdeef - 250
                val calBulkf : Double = tdeef + 250

                val fatReqCalm : Double = (tdeem * 0.2)
                val fatReqCalm1 : Double = tdeem * 0.350
                val gMFatm : Double = fatReqCalm / 9
                val gMFatm1 : Double = fatReqCalm1 / 9
                val fatReqCalf : Double = (tdeef * 0.2)
                val fatReqCalf1 : Double = tdeef * 0.35
                val gMFatf : Double = fatReqCalf / 9
                val gMFatf1 : Double = fatReqCalf1 / 9

                if (gender == "male") {
                    txtTdee.text =  tdeem.toInt().toString()
                    txtCalBulk.text = calBulkm.toInt().toString()
                    txtCalCut.text = calCutm.toInt().toString()
                    txtfatreqdCal.text= fatReqCalm.toInt().toString()
                    txtfatreqdCal1.text=" to "+fatReqCalm1.toInt()
                    txtfatreqdG.text=gMFatm.toInt().toString()
                    txtfatreqdG1.text=" to "+gMFatm1.toInt()
                }
                else if (gender == "female") {
                    txtTdee.text = tdeef.toInt().toString()
                    txtCalBulk.text = calBulkf.toInt().toString()
                    txtCalCut.text = calCutf.toInt().toString()
                    txtfatreqdCal.text= fatReqCalf.toInt().toString()
                    txtfatreqdCal1.text=" to "+fatReqCalf1.toInt()
                    txtfatreqdG.text=gMFatf.toInt().toString()
                    txtfatreqdG1.text=" to "+gMFatf1.toInt()
                }
            }
            else if (activity_lvl_op == 3){

                // Level 3 multiplier 1.725; the rest of the branch matches level 0.
                val tdeem : Double = bmrm * 1.725
                val tdeef : Double = bmrf * 1.725
                val calCutm : Double = tdeem - 250
                val calBulkm : Double = tdeem + 250
                val calCutf : Double = tdeef - 250
                val calBulkf : Double = tdeef + 250
                val fatReqCalm : Double = (tdeem * 0.2)
                val fatReqCalm1 : Double = tdeem * 0.350
                val gMFatm : Double = fatReqCalm / 9
                val gMFatm1 : Double = fatReqCalm1 / 9
                val fatReqCalf : Double = (tdeef * 0.2)
                val fatReqCalf1 : Double = tdeef * 0.35
                val gMFatf : Double = fatReqCalf / 9
                val gMFatf1 : Double = fatReqCalf1 / 9

                if (gender == "male") {
                    txtTdee.text =  tdeem.toInt().toString()
                    txtCalBulk.text = calBulkm.toInt().toString()
                    txtCalCut.text = calCutm.toInt().toString()
                    txtfatreqdCal.text= fatReqCalm.toInt().toString()
                    txtfatreqdCal1.text=" to "+fatReqCalm1.toInt()
                    txtfatreqdG.text=gMFatm.toInt().toString()
                    txtfatreqdG1.text=" to "+gMFatm1.toInt()
                }
                else if (gender == "female") {
                    txtTdee.text = tdeef.toInt().toString()
                    txtCalBulk.text = calBulkf.toInt().toString()
                    txtCalCut.text = calCutf.toInt().toString()
                    txtfatreqdCal.text= fatReqCalf.toInt().toString()
                    txtfatreqdCal1.text=" to "+fatReqCalf1.toInt()
                    txtfatreqdG.text=gMFatf.toInt().toString()
                    txtfatreqdG1.text=" to "+gMFatf1.toInt()
                }
            }
            else if (activity_lvl_op == 4){

                // Level 4 multiplier 1.9, the highest; the rest of the branch matches level 0.
                val tdeem : Double = bmrm * 1.9
                val tdeef : Double = bmrf * 1.9
                val calCutm : Double = tdeem - 250
                val calBulkm : Double = tdeem + 250
                val calCutf : Double = tdeef - 250
                val calBulkf : Double = tdeef + 250
                val fatReqCalm : Double = (tdeem * 0.2)
                val fatReqCalm1 : Double = tdeem * 0.350
                val gMFatm : Double = fatReqCalm / 9
                val gMFatm1 : Double = fatReqCalm1 / 9
                val fatReqCalf : Double = (tdeef * 0.2)
                val fatReqCalf1 : Double = tdeef * 0.35
                val gMFatf : Double = fatReqCalf / 9
                val gMFatf1 : Double = fatReqCalf1 / 9

                if (gender == "male") {
                    txtTdee.text =  tdeem.toInt().toString()
                    txtCalBulk.text = calBulkm.toInt().toString()
                    txtCalCut.text = calCutm.toInt().toString()
                    txtfatreqdCal.text= fatReqCalm.toInt().toString()
                    txtfatreqdCal1.text=" to "+fatReqCalm1.toInt()
                    txtfatreqdG.text=gMFatm.toInt().toString()
                    txtfatreqdG1.text=" to "+gMFatm1.toInt()
                }
                else if (gender == "female") {
                    txtTdee.text = tdeef.toInt().toString()
                    txtCalBulk.text = calBulkf.toInt().toString()
                    txtCalCut.text = calCutf.toInt().toString()
                    txtfatreqdCal.text= fatReqCalf.toInt().toString()
                    txtfatreqdCal1.text=" to "+fatReqCalf1.toInt()
                    txtfatreqdG.text=gMFatf.toInt().toString()
                    txtfatreqdG1.text=" to "+gMFatf1.toInt()
                }
            }

        // Returned with all of its text already set, because the fragment never updates these
        // views after this call.
        return view
    }
}
