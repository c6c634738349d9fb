/*
 * Shows a home screen with three horizontal card lists, filled live from the Firebase Realtime
 * Database nodes "info/", "dieting/" and "exercise/", plus tiles that open calculator screens and
 * a FAQ screen. Tapping an info card opens a DescriptionFragment at once. Diet and workout taps
 * first store the card's fields and start an in-app purchase through the BillingProcessor created
 * in onCreate, and onProductPurchased later reads those stored fields to open the same description
 * screen. Database listeners registered in onCreateView are kept in a list and removed in
 * onDestroyView, and the billing processor is released in onDestroy. On each resume a subscription
 * check may start a calculator activity chosen by intentextra.
 */
package com.soltefen.flexntalk.screens.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.soltefen.flexntalk.R
import com.soltefen.flexntalk.RecyclerAdapter.RecAdapterDiet
import com.soltefen.flexntalk.RecyclerAdapter.RecAdapterInfo
import com.soltefen.flexntalk.RecyclerAdapter.RecAdapterWorkout
import com.soltefen.flexntalk.interfaces.DataTransferInterfaceDiet
import com.soltefen.flexntalk.interfaces.DataTransferInterfaceInfo
import com.soltefen.flexntalk.interfaces.DataTransferInterfaceWorkout
import com.soltefen.flexntalk.model.pojo_main_card_desc
import com.soltefen.flexntalk.screens.CalculatorActivity
import com.soltefen.flexntalk.screens.NutrientCalculatorActivity
import com.soltefen.flexntalk.screens.description.DescriptionFragment
import com.soltefen.flexntalk.screens.questionscreen.QuestionsFragment
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import java.util.Objects

class HomeFragment : Fragment(), DataTransferInterfaceDiet, DataTransferInterfaceWorkout, DataTransferInterfaceInfo, BillingProcessor.IBillingHandler {
    /**
     * Packs the card's title, desc and src under those keys into a Bundle, passes it as the
     * DescriptionFragment's arguments, and stacks that fragment over this screen.
     */
    override fun onSetValuesInfo(title: String, desc: String, src: String) {
        val desc_bundle = Bundle()
        desc_bundle.putString("title", title)
        desc_bundle.putString("desc", desc)
        desc_bundle.putString("src", src)
        val fragmentdesc = DescriptionFragment()
        fragmentdesc.arguments = desc_bundle
        // fragmentManager is null while the fragment is not attached, and then the tap is dropped
        // without any effect.
        val fm = fragmentManager
        if (fm != null) {
            val transaction = fm.beginTransaction()
            // add rather than replace keeps this fragment underneath, and addToBackStack(null)
            // lets Back pop the description and return here.
            transaction.add(R.id.container, fragmentdesc)
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    /**
     * Stacks frag over this screen in R.id.container with a back stack entry, and does nothing
     * when the fragment is detached.
     */
    private fun gotoScreen(frag: Fragment){
        val fm = fragmentManager
        if (fm != null) {
            val transaction = fm.beginTransaction()
            transaction.add(R.id.container, frag)
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    /**
     * Chooses what onResume opens: 0 means NutrientCalculatorActivity, and any other value is sent
     * as the "intentextra" extra to CalculatorActivity.
     */
    var intentextra = 0
    /**
     * Each database snapshot replaces these lists with new ones, so the fields always point at the
     * latest list for their node.
     */
    var listInfo: ArrayList<pojo_main_card_desc>? = null
    var listFood: ArrayList<pojo_main_card_desc>? = null
    var listExercise: ArrayList<pojo_main_card_desc>? = null
    var recvwInfo: RecyclerView? = null
    var recvwFood: RecyclerView? = null
    var recvwExer: RecyclerView? = null
    // The database listeners of the current view, removed with it.
    private val listeners = ArrayList<Pair<DatabaseReference, ValueEventListener>>()

    /**
     * Both known product ids open the description for the card that onSetValuesWorkout or
     * onSetValuesDiet stored in tempTitle, tempDesc and tempSrc; any other product id is ignored.
     */
    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
        if (productId == "unlock_workout_cards"){
            val desc_bundle = Bundle()
            desc_bundle.putString("title", tempTitle)
            desc_bundle.putString("desc", tempDesc)
            desc_bundle.putString("src", tempSrc)
            val fragmentdesc = DescriptionFragment()
            fragmentdesc.arguments = desc_bundle
            val fm = fragmentManager
            if (fm != null) {
                val transaction = fm.beginTransaction()
                transaction.add(R.id.container, fragmentdesc)
                transaction.addToBackStack(null)
                transaction.commit()
            }
        }
        else if(productId == "unlock_diet_cards"){
            // Same steps as the workout branch, since only the product id differs.
            val desc_bundle = Bundle()
            desc_bundle.putString("title", tempTitle)
            desc_bundle.putString("desc", tempDesc)
            desc_bundle.putString("src", tempSrc)
            val fragmentdesc = DescriptionFragment()
            fragmentdesc.arguments = desc_bundle
            val fm = fragmentManager
            if (fm != null) {
                val transaction = fm.beginTransaction()
                transaction.add(R.id.container, fragmentdesc)
                transaction.addToBackStack(null)
                transaction.commit()
            }
        }
    }

    override fun onPurchaseHistoryRestored() {
    }

    /**
     * Hold the last tapped diet or workout card between starting a purchase and its completion
     * callback; a second tap before completion overwrites them.
     */
    var tempTitle: String? = ""
    var tempDesc: String? = ""
    var tempSrc: String? = ""

    /**
     * A workout tap only records the card and starts the purchase flow, and the description opens
     * later from onProductPurchased. When bp is null nothing happens.
     */
    override fun onSetValuesWorkout(title: String, desc: String, src: String) {
        tempTitle = title
        tempDesc = desc
        tempSrc = src
        bp?.purchase(activity, "unlock_workout_cards")
    }

    /**
     * Same as the workout path, with product id "unlock_diet_cards".
     */
    override fun onSetValuesDiet(title: String, desc: String, src: String) {
        tempTitle = title
        tempDesc = desc
        tempSrc = src
        bp?.purchase(activity, "unlock_diet_cards")
    }

    //---------------------Billing-------------------------------------------
    private var bp: BillingProcessor? = null
    /**
     * Passed to the BillingProcessor constructor in onCreate as its license key.
     */
    val strliscensekey: String = "YOUR_PLAY_LICENSE_KEY"

    override fun onBillingInitialized() {

    }

    /**
     * Releases the billing processor before the fragment goes away.
     */
    override fun onDestroy() {
        if (bp != null && bp != null) {
            bp!!.release()
        }
        super.onDestroy()
    }

    /**
     * The purchase flow's result goes to the billing processor first, and only a result it does
     * not handle reaches the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!bp!!.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Objects.requireNonNull throws if there is no activity yet. initialize() starts the
        // billing connection that purchase and isSubscribed rely on.
        bp = BillingProcessor(Objects.requireNonNull(activity), strliscensekey, this)
        if (bp != null) {
            bp!!.initialize()
        }
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
    }


    //----------------------Billing--------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Every new view starts with empty lists, which the listeners below fill.
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        listInfo = ArrayList()
        listFood = ArrayList()
        listExercise = ArrayList()


        //Firebase
        val database1 = FirebaseDatabase.getInstance()
        // getInstance() returns the same default database instance each time, so the three
        // references share one connection.
        val myRef1 = database1.getReference("info/")
        val database2 = FirebaseDatabase.getInstance()
        val myRef2 = database2.getReference("dieting/")
        val database3 = FirebaseDatabase.getInstance()
        val myRef3 = database3.getReference("exercise/")


        //---------------------------Recycler View Lists---------------------
        recvwInfo = view?.findViewById(R.id.recvwInfo)
        // A missing list view fails here with an exception, before the setup calls below use it.
        if (recvwInfo == null) {throw NullPointerException()}
        recvwInfo!!.setHasFixedSize(true)
        // Each list scrolls horizontally, and its layout is not reversed.
        recvwInfo!!.layoutManager = LinearLayoutManager(
            activity!!, LinearLayoutManager.HORIZONTAL, false
        )

        recvwFood = view?.findViewById(R.id.recvwFood)
        if (recvwFood == null) {throw NullPointerException()}
        recvwFood!!.setHasFixedSize(true)
        recvwFood!!.layoutManager = LinearLayoutManager(
            activity!!, LinearLayoutManager.HORIZONTAL, false
        )

        recvwExer = view?.findViewById(R.id.recvwExer)
        if (recvwExer == null) {throw NullPointerException()}
        recvwExer!!.setHasFixedSize(true)
        recvwExer!!.layoutManager = LinearLayoutManager(
            activity!!, LinearLayoutManager.HORIZONTAL, false
        )

        // addValueEventListener returns the listener it was given, so the reference and listener
        // are saved as a pair for onDestroyView. The callback fires once with the current data and
        // again after each change.
        listeners.add(myRef1 to myRef1.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Each snapshot holds the whole node, so the cards are listed afresh.
                listInfo = ArrayList()
                for (d in dataSnapshot.children) {
                    // Each child is converted to pojo_main_card_desc. If getValue returns null, a
                    // card with null title, desc and src is still added.
                    val value = d.getValue(pojo_main_card_desc::class.java)
                    listInfo?.add(
                        pojo_main_card_desc(
                            value?.title,
                            value?.desc,
                            value?.src
                        )
                    )
                    // This fragment is passed along with the list; it implements
                    // DataTransferInterfaceInfo, whose onSetValuesInfo opens the description
                    // screen.
                    recvwInfo!!.adapter =
                        RecAdapterInfo(listInfo, activity!!, this@HomeFragment)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                // A failed read is only logged, and the list keeps what it last showed.
                Log.w("qwerty", "Failed to read value.", error.toException())
            }
        }))
        // Same pattern for "dieting/". This fragment is handed over as a
        // DataTransferInterfaceDiet, whose onSetValuesDiet starts a purchase before any
        // description opens.
        listeners.add(myRef2 to myRef2.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Each snapshot holds the whole node, so the cards are listed afresh.
                listFood = ArrayList()
                for (d in dataSnapshot.children) {
                    val value = d.getValue(pojo_main_card_desc::class.java)
                    listFood?.add(
                        pojo_main_card_desc(
                            value?.title,
                            value?.desc,
                            value?.src
                        )
                    )
                    recvwFood!!.adapter =
                        RecAdapterDiet(
                            listFood,
                            activity!!,
                            this@HomeFragment
                        )
                }
            }

            override fun onCancelled(error: DatabaseError) {
                Log.w("qwerty", "Failed to read value.", error.toException())
            }
        }))
        // Same pattern for "exercise/", using RecAdapterWorkout and the
        // DataTransferInterfaceWorkout callback.
        listeners.add(myRef3 to myRef3.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // Each snapshot holds the whole node, so the cards are listed afresh.
                listExercise = ArrayList()
                for (d in dataSnapshot.children) {
                    val value = d.getValue(pojo_main_card_desc::class.java)
                    listExercise?.add(
                        pojo_main_card_desc(
                            value?.title,
                            value?.desc,
                            value?.src
                        )
                    )
                    recvwExer!!.adapter =
                        RecAdapterWorkout(
                            listExercise,
                            activity!!,
                            this@HomeFragment
                        )
                }
            }

            override fun onCancelled(error: DatabaseError) {
                Log.w("qwerty", "Failed to read value.", error.toException())
            }
        }))



        // The three calculator tiles open CalculatorActivity with "intentextra" set to 1 for
        // llcalc, 2 for llfcalc and 3 for lldg.
        view.findViewById<LinearLayout>(R.id.llcalc).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(
                    Intent(
                        activity,
                        CalculatorActivity::class.java
                    ).putExtra("intentextra", 1)
                )
            }
        })
        view.findViewById<LinearLayout>(R.id.llfcalc).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(
                    Intent(
                        activity,
                        CalculatorActivity::class.java
                    ).putExtra("intentextra", 2)
                )
            }
        })
        view.findViewById<LinearLayout>(R.id.lldg).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(
                    Intent(
                        activity,
                        CalculatorActivity::class.java
                    ).putExtra("intentextra", 3)
                )
            }
        })
        // Sets intentextra to 0 so that a later onResume with an active subscription opens
        // NutrientCalculatorActivity.
        view.findViewById<LinearLayout>(R.id.llcal).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                intentextra = 0
                startActivity(Intent(activity, NutrientCalculatorActivity::class.java))
            }
        })

        // The FAQ card stacks a QuestionsFragment over this screen through gotoScreen.
        view.findViewById<CardView>(R.id.cv_faq).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val faqf = QuestionsFragment()
                gotoScreen(faqf)
            }
        })

        return view
    }

    override fun onDestroyView() {
        // Removing each listener stops callbacks that would set adapters on the destroyed view's
        // RecyclerViews. Clearing the list lets the next onCreateView register a fresh set without
        // keeping old pairs.
        for ((ref, listener) in listeners) ref.removeEventListener(listener)
        listeners.clear()
        super.onDestroyView()
    }

    /**
     * Runs on every resume, the first one included. With an active "unlock_fitness_tools"
     * subscription it starts NutrientCalculatorActivity when intentextra is 0. Otherwise it starts
     * CalculatorActivity with that value, so intentextra 2 sends extra 2.
     */
    override fun onResume() {
        super.onResume()
        if (bp!!.isSubscribed("unlock_fitness_tools")) {
            if (intentextra == 0) {
                startActivity(Intent(activity, NutrientCalculatorActivity::class.java))
            } else {
                startActivity(Intent(activity, CalculatorActivity::class.java).putExtra("intentextra", intentextra))
            }
        }
    }
}
