/*
 * Shows a workout suggestion chosen from the lifting level and program codes in the fragment
 * arguments. Levels 1 and 2 map to fixed workouts, while level 3 also looks at the program code.
 * The title, level label and description views are filled from literal strings and string
 * resources.
 */
package com.soltefen.flexntalk.screens.dietgenerator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.constants.AppConstants

class WorkoutFragment : Fragment() {

    private var appConstants: AppConstants? = null
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_workout, container, false)
        appConstants = AppConstants()
        val bundle = this.arguments
        
        // Zero matches no when branch, so with no arguments at all the text views keep whatever
        // the layout defines.
        var liftng = 0
        var program = 0

        if (bundle != null) {
            // With arguments present a missing key defaults to 1, giving the beginner full body
            // workout instead of the empty case.
            liftng = bundle.getInt(appConstants?.liftng,1)

            program = bundle.getInt(appConstants?.program,1)
        }

        val exercise = view.findViewById<TextView>(R.id.exercise)

        val experience = view.findViewById<TextView>(R.id.experience)
        val decr = view.findViewById<TextView>(R.id.desc)
        // A liftng value other than 1, 2 or 3 matches no branch and leaves all three views
        // unchanged.
        when(liftng){
            1->{
                exercise.text = "Full Body Workout"
                experience.text = "Beginner Lifter"
                decr.text = resources.getText(R.string.data_fbw)
            }
            2->{
                exercise.text = "Push-Pull Workout"
                experience.text = "Intermediate Lifter"
                decr.text = resources.getText(R.string.data_push_pull)

            }
            3->{
                experience.text = "Advance Lifter"
                // Program 1 or 2 keeps advanced lifters on push-pull; every other program code
                // switches the title and description to German Volume Training.
                if (program == 1 || program == 2){

                    exercise.text = "Push-Pull Workout"
                    decr.text = resources.getText(R.string.data_push_pull)
                }else{
                    exercise.text = "German Volume Training"
                    decr.text = resources.getText(R.string.data_gvt)
                }
            }
        }
        return view
    }

}
