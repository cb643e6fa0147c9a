/*
 * Tests AmigoActivity and the screens it opens under Robolectric, with the ShellScreens rule
 * starting each activity. The tap helper finds an action by key in the view model's loaded list,
 * taps its row and returns the intent that opened the expected screen, so tests can check its
 * extras. The other tests start the user guide, web view, contact us and feedback screens directly
 * and call their public handlers.
 */
package com.lanvaria.pgo54955240.amigo;

import static com.lanvaria.pgo54955240.main.ShellScreens.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.contactus.ContactUsActivity;
import com.lanvaria.pgo54955240.favourite.FavouriteActivity;
import com.lanvaria.pgo54955240.feedback.FeedBackActivity;
import com.lanvaria.pgo54955240.main.ShellScreens;
import com.lanvaria.pgo54955240.offers.GuestOffersModel;
import com.lanvaria.pgo54955240.offers.OffersDetailsActivity;
import com.lanvaria.pgo54955240.userguide.UserGuideActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Amigo's actions and what they open: the user guide and its web pages, contact us, feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class AmigoActivityTest {

    @Rule
    public ShellScreens shell = new ShellScreens();

    /** Taps the tile of the action and checks the screen it starts. */
    private static Intent tap(AmigoActivity activity, String actionKey, Class<? extends Activity> screen) {
        // Reads the list the view model already holds, so the screen must have loaded first.
        // Otherwise getValue can be null and this line throws.
        List<PgoAmigoActionModel> actions = ((AmigoActionsModel) activity.amigoViewModel.getAmigoActionsLiveData().getValue()).getPgoAmigoActionModels();
        for (int i = 0; i < actions.size(); i++) {
            if (actions.get(i).getActionKey().equals(actionKey)) {
                // The row position is the action's index in this list, so the adapter must show
                // the actions in the same order.
                ShellScreens.tapRow(activity.findViewById(R.id.rvAmigoActions), i);
                return opened(activity, screen);
            }
        }
        throw new AssertionError("no action " + actionKey);
    }

    @Test
    public void actionsOpenTheirScreens() {
        AmigoActivity activity = shell.start(AmigoActivity.class);
        ShellScreens.awaitLoaded(activity);
        assertEquals("Hi Asha, how can we help?", String.valueOf(activity.getSupportActionBar().getTitle()));
        tap(activity, "feedback", FeedBackActivity.class);
        tap(activity, "user_guide", UserGuideActivity.class);
        // Refer and earn opens the offer screen with a parcelable offer whose action type is
        // referral.
        assertEquals("referral", tap(activity, "refer_and_earn", OffersDetailsActivity.class).<GuestOffersModel>getParcelableExtra("offer").getActionType());
        // The trending URL is built from the backend's base URL, so it follows whatever port the
        // server started on.
        assertEquals(shell.server().baseUrl() + "trending-properties", tap(activity, "trending", FavouriteActivity.class).getStringExtra("url"));
        assertEquals("How PGO works", tap(activity, "web_url", WebViewActivity.class).getStringExtra("title"));
    }

    @Test
    public void userGuidePagesAndContactUsAreShown() {
        UserGuideActivity guide = shell.start(UserGuideActivity.class);
        // The handler is called with no view, since the test drives it directly rather than
        // through a click.
        guide.openTnc(null);
        Intent page = opened(guide, WebViewActivity.class);
        assertEquals("https://example.com/terms-and-conditions", page.getStringExtra("url"));
        // The intent the guide started is passed to a new WebViewActivity, so the page's title and
        // URL come from its extras.
        WebViewActivity web = shell.start(WebViewActivity.class, page);
        assertEquals("Terms and Conditions", String.valueOf(web.getSupportActionBar().getTitle()));
        assertEquals("https://example.com/terms-and-conditions", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        ContactUsActivity contactUs = shell.start(ContactUsActivity.class);
        assertEquals("Contact Us", String.valueOf(contactUs.getSupportActionBar().getTitle()));
        assertNotNull(contactUs.findViewById(R.id.ivContactUs));
    }

    @Test
    public void feedbackOnAPropertyIsSentOnlyWithText() {
        FeedBackActivity feedback = shell.start(FeedBackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class).putExtra("property_id", "1"));
        EditText text = feedback.findViewById(R.id.etFeedback);
        // Submitting before any text is entered checks the empty case first; the screen must stay
        // open.
        feedback.submitFeedback(feedback.findViewById(R.id.btnSubmit));
        assertNotNull(text.getError());
        assertFalse(feedback.isFinishing());

        text.setText("Clean rooms, slow Wi-Fi.");
        feedback.submitFeedback(feedback.findViewById(R.id.btnSubmit));
        // The feedback answer arrives on a background thread, so the main looper runs until the
        // activity finishes before the toast is checked.
        ShellScreens.awaitMain(feedback::isFinishing);
        assertEquals("Thank you for your feedback.", ShadowToast.getTextOfLatestToast());
    }
}
