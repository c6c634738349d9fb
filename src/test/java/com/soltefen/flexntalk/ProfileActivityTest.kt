/*
 * Robolectric tests of the profile activity, which is opened from the drawer of the launcher
 * screen. They save fields to the "createcredentials" preferences and read them back on the
 * profile, the main screen and the calculator. They also check that an empty field is refused,
 * that today's stored calorie rows are shown with the chart, and that a picked photo is copied
 * into app storage and reloaded. The @Before step writes an empty tree, so every test launches
 * against the same data.
 */
package com.soltefen.flexntalk

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.soltefen.flexntalk.database.MyDatabaseAdapter
import com.soltefen.flexntalk.screens.CalculatorActivity
import de.hdodenhof.circleimageview.CircleImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Job 12: the profile, opened from the drawer. */
@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    @Before
    fun tree() = writeTree("{}")

    /**
     * This reads a view's text as a String, so several fields can be compared in a single list.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun savedDetailsAreReadBackByTheOtherScreens() {
        val profile = openFromHome(R.id.cl_profile)
        // With no saved preferences, the screen shows these values.
        assertEquals(listOf("26", "172", "72", "57gm"), listOf(R.id.age, R.id.height, R.id.weight, R.id.proteinReqd).map { profile.text(it) })
        profile.findViewById<EditText>(R.id.name).setText("Sam")
        profile.findViewById<EditText>(R.id.age).setText("40")
        profile.findViewById<EditText>(R.id.height).setText("165")
        profile.findViewById<EditText>(R.id.weight).setText("60")
        // setSelection is called without animation. Positions 1, 2 and 4 are saved below as
        // female, Bulk and "4".
        for ((spinner, position) in listOf(R.id.spinnerGender to 1, R.id.spinnerProgram to 2, R.id.spinnerIntensity to 4))
            profile.findViewById<Spinner>(spinner).setSelection(position, false)
        // Running the looper lets posted selection callbacks finish before the save reads the
        // spinners.
        idle()
        profile.click(R.id.savebutton)
        val saved = prefs()
        // The name is saved under the key "lname". Every value is stored as a string.
        assertEquals(listOf("Sam", "40", "165", "60", "female", "Bulk", "4"),
            listOf("lname", "age", "height", "weight", "gender", "program", "intensity").map { saved.getString(it, null) })

        val again = openFromHome(R.id.cl_profile)
        // The protein figures in this file fit weight x 0.8 with the fraction dropped: 72 gives
        // 57.6, shown as 57; 60 gives 48; 72.5 gives 58.
        assertEquals("48gm", again.text(R.id.proteinReqd))
        assertEquals(2, again.findViewById<Spinner>(R.id.spinnerProgram).selectedItemPosition)
        // launchMain starts a fresh launcher activity, whose header reads the saved name.
        assertEquals("Sam", launchMain().text(R.id.username))

        again.click(R.id.calc)
        // startNext builds whatever the calc button asked to start, and the check below confirms
        // that it is the calculator.
        val calculator = startNext(again)
        assertTrue(calculator is CalculatorActivity)
        // The calculator's fields are found with onTop, because its screens stack in a container
        // that reuses the same ids.
        assertEquals(listOf("40", "165", "60"), listOf(R.id.age, R.id.height, R.id.weight).map { calculator.onTop<TextView>(it).text.toString() })
        assertEquals(1, calculator.onTop<Spinner>(R.id.spinnerGender).selectedItemPosition)
        assertEquals(4, calculator.onTop<Spinner>(R.id.spinnerIntensity).selectedItemPosition)
    }

    @Test
    fun emptyFieldIsNotSavedAndADecimalWeightIsReadBack() {
        val profile = openFromHome(R.id.cl_profile)
        profile.findViewById<EditText>(R.id.height).setText("")
        profile.click(R.id.savebutton)
        // Clearing a single field is enough to make the save show this toast.
        assertEquals("Empty Field Are Not Allowed", ShadowToast.getTextOfLatestToast())
        // getString returns null only when the key was never written, so this shows that nothing
        // was saved.
        assertEquals(null, prefs().getString("height", null))
        profile.findViewById<EditText>(R.id.height).setText("172")
        profile.findViewById<EditText>(R.id.weight).setText("72.5")
        profile.click(R.id.savebutton)
        assertEquals("58gm", openFromHome(R.id.cl_profile).text(R.id.proteinReqd))
    }

    @Test
    fun todaysCaloriesAndTheChart() {
        val empty = openFromHome(R.id.cl_profile)
        assertEquals(View.GONE, empty.findViewById<View>(R.id.cv_graph).visibility)
        assertEquals("0 Cal.", empty.text(R.id.calUsed))

        val today = SimpleDateFormat("ddMMMyyyy", Locale.ENGLISH).format(Date())
        val db = MyDatabaseAdapter(empty)
        // The second argument, "2500", is what shows as calories used. The other nine values are
        // filler.
        db.insertCalculatorData(today, "2500", "1", "1", "1", "1", "1", "1", "1", "1", "1")
        // The fourth argument, "700.0", shows as calories consumed, with its decimal kept.
        db.insertFoodData(today, "50.0", "20.0", "80.0", "700.0")
        // The profile is reopened so that it reads the rows inserted above.
        val profile = openFromHome(R.id.cl_profile)
        assertEquals("2500 Cal.", profile.text(R.id.calUsed))
        assertEquals("700.0 Cal.", profile.text(R.id.calConsumed))
        assertEquals(View.VISIBLE, profile.findViewById<View>(R.id.cv_graph).visibility)
        val lines = profile.findViewById<LineChart>(R.id.chart).data.dataSets
        // The chart has two data sets, each with one point: first the 700 consumed, then the 2500
        // used.
        assertEquals(listOf(700f, 2500f), lines.map { it.entries.single().y })
    }

    /**
     * Native graphics mode decodes bitmaps with their real sizes, which the drawable size checks
     * in this test rely on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pickedPhotoIsCopiedShownAndShownAgain() {
        val profile = openFromHome(R.id.cl_profile)
        // the layout's placeholder is 64 x 40; the photo, and its copy, are square
        fun shown(activity: Activity) = activity.findViewById<CircleImageView>(R.id.pro_img).drawable.run { intrinsicWidth to intrinsicHeight }
        // Before a pick, the image reports twice the placeholder's 64 x 40.
        assertEquals(128 to 80, shown(profile))
        val photo = Uri.parse("content://media/external/images/media/7")
        // A 40 x 30 PNG is encoded in memory and registered behind the content URI, so opening
        // that URI through the resolver yields these bytes.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(profile.contentResolver).registerInputStream(photo, png.toByteArray().inputStream())
        profile.click(R.id.pro_img)
        val pick = shadowOf(profile).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        // The result is delivered as RESULT_OK with the URI as its data, just as a picker returns
        // it.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        idle()
        // The image shown right after the pick is 100 x 100, even though the source is 40 x 30.
        assertEquals(100 to 100, shown(profile))

        val copy = File(prefs("profileimg").getString("profileimg", null)!!)
        // Context.getDir prefixes its directory with "app_", so the copy sits in the app's private
        // Images directory.
        assertTrue(copy.exists() && copy.parentFile!!.name == "app_Images")
        // A reopened profile loads the stored copy at 50 x 50, not at the 100 x 100 shown right
        // after the pick.
        assertEquals(50 to 50, shown(openFromHome(R.id.cl_profile)))
    }
}
