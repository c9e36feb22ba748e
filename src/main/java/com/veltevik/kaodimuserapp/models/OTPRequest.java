package com.veltevik.kaodimuserapp.models;

public class OTPRequest {
    /** The event type of a code that verifies the customer's phone number. */
    public static final String OTP_EVENT_TYPE_VERIFY_PHONE = "verify_phone";
}
