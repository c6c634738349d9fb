/*
 * Hosts the nutrient calculator screens full screen and puts the first one into the container only
 * on a fresh start. gotoScreen replaces whatever fragment the container holds and commits without
 * a back stack entry. Back therefore leaves the activity instead of returning to an earlier
 * screen.
 */
package com.soltefen.flexntalk.screens

import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.screens.nutrientscreens.NutrientCalculatorScreen1

class NutrientCalculatorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_nutrient_calculator)

        // A recreated activity (after a rotation) keeps the screens the fragment manager puts back.
        if (savedInstanceState == null) gotoScreen(NutrientCalculatorScreen1())
    }

    private fun gotoScreen(frag: Fragment){
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.replace(R.id.container, frag)
        transaction.commit()
    }
}
