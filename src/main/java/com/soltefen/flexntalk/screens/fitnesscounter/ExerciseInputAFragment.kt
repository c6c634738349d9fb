/*
 * Collects the minutes spent on nine activities through nine sliders, where each slider step
 * counts as ten minutes and its thumb is redrawn as a bitmap showing that number. onCreateView
 * wires every slider to its own label and to a local variable. It reads height, weight, age and
 * gender from the fragment arguments, falling back to fixed defaults. The save button packs the
 * profile and the nine minute values into a Bundle under AppConstants keys and stacks an
 * ExerciseOutputFragment on top. getThumb reuses the single thumbView for every thumb, so that
 * view must be inflated before the first getThumb call.
 */
package com.soltefen.flexntalk.screens.fitnesscounter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.constants.AppConstants

class ExerciseInputAFragment : Fragment() {
    /**
     * Each tvNN label shows the minutes of the slider with the same number, as text such as "30
     * minutes". It is assigned in onCreateView and written only by that slider's listener.
     */
    var tv01: TextView? = null
    var tv02: TextView? = null
    var tv03: TextView? = null
    var tv04: TextView? = null
    var tv05: TextView? = null
    var tv06: TextView? = null
    var tv07: TextView? = null
    var tv08: TextView? = null
    var tv09: TextView? = null
    /**
     * The slider-to-activity mapping is sb1 walk, sb2 jogging, sb3 swimming, sb4 sport1, sb5
     * calis, sb6 cycling, sb7 cycling2, sb8 dancing, sb9 stairs.
     */
    var sb1: SeekBar? = null
    var sb2: SeekBar? = null
    var sb3: SeekBar? = null
    var sb4: SeekBar? = null
    var sb5: SeekBar? = null
    var sb6: SeekBar? = null
    var sb7: SeekBar? = null
    var sb8: SeekBar? = null
    var sb9: SeekBar? = null
    /**
     * A single inflated thumb layout shared by all nine sliders. getThumb rewrites its text and
     * draws it into a fresh bitmap on each call, so the drawables it returns do not share pixels.
     */
    var thumbView: View? = null
    /**
     * Source of every Bundle key used here. It is null until onCreateView runs.
     */
    private var appConstants: AppConstants? =null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_exercise_input_a, container, false)
        // Created before the arguments are read and before the save handler, since both look up
        // their keys through it.
        appConstants = AppConstants()
        // These start at 0, as each thumb first shows, so an activity whose slider is never moved
        // is saved as 0. The listeners below write into these locals and the save handler reads
        // them.
        var walk: Int = 0
        var cycling: Int = 0
        var dancing: Int = 0
        var sport1: Int = 0
        var jogging: Int = 0
        var stairs: Int = 0
        var swimming: Int = 0
        var cycling2: Int = 0
        var calis: Int = 0
        // Must be inflated before getThumb(0) below, because getThumb unwraps thumbView with !!
        // and would throw on null. It is inflated with no parent, so getThumb sizes it by
        // measuring instead.
        thumbView = LayoutInflater.from(context).inflate(R.layout.thumb_view, null, false)

        sb1 = view.findViewById(R.id.sb1)
        sb2 = view.findViewById(R.id.sb2)
        sb3 = view.findViewById(R.id.sb3)
        sb4 = view.findViewById(R.id.sb4)
        sb5 = view.findViewById(R.id.sb5)
        sb6 = view.findViewById(R.id.sb6)
        sb7 = view.findViewById(R.id.sb7)
        sb8 = view.findViewById(R.id.sb8)
        sb9 = view.findViewById(R.id.sb9)

        tv01 = view.findViewById(R.id.tv01)
        tv02 = view.findViewById(R.id.tv02)
        tv03 = view.findViewById(R.id.tv03)
        tv04 = view.findViewById(R.id.tv04)
        tv05 = view.findViewById(R.id.tv05)
        tv06 = view.findViewById(R.id.tv06)
        tv07 = view.findViewById(R.id.tv07)
        tv08 = view.findViewById(R.id.tv08)
        tv09 = view.findViewById(R.id.tv09)

        // Gives the thumb its "0" image before any progress change. From then on,
        // onProgressChanged replaces it.
        sb1?.thumb = getThumb(0)
        sb1?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress becomes minutes in steps of ten, so progress 3 gives 30. The largest
                // value is the slider's max times ten.
                var value = progress * 10
                // A new bitmap is rendered on every progress change, including changes not made by
                // the user.
                seekBar.thumb = getThumb(value)
                tv01?.text = "$value minutes"
                // This writes into the local captured by this closure, so the save handler sees
                // the latest value for as long as this view lives.
                walk = value
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        sb2?.thumb = getThumb(0)
        // Follows the same ten-minute pattern as sb1. Its value is saved under the jogging key.
        sb2?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                var value = progress * 10
                seekBar.thumb = getThumb(value)
                tv02?.text = "$value minutes"
                jogging = value
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        sb3?.thumb = getThumb(0)
        sb3?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                var value = progress * 10
                seekBar.thumb = getThumb(value)
                tv03?.text = "$value minutes"
                swimming = value
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        sb4?.thumb = getThumb(0)
        // Follows the same pattern. The sport1 value it sets is saved under its own key with no
        // further conversion.
        sb4?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                var value = progress * 10
                seekBar.thumb = getThumb(value)
                tv04?.text = "$value minutes"
                sport1 = value
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        sb5?.thumb = getThumb(0)
        sb5?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                var value = progress * 10
                seekBar.thumb = getThumb(value)
                tv05?.text = "$value minutes"
                calis = value
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        sb6?.thumb = getThumb(0)
        sb6?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                var value = progress * 10
                seekBar.thumb = getThumb(value)
                tv06?.text = "$value minutes"
                cycling = value
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        sb7?.thumb = getThumb(0)
        // sb7 feeds cycling2, which is kept separate from sb6's cycling and saved under its own
        // key.
        sb7?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                var value = progress * 10
                seekBar.thumb = getThumb(value)
                tv07?.text = "$value minutes"
                cycling2 = value
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        sb8?.thumb = getThumb(0)
        sb8?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                var value = progress * 10
                seekBar.thumb = getThumb(value)
                tv08?.text = "$value minutes"
                dancing = value
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })

        sb9?.thumb = getThumb(0)
        // This is the last slider in the save order, and its stairs value is the final entry put
        // into the Bundle.
        sb9?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                var value = progress * 10
                seekBar.thumb = getThumb(value)
                tv09?.text = "$value minutes"
                stairs = value
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }

        })
        // getInt falls back to the default only when the key is absent: with no height entry,
        // height is 172. If arguments itself is null, all four values are null and the !! unwraps
        // in the save handler throw when Save is tapped.
        val height = arguments?.getInt(appConstants?.height,172)
        val weight = arguments?.getInt(appConstants?.weight,79)
        val age = arguments?.getInt(appConstants?.age,27)
        val gender = arguments?.getString(appConstants?.gender,"male")

        val btnSave : Button = view.findViewById(R.id.savebutton)
        btnSave.setOnClickListener(object :View.OnClickListener{
            override fun onClick(clickedView: View?) {
                // A fresh Bundle is built on each tap from the captured profile and the current
                // slider minutes. It becomes the output fragment's arguments.
                val bundle = Bundle()
                // The !! throws only if height is null, which happens only when arguments was null
                // at creation time.
                bundle.putInt(appConstants?.height,height!!)
                bundle.putInt(appConstants?.weight,weight!!)
                bundle.putInt(appConstants?.age,age!!)
                bundle.putString(appConstants?.gender,gender)
                bundle.putInt(appConstants?.walk,walk)
                bundle.putInt(appConstants?.jogging,jogging)
                bundle.putInt(appConstants?.swimming,swimming)
                bundle.putInt(appConstants?.sport1,sport1)
                bundle.putInt(appConstants?.calis,calis)
                bundle.putInt(appConstants?.cycling,cycling)
                bundle.putInt(appConstants?.cycling2,cycling2)
                bundle.putInt(appConstants?.dancing,dancing)
                bundle.putInt(appConstants?.stairs,stairs)

                // Each tap creates another output fragment, so two taps add two fragments to the
                // container.
                val fragmentOut = ExerciseOutputFragment()
                fragmentOut.arguments = bundle
                val fragmentManager = fragmentManager
                // When the fragment is not attached, fragmentManager is null and the tap does
                // nothing.
                if(fragmentManager != null){
                    val transaction = fragmentManager.beginTransaction()
                    // The output fragment is added rather than replacing this one, so this
                    // fragment stays in R.id.container underneath it. Because of addToBackStack,
                    // Back removes the output and shows this screen again with its sliders
                    // unchanged.
                    transaction.add(R.id.container,fragmentOut)
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
            }
        })
        return view
    }

    // Renders the thumb layout showing the given value into a drawable.
    fun getThumb(progress: Int):Drawable{
        // The thumb layout must contain tvProgress; otherwise setting its text throws.
        val textView = thumbView!!.findViewById<TextView>(R.id.tvProgress)
        // The text is set before measuring so the measured width fits the digits; for example,
        // "120" can measure wider than "0".
        textView.text = "" + progress
        // An UNSPECIFIED spec lets the view take its natural size. This must run before
        // createBitmap, which rejects a zero width or height.
        thumbView?.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // ARGB_8888 keeps the alpha channel, so transparent areas of the thumb layout stay
        // transparent over the slider.
        val bitmap = Bitmap
                .createBitmap(
                        thumbView!!.measuredWidth,
                        thumbView!!.measuredHeight,
                        Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Layout gives the view and its children their bounds. Without it they keep zero size and
        // draw nothing into the canvas.
        thumbView?.layout(0, 0, thumbView!!.measuredWidth, thumbView!!.measuredHeight)
        thumbView?.draw(canvas)
        // The resources property needs the fragment to be attached to a context. Here it sets the
        // drawable's density for the bitmap.
        return BitmapDrawable(resources, bitmap)
    }
}
