/*
 * This test renders RecAdapterWorkoutIcon in a plain activity's RecyclerView, with three drawable
 * ids. It waits until every row's image has a square drawable, which the 64 x 40 placeholder is
 * not. Native graphics mode gives decoded drawables their real sizes.
 */
package com.soltefen.flexntalk

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltefen.flexntalk.RecyclerAdapter.RecAdapterWorkoutIcon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Job 14: the workout icon list shows each drawable id in a single_row_workout row. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecAdapterWorkoutIconTest {
    @Test
    fun eachIdIsShownInItsRow() {
        // A bare Activity is built instead of the launcher, so the manifest's content providers
        // are created by hand first.
        Screens.startProviders()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = RecAdapterWorkoutIcon(listOf(R.drawable.cc_walk, R.drawable.cc_swim, R.drawable.cc_dance), activity)
        idle()
        assertEquals(3, list.adapter!!.itemCount)
        // the icons are 48 x 48, the placeholder 64 x 40
        val icons = (0 until 3).map { list.row(it).findViewById<ImageView>(R.id.img_wo) }
        // Icons load asynchronously, so idleUntil keeps running the looper and moving the clock. A
        // null drawable counts as not loaded yet.
        assertTrue(Screens.idleUntil(10_000) { icons.all { it.drawable?.run { intrinsicWidth == intrinsicHeight } == true } })
    }
}
