/*
 * Handles incoming SMS broadcasts and decodes each PDU in the extras into an SmsMessage. When a
 * message's sender contains the "sms_header" remote-config string, it keeps only the digits of the
 * body and posts them as an OtpReceived event on the default EventBus.
 */
package com.lanvaria.pgo54955240.otpverify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.telephony.SmsMessage;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * A SMS Receiver class.
 **/

public class SmsReceiver extends BroadcastReceiver {
    public SmsReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BaseBundle bundle = intent.getExtras();
        if (bundle != null) {
            try {
                // A cast failure here is caught by the outer handler, and the whole broadcast is
                // skipped.
                Object[] pduArray = (Object[]) bundle.get("pdus");

                if (pduArray != null) {

                    for (Object o : pduArray) {
                        try {
                            SmsMessage sms = SmsMessage.createFromPdu((byte[]) o);
                            String sender = sms.getDisplayOriginatingAddress().trim();
                            String msgBody = sms.getDisplayMessageBody().trim();
                            // This is a substring match on the trimmed sender, not equality.
                            if (sender.contains(FirebaseRemoteConfig.getInstance().getString("sms_header"))) {
                                // Every non-digit is removed, so the digits are joined. For
                                // example, "Code 4821, valid 10 min" becomes "482110".
                                msgBody=msgBody.replaceAll("[^0-9]","");
                                EventBus.getDefault().post(new OtpReceived(msgBody));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posted on the EventBus with the digits of an SMS from the OTP sender, for the OTP screen.
     */
    public static class OtpReceived {

        private final String otp;

        OtpReceived(String otp) {
            this.otp = otp;
        }

        public String getOtp() {
            return otp;
        }
    }
}
