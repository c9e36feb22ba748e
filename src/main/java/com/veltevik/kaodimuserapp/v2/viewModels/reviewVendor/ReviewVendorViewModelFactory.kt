/*
 * Builds ReviewVendorViewModel with the dictionary and support-center repositories, for
 * ViewModelProviders.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.reviewVendor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import veltevik.com.kaodesk.repository.supportCenterRepository.SupportCenterRepository

class ReviewVendorViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val supportRepository: SupportCenterRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so the cast only holds when the caller asks for
     * ReviewVendorViewModel or a supertype of it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ReviewVendorViewModel(dictionaryRepository, supportRepository) as T
}
