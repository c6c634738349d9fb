/*
 * Exercises the main activity under Robolectric: launch online and offline, the three home lists,
 * card details and their live updates, cards locked behind a purchase, the drawer and the
 * rate/share dialog. Every test starts from the tree written in setUp and an empty
 * BillingProcessor.OWNED. Activities come from launchMain or Screens.launchApp, fragments are
 * checked with top and count, and started intents are read back through the activity's shadow.
 */
package com.soltefen.flexntalk

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.anjlab.android.iab.v3.BillingProcessor
import com.google.firebase.database.DatabaseReference
import com.soltefen.flexntalk.screens.MainActivity
import com.soltefen.flexntalk.screens.ProfileActivity
import com.soltefen.flexntalk.screens.aboutus.AboutUsFragment
import com.soltefen.flexntalk.screens.description.DescriptionFragment
import com.soltefen.flexntalk.screens.home.HomeFragment
import com.soltefen.flexntalk.screens.nointernet.NoInternetFragment
import com.soltefen.flexntalk.screens.questionscreen.QuestionsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 1 to 6: launch, home cards, card details, paid cards, drawer and About. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() {
        // Writes three info cards keyed a, b and c, two diet cards and one exercise card.
        // Description nodes exist only for water and keto, and the lists and details are checked
        // against these.
        writeTree("""{"info":{"a":${card("Water", "water")},"b":${card("Sleep", "sleep")},"c":${card("Protein", "protein")}},
            "dieting":{"0":${card("Keto", "keto")},"1":${card("Vegan", "vegan")}},
            "exercise":{"0":${card("HIIT", "hiit")}},
            "description":{"water":{"How much":"Two litres","When":"All day"},"keto":{"Idea":"Few carbs"}}}""")
        // Also sets faq.feed.url before every test; nothing here clears it afterwards.
        System.setProperty("faq.feed.url", "http://127.0.0.1:9/feed.json")
    }

    /**
     * Clears the purchased ids after every test, so the unlock added in
     * paidCardsOpenOnlyAfterPurchase reaches no other test.
     */
    @After
    fun unpaid() = BillingProcessor.OWNED.clear()

    @Test
    fun onlineShowsHomeCardsOnePerChild() {
        val activity = launchMain()
        assertTrue(activity.top() is HomeFragment)
        // Each list must show one row per child of its node, in the tree's order, and each row
        // needs a title and an image.
        for ((id, titles) in listOf(R.id.recvwInfo to listOf("Water", "Sleep", "Protein"), R.id.recvwFood to listOf("Keto", "Vegan"), R.id.recvwExer to listOf("HIIT"))) {
            val list = activity.findViewById<RecyclerView>(id)
            assertEquals(titles.size, list.adapter!!.itemCount)
            titles.forEachIndexed { i, title ->
                val row = list.row(i)
                assertEquals(title, row.findViewById<TextView>(R.id.title).text.toString())
                assertNotNull(row.findViewById<ImageView>(R.id.img).drawable)
            }
        }
    }

    @Test
    fun afterRotationOneHomeScreenListsEachCardOnceOnAChange() {
        Screens.startProviders()
        // recreate() rebuilds the activity the way a rotation does, and only one HomeFragment may
        // remain afterwards.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }.recreate().get()
        idle()
        assertEquals(1, activity.count(HomeFragment::class.java))
        // changed() reports a change to the tree. The info list must still count three, with each
        // card listed once.
        DatabaseReference.changed()
        idle()
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.recvwInfo).adapter!!.itemCount)
    }

    @Test
    fun offlineShowsNoInternetScreen() {
        // Goes offline before launch, so MainActivity must show its no-network screen.
        goOffline()
        val activity = launchMain()
        assertTrue(activity.top() is NoInternetFragment)
    }

    /** Starts the app until a start shows the rate/share dialog, as about 2 of 7 do. */
    private fun dialogOnSomeStart(): Pair<Activity, Dialog> {
        // Tries up to 80 launches. ShadowDialog.reset() drops the previous launch's dialog, so
        // only a dialog shown by this start counts.
        repeat(80) {
            ShadowDialog.reset()
            val activity = Screens.launchApp()
            // This return leaves the whole helper and hands back the activity together with its
            // showing dialog.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { return activity to it }
        }
        throw AssertionError("no start showed the dialog")
    }

    @Test
    fun rateShareDialogButtonsSendTheirIntentsAndClose() {
        // Uses a fresh launch per button, because each click must close its dialog.
        for ((button, check) in listOf<Pair<Int, (Intent) -> Unit>>(
            R.id.invite_btn to { assertEquals("https://www.youtube.com/watch?v=tKa_B46z6mg", it.getStringExtra(Intent.EXTRA_TEXT)) },
            R.id.rate_btn to { assertEquals("market://details?id=com.soltefen.frixion", it.dataString) })) {
            val (activity, dialog) = dialogOnSomeStart()
            dialog.findViewById<Button>(button).performClick()
            // Invite must send its text as EXTRA_TEXT, and rate must send the store-app URI as the
            // intent's data.
            check(shadowOf(activity).nextStartedActivity)
            assertFalse(dialog.isShowing)
        }
    }

    @Test
    fun rateWithoutAStoreAppOpensTheStorePage() {
        val page = "https://play.google.com/store/apps/details?id=com.soltefen.frixion"
        val app = RuntimeEnvironment.getApplication()
        // With checkActivities on, Robolectric fails any started intent that no activity resolves.
        // Only a browser is registered, and only for the web store page.
        shadowOf(app).checkActivities(true)
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser)
        val (activity, dialog) = dialogOnSomeStart()
        dialog.findViewById<Button>(R.id.rate_btn).performClick()
        // The store-app URI cannot start, so both the dialog's rate button and the drawer's rate
        // item must fall back to the web page.
        assertEquals(page, shadowOf(activity).nextStartedActivity.dataString)
        activity.findViewById<View>(R.id.cl_rate).performClick()
        assertEquals(page, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun infoCardOpensItsDetails() {
        val activity = launchMain()
        // Row 0 is the Water card, whose description node has two children.
        activity.findViewById<RecyclerView>(R.id.recvwInfo).row(0).performClick()
        idle()
        val details = activity.top() as DescriptionFragment
        val view = details.requireView()
        assertEquals("Water", view.findViewById<Toolbar>(R.id.toolbar).title)
        val list = view.findViewById<RecyclerView>(R.id.recvwDescription)
        // Shows one row per child of the description node, with the key as title and the text as
        // desc.
        assertEquals(2, list.adapter!!.itemCount)
        val row = list.row(0)
        assertEquals("How much", row.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Two litres", row.findViewById<TextView>(R.id.desc).text.toString())

        // a change lists each row once; once Back closes the details, a change reaches them no more
        DatabaseReference.changed()
        idle()
        assertEquals(2, list.adapter!!.itemCount)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        DatabaseReference.changed()
        idle()
        assertTrue(activity.top() is HomeFragment)
    }

    @Test
    fun paidCardsOpenOnlyAfterPurchase() {
        val activity = launchMain()
        // Without a purchase, taps on the diet and exercise rows must open no DescriptionFragment.
        activity.findViewById<RecyclerView>(R.id.recvwFood).row(0).performClick()
        activity.findViewById<RecyclerView>(R.id.recvwExer).row(0).performClick()
        idle()
        assertEquals(0, activity.count(DescriptionFragment::class.java))

        // Owning unlock_diet_cards must open the diet card's details, and row 0 is Keto.
        BillingProcessor.OWNED.add("unlock_diet_cards")
        activity.findViewById<RecyclerView>(R.id.recvwFood).row(0).performClick()
        idle()
        val details = activity.top() as DescriptionFragment
        assertEquals("Keto", details.requireView().findViewById<Toolbar>(R.id.toolbar).title)
    }

    @Test
    fun drawerShowsNameAndEachItemActsAndCloses() {
        // commit() writes the name at once, so the drawer shows Alex from the first launch.
        prefs().edit().putString("lname", "Alex").commit()
        val activity = launchMain()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Every item is reached through the menu button: the drawer must be open at the END edge
        // before the tap and closed after it.
        fun tap(item: Int) {
            activity.click(R.id.menu)
            activity.frames()
            assertTrue(drawer.isDrawerOpen(Gravity.END))
            activity.click(item)
            activity.frames()
            assertFalse(drawer.isDrawerOpen(Gravity.END))
        }
        assertEquals("Alex", activity.findViewById<TextView>(R.id.username).text.toString())

        tap(R.id.cl_home)
        // Home chosen from the drawer must not stack a second HomeFragment.
        assertEquals(1, activity.count(HomeFragment::class.java))
        tap(R.id.cl_profile)
        // Profile is a separate activity, so the check reads the started intent's class.
        assertEquals(ProfileActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tap(R.id.cl_about)
        assertTrue(activity.top() is AboutUsFragment)
        tap(R.id.cl_faq)
        assertTrue(activity.top() is QuestionsFragment)
        tap(R.id.cl_rate)
        assertEquals("market://details?id=com.soltefen.frixion", shadowOf(activity).nextStartedActivity.dataString)
        tap(R.id.cl_share)
        // Share goes through a chooser, and the wrapped EXTRA_INTENT must carry the web store page
        // in its text.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id=com.soltefen.frixion"))
    }

    @Test
    fun aboutShowsOverHomeAndBackReturns() {
        val activity = launchMain()
        // About is clicked without opening the drawer. Back must bring Home back, so About is
        // stacked over it.
        activity.click(R.id.cl_about)
        assertTrue(activity.top() is AboutUsFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.top() is HomeFragment)
    }
}
