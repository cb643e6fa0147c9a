/*
 * Lists the support tickets of one booking, passed in as a parcelable extra, and lets the user
 * open a ticket's conversation or start a new ticket. Both screens are started through one result
 * launcher. When either returns RESULT_OK with request type TICKET_ACTIVITY_CALLBACK, this
 * activity forwards the request type and the CreateTicketStatus to its own caller and closes. Back
 * and the up arrow both return RESULT_CANCELED with an empty intent. The create-ticket menu action
 * is shown only when the booking allows raising a ticket.
 */
package com.lanvaria.pgo54955240.tickets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.RecyclerItemClickListener;
import com.lanvaria.pgo54955240.databinding.ActivityViewTicketsBinding;
import com.lanvaria.pgo54955240.main.bookings.model.BookingTickets;
import com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel;
import com.lanvaria.pgo54955240.tickets.model.CreateTicketStatus;

import java.util.Objects;

public class ViewTicketsActivity extends PGOActivity {

    /**
     * Read from the "booking_details" extra in onCreate; the adapter, the click handler and the
     * options menu all read this field.
     */
    private SingleBookingModel singleBookingModelDetails;
    /**
     * One launcher serves both the conversation screen and the create-ticket screen, so its
     * callback cannot tell which one returned and handles both the same way.
     */
    private ActivityResultLauncher viewTicketsActivityLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        ActivityViewTicketsBinding activityViewTicketsBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_tickets);
        // The list is built from data already in the intent, so the loading overlay is hidden at
        // once.
        activityViewTicketsBinding.layoutLoading.getRoot().setVisibility(View.GONE);
        singleBookingModelDetails = getIntent().getParcelableExtra("booking_details");
        ViewTicketsAdapter viewTicketsAdapter = new ViewTicketsAdapter(singleBookingModelDetails.getBookingTickets());
        activityViewTicketsBinding.rvViewTickets.setLayoutManager(new LinearLayoutManager(this));
        activityViewTicketsBinding.rvViewTickets.setAdapter(viewTicketsAdapter);
        // The click position indexes the same booking ticket list the adapter was given, so the
        // ticket id sent to TicketConversationActivity belongs to the tapped row.
        activityViewTicketsBinding.rvViewTickets.addOnItemTouchListener(
                new RecyclerItemClickListener(this, activityViewTicketsBinding.rvViewTickets, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(ViewTicketsActivity.this, TicketConversationActivity.class);
                        intent.putExtra("booking_id", singleBookingModelDetails.getId());
                        intent.putExtra("booking_ticket_id", ((BookingTickets) singleBookingModelDetails.getBookingTickets().get(position)).getId());
                        // The launcher field is assigned later in onCreate, but a click can only
                        // be handled after onCreate has returned, by which point it is set.
                        viewTicketsActivityLauncher.launch(intent);
                    }

                    @Override
                    public void onLongItemClick(View view, int position) {
                    }
                })
        );
        // Registered inside onCreate because the Activity Result API requires registration before
        // the activity reaches the started state.
        viewTicketsActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                        // Results with another request type, a code other than RESULT_OK, or no
                        // data are ignored, and this screen stays open.
                        if ("TICKET_ACTIVITY_CALLBACK".equals(result.getData().getStringExtra("request_type"))) {
                            Intent returnTicketActivityResultIntent = new Intent();
                            returnTicketActivityResultIntent.putExtra("request_type", result.getData().getStringExtra("request_type"));
                            // The status parcelable is read from the returned intent and passed on
                            // to this activity's caller unchanged.
                            returnTicketActivityResultIntent.putExtra("create_ticket_status", data.<CreateTicketStatus>getParcelableExtra("create_ticket_status"));
                            setResult(Activity.RESULT_OK, returnTicketActivityResultIntent);
                            finish();
                        }
                    }
                }
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.tickets_menu, menu);
        // When raising is allowed, the item's title is set in code and the item is made visible;
        // otherwise it is hidden.
        if (singleBookingModelDetails.isCanRaiseTicket()) {
            menu.findItem(R.id.action_create_ticket).setTitle("New Ticket");
            menu.findItem(R.id.action_create_ticket).setVisible(true);
        } else {
            menu.findItem(R.id.action_create_ticket).setVisible(false);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // An empty intent goes with RESULT_CANCELED, so the caller finds no request type to act
        // on.
        Intent returnTicketActivityResultIntent = new Intent();
        setResult(Activity.RESULT_CANCELED, returnTicketActivityResultIntent);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
        } else if (item.getItemId() == R.id.action_create_ticket) {
            Intent intent = new Intent(ViewTicketsActivity.this, SelectTicketsActivity.class);
            intent.putExtra("booking_details", singleBookingModelDetails);
            viewTicketsActivityLauncher.launch(intent);
        }
        // The base class is still called after the home or create-ticket handling, and its return
        // value is passed back.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        // A network error reported through this callback closes the screen without setting a
        // result.
        finish();
    }
}
