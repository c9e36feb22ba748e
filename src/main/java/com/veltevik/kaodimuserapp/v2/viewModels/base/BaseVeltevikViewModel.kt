/*
 * Base for the view models here: it keeps the dictionary repository for subclasses and looks up a
 * dictionary string by key for callers.
 */
package com.veltevik.kaodimuserapp.v2.viewModels.base

import androidx.lifecycle.ViewModel
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

open class BaseVeltevikViewModel(protected val dictionaryRepository: DictionaryRepository) : ViewModel() {

    fun getDictionaryString(key: String): String = dictionaryRepository.getString(key)
}
