/*
 * Lists the payments of a booking that another screen passes in through the Intent as a parcelable
 * list. If the list has entries, it is shown with GuestPaymentsAdapter. If it is empty, a message
 * from Firebase Remote Config is shown instead. The screen closes when the up button is pressed or
 * a network error is reported.
 */
package com.lanvaria.pgo54955240.main.bookings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityViewPaymentBinding;

import java.util.ArrayList;
import java.util.Objects;

public class ViewPaymentActivity extends PGOActivity {

    ActivityViewPaymentBinding viewPaymentBinding;
    ArrayList guestPaymentModels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPaymentBinding= DataBindingUtil.setContentView(this,R.layout.activity_view_payment);
        // The action bar must be present, because requireNonNull throws before the up arrow can be
        // enabled.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // The caller must put this extra in the Intent, because size() is called on the list right
        // after.
        guestPaymentModels = getIntent().getParcelableArrayListExtra("guest_payments");

        if(guestPaymentModels.size()>0) {
            viewPaymentBinding.tvNoContent.setVisibility(View.GONE);
            viewPaymentBinding.rvGuestPayments.setAdapter(new GuestPaymentsAdapter(guestPaymentModels));
            viewPaymentBinding.rvGuestPayments.setLayoutManager(new LinearLayoutManager(this));
        } else {
            // The empty-state text comes from the Remote Config key no_payments_found, so it can
            // change without an app update.
            viewPaymentBinding.tvNoContent.setText(FirebaseRemoteConfig.getInstance().getString("no_payments_found"));
            viewPaymentBinding.tvNoContent.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by PGOActivity when a network error occurs, and closes this screen.
     */
    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
