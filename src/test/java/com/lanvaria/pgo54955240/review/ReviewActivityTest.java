/*
 * Robolectric tests for listing, writing and deleting property reviews and for the rating prompt
 * after a booking, run against the TestBackend rule with a guest signed in before each test.
 * ReviewActivity is started with the extras the property details screen sends and awaited until
 * loaded; GuestReviewAndRatingActivity is filled in and submitted, and the test waits for a new
 * toast as the sign that the backend answered.
 */
package com.lanvaria.pgo54955240.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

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

/**
 * Reviews against the backend stand-in: property 1 has two reviews by other guests; the seed
 * guest reviewed property 7 from its page.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewActivityTest {

    @Rule
    public TestBackend backend = new TestBackend();

    @Before
    public void signIn() throws Exception {
        backend.signIn();
    }

    /** As the property details screen starts it. */
    private static ReviewActivity open(String propertyId) {
        // review_type "property" with an empty booking_id, as the details screen sends; the rating
        // prompt test uses "after_booking" with a booking id instead.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewActivity.class)
                .putExtra("property_id", propertyId).putExtra("review_type", "property").putExtra("booking_id", "");
        ReviewActivity activity = Robolectric.buildActivity(ReviewActivity.class, intent).setup().get();
        // Waits until the reviews have loaded, so the row counts read afterwards are final.
        ExtrasScreens.awaitLoaded(activity);
        return activity;
    }

    private static View row(Activity activity, int position) {
        return ExtrasScreens.row(activity, R.id.rvReviews, position);
    }

    /** Rates, writes and submits; waits for the reply. */
    private static GuestReviewAndRatingActivity submit(Intent intent, float rating, String review) {
        GuestReviewAndRatingActivity activity = Robolectric.buildActivity(GuestReviewAndRatingActivity.class, intent).setup().get();
        ((RatingBar) activity.findViewById(R.id.ratingBar)).setRating(rating);
        ((EditText) activity.findViewById(R.id.etReview)).setText(review);
        // The toast count taken before the click lets the wait spot the reply's toast, whatever
        // its text.
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.btnSubmit).performClick();
        TestBackend.awaitMain(() -> ShadowToast.shownToastCount() > toasts);
        return activity;
    }

    @Test
    public void aWrittenReviewIsListedAndItsWriterCanDeleteIt() {
        ReviewActivity activity = open("1");
        assertEquals(2, ExtrasScreens.rows(activity, R.id.rvReviews));
        assertTrue(ExtrasScreens.text(row(activity, 0)).contains("Priya Das"));
        // The delete icon is hidden on another guest's review.
        assertEquals(View.GONE, row(activity, 0).findViewById(R.id.ivDelete).getVisibility());

        activity.findViewById(R.id.btnWriteReview).performClick();
        // Write review starts the rating screen with the same property id.
        Intent write = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(GuestReviewAndRatingActivity.class.getName(), write.getComponent().getClassName());
        assertEquals("1", write.getStringExtra("property_id"));
        GuestReviewAndRatingActivity writer = submit(write, 4, "Quiet rooms and friendly staff");
        assertTrue(writer.isFinishing());
        // The list screen is told the writer finished with RESULT_OK, after which the list is
        // awaited until it holds three rows.
        Shadows.shadowOf(activity).receiveResult(write, Activity.RESULT_OK, null);

        TestBackend.awaitMain(() -> ExtrasScreens.rows(activity, R.id.rvReviews) == 3);
        // The new review is listed first and shows its rating as 4/5.
        String mine = ExtrasScreens.text(row(activity, 0));
        assertTrue(mine.contains("Asha Verma") && mine.contains("4/5") && mine.contains("Quiet rooms and friendly staff"));
        row(activity, 0).findViewById(R.id.ivDelete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.awaitMain(() -> ExtrasScreens.rows(activity, R.id.rvReviews) == 2);
        assertTrue(ExtrasScreens.text(row(activity, 0)).contains("Priya Das"));
    }

    @Test
    public void theRatingPromptAfterABookingNeedsARatingAndTakesOneReviewABooking() {
        Intent prompt = new Intent(RuntimeEnvironment.getApplication(), GuestReviewAndRatingActivity.class)
                .putExtra("property_id", "7").putExtra("review_type", "after_booking").putExtra("booking_id", "12");
        GuestReviewAndRatingActivity unrated = Robolectric.buildActivity(GuestReviewAndRatingActivity.class, prompt).setup().get();
        // Submitting with no rating set is rejected with a toast and keeps the prompt open.
        unrated.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Please give a rating", ShadowToast.getTextOfLatestToast());
        assertFalse(unrated.isFinishing());

        assertTrue(submit(prompt, 5, "Great stay").isFinishing());
        // The same booking intent a second time: the backend refuses a second review for the
        // booking and the prompt stays open.
        GuestReviewAndRatingActivity again = submit(prompt, 2, "Changed my mind");
        assertEquals("You have already reviewed this stay.", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());

        ReviewActivity reviews = open("7");
        // Property 7 then lists two reviews, the one made here first, and the refused second one
        // is not among them.
        assertEquals(2, ExtrasScreens.rows(reviews, R.id.rvReviews));
        assertTrue(ExtrasScreens.text(row(reviews, 0)).contains("Great stay"));
    }
}
