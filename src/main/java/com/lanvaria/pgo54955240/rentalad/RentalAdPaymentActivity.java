/*
 * Lists the rental ad plans passed in "rental_ad_plans" and takes a tapped plan through
 * confirmation, a server-side payment start, an optional Razorpay checkout and a server-side
 * payment update. A row tap opens a confirmation dialog that calls
 * RentalAdViewModel.rentalAdPaymentStarted. The start observer then either opens the checkout or
 * shows a status, and the checkout callbacks call rentalAdPaymentUpdated, whose observer shows the
 * final status. The fields rentalAdId, rentalAdPlanId and rentalAdPaymentId carry values from the
 * earlier steps to the later callbacks, so the steps must run in this order. Leaving by Back, Up
 * or a successful status returns RENTAL_AD_PAYMENT_CALLBACK to the caller.
 */
package com.lanvaria.pgo54955240.rentalad;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.databinding.ActivityRentalAdPaymentBinding;
import com.lanvaria.pgo54955240.rentalad.model.PaymentStartedStatus;
import com.lanvaria.pgo54955240.rentalad.model.PaymentUpdatedStatus;
import com.lanvaria.pgo54955240.rentalad.model.RentalAdModel;
import com.lanvaria.pgo54955240.rentalad.model.RentalAdPlan;
import com.lanvaria.pgo54955240.splash.model.MastersList;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

public class RentalAdPaymentActivity
        extends PGOActivity
        implements PaymentResultWithDataListener, RentalClickInterface {

    ActivityRentalAdPaymentBinding rentalAdPaymentBinding;
    RentalAdViewModel rentalAdViewModel;

    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * Filled from the start response and sent back with the payment update.
     */
    String rentalAdPaymentId;
    String rentalAdId;
    String rentalAdPlanId;

    /**
     * Holds RentalAdPlan items, cast at each use by adapter position.
     */
    ArrayList rentalAdPlans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        rentalAdPaymentBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_rental_ad_payment);

        rentalAdViewModel = new ViewModelProvider(this).get(RentalAdViewModel.class);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_back_dark);

        // The caller must supply this extra; an empty list shows the no-plans message instead of
        // the list.
        rentalAdPlans = getIntent().getParcelableArrayListExtra("rental_ad_plans");

        if (rentalAdPlans.size() == 0) {
            rentalAdPaymentBinding.tvRentalTitle.setText(remoteConfig.getString("no_rental_plans"));
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            RentalAdPlansAdapter rentalAdPlansAdapter = new RentalAdPlansAdapter(this, rentalAdPlans);
            rentalAdPaymentBinding.rvRentalPlans.setAdapter(rentalAdPlansAdapter);
            rentalAdPaymentBinding.rvRentalPlans.setLayoutManager(layoutManager);
        }

        rentalAdPaymentBinding.layoutLoading.getRoot().setVisibility(View.GONE);

        rentalAdViewModel.getPaymentStartedStatusLiveData().observe(this, paymentStartedStatus -> {

            rentalAdPaymentBinding.layoutLoading.getRoot().setVisibility(View.GONE);

            // Response code 1 means the server accepted the start. The amount string decides
            // whether checkout opens: "250" goes to startPayment, while "0" or "99.5" shows the
            // message, and with code 1 pressing OK there finishes the screen.
            if (paymentStartedStatus.getResponseCode() == 1) {

                if (Float.parseFloat(paymentStartedStatus.getAmount()) >= 100) {
                    startPayment(paymentStartedStatus);
                } else {
                    showPaymentStatus(paymentStartedStatus.getMessage(), paymentStartedStatus.getResponseCode());
                }

                // The payment id is stored after startPayment is called; the checkout result
                // reaches this activity later through its callbacks, which read it.
                rentalAdPaymentId = String.valueOf(paymentStartedStatus.getRentalAdPaymentId());

            } else {
                showPaymentStatus(paymentStartedStatus.getMessage(), paymentStartedStatus.getResponseCode());
            }

        });

        rentalAdViewModel.getPaymentUpdatedStatusLiveData().observe(this, paymentUpdatedStatus -> {

            rentalAdPaymentBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            // The server's verdict on the update is shown; only code 1 closes the screen.
            showPaymentStatus(paymentUpdatedStatus.getMessage(), paymentUpdatedStatus.getResponseCode());

        });

        // Warms up the checkout library ahead of the first startPayment.
        Checkout.preload(getApplicationContext());

    }

    private void showPaymentStatus(String message, int responseCode) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // The dialog cannot be dismissed without OK, so the outcome is always acknowledged; codes
        // other than 1 leave the user on the plan list.
        builder.setCancelable(false);
        builder.setTitle(remoteConfig.getString("rental_ad_payment_updated_status"));
        builder.setMessage(message);
        builder.setPositiveButton("OK", (dialog, which) -> {

            dialog.dismiss();

            if (responseCode == 1) {
                Intent intent = new Intent();
                intent.putExtra("request_type", "RENTAL_AD_PAYMENT_CALLBACK");
                setResult(RESULT_OK, intent);
                finish();
            }

        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    private void paymentConfirmation(int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(false);
        builder.setTitle(remoteConfig.getString("rental_ad_payment_confirmation"));

        LayoutInflater inflater = LayoutInflater.from(this);
        // The dialog holds a text field whose content is sent as the third argument of
        // rentalAdPaymentStarted.
        View view = inflater.inflate(R.layout.rental_ad_payment_confirmation_dialog, null);

        TextView textView = view.findViewById(R.id.tvPaymentConfirmation);
        textView.setText(remoteConfig.getString("rental_ad_payment_confirmation_message"));

        TextInputLayout textInputLayout = view.findViewById(R.id.ipLand);
        textInputLayout.setHint(getString(R.string.rental_ad_payment_land));

        TextInputEditText textInputEditText = view.findViewById(R.id.etPaymentConfirmLand);

        builder.setView(view);

        builder.setPositiveButton("Continue", (dialog, which) -> {

            dialog.dismiss();

            // A missing "rental_ad_id" extra becomes "0".
            rentalAdId = String.valueOf(getIntent().getIntExtra("rental_ad_id", 0));
            rentalAdPlanId = String.valueOf(((RentalAdPlan) rentalAdPlans.get(position)).getId());

            rentalAdPaymentBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
            rentalAdViewModel.rentalAdPaymentStarted(rentalAdId, rentalAdPlanId, textInputEditText.getText().toString());

        });

        builder.setNegativeButton("Cancel", (dialog, which) -> {

        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    public void startPayment(PaymentStartedStatus paymentStartedStatus) {

        Checkout checkout = new Checkout();
        // The checkout key comes from the cached masters list.
        checkout.setKeyID(MastersList.getMastersList(this).getMobileKey());

        try {

            JSONObject options = new JSONObject();
            options.put("name", paymentStartedStatus.getName());
            options.put("description", paymentStartedStatus.getDescription());
            options.put("image", paymentStartedStatus.getImageUrl());
            options.put("currency", "INR");
            // The amount is passed exactly as the server returned it, together with the
            // server-created order id.
            options.put("amount", paymentStartedStatus.getAmount());
            options.put("order_id", paymentStartedStatus.getOrderId());

            JSONObject preFill = new JSONObject();
            preFill.put("email", paymentStartedStatus.getEmail());
            preFill.put("contact", paymentStartedStatus.getMobile());

            options.put("prefill", preFill);

            checkout.open(this, options);

        } catch (Exception e) {
            // JSON or checkout-opening failures only show a toast; no payment update is sent.
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }

    }

    /**
     * Method from interface PaymentResultWithDataListener
     **/
    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {

        rentalAdPaymentBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

        // Reports success with status "1", the payment id s, an empty error code and the order id
        // and signature from PaymentData.
        rentalAdViewModel.rentalAdPaymentUpdated(rentalAdId, rentalAdPaymentId,
                s, "1", "", paymentData.getOrderId(),
                paymentData.getSignature());

    }

    /**
     * Method from interface PaymentResultWithDataListener
     **/
    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {

        rentalAdPaymentBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

        // Reports failure with status "0" and the library's error code i; order id and signature
        // are sent empty.
        rentalAdViewModel.rentalAdPaymentUpdated(rentalAdId, rentalAdPaymentId,
                "", "0", String.valueOf(i), "", "");

    }

    @Override
    public void onViewClicked(View view, int position) {

        // A tap on the row layout starts payment for that plan; any other clickable view in the
        // row opens the plan's terms link.
        if (view instanceof RelativeLayout) {

            // A price of 0 goes through the free-plan dialog, which starts the payment with an
            // empty text value and no checkout unless the server returns an amount of 100 or more.
            if (((RentalAdPlan) rentalAdPlans.get(position)).getPrice() != 0) {
                paymentConfirmation(position);
            } else {
                freePlanConfirmation(position);
            }
        } else {

            Intent intent = new Intent();
            intent.setClass(this, WebViewActivity.class);
            intent.putExtra("url", ((RentalAdPlan) rentalAdPlans.get(position)).getTncLink());
            intent.putExtra("title", "Rental Ad Plans");
            startActivity(intent);

        }

    }

    private void freePlanConfirmation(int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(false);
        builder.setTitle(remoteConfig.getString("rental_ad_payment_confirmation"));
        builder.setMessage(remoteConfig.getString("free_plan"));

        builder.setPositiveButton("Submit", (dialog, which) -> {

            dialog.dismiss();

            rentalAdId = String.valueOf(getIntent().getIntExtra("rental_ad_id", 0));
            rentalAdPlanId = String.valueOf(((RentalAdPlan) rentalAdPlans.get(position)).getId());

            rentalAdPaymentBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
            rentalAdViewModel.rentalAdPaymentStarted(rentalAdId, rentalAdPlanId, "");

        });

        builder.setNegativeButton("Cancel", (dialog, which) -> {

        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    @Override
    public void onBackPressed() {

        // Back also reports RENTAL_AD_PAYMENT_CALLBACK, so the caller is notified however the
        // screen is left.
        Intent intent = new Intent();
        intent.putExtra("request_type", "RENTAL_AD_PAYMENT_CALLBACK");
        setResult(RESULT_OK, intent);
        finish();

        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Up returns the same result as Back before finishing.
            Intent intent = new Intent();
            intent.putExtra("request_type", "RENTAL_AD_PAYMENT_CALLBACK");
            setResult(RESULT_OK, intent);
            finish();
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onNetworkResponseError() {
        // A network failure reported by the base activity closes this screen.
        finish();
    }

    @Override
    public void onContinueClicked(RentalAdModel rentalAdModel, boolean isEditMode) {
        // no logic
    }

}
