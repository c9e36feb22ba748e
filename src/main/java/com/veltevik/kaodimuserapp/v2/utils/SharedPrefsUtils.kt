/*
 * Reads saved strings from the private preferences file "veltevik" and the staff languages bundled
 * as a raw resource. Both go through one Context that init must set before any other call.
 */
package com.veltevik.kaodimuserapp.v2.utils

import android.content.Context
import com.google.gson.Gson
import com.veltevik.kaodimuserapp.R
import com.veltevik.kaodimuserapp.v2.data.model.Language

object SharedPrefsUtils {

    const val SP_USER_EMAIL = "user_email"

    /**
     * Reading it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context
    }

    /**
     * A key that was never saved gives null.
     */
    fun getSavedString(key: String): String? =
        context.getSharedPreferences("veltevik", Context.MODE_PRIVATE).getString(key, null)

    /** The languages a worker may speak, as the app ships them in res/raw/staff_languages.json. */
    fun getDefaultStaffLanguages(): List<Language> =
        context.resources.openRawResource(R.raw.staff_languages).reader().use {
            // Parses the whole JSON array in one pass; `use` closes the reader afterwards, even
            // when parsing fails.
            Gson().fromJson(it, Array<Language>::class.java).toList()
        }
}
