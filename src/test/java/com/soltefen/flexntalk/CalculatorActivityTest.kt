/*
 * Drives the micronutrient calculator and the fitness counter under Robolectric, starting from
 * their home tiles. Each test opens a tile with openFromHome, fills the shared body inputs with
 * enterBody and presses the save button of the fragment on top. It then checks the next fragment's
 * texts, the rows written to MyDatabaseAdapter, and the bars and chart built from those rows.
 */
package com.soltefen.flexntalk

import android.content.Intent
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.soltefen.flexntalk.database.MyDatabaseAdapter
import com.soltefen.flexntalk.screens.CalculatorActivity
import com.soltefen.flexntalk.screens.fitnesscounter.ExerciseOutputFragment
import com.soltefen.flexntalk.screens.micronutrientcalculator.BodyInputsFragment
import com.soltefen.flexntalk.screens.micronutrientcalculator.MicronutrientsOutputFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Jobs 8 and 9: the micronutrient calculator and the fitness counter, from their home tiles. */
@RunWith(RobolectricTestRunner::class)
class CalculatorActivityTest {
    /**
     * Runs before every test and hands writeTree an empty JSON object.
     */
    @Before
    fun tree() = writeTree("{}")

    /**
     * Returns the text of a view found through onTop as a plain string, which is what the
     * assertions compare.
     */
    private fun FragmentActivity.text(id: Int) = onTop<TextView>(id).text.toString()

    @Test
    fun micronutrientCalculatorComputesFromTheInputs() {
        // Before anything is typed, the age field must already show 26.
        val activity = openFromHome(R.id.llcalc)
        assertEquals("26", activity.text(R.id.age))
        activity.enterBody()
        // Intensity position 2 is behind the figures below: tdee 2884 is 1860.78 x 1.55, and
        // calCut and calBulk sit 250 below and 250 above it.
        activity.onTop<Spinner>(R.id.spinnerIntensity).setSelection(2, false)
        idle()
        activity.tapOnTop(R.id.savebutton)
        assertTrue(activity.top() is MicronutrientsOutputFragment)
        // The expected values agree with an 80 kg, 180 cm body. bmi 24 is 80 / 1.8² = 24.69 with
        // the fraction dropped, and protein 64, 128 and 176 are 0.8, 1.6 and 2.2 times 80. Fat of
        // 576 to 1009 calories is 2884 x 0.20 and 2884 x 0.35, or 64 to 112 grams at 9 calories a
        // gram. The upper bounds sit in their own views, which start with " to ".
        val expected = mapOf(R.id.bmi to "24", R.id.bmistatus to "Normal weight", R.id.idealWt to "58", R.id.idealWt1 to " to 81",
            R.id.bmr to "1860", R.id.bodyFat to "20", R.id.tdee to "2884", R.id.calCut to "2634", R.id.calBulk to "3134",
            R.id.prot to "64", R.id.protBulk to "128", R.id.protCut to "176", R.id.fatreqdCal to "576", R.id.fatreqdCal1 to " to 1009",
            R.id.fatreqdGm to "64", R.id.fatreqdGm1 to " to 112", R.id.tvwater2 to "2.4814814814814814")
        // Each view's resource entry name is the assertion message, so a failure names the field
        // that differs.
        for ((id, value) in expected) assertEquals(activity.resources.getResourceEntryName(id), value, activity.text(id))
    }

    @Test
    fun afterRotationTheFirstScreenShowsOnce() {
        // Starts the activity directly with intentextra 1, which must lead to BodyInputsFragment.
        val intent = Intent(RuntimeEnvironment.getApplication(), CalculatorActivity::class.java).putExtra("intentextra", 1)
        // recreate() rebuilds the activity the way a rotation does. If the first screen were added
        // again on recreation, two BodyInputsFragment instances would be counted.
        val activity = Robolectric.buildActivity(CalculatorActivity::class.java, intent).setup().recreate().get()
        idle()
        assertEquals(1, activity.count(BodyInputsFragment::class.java))
    }

    @Test
    fun emptyFieldShowsToastAndOpensNothing() {
        val activity = openFromHome(R.id.llcalc)
        // A single space must count as empty: the toast appears and the inputs screen stays on
        // top.
        activity.onTop<EditText>(R.id.weight).setText(" ")
        activity.tapOnTop(R.id.savebutton)
        assertEquals("Empty Field Are Not Allowed", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.top() is BodyInputsFragment)
    }

    @Test
    fun fitnessCounterStoresTheDayAndShowsItsBarsAndChart() {
        val activity = openFromHome(R.id.llfcalc)
        activity.enterBody()
        activity.tapOnTop(R.id.savebutton)
        // walk 30, jogging 20, swimming 10, sport 10, weight training 20, cycling 10, intense cycling 10, dancing 10, stairs 10 minutes
        val steps = listOf(3, 2, 1, 1, 2, 1, 1, 1, 1)
        // Each slider step is ten minutes, so step 3 on sb1 reads 30 minutes.
        val sliders = listOf(R.id.sb1, R.id.sb2, R.id.sb3, R.id.sb4, R.id.sb5, R.id.sb6, R.id.sb7, R.id.sb8, R.id.sb9)
        sliders.zip(steps).forEach { (id, step) -> activity.onTop<SeekBar>(id).progress = step }
        assertEquals("30 minutes", activity.text(R.id.tv01))
        activity.tapOnTop(R.id.savebutton)
        assertTrue(activity.top() is ExerciseOutputFragment)

        // The counter keys a day by today's date in ddMMMyyyy with English month names, so the
        // expected key is built the same way.
        val today = SimpleDateFormat("ddMMMyyyy", Locale.ENGLISH).format(Date())
        val db = MyDatabaseAdapter(activity)
        // single() fails if the counter wrote more than one calculator row for the day.
        val day = db.getAllCalculatorData().single()
        assertEquals(today, day.date)
        assertEquals("3109", day.total)
        // Values follow the row's field order, not the slider order, so swimming's 112 comes
        // sixth, after dancing.
        assertEquals(listOf("84", "378", "56", "112", "67", "112", "133", "224", "56"),
            listOf(day.walk, day.jogging, day.slowCyCling, day.intenseCycling, day.dancing, day.swimming, day.sports, day.weightTraining, day.staircase))
        val entry = db.getAllData().single()
        // Saving the counter also writes a general entry, with 1860 in its TDEE column.
        assertEquals(listOf("2963", "1860"), listOf(entry.CAL, entry.TDEE))

        val row = activity.onTop<RecyclerView>(R.id.recvw).row(0)
        assertEquals(today, row.findViewById<TextView>(R.id.date).text.toString())
        assertEquals("84 Cal.", row.findViewById<TextView>(R.id.tvwalk).text.toString())
        val bars = mapOf(R.id.pg_walk to 30, R.id.pg_jogging to 75, R.id.pg_cycling1 to 22, R.id.pg_cycling2 to 22, R.id.pg_dance to 30,
            R.id.pg_swimming to 22, R.id.pg_sport to 17, R.id.pg_weight_training to 29, R.id.pg_staircase to 56)
        for ((id, progress) in bars) assertEquals(activity.resources.getResourceEntryName(id), progress, row.findViewById<ProgressBar>(id).progress)

        val lines = activity.onTop<LineChart>(R.id.chart).data.dataSets
        // The chart must hold ten lines. The first carries only the day's total as its one point,
        // and the last is coloured bgcolor7.
        assertEquals(10, lines.size)
        assertEquals(3109f, lines[0].entries.single().y)
        assertEquals(ContextCompat.getColor(activity, R.color.bgcolor7), lines[9].color)
    }
}
