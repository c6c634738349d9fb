package com.soltefen.flexntalk

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.io.File
import java.time.Duration

/** Shared steps of the tests: the database tree, the network, the looper and the screens. */
fun writeTree(json: String) {
    val file = File.createTempFile("tree", ".json").apply { deleteOnExit(); writeText(json) }
    System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.path)
}

fun card(title: String, desc: String) =
    """{"title":"$title","desc":"$desc","src":"android.resource://com.soltefen.flexntalk/drawable/fdapple"}"""

fun goOffline() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    shadowOf(cm).setActiveNetworkInfo(null)
    for (type in listOf(ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI))
        shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED))
}

fun prefs(name: String = "createcredentials") =
    RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Starts the launcher activity and closes the rate/share dialog if this start showed it. */
fun launchMain(): FragmentActivity {
    val activity = Screens.launchApp() as FragmentActivity
    idle()
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss()
    return activity
}

/** The screen on top of `container`. */
fun FragmentActivity.top(): Fragment = supportFragmentManager.fragments.last { it.id == R.id.container }

/** A view of the screen on top: screens stack in `container`, so the ones below carry the same ids. */
fun <T : View> FragmentActivity.onTop(id: Int): T = top().requireView().findViewById(id)

fun FragmentActivity.tapOnTop(id: Int) {
    onTop<View>(id).performClick()
    idle()
}

/** Builds the activity that [from] asked to start, as the system would. */
fun startNext(from: Activity): FragmentActivity {
    val intent = shadowOf(from).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<FragmentActivity>
    return org.robolectric.Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
}

/** 30 years, 180 cm, 80 kg on the screen on top; gender stays at its default, male. */
fun FragmentActivity.enterBody() {
    onTop<android.widget.EditText>(R.id.age).setText("30")
    onTop<android.widget.EditText>(R.id.height).setText("180")
    onTop<android.widget.EditText>(R.id.weight).setText("80")
}

/** Starts the app and opens what a home tile or drawer item starts. */
fun openFromHome(id: Int): FragmentActivity {
    val home = launchMain()
    home.click(id)
    return startNext(home)
}

fun FragmentActivity.count(type: Class<*>) = supportFragmentManager.fragments.count { type.isInstance(it) }

/** Runs the looper and draws the screen frame by frame, as a device does, so that sliding views settle. */
fun Activity.frames(count: Int = 20) {
    val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.decorView.width, window.decorView.height, android.graphics.Bitmap.Config.ARGB_8888))
    repeat(count) {
        idle(50)
        window.decorView.draw(canvas)
    }
}

fun Activity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

/** A row of the list, laying the list out first where the screen has not yet. */
fun RecyclerView.row(position: Int): View {
    findViewHolderForAdapterPosition(position)?.let { return it.itemView }
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, measuredWidth, measuredHeight)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
