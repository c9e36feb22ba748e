/*
 * The caller sets the service match id and the staff id, and then calls onCreateView, which
 * fetches the worker once and keeps them in staffDetails. A call or message tap copies the
 * matching number from those details into its own LiveData, which the view observes to open the
 * dialer or the message app. All three values are shared through LiveData, and nothing is read
 * until the details arrive.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.staff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.data.dataModels.StaffDetails
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository.ServiceMatchRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

/** Loads a worker of a service match, and hands on their numbers when the customer calls or messages them. */
class StaffDetailsViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val serviceMatchRepository: ServiceMatchRepository
) : BaseVeltevikViewModel(dictionaryRepository) {

    /**
     * Both ids start empty. They must be set before onCreateView, which reads them once to build
     * the request.
     */
    private var serviceMatchId = ""
    private var staffId = ""

    private val staffDetails = MutableLiveData<StaffDetails>()
    private val phone = MutableLiveData<String>()
    private val whatsapp = MutableLiveData<String>()

    fun onSetServiceMatchId(serviceMatchId: String) {
        this.serviceMatchId = serviceMatchId
    }

    fun onSetStaffId(staffId: String) {
        this.staffId = staffId
    }

    /** A worker the API does not give leaves the details empty. */
    fun onCreateView() {
        // Only a SUCCESS answer is kept; errors and LOADING updates leave the last details in
        // place.
        serviceMatchRepository.getStaffDetails(serviceMatchId, staffId).observeForever {
            if (it.status == Resource.Status.SUCCESS) {
                staffDetails.value = it.data
            }
        }
    }

    fun onCallClick() {
        // Before the details arrive this posts null. Posting the same number again still
        // re-notifies observers, so each tap signals once more.
        phone.value = staffDetails.value?.phone_number
    }

    fun onWhatsappClick() {
        // Same as onCallClick, but for the WhatsApp number.
        whatsapp.value = staffDetails.value?.whatsapp_number
    }

    fun observeStaffDetailsResponse(): LiveData<StaffDetails> = staffDetails

    fun navigateToPhone(): LiveData<String> = phone

    fun navigateToWhatsapp(): LiveData<String> = whatsapp
}
