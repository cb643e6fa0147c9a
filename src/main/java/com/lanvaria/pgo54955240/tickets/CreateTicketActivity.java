/*
 * Shows a form for a ticket subject and description, checks both, and sends them through
 * CreateTicketViewModel together with the booking id and ticket type id taken from the launching
 * intent. Hint and error texts are read from Firebase Remote Config keys. The send menu item
 * starts the submit path. The observer registered in onCreate then either closes the screen with a
 * result or reopens the form after a failed request. Back and home both return RESULT_CANCELED to
 * the caller.
 */
package com.lanvaria.pgo54955240.tickets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.databinding.ActivityCreateTicketBinding;
import com.lanvaria.pgo54955240.tickets.model.CreateTicketStatus;
import com.lanvaria.pgo54955240.tickets.model.SubmitTicketModel;

import java.util.Objects;

public class CreateTicketActivity extends PGOActivity {

    private ActivityCreateTicketBinding createTicketBinding;
    private CreateTicketViewModel createTicketViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        createTicketBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_ticket);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        createTicketViewModel = new ViewModelProvider(this).get(CreateTicketViewModel.class);
        // The loading layer stays hidden until a valid ticket is submitted.
        createTicketBinding.layoutLoading.getRoot().setVisibility(View.GONE);
        createTicketBinding.tilSubject.setHint(FirebaseRemoteConfig.getInstance().getString("ticket_subject_hint"));
        createTicketBinding.tilDesc.setHint(FirebaseRemoteConfig.getInstance().getString("ticket_description_hint"));

        // Any status from the server closes the screen after showing its message. Only response
        // code 1 returns RESULT_OK with the parcelled status and the CREATE_TICKET_CALLBACK tag
        // that SelectTicketsActivity checks for. A failed request (null) keeps the form for a
        // retry.
        createTicketViewModel.getCreateTicketStatusLiveData().observe(this, responseObj -> {
            if (responseObj == null) {
                createTicketBinding.layoutLoading.getRoot().setVisibility(View.GONE);
                // Rebuilding the menu through onCreateOptionsMenu creates a fresh send item in
                // place of the one disabled at submit, so the user can try again.
                invalidateOptionsMenu();
                return;
            }
            // The LiveData is untyped, so the value has to be cast; a non-null value is always the
            // CreateTicketStatus parsed by the view model.
            CreateTicketStatus createTicketStatus = (CreateTicketStatus) responseObj;
            Toast.makeText(CreateTicketActivity.this, createTicketStatus.getMessage(), Toast.LENGTH_LONG).show();
            Intent intent = new Intent();
            if (createTicketStatus.getResponseCode() == 1) {
                intent.putExtra("request_type", "CREATE_TICKET_CALLBACK");
                intent.putExtra("create_ticket_status", createTicketStatus);
                setResult(Activity.RESULT_OK,intent);
            } else {
                setResult(Activity.RESULT_CANCELED,intent);
            }
            finish();
        });
    }

    /**
     * Runs the checks in a fixed order: empty subject, empty description, then minimum and maximum
     * trimmed lengths. The first failing check marks its field, moves focus there and stops. A
     * valid subject has 5 to 249 trimmed characters and a valid description has 10 to 998. For
     * example, a subject of "  Help  " trims to 4 characters and gets the minimum-length error.
     * Only when every check passes is the request built and sent.
     */
    private void checkAndSubmitTicket(MenuItem item)
    {

        if(TextUtils.isEmpty(createTicketBinding.etSubject.getText().toString().trim()))
        {
            createTicketBinding.etSubject.setError(FirebaseRemoteConfig.getInstance().getString("ticket_subject_required"));
            createTicketBinding.etSubject.requestFocus();
            return;
        }

        if(TextUtils.isEmpty(createTicketBinding.etDesc.getText().toString().trim()))
        {
            createTicketBinding.etDesc.setError(FirebaseRemoteConfig.getInstance().getString("ticket_desc_required"));
            createTicketBinding.etDesc.requestFocus();
            return;
        }


        // getTrimmedLength ignores leading and trailing whitespace, so padding cannot satisfy the
        // minimum.
        if((TextUtils.getTrimmedLength(createTicketBinding.etSubject.getText())<5))
        {

            createTicketBinding.etSubject.setError(FirebaseRemoteConfig.getInstance().getString("ticket_subject_min_required"));
            createTicketBinding.etSubject.requestFocus();
            return;

        }


        if((TextUtils.getTrimmedLength(createTicketBinding.etDesc.getText())<10))
        {
            createTicketBinding.etDesc.setError(FirebaseRemoteConfig.getInstance().getString("ticket_desc_min_required"));
            createTicketBinding.etDesc.requestFocus();
            return;

        }

        if((TextUtils.getTrimmedLength(createTicketBinding.etSubject.getText())>=250))
        {
            createTicketBinding.etSubject.setError(FirebaseRemoteConfig.getInstance().getString("ticket_subject_max_required"));
            createTicketBinding.etSubject.requestFocus();
            return;

        }


        if((TextUtils.getTrimmedLength(createTicketBinding.etDesc.getText())>=999))
        {
            createTicketBinding.etDesc.setError(FirebaseRemoteConfig.getInstance().getString("ticket_desc_max_required"));
            createTicketBinding.etDesc.requestFocus();
            return;

        }


        //Disable the button
        item.setEnabled(false);

        // The disabled item above stops a second tap from sending a duplicate ticket while this
        // request is pending. The visible loading layer covers the form until the observer hides
        // it.
        createTicketBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        new PGOUtils().closeKeyboard(CreateTicketActivity.this, createTicketBinding.layoutLoading.getRoot());

        // The payload carries the same trimmed text that passed validation. The two ids are copied
        // unchanged from the extras put in by SelectTicketsActivity.
        SubmitTicketModel submitTicketModel = new SubmitTicketModel();
        submitTicketModel.setSubject(createTicketBinding.etSubject.getText().toString().trim());
        submitTicketModel.setDescription(createTicketBinding.etDesc.getText().toString().trim());
        submitTicketModel.setMasterBookingTicketTypeId(getIntent().getStringExtra("ticket_type_id"));
        submitTicketModel.setBookingId(getIntent().getStringExtra("booking_id"));

        createTicketViewModel.submitTicket(submitTicketModel);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_create_ticket, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed() finishes the activity, or the caller
        // would not receive it.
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
        else
            if(item.getItemId()==R.id.menu_item_send)
            {
                checkAndSubmitTicket(item);
            }


        // The super call runs for every item, including the home and send items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        // No result is set here, so the caller gets any result set earlier, which is
        // RESULT_CANCELED by default.
        finish();
    }
}
