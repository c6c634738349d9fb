/*
 * Builds the full-screen main screen. It hands the drawer layout to the navigation drawer
 * fragment, and the floating menu button opens the drawer from the end edge. On a random two in
 * seven creations it shows a dialog with invite and rate buttons. Each button tries an
 * app-specific intent first, falls back to a web address and then dismisses the dialog. Finally it
 * adds either the home fragment or the offline fragment to the container, depending on isOnline.
 */
package com.soltefen.flexntalk.screens

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout

import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.screens.home.HomeFragment
import com.soltefen.flexntalk.screens.navigationdrawer.NavigationDrawerFragment
import com.soltefen.flexntalk.screens.nointernet.NoInternetFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.util.Objects
import java.util.Random

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView installs the content.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_main)

        val drawerLayout: DrawerLayout = findViewById(R.id.drawer_layout)
        // The drawer fragment is declared in the layout, so it exists as soon as setContentView
        // returns.
        val drawerFragment = supportFragmentManager.findFragmentById(R.id.fragment_navigation_drawer) as NavigationDrawerFragment?
        drawerFragment!!.setUp(drawerLayout)



        val menu: FloatingActionButton = findViewById(R.id.menu)
        menu.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // END is the right edge in left-to-right layouts. It must match the drawer view's
                // gravity, or openDrawer throws.
                drawerLayout.openDrawer(Gravity.END)
            }

        })

        //------------------------------rate share credit-------------------

        val random = Random()
        // nextInt(7) returns 0 to 6, so roll < 2 matches only 0 or 1, a 2 in 7 chance (about 29%).
        // The roll happens on every onCreate, including a recreation after a rotation.
        var roll = random.nextInt(7)
        if (roll < 2){
            addRandomCredit()
        }

        // Connectivity is checked once, at creation. A later change in connectivity does not swap
        // the fragment already added, and a recreated activity (after a rotation) keeps the one
        // the fragment manager puts back.
        if (savedInstanceState != null) {
            // The fragment manager has put back the screens already shown.
        } else if (isOnline(this)) {
            //implement contents
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    HomeFragment()
                )
                .commit()
        } else { //else implement offline content
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.container,
                    NoInternetFragment()
                )
                .commit()
        }
    }

    private fun addRandomCredit(){
        val dialog = Dialog(Objects.requireNonNull(this))
        dialog.setContentView(R.layout.rate_share_dialog)

        // The transparent background lets the dialog layout's own shape show.
        Objects.requireNonNull<Window>(dialog.window).setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val btn = dialog.findViewById<Button>(R.id.invite_btn)
        btn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                try {
                    val intent = Intent()
                    // Targets one app's share component by package and class name. If that app is
                    // not installed, startActivity throws ActivityNotFoundException and the catch
                    // below takes over.
                    intent.setClassName(
                        "com.facebook.katana",
                        "com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias"
                    )
                    intent.action = Intent.ACTION_SEND
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, "https://www.youtube.com/watch?v=tKa_B46z6mg")
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    val share = Intent(Intent.ACTION_SEND)
                    val urlInitial = "https://www.facebook.com/sharer/sharer.php?u="
                    val urlFinal: String = "https://www.youtube.com/watch?v=tKa_B46z6mg"

                    // The video link is appended after "u=" without encoding, and ACTION_VIEW
                    // opens the result in a browser.
                    val sharerUrl = "$urlInitial$urlFinal"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(sharerUrl))
                    startActivity(intent)
                }
                // Runs after the share path returns, so the dialog closes once sharing is started.
                dialog.dismiss()
            }

        })

        val btn2 = dialog.findViewById<Button>(R.id.rate_btn)
        btn2.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(Intent.ACTION_VIEW)
                // The market: scheme is handled by the store app rather than a browser; without a
                // store app the store's web page opens instead.
                intent.data = Uri.parse("market://details?id=com.soltefen.frixion")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.soltefen.frixion")))
                }
                // Closes the dialog after either the store app or the web page has been started.
                dialog.dismiss()
            }

        })

        // Shown only after both buttons have their listeners.
        dialog.show()

    }
}
