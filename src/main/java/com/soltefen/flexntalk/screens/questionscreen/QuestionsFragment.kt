/*
 * Fetches question entries from a JSON feed and shows them in a RecyclerView, with a progress bar
 * while loading and a no-internet view when offline or when the request fails. onCreateView
 * inflates the layout and checks connectivity. Offline, it shows that view and a dialog. Online,
 * it queues one Volley GET whose success listener turns each object of the "Sheet1" array into a
 * pojoinfo for RecQuestionAdapter. The view is returned at once, and the listeners switch
 * visibility once the response arrives.
 */
package com.soltefen.flexntalk.screens.questionscreen

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.RecyclerAdapter.RecQuestionAdapter
import com.soltefen.flexntalk.model.pojoinfo
import org.json.JSONException
import org.json.JSONObject

class QuestionsFragment : Fragment() {

    var recvw : RecyclerView?= null

    /**
     * Filled only by the success listener. The adapter is given this same list.
     */
    private var questionList : ArrayList<pojoinfo>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootview = inflater.inflate(R.layout.fragment_questions, container, false)
        val rel : RelativeLayout = rootview.findViewById<RelativeLayout>(R.id.rel)
        rel.setOnClickListener {

        }
        // A fresh list on each onCreateView, so entries from an earlier view are not carried over.
        questionList = ArrayList<pojoinfo>()
        val llni = rootview.findViewById<LinearLayout>(R.id.llni)
        // Hidden at first, so only the progress bar shows while the connectivity check and request
        // run.
        llni.visibility = View.GONE
        val pb = rootview.findViewById<ProgressBar>(R.id.pb)
        recvw=    rootview.findViewById(R.id.recvw)
        // The `!!` throws if the fragment is not attached to an activity.
        val connectivityManager = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Offline only when neither mobile nor Wi-Fi is connected. A device without one of them (a
        // Wi-Fi-only tablet has no mobile network) has no info for it.
        if (connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state != NetworkInfo.State.CONNECTED && connectivityManager.getNetworkInfo(
                ConnectivityManager.TYPE_WIFI
            )?.state != NetworkInfo.State.CONNECTED
        ) {
            pb.visibility=View.GONE
            llni.visibility = View.VISIBLE
            val builder = AlertDialog.Builder(activity!!)
            builder.setTitle(resources.getString(R.string.nointernet))
            builder.setMessage(resources.getString(R.string.turnoninternet))
            builder.setNegativeButton(
                resources.getString(R.string.close)
            ) { dialog, _ -> dialog.dismiss() }
            builder.create().show()
        } else {
            // A new queue per view, stopped by whichever listener runs.
            val requestQueue: RequestQueue = Volley.newRequestQueue(activity)
            val feedRequest: JsonObjectRequest = JsonObjectRequest(
                Request.Method.GET,
                // The feed's address is a setting (see README), falling back to the hosted script.
                System.getProperty("faq.feed.url", "https://script.googleusercontent.com/macros/echo?user_content_key=YOUR_USER_CONTENT_KEY&lib=YOUR_SCRIPT_LIBRARY_ID"),
                null,
                Response.Listener{ response ->
                    // One request per queue, so its dispatcher threads end with the answer.
                    requestQueue.stop()
                    llni.visibility = View.GONE
                    pb.visibility=View.GONE
                    var jsonObject : JSONObject? = null
                    try {
                        // Throws JSONException if the response has no "Sheet1" array, and the
                        // catch below leaves the list empty.
                        var jsonarray = response.getJSONArray("Sheet1")
                        Log.d("qwerty","array : "+jsonarray)
                        val size = jsonarray.length()
                        // With an empty array the range 0..-1 runs no times, so no adapter is set
                        // and the RecyclerView stays blank.
                        for (x in 0 .. size-1) {
                            jsonObject = jsonarray.getJSONObject(x)
                            // Each row needs all five keys. A missing key makes `get` throw, and
                            // the loop stops there, so only earlier rows are shown.
                            questionList?.add(pojoinfo(jsonObject?.get("title").toString(),jsonObject.get("desc").toString(),jsonObject.get("reflink1").toString(),jsonObject.get("reflink2").toString(),jsonObject.get("reflink3").toString()))
                            // Reset on every pass. After row x the adapter holds rows 0..x, so a
                            // three-row array sets it three times and the last one holds all rows.
                            recvw?.adapter = RecQuestionAdapter(activity ,questionList!!)
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener { error ->
                    Log.d("qwerty","error : "+error)
                    requestQueue.stop()
                    // A failed request (timeout, server error, dropped connection) stops the
                    // spinner and shows the no-internet view in its place.
                    pb.visibility=View.GONE
                    // The no-internet view is the only sign of failure, since no dialog is shown
                    // here.
                    llni.visibility = View.VISIBLE
                })

            // The call returns before the response, and Volley later runs the listener on the main
            // thread.
            requestQueue?.add(feedRequest)

        }






        // Returned while the request may still be pending, with the progress bar still visible.
        return rootview
    }
}
