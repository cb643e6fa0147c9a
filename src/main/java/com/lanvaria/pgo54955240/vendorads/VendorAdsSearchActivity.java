/*
 * Collects vendor-ad search criteria (one business line, any of its business types and any number
 * of cities) into a VendorAdSearchModel and opens VendorAdsResultActivity with it. Business lines
 * come from MastersList into a multi-state toggle; picking one rebuilds the type list and sets the
 * model's lob id. Touching the city field opens a multi-choice dialog whose chosen ids stay in
 * selectedBusinessCities between openings. searchVendors, which takes a View as layout click
 * handlers do, turns the chosen city and type ids into comma-separated strings on the model before
 * starting the results screen.
 */
package com.lanvaria.pgo54955240.vendorads;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.common.multistatetogglebutton.ToggleButton;
import com.lanvaria.pgo54955240.databinding.ActivityVendorAdsSearchBinding;
import com.lanvaria.pgo54955240.splash.model.BusinessCities;
import com.lanvaria.pgo54955240.splash.model.BusinessLine;
import com.lanvaria.pgo54955240.splash.model.BusinessType;
import com.lanvaria.pgo54955240.splash.model.MastersList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class VendorAdsSearchActivity extends PGOActivity {

    ActivityVendorAdsSearchBinding vendorAdsSearchBinding;
    /**
     * Chosen city ids; a LinkedHashSet drops duplicates and keeps them in the order they were
     * ticked.
     */
    Set selectedBusinessCities = new LinkedHashSet();
    /**
     * Types of the business line now selected; its indices match the list view's row positions.
     */
    ArrayList businessTypesList;
    VendorAdSearchModel vendorAdSearchModel = new VendorAdSearchModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_ads_search);
        vendorAdsSearchBinding = DataBindingUtil.setContentView(this,R.layout.activity_vendor_ads_search);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setBusinessLines();

        // Returning false lets the city field still handle the touch after the dialog is opened on
        // ACTION_UP.
        vendorAdsSearchBinding.etBusinessCity.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if(motionEvent.getAction()== MotionEvent.ACTION_UP){
                    openBusinessCityDialog();
                }
                return false;
            }
        });

    }
    private void setBusinessLines(){
        final ArrayList businessLinesList = MastersList.getMastersList(this).getBusinessLines();
        // Names are filled in list order, so a toggle index maps straight to the same index in
        // businessLinesList.
        String[] businessLines = new String[businessLinesList.size()];
        int i=0;
        for (Iterator iterator = businessLinesList.iterator(); iterator.hasNext();) {
            BusinessLine businessLine = (BusinessLine) iterator.next();
            businessLines[i]=businessLine.getName();
            i++;
        }
        vendorAdsSearchBinding.multiBtnBusinessLine.setElements(businessLines);
        vendorAdsSearchBinding.multiBtnBusinessLine.setOnValueChangedListener(new ToggleButton.OnValueChangedListener() {
            @Override
            public void onValueChanged(int value) {
                setBusinessTypesList(value);
                vendorAdSearchModel.setLobId(String.valueOf(((BusinessLine) businessLinesList.get(value)).getId()));
            }
        });
        vendorAdsSearchBinding.multiBtnBusinessLine.setValue(0);
        // Index 0 is the default line when the user changes nothing; this assumes at least one
        // line, as get(0) throws on an empty list.
        vendorAdSearchModel.setLobId(String.valueOf(((BusinessLine) businessLinesList.get(0)).getId()));
    }
    private void setBusinessTypesList(int value) {
        final ArrayList businessLinesList = MastersList.getMastersList(this).getBusinessLines();
        // Reads the masters list again to find the line at the toggle index, replacing the types
        // the previous line showed.
        businessTypesList= ((BusinessLine) businessLinesList.get(value)).getBusinessTypes();
        String[] businessTypes = new String[businessTypesList.size()];
        for (int i=0; i<businessTypesList.size(); i++) {
            // Rows keep list order, so list position i is businessTypesList index i when
            // searchVendors reads the checked rows.
            businessTypes[i]=((BusinessType) businessTypesList.get(i)).getDisplayName();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.simple_list_item_multiple_choice_white_text, businessTypes);
        vendorAdsSearchBinding.lvBusinessLines.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        vendorAdsSearchBinding.lvBusinessLines.setAdapter(adapter);
    }
    private void openBusinessCityDialog(){
        new PGOUtils().closeKeyboard(this,findViewById(android.R.id.content));
        final ArrayList businessCitiesList = MastersList.getMastersList(this).getBusinessCitiesList();
        String[] businessCities = new String[businessCitiesList.size()];
        // Pre-ticks each city already in the set, so reopening the dialog shows earlier choices.
        boolean[] checkedItems = new boolean[businessCitiesList.size()];
        for(int i=0; i<businessCitiesList.size(); i++){
            businessCities[i] = ((BusinessCities) businessCitiesList.get(i)).getDisplayName();
            checkedItems[i]= selectedBusinessCities.contains(((BusinessCities) businessCitiesList.get(i)).getId());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the dialog closes only through Continue.
        builder.setCancelable(false);
        builder.setTitle(FirebaseRemoteConfig.getInstance().getString("select_business_city"));
        builder.setMultiChoiceItems(businessCities,checkedItems, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i, boolean b) {
                // The set changes on every tick, so choices are kept as soon as they are made, not
                // only when Continue is pressed.
                if(b){
                    selectedBusinessCities.add((((BusinessCities) businessCitiesList.get(i)).getId()));
                }else {
                    selectedBusinessCities.remove((((BusinessCities) businessCitiesList.get(i)).getId()));
                }
            }
        });
        builder.setPositiveButton("Continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                new PGOUtils().closeKeyboard(VendorAdsSearchActivity.this,findViewById(android.R.id.content));
                // The field text is rebuilt from scratch in master-list order, not selection
                // order, giving e.g. "CityA, CityB".
                vendorAdsSearchBinding.etBusinessCity.setText("");
                vendorAdsSearchBinding.etBusinessCity.setError(null);
                for(int j=0; j<businessCitiesList.size(); j++){
                    if(selectedBusinessCities.contains(((BusinessCities) businessCitiesList.get(j)).getId())){
                        if(TextUtils.isEmpty(vendorAdsSearchBinding.etBusinessCity.getText())){
                            vendorAdsSearchBinding.etBusinessCity.setText(((BusinessCities) businessCitiesList.get(j)).getDisplayName());
                        }else {
                            vendorAdsSearchBinding.etBusinessCity.setText(String.format("%s, %s", vendorAdsSearchBinding.etBusinessCity.getText(), ((BusinessCities) businessCitiesList.get(j)).getDisplayName()));
                        }
                    }
                }
            }
        });
        builder.create().show();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    public void searchVendors(View view) {
        // Set.toString gives "[3, 7]", and dropping the first and last characters leaves "3, 7";
        // an empty set gives "[]" and so an empty string.
        vendorAdSearchModel.setMasterCityIds(selectedBusinessCities.toString().substring(1,selectedBusinessCities.toString().length()-1));
        Set selectedBusinessTypes = new LinkedHashSet();
        // The sparse array can also hold rows that were checked and then unchecked, stored as
        // false, hence the valueAt test.
        SparseBooleanArray checkedItems = vendorAdsSearchBinding.lvBusinessLines.getCheckedItemPositions();
        for (int i=0; i<checkedItems.size(); i++) {
            if(checkedItems.valueAt(i)) {
                // keyAt gives the row position, which indexes businessTypesList directly.
                selectedBusinessTypes.add(((BusinessType) businessTypesList.get(checkedItems.keyAt(i))).getId());
            }
        }
        // The same bracket trimming as for cities, then spaces are removed, so types {4, 9} become
        // "4,9".
        vendorAdSearchModel.setBusinessTypeIds(selectedBusinessTypes.toString().substring(1,selectedBusinessTypes.toString().length()-1).replace(" ",""));
        Intent intent = new Intent(this, VendorAdsResultActivity.class);
        // Sent as a Parcelable extra under "query", the key the results activity reads.
        intent.putExtra("query",vendorAdSearchModel);
        startActivity(intent);
    }

    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
