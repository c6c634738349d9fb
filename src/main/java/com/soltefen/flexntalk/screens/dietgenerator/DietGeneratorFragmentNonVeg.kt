/*
 * Builds one randomly chosen non-veg meal suggestion list from the body data and meal number
 * passed in the fragment arguments. onCreateView reads those values, stores age, height and weight
 * in fields and calls calculatetdee, which sets the daily calorie target tdee. After a 500 ms
 * delay it takes a fixed share of tdee for the chosen meal and passes that budget, with that
 * meal's parallel food arrays, to setData. setData draws random foods that fit the budget into
 * data and shownTitles and hands the list to RectDietAdapter on the RecyclerView.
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

class DietGeneratorFragmentNonVeg : Fragment() {
    /**
     * Copied from the arguments in onCreateView before calculatetdee runs, because calculatetdee
     * reads them instead of taking parameters.
     */
    private var ag = 0
    private var ht = 0
    private var wt = 0
    /**
     * Daily calorie target set by calculatetdee; it stays 0 when intensity is outside 0..4,
     * program is not "1".."3" or gender is neither "male" nor "female", and every meal budget is
     * then 0, so setData lists nothing.
     */
    private var tdee = 0
    /**
     * Activity-scaled BMR for both sexes, written on every call with a known intensity whatever
     * the gender.
     */
    var tdeeMen = 0.0
    var tdeeWomen = 0.0
    private var recvw: RecyclerView? = null
    private var time: TextView? = null
    private var title: TextView? = null
    private var tv_menu: TextView? = null
    private var cal: TextView? = null

    /**
     * Titles already listed; setData checks it so a food appears at most once per fragment
     * instance.
     */
    private var shownTitles  : ArrayList<String>?=null


    /**
     * Backing list for RectDietAdapter; setData only appends to it.
     */
    private var data : ArrayList<poko_diet>?=null
    private var appConstants:AppConstants?=null

    /**
     * Each meal uses five parallel arrays (names, drawables, DD ids, serving text, calories) read
     * with one shared index in setData, so all five must keep the same length and order; here each
     * has 14 entries.
     */
    private val morningarr = arrayOf(
        "Lemon Water", "Protein Shake", "Tofu",
        "Fruit Salad with Yogurt", "Green Salad", "Greek Yogurt", "Sweet Potato",
        "Mixed Fruit Juice", "Green Smoothie", "Oatmeal(Cooked)",
        "Eggs", "Soy milk", "Apple", "Omelette"
    )
    private val morningsrc = intArrayOf(
        R.drawable.fdlemon, R.drawable.fdproteinshake, R.drawable.fdtofu,
        R.drawable.fdfruitsalad, R.drawable.fdgreensalad,
        R.drawable.fdgreekyogurt, R.drawable.fdsweetpotato,
        R.drawable.fdfruitjuice, R.drawable.fdgreensmoothie,
        R.drawable.fdoatmeal, R.drawable.fdegg, R.drawable.fdsoymilk,
        R.drawable.fdapple, R.drawable.fdegg
    )
    /**
     * Values are copied as text into poko_diet.desc.
     */
    private val morningDD = intArrayOf(
        5, 6, 1, 3, 4, 7, 8, 9,
        10, 11, 12, 0, 2, 12
    )
    private val morningquantity = arrayOf(
        "One Glass", "Single Scoop", "50gm", "250gm Fruit Salad with 50gm Yogurt", "100gm", "50gm", "One Medium Size",
        "One Glass", "One Glass", "One Cup(240gm)", "Two Medium Sized Whole Eggs", "One Cup 250gm", "100gm", "Two Medium Sized Eggs"
    )
    /**
     * Calories per serving, summed by setData against the meal budget.
     */
    private val morningCalArr = intArrayOf(
        17, 120, 38, 155, 150, 30, 86, 125, 110, 158, 180, 131, 52, 188
    )


    /**
     * Pre-workout set, used when the meal argument is 4; 10 entries in each parallel array.
     */
    private val prearr = arrayOf("Coffee", "Egg White", "Greek Yogurt", "Green Smoothie", "Apple", "Banana", "Boiled Rice",
        "Protein Shake", "Oatmeal", "Peanut Butter")
    private val presrc = intArrayOf(
        R.drawable.fdcoffee, R.drawable.fdegg, R.drawable.fdgreekyogurt,
        R.drawable.fdgreensmoothie, R.drawable.fdapple, R.drawable.fdbanana,
        R.drawable.fdbioledrice, R.drawable.fdproteinshake, R.drawable.fdoatmeal, R.drawable.fdpeanutbutter
    )
    private val preDD = intArrayOf(25, 17, 7, 10, 2, 26, 21, 6, 11, 27)
    private val prequantity = arrayOf(
        "One Cup", "Two", "50gm", "One Glass", "One Medium Sized", "One Medium Sized",
        "100gm", "Single Scoop", "One Cup(240 gm)", "One Teaspoon"
    )
    /**
     * Coffee's 0 here means it is never listed, because adding it does not raise setData's counter
     * above prevCounter.
     */
    private val preCalArr = intArrayOf(0, 28, 30, 110, 95, 100, 130, 120, 158, 90)



    /**
     * Mid-morning set, used when the meal argument is 2; 10 entries in each parallel array.
     */
    private val afarr = arrayOf("Soy Milk", "Egg White", "Greek Yogurt", "Buttermilk", "Tofu", "Broccoli", "Cottage Cheese",
        "Green Smoothie", "Protein Bar", "Skimmed Milk")
    private val afsrc = intArrayOf(
        R.drawable.fdsoymilk, R.drawable.fdegg, R.drawable.fdgreekyogurt,
        R.drawable.fdbuttermilk, R.drawable.fdtofu, R.drawable.fdbroccoli,
        R.drawable.fdpaneer, R.drawable.fdgreensmoothie, R.drawable.fdproteinbar,
        R.drawable.fdmilk
    )
    private val afDD = intArrayOf(0, 17, 7, 29, 1, 28, 22, 10, 16, 30)
    private val afquantity = arrayOf(
        "One Cup(243gm)", "Two", "50gm", "100gm", "50gm", "100gm", "50gm", "One Glass", "One Bar", "100gm"
    )
    private val afCalArr = intArrayOf(131, 28, 30, 40, 38, 42, 128, 110, 131, 33)



    /**
     * Shared by lunch (meal 3) and dinner (meal 5); 8 entries in each parallel array.
     */
    private val ldarr = arrayOf("Baked Fish", "Green Salad", "Sweet Potato", "Chicken Breast",
        "Green Smoothie", "Lobster", "Boiled Rice", "Omelette")
    private val ldsrc = intArrayOf(
        R.drawable.fdbakedfish, R.drawable.fdgreensalad, R.drawable.fdsweetpotato,
        R.drawable.fdchicken, R.drawable.fdgreensmoothie, R.drawable.flobster,
        R.drawable.fdbioledrice, R.drawable.fdegg
    )
    private val ldDD = intArrayOf(19, 4, 8, 20, 10, 31, 21, 12)
    private val ldquantity = arrayOf(
        "100gm", "200gm", "One Medium Size", "100gm", "One Glass", "150gm", "100gm", "Two Medium Sized Eggs"
    )
    private val ldCalArr = intArrayOf(151, 300, 86, 151, 110, 129, 130, 188)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_diet_generator_non_veg, container, false)

        appConstants= AppConstants()

        // Selects the meal, 1 to 5; any other value leaves the list empty, and 1 is used when the
        // key is absent.
        val tempMeal = arguments?.getInt(appConstants?.meal,1)

        val height=arguments?.getInt(appConstants?.height , 172) //cm
        val weight=arguments?.getInt(appConstants?.weight , 79) //kg converted in pound
        val age=arguments?.getInt(appConstants?.age,27)
        val gender=arguments?.getString(appConstants?.gender , "male")
        val intensity=arguments?.getInt(appConstants?.intensity,1)
        val program=arguments?.getInt(appConstants?.program,1)

        data = ArrayList()


        Toast.makeText(activity,"Consult your doctor before starting new diet or fitness program.", Toast.LENGTH_LONG).show()



        recvw=view.findViewById(R.id.recvw)
        title=view.findViewById(R.id.title)
        cal=view.findViewById(R.id.cal)
        time=view.findViewById(R.id.time)
        // Snaps the list so scrolling settles on the nearest food card.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recvw)
        shownTitles  = ArrayList()


        // The force-unwraps require the arguments Bundle to be set; a missing key falls back to
        // the defaults above instead.
        ag = age!!
        ht = height!!
        wt = weight!!

        // program is passed as text so it matches the "1", "2" and "3" branches; this runs before
        // the delayed block, so tdee is ready when the block reads it.
        calculatetdee(intensity!!,gender!!,program.toString())// calculate calorie according to body
        //set random data

        Handler().postDelayed(Runnable {

            // Meal shares of tdee are 27%, 7%, 37%, 7% and 17%. With the defaults (79 kg, 172 cm,
            // 27, male), intensity 1 and program 1, tdee is 2262, so breakfast gets
            // (2262*0.27).toInt() = 610.
            if(tempMeal==1){
                tv_menu?.text="Breakfast Menu"
                title?.text="Breakfast"
                cal?.text="${(tdee*0.27).toInt()} Cal."
                time?.text ="08:00 am"
                setData((tdee*0.27).toInt(),morningCalArr,morningarr,morningquantity,"08:00 am",morningDD,morningsrc)
            }
            else if(tempMeal==2){
                tv_menu?.text="Mid Morning Menu"
                title?.text="Mid Morning Snacks"
                cal?.text="${(tdee*0.07).toInt()} Cal."

                time?.text ="11:30 am"
                // Mid-morning draws from the af arrays, not from the pre-workout ones.
                setData((tdee*0.07).toInt(),afCalArr,afarr,afquantity,"11:30 am",afDD,afsrc)
            }else if(tempMeal==3){
                tv_menu?.text="Lunch Menu"
                title?.text="Lunch"
                cal?.text="${(tdee*0.37).toInt()} Cal."

                time?.text ="01:30 pm"

                setData((tdee*0.37).toInt(),ldCalArr,ldarr,ldquantity,"01:30 pm",ldDD,ldsrc)
            }
            else if(tempMeal==4){
                tv_menu?.text="Pre-workout Menu"
                title?.text="Pre-workout food"
                cal?.text="${(tdee*0.07).toInt()} Cal."
                time?.text ="05:30 pm"
                setData((tdee*0.07).toInt(),preCalArr,prearr,prequantity,"05:30 pm",preDD,presrc)
            }
            else if(tempMeal==5){
                tv_menu?.text="Dinner Menu"
                title?.text="Dinner"
                cal?.text="${(tdee*0.17).toInt()} Cal."
                time?.text ="08:30 pm"
                // Dinner reuses the lunch arrays with a smaller budget; only one meal runs per
                // fragment, so shownTitles does not carry lunch picks into it.
                setData((tdee*0.17).toInt(),ldCalArr,ldarr,ldquantity,"08:30 pm",ldDD,ldsrc)
            }

        },500)

        return view
    }


    /**
     * Converts kg to pounds and cm to inches for the imperial form of the BMR equations. It then
     * scales by an activity factor picked by intensity (0..4 → 1.20, 1.375, 1.55, 1.725, 1.90) and
     * shifts by 250 down for loss or up for gain.
     */
    private fun calculatetdee(intensity: Int,gender:String,program:String) {

        var bmrMen=0.0
        var bmrWomen=0.0

        // Kilograms and centimetres become pounds and inches. For the defaults, 79 kg gives
        // 174.165 lb and 172 cm gives 67.717 in.
        val weight=wt*2.20462
        val height=ht*0.393701






        // For those defaults and age 27: 6.23*174.165 + 66 + 12.7*67.717 - 6.8*27 ≈ 1827.45 for
        // men; the women's line gives ≈ 1603.99.
        bmrMen = 6.23*(weight) + 66 + 12.7 * height - 6.8 * ag
        bmrWomen = 4.35*(weight) + 655 + 4.7 * height - 4.7 * ag

        // For a known intensity, tdeeMen and tdeeWomen are both set whatever the gender; only tdee
        // depends on gender and program.
        when (intensity) {
            0 -> {
                tdeeMen=1.20*bmrMen
                tdeeWomen=1.20*bmrWomen

                // Gender is compared case-sensitively, so a value such as "Male" matches neither
                // branch and tdee keeps its previous value.
                if(gender=="male"){
                    when (program) {
                        "1" -> {
                            // toInt truncates, e.g. 1.375*1827.45 - 250 ≈ 2262.74 becomes 2262.
                            tdee=(tdeeMen-250).toInt()//loss
                        }
                        "2" -> {
                            tdee=(tdeeMen+250).toInt()//gain
                        }
                        "3" -> {
                            tdee=tdeeMen.toInt()//mentain
                        }
                    }
                }else if (gender=="female"){
                    when (program) {
                        "1" -> {
                            tdee=(tdeeWomen-250).toInt()//loss
                        }
                        "2" -> {
                            tdee=(tdeeWomen+250).toInt()//gain
                        }
                        "3" -> {
                            tdee=tdeeWomen.toInt()//mentain
                        }
                    }
                }


            }
            1 -> {

                tdeeMen=1.375*bmrMen
                tdeeWomen=1.375*bmrWomen

                if(gender=="male"){
                    when (program) {
                        "1" -> {
                            tdee=(tdeeMen-250).toInt()//loss
                        }
                        "2" -> {
                            tdee=(tdeeMen+250).toInt()//gain
                        }
                        "3" -> {
                            tdee=tdeeMen.toInt()//mentain
                        }
                    }
                }else if (gender=="female"){
                    when (program) {
                        "1" -> {
                            tdee=(tdeeWomen - 250).toInt()//loss
                        }
                        "2" -> {
                            tdee=(tdeeWomen + 250).toInt()//gain
                        }
                        "3" -> {
                            tdee=tdeeWomen.toInt()//mentain
                        }
                    }
                }

            }
            2 -> {
                // Each intensity branch differs only in this factor; the gender and program logic
                // below is repeated unchanged.
                tdeeMen=1.55*bmrMen
                tdeeWomen=1.55*bmrWomen


                if(gender=="male"){
                    when (program) {
                        "1" -> {
                            tdee=(tdeeMen-250).toInt()//loss
                        }
                        "2" -> {
                            tdee=(tdeeMen+250).toInt()//gain
                        }
                        "3" -> {
                            tdee=tdeeMen.toInt()//mentain
                        }
                    }
                }else if (gender=="female"){
                    when (program) {
                        "1" -> {
                            tdee=(tdeeWomen-250).toInt()//loss
                        }
                        "2" -> {
                            tdee=(tdeeWomen+250).toInt()//gain
                        }
                        "3" -> {
                            tdee=tdeeWomen.toInt()//mentain
                        }
                    }
                }

            }
            3 -> {

                tdeeMen=1.725*bmrMen
                tdeeWomen=1.725*bmrWomen



                if(gender=="male"){
                    when (program) {
                        "1" -> {
                            tdee=(tdeeMen-250).toInt()//loss
                        }
                        "2" -> {
                            tdee=(tdeeMen+250).toInt()//gain
                        }
                        "3" -> {
                            tdee=tdeeMen.toInt()//mentain
                        }
                    }
                }else if (gender=="female"){
                    when (program) {
                        "1" -> {
                            tdee=(tdeeWomen-250).toInt()//loss
                        }
                        "2" -> {
                            tdee=(tdeeWomen + 250).toInt()//gain
                        }
                        "3" -> {
                            tdee=tdeeWomen.toInt()//mentain
                        }
                    }
                }

            }

            4 -> {

                tdeeMen=1.90*bmrMen
                tdeeWomen=1.90*bmrWomen


                if(gender=="male"){
                    when (program) {
                        "1" -> {
                            tdee=(tdeeMen-250).toInt()//loss
                        }
                        "2" -> {
                            tdee=(tdeeMen+250).toInt()//gain
                        }
                        "3" -> {
                            tdee=tdeeMen.toInt()//mentain
                        }
                    }
                }else if (gender=="female"){
                    when (program) {
                        "1" -> {
                            tdee=(tdeeWomen-250).toInt()//loss
                        }
                        "2" -> {
                            tdee=(tdeeWomen + 250).toInt()//gain
                        }
                        "3" -> {
                            tdee=tdeeWomen.toInt()//mentain
                        }
                    }
                }

            }

        }

    }

    /**
     * Fills data with distinct foods whose summed calories stay within mealBudget. The result is
     * random, and the list stays empty if the budget is smaller than every item.
     */
    private fun setData(mealBudget:Int,calarr:IntArray,titlearr:Array<String>,quantityarr:Array<String>,timing: String, dietdescId:IntArray, imgsrc:IntArray){
        // A new unseeded Random is made on each call, so the same budget gives different lists.
        val rand = Random()
        var counter = 0
        // counter value at the time the last item was added
        var prevCounter = 0
        // The range is inclusive, so there are calarr.size*2 + 1 random draws, e.g. 29 for the 14
        // breakfast foods; some foods may never be drawn even when they would fit.
        for (i in 0..calarr.size*2) {
            // One index picks the same food from all five parallel arrays.
            val index = rand.nextInt(calarr.size)
            // A food counts toward the total only if it still fits in the remaining budget and is
            // not listed yet, so the total is always the sum of the listed foods.
            if(counter+calarr[index]<=mealBudget && !shownTitles!!.contains(titlearr[index])){
                counter += calarr[index]
            }

            // prevCounter < counter holds only when the line above has just added a positive
            // calorie count, so a food is listed exactly when it was counted. Example with a 610
            // budget: Omelette 188, Eggs 180 and Oatmeal 158 give 526; Mixed Fruit Juice (651) is
            // skipped; Apple brings the total to 578.
            if (prevCounter<counter && counter<=mealBudget && !shownTitles!!.contains(titlearr[index])) {
                shownTitles?.add(titlearr[index])

                Log.d("qwerty","counter value : $counter")

                val pokoDiet=poko_diet()
                // The DD value is stored as a string in desc for the adapter.
                pokoDiet.desc=dietdescId[index].toString()
                pokoDiet.title=titlearr[index]
                pokoDiet.servingSize=quantityarr[index]
                pokoDiet.cal=calarr[index].toString()
                pokoDiet.imgsrc=imgsrc[index]
                data?.add(pokoDiet)

                // A new adapter is set after each addition with the whole data list, so the last
                // one shows every food picked.
                recvw?.adapter= RectDietAdapter(activity,data,timing)

                // Records the total at this addition so the next pass can tell whether its own
                // food was counted.
                prevCounter = counter
            }
        }

    }

}
