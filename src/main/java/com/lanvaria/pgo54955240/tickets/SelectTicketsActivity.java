/*
 * Lists the ticket groups and types from the stored MastersList for the booking passed in the
 * intent, and opens CreateTicketActivity for the ticket type the user taps. When that screen
 * returns RESULT_OK tagged CREATE_TICKET_CALLBACK, this activity passes the CreateTicketStatus on
 * to its own caller, tagged TICKET_ACTIVITY_CALLBACK, and closes. Back and home return
 * RESULT_CANCELED.
 */
package com.lanvaria.pgo54955240.tickets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivitySelectTicketsBinding;
import com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel;
import com.lanvaria.pgo54955240.splash.model.BookingTicketGroup;
import com.lanvaria.pgo54955240.splash.model.MastersList;
import com.lanvaria.pgo54955240.splash.model.TicketType;
import com.lanvaria.pgo54955240.tickets.model.CreateTicketStatus;

import java.util.Objects;

public class SelectTicketsActivity extends PGOActivity {

    private SingleBookingModel singleBookingModelDetails;
    private ActivityResultLauncher selectTicketsActivityLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySelectTicketsBinding selectTicketsBinding = DataBindingUtil.setContentView(this,R.layout.activity_select_tickets);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        MastersList mastersList  = MastersList.getMastersList(this);

        // The parcelled booking supplies the booking id that the child click sends on to
        // CreateTicketActivity.
        singleBookingModelDetails = getIntent().getParcelableExtra("booking_details");

        // With no ticket groups there is nothing to pick, so the screen shows an error toast and
        // closes.
        if(mastersList.getBookingTicketGroups().size() > 0)
        {
            SelectTicketGroupTypesAdapter selectTicketTypesAdapter = new SelectTicketGroupTypesAdapter(mastersList.getBookingTicketGroups());
            selectTicketsBinding.rvTickets.setAdapter(selectTicketTypesAdapter);
            selectTicketsBinding.rvTickets.setOnChildClickListener((parent, v, groupPosition, childPosition, id) ->
            {
                Intent createTicketIntent = new Intent(this,CreateTicketActivity.class);
                // The ticket type is looked up in the same list the adapter displays, so the group
                // and child positions refer to the tapped entry.
                createTicketIntent.putExtra("ticket_type_id",((TicketType) ((BookingTicketGroup) mastersList.getBookingTicketGroups().get(groupPosition)).getTicketTypes().get(childPosition)).getId());
                createTicketIntent.putExtra("booking_id",singleBookingModelDetails.getId());
                // The launcher is assigned further down in onCreate. Taps can only arrive after
                // onCreate returns, so the field is always set by the time this runs.
                selectTicketsActivityLauncher.launch(createTicketIntent);
                return true;
            });
        }
        else
        {
            Toast.makeText(this, FirebaseRemoteConfig.getInstance().getString("error_occurred"),Toast.LENGTH_SHORT).show();
            finish();
        }


        // The Activity Result API requires registration before the activity reaches STARTED, which
        // is why it happens in onCreate.
        selectTicketsActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result ->
        {
            Intent resultData = result.getData();
            // Any other outcome, such as a cancel, missing data or a different tag, leaves this
            // screen open so the user can choose another ticket type.
            if(result.getResultCode() == Activity.RESULT_OK && (resultData!=null) && "CREATE_TICKET_CALLBACK".equals(result.getData().getStringExtra("request_type")))
            {
                Intent intent = new Intent();
                intent.putExtra("request_type", "TICKET_ACTIVITY_CALLBACK");
                // The status parcel from CreateTicketActivity is forwarded unchanged to this
                // activity's caller.
                intent.putExtra("create_ticket_status",(CreateTicketStatus) resultData.getParcelableExtra("create_ticket_status"));
                setResult(Activity.RESULT_OK,intent);
                finish();
            }

        });



    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED,new Intent());
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home)
        {
            setResult(Activity.RESULT_CANCELED,new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        // Closes the screen without setting a result, so the caller receives RESULT_CANCELED
        // unless a result was set earlier.
        finish();
    }
}
