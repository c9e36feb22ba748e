/*
 * A form fragment that reports its edits and button presses to one listener. Each edit of either
 * field sends both current values. The fragment's state is limited to the swap between the
 * progress bar and the form. The host must call setListener before the view is created, or it
 * misses onFragmentReady.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.phoneCollection

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.veltevik.kaodimuserapp.R
import kotlinx.android.synthetic.main.fragment_phone_collection.*

/** Collects a country code and a mobile number, and tells its listener of each change and button. */
class PhoneCollectionFragment : Fragment() {

    interface PhoneDataCollectionListener {
        fun onFragmentReady()
        fun onNextButtonPress()
        fun onBackButtonPress()
        fun onNumberChanged(countryCode: String, mobileNumber: String)
    }

    // Null until setListener; every event is dropped while it is null.
    private var listener: PhoneDataCollectionListener? = null

    fun setListener(listener: PhoneDataCollectionListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_phone_collection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Reads both fields again on each change, so the listener always gets the pair,
                // whichever field was edited.
                listener?.onNumberChanged(etCountryCode.text.toString(), etMobileNumber.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        // One watcher serves both fields.
        etCountryCode.addTextChangedListener(watcher)
        etMobileNumber.addTextChangedListener(watcher)
        btnNext.setOnClickListener { listener?.onNextButtonPress() }
        btnBack.setOnClickListener { listener?.onBackButtonPress() }
        // Fires after the fields and buttons are wired, so the host may call showProgress or
        // hideProgress from here.
        listener?.onFragmentReady()
    }

    // The progress bar and the form swap, so exactly one of them is visible.
    fun showProgress() {
        pbProgress.visibility = View.VISIBLE
        llForm.visibility = View.GONE
    }

    fun hideProgress() {
        pbProgress.visibility = View.GONE
        llForm.visibility = View.VISIBLE
    }

    companion object {
        fun newInstance() = PhoneCollectionFragment()
    }
}
