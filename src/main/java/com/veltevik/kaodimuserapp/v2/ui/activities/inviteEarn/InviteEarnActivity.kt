/*
 * Stand-in for the invite-and-earn screen, which lies outside this part of the app: a declared
 * target that Navigator.navigateToInviteEarn starts.
 */
package com.veltevik.kaodimuserapp.v2.ui.activities.inviteEarn

import com.veltevik.kaodimuserapp.activities.base.BaseActivity

class InviteEarnActivity : BaseActivity()
