/*
 * Robolectric tests that drive the nutrient calculator activity the way a user would. The first
 * test saves a profile in the "createcredentials" preferences. It opens the calculator from its
 * home tile and taps tofu servings on the second screen. It then checks the running totals in both
 * the screen and MyDatabaseAdapter, and the row, progress bars and chart on the third screen. The
 * second test recreates the activity and checks that the sandwich screen stays on top. Each test
 * writes an empty tree with writeTree before launching anything, so the app starts against the
 * same data every time.
 */
package com.soltefen.flexntalk

import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.soltefen.flexntalk.database.MyDatabaseAdapter
import com.soltefen.flexntalk.screens.NutrientCalculatorActivity
import com.soltefen.flexntalk.screens.nutrientscreens.NutrientCalculatorScreen2
import com.soltefen.flexntalk.screens.nutrientscreens.NutrientCalculatorScreen3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Job 11: the nutrient calculator, from its home tile through a day's servings to the history. */
@RunWith(RobolectricTestRunner::class)
class NutrientCalculatorTest {
    @Test
    fun servingsCountTowardsTodayAndTheHistoryShowsTheDay() {
        writeTree("{}")
        // the saved profile sets the day's target: (1860.78 x 1.55) = 2884 Cal. on maintain
        prefs().edit().putString("age", "30").putString("height", "180").putString("weight", "80")
            .putString("gender", "male").putString("program", "Maintain").putString("intensity", "2").commit()
        val activity = openFromHome(R.id.llcal)
        // Tapping the tofu image pushes the second screen into the container and also stores one
        // timeline row under today's key, which is checked just below.
        activity.tapOnTop(R.id.img_Tofu)
        assertTrue(activity.top() is NutrientCalculatorScreen2)
        assertEquals("Tofu", activity.onTop<TextView>(R.id.tv_menu).text.toString())
        // The pattern gives a two-digit day, an English three-letter month and a four-digit year
        // run together, and it must match the key the app stores days under.
        val today = SimpleDateFormat("ddMMMyyyy", Locale.ENGLISH).format(Date())
        val db = MyDatabaseAdapter(activity)
        // single() fails if the tap stored no timeline row or more than one.
        val opened = db.getTimelineDataWRTDate(today).single()
        assertEquals(listOf("Tofu", "ba"), listOf(opened.foodItem, opened.description))

        // 50gm: 4 protein, 2.5 fats, 0.9 carbs, 38 Cal.; 100gm: 8, 4.9, 1.9, 76
        val list = activity.onTop<RecyclerView>(R.id.recvw)
        // There are two serving rows: 50gm at position 0 and 100gm at position 1.
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Serving : 100gm", list.row(1).findViewById<TextView>(R.id.serving).text.toString())
        // Each tap clicks a row and runs the looper. It then compares the screen's calorie label
        // and the stored day totals, as the strings the database returns, with the expected
        // values.
        fun tap(position: Int, cal: String, prot: String, fats: String, carbs: String) {
            list.row(position).performClick()
            idle()
            assertEquals("${cal}Cal.", activity.onTop<TextView>(R.id.tv_cal).text.toString())
            val day = db.getDataWRTDate(today)
            assertEquals(listOf(prot, fats, carbs, cal), listOf(day.prot, day.fats, day.carbs, day.cal))
        }
        tap(0, "38.0", "4.0", "2.5", "0.9")
        // Fats and carbs are expected as the same float sums, so whatever Float.toString prints
        // for them is what the test expects. Calories go 38 + 76 = 114.
        tap(1, "114.0", "12.0", (2.5f + 4.9f).toString(), (0.9f + 1.9f).toString())
        // Tapping the 50gm row again subtracts it: 114 - 38 = 76 Cal., with 8 protein left.
        tap(0, "76.0", "8.0", (2.5f + 4.9f - 2.5f).toString(), (0.9f + 1.9f - 0.9f).toString())

        activity.tapOnTop(R.id.iv_graph)
        assertTrue(activity.top() is NutrientCalculatorScreen3)
        val row = activity.onTop<RecyclerView>(R.id.recvw).row(0)
        // The history has only one row, because every serving was added today.
        assertEquals(1, activity.onTop<RecyclerView>(R.id.recvw).adapter!!.itemCount)
        assertEquals(today, row.findViewById<TextView>(R.id.serving).text.toString())
        assertEquals("76 Cal.", row.findViewById<TextView>(R.id.tvcal).text.toString())
        // Grams show with the fraction dropped, not rounded: 4.9 fats shows as 4gm and 1.9 carbs
        // as 1gm.
        assertEquals(listOf("8gm", "4gm", "1gm"), listOf(R.id.tvprot, R.id.tvfats, R.id.tvcarbs).map { row.findViewById<TextView>(it).text.toString() })
        // The calorie bar is the truncated percentage of the target: 76 / 2884 x 100 = 2.6, so the
        // progress is 2.
        assertEquals((76.0 / 2884 * 100).toInt(), row.findViewById<ProgressBar>(R.id.pg_cal).progress)
        // grams against the grams of each share: 30 % of 2884 Cal. at 4 Cal./g is 216 g protein, 20 % at 9 Cal./g is 64 g fat
        assertEquals(listOf(8 * 100 / 216, 4 * 100 / 64), listOf(R.id.pg_prot, R.id.pg_fat).map { row.findViewById<ProgressBar>(it).progress })
        val lines = activity.onTop<LineChart>(R.id.chart).data.dataSets
        // The fourth data set holds today's 76 calories as its only point.
        assertEquals(4, lines.size)
        assertEquals(76f, lines[3].entries.single().y)
    }

    @Test
    fun sandwichAvocadoHasItsCaloriesAndCarbsAndTheScreenStaysAfterRotation() {
        writeTree("{}")
        val home = launchMain()
        home.click(R.id.llcal)
        // The calculator is built from the intent the home screen fired, and the controller is
        // kept so that recreate() can rebuild the activity as a rotation would.
        val controller = Robolectric.buildActivity(NutrientCalculatorActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        idle()
        controller.get().tapOnTop(R.id.img_sandwitch)
        val activity = controller.recreate().get()
        idle()
        assertTrue(activity.top() is NutrientCalculatorScreen2)
        // Avocado is the eleventh row. row() lays the list out, 1080 wide and up to 4000 high,
        // when that holder has not been bound yet.
        val avocado = activity.onTop<RecyclerView>(R.id.recvw).row(10)
        assertEquals("Avocado", avocado.findViewById<TextView>(R.id.title).text.toString())
        // The calorie label puts its value on a new line under "Calories", while carbs stay on one
        // line.
        assertEquals(listOf("Calories\n80.0 Cal.", "Carbs : 5.0gm"), listOf(R.id.tvcal, R.id.tvcarbs).map { avocado.findViewById<TextView>(it).text.toString() })
    }
}
