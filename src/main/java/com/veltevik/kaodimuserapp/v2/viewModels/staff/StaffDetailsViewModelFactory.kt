/*
 * Builds StaffDetailsViewModelImpl with the dictionary and service-match repositories, for
 * ViewModelProviders.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.staff

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.repositories.serviceMatchRepository.ServiceMatchRepository

class StaffDetailsViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val serviceMatchRepository: ServiceMatchRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so the cast only holds when the caller asks for
     * StaffDetailsViewModelImpl or a supertype of it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        StaffDetailsViewModelImpl(dictionaryRepository, serviceMatchRepository) as T
}
