/*
 * Collects a new business ad from a form (title, business line, business types, description,
 * contact numbers and cities) and submits it through BusinessAdViewModel. The business line comes
 * from a spinner, while types and cities are picked in multi-choice dialogs that store IDs in two
 * sets and then rebuild the text of their fields. Submit in the options menu checks the fields in
 * order, builds a BusinessAdModel with comma-joined ID lists, shows the loading overlay and sends
 * it. The view model's status LiveData then drives a dialog that either opens
 * BusinessAdPaymentActivity or closes the screen. A successful payment result with request type
 * BUSINESS_AD_PAYMENT replaces this screen with BusinessAdsListActivity.
 */
package com.lanvaria.pgo54955240.businessad;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.businessad.model.BusinessAdModel;
import com.lanvaria.pgo54955240.businessad.model.BusinessAdStatus;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.databinding.ActivityBusinessAdBinding;
import com.lanvaria.pgo54955240.splash.model.BusinessCities;
import com.lanvaria.pgo54955240.splash.model.BusinessLine;
import com.lanvaria.pgo54955240.splash.model.BusinessType;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;
import com.lanvaria.pgo54955240.splash.model.MastersList;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class BusinessAdActivity extends PGOActivity {

    ActivityBusinessAdBinding businessAdBinding;
    GuestDetails guestDetails;
    BusinessAdViewModel businessAdViewModel;
    /**
     * This is an index into MastersList's business lines, not an ID; it chooses which types the
     * type dialog offers, and at submit it is turned into the line's ID.
     */
    int selectedBusinessLine;
    /**
     * LinkedHashSet rules out duplicate IDs and keeps insertion order, so the submitted type IDs
     * appear in the order they were checked.
     */
    Set<Integer> selectedBusinessType = new LinkedHashSet<>();
    /**
     * These are city IDs, kept in check order like the types; this is the only selection written
     * to and restored from the saved-state bundle.
     */
    Set<Integer> selectedBusinessCities = new LinkedHashSet<>();
    private ActivityResultLauncher<Intent> businessAdActivityLauncher;

    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh start has a null bundle, so the city set starts empty; after recreation the
        // saved IDs are put back before any dialog can read them.
        if (savedInstanceState != null) {
            ArrayList<Integer> savedCities = savedInstanceState.getIntegerArrayList("selected_business_cities");
            if (savedCities != null) {
                selectedBusinessCities.addAll(savedCities);
            }
        }

        // The guest details supply the mobile number that is prefilled as the main contact number.
        guestDetails = new GuestDetails().getGuestDetailsInstance(this);
        businessAdBinding = DataBindingUtil.setContentView(this, R.layout.activity_business_ad);
        businessAdViewModel = new ViewModelProvider(this).get(BusinessAdViewModel.class);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        businessAdBinding.layoutLoading.getRoot().setVisibility(View.GONE);
        businessAdBinding.etAdMobile.setText(guestDetails.getMobile());

        // Fills the spinner and sets the listener that clears chosen types whenever the business
        // line changes.
        setBusinessLine();

        // The dialog opens only on ACTION_UP so one tap opens one dialog; returning false lets the
        // field still handle the touch itself.
        businessAdBinding.etBusinessType.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                openBusinessTypeDialog();
            }
            return false;
        });


        businessAdBinding.etBusinessCity.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                openBusinessCityDialog();
            }
            return false;
        });

        // Every status the view model emits ends the loading state and shows the result dialog;
        // the observer is bound to this activity's lifecycle.
        businessAdViewModel.getBusinessAdStatusLiveData().observe(this, this::showBusinessAdStatus);

        // The launcher is registered in onCreate because registerForActivityResult must be called
        // before the activity is started.
        businessAdActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent paymentIntent = result.getData();
            if (result.getResultCode() == RESULT_OK && paymentIntent != null) {
                // request_type is compared without regard to case; a cancelled result, a missing
                // intent or another request type leaves the form open.
                if ("BUSINESS_AD_PAYMENT".equalsIgnoreCase(result.getData().getStringExtra("request_type"))) {
                    startActivity(new Intent(this, BusinessAdsListActivity.class));
                    finish();
                }
            }
        });
    }

    /**
     * Hides the loading overlay shown at submit, whether the response is a success or a failure.
     */
    private void showBusinessAdStatus(BusinessAdStatus businessAdStatus) {
        businessAdBinding.layoutLoading.getRoot().setVisibility(View.GONE);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        // The dialog can't be dismissed by tapping outside, so Continue is the only way out and it
        // decides the next screen.
        alertDialog.setCancelable(false);
        alertDialog.setTitle(remoteConfig.getString("business_ad_status"));
        alertDialog.setMessage(businessAdStatus.getMessage());
        alertDialog.setPositiveButton("Continue", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            // Response code 1 opens the payment screen with the plans and the new ad's ID; any
            // other code closes this screen.
            if (businessAdStatus.getResponseCode() == 1) {
                Intent paymentPlanIntent = new Intent(this, BusinessAdPaymentActivity.class);
                paymentPlanIntent.putExtra("business_ad_plans", businessAdStatus.getBusinessAdPlansModels());
                paymentPlanIntent.putExtra("business_ad_id", businessAdStatus.getBusinessAdId());
                businessAdActivityLauncher.launch(paymentPlanIntent);
            } else {
                finish();
            }
        });
        alertDialog.create().show();
    }

    private void openBusinessCityDialog() {
        new PGOUtils().closeKeyboard(this, findViewById(android.R.id.content));
        ArrayList<BusinessCities> businessCitiesArrayList = MastersList.getMastersList(this).getBusinessCitiesList();

        // The two arrays run parallel to the city list, so a dialog position maps straight back to
        // the same list index.
        String[] cityNameArray = new String[businessCitiesArrayList.size()];
        boolean[] isCheckedArray = new boolean[businessCitiesArrayList.size()];

        for (int i = 0; i < businessCitiesArrayList.size(); i++) {
            cityNameArray[i] = businessCitiesArrayList.get(i).getDisplayName();
            // Each box is pre-checked from the set, so reopening the dialog shows the earlier
            // choices.
            isCheckedArray[i] = selectedBusinessCities.contains(businessCitiesArrayList.get(i).getId());
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(remoteConfig.getString("select_business_city"));
        // The set changes on every toggle, not on Continue; the dialog can't be cancelled, so
        // every toggle is kept.
        alertDialog.setMultiChoiceItems(cityNameArray, isCheckedArray, (dialogInterface, position, isChecked) -> {
            if (isChecked) {
                selectedBusinessCities.add(businessCitiesArrayList.get(position).getId());
            } else {
                selectedBusinessCities.remove(businessCitiesArrayList.get(position).getId());
            }
        });
        // Rebuilds the field in master-list order, not check order: for cities A, B and C with C
        // checked before B, the text becomes "B, C".
        alertDialog.setPositiveButton("Continue", (dialogInterface, position) -> {
            dialogInterface.dismiss();
            new PGOUtils().closeKeyboard(this, findViewById(android.R.id.content));
            businessAdBinding.etBusinessCity.setText("");
            businessAdBinding.etBusinessCity.setError(null);
            for (int i = 0; i < businessCitiesArrayList.size(); i++) {
                if (selectedBusinessCities.contains(businessCitiesArrayList.get(i).getId())) {
                    // The first match sets the text and each later match appends ", name"; with
                    // nothing checked the field stays empty, which submit rejects.
                    if (TextUtils.isEmpty(businessAdBinding.etBusinessCity.getText())) {
                        businessAdBinding.etBusinessCity.setText(businessCitiesArrayList.get(i).getDisplayName());
                    } else {
                        businessAdBinding.etBusinessCity.setText(String.format("%s, %s", businessAdBinding.etBusinessCity.getText(), businessCitiesArrayList.get(i).getDisplayName()));
                    }

                }
            }
        });
        alertDialog.create().show();
    }

    private void openBusinessTypeDialog() {
        new PGOUtils().closeKeyboard(this, findViewById(android.R.id.content));
        // Types come from the line at the spinner's current index, so they depend on the business
        // line chosen at the moment the dialog opens.
        ArrayList<BusinessType> businessTypeArrayList = MastersList.getMastersList(this).getBusinessLines().get(selectedBusinessLine).getBusinessTypes();

        String[] businessTypeNameArray = new String[businessTypeArrayList.size()];
        boolean[] isCheckedArray = new boolean[businessTypeArrayList.size()];

        for (int i = 0; i < businessTypeArrayList.size(); i++) {
            businessTypeNameArray[i] = businessTypeArrayList.get(i).getDisplayName();
            isCheckedArray[i] = selectedBusinessType.contains(businessTypeArrayList.get(i).getId());
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(remoteConfig.getString("select_business_type"));
        alertDialog.setMultiChoiceItems(businessTypeNameArray, isCheckedArray, (dialogInterface, position, isChecked) -> {
            if (isChecked) {
                selectedBusinessType.add(businessTypeArrayList.get(position).getId());
            } else {
                selectedBusinessType.remove(businessTypeArrayList.get(position).getId());
            }
        });
        // Works like the city dialog's Continue: the type field is cleared and rebuilt from the
        // set in master-list order.
        alertDialog.setPositiveButton("Continue", (dialogInterface, position) -> {
            dialogInterface.dismiss();
            new PGOUtils().closeKeyboard(this, findViewById(android.R.id.content));
            businessAdBinding.etBusinessType.setText("");
            businessAdBinding.etBusinessType.setError(null);
            for (int i = 0; i < businessTypeArrayList.size(); i++) {
                if (selectedBusinessType.contains(businessTypeArrayList.get(i).getId())) {
                    if (TextUtils.isEmpty(businessAdBinding.etBusinessType.getText())) {
                        businessAdBinding.etBusinessType.setText(businessTypeArrayList.get(i).getDisplayName());
                    } else {
                        businessAdBinding.etBusinessType.setText(String.format("%s, %s", businessAdBinding.etBusinessType.getText(), businessTypeArrayList.get(i).getDisplayName()));
                    }

                }
            }
        });
        alertDialog.create().show();
    }

    /**
     * Names are added in list order, so a spinner position equals the index into getBusinessLines
     * used elsewhere.
     */
    private void setBusinessLine() {
        ArrayList<BusinessLine> businessLinesArrayList = MastersList.getMastersList(this).getBusinessLines();

        String[] businessLineArray = new String[businessLinesArrayList.size()];
        int i = 0;
        for (BusinessLine businessLine : businessLinesArrayList) {
            businessLineArray[i] = businessLine.getName();
            i++;
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.simple_spinner_dropdown_item, businessLineArray);
        businessAdBinding.spBusinessLineId.setAdapter(arrayAdapter);
        businessAdBinding.spBusinessLineId.setPrompt(remoteConfig.getString("select_business_line"));

        businessAdBinding.spBusinessLineId.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Types belong to one business line, so picking a line empties both the set and
                // the field, and the types must be chosen again.
                selectedBusinessLine = position;
                businessAdBinding.etBusinessType.setText("");
                selectedBusinessType.clear();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Starts at index 0, which matches the spinner's first item.
        selectedBusinessLine = 0;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the submit action that onOptionsItemSelected handles as menu_submit.
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The set is copied into an ArrayList because Bundle stores integer lists only in that
        // form.
        outState.putIntegerArrayList("selected_business_cities", new ArrayList<>(selectedBusinessCities));
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow in the action bar closes the screen without saving anything.
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_submit:
                // Checks run in order and stop at the first failure, which gets an error message;
                // the business type field gets the error but not focus.
                if (TextUtils.isEmpty(businessAdBinding.etAdTitle.getText())) {
                    businessAdBinding.etAdTitle.setError(remoteConfig.getString("invalid_field"));
                    businessAdBinding.etAdTitle.requestFocus();
                } else if (TextUtils.isEmpty(businessAdBinding.etBusinessType.getText())) {
                    businessAdBinding.etBusinessType.setError(remoteConfig.getString("invalid_field"));
                } else if (TextUtils.isEmpty(businessAdBinding.etAdDescription.getText())) {
                    businessAdBinding.etAdDescription.setError(remoteConfig.getString("invalid_field"));
                    businessAdBinding.etAdDescription.requestFocus();
                } else if (businessAdBinding.etAdAlternateMobile.getText().length() > 0 && businessAdBinding.etAdAlternateMobile.getText().length() < 10) {
                    businessAdBinding.etAdAlternateMobile.setError(remoteConfig.getString("mobile_number_format"));
                    businessAdBinding.etAdAlternateMobile.requestFocus();
                } else if (TextUtils.isEmpty(businessAdBinding.etBusinessCity.getText())) {
                    businessAdBinding.etBusinessCity.setError(remoteConfig.getString("invalid_field"));
                    businessAdBinding.etBusinessCity.requestFocus();
                } else {
                    BusinessAdModel businessAdModel = new BusinessAdModel();
                    businessAdModel.setAdTitle(businessAdBinding.etAdTitle.getText().toString().trim());
                    // Set.toString() gives "[a, b]"; strip brackets and spaces to get "a,b"
                    businessAdModel.setBusinessTypeIds(selectedBusinessType.toString().substring(1, selectedBusinessType.toString().length() - 1).replace(" ", ""));
                    businessAdModel.setDescription(businessAdBinding.etAdDescription.getText().toString().trim());
                    businessAdModel.setContactNumber(businessAdBinding.etAdMobile.getText().toString());
                    businessAdModel.setAlternateContactNumber(businessAdBinding.etAdAlternateMobile.getText().toString());
                    // Set.toString gives "[3, 7]", so cutting the brackets and removing spaces
                    // gives "3,7"; an empty set gives "[]", which becomes "".
                    businessAdModel.setCityIds(selectedBusinessCities.toString().substring(1, selectedBusinessCities.toString().length() - 1).replace(" ", ""));
                    // The spinner index is turned into the business line's ID through the same
                    // master list that filled the spinner.
                    businessAdModel.setMasterLineOfBusinessId(MastersList.getMastersList(this).getBusinessLines().get(selectedBusinessLine).getId());
                    // The overlay stays visible until showBusinessAdStatus hides it when a status
                    // arrives.
                    businessAdBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                    businessAdViewModel.sendBusinessAd(businessAdModel);
                }

                break;
        }
        // Both handled cases still fall through to the superclass, and its result is what is
        // returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * On the network error callback this screen is closed and the form's input is lost.
     */
    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
