/*
 * Gives each screen built on it a dictionary repository, a navigator, soft-keyboard helpers and a
 * loading spinner. The dictionary repository is fetched from ServiceLocator while the activity is
 * being constructed, so ServiceLocator.init must already have run, as the application's onCreate
 * ensures. The spinner is created and added over the content, centred, on its first show, and
 * afterwards is only switched between visible and gone.
 */
package com.veltevik.kaodimuserapp.activities.base

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository.DictionaryRepository
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.ui.Navigator

open class BaseActivity : AppCompatActivity() {

    val dictionaryRepository: DictionaryRepository = ServiceLocator.provideDictionaryRepository(true)
    val navigator = Navigator()

    /**
     * Null until the first show, so hiding before then does nothing.
     */
    private var loadingAnim: ProgressBar? = null

    fun hideSoftKeyboard() {
        currentFocus?.let { inputMethodManager().hideSoftInputFromWindow(it.windowToken, 0) }
    }

    fun showSoftKeyboard() {
        currentFocus?.let { inputMethodManager().showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }
    }

    /** A spinner over the middle of the screen, until hideLoadingAnim. */
    fun showLoadingAnim() {
        val anim = loadingAnim ?: ProgressBar(this).also {
            loadingAnim = it
            addContentView(it, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        anim.visibility = View.VISIBLE
    }

    fun hideLoadingAnim() {
        loadingAnim?.visibility = View.GONE
    }

    private fun inputMethodManager() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
