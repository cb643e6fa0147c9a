package com.lanvaria.pgo54955240.quickform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.results.SearchTestSupport;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * The partner-with-PGO form against the backend stand-in: the request is sent and its status
 * shown; only an accepted request closes the form.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickFormTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws IOException {
        SearchTestSupport.signInWithMasters(backend);
    }

    /** Submits the form and answers the status dialog's message, leaving the dialog open. */
    private static AlertDialog submit(QuickFormActivity activity) {
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(activity).clickMenuItem(R.id.search);
        TestBackend.awaitMain(() -> ShadowDialog.getLatestDialog() != before);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void pickedCityIsSentAndTheAcceptedRequestClosesTheForm() {
        QuickFormActivity activity = Robolectric.buildActivity(QuickFormActivity.class, new Intent()).setup().get();
        activity.quickFormBinding.spPartnershipType.setSelection(1);
        activity.quickFormBinding.actvCity.setText("Hyd");
        TestBackend.awaitMain(() -> activity.quickFormBinding.actvCity.getAdapter().getCount() == 1);
        activity.quickFormBinding.actvCity.showDropDown();
        activity.quickFormBinding.actvCity.setListSelection(0);
        activity.quickFormBinding.actvCity.performCompletion();
        assertEquals("Hyderabad, Telangana", activity.quickFormBinding.actvCity.getText().toString());

        AlertDialog status = submit(activity);
        assertEquals("Thank you! Our team will call you about List my property in Hyderabad, Telangana.", message(status));
        status.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void formNeedsACategoryAndARepeatedRequestKeepsItOpen() {
        QuickFormActivity activity = Robolectric.buildActivity(QuickFormActivity.class, new Intent()).setup().get();
        activity.quickFormBinding.actvCity.setText("Mysuru");
        shadowOf(activity).clickMenuItem(R.id.search);
        assertEquals("Please select a category", ShadowToast.getTextOfLatestToast());

        activity.quickFormBinding.spPartnershipType.setSelection(2);
        shadowMainLooper().idle();
        submit(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        QuickFormActivity again = Robolectric.buildActivity(QuickFormActivity.class, new Intent()).setup().get();
        again.quickFormBinding.spPartnershipType.setSelection(2);
        again.quickFormBinding.actvCity.setText("mysuru");
        shadowMainLooper().idle();
        AlertDialog status = submit(again);
        assertTrue(message(status), message(status).startsWith("We already have your request for Become a service vendor in mysuru"));
        status.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(again.isFinishing());
    }
}
