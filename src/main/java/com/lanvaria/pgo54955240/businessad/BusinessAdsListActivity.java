/*
 * Lists the user's business ads and handles the pay, delist and payments actions for each row.
 * onCreate starts the fetch through BusinessAdViewModel and observes two LiveData streams: the ad
 * list, which rebuilds the RecyclerView adapter on each delivery, and the delist status, which
 * shows a dialog whose Continue button fetches the list again. Row taps come back through
 * onViewClicked, which reads the tapped ad from the list LiveData's current value by position, so
 * clicks depend on a list having been delivered. A payment screen that returns a matching result
 * also triggers a refetch, with the loading overlay shown before each later fetch and hidden when
 * a result arrives.
 */
package com.lanvaria.pgo54955240.businessad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityBusinessAdsListBinding;
import com.lanvaria.pgo54955240.rentalad.RentalAdShowPaymentsActivity;
import com.lanvaria.pgo54955240.rentalad.model.DelistStatusModel;

import java.util.Objects;

public class BusinessAdsListActivity extends PGOActivity implements BusinessAdClickInterface {

    ActivityBusinessAdsListBinding businessAdsListBinding;
    /**
     * Supplies the dialog titles, messages and validation text shown by this screen.
     */
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    BusinessAdViewModel businessAdViewModel;
    private ActivityResultLauncher businessAdListActivityLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        businessAdsListBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_ads_list);
        businessAdViewModel = new ViewModelProvider(this).get(BusinessAdViewModel.class);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        businessAdViewModel.getAllBusinessAds();

        // Runs on every list delivery. Response code 1 shows either the list or the empty-state
        // text, and any other code shows the model's message as a toast and leaves the current
        // rows in place.
        businessAdViewModel.getAllBusinessAdsModelLiveData().observe(this, model -> {
            businessAdsListBinding.layoutLoading.getRoot().setVisibility(View.GONE);

            if (model.getResponseCode() == 1) {
                if (model.getBusinessAds().size() == 0) {
                    businessAdsListBinding.tvNoBusinessAds.setText(FirebaseRemoteConfig.getInstance().getString("no_business_ads_submitted"));
                    businessAdsListBinding.tvNoBusinessAds.setVisibility(View.VISIBLE);
                    // Clearing the adapter removes rows left over from an earlier, non-empty
                    // delivery.
                    businessAdsListBinding.rvAllBusinessAds.setAdapter(null);
                } else {
                    businessAdsListBinding.tvNoBusinessAds.setVisibility(View.GONE);

                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                    // A fresh adapter is built on each delivery, with this activity as the click
                    // interface, so row taps arrive in onViewClicked.
                    AllBusinessAdsAdapter allRentalAdsAdapter = new AllBusinessAdsAdapter(this, model.getBusinessAds());
                    businessAdsListBinding.rvAllBusinessAds.setAdapter(allRentalAdsAdapter);
                    businessAdsListBinding.rvAllBusinessAds.setLayoutManager(layoutManager);

                }

            } else
                Toast.makeText(this, model.getMessage(), Toast.LENGTH_LONG).show();
        });

        businessAdViewModel.getDelistStatusLiveData().observe(this, model -> delistStatus(model));

        //  Reloads the ads when the user comes back from a completed business ad payment
        businessAdListActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    // Only an OK result with data counts, and of those only ones whose
                    // "request_type" extra equals "BUSINESS_AD_PAYMENT" ignoring case; every other
                    // result is ignored and no refetch happens.
                    if (result.getResultCode() == Activity.RESULT_OK && data != null)
                        if ("BUSINESS_AD_PAYMENT".equalsIgnoreCase(result.getData().getStringExtra("request_type"))) {
                            businessAdsListBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                            businessAdViewModel.getAllBusinessAds();
                        }
                });
    }

    /**
     * Hides the loading overlay started by the delist request and shows the server's message in a
     * dialog that can't be cancelled, so the user must press Continue, which reloads the list.
     */
    private void delistStatus(DelistStatusModel model) {
        businessAdsListBinding.layoutLoading.getRoot().setVisibility(View.GONE);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(remoteConfig.getString("business_ad_delist_status"));
        alertDialog.setMessage(model.getMessage());

        alertDialog.setPositiveButton("Continue", (dialog, which) -> {
            businessAdsListBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
            businessAdViewModel.getAllBusinessAds();
        });

        alertDialog.create().show();
    }

    @Override
    public void onViewClicked(String tag, int pos) {
        // Tags are matched ignoring case; a tag other than the three handled here does nothing.
        if (tag.equalsIgnoreCase("pay_now")) {
            // The payment screen opens only while the ad's payment status code is not "success"
            // (ignoring case); taps on a paid ad do nothing.
            if (!businessAdViewModel.getAllBusinessAdsModelLiveData().getValue().getBusinessAds().get(pos).getPaymentStatusCode().equalsIgnoreCase("success")) {
                Intent businessAdPaymentIntent = new Intent(this, BusinessAdPaymentActivity.class);
                businessAdPaymentIntent.putExtra("business_ad_plans", businessAdViewModel.getAllBusinessAdsModelLiveData().getValue().getBusinessAds().get(pos).getBusinessAdPlans());
                businessAdPaymentIntent.putExtra("business_ad_id", businessAdViewModel.getAllBusinessAdsModelLiveData().getValue().getBusinessAds().get(pos).getId());
                businessAdListActivityLauncher.launch(businessAdPaymentIntent);
            }
        } else if (tag.equalsIgnoreCase("delist")) {

            // Ads whose canDelist() returns false get no dialog.
            if (businessAdViewModel.getAllBusinessAdsModelLiveData().getValue().getBusinessAds().get(pos).canDelist()) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setCancelable(false);
                alertDialog.setTitle(remoteConfig.getString("business_ad_delist_title"));

                View view = LayoutInflater.from(this).inflate(R.layout.dialog_rental_ad_delist, null);
                TextView tvDelistMsg = view.findViewById(R.id.tv_msg);
                tvDelistMsg.setText(remoteConfig.getString("business_ad_delist_msg"));

                TextInputLayout tilReason = view.findViewById(R.id.til_delist_reason);
                tilReason.setHint(getString(R.string.reason_for_delist));

                TextInputEditText etReason = view.findViewById(R.id.et_delist_reason);

                alertDialog.setView(view);
                // The button listeners are left null here because the default handler would close
                // the dialog; the real listener is set on the shown dialog's button below, so an
                // empty reason can keep the dialog open.
                alertDialog.setPositiveButton("Continue", null);
                alertDialog.setNegativeButton("Cancel", null);

                AlertDialog alert = alertDialog.create();
                alert.show();
                // getButton is read only after show(), because the dialog's buttons are created
                // when it is shown.
                Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setOnClickListener(v -> {
                    // An empty reason only sets an error on the field; the dialog stays open and
                    // no request is sent.
                    if (TextUtils.isEmpty(etReason.getText().toString()))
                        etReason.setError(remoteConfig.getString("invalid_field"));
                    else {
                        alert.dismiss();
                        businessAdsListBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                        // The ad id is read from the list LiveData when Continue is pressed, and
                        // the reply arrives later through the delist status observer.
                        businessAdViewModel.delistRentalAd(businessAdViewModel.getAllBusinessAdsModelLiveData().getValue().getBusinessAds().get(pos).getId(),
                                etReason.getText().toString());
                    }
                });
            }
        } else if (tag.equalsIgnoreCase("payments")) {
            // Unlike the pay action, this runs whatever the payment status, passing the ad's
            // payments under the "rental_ad_payments" key.
            Intent rentalAdShowPaymentsActivity = new Intent(this, RentalAdShowPaymentsActivity.class);
            rentalAdShowPaymentsActivity.putExtra("rental_ad_payments", businessAdViewModel.getAllBusinessAdsModelLiveData().getValue().getBusinessAds().get(pos).getPayments());
            startActivity(rentalAdShowPaymentsActivity);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button finishes the activity; the event is still passed to the superclass.
        if (item.getItemId() == android.R.id.home)
            this.finish();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the screen instead of retrying when the network response hook fires.
     */
    @Override
    public void onNetworkResponseError() {
        this.finish();
    }
}
