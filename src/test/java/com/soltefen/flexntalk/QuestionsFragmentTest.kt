/*
 * Robolectric tests of the FAQ fragment reached from the launcher. Before each test, an in-process
 * HttpServer on a free loopback port serves the JSON held in feed at /feed, and its address goes
 * into the faq.feed.url system property. The tests cover: rows built from the Sheet1 array and
 * shared through a chooser; loading over Wi-Fi with no mobile network; a feed without Sheet1; and
 * the offline screen and dialog. The requests counter lets a test prove that exactly one fetch, or
 * none, reached the server.
 */
package com.soltefen.flexntalk

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.soltefen.flexntalk.screens.questionscreen.QuestionsFragment
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

/** Job 7: the FAQ screen reads its feed from the address the setting gives. */
@RunWith(RobolectricTestRunner::class)
class QuestionsFragmentTest {
    private lateinit var server: HttpServer
    /**
     * The handler thread increments this counter, so it is atomic.
     */
    private val requests = AtomicInteger()
    /**
     * The handler reads this on every request, so each test sets it before openFaq.
     */
    private var feed = ""

    @Before
    fun serve() {
        writeTree("{}")
        // Port 0 lets the system choose a free port, which is then read back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/feed") { exchange ->
            requests.incrementAndGet()
            val body = feed.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The exact body length is sent as the length header, and closing the stream with use
            // ends the exchange.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The property is set before any activity starts, so the app reads this address when it
        // fetches.
        System.setProperty("faq.feed.url", "http://127.0.0.1:${server.address.port}/feed")
    }

    @After
    fun stop() = server.stop(0)

    private fun openFaq(): Pair<androidx.fragment.app.FragmentActivity, View> {
        val activity = launchMain()
        activity.click(R.id.cl_faq)
        // requireView throws if the FAQ fragment on top has no view yet.
        return activity to (activity.top() as QuestionsFragment).requireView()
    }

    @Test
    fun rowsFromTheFeedShareTheirText() {
        feed = """{"Sheet1":[{"title":"Water?","desc":"Two litres","reflink1":"","reflink2":"","reflink3":""},
            {"title":"Sleep?","desc":"Eight hours","reflink1":"","reflink2":"","reflink3":""}]}"""
        val (activity, view) = openFaq()
        val list = view.findViewById<RecyclerView>(R.id.recvw)
        // The fetch runs off the main thread against a real socket, so the test keeps running the
        // looper for up to ten seconds until both rows arrive.
        assertTrue(Screens.idleUntil(10_000) { list.adapter?.itemCount == 2 })
        assertEquals(View.GONE, view.findViewById<ProgressBar>(R.id.pb).visibility)
        val row = list.row(1)
        assertEquals("Sleep?", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Eight hours", row.findViewById<TextView>(R.id.desc).text.toString())

        // Tapping a row opens a dialog whose share button starts a chooser around a send intent.
        row.performClick()
        ShadowDialog.getLatestDialog().findViewById<Button>(R.id.share_btn).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Sleep?", share.getStringExtra(Intent.EXTRA_SUBJECT))
        // The shared text is the description between newlines, then a store link followed by a
        // space and a blank line.
        assertEquals("\nEight hours\n\nhttps://play.google.com/store/apps/details?id=com.soltefen.frixion \n\n", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun deviceWithoutMobileRadioLoadsTheFeedOverWifi() {
        feed = """{"Sheet1":[{"title":"Water?","desc":"Two litres","reflink1":"","reflink2":"","reflink3":""}]}"""
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        // A null mobile entry models a device with no mobile radio, and only the active Wi-Fi
        // connection is left.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null)
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi)
        shadowOf(cm).setActiveNetworkInfo(wifi)
        val (_, view) = openFaq()
        assertTrue(Screens.idleUntil(10_000) { view.findViewById<RecyclerView>(R.id.recvw).adapter?.itemCount == 1 })
    }

    @Test
    fun feedWithoutSheetLeavesListEmptyAndSpinnerHidden() {
        // The JSON has no Sheet1 key.
        feed = """{"rows":[]}"""
        val (_, view) = openFaq()
        val spinner = view.findViewById<ProgressBar>(R.id.pb)
        assertTrue(Screens.idleUntil(10_000) { spinner.visibility == View.GONE })
        assertEquals(1, requests.get())
        // The adapter stays null, not empty, so no list was ever set.
        assertEquals(null, view.findViewById<RecyclerView>(R.id.recvw).adapter)
    }

    @Test
    fun offlineShowsNoInternetViewAndDialogAndSendsNothing() {
        // goOffline clears the active network and marks both mobile and Wi-Fi as disconnected.
        goOffline()
        val (_, view) = openFaq()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.llni).visibility)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("No internet connection", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("Turn on mobile data or Wi-Fi and try again.", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Close is the dialog's negative button.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply { assertEquals("Close", text.toString()) }.performClick()
        idle()
        assertFalse(dialog.isShowing)
        // The pause gives any background request time to reach the server before the test asserts
        // that none arrived.
        Thread.sleep(300)
        assertEquals(0, requests.get())
    }
}
