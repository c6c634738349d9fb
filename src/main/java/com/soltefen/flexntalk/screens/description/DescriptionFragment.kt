/*
 * Shows a detail screen whose toolbar title, header image and list come from the fragment
 * arguments "title", "src" and "desc". onCreateView builds the views and starts a Picasso load of
 * the "src" URI into the backdrop. It also attaches a Firebase value listener to the node named by
 * "desc". Each snapshot becomes a list of key and string value pairs that feeds a
 * RecAdapterDescription. The listener is kept in registration so onDestroyView can detach it
 * before the view goes away.
 */
package com.soltefen.flexntalk.screens.description

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.RecyclerAdapter.RecAdapterDescription
import com.soltefen.flexntalk.model.pojo_description_details
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.squareup.picasso.Picasso

class DescriptionFragment : Fragment() {
    var listDescription: ArrayList<pojo_description_details>? = null
    var recvwDescription: RecyclerView? = null
    var backdrop: ImageView? = null
    var main_content: CoordinatorLayout? = null
    var toolbar: Toolbar? = null
    var title: TextView? = null
    // The database listener of the current view, removed with it.
    private var registration: Pair<DatabaseReference, ValueEventListener>? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_description, container, false)
        val args = arguments

        listDescription = ArrayList()

        main_content = view.findViewById(R.id.main_content)
        main_content?.setOnClickListener {

        }
        toolbar = view.findViewById(R.id.toolbar)
        if (toolbar != null) {
            // All three arguments are read with !!, so a missing "title" here, or a missing "src"
            // or "desc" below, throws while the view is being created.
            toolbar!!.title = args?.getString("title")!!
        }
        backdrop = view.findViewById(R.id.backdrop)
        Picasso.get().load(Uri.parse(args?.getString("src")!!)).placeholder(R.drawable.blue_gradient).into(backdrop)
        var firebaseDatabase = FirebaseDatabase.getInstance()
        // For a "desc" of "abc" the path is "description/abc/".
        val myRef = firebaseDatabase.getReference("description/" + args!!.getString("desc")!! + "/")
        recvwDescription = view.findViewById<RecyclerView>(R.id.recvwDescription)
        recvwDescription!!.setHasFixedSize(true)
        // Read from the database
        registration = myRef to myRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated, each time with the whole node.
                listDescription = ArrayList()
                for (snapshot in dataSnapshot.children) {
                    val value = snapshot.getValue(String::class.java)
                    val key = snapshot.key
                    Log.d("qwerty", "key : $key")
                    listDescription?.add(pojo_description_details(key, value!!))
                    // The adapter is rebuilt after each child is added. When the node has no
                    // children the loop does not run, and the adapter from an earlier update
                    // stays.
                    recvwDescription!!.adapter = RecAdapterDescription(listDescription, activity!!)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                // Failed to read value
                Log.w("qwerty", "Failed to read value.", error.toException())
            }
        })
        return view
    }

    override fun onDestroyView() {
        // Detaching here stops callbacks from reaching views this fragment no longer shows. The
        // next onCreateView registers a new listener.
        registration?.let { (ref, listener) -> ref.removeEventListener(listener) }
        registration = null
        super.onDestroyView()
    }
}
