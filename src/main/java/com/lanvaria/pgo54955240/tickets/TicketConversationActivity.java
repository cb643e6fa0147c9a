/*
 * Loads the message thread of one ticket, identified by the booking id and ticket id from the
 * intent, shows it in a RecyclerView and lets the user post a reply through
 * TicketConversationViewModel. Loading the thread and posting a reply share one LiveData. The
 * server's answer to a reply is parsed into the same model, so it redraws the whole thread. The
 * input row stays hidden until an answer allows new messages, and the loading layer covers the
 * screen during each request.
 */
package com.lanvaria.pgo54955240.tickets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.databinding.ActivityTicketConversationBinding;
import com.lanvaria.pgo54955240.tickets.model.SubmitConversationModel;
import com.lanvaria.pgo54955240.tickets.model.TicketConversationsModel;

import java.util.Objects;

public class TicketConversationActivity extends PGOActivity {

    private ActivityTicketConversationBinding ticketConversationBinding;
    private TicketConversationViewModel ticketConversationViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        ticketConversationBinding = DataBindingUtil.setContentView(this,R.layout.activity_ticket_conversation);
        ticketConversationBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        // The input row stays hidden until a server answer allows new messages.
        ticketConversationBinding.llTextInput.setVisibility(View.GONE);

        ticketConversationViewModel = new ViewModelProvider(this).get(TicketConversationViewModel.class);
        // The request is sent before the observer is attached. LiveData keeps the latest posted
        // value and delivers it when an observer attaches, so an early answer is not lost.
        ticketConversationViewModel.getTicketConversations(getIntent().getStringExtra("booking_id"),getIntent().getStringExtra("booking_ticket_id"));

        ticketConversationViewModel.getTicketConversationsLiveData().observe(this, responseObj->
        {
            TicketConversationsModel ticketConversationsModel = (TicketConversationsModel)responseObj;
            // Response code 1 means success. Only then is the thread redrawn.
            if(ticketConversationsModel!=null && ticketConversationsModel.getResponseCode()==1)
            {
                // Clearing the field here empties the text box after a reply has been accepted.
                ticketConversationBinding.etMessage.setText("");
                // A new layout manager and adapter are set on every answer, so the list is rebuilt
                // from the returned thread each time.
                ticketConversationBinding.rvViewConversation.setLayoutManager(new LinearLayoutManager(this));
                ticketConversationBinding.rvViewConversation.setAdapter(new ViewConversationAdapter(ticketConversationsModel.getTicketConversations()));
                // With more than two messages the list jumps to the newest one. For example, five
                // messages scroll to position 4.
                if(ticketConversationsModel.getTicketConversations().size()>2)
                    ticketConversationBinding.rvViewConversation.scrollToPosition(ticketConversationsModel.getTicketConversations().size()-1);

                if(ticketConversationsModel.isCanAddConversation())
                    ticketConversationBinding.llTextInput.setVisibility(View.VISIBLE);
                else
                    ticketConversationBinding.llTextInput.setVisibility(View.GONE);
            }
            else if(ticketConversationsModel!=null)
            {
                // Any other code shows the server's message. A null value means the view model has
                // already shown its own toast.
                Toast.makeText(this, ticketConversationsModel.getMessage(), Toast.LENGTH_SHORT).show();
            }

            // The loading layer is hidden in every case, including a null value after a failed
            // request.
            ticketConversationBinding.layoutLoading.getRoot().setVisibility(View.GONE);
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

    /**
     * Does nothing while the message field is empty. Otherwise it closes the keyboard, shows the
     * loading layer and sends the trimmed text with both ids. The answer arrives through the
     * observer set up in onCreate.
     */
    public void submitConversation(View view)
    {
        if(!TextUtils.isEmpty(ticketConversationBinding.etMessage.getText()))
        {
            new PGOUtils().closeKeyboard(this, view);
            ticketConversationBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

            SubmitConversationModel submitConversationModel = new SubmitConversationModel();
            submitConversationModel.setBookingTicketId(getIntent().getStringExtra("booking_ticket_id"));
            submitConversationModel.setFeedback(ticketConversationBinding.etMessage.getText().toString().trim());
            submitConversationModel.setBookingId(getIntent().getStringExtra("booking_id"));

            ticketConversationViewModel.submitConversation(submitConversationModel);
        }
    }
    @Override
    public void onNetworkResponseError() {
        // Closes the screen without setting a result, so the caller receives RESULT_CANCELED
        // unless a result was set earlier.
        finish();
    }
}
