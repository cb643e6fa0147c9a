/*
 * Types a mobile number into IntroActivity and calls verifyMobile as its button would, then checks
 * the outcome against TestBackend. For a valid number that is the screen started, its extras and
 * the OTP the backend generated. For a bad number it is the field's error text and that no SMS was
 * sent.
 */
package com.lanvaria.pgo54955240.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.otpverify.OtpVerifyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * verifyMobile is called directly with the button view. Any request it makes is asynchronous,
     * so callers wait for the result.
     */
    private IntroActivity enterMobile(String mobile) {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ((EditText) intro.findViewById(R.id.etLoginMobile)).setText(mobile);
        intro.verifyMobile(intro.findViewById(R.id.btnVerifyMobile));
        return intro;
    }

    private Intent nextScreen(IntroActivity intro) {
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent it polls for. getNextStartedActivity consumes
        // each intent, so the first non-null one must be stored when it appears.
        TestBackend.awaitMain(() -> (next[0] = shadowOf(intro).getNextStartedActivity()) != null);
        assertEquals(OtpVerifyActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void aNewMobileOpensRegistrationAndAKnownOneTheOtpEntry() {
        // An unknown number opens OtpVerifyActivity with new_user true, the number and a positive
        // url_id, and the backend records a four-digit OTP.
        Intent registration = nextScreen(enterMobile("9000011122"));
        assertTrue(registration.getBooleanExtra("new_user", false));
        assertEquals("9000011122", registration.getStringExtra("mobile"));
        assertTrue(registration.getIntExtra("url_id", 0) > 0);
        assertTrue(backend.lastOtp().matches("\\d{4}"));

        // The seed guest's number reaches the same screen, but with new_user false.
        Intent otpEntry = nextScreen(enterMobile(TestBackend.SEED_GUEST_MOBILE));
        assertFalse(otpEntry.getBooleanExtra("new_user", true));
    }

    @Test
    public void aShortOrInvalidMobileShowsItsMessageAndSendsNothing() {
        // Five digits show the mobile_number_format text from remote config. The rejected
        // ten-digit number below shows the mobile_number_error text instead.
        IntroActivity shortMobile = enterMobile("98765");
        assertEquals(FirebaseRemoteConfig.getInstance().getString("mobile_number_format"),
                ((EditText) shortMobile.findViewById(R.id.etLoginMobile)).getError().toString());
        IntroActivity invalidMobile = enterMobile("1234567890");
        assertEquals(FirebaseRemoteConfig.getInstance().getString("mobile_number_error"),
                ((EditText) invalidMobile.findViewById(R.id.etLoginMobile)).getError().toString());
        // Running the main looper once gives any queued request a chance to go out before checking
        // that no SMS was sent and no screen started.
        TestBackend.awaitMain(() -> true);
        assertTrue(backend.server().sentSms().isEmpty());
        assertNull(shadowOf(invalidMobile).getNextStartedActivity());
    }
}
