package com.mukesh;

/**
 * Stand-in for the OTP view library's listener (no registry serves the library): told the code once
 * all of its digits are entered.
 */
public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
