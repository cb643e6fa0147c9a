/*
 * Lists the payments of a rental ad, taken from the launching intent's parcelable list extra
 * "rental_ad_payments". When the list has items they go to RentalAdShowPaymentsAdapter in a
 * vertical list. When it is empty, a message read from Firebase Remote Config is shown instead.
 * Both the Up button and a network error close the screen.
 */
package com.lanvaria.pgo54955240.rentalad;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityRentalAdShowPaymentsBinding;

import java.util.ArrayList;
import java.util.Objects;

public class RentalAdShowPaymentsActivity extends PGOActivity {

    ActivityRentalAdShowPaymentsBinding rentalAdShowPaymentsBinding;
    ArrayList rentalAdPaymentsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.rentalAdShowPaymentsBinding = DataBindingUtil.setContentView(this, R.layout.activity_rental_ad_show_payments);

        ActionBar actionBar = getSupportActionBar();
        // Fails at once if the theme provides no action bar, instead of failing on the next line.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // getParcelableArrayListExtra returns null when the extra is missing, and the size check
        // below would then throw, so every launcher must supply this extra.
        rentalAdPaymentsList = getIntent().getParcelableArrayListExtra("rental_ad_payments");

        if (rentalAdPaymentsList.size() > 0) {
            rentalAdShowPaymentsBinding.tvNoContent.setVisibility(View.GONE);
            rentalAdShowPaymentsBinding.rvRentalAdPayments.setAdapter(new RentalAdShowPaymentsAdapter(rentalAdPaymentsList));
            rentalAdShowPaymentsBinding.rvRentalAdPayments.setLayoutManager(new LinearLayoutManager(this));
        }
        else {
            // The shown text is whatever Remote Config currently holds for the key
            // "no_payments_found".
            rentalAdShowPaymentsBinding.tvNoContent.setText(FirebaseRemoteConfig.getInstance().getString("no_payments_found"));
            rentalAdShowPaymentsBinding.tvNoContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Closes the screen for Up, then still lets the superclass handle the item.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
