package com.veltevik.kaodimuserapp.activities

import com.veltevik.kaodimuserapp.activities.base.BaseActivity

/** A screen whose action bar's up arrow goes back. */
open class BaseBackButtonActivity : BaseActivity() {

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
