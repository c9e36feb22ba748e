/*
 * Collects the user's phone number and sends it on to OTP verification. onCreate reads the email
 * from the intent or shared preferences, attaches a PhoneCollectionFragment, builds the view model
 * and subscribes to its LiveData. The fragment reports number edits and the Next press through the
 * listener callbacks. The activity keeps the combined number in mobileNumber and passes it to
 * checkInPhoneNumber. The view model's replies then hide the progress view, show a "number taken"
 * banner, or open OTP verification or invite-and-earn. setupUI assigns the lateinit fragment field
 * that showProgress and hideProgress use, so it has to run before anything that can reach them.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.collectPhoneNumber

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.veltevik.design.components.toast.ToastBanner
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.activities.BaseBackButtonActivity
import com.veltevik.kaodimuserapp.activities.otp.otpVerifyPhone.OTPVerifyPhoneActivity
import com.veltevik.kaodimuserapp.helpers.deepLink.DeepLinkHelper
import com.veltevik.kaodimuserapp.models.OTPRequest
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.activities.inviteEarn.InviteEarnActivity
import com.veltevik.kaodimuserapp.v2.ui.fragments.phoneCollection.PhoneCollectionFragment
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.collectPhoneNumber.CollectPhoneNumberViewModel
import com.veltevik.kaodimuserapp.v2.viewModels.collectPhoneNumber.CollectPhoneNumberViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.collectPhoneNumber.CollectPhoneNumberViewModelImpl

class CollectPhoneNumberActivity: BaseBackButtonActivity(), PhoneCollectionFragment.PhoneDataCollectionListener{

    private lateinit var viewModel: CollectPhoneNumberViewModel
    /**
     * Holds the country code followed by the local number, as last reported by onNumberChanged; it
     * stays empty until the fragment reports a change, so pressing Next first sends "".
     */
    private var mobileNumber: String = ""
    private lateinit var fragment: PhoneCollectionFragment
    /**
     * Can become null after onGetInputData when the extra is absent, which is why setupViewModel
     * guards it with let.
     */
    private var email: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collect_phone_number)
        onGetInputData()
        setupUI()
        setupViewModel()
        observeResponses()
    }

    private fun observeResponses() {
        // Each observer ignores null emissions and acts on any non-null value, so only the fact
        // that an event arrived matters, not its payload.
        viewModel.observeGoToVerifyPhone().observe(this, Observer {
            if(it != null){
                onVerifiableSuccess()
            }
        })
        viewModel.observeHideProgress().observe(this, Observer {
            if(it != null){
                hideProgress()
            }
        })

        viewModel.observeNavigateToInviteAndEarn().observe(this, Observer {
            if(it != null){
                onMobileVerified()
            }
        })

        viewModel.observePhoneNumberTaken().observe(this, Observer {
            if(it != null){
                ToastBanner.getInstance().showErrorAlert(findViewById<LinearLayout>(R.id.llAlert), this,
                    dictionaryRepository.getString("sorry_phone_number_is_taken"), ToastBanner.AUTODISMISS_LENGTH)
            }
        })
    }


    private fun onGetInputData() {
        if (intent.extras != null) {
            email = intent.extras?.getString("email")
        }
        // Falls back to the saved user email when the extra is missing or empty; for example, an
        // intent without "email" gives null here and the saved value is used instead.
        if(email == null || email!!.isEmpty()){
            email = SharedPrefsUtils.getSavedString(SharedPrefsUtils.SP_USER_EMAIL)
        }
        DeepLinkHelper.getInstance().resetData()
    }

    private fun setupViewModel() {
        val factory = CollectPhoneNumberViewModelFactory(
            ServiceLocator.provideDictionaryRepository(true),
            ServiceLocator.provideAuthRepository(true))

        viewModel = ViewModelProviders.of(this, factory).get(CollectPhoneNumberViewModelImpl::class.java)
        // checkInEmail is skipped only for null, so an empty email string is still passed on.
        email?.let { viewModel.checkInEmail(it) }

    }

    private fun setupUI() {
        title = dictionaryRepository.getString("profile_verification")

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        if(supportActionBar != null){
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        loadPhoneNumberCollectionView()

    }

    /**
     * When the fragment is ready, the toolbar and keyboard are hidden and the fragment shows its
     * progress view until the view model emits the hide-progress event.
     */
    override fun onFragmentReady() {
        showProgress()
    }

    override fun onNextButtonPress() {
        // The view model's answer arrives through the observers set up in observeResponses, not as
        // a return value.
        viewModel.checkInPhoneNumber(mobileNumber)
    }

    private fun onVerifiableSuccess() {
        hideLoadingAnim()
        val intent = Intent(this, OTPVerifyPhoneActivity::class.java)
        intent.putExtra("mobile_number", mobileNumber)
        intent.putExtra("otp_event_type", OTPRequest.OTP_EVENT_TYPE_VERIFY_PHONE)
        // Passes the fully qualified class name, package plus "." plus simple name, as a string in
        // the intent.
        intent.putExtra("pending_class",
            "${InviteEarnActivity::class.java.`package`?.name}.${InviteEarnActivity::class.java.simpleName}")
        startActivity(intent)
        // Finishing removes this screen from the back stack, so going back from OTP verification
        // does not return here.
        finish()
    }

    override fun onBackButtonPress() {
        finish()
    }

    override fun onNumberChanged(countryCode: String, mobileNumber: String) {
        // Stores the two parts joined with no separator, for example "60" and "123456789" become
        // "60123456789".
        this.mobileNumber = countryCode + mobileNumber
    }

    private fun onMobileVerified() {
        navigator.navigateToInviteEarn(this, false)
        finish()
    }

    private fun loadPhoneNumberCollectionView(){
        // After a configuration change the fragment manager has already restored the fragment.
        fragment = supportFragmentManager.findFragmentById(R.id.llContainer) as? PhoneCollectionFragment
            ?: PhoneCollectionFragment.newInstance()
        // The listener is set even on a restored fragment, so its callbacks reach this activity
        // instance rather than one destroyed by the configuration change.
        fragment.setListener(this)
        if (!fragment.isAdded) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.llContainer, fragment)
            transaction.commit()
        }
    }

    private fun showProgress() {
        supportActionBar?.hide()
        hideSoftKeyboard()
        fragment.showProgress()
    }

    private fun hideProgress() {
        supportActionBar?.show()
        fragment.hideProgress()
        // The keyboard is shown again only after the fragment has dropped its progress view.
        showSoftKeyboard()
    }

}
