/*
 * Estimates a day's calorie burn from body data and activity amounts passed in the fragment
 * arguments, stores the result, and shows the stored history. onCreateView does all the work in
 * one pass. It reads the arguments and derives a BMR and per-activity calories from fixed MET
 * values. It folds these into minimum and maximum totals, then writes a daily row and a per-date
 * calculator row through MyDatabaseAdapter. Finally it reads all calculator rows back to feed both
 * a ten-line LineChart and RecCalculatorAdapter, which renders each row as calorie labels and
 * progress bars.
 */
package com.soltefen.flexntalk.screens.fitnesscounter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.constants.AppConstants
import com.soltefen.flexntalk.database.MyDatabaseAdapter
import com.soltefen.flexntalk.model.pojo_calculator
import com.soltefen.flexntalk.model.pojo_entry
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * All the state below is filled inside onCreateView, so these fields only hold meaningful values
 * after the view has been created.
 */
class ExerciseOutputFragment : Fragment() {
    /**
     * Created from the host activity in onCreateView and used for every read and write of daily
     * and calculator rows.
     */
    private var helper: MyDatabaseAdapter? = null
    /**
     * Day-and-month key such as "05 Mar", with no year, used for the daily row lookup and insert.
     */
    private var mydate: String? = null
    /**
     * Day, month and year key such as "05Mar2024", used to decide between inserting and updating
     * the calculator row.
     */
    private var currentDate: String? = null
    private var weight: Int? = null
    private var age: Int? = null
    private var height: Int? = null
    private var gender: String? = null
    private var ht: Double = 0.0
    private var wt: Double = 0.0
    private var ag: Double = 0.0
    /**
     * Both BMR variants are always computed; gender only decides which one feeds the stored total.
     */
    private var bmrMen: Double = 0.0
    private var bmrWomen: Double = 0.0
    // init met script
    private var metswm = 0
    private var metrun = 0.0
    private var metsport = 0
    private var metsport1 = 0
    private var metcalenistic = 0
    private var metcalenistic1 = 0
    private var metdancing = 0.0
    private var metspeedcycling = 0
    private var metspeedcycling1 = 0
    private var metslowcycling = 0
    private var metstairs = 0
    private var metwalk = 0
    private var metwalk2 = 0.0

    // init kal calculator script
    private var finswm = 0.0
    private var finrun = 0.0
    private var finsport = 0.0
    private var finsport1 = 0.0
    private var fincalenistic = 0.0
    private var fincalenistic1 = 0.0
    private var findancing = 0.0
    private var finspeedcycling = 0.0
    private var finspeedcycling1 = 0.0
    private var finslowcycling = 0.0
    private var finstairs = 0.0
    private var finwalk = 0.0
    private var finwalk2 = 0.0

    /**
     * Each bound is BMR plus activity calories. The min bounds use the lower MET of each paired
     * activity (sport, calisthenics, speed cycling, walking), and the max bounds use the higher
     * one.
     */
    private var mintotalmale = 0.0
    private var mintotalwomen = 0.0
    private var maxtotalmale = 0.0
    private var maxtotalwomen = 0.0

    private var appConstants: AppConstants? = null

    /**
     * Integer per-activity and total calories for today, written to the calculator row as strings.
     */
    internal var tempWalk: Int = 0
    internal var tempJog: Int = 0
    internal var tempSlowCycle: Int = 0
    internal var tempIntenseCycle: Int = 0
    internal var tempDance: Int = 0
    internal var tempSwim: Int = 0
    internal var tempSport: Int = 0
    internal var tempWeightLift: Int = 0
    internal var tempStaircase: Int = 0
    internal var tempTotal: Int = 0


    /**
     * Lists every stored calculator row through RecCalculatorAdapter.
     */
    private var recvw: RecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment

        val view = inflater.inflate(R.layout.fragment_exercise_output, container, false)
        val date = Date()
        // The same Date is formatted twice so both keys describe the same moment.
        mydate = SimpleDateFormat("dd MMM", Locale.ENGLISH).format(date)
        currentDate = SimpleDateFormat("ddMMMyyyy", Locale.ENGLISH).format(date)
        helper= MyDatabaseAdapter(activity)
        val bundle=arguments
        appConstants= AppConstants()
        recvw=view.findViewById(R.id.recvw)
        // Lets RecyclerView skip re-measuring itself when adapter contents change.
        recvw!!.setHasFixedSize(true)
        val chart = view.findViewById<LineChart>(R.id.chart)

        //logic script
        //met script

        metswm = 8
        // MET values per activity. Pairs such as metsport and metsport1 give a low and high
        // intensity for the same activity, and the calories derived from them are averaged further
        // down.
        metrun = 13.5
        metsport = 7
        metsport1 = 12
        metcalenistic = 6
        metcalenistic1 = 10
        metdancing = 4.8
        metspeedcycling = 6
        metspeedcycling1 = 10
        metslowcycling = 4
        metstairs = 4
        metwalk = 2
        metwalk2 = 3.3


        // get all the bundle data with their default values
        age = bundle?.getInt(appConstants?.age,27)
        // getInt with a default returns 27, 172 and 72 (and "male" for gender) when the key is
        // absent from the arguments.
        height = bundle?.getInt(appConstants?.height,172)
        weight = bundle?.getInt(appConstants?.weight,72)
        gender = bundle?.getString(appConstants?.gender,"male")


        // get all the data for conversion and bmr
        ht = height!!.toDouble()
        // Converted to Double so the imperial conversions and the calorie formula below work in
        // floating point.
        wt = weight!!.toDouble()
        ag = age!!.toDouble()

        //conversion script (kg to lb, cm to inch)
        val wtLbs = wt * 2.20462
        val htInches = ht * 0.393701
        Log.d("qwerty",""+"data :  \n"+wtLbs+"\n"+htInches)

        //bmr script age,weight, height

        bmrMen = (66+(6.23*wtLbs)+(12.7*htInches)-(6.8*ag))
        bmrWomen = (655+(4.35*wtLbs)+(4.7*htInches)-(4.7*ag))




//calcutor script
        finswm = metswm*3.5*wt*bundle!!.getInt(appConstants?.swimming)/200
        finrun = metrun*3.5*wt*bundle.getInt(appConstants?.jogging)/200
        // Both sport values read the sport1 key and differ only by MET (7 versus 12). Calisthenics
        // and speed cycling are paired the same way on a single key.
        finsport = metsport*3.5*wt*bundle.getInt(appConstants?.sport1)/200
        finsport1 = metsport1*3.5*wt*bundle.getInt(appConstants?.sport1)/200
        fincalenistic = metcalenistic*3.5*wt*bundle.getInt(appConstants?.calis)/200
        fincalenistic1 = metcalenistic1*3.5*wt*bundle.getInt(appConstants?.calis)/200
        finspeedcycling = metspeedcycling*3.5*wt*bundle.getInt(appConstants?.cycling2)/200
        finspeedcycling1 = metspeedcycling1*3.5*wt*bundle.getInt(appConstants?.cycling2)/200
        findancing = metdancing*3.5*wt*bundle.getInt(appConstants?.dancing)/200
        finslowcycling = metslowcycling*3.5*wt*bundle.getInt(appConstants?.cycling)/200
        finstairs = metstairs*3.5*wt*bundle.getInt(appConstants?.stairs)/200
        finwalk = metwalk*3.5*wt*bundle.getInt(appConstants?.walk)/200
        finwalk2 = metwalk2*3.5*wt*bundle.getInt(appConstants?.walk)/200
//logic for minimum kl for male
        mintotalmale =  bmrMen+finswm+finrun+finsport+fincalenistic+finspeedcycling+findancing+finslowcycling+finstairs+finwalk
//logic for min kl for female
        mintotalwomen =  bmrWomen+finswm+finrun+finsport+fincalenistic+finspeedcycling+findancing+finslowcycling+finstairs+finwalk
//logic for max kl for male
        maxtotalmale =  bmrMen+finswm+finrun+finsport1+fincalenistic1+finspeedcycling1+findancing+finslowcycling+finstairs+finwalk2
//logic for max kl for female
        maxtotalwomen =  bmrWomen+finswm+finrun+finsport1+fincalenistic1+finspeedcycling1+findancing+finslowcycling+finstairs+finwalk2

        Log.d("qwerty",""+"data :  \n"+bmrMen+"\n"+finswm+"\n"+finrun+"\n"+finsport+"\n"+fincalenistic+"\n"+finspeedcycling+"\n"+findancing+"\n"+finslowcycling+"\n"+finstairs+"\n"+finwalk)


        // fetch data for the graph.

        tempWalk = finwalk.toInt()
        tempJog = finrun.toInt()
        tempSlowCycle = finslowcycling.toInt()

        // Averages the truncated low and high values with integer division. With a value of 20,
        // speed cycling gives 151.2 and 252.0, so (151 + 252) / 2 = 201. If the low value
        // truncates to 0, the result is 0 instead of half of the high value.
        tempIntenseCycle = if(finspeedcycling.toInt() != 0)
        {(finspeedcycling.toInt() + finspeedcycling1.toInt())/2}
        else
        {0}

        tempDance = findancing.toInt()
        tempSwim = finswm.toInt()

        tempSport = if(finsport.toInt() != 0)
        {(finsport.toInt() + finsport1.toInt())/2}
        else
        {0}

        tempWeightLift = if(fincalenistic.toInt() != 0)
            {(fincalenistic.toInt() + fincalenistic1.toInt())/2}
            else
            {0}

        tempStaircase = finstairs.toInt()

        // tempTotal is the integer midpoint of the gender's min and max totals. For any gender
        // string other than "male" or "female", neither branch runs and tempTotal keeps its field
        // value, which is 0 on a new fragment instance.
        if(gender == "male")
        {
            tempTotal = if(mintotalmale != maxtotalmale)
            {(mintotalmale.toInt() + maxtotalmale.toInt())/2}
            else
            {mintotalmale.toInt()}
        }
        else if(gender == "female")
            {
                tempTotal = if(mintotalwomen != maxtotalwomen)
                {(mintotalwomen.toInt() + maxtotalwomen.toInt())/2}
                else
                {mintotalwomen.toInt()}
            }


        val listDate : List<pojo_entry>?
        listDate = helper?.getSomeData(mydate)
        // A daily row is inserted only when the lookup returned a non-null empty list and the
        // activity calories (the min-side sum without BMR) exceed 1. An existing row for the same
        // day and month is never overwritten here.
        if(listDate != null && listDate.size==0 &&finswm+finrun+finsport+fincalenistic+finspeedcycling+findancing+finslowcycling+finstairs+finwalk>1)
        {

            if(gender == "male")
            {
                // Stores the minimum total, not the midpoint used for the calculator row, together
                // with the BMR, both truncated to Int and then turned into strings.
                helper?.insertData(mydate, mintotalmale.toInt().toString(),bmrMen.toInt().toString())
            }
            else if(gender == "female")
            {
                helper?.insertData(mydate, mintotalwomen.toInt().toString(),bmrWomen.toInt().toString())
            }
        }

        // logic to save calculator data
        val calcListDate : String? = helper?.getIfCalculatorDateExist(currentDate)
        if(!calcListDate.equals(currentDate))
        {
            helper?.insertCalculatorData(currentDate,tempTotal.toString(),tempWalk.toString(),tempJog.toString(),tempSlowCycle.toString(),tempIntenseCycle.toString(),tempDance.toString(),tempSwim.toString(),tempSport.toString(),tempWeightLift.toString(),tempStaircase.toString())
        }
        else
        {
            helper?.alterCalculatorData(currentDate,tempTotal.toString(),tempWalk.toString(),tempJog.toString(),tempSlowCycle.toString(),tempIntenseCycle.toString(),tempDance.toString(),tempSwim.toString(),tempSport.toString(),tempWeightLift.toString(),tempStaircase.toString())
        }
        // fetch calculator data to render on graph.

        val entries : List<pojo_calculator>?
        entries = helper?.getAllCalculatorData()
        Log.d("qwerty","entries : "+entries)
        // The adapter is attached before the emptiness check, so the list is set up even when
        // there are no rows to chart.
        recvw?.adapter=RecCalculatorAdapter(activity!!, entries!!)
        // The chart is only configured and given data when at least one calculator row exists.
        if(!entries?.isEmpty()!!)
        {
            chart.setBackgroundColor(Color.TRANSPARENT)
            chart.description.isEnabled = false
            // Touch is turned off here, so the drag, scale and pinch-zoom flags set further down
            // have no user-facing effect while touch stays disabled.
            chart.setTouchEnabled(false)
            chart.animateY(1500)
            chart.elevation = 5f
            chart.setDrawGridBackground(false)

            // Chart Style
            val axisRight: YAxis = chart.axisRight
            val axisLeft: YAxis = chart.axisLeft
            axisRight.isEnabled = false
            axisLeft.isEnabled = false
            val xAxis: XAxis = chart.xAxis
            xAxis.isEnabled = false

            // set list for the 1st line
            val entries1 = ArrayList<Entry>()
            //2nd
            val entries2 = ArrayList<Entry>()

            //3rd
            val entries3 = ArrayList<Entry>()

            //4rth
            val entries4 = ArrayList<Entry>()

            //5th
            val entries5 = ArrayList<Entry>()

            //6th
            val entries6 = ArrayList<Entry>()

            //7th
            val entries7 = ArrayList<Entry>()

            //8th
            val entries8 = ArrayList<Entry>()

            //9th
            val entries9 = ArrayList<Entry>()

            //10th
            val entries10 = ArrayList<Entry>()

            // Input Data
            for (pojo in entries) {
                entries1.add(Entry(pojo.uid.toInt().toFloat(), pojo.total.toFloat()))
                entries2.add(Entry(pojo.uid.toInt().toFloat(), pojo.walk.toFloat()))
                entries3.add(Entry(pojo.uid.toInt().toFloat(), pojo.jogging.toFloat()))
                entries4.add(Entry(pojo.uid.toInt().toFloat(), pojo.slowCyCling.toFloat()))
                entries5.add(Entry(pojo.uid.toInt().toFloat(), pojo.intenseCycling.toFloat()))
                entries6.add(Entry(pojo.uid.toInt().toFloat(), pojo.dancing.toFloat()))
                entries7.add(Entry(pojo.uid.toInt().toFloat(), pojo.swimming.toFloat()))
                entries8.add(Entry(pojo.uid.toInt().toFloat(), pojo.sports.toFloat()))
                entries9.add(Entry(pojo.uid.toInt().toFloat(), pojo.weightTraining.toFloat()))
                entries10.add(Entry(pojo.uid.toInt().toFloat(), pojo.staircase.toFloat()))

            }
            val set1: LineDataSet = LineDataSet(entries1, "Total")

            val set2: LineDataSet = LineDataSet(entries2, "Walk")
            val set3: LineDataSet = LineDataSet(entries3, "Jogging")
            val set4: LineDataSet = LineDataSet(entries4, "Cycling")
            val set5: LineDataSet = LineDataSet(entries5, "Intense Cycling")
            val set6: LineDataSet = LineDataSet(entries6, "Dancing")
            val set7: LineDataSet = LineDataSet(entries7, "Swimming")
            val set8: LineDataSet = LineDataSet(entries8, "Sports")
            val set9: LineDataSet = LineDataSet(entries9, "Weight Training")
            val set10: LineDataSet = LineDataSet(entries10, "Staircase")
            // The order of the ten sets fixes their legend order; set1 is the total and the rest
            // follow the activity columns.
            val d:LineData= LineData(
                set1,set2, set3, set4, set5, set6, set7, set8, set9, set10
            )
            chart.data = d

            // The modes are set after chart.data is assigned. They still take effect because the
            // chart holds these same data set objects.
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set2.mode = LineDataSet.Mode.CUBIC_BEZIER
            set3.mode = LineDataSet.Mode.CUBIC_BEZIER
            set4.mode = LineDataSet.Mode.CUBIC_BEZIER
            set5.mode = LineDataSet.Mode.CUBIC_BEZIER
            set6.mode = LineDataSet.Mode.CUBIC_BEZIER
            set7.mode = LineDataSet.Mode.CUBIC_BEZIER
            set8.mode = LineDataSet.Mode.CUBIC_BEZIER
            set9.mode = LineDataSet.Mode.CUBIC_BEZIER
            set10.mode = LineDataSet.Mode.CUBIC_BEZIER

            chart.setDrawGridBackground(false)

            chart.isDragEnabled = true

            chart.setScaleEnabled(true)

            chart.setPinchZoom(true)

            // Each series uses one resource colour for both its line and its circles, so a line
            // and its points always match.
            set1.color = ContextCompat.getColor(activity!!, R.color.color1)
            set1.setCircleColor(ContextCompat.getColor(activity!!, R.color.color1))

            set2.color = ContextCompat.getColor(activity!!, R.color.color2)
            set2.setCircleColor(ContextCompat.getColor(activity!!, R.color.color2))

            set3.color = ContextCompat.getColor(activity!!, R.color.color3)
            set3.setCircleColor(ContextCompat.getColor(activity!!, R.color.color3))

            set4.color = ContextCompat.getColor(activity!!, R.color.bgcolor1)
            set4.setCircleColor(ContextCompat.getColor(activity!!, R.color.bgcolor1))

            set5.color = ContextCompat.getColor(activity!!, R.color.bgcolor2)
            set5.setCircleColor(ContextCompat.getColor(activity!!, R.color.bgcolor2))

            set6.color = ContextCompat.getColor(activity!!, R.color.bgcolor3)
            set6.setCircleColor(ContextCompat.getColor(activity!!, R.color.bgcolor3))

            set7.color = ContextCompat.getColor(activity!!, R.color.bgcolor4)
            set7.setCircleColor(ContextCompat.getColor(activity!!, R.color.bgcolor4))

            set8.color = ContextCompat.getColor(activity!!, R.color.bgcolor5)
            set8.setCircleColor(ContextCompat.getColor(activity!!, R.color.bgcolor5))

            set9.color = ContextCompat.getColor(activity!!, R.color.bgcolor6)
            set9.setCircleColor(ContextCompat.getColor(activity!!, R.color.bgcolor6))

            set10.color = ContextCompat.getColor(activity!!, R.color.bgcolor7)
            set10.setCircleColor(ContextCompat.getColor(activity!!, R.color.bgcolor7))
        }

        return view
    }

    /**
     * Binds each calculator row to a list item of text labels and progress bars. It keeps the list
     * it is given and reports its size as the item count.
     */
    class RecCalculatorAdapter(var context: Context, var data: List<pojo_calculator>) :
        RecyclerView.Adapter<RecCalculatorAdapter.MyViewHolder>() {
        var inflater: LayoutInflater = LayoutInflater.from(context)
        var helper: MyDatabaseAdapter = MyDatabaseAdapter(context)
        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
            // Inflated with attachToRoot false because RecyclerView attaches item views itself.
            val view: View = inflater.inflate(R.layout.single_row_calc_graph_entry, viewGroup, false)
            return MyViewHolder(view)
        }

        override fun onBindViewHolder(myViewHolder: MyViewHolder, position: Int) {
            val current: pojo_calculator = data[position]
            Log.d("qwerty","current : "+current.uid)
            // The total bar takes the raw calorie number as its progress, unlike the activity bars
            // below, which are scaled to a percentage.
            myViewHolder.pg_total.progress = (current.total.toInt())

            // Each activity's stored calories are turned into a percentage of that activity's fixed
            // divisor. For example, a walk of 140 over 280 gives 50.
            myViewHolder.pg_walk.progress = ((current.walk.toInt().toDouble()/280)*100).toInt()
            // Divisors differ per activity: 500 for jogging, intense cycling and swimming, 250 for
            // slow cycling, 220 for dancing, 750 for sports and weight training. Staircase divides
            // by 100 and multiplies by 100, so its progress equals the stored value. Each stored
            // string is parsed with toInt, so a non-integer value throws.
            myViewHolder.pg_jogging.progress = ((current.jogging.toInt().toDouble()/500)*100).toInt()
            myViewHolder.pg_cycling1.progress = ((current.slowCyCling.toInt().toDouble()/250)*100).toInt()
            myViewHolder.pg_cycling2.progress = ((current.intenseCycling.toInt().toDouble()/500)*100).toInt()
            myViewHolder.pg_dance.progress = ((current.dancing.toInt().toDouble()/220)*100).toInt()
            myViewHolder.pg_swimming.progress = ((current.swimming.toInt().toDouble()/500)*100).toInt()
            myViewHolder.pg_sport.progress = ((current.sports.toInt().toDouble()/750)*100).toInt()
            myViewHolder.pg_weight_training.progress = ((current.weightTraining.toInt().toDouble()/750)*100).toInt()
            myViewHolder.pg_staircase.progress = ((current.staircase.toInt().toDouble()/100)*100).toInt()

            myViewHolder.date.text = current.date

            // The stored strings are shown as they are, with " Cal." appended, so the labels keep
            // the integer form written by the fragment.
            myViewHolder.tvtotal.text = current.total+" Cal."

            myViewHolder.tvwalk.text = current.walk+" Cal."
            myViewHolder.tvjogging.text = current.jogging+" Cal."

            myViewHolder.tvcycling1.text = current.slowCyCling+" Cal."
            myViewHolder.tvcycling2.text = current.intenseCycling+" Cal."

            myViewHolder.tvdance.text = current.dancing+" Cal."
            myViewHolder.tvswimming.text = current.swimming+" Cal."
            myViewHolder.tvsport.text = current.sports+" Cal."
            myViewHolder.tvweight_training.text = current.weightTraining+" Cal."
            myViewHolder.tvsatircase.text = current.staircase+" Cal."
        }

        override fun getItemCount(): Int {
            // One list item per calculator row.
            return data.size
        }

        /**
         * Looks up every label and bar once per inflated row, so onBindViewHolder only assigns
         * values when a holder is reused.
         */
        class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var date: TextView
            var tvtotal :TextView
            var tvwalk :TextView
            var tvjogging :TextView
            var tvcycling1:TextView
            var tvcycling2:TextView
            var tvdance:TextView
            var tvswimming:TextView
            var tvsport:TextView
            var tvweight_training:TextView
            var tvsatircase:TextView
            var pg_total : ProgressBar
            var pg_walk : ProgressBar
            var pg_jogging : ProgressBar
            var pg_cycling1 : ProgressBar
            var pg_cycling2 : ProgressBar
            var pg_dance : ProgressBar
            var pg_swimming : ProgressBar
            var pg_sport : ProgressBar
            var pg_weight_training : ProgressBar
            var pg_staircase : ProgressBar

            init {
                // Each id must exist in single_row_calc_graph_entry. Otherwise findViewById
                // returns null, and assigning it to these non-null fields throws when the holder
                // is created.
                date = itemView.findViewById(R.id.date)

                tvtotal = itemView.findViewById(R.id.tvtotal)
                tvwalk = itemView.findViewById(R.id.tvwalk)
                tvjogging = itemView.findViewById(R.id.tvjogging)
                tvcycling1 = itemView.findViewById(R.id.tvcycling1)
                tvcycling2 = itemView.findViewById(R.id.tvcycling2)
                tvdance = itemView.findViewById(R.id.tvdance)
                tvswimming = itemView.findViewById(R.id.tvswimming)
                tvsport = itemView.findViewById(R.id.tvsport)
                tvweight_training = itemView.findViewById(R.id.tvweight_training)
                tvsatircase = itemView.findViewById(R.id.tvsatircase)

                pg_total = itemView.findViewById(R.id.pg_total)
                pg_walk = itemView.findViewById(R.id.pg_walk)
                pg_jogging = itemView.findViewById(R.id.pg_jogging)
                pg_cycling1 = itemView.findViewById(R.id.pg_cycling1)
                pg_cycling2 = itemView.findViewById(R.id.pg_cycling2)
                pg_dance = itemView.findViewById(R.id.pg_dance)
                pg_swimming = itemView.findViewById(R.id.pg_swimming)
                pg_sport = itemView.findViewById(R.id.pg_sport)
                pg_weight_training = itemView.findViewById(R.id.pg_weight_training)
                pg_staircase = itemView.findViewById(R.id.pg_staircase)
            }
        }
    }
}
