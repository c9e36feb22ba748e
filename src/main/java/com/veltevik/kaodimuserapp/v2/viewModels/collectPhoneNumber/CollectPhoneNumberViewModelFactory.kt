/*
 * Builds CollectPhoneNumberViewModelImpl with the dictionary and auth repositories, for
 * ViewModelProviders.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.collectPhoneNumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.veltevik.kaodimuserapp.v2.repositories.authRepository.AuthRepository
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

class CollectPhoneNumberViewModelFactory(
    private val dictionaryRepository: DictionaryRepository,
    private val authRepository: AuthRepository
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read, so the cast only holds when the caller asks for
     * CollectPhoneNumberViewModelImpl or a type it implements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        CollectPhoneNumberViewModelImpl(dictionaryRepository, authRepository) as T
}
