/*
 * Robolectric tests that drive a booking's ticket screens against the TestBackend rule.
 * ViewTicketsActivity lists tickets and opens either a conversation or SelectTicketsActivity,
 * which in turn opens CreateTicketActivity. Each screen hands a CreateTicketStatus back up through
 * activity results, tagged with a request_type. The helpers fetch real answers through the app's
 * ServerRequest, so each screen gets the same booking and masters data the app would give it.
 * Every step that waits on the network polls the main looper with TestBackend.awaitMain until a
 * visible effect appears, such as the menu being built or the loading layer hiding.
 */
package com.lanvaria.pgo54955240.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.TestBackend;
import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.databinding.ItemViewGuestConversationBinding;
import com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel;
import com.lanvaria.pgo54955240.network.Constants;
import com.lanvaria.pgo54955240.network.RequestModel;
import com.lanvaria.pgo54955240.network.ResponseModel;
import com.lanvaria.pgo54955240.network.ServerRequest;
import com.lanvaria.pgo54955240.splash.model.MastersList;
import com.lanvaria.pgo54955240.tickets.model.CreateTicketStatus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The tickets of a booking against the backend stand-in: the list, picking a type, raising a
 * ticket and its conversation. The seed guest's booking 1 has ticket 1 (open, a guest and a host
 * message) and ticket 2 (closed).
 */
@RunWith(RobolectricTestRunner.class)
public class TicketsTest {

    @Rule
    public TestBackend backend = new TestBackend();

    /**
     * Booking 1 of the seed guest, whose tickets the class comment lists; it is also passed as
     * booking_id to the conversation and create-ticket screens.
     */
    private static final String BOOKING_ID = "1";

    /** The answer of a GET through the app's ServerRequest. */
    private static String get(String url) {
        // Builds a plain GET and sends it through the same client the screens use; the callback
        // stores the ResponseModel, awaitMain polls until it is set, and a failed answer fails the
        // test with the payload as message.
        RequestModel requestModel = new RequestModel();
        requestModel.setURL(url);
        requestModel.setRequestMethod(RequestModel.GET);
        AtomicReference<ResponseModel> answer = new AtomicReference<>();
        new ServerRequest(RuntimeEnvironment.getApplication()).sendRequest(requestModel, answer::set);
        TestBackend.awaitMain(() -> answer.get() != null);
        assertTrue(answer.get().getPayload(), answer.get().isSuccess());
        return answer.get().getPayload();
    }

    /** A booking of the signed-in guest as the booking details screen loads it and hands it on. */
    private static SingleBookingModel booking(String id) {
        // Appends "/<id>" to the booking details URL, e.g. "/1", and parses the payload into the
        // SingleBookingModel that the ticket screens read from the "booking_details" extra.
        return new Gson().fromJson(get(Constants.getInstance().getBookingDetailsUrl().concat("/" + id)), SingleBookingModel.class);
    }

    /** Loads the masters list from the backend and keeps it, as the splash screen does. */
    private static void loadMasters() {
        // Keeps only the "masters_list" member, turned back into a JSON string;
        // SelectTicketsActivity reads its ticket types from this, and without it that screen
        // closes at once.
        MastersList.storeMastersList(RuntimeEnvironment.getApplication(),
                JsonParser.parseString(get(Constants.getInstance().getMastersUrl())).getAsJsonObject().get("masters_list").toString());
    }

    private static ViewTicketsActivity viewTickets(SingleBookingModel booking) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewTicketsActivity.class).putExtra("booking_details", booking);
        // visible() attaches the window so the action bar menu is built into an ActionMenuView;
        // the menu is ready only after setup returns, hence the poll for the create item.
        ViewTicketsActivity activity = Robolectric.buildActivity(ViewTicketsActivity.class, intent).setup().visible().get();
        TestBackend.awaitMain(() -> menuItem(activity, R.id.action_create_ticket) != null);
        return activity;
    }

    /** An item of the action bar's menu, once the menu is built. */
    private static MenuItem menuItem(Activity activity, int id) {
        // Returns null until an ActionMenuView exists in the window, which is what lets
        // viewTickets poll on it.
        ActionMenuView menuView = find(activity.getWindow().getDecorView(), ActionMenuView.class);
        return menuView == null ? null : menuView.getMenu().findItem(id);
    }

    /**
     * Depth-first: the view itself is checked before its children, children in index order, and
     * the first match wins; null when nothing of the type is found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(Activity activity) {
        return TestBackend.screenText(activity.getWindow().getDecorView());
    }

    /** Taps a row of a RecyclerView as a finger would: down and up in its middle. */
    private static void tapRow(RecyclerView recyclerView, int position) {
        // findViewByPosition gives only rows that are laid out, so the position must be on screen;
        // left and top are relative to the list, so a row at top 100 with height 80 is tapped at y
        // 140.
        View row = recyclerView.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A real down and up pair, 50 ms apart, goes through the list's touch handling rather than
        // calling performClick on the row.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens a conversation from the intent its caller built and waits for its first answer. */
    private static TicketConversationActivity openConversation(Intent intent) {
        TicketConversationActivity activity = Robolectric.buildActivity(TicketConversationActivity.class, intent).setup().get();
        // The conversation counts as loaded once the loading layer is GONE, which also happens
        // when the load fails, as for ticket 99.
        View loading = activity.findViewById(R.id.layoutLoading);
        TestBackend.awaitMain(() -> loading.getVisibility() == View.GONE);
        return activity;
    }

    private static TicketConversationActivity openConversation(String ticketId) {
        return openConversation(new Intent(RuntimeEnvironment.getApplication(), TicketConversationActivity.class)
                .putExtra("booking_id", BOOKING_ID).putExtra("booking_ticket_id", ticketId));
    }

    /** The row layout the list makes for each message, oldest first: "guest" or "host". */
    private static String senders(TicketConversationActivity activity) {
        // A fresh view holder is made for each item's view type instead of reading laid-out rows,
        // so every message counts even when off screen; a guest binding gives "guest" and any
        // other binding gives "host", e.g. "guest host" for ticket 1.
        RecyclerView list = activity.findViewById(R.id.rvViewConversation);
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder senders = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View row = adapter.createViewHolder(list, adapter.getItemViewType(i)).itemView;
            senders.append(DataBindingUtil.getBinding(row) instanceof ItemViewGuestConversationBinding ? "guest " : "host ");
        }
        return senders.toString().trim();
    }

    @Test
    public void viewTicketsListsTheBookingsTicketsAndOpensOne() throws Exception {
        backend.signIn();
        ViewTicketsActivity activity = viewTickets(booking(BOOKING_ID));

        // Both seed ticket subjects show, and the create item is visible because booking 1 is not
        // cancelled.
        String screen = text(activity);
        assertTrue(screen, screen.contains("Wi-Fi is down on the second floor") && screen.contains("Room not cleaned"));
        assertTrue(menuItem(activity, R.id.action_create_ticket).isVisible());
        assertEquals("New Ticket", menuItem(activity, R.id.action_create_ticket).getTitle().toString());

        // Newest first: row 0 is ticket 2, row 1 ticket 1.
        tapRow(activity.findViewById(R.id.rvViewTickets), 1);
        // Started intents queue on the shadow, and each getNextStartedActivity takes the oldest,
        // so the row tap's intent is read before the menu click's.
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent next = shadow.getNextStartedActivity();
        assertEquals(TicketConversationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(BOOKING_ID, next.getStringExtra("booking_id"));
        assertEquals("1", next.getStringExtra("booking_ticket_id"));

        // The menu item is clicked through its view in the action bar, which reaches the
        // activity's menu handling.
        activity.findViewById(R.id.action_create_ticket).performClick();
        Intent selectTickets = shadow.getNextStartedActivity();
        assertEquals(SelectTicketsActivity.class.getName(), selectTickets.getComponent().getClassName());
        assertEquals(BOOKING_ID, selectTickets.<SingleBookingModel>getParcelableExtra("booking_details").getId());

        // A ticket raised through the type screen goes back up to the booking details.
        Intent created = new Intent().putExtra("request_type", "TICKET_ACTIVITY_CALLBACK")
                .putExtra("create_ticket_status", new Gson().fromJson("{\"response_code\":1,\"message\":\"raised\"}", CreateTicketStatus.class));
        // Delivers the result as if SelectTicketsActivity had returned it; on
        // TICKET_ACTIVITY_CALLBACK with RESULT_OK the list finishes and passes the same status on
        // to its caller.
        shadow.receiveResult(selectTickets, Activity.RESULT_OK, created);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("raised", shadow.getResultIntent().<CreateTicketStatus>getParcelableExtra("create_ticket_status").getMessage());
    }

    @Test
    public void newTicketIsHiddenOnACancelledBooking() throws Exception {
        backend.signIn();
        // Booking 3 of the seed guest is cancelled.
        ViewTicketsActivity activity = viewTickets(booking("3"));
        // Only the booking differs from the first test, so the hidden item follows from booking
        // 3's cancelled state.
        assertFalse(menuItem(activity, R.id.action_create_ticket).isVisible());
    }

    @Test
    public void selectTicketsShowsTheMastersTypesAndRelaysTheCreatedTicket() throws Exception {
        backend.signIn();
        // Without stored masters this screen finishes at once, as the next test shows.
        loadMasters();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectTicketsActivity.class).putExtra("booking_details", booking(BOOKING_ID));
        SelectTicketsActivity activity = Robolectric.buildActivity(SelectTicketsActivity.class, intent).setup().visible().get();

        String screen = text(activity);
        assertTrue(screen, screen.contains("Room and facilities") && screen.contains("Wi-Fi") && screen.contains("Payments"));

        ExpandableListView list = activity.findViewById(R.id.rvTickets);
        // getPackedPositionForChild(0, 2) names the third child of the first group,
        // getFlatListPosition turns that into a flat row index, and subtracting the first visible
        // position picks its view among the list's children.
        int position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 2));
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, 2);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        Intent createTicket = shadow.getNextStartedActivity();
        assertEquals(CreateTicketActivity.class.getName(), createTicket.getComponent().getClassName());
        // The clicked row must hand its ticket type id, here "3", and the booking id on to the
        // create screen.
        assertEquals("3", createTicket.getStringExtra("ticket_type_id"));
        assertEquals(BOOKING_ID, createTicket.getStringExtra("booking_id"));

        Intent created = new Intent().putExtra("request_type", "CREATE_TICKET_CALLBACK")
                .putExtra("create_ticket_status", new Gson().fromJson("{\"response_code\":1,\"message\":\"raised\"}", CreateTicketStatus.class));
        // A CREATE_TICKET_CALLBACK result is passed up retagged as TICKET_ACTIVITY_CALLBACK, the
        // tag ViewTicketsActivity handles in the first test.
        shadow.receiveResult(createTicket, Activity.RESULT_OK, created);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("TICKET_ACTIVITY_CALLBACK", shadow.getResultIntent().getStringExtra("request_type"));
        assertEquals("raised", shadow.getResultIntent().<CreateTicketStatus>getParcelableExtra("create_ticket_status").getMessage());
    }

    @Test
    public void selectTicketsWithoutMastersClosesWithAnError() throws Exception {
        backend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectTicketsActivity.class).putExtra("booking_details", booking(BOOKING_ID));
        // No masters are stored here, so the screen finishes during setup and shows the generic
        // error toast.
        SelectTicketsActivity activity = Robolectric.buildActivity(SelectTicketsActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void raisedTicketIsListedAndItsDescriptionStartsTheConversation() throws Exception {
        backend.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateTicketActivity.class)
                .putExtra("ticket_type_id", "3").putExtra("booking_id", BOOKING_ID);
        CreateTicketActivity activity = Robolectric.buildActivity(CreateTicketActivity.class, intent).setup().visible().get();
        // The send item exists only once the menu is built, so the form is filled after this wait.
        TestBackend.awaitMain(() -> activity.findViewById(R.id.menu_item_send) != null);

        ((EditText) activity.findViewById(R.id.etSubject)).setText("  Wi-Fi keeps dropping  ");
        ((EditText) activity.findViewById(R.id.etDesc)).setText("It drops every few minutes in room 204.");
        activity.findViewById(R.id.menu_item_send).performClick();
        // Checked straight after the click, before the main looper runs the answer, so the
        // disabled state is seen while the request is open.
        assertFalse("send is disabled while the ticket is sending", menuItem(activity, R.id.menu_item_send).isEnabled());
        // A successful send finishes the activity, which is what ends the wait.
        TestBackend.awaitMain(activity::isFinishing);

        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("CREATE_TICKET_CALLBACK", shadow.getResultIntent().getStringExtra("request_type"));
        CreateTicketStatus status = shadow.getResultIntent().getParcelableExtra("create_ticket_status");
        assertEquals(1, status.getResponseCode());
        assertEquals(status.getMessage(), ShadowToast.getTextOfLatestToast());

        // The booking, loaded again, lists the new ticket first, with its trimmed subject and type.
        ViewTicketsActivity tickets = viewTickets(booking(BOOKING_ID));
        RecyclerView rows = tickets.findViewById(R.id.rvViewTickets);
        // The two seed tickets plus the new one give 3 rows.
        assertEquals(3, rows.getAdapter().getItemCount());
        // The expected text assumes that row 0 reads subject, type name and status in that order,
        // with the subject's surrounding spaces gone.
        assertTrue(text(tickets), text(tickets).contains("Wi-Fi keeps dropping\nWi-Fi\nOpen\n"));
        tapRow(rows, 0);
        TicketConversationActivity conversation = openConversation(Shadows.shadowOf(tickets).getNextStartedActivity());
        assertTrue(text(conversation), text(conversation).contains("It drops every few minutes in room 204."));
        // The description becomes the ticket's only message, on the guest side, and the reply bar
        // shows because the new ticket is open.
        assertEquals("guest", senders(conversation));
        assertEquals(View.VISIBLE, conversation.findViewById(R.id.llTextInput).getVisibility());
    }

    @Test
    public void ticketFormChecksSubjectAndDescriptionBeforeSending() {
        // There is no signIn in this test, so the last send reaches the backend without a session.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateTicketActivity.class)
                .putExtra("ticket_type_id", "3").putExtra("booking_id", BOOKING_ID);
        CreateTicketActivity activity = Robolectric.buildActivity(CreateTicketActivity.class, intent).setup().visible().get();
        TestBackend.awaitMain(() -> activity.findViewById(R.id.menu_item_send) != null);
        EditText subject = activity.findViewById(R.id.etSubject);
        EditText description = activity.findViewById(R.id.etDesc);
        View send = activity.findViewById(R.id.menu_item_send);

        // "   " is refused as an empty subject, so the check trims before testing for emptiness.
        subject.setText("   ");
        description.setText("It drops every few minutes.");
        send.performClick();
        assertEquals("Enter a subject", String.valueOf(subject.getError()));

        // " abcd " trims to 4 characters, one short of the 5 required, so the length error shows
        // instead.
        subject.setText(" abcd ");
        send.performClick();
        assertEquals("The subject must have at least 5 characters", String.valueOf(subject.getError()));

        subject.setText("Wi-Fi keeps dropping");
        // " too short " trims to "too short", 9 characters, one under the description's minimum of
        // 10.
        description.setText(" too short ");
        send.performClick();
        assertEquals("The description must have at least 10 characters", String.valueOf(description.getError()));

        // None of the refused checks disabled the send item or closed the form.
        assertTrue(send.isEnabled());
        assertFalse(activity.isFinishing());

        // Without a session the backend refuses the ticket: the form stays, ready to send again.
        description.setText("It drops every few minutes.");
        send.performClick();
        View loading = activity.findViewById(R.id.layoutLoading);
        // The refused send is over once the loading layer hides and the send item is enabled
        // again.
        TestBackend.awaitMain(() -> loading.getVisibility() == View.GONE && menuItem(activity, R.id.menu_item_send).isEnabled());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void conversationShowsGuestAndHostAndTakesReplies() throws Exception {
        backend.signIn();
        TicketConversationActivity activity = openConversation("1");
        // Ticket 1 opens with its seed guest message and then the host's.
        assertEquals("guest host", senders(activity));
        assertTrue(text(activity).contains("PGO Support"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llTextInput).getVisibility());

        EditText message = activity.findViewById(R.id.etMessage);
        ViewGroup input = activity.findViewById(R.id.llTextInput);
        View loading = activity.findViewById(R.id.layoutLoading);
        for (String reply : new String[]{"Thank you, it works now.", "One more thing: the router light is red."}) {
            message.setText(reply);
            // The second child of the input row is the send control.
            input.getChildAt(1).performClick();
            // The loading layer shows at once on click, before the answer arrives.
            assertEquals(View.VISIBLE, loading.getVisibility());
            TestBackend.awaitMain(() -> loading.getVisibility() == View.GONE);
            // A reply the backend accepts clears the field for the next one.
            assertEquals("", message.getText().toString());
        }
        assertTrue(text(activity).contains("One more thing: the router light is red."));
        // A new activity loads ticket 1 again, so the two replies must have been kept as guest
        // messages after the seed pair.
        assertEquals("guest host guest guest", senders(openConversation("1")));

        // A reply the backend refuses, once the session has ended, hides the loading layer and
        // keeps the text.
        new SessionManager(RuntimeEnvironment.getApplication()).clearSession();
        message.setText("Are you there?");
        input.getChildAt(1).performClick();
        TestBackend.awaitMain(() -> loading.getVisibility() == View.GONE);
        // The refused reply leaves the typed text in place so it can be sent again.
        assertEquals("Are you there?", message.getText().toString());
    }

    @Test
    public void closedOrUnknownTicketTakesNoReply() throws Exception {
        backend.signIn();
        TicketConversationActivity closed = openConversation("2");
        assertEquals("guest host", senders(closed));
        // A closed ticket still shows its messages, but the reply bar is GONE.
        assertEquals(View.GONE, closed.findViewById(R.id.llTextInput).getVisibility());

        // An id the backend does not know gives the not-found toast, no reply bar, and no adapter
        // on the list at all.
        TicketConversationActivity unknown = openConversation("99");
        assertEquals("This ticket was not found.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, unknown.findViewById(R.id.llTextInput).getVisibility());
        assertNull(((RecyclerView) unknown.findViewById(R.id.rvViewConversation)).getAdapter());
    }
}
