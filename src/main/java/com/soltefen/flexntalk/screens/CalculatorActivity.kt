package com.soltefen.flexntalk.screens

import android.os.Bundle
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.screens.dietgenerator.DietGeneratorInput1Fragment
import com.soltefen.flexntalk.screens.fitnesscounter.ExerciseInputsFragment
import com.soltefen.flexntalk.screens.micronutrientcalculator.BodyInputsFragment

class CalculatorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView; requesting them later throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_calculator)


        // Picks the first screen: 1 or a missing extra gives body inputs, 2 gives exercise and 3
        // gives the diet generator. Any other value leaves the container empty. A recreated
        // activity (after a rotation) adds none.
        val startScreen = intent.getIntExtra("intentextra", 1)
        if (savedInstanceState != null) {
            // The fragment manager has put back the screens already shown.
        } else if (startScreen == 1){
            supportFragmentManager.beginTransaction()
                .add(R.id.container, BodyInputsFragment()).commit()
        }else if(startScreen == 2){
            supportFragmentManager.beginTransaction()
                .add(R.id.container, ExerciseInputsFragment()).commit()
        }else if(startScreen ==3){
            supportFragmentManager.beginTransaction().add(R.id.container,
                DietGeneratorInput1Fragment()
            ).commit()
        }
    }

}
