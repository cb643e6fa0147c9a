/*
 * Drives the OTP sign-in screen under Robolectric against the TestBackend rule. Each test enters a
 * mobile number on IntroActivity and takes the intent it starts. It then builds OtpVerifyActivity
 * from that intent, so the screen opens exactly as sign-in would open it. Backend answers are
 * handled on the main thread only after they arrive, so each step that depends on one polls with
 * TestBackend.awaitMain until a view or a started intent shows the reply was handled. The OTP the
 * backend issued comes from backend.lastOtp and is either typed in or delivered in an SMS
 * broadcast that the test builds byte by byte.
 */
package com.lanvaria.pgo54955240.otpverify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.intro.IntroActivity;
import com.lanvaria.pgo54955240.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class OtpVerifyActivityTest {

    /**
     * JUnit creates a new test instance, and so a new TestBackend, for each test method; lastOtp
     * and the SessionManager checks refer to what happened in the current test.
     */
    @Rule
    public TestBackend backend = new TestBackend();

    /** The OTP screen as IntroActivity opens it for the mobile. */
    private OtpVerifyActivity openFromIntro(String mobile) {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ((EditText) intro.findViewById(R.id.etLoginMobile)).setText(mobile);
        // verifyMobile is called directly with its button, not through a click. The started intent
        // appears only after the backend replies, which is why a wait follows.
        intro.verifyMobile(intro.findViewById(R.id.btnVerifyMobile));
        // A one-element array lets the lambda store the intent it finds, because a lambda can only
        // capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda keeps it in next[0]
        // the moment it is non-null instead of asking twice.
        TestBackend.awaitMain(() -> (next[0] = shadowOf(intro).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(OtpVerifyActivity.class, next[0]).setup().get();
    }

    private Intent submitOtp(OtpVerifyActivity otpVerify, String otp) {
        ((EditText) otpVerify.findViewById(R.id.etLoginOtp)).setText(otp);
        otpVerify.submitOtp(otpVerify.findViewById(R.id.btnSubmitOtp));
        // The loading overlay returning to GONE marks that the verify reply was handled, whether
        // it passed or failed. Only after that does the next started activity, or null when none
        // was started, mean anything.
        TestBackend.awaitMain(() -> otpVerify.findViewById(R.id.layoutLoading).getVisibility() == View.GONE);
        return shadowOf(otpVerify).getNextStartedActivity();
    }

    @Test
    public void aNewGuestRegistersThenVerifiesTheOtpAndIsKnownNextTime() {
        OtpVerifyActivity otpVerify = openFromIntro("9000011122");
        // A number the backend does not know opens on the registration layout instead of OTP
        // entry.
        assertEquals(View.VISIBLE, otpVerify.findViewById(R.id.layoutRegister).getVisibility());
        ((EditText) otpVerify.findViewById(R.id.etLoginName)).setText("Ravi Kumar");
        otpVerify.findViewById(R.id.rbMale).performClick();
        ((Spinner) otpVerify.findViewById(R.id.spRegisterAge)).setSelection(3);
        otpVerify.submitRegistration(otpVerify.findViewById(R.id.btnRegister));
        // Registering makes the backend send an OTP; the screen then switches from the
        // registration layout to OTP entry.
        TestBackend.awaitMain(() -> otpVerify.findViewById(R.id.layoutEnterOtp).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, otpVerify.findViewById(R.id.layoutRegister).getVisibility());

        // Submits the OTP the backend issued for this registration.
        Intent main = submitOtp(otpVerify, backend.lastOtp());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(new SessionManager(RuntimeEnvironment.getApplication()).getAccessToken().isEmpty());
        assertTrue(new SessionManager(RuntimeEnvironment.getApplication()).getGuestDetails().contains("Ravi Kumar"));

        // The same number a second time: the backend now knows the guest, so the screen opens
        // straight at OTP entry and skips registration.
        OtpVerifyActivity again = openFromIntro("9000011122");
        assertEquals(View.VISIBLE, again.findViewById(R.id.layoutEnterOtp).getVisibility());
    }

    @Test
    public void aWrongOtpShowsTheServersMessageAndStaysSignedOut() {
        OtpVerifyActivity otpVerify = openFromIntro(TestBackend.SEED_GUEST_MOBILE);
        // Chooses a code that cannot match the issued one: 2222 if the issued OTP is 1111,
        // otherwise 1111.
        String wrong = backend.lastOtp().equals("1111") ? "2222" : "1111";
        // Null means no activity was started after the wrong OTP.
        assertNull(submitOtp(otpVerify, wrong));
        assertTrue(TestBackend.screenText(otpVerify.getWindow().getDecorView()).contains("The OTP is not valid"));
        assertNull(new SessionManager(RuntimeEnvironment.getApplication()).getAccessToken());
    }

    @Test
    public void anSmsFromTheOtpSenderFillsInTheOtp() {
        OtpVerifyActivity otpVerify = openFromIntro(TestBackend.SEED_GUEST_MOBILE);
        String otp = backend.lastOtp();
        // A broadcast with the platform's SMS_RECEIVED action carrying one PDU in its pdus extra.
        // The test expects the screen to accept this sender and to take the OTP out of the body.
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{deliverPdu("VM-PGOTP", "Your OTP is " + otp + ".")});
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
        TestBackend.awaitMain(() -> otp.equals(((EditText) otpVerify.findViewById(R.id.etLoginOtp)).getText().toString()));
    }

    /** A GSM SMS-DELIVER PDU with an alphanumeric sender and a 7-bit body (plain letters, digits, " ."). */
    private static byte[] deliverPdu(String sender, String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        byte[] address = pack(sender);
        // The sender length counts 4-bit semi-octets of the packed address. For the 8 characters
        // of VM-PGOTP this gives (8*7+3)/4 = 59/4 = 14.
        pdu.write((sender.length() * 7 + 3) / 4);
        pdu.write(0xD0);
        pdu.write(address, 0, address.length);
        pdu.write(0x00);
        pdu.write(0x00);
        pdu.write(new byte[]{0x52, 0x21, 0x51, 0x21, 0x00, 0x00, 0x00}, 0, 7);
        // The body length counts characters, not bytes. A 17-character body writes 17 here, while
        // pack returns (17*7+7)/8 = 15 bytes.
        pdu.write(body.length());
        byte[] text = pack(body);
        pdu.write(text, 0, text.length);
        return pdu.toByteArray();
    }

    /**
     * Packs the low 7 bits of each character end to end, least significant bit first, into
     * ceil(length*7/8) bytes. Each new character starts exactly where the previous one stopped.
     */
    private static byte[] pack(String text) {
        byte[] packed = new byte[(text.length() * 7 + 7) / 8];
        for (int i = 0; i < text.length(); i++) {
            // The bit offset of this character in the packed stream; it goes into byte bit/8 at
            // shift bit%8.
            int bit = i * 7;
            int septet = text.charAt(i) & 0x7F;
            // The (byte) cast drops the septet bits that run past this byte. The branch below
            // writes those bits into the next byte.
            packed[bit / 8] |= (byte) (septet << (bit % 8));
            // A septet at shift 0 or 1 ends at bit 7 at most and fits in its byte; from shift 2 up
            // it spills over. For example, the second character starts at bit 7: one bit goes into
            // byte 0 and septet>>1, the other six bits, goes into byte 1.
            if (bit % 8 > 1) {
                packed[bit / 8 + 1] |= (byte) (septet >> (8 - bit % 8));
            }
        }
        return packed;
    }
}
