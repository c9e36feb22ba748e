/*
 * Checks an email and then a phone number through AuthRepository. Each answer becomes one of four
 * LiveData flags that the screen observes. The email check decides whether the number is needed at
 * all. The number check either leads on to verification or reports that the number is taken. Each
 * flag is only ever set to true, so it works as a signal rather than as a state.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.collectPhoneNumber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltevik.kaodimuserapp.v2.network.api.Resource
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.viewModels.base.BaseVeltevikViewModel

class CollectPhoneNumberViewModelImpl(
    dictionaryRepository: DictionaryRepository,
    private val authRepository: AuthRepository
) : BaseVeltevikViewModel(dictionaryRepository), CollectPhoneNumberViewModel {

    /**
     * Set when the checked number is free.
     */
    private val goToVerifyPhone = MutableLiveData<Boolean>()
    /**
     * Set when the form should show, after an unverified account or a failed email check.
     */
    private val hideProgress = MutableLiveData<Boolean>()
    /**
     * Set when the email's account already has a verified phone.
     */
    private val navigateToInviteAndEarn = MutableLiveData<Boolean>()
    /**
     * Set when the API's error names the mobile_number field.
     */
    private val phoneNumberTaken = MutableLiveData<Boolean>()

    /** An account whose phone is already verified needs no number; any other answer asks for one. */
    override fun checkInEmail(email: String) {
        // Each call subscribes to a new repository LiveData; LOADING updates change nothing.
        authRepository.checkEmail(email).observeForever {
            when (it.status) {
                Resource.Status.SUCCESS ->
                    if (it.data?.phone_verified == true) navigateToInviteAndEarn.value = true else hideProgress.value = true
                // A failed email check still reveals the form rather than blocking the screen.
                Resource.Status.ERROR -> hideProgress.value = true
                Resource.Status.LOADING -> {}
            }
        }
    }

    /** A free number goes on to verification; the API refuses one that is taken, naming the number. */
    override fun checkInPhoneNumber(number: String) {
        authRepository.checkPhoneNumber(number).observeForever {
            when (it.status) {
                Resource.Status.SUCCESS -> goToVerifyPhone.value = true
                Resource.Status.ERROR ->
                    if (it.resourceError?.errors?.any { error -> error.key == "mobile_number" } == true) phoneNumberTaken.value = true
                Resource.Status.LOADING -> {}
            }
        }
    }

    override fun observeGoToVerifyPhone(): LiveData<Boolean> = goToVerifyPhone

    override fun observeHideProgress(): LiveData<Boolean> = hideProgress

    override fun observeNavigateToInviteAndEarn(): LiveData<Boolean> = navigateToInviteAndEarn

    override fun observePhoneNumberTaken(): LiveData<Boolean> = phoneNumberTaken
}
