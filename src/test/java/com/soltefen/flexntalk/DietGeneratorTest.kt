/*
 * Walks the diet generator from its home tile through two input steps to the day plan, then opens
 * the plan's rows: water times, cardio, meals and a workout. dayPlan builds the plan from a fixed
 * body and intensity plus any second-step choices. meal opens one meal row and checks its header,
 * then reads the adapter's private data list so each food can be matched against its drawn row.
 * Meal budgets are checked against the daily 2634 calories on cut or 3134 on bulk.
 */
package com.soltefen.flexntalk

import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.soltefen.flexntalk.model.poko_diet
import com.soltefen.flexntalk.screens.ProfileActivity
import com.soltefen.flexntalk.screens.dietgenerator.CardioHiitFragment
import com.soltefen.flexntalk.screens.dietgenerator.DietGeneratorFragmentNonVeg
import com.soltefen.flexntalk.screens.dietgenerator.DietGeneratorFragmentVeg
import com.soltefen.flexntalk.screens.dietgenerator.DietGeneratorInput1Fragment
import com.soltefen.flexntalk.screens.dietgenerator.DietGeneratorInput2Fragment
import com.soltefen.flexntalk.screens.dietgenerator.WaterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Job 10: the diet generator, from its home tile to the day plan and its screens. */
@RunWith(RobolectricTestRunner::class)
class DietGeneratorTest {
    /**
     * Runs before every test and hands writeTree an empty JSON object.
     */
    @Before
    fun tree() = writeTree("{}")

    /** 30 years, 180 cm, 80 kg, male, intensity 2; then the given choices of the second step. */
    private fun dayPlan(vararg choices: Int): FragmentActivity {
        val activity = openFromHome(R.id.lldg)
        activity.enterBody()
        // the two-argument form lays the spinner out and reports the selected view, as a tap does
        activity.onTop<Spinner>(R.id.spinnerIntensity).setSelection(2, false)
        idle()
        activity.tapOnTop(R.id.savebutton)
        // Choices are tapped in the given order. With none, the second step keeps its defaults,
        // which the breakfast tests expect to mean veg on cut.
        choices.forEach { activity.tapOnTop(it) }
        activity.tapOnTop(R.id.savebutton)
        return activity
    }

    /** Opens a meal row and checks the menu: the budget, then distinct foods within it. */
    private fun FragmentActivity.meal(row: Int, title: String, budget: Int, time: String) {
        tapOnTop(row)
        idle(600)
        assertEquals(title, onTop<TextView>(R.id.title).text.toString())
        assertEquals("$budget Cal.", onTop<TextView>(R.id.cal).text.toString())
        assertEquals(time, onTop<TextView>(R.id.time).text.toString())
        val list = onTop<RecyclerView>(R.id.recvw)
        @Suppress("UNCHECKED_CAST")
        val foods = list.adapter!!.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(list.adapter) as List<poko_diet>
        assertTrue(foods.isNotEmpty())
        // Titles must be distinct, so no food appears twice in one meal.
        assertEquals(foods.size, foods.map { it.title }.toSet().size)
        // Calories are summed as whole numbers, so every food's cal must parse with toInt.
        assertTrue(foods.sumOf { it.cal!!.toInt() } <= budget)
        val details = resources.getStringArray(R.array.fl_details)
        foods.forEachIndexed { i, food ->
            val item = list.row(i)
            assertEquals("${food.title} | ${food.servingSize}", item.findViewById<TextView>(R.id.title).text.toString())
            // The row's description must be the fl_details entry at the food's desc index.
            assertEquals(details[food.desc!!.toInt()], item.findViewById<TextView>(R.id.desc).text.toString())
            assertNotNull(item.findViewById<ImageView>(R.id.imgvw).drawable)
        }
    }

    @Test
    fun vegDayPlanWithWaterCardioAndBreakfast() {
        // cut: (1860.78 x 1.55 - 250) = 2634 a day
        val activity = dayPlan()
        activity.tapOnTop(R.id.l1)
        assertTrue(activity.top() is WaterFragment)
        // Only one of the five water slots may be at full alpha, and the title must name that
        // slot; all the others stay dimmed.
        val slots = listOf(R.id.t730, R.id.t11, R.id.t10, R.id.t40, R.id.t80).map { activity.onTop<TextView>(it) }
        assertEquals(1, slots.count { it.alpha == 1f })
        assertEquals(slots.single { it.alpha == 1f }.text.toString(), activity.onTop<TextView>(R.id.title).text.toString())
        // Back must leave the water screen so that the next row tap lands on the day plan.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()

        activity.tapOnTop(R.id.l3)
        assertTrue(activity.top() is CardioHiitFragment)
        // Each of the five exercises needs a name and a loaded image.
        for ((text, image) in listOf(R.id.t0 to R.id.i0, R.id.t1 to R.id.i1, R.id.t2 to R.id.i2, R.id.t3 to R.id.i3, R.id.t4 to R.id.i4)) {
            assertTrue(activity.onTop<TextView>(text).text.isNotEmpty())
            assertNotNull(activity.onTop<ImageView>(image).drawable)
        }
        assertTrue(activity.onTop<TextView>(R.id.tt).text.endsWith(" Mins"))
        activity.onBackPressedDispatcher.onBackPressed()
        idle()

        // 711 is 2634 x 0.27 = 711.18 with the fraction dropped. With no diet chosen, the meal
        // must open as DietGeneratorFragmentVeg.
        activity.meal(R.id.l2, "Breakfast", 711, "08:00 am")
        assertTrue(activity.top() is DietGeneratorFragmentVeg)
    }

    @Test
    fun nonVegLunchOnBulk() {
        // bulk: (1860.78 x 1.55 + 250) = 3134 a day, lunch 37 %
        val activity = dayPlan(R.id.tv_bulk, R.id.tv_nonveg)
        // 1159 is 3134 x 0.37 = 1159.58 with the fraction dropped. With tv_nonveg chosen, the meal
        // must open as DietGeneratorFragmentNonVeg.
        activity.meal(R.id.l7, "Lunch", 1159, "01:30 pm")
        assertTrue(activity.top() is DietGeneratorFragmentNonVeg)
    }

    @Test
    fun advancedLifterOnMaintainGetsGermanVolumeTraining() {
        // tv_maintain with tv_advance must make row l10 show German Volume Training for an advance
        // lifter, with data_gvt as its description.
        val activity = dayPlan(R.id.tv_maintain, R.id.tv_advance)
        activity.tapOnTop(R.id.l10)
        assertEquals("German Volume Training", activity.onTop<TextView>(R.id.exercise).text.toString())
        assertEquals("Advance Lifter", activity.onTop<TextView>(R.id.experience).text.toString())
        assertEquals(activity.getString(R.string.data_gvt), activity.onTop<TextView>(R.id.desc).text.toString())
    }

    @Test
    fun firstStepReadsTheIntensityTheProfileSaved() {
        // ProfileActivity saves intensity position 3, and the diet tile's first step must then
        // preselect that position.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        idle()
        profile.findViewById<Spinner>(R.id.spinnerIntensity).setSelection(3, false)
        idle()
        profile.click(R.id.savebutton)
        val activity = openFromHome(R.id.lldg)
        assertTrue(activity.top() is DietGeneratorInput1Fragment)
        assertEquals(3, activity.onTop<Spinner>(R.id.spinnerIntensity).selectedItemPosition)
    }

    @Test
    fun firstStepRefusesAnEmptyFieldAndTakesSpacedOrDecimalValues() {
        val activity = openFromHome(R.id.lldg)
        // An empty height is refused with the toast, and the first step stays on top.
        activity.onTop<EditText>(R.id.height).setText("")
        activity.tapOnTop(R.id.savebutton)
        assertEquals("Empty Field Are Not Allowed", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.top() is DietGeneratorInput1Fragment)
        // Surrounding spaces and a decimal weight must both be accepted so that the second step
        // opens.
        activity.onTop<EditText>(R.id.height).setText(" 180 ")
        activity.onTop<EditText>(R.id.weight).setText("80.5")
        activity.tapOnTop(R.id.savebutton)
        assertTrue(activity.top() is DietGeneratorInput2Fragment)
    }

    @Test
    fun everyDrawnBreakfastStaysWithinItsBudget() {
        // Runs once with no choice (veg) and once with tv_nonveg, both on cut, so both menus are
        // held to 711.
        for (choices in listOf(intArrayOf(), intArrayOf(R.id.tv_nonveg))) {
            val activity = dayPlan(*choices)
            // Opens breakfast fifteen times per diet and runs meal's checks on every menu. Back
            // returns to the plan before each new opening.
            repeat(15) {
                activity.meal(R.id.l2, "Breakfast", 711, "08:00 am")
                activity.onBackPressedDispatcher.onBackPressed()
                idle()
            }
        }
    }
}
