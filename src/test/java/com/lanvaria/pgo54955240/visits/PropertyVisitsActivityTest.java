/*
 * Robolectric tests of PropertyVisitsActivity. Each signs in, opens the screen, waits through
 * ExtrasScreens.awaitLoaded, and then works on the visits list through buttons inside its rows.
 * Those buttons open dialogs, which are read with ShadowDialog.getLatestDialog.
 * TestBackend.awaitMain(() -> true) gives the main looper a turn before the next step, and the
 * results are checked in the reloaded rows and in toasts.
 */
package com.lanvaria.pgo54955240.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.favourite.ExtrasScreens;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * The guest's property visits against the backend stand-in: seed visit 1 (Sunrise Residency,
 * accepted) and 2 (Tech Park Girls Hostel, requested) are on; visit 3 was cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class PropertyVisitsActivityTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        backend.signIn();
    }

    /** As the profile's visits menu starts it. */
    private static PropertyVisitsActivity open() {
        PropertyVisitsActivity activity = Robolectric.buildActivity(PropertyVisitsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PropertyVisitsActivity.class)).setup().get();
        ExtrasScreens.awaitLoaded(activity);
        return activity;
    }

    private static String row(Activity activity, int position) {
        return ExtrasScreens.text(ExtrasScreens.row(activity, R.id.rvAllPropertyVisits, position));
    }

    private static Dialog tapRowButton(Activity activity, int position, int buttonId) {
        ExtrasScreens.row(activity, R.id.rvAllPropertyVisits, position).findViewById(buttonId).performClick();
        // The always-true condition gives the main looper a turn before the latest dialog is read.
        TestBackend.awaitMain(() -> true);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void cancellingAVisitWithAReasonTakesItOffTheList() {
        PropertyVisitsActivity activity = open();
        // Only the two active seed visits are listed; the cancelled visit 3 is not.
        assertEquals(2, ExtrasScreens.rows(activity, R.id.rvAllPropertyVisits));
        assertTrue(row(activity, 0).contains("Sunrise Residency"));

        Dialog cancel = tapRowButton(activity, 0, R.id.btnCancel);
        assertTrue(ExtrasScreens.text(cancel.getWindow().getDecorView()).contains("Cancel your visit to Sunrise Residency"));
        ((Spinner) cancel.findViewById(R.id.cancellationReasons)).setSelection(2);
        ((EditText) cancel.findViewById(R.id.etRemarks)).setText("Found a room near my office");
        TestBackend.awaitMain(() -> true);
        cancel.findViewById(R.id.btnConfirm).performClick();

        // Done once one row is left and the loading layer is hidden, so the toast and the
        // remaining row are read after the refresh.
        TestBackend.awaitMain(() -> ExtrasScreens.rows(activity, R.id.rvAllPropertyVisits) == 1
                && activity.findViewById(R.id.layoutLoading).getVisibility() == View.GONE);
        assertEquals("Your visit to Sunrise Residency is cancelled.", ShadowToast.getTextOfLatestToast());
        assertTrue(row(activity, 0).contains("Tech Park Girls Hostel"));
        // After a cancellation, leaving with back reports RESULT_OK to the caller.
        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void reschedulingAVisitMovesItToThePickedDateAndSlots() {
        PropertyVisitsActivity activity = open();
        Dialog reschedule = tapRowButton(activity, 0, R.id.btnReschedule);

        LocalDate date = LocalDate.now().plusDays(2);
        reschedule.findViewById(R.id.etContactPreferredDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so March, month value 3, is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.awaitMain(() -> true);

        reschedule.findViewById(R.id.etPreferredTimeSlots).performClick();
        AlertDialog slots = (AlertDialog) ShadowDialog.getLatestDialog();
        // performItemClick with a null view ticks positions 2 and 1 of the multi-choice list;
        // confirming writes the chosen slots into the field, separated by commas.
        slots.getListView().performItemClick(null, 2, 2);
        slots.getListView().performItemClick(null, 1, 1);
        slots.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.awaitMain(() -> true);
        assertEquals("12 PM - 2 PM, 4 PM - 6 PM", ((EditText) reschedule.findViewById(R.id.etPreferredTimeSlots)).getText().toString());

        ((EditText) reschedule.findViewById(R.id.etRemarks)).setText("Evening suits me better");
        reschedule.findViewById(R.id.btnConfirm).performClick();

        // Built with unpadded day and month to match how the row shows the picked date, followed
        // by the slots.
        String expected = date.getDayOfMonth() + "-" + date.getMonthValue() + "-" + date.getYear() + ", 12 PM - 2 PM, 4 PM - 6 PM";
        TestBackend.awaitMain(() -> row(activity, 0).contains("Rescheduled"));
        assertTrue(row(activity, 0).contains(expected));
        assertTrue(row(activity, 0).contains("Evening suits me better"));
    }

    @Test
    public void aCancellationNeedsAReasonAndAReschedulingNeedsRemarks() {
        PropertyVisitsActivity activity = open();
        // Row 1 is the requested visit, so row 0 stays untouched by this test.
        Dialog cancel = tapRowButton(activity, 1, R.id.btnCancel);
        // With no reason chosen, confirming shows a toast and the dialog stays open.
        cancel.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Select cancellation reason", ShadowToast.getTextOfLatestToast());
        assertTrue(cancel.isShowing());
        cancel.findViewById(R.id.btnClose).performClick();

        Dialog reschedule = tapRowButton(activity, 1, R.id.btnReschedule);
        ((EditText) reschedule.findViewById(R.id.etContactPreferredDate)).setText("20-12-2026");
        ((EditText) reschedule.findViewById(R.id.etPreferredTimeSlots)).setText("4 PM - 6 PM");
        reschedule.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Enter remarks", String.valueOf(((EditText) reschedule.findViewById(R.id.etRemarks)).getError()));
        assertTrue(reschedule.isShowing());
        // Nothing was sent, so the row keeps its earlier state.
        assertFalse(row(activity, 1).contains("Rescheduled"));
    }
}
