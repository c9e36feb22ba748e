/*
 * Stand-in for the OTP verification screen, which lies outside this part of the app: a declared
 * target that CollectPhoneNumberActivity starts with "mobile_number", "otp_event_type" and
 * "pending_class".
 */
package com.veltevik.kaodimuserapp.activities.otp.otpVerifyPhone

import com.veltevik.kaodimuserapp.activities.base.BaseActivity

class OTPVerifyPhoneActivity : BaseActivity()
