package com.veltevik.kaodimuserapp.v2.repositories.dictionaryRepository

import android.content.Context

/** The app's texts by key; they ship with the app as string resources of the same names. */
class DictionaryRepository(private val context: Context) {

    /** An unknown key gives the key itself. */
    fun getString(key: String): String {
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id == 0) key else context.getString(id)
    }

    fun getString(key: String, vararg args: Any?): String = String.format(getString(key), *args)
}
