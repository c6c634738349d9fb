/*
 * Shows food suggestions for one meal of the day on a scrolling, snapping list. onCreateView reads
 * the body data, activity intensity, program and meal number from the fragment arguments, then
 * calls calculatetdee to turn them into a daily calorie figure held in tdee. Half a second later
 * the chosen meal's share of tdee becomes a budget for setData. setData draws random items from
 * that meal's parallel arrays, and each accepted item is added to data0 and shown through a
 * RectDietAdapter. shownTitles and data0 are recreated on each onCreateView, so items are
 * de-duplicated within a single view.
 */
package com.soltefen.flexntalk.screens.dietgenerator

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.RecyclerAdapter.RectDietAdapter
import com.soltefen.flexntalk.constants.AppConstants
import com.soltefen.flexntalk.model.poko_diet

import java.util.Random

/**
 * Holds the meal tables as fixed arrays and rebuilds the whole list each time a suggestion is
 * accepted.
 */
class DietGeneratorFragmentVeg : Fragment() {

    private var tv_menu: TextView? = null
    private var title: TextView? = null
    private var cal: TextView? = null
    private var time: TextView? = null
    /**
     * ag, ht and wt are copied from the arguments before calculatetdee runs, which reads them in
     * place of parameters.
     */
    private var ag=0
    private var ht=0
    private var wt=0
    /**
     * Both per-gender totals are set on every recognized intensity, but tdee is taken from only
     * the one that matches gender.
     */
    var tdeeWomen =0.0
    var tdeeMen=0.0
    /**
     * Stays 0 if the intensity, gender or program value falls outside the handled cases, which
     * leaves every meal budget at 0.
     */
    private var tdee:Int = 0
    private var data0:ArrayList<poko_diet>?=null
    private var recvw:RecyclerView?=null
    /**
     * Titles already listed in this view; setData checks it so that a title appears at most once.
     */
    private var shownTitles: ArrayList<String>? =null

    /**
     * Each meal uses five parallel arrays (names, images, description ids, quantities, calories),
     * and the same index must refer to the same food in all five. Each array in the morning set
     * has 12 entries.
     */
    private val morningarr:Array<String> = arrayOf( "Lemon Water","Protein Shake","Tofu","Fruit Salad with Yogurt","Green Salad","Greek Yogurt","Sweet Potato","Mixed Fruit Juice","Green Smoothie","Oatmeal(Cooked)","Soy milk","Apple")
    private val morningsrc:IntArray = intArrayOf(R.drawable.fdlemon, R.drawable.fdproteinshake, R.drawable.fdtofu, R.drawable.fdfruitsalad, R.drawable.fdgreensalad, R.drawable.fdgreekyogurt, R.drawable.fdsweetpotato, R.drawable.fdfruitjuice, R.drawable.fdgreensmoothie, R.drawable.fdoatmeal, R.drawable.fdsoymilk, R.drawable.fdapple)
    /**
     * These numbers are stored as the item's desc text in setData. They are not calorie values.
     */
    private val morningDD:IntArray = intArrayOf(5, 6, 1, 3, 4, 7, 8, 9, 10, 11, 0, 2)

    private val morningquantity:Array<String> = arrayOf("One Glass", "Single Scoop", "50gm", "250gm Fruit Salad with 50gm Yogurt", "100gm", "50gm", "One Medium Size", "One Glass", "One Glass", "One Cup(240gm)", "One Cup 250gm", "100gm")

    private val morningCalArr: IntArray = intArrayOf(17, 120, 38, 155, 150, 30, 86, 125, 110, 158, 131, 52)

    private val prearr:Array<String> = arrayOf( "Coffee","Greek Yogurt","Green Smoothie","Apple","Banana","Boiled Rice","Protein Shake","Oatmeal","Peanut Butter")
    private val presrc:IntArray = intArrayOf(R.drawable.fdcoffee, R.drawable.fdgreekyogurt, R.drawable.fdgreensmoothie, R.drawable.fdapple, R.drawable.fdbanana, R.drawable.fdbioledrice, R.drawable.fdproteinshake, R.drawable.fdoatmeal, R.drawable.fdpeanutbutter)
    private val preDD:IntArray = intArrayOf(25, 7, 10, 2, 26, 21, 6, 11, 27)

    private val prequantity:Array<String> = arrayOf( "One Cup","50gm","One Glass","One Medium Sized","One Medium Sized","100gm","Single Scoop","One Cup(240 gm)","One Teaspoon")

    /**
     * Coffee has 0 calories, so it can never raise the running total in setData and is therefore
     * never listed.
     */
    private val preCalArr: IntArray = intArrayOf(0, 30, 110, 95, 100, 130, 120, 158, 90)


    private val afarr:Array<String> = arrayOf("Soy Milk","Greek Yogurt","Buttermilk","Tofu","Broccoli","Cottage Cheese","Green Smoothie","Protein Bar","Skimmed Milk")
    private val afsrc:IntArray = intArrayOf(R.drawable.fdsoymilk, R.drawable.fdgreekyogurt, R.drawable.fdbuttermilk, R.drawable.fdtofu, R.drawable.fdbroccoli, R.drawable.fdpaneer, R.drawable.fdgreensmoothie, R.drawable.fdproteinbar, R.drawable.fdmilk)
    private val afDD:IntArray = intArrayOf(0, 7, 29, 1, 28, 22, 10, 16, 30)

    private val afquantity:Array<String> = arrayOf( "One Cup(243gm)","50gm","100gm","50gm","100gm","50gm","One Glass","One Bar","100gm")

    private val afCalArr: IntArray = intArrayOf(131, 30, 40, 38, 42, 128, 110, 131, 33)


    /**
     * Both lunch and dinner use this set, with different budgets. Its calories add up to 626.
     */
    private val ldarr:Array<String> = arrayOf("Green Salad","Sweet Potato","Green Smoothie","Boiled Rice")
    private val ldsrc:IntArray = intArrayOf(R.drawable.fdgreensalad, R.drawable.fdsweetpotato, R.drawable.fdgreensmoothie, R.drawable.fdbioledrice)
    private val ldDD:IntArray = intArrayOf(4, 8, 10, 21)

    private val ldquantity:Array<String> = arrayOf("200gm","One Medium Size","One Glass","100gm")

    private val ldCalArr: IntArray = intArrayOf(300, 86, 110, 130)


    private var appConstants:AppConstants? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        var view= inflater.inflate(R.layout.fragment_diet_generator_fragment_veg, container, false)
        // The key names come from AppConstants, and the second argument to each getInt/getString
        // is its fallback when the key is missing.
        appConstants = AppConstants()
        // With no arguments bundle these values are null, and the !! reads below would throw.
        val height = arguments?.getInt(appConstants?.height,172)
        val weight = arguments?.getInt(appConstants?.weight,79)
        val age = arguments?.getInt(appConstants?.age,27)
        val gender = arguments?.getString(appConstants?.gender,"male")
        val intensity = arguments?.getInt(appConstants?.intensity,1)
        val program = arguments?.getInt(appConstants?.program,1)
        val tempmeal = arguments?.getInt(appConstants?.meal,1)

        data0 = ArrayList()
        Toast.makeText(activity, "Consult your doctor before starting new diet or fitness program.", Toast.LENGTH_LONG).show()
        recvw = view.findViewById(R.id.recvw)
        title = view.findViewById(R.id.title)
        cal = view.findViewById(R.id.cal)
        time = view.findViewById(R.id.time)
        // The LinearSnapHelper makes the list come to rest with one item centred after a fling.
        val snaphlper: SnapHelper = LinearSnapHelper()
        snaphlper.attachToRecyclerView(recvw)
        shownTitles = ArrayList()
        // program is passed on as a string because calculatetdee matches it against "1", "2" and
        // "3".
        val programValue = program!!
        ag = age!!
        ht = height!!
        wt = weight!!
        // calculatetdee has to finish before the delayed block runs, because every meal budget
        // below is a fraction of tdee.
        calculatetdee(intensity!!,gender!!,programValue.toString())
        // The block runs 500 ms later on the thread's looper, after this method has returned the
        // view. Meal fractions are 0.27, 0.07, 0.37, 0.07 and 0.17. With the default inputs, tdee
        // is 2262, which gives budgets of 610, 158, 836, 158 and 384.
        Handler().postDelayed({
            if (tempmeal == 1) {
                tv_menu?.text ="Breakfast Menu"
                title?.text="Breakfast"
                // The value shown here and the budget passed to setData are the same product
                // truncated to an Int, so the label matches the budget.
                cal?.text="${(tdee * 0.27).toInt()} Cal."
                time?.text="08:00 am"
                setData((tdee * 0.27).toInt(),morningCalArr,morningarr,morningquantity,"08:00 am", morningDD, morningsrc)
            } else if (tempmeal == 2) {
                tv_menu?.text ="Mid Morning Menu"
                title?.text="Mid Morning Snacks"
                cal?.text="${(tdee * 0.07).toInt()} Cal."
                time?.text="11:30 am"
                // Mid morning uses the af tables, while pre-workout at meal 4 uses the pre tables,
                // even though both get the same 7 percent.
                setData((tdee * 0.07).toInt(), afCalArr, afarr, afquantity, "11:30 am", afDD, afsrc)
            } else if (tempmeal == 3) {
                tv_menu?.text ="Lunch Menu"
                title?.text="Lunch"
                cal?.text="${(tdee * 0.37).toInt()} Cal."
                time?.text="01:30 pm"
                setData((tdee * 0.37).toInt(), ldCalArr, ldarr, ldquantity, "01:30 pm", ldDD, ldsrc)
            } else if (tempmeal == 4) {
                tv_menu?.text ="Pre-workout Menu"
                title?.text="Pre-workout food"
                cal?.text="${(tdee * 0.07).toInt()} Cal."
                time?.text="05:30 pm"
                setData((tdee * 0.07).toInt(), preCalArr, prearr, prequantity, "05:30 pm", preDD, presrc)
            } else if (tempmeal == 5) {
                tv_menu?.text ="Dinner Menu"
                title?.text="Dinner"
                cal?.text="${(tdee * 0.17).toInt()} Cal."
                time?.text="08:30 pm"
                setData((tdee * 0.17).toInt(), ldCalArr, ldarr, ldquantity, "08:30 pm", ldDD, ldsrc)
            }
        }, 500)

        return view
    }








    /**
     * Estimates daily calories by converting kg to lb and cm to inches, computing a
     * gender-specific BMR, scaling it by an intensity factor, then adjusting for the program.
     */
    private fun calculatetdee(intensity: Int,gender:String,program: String) {
        val weightlbs = wt * 2.20462
        val heightinch = ht * 0.393701
        // Defaults traced through the men's formula: 79 kg is 174.165 lb and 172 cm is 67.717 in,
        // so 66 + 1085.05 + 860.00 - 183.6 gives a BMR of about 1827.45.
        val bmrwomen = 655 + (4.35 * weightlbs) + (4.7 * heightinch) - (4.7 * ag)
        val bmrmen = (66 + (6.23 * weightlbs) + (12.7 * heightinch) - (6.8 * ag))
        // Intensities 0 to 4 map to factors 1.2, 1.375, 1.55, 1.725 and 1.9. Any other value
        // leaves tdee as it was.
        if (intensity==0){
            tdeeMen = (bmrmen * 1.2)
            tdeeWomen = (bmrwomen * 1.2)
            if (gender=="male"){
                // Program "1" subtracts 250, "2" adds 250 and "3" keeps the total. For the
                // defaults at intensity 1: 1827.45 × 1.375 is about 2512.7, minus 250 gives 2262
                // after truncation.
                when(program){
                    "1"->{
                        tdee=(tdeeMen-250).toInt()
                    }
                    "2"->{
                        tdee=(tdeeMen+250).toInt()
                    }
                    "3"->{
                        tdee=(tdeeMen).toInt()
                    }
                }
            }else if (gender=="female"){
                when(program){
                    "1"->{
                        tdee=(tdeeWomen-250).toInt()
                    }
                    "2"->{
                        tdee=(tdeeWomen+250).toInt()
                    }
                    "3"->{
                        tdee=(tdeeWomen).toInt()
                    }
                }
            }
        }else if (intensity==1){
            tdeeMen = (bmrmen * 1.375)
            tdeeWomen = (bmrwomen * 1.375)
            if (gender=="male"){
                when(program){
                    "1"->{
                        tdee=(tdeeMen-250).toInt()
                    }
                    "2"->{
                        tdee=(tdeeMen+250).toInt()
                    }
                    "3"->{
                        tdee=(tdeeMen).toInt()
                    }
                }
            }else if (gender=="female"){
                when(program) {
                    "1" -> {
                        tdee=(tdeeWomen-250).toInt()
                    }
                    "2"->{
                        tdee=(tdeeWomen+250).toInt()
                    }
                    "3"->{
                        tdee=(tdeeWomen).toInt()
                    }
                }
            }
        }else if (intensity==2){
            tdeeMen = (bmrmen * 1.55)
            tdeeWomen = (bmrwomen * 1.55)
            if (gender=="male"){
                when(program){
                    "1"->{
                        tdee=(tdeeMen-250).toInt()
                    }
                    "2"->{
                        tdee=(tdeeMen+250).toInt()
                    }
                    "3"->{
                        tdee=(tdeeMen).toInt()
                    }
                }
            }else if (gender=="female"){
                when(program){
                    "1"->{
                        tdee=(tdeeWomen-250).toInt()
                    }
                    "2"->{
                        tdee=(tdeeWomen+250).toInt()
                    }
                    "3"->{
                        tdee=(tdeeWomen).toInt()
                    }
                }
            }
        }else if (intensity==3){
            tdeeMen = (bmrmen * 1.725)
            tdeeWomen = (bmrwomen * 1.725)
            if (gender=="male"){
                when(program){
                    "1"->{
                        tdee=(tdeeMen-250).toInt()
                    }
                    "2"->{
                        tdee=(tdeeMen+250).toInt()
                    }
                    "3"->{
                        tdee=(tdeeMen).toInt()
                    }
                }
            }else if (gender=="female"){
                when(program){
                    "1"->{
                        tdee=(tdeeWomen-250).toInt()
                    }
                    "2"->{
                        tdee=(tdeeWomen+250).toInt()
                    }
                    "3"->{
                        tdee=(tdeeWomen).toInt()
                    }
                }
            }
        }else if (intensity==4){
            tdeeMen = (bmrmen * 1.9)
            tdeeWomen = (bmrwomen * 1.9)
            if (gender=="male"){
                when(program){
                    "1"->{
                        tdee=(tdeeMen-250).toInt()
                    }
                    "2"->{
                        tdee=(tdeeMen+250).toInt()
                    }
                    "3"->{
                        tdee=(tdeeMen).toInt()
                    }
                }
            }else if (gender=="female"){
                when(program){
                    "1"->{
                        tdee=(tdeeWomen-250).toInt()
                    }
                    "2"->{
                        tdee=(tdeeWomen+250).toInt()
                    }
                    "3"->{
                        tdee=(tdeeWomen).toInt()
                    }
                }
            }
        }
    }

    // Picks random, not yet listed items until the calorie budget for the meal is reached
    private fun setData(mealBudget: Int, calarr: IntArray, titlearr: Array<String>, quantityarr: Array<String>, timing: String, dietdescId:IntArray, imgsrc: IntArray) {
        // A new unseeded Random makes the selection differ on every call.
        val rand = Random()
        var counter = 0
        var prevcounter = 0
        // The range is inclusive, so there are size*2+1 draws, e.g. 9 for the four lunch items.
        // The result can therefore be short of the budget even when more items would fit.
        for (i in 0..calarr.size * 2) {
            // Draws are with replacement, so the same index may come up repeatedly; repeats are
            // filtered by shownTitles below.
            val index: Int = rand.nextInt(calarr.size)
            // Only an item not listed yet counts, so the total is always the sum of the listed items.
            if ((counter + calarr[index]) <= mealBudget && !shownTitles!!.contains(titlearr[index])) {
                counter += calarr[index]
            }
            // An item is listed only when this draw raised the running total, stayed within budget
            // and its title is not yet in shownTitles, so each title appears at most once per
            // view.
            if (prevcounter < counter && counter <= mealBudget) {
                if (!shownTitles!!.contains(titlearr[index])) {
                    shownTitles?.add(titlearr[index])
                    Log.d("qwerty", "counter value : $counter")
                    val poko = poko_diet()
                    // The desc, title, quantity, calorie and image values all come from the same
                    // index, which is why the five arrays must stay aligned.
                    poko.desc = dietdescId[index].toString()
                    poko.title = titlearr[index]
                    poko.servingSize = quantityarr[index]
                    poko.cal = calarr[index].toString()
                    poko.imgsrc = imgsrc[index]
                    data0?.add(poko)
                    // A new adapter is set with the whole data0 list after every accepted item, so
                    // the list is redrawn from scratch each time.
                    recvw?.adapter = RectDietAdapter(activity, data0, timing)
                    // Syncing prevcounter here is what keeps the next draw from being listed
                    // unless it adds its own calories.
                    prevcounter = counter
                }
            }
        }
    }

}
