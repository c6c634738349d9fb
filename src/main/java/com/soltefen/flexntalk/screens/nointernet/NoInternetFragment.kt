package com.soltefen.flexntalk.screens.nointernet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.soltefen.flexntalk.R

/**
 * Shown by MainActivity in place of the home screen when no network is connected.
 */
class NoInternetFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_no_internet, container, false)
    }
}
