package com.veltevik.kaodimuserapp.v2.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository

/**
 * A bottom sheet of the layout getLayoutResource(). Once its view exists, the steps run in this
 * order: read the input, make the view model, bind the view, set up the UI, observe the responses.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    abstract fun getLayoutResource(): Int

    open fun onGetInputData() {}

    open fun onSetupViewModel() {}

    open fun onBindData(view: View) {}

    open fun setupUI() {}

    open fun observeResponse() {}

    fun getDictionaryRepository(): DictionaryRepository = ServiceLocator.provideDictionaryRepository(true)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResource(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onGetInputData()
        onSetupViewModel()
        onBindData(view)
        setupUI()
        observeResponse()
    }
}
