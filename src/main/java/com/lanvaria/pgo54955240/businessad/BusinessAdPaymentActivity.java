/*
 * Lets the user pick a business-ad plan and pay for it: the plan list arrives as an intent extra,
 * tapping a plan opens a confirmation dialog, and confirming asks BusinessAdViewModel to start the
 * payment. The started-status LiveData then either opens Razorpay Checkout or just shows the
 * server message. Checkout's success or error callback reports back through the view model's
 * update request, and that reply is shown in a dialog. The fields businessAdId and
 * businessAdPaymentId carry state between these steps, so a plan must be confirmed and a start
 * response received before the payment callbacks can send the right ids. A status dialog with
 * response code 1 ends the screen with RESULT_OK.
 */
package com.lanvaria.pgo54955240.businessad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.businessad.model.BusinessAdPlansModel;
import com.lanvaria.pgo54955240.common.ClickInterface;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.databinding.ActivityBusinessAdPaymentBinding;
import com.lanvaria.pgo54955240.rentalad.model.PaymentStartedStatus;
import com.lanvaria.pgo54955240.rentalad.model.PaymentUpdatedStatus;
import com.lanvaria.pgo54955240.splash.model.MastersList;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

public class BusinessAdPaymentActivity extends PGOActivity implements PaymentResultWithDataListener, ClickInterface {

    ActivityBusinessAdPaymentBinding businessAdPaymentBinding;
    /**
     * Set from each accepted start response and sent back in both payment callbacks; it stays null
     * until the first such response arrives.
     */
    String businessAdPaymentId;
    BusinessAdViewModel businessAdViewModel;
    /**
     * Raw list read from the intent; every access casts its elements to BusinessAdPlansModel, and
     * positions from the adapter index straight into it.
     */
    ArrayList businessAdPlans;
    /**
     * Supplies the dialog titles and messages, looked up by key.
     */
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    String businessAdPlanId;
    /**
     * Filled from the intent only when a plan is confirmed, not in onCreate.
     */
    String businessAdId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        businessAdPaymentBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_ad_payment);
        businessAdViewModel = new ViewModelProvider(this).get(BusinessAdViewModel.class);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        // The list must be present under this key; an empty list shows the no-plans text instead
        // of setting up the RecyclerView.
        businessAdPlans = getIntent().getParcelableArrayListExtra("business_ad_plans");
        if (businessAdPlans.size() == 0) {
            businessAdPaymentBinding.tvBusinessTitle.setText(remoteConfig.getString("no_business_plans"));
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            BusinessAdPlansAdapter businessAdPlansAdapter = new BusinessAdPlansAdapter(this, businessAdPlans);
            businessAdPaymentBinding.rvBusinessPlans.setAdapter(businessAdPlansAdapter);
            businessAdPaymentBinding.rvBusinessPlans.setLayoutManager(linearLayoutManager);
        }
        // The loading overlay starts hidden and is shown only while a start or update request is
        // pending; each observer hides it again when its response arrives.
        businessAdPaymentBinding.layoutLoading.getRoot().setVisibility(View.GONE);
        businessAdViewModel.getPaymentStartedStatusLiveData().observe(this, data -> {
            // The cast is needed because the view model exposes this LiveData without a type
            // argument.
            PaymentStartedStatus paymentStartedStatus = (PaymentStartedStatus) data;
            businessAdPaymentBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            // Response code 1 means the server accepted the start; any other code only shows its
            // message, and pressing OK then keeps the screen open.
            if (paymentStartedStatus.getResponseCode() == 1) {
                // Amounts below 100 skip the checkout and only show the server message
                if (Float.parseFloat(paymentStartedStatus.getAmount()) >= 100) {
                    startPayment(paymentStartedStatus);
                } else {
                    showPaymentStartedStatus(paymentStartedStatus.getMessage(), paymentStartedStatus.getResponseCode());
                }
                // Saved in both branches of the amount check, so a payment id is kept even when
                // Checkout is not opened.
                businessAdPaymentId = String.valueOf(paymentStartedStatus.getBusinessAdPaymentId());
            } else {
                showPaymentStartedStatus(paymentStartedStatus.getMessage(), paymentStartedStatus.getResponseCode());
            }
        });
        businessAdViewModel.getPaymentUpdatedStatusLiveData().observe(this, data -> {
            PaymentUpdatedStatus paymentUpdatedStatus = (PaymentUpdatedStatus) data;
            businessAdPaymentBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            showPaymentUpdatedStatus(paymentUpdatedStatus);
        });
        // Checkout.preload lets Razorpay load its checkout resources before the first open.
        Checkout.preload(getApplicationContext());
    }

    /**
     * Shows the server's verdict on a reported payment; the dialog can only be closed by OK, and
     * only response code 1 returns RESULT_OK with request_type BUSINESS_AD_PAYMENT to the caller
     * and finishes.
     */
    private void showPaymentUpdatedStatus(PaymentUpdatedStatus paymentUpdatedStatus) {
        AlertDialog.Builder paymentUpdatedStatusBuilder = new AlertDialog.Builder(this);
        paymentUpdatedStatusBuilder.setCancelable(false);
        paymentUpdatedStatusBuilder.setTitle(remoteConfig.getString("business_ad_payment_updated_status"));
        paymentUpdatedStatusBuilder.setMessage(paymentUpdatedStatus.getMessage());
        paymentUpdatedStatusBuilder.setPositiveButton("OK", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            if (paymentUpdatedStatus.getResponseCode() == 1) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("request_type", "BUSINESS_AD_PAYMENT");
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
        AlertDialog paymentUpdatedStatusDialog = paymentUpdatedStatusBuilder.create();
        paymentUpdatedStatusDialog.show();
    }

    /**
     * Same shape as the update dialog but takes the message and code directly, because it serves
     * both a rejected start and an accepted start that skips Checkout.
     */
    private void showPaymentStartedStatus(String message, int responseCode) {
        AlertDialog.Builder paymentStartedStatusBuilder = new AlertDialog.Builder(this);
        paymentStartedStatusBuilder.setCancelable(false);
        paymentStartedStatusBuilder.setTitle(remoteConfig.getString("business_ad_payment_started_status"));
        paymentStartedStatusBuilder.setMessage(message);
        paymentStartedStatusBuilder.setPositiveButton("OK", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            if (responseCode == 1) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("request_type", "BUSINESS_AD_PAYMENT");
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
        AlertDialog paymentStartedStatusDialog = paymentStartedStatusBuilder.create();
        paymentStartedStatusDialog.show();
    }

    /**
     * Confirmation for a paid plan that also collects an optional GSTIN; nothing is sent until
     * Continue is pressed.
     */
    private void paymentConfirmation(int position) {
        AlertDialog.Builder paymentReminderConfirmationBuilder = new AlertDialog.Builder(this);
        paymentReminderConfirmationBuilder.setCancelable(false);
        paymentReminderConfirmationBuilder.setTitle(remoteConfig.getString("business_ad_payment_confirmation"));
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent because AlertDialog supplies the container through setView.
        @SuppressLint("InflateParams") View paymentConfirmationView = inflater.inflate(R.layout.layout_payment_confirmation, null);
        TextView tvPaymentConfirmationMessage = paymentConfirmationView.findViewById(R.id.tv_payment_confirmation_message);
        tvPaymentConfirmationMessage.setText(remoteConfig.getString("business_ad_payment_confirmation_message"));
        TextInputLayout textInputGstin = paymentConfirmationView.findViewById(R.id.text_input_gstin);
        textInputGstin.setHint(getString(R.string.gstin_optional));
        TextInputEditText textInputEditGstin = paymentConfirmationView.findViewById(R.id.text_input_edit_gstin);
        paymentReminderConfirmationBuilder.setView(paymentConfirmationView);
        paymentReminderConfirmationBuilder.setPositiveButton("Continue", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            // String.valueOf turns a missing extra into the text null rather than a null
            // reference.
            businessAdId = String.valueOf(getIntent().getStringExtra("business_ad_id"));
            businessAdPlanId = String.valueOf(((BusinessAdPlansModel) businessAdPlans.get(position)).getId());
            businessAdPaymentBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
            // The GSTIN text is read at click time, so whatever the user typed, including an empty
            // string, is sent.
            businessAdViewModel.businessAdPaymentStarted(businessAdId, businessAdPlanId, textInputEditGstin.getText().toString());
        });
        // Cancel needs no action because AlertDialog dismisses itself when a button is pressed.
        paymentReminderConfirmationBuilder.setNegativeButton("Cancel", (dialogInterface, i) -> {
        });
        AlertDialog paymentExitConfirmationDialog = paymentReminderConfirmationBuilder.create();
        paymentExitConfirmationDialog.show();
    }

    /**
     * Builds the Checkout options from the start response and opens Checkout; the outcome arrives
     * later in onPaymentSuccess or onPaymentError, not as a return value.
     */
    public void startPayment(PaymentStartedStatus paymentStartedStatus) {
        final Checkout checkout = new Checkout();
        // The key id comes from the cached master data rather than from this response.
        checkout.setKeyID(MastersList.getMastersList(this).getMobileKey());
        try {
            JSONObject options = new JSONObject();
            options.put("name", paymentStartedStatus.getName());
            options.put("description", paymentStartedStatus.getDescription());
            options.put("image", paymentStartedStatus.getImageUrl());
            options.put("currency", "INR");
            // The amount is passed through as the server's text, the same value that passed the
            // check in the start observer.
            options.put("amount", paymentStartedStatus.getAmount());
            // order_id ties the checkout to the server-created order, and PaymentData carries it
            // back on success.
            options.put("order_id", paymentStartedStatus.getOrderId());
            JSONObject prefill = new JSONObject();
            prefill.put("email", paymentStartedStatus.getEmail());
            prefill.put("contact", paymentStartedStatus.getMobile());
            options.put("prefill", prefill);
            checkout.open(this, options);
        } catch (Exception e) {
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_LONG)
                    .show();
            e.printStackTrace();
        }
    }

    /**
     * s is the payment id from Checkout and is sent as the transaction id, with status 1 and an
     * empty error code, together with the order id and signature from PaymentData.
     */
    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        businessAdPaymentBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        businessAdViewModel.businessAdPaymentUpdated(businessAdId, businessAdPaymentId, s, "1", "", paymentData.getOrderId(), paymentData.getSignature());
    }

    /**
     * Reports a failed payment with status 0 and the Checkout error code, leaving the transaction
     * id, order id and signature empty; the overlay is not shown for this request.
     */
    @Override
    public void onPaymentError(int errorCode, String errorDescription, PaymentData paymentData) {
        businessAdViewModel.businessAdPaymentUpdated(businessAdId, businessAdPaymentId, "", "0", String.valueOf(errorCode), "", "");
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    /**
     * The home arrow closes the screen; the item is still passed to the superclass and its result
     * returned.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The adapter calls this with card for a plan tap and terms for the terms link, and the match
     * ignores case. A non-zero price takes the paid path with GSTIN, a zero price the free path,
     * and any type other than card opens the plan's terms page.
     */
    @Override
    public void onViewClicked(String viewType, int checkboxPosition) {
        if (viewType.equalsIgnoreCase("card")) {
            if (((BusinessAdPlansModel) businessAdPlans.get(checkboxPosition)).getPrice() != 0) {
                paymentConfirmation(checkboxPosition);
            }else{
                freePlanConfirmation(checkboxPosition);
            }
        } else {
            Intent webViewIntent = new Intent();
            webViewIntent.setClass(this, WebViewActivity.class);
            webViewIntent.putExtra("url", ((BusinessAdPlansModel) businessAdPlans.get(checkboxPosition)).getTncLink());
            webViewIntent.putExtra("title", "Business Ad Plans");
            startActivity(webViewIntent);
        }
    }

    /**
     * Free plans skip the GSTIN field and send an empty GSTIN; the start response then goes
     * through the same observer as a paid plan.
     */
    private void freePlanConfirmation(int position) {
        AlertDialog.Builder paymentReminderConfirmationBuilder = new AlertDialog.Builder(this);
        paymentReminderConfirmationBuilder.setCancelable(false);
        paymentReminderConfirmationBuilder.setTitle(remoteConfig.getString("business_ad_payment_confirmation"));
        paymentReminderConfirmationBuilder.setMessage(remoteConfig.getString("free_plan"));
        paymentReminderConfirmationBuilder.setPositiveButton("Submit", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            businessAdId = String.valueOf(getIntent().getStringExtra("business_ad_id"));
            businessAdPlanId = String.valueOf(((BusinessAdPlansModel) businessAdPlans.get(position)).getId());
            businessAdPaymentBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
            businessAdViewModel.businessAdPaymentStarted(businessAdId, businessAdPlanId,"");
        });
        paymentReminderConfirmationBuilder.setNegativeButton("Cancel", (dialogInterface, i) -> {
        });
        AlertDialog paymentExitConfirmationDialog = paymentReminderConfirmationBuilder.create();
        paymentExitConfirmationDialog.show();
    }

    /**
     * Any network error closes the screen without setting a result.
     */
    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
