/*
 * Shows the outcome of a booking payment update passed in through the intent and returns it to the
 * caller. The status object from the "payment_update_status" extra is bound to the layout and
 * decides between a green tick and a red close icon. Leaving by back or by the My Bookings button
 * sets RESULT_OK with that same object and request_type "PAYMENT_UPDATE_STATUS".
 */
package com.lanvaria.pgo54955240.payment;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityPaymentUpdateStatusBinding;
import com.lanvaria.pgo54955240.rentalad.model.PaymentUpdatedStatus;

public class PaymentUpdateStatusActivity extends PGOActivity {

    ActivityPaymentUpdateStatusBinding paymentUpdateStatusBinding;
    PaymentUpdatedStatus paymentUpdatedStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentUpdateStatusBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_update_status);
        // Required: without this extra, paymentUpdatedStatus is null and the status check below
        // throws.
        paymentUpdatedStatus = getIntent().getParcelableExtra("payment_update_status");
        paymentUpdateStatusBinding.setPaymentUpdateStatus(paymentUpdatedStatus);

        // Only the code "1" counts as success; any other value, including an empty one, shows the
        // red icon, and a null code throws.
        if(paymentUpdatedStatus.getPaymentStatusCode().equalsIgnoreCase("1"))
            paymentUpdateStatusBinding.ivPaymentStatusIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_green_tick, null));
        else
            paymentUpdateStatusBinding.ivPaymentStatusIcon.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_red_close, null));


        paymentUpdateStatusBinding.btnMyBookings.setOnClickListener(v -> myBookings());
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("payment_update_status", paymentUpdatedStatus);
        intent.putExtra("request_type", "PAYMENT_UPDATE_STATUS");
        // Set before super.onBackPressed so the caller receives this result instead of a cancel.
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    public void myBookings() {
        Intent intent = new Intent();
        intent.putExtra("payment_update_status", paymentUpdatedStatus);
        intent.putExtra("request_type", "PAYMENT_UPDATE_STATUS");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
