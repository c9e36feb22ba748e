/*
 * Shows a bottom sheet with a staff member's details, identified by a service match id and a staff
 * id passed in as fragment arguments. onGetInputData copies those arguments into fields, and
 * onSetupViewModel hands them to the view model, so the ids reach it only if the arguments were
 * read first. The view model's LiveData then drives the view: staff details fill the verified
 * badge, languages and gender/age, while phone and WhatsApp events open the dialer or a web view.
 */
package com.veltevik.kaodimuserapp.v2.ui.fragments.staff

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.databinding.BottomSheetStaffDetailsBinding
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.Navigator
import com.veltevik.kaodimuserapp.v2.ui.fragments.BaseBottomSheetDialogFragment
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils
import com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModelFactory
import com.veltevik.kaodimuserapp.v2.viewModels.staff.StaffDetailsViewModelImpl
import kotlinx.android.synthetic.main.bottom_sheet_staff_details.*

class StaffDetailsBottomSheetFragment : BaseBottomSheetDialogFragment() {

    // Read in onViewCreated, so onSetupViewModel must assign it before then or access throws
    // UninitializedPropertyAccessException.
    lateinit var viewModel: StaffDetailsViewModelImpl

    // Stays empty when the argument is absent, and that empty id is still passed to the view
    // model.
    private var serviceMatchId: String = ""
    private var staffId: String = ""

    protected val navigator = Navigator()

    override fun getLayoutResource(): Int = R.layout.bottom_sheet_staff_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onCreateView()
    }

    override fun onSetupViewModel() {
        super.onSetupViewModel()
        // ViewModelProviders.of(this, ...) scopes the instance to this fragment, so the factory
        // only runs when no view model is already stored for it.
        viewModel = ViewModelProviders.of(this, StaffDetailsViewModelFactory(getDictionaryRepository(), ServiceLocator.provideServiceMatchRepository(true))).get(StaffDetailsViewModelImpl::class.java)
        viewModel.onSetServiceMatchId(serviceMatchId)
        viewModel.onSetStaffId(staffId)
    }

    override fun onBindData(view: View) {
        super.onBindData(view)
        // bind returns null for a view that is not a data-binding root, and the safe calls then
        // skip binding.
        val binding: BottomSheetStaffDetailsBinding? = DataBindingUtil.bind(view)
        binding?.viewModel = viewModel
        // Needed for LiveData expressions in the layout to update automatically.
        binding?.lifecycleOwner = this
    }

    override fun onGetInputData() {
        super.onGetInputData()
        arguments?.let {
            serviceMatchId = it.getString("service_match_id") ?: ""
            staffId = it.getString("staff_id") ?: ""
        }
    }

    override fun setupUI() {
        super.setupUI()
        tvLeftButton.text = getDictionaryRepository().getString("close")
        tvLeftButton.setOnClickListener { dismiss() }
        tvTitle.text = getDictionaryRepository().getString("worker_details")
    }

    override fun observeResponse() {
        super.observeResponse()
        viewModel.observeStaffDetailsResponse().observe(this, Observer { it ->
            if(it != null) {
                // The verified badge depends only on whether status_description is non-null, not
                // on its content.
                if(it.status_description != null) {
                    tvVerified.visibility = View.VISIBLE
                } else {
                    tvVerified.visibility = View.GONE
                }
                tvStaffLanguageSpoken.text = getStaffLanguage(it.languages)
                tvStaffGenderAge.text = getDictionaryRepository().getString("gender_age", it.user_profile.gender, it.age)
            }
        })
        viewModel.navigateToPhone().observe(this, Observer {
            it?.let {
                navigator.openPhone(requireContext(), it, getDictionaryRepository().getString("HTTP_RANDOM_ERROR"))
            }
        })
        viewModel.navigateToWhatsapp().observe(this, Observer {
            it?.let {
                navigator.navigateToWebView(requireContext(),"https://wa.me/$it")
            }
        })
    }

    // Keeps input order and maps codes to display text via the stored defaults; e.g. ["en","xx"]
    // with a default {value "en", text "English"} gives "English", and empty input gives "".
    private fun getStaffLanguage(language: List<String>): String {
        val defaultLanguage = SharedPrefsUtils.getDefaultStaffLanguages()
        val selectedLanguage = mutableListOf<String>()
        language.forEach { lang ->
            defaultLanguage.forEach { defLang ->
                if (lang == defLang.value) {
                    selectedLanguage.add(defLang.text)
                }
            }
        }
        return selectedLanguage.joinToString(",")
    }

    companion object {
        /**
         * Keys must match those read in onGetInputData.
         */
        fun newInstance(serviceMatchId: String, staffId: String): StaffDetailsBottomSheetFragment {
            val bundle = Bundle()
            bundle.putString("service_match_id", serviceMatchId)
            bundle.putString("staff_id", staffId)
            val fragment = StaffDetailsBottomSheetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
