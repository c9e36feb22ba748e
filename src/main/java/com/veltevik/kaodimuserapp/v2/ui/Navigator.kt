package com.veltevik.kaodimuserapp.v2.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.veltevik.kaodimuserapp.v2.ui.activities.inviteEarn.InviteEarnActivity

class Navigator {

    /** Opens the dialler on the number; shows errorText when no app can dial. */
    fun openPhone(context: Context, number: String, errorText: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, errorText, Toast.LENGTH_LONG).show()
        }
    }

    fun navigateToWebView(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** With clearTask, invite-and-earn becomes the only screen of the task. */
    fun navigateToInviteEarn(activity: Activity, clearTask: Boolean) {
        val intent = Intent(activity, InviteEarnActivity::class.java)
        if (clearTask) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        activity.startActivity(intent)
    }
}
