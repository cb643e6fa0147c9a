/*
 * Runs a two-step form for creating a rental ad, a location step and a property-type step, hosted
 * as fragments in one container, then submits the ad and hands off to payment. The RentalAdModel
 * arrives in the launching intent, is passed to each step as arguments, is replaced by each
 * onContinueClicked callback and is saved across recreation. After submission, the ViewModel's
 * status LiveData drives a dialog that either opens RentalAdPaymentActivity or finishes. An OK
 * payment result is passed back to this activity's caller.
 */
package com.lanvaria.pgo54955240.rentalad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.rentalad.fragment.RentalAddressFragment;
import com.lanvaria.pgo54955240.rentalad.fragment.RentalPropertyTypeFragment;
import com.lanvaria.pgo54955240.rentalad.model.RentalAdModel;
import com.lanvaria.pgo54955240.rentalad.model.RentalAdSubmitStatus;

import java.util.Objects;

public class RentalAdFormActivity extends PGOActivity implements RentalClickInterface{

    RentalAdViewModel rentalAdViewModel;
    /**
     * Current form state shared with the steps; replaced in onContinueClicked and written to the
     * saved-state bundle under rental_ad_details.
     */
    private RentalAdModel rentalAdModel;
    private ActivityResultLauncher rentalAdFormActivityLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_ad_form);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        rentalAdViewModel = new ViewModelProvider(this).get(RentalAdViewModel.class);

        // A fresh start takes the model from the intent and shows the location step; after
        // recreation the fragment manager restores the fragments itself, so only the model and the
        // title are restored here.
        if (savedInstanceState == null) {
            rentalAdModel = getIntent().getParcelableExtra("rental_ad_details");
            loadFragment(new RentalAddressFragment());
        } else {
            rentalAdModel = savedInstanceState.getParcelable("rental_ad_details");
            // The title is not saved, so it is derived from whichever step is in the container.
            if (getSupportFragmentManager().findFragmentById(R.id.rlRentalFragmentContainer) instanceof RentalPropertyTypeFragment)
                Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.property_type));
            else
                Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.location));
        }

        findViewById(R.id.rlLoading).setVisibility(View.GONE);


        // Each status hides the loading overlay shown by onContinueClicked and opens the result
        // dialog.
        rentalAdViewModel.getRentalAdStatusLiveData().observe(this, rentalAdSubmitStatus -> {
            findViewById(R.id.rlLoading).setVisibility(View.GONE);
            showRentalAdStatus((RentalAdSubmitStatus) rentalAdSubmitStatus);

        });

        // Registered in onCreate because result launchers must be registered before the activity
        // is started.
        rentalAdFormActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                activityResult -> {
                    Intent intent = activityResult.getData();
                    // Only an OK result carrying request_type RENTAL_AD_PAYMENT_CALLBACK closes
                    // the form, and the caller then receives RENTAL_AD_FORM_CALLBACK; any other
                    // result leaves the form open.
                    if (activityResult.getResultCode() == Activity.RESULT_OK
                            && intent != null
                            && "RENTAL_AD_PAYMENT_CALLBACK".equals(intent.getStringExtra("request_type"))) {
                        Intent finishIntent = new Intent();
                        finishIntent.putExtra("request_type","RENTAL_AD_FORM_CALLBACK");
                        setResult(Activity.RESULT_OK,finishIntent);
                        finish();
                    }
                });
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("rental_ad_details", rentalAdModel);
    }

    private void showRentalAdStatus(RentalAdSubmitStatus rentalAdSubmitStatus) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // Not cancelable, so back presses and outside taps do nothing and Continue is the only way
        // out.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(FirebaseRemoteConfig.getInstance().getString("rental_ad_status"));
        alertDialogBuilder.setMessage(rentalAdSubmitStatus.getMessage());
        alertDialogBuilder.setPositiveButton("Continue", (dialog, which) -> {
            dialog.dismiss();
            //proceed with payment
            if (rentalAdSubmitStatus.getResponseCode() == 1) {
                Intent intent = new Intent(this, RentalAdPaymentActivity.class);
                intent.putExtra("rental_ad_plans",rentalAdSubmitStatus.getRentalAdPlans());
                intent.putExtra("rental_ad_id",rentalAdSubmitStatus.getRentalAdId());
                rentalAdFormActivityLauncher.launch(intent);
            }
            else
                finish();
        });

        alertDialogBuilder.create().show();
    }

    /**
     * Shows the given step in the container, reusing a fragment already registered under its class
     * name as tag. A new step is added to the back stack under that name so back returns to the
     * previous step; a reused one is not added again.
     */
    private void loadFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment initFragment = getSupportFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName());

        fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out,R.anim.slide_back_in, R.anim.slide_back_out);

        if (initFragment != null)
            fragmentTransaction.replace(R.id.rlRentalFragmentContainer,initFragment,fragment.getClass().getSimpleName());
        else {
            fragmentTransaction.replace(R.id.rlRentalFragmentContainer, fragment, fragment.getClass().getSimpleName());
            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        // Arguments carrying the current model are attached to the passed-in fragment before the
        // commit runs.
        Bundle bundle = new Bundle();
        bundle.putParcelable("rental_ad_details",rentalAdModel);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets the transaction run even after state has been saved, at the
        // cost that it may not be restored.
        fragmentTransaction.commitAllowingStateLoss();

        // The title follows the step just loaded.
        if (fragment instanceof RentalAddressFragment)
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.location));
        else
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.property_type));
    }

    @Override
    public void onBackPressed() {
        // A count of 1 means only the first step is on the back stack; popping it would leave an
        // empty container, so the activity finishes instead. Otherwise the pop returns to the
        // location step, hence its title.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1)
            finish();
        else {
            Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.location));
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up follows the same back-stack check as the back button.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1)
                finish();
            else {
                Objects.requireNonNull(getSupportActionBar()).setTitle(getString(R.string.location));
                super.onBackPressed();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onContinueClicked(RentalAdModel rentalAdModel, boolean moveToPropertyType) {
        this.rentalAdModel = rentalAdModel;
        if (moveToPropertyType)
            loadFragment(new RentalPropertyTypeFragment());
        else {
            findViewById(R.id.rlLoading).setVisibility(View.VISIBLE);
            rentalAdViewModel.submitRentalAd(rentalAdModel);
        }
    }

    @Override
    public void onNetworkResponseError() {
        finish();
    }

    @Override
    public void onViewClicked(View view, int position) {

    }
}
