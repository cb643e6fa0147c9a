/*
 * Builds a quick form with a category spinner and a city autocomplete field, checks both when the
 * search menu item is pressed, and passes the chosen category id and city to QuickFormViewModel.
 * selectedPartnershipCategory follows the spinner's chosen id, and masterCityId holds the picked
 * city's adapter id or null once the text is edited. The loading layout is hidden at start, shown
 * on submit and hidden again when the view model posts a status, which appears in a dialog the
 * user must confirm with OK.
 */
package com.lanvaria.pgo54955240.quickform;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.databinding.ActivityQuickFormBinding;
import com.lanvaria.pgo54955240.feedback.FeedBackStatusModel;
import com.lanvaria.pgo54955240.splash.model.MasterCities;
import com.lanvaria.pgo54955240.splash.model.MastersList;
import com.lanvaria.pgo54955240.splash.model.PartnerWithPgoCategoriesModel;

import java.util.ArrayList;

public class QuickFormActivity extends PGOActivity {
    ArrayList partnershipCategoriesModel;
    ArrayList masterCities;
    ActivityQuickFormBinding quickFormBinding;
    int selectedPartnershipCategory = 0;
    String masterCityId;
    QuickFormViewModel quickFormViewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quickFormBinding = DataBindingUtil.setContentView(QuickFormActivity.this, R.layout.activity_quick_form);

        //initialize view model class
        quickFormViewModel = new ViewModelProvider(this).get(QuickFormViewModel.class);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //hide the loading layout
        quickFormBinding.layoutLoading.getRoot().setVisibility(View.GONE);

        setPartnershipCategories();
        setMasterCities();

        // The dialog cannot be cancelled, so OK is the only way out; a response code other than 1
        // just closes the dialog and leaves the form open for another try.
        quickFormViewModel.getQuickFormSubmitStatus().observe(this, new Observer<FeedBackStatusModel>() {
            @Override
            public void onChanged(FeedBackStatusModel feedBackStatusModel) {
                quickFormBinding.layoutLoading.getRoot().setVisibility(View.GONE);
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(QuickFormActivity.this);
                alertBuilder.setCancelable(false);
                alertBuilder.setTitle(FirebaseRemoteConfig.getInstance().getString("quick_form_status"));
                alertBuilder.setMessage(feedBackStatusModel.getMessage());
                alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                        //finish the activity if form submitted successfully
                        if (feedBackStatusModel.getResponseCode() == 1)
                            finish();
                    }
                });
                alertBuilder.create().show();
            }
        });

    }

    private void setMasterCities() {
        // The city names are added in the same order as masterCities, so an adapter id, which is
        // an index into the unfiltered name list, is also that city's index in masterCities.
        masterCities = MastersList.getMastersList(this).getMasterCities();
        ArrayList<String> cityNames = new ArrayList<>();

        for (MasterCities masterCity : (ArrayList<MasterCities>) masterCities)
            cityNames.add(masterCity.getDisplayName());

        MasterCitiesAdapter masterCitiesAdapter = new MasterCitiesAdapter(
                this,
                cityNames
        );
        quickFormBinding.actvCity.setAdapter(masterCitiesAdapter);
        quickFormBinding.actvCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // l is the adapter's getItemId, the city's position in the unfiltered list, sent
                // as text; for example the third city gives "2".
                masterCityId = String.valueOf(l);
            }
        });
        quickFormBinding.actvCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                //clear the selected city id when the text changes
                masterCityId = null;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setPartnershipCategories() {
        partnershipCategoriesModel = MastersList.getMastersList(this).getPartnershipCategoriesModel();
        // The placeholder with id -1 takes position 0, so spinner positions still match list
        // indices one to one and the form starts with no valid category.
        partnershipCategoriesModel.add(0, new PartnerWithPgoCategoriesModel(-1, "Select a category"));
        String[] partnershipCategories = new String[partnershipCategoriesModel.size()];
        for (int i = 0; i < partnershipCategoriesModel.size(); i++)
            partnershipCategories[i] = ((PartnerWithPgoCategoriesModel) partnershipCategoriesModel.get(i)).getName();

        // Starting at -1 makes the submit check reject the form until a real category is chosen.
        selectedPartnershipCategory = ((PartnerWithPgoCategoriesModel) partnershipCategoriesModel.get(0)).getId();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.custom_spinner_item, partnershipCategories);
        quickFormBinding.spPartnershipType.setAdapter(adapter);
        quickFormBinding.spPartnershipType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedPartnershipCategory = ((PartnerWithPgoCategoriesModel) partnershipCategoriesModel.get(i)).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.app_list_menu, menu);
        return true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.search:
                // Ids of 0 or less, including the placeholder's -1, count as no category chosen.
                if (selectedPartnershipCategory <= 0) {
                    Toast.makeText(this, "Please select a category", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(quickFormBinding.actvCity.getText())) {
                    quickFormBinding.actvCity.setError(FirebaseRemoteConfig.getInstance().getString("field_required"));
                    quickFormBinding.actvCity.requestFocus();
                } else {
                    // When no dropdown item was picked, or the text was edited afterwards, the
                    // typed text itself is sent as the city.
                    if (masterCityId == null)
                        masterCityId = quickFormBinding.actvCity.getText().toString();
                    new PGOUtils().closeKeyboard(this, findViewById(android.R.id.content));
                    quickFormBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                    quickFormViewModel.submitQuickForm(selectedPartnershipCategory, masterCityId);
                }
                break;

            // This case is last, so with no break it goes on to the super call below, as the
            // search case does after its break.
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
