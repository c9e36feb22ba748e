/*
 * Sets up the service locator and the preference helper when the process starts, before any screen
 * needs them.
 */
package com.veltevik.kaodimuserapp

import android.app.Application
import com.veltevik.kaodimuserapp.v2.di.ServiceLocator
import com.veltevik.kaodimuserapp.v2.utils.SharedPrefsUtils

class VeltevikApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ServiceLocator.init(this)
        SharedPrefsUtils.init(this)
    }
}
