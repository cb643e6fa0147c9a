/*
 * Collects the property, pricing and contact part of a rental ad and writes it into the model
 * passed in under "rental_ad_details". After the view is created it loads the masters list, sets
 * defaults and routes touches on six read-only fields to onTouch, which opens a date picker or a
 * list dialog. Each list dialog shows names from the masters list and stores the chosen item's id,
 * and for category and type also its index. Category, type and room type cascade: the stored
 * category index picks the type list, and the category and type indexes together pick the room
 * layouts. Submit validates the fields in a fixed order, copies them into the model and passes it
 * to the host through RentalClickInterface.
 */
package com.lanvaria.pgo54955240.rentalad.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.databinding.FragmentRentalPropertyTypeBinding;
import com.lanvaria.pgo54955240.rentalad.RentalClickInterface;
import com.lanvaria.pgo54955240.rentalad.model.RentalAdModel;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;
import com.lanvaria.pgo54955240.splash.model.MastersList;
import com.lanvaria.pgo54955240.splash.model.PropertyAgeRange;
import com.lanvaria.pgo54955240.splash.model.rentalfilters.FurnishedLevel;
import com.lanvaria.pgo54955240.splash.model.rentalfilters.RentalCategories;
import com.lanvaria.pgo54955240.splash.model.rentalfilters.RentalLayouts;
import com.lanvaria.pgo54955240.splash.model.rentalfilters.RentalTypes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class RentalPropertyTypeFragment extends Fragment implements View.OnTouchListener {
    FragmentRentalPropertyTypeBinding rentalPropertyTypeBinding;
    private final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    private MastersList mastersList;
    RentalClickInterface rentalClickInterface;
    /**
     * The two positions index into the masters list's category list and into that category's type
     * list. The selected ids are what submit writes into the model, and each stays 0 until its
     * dialog is used.
     */
    private int propCategoryPosition, propTypePosition, selectedPropCategoryId, selectedPropTypeId, selectedRoomTypeId, selectedFurnishedLevelId, selectedPropAgeRangeId;
    private RentalAdModel rentalAdModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rentalPropertyTypeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_rental_property_type, container, false);
        rentalAdModel = getArguments().getParcelable("rental_ad_details");
        return rentalPropertyTypeBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every picker dialog reads its choices from this list, so it has to be loaded before any
        // touch can open one.
        mastersList = MastersList.getMastersList(getActivity());
        // The tenant type block starts hidden and is shown only after a category whose
        // isShowTenantTypes is true is picked.
        rentalPropertyTypeBinding.layoutTenantType.setVisibility(View.GONE);

        //Set OnTouchListener to fields
        rentalPropertyTypeBinding.etPropCategory.setOnTouchListener(this);
        // These fields are filled only through onTouch, which consumes every touch event so they
        // never receive normal text input.
        rentalPropertyTypeBinding.etPropType.setOnTouchListener(this);
        rentalPropertyTypeBinding.etRoomType.setOnTouchListener(this);
        rentalPropertyTypeBinding.etFurnishedLevel.setOnTouchListener(this);
        rentalPropertyTypeBinding.etHowOld.setOnTouchListener(this);
        rentalPropertyTypeBinding.etAvailableFrom.setOnTouchListener(this);

        //Default selections of the multi buttons
        rentalPropertyTypeBinding.multiBtnOwnerAgent.setValue(1);
        // The security deposit value is read at submit time, where 0 means "fixed" and any other
        // value means "number_of_months", so this default selects number of months.
        rentalPropertyTypeBinding.multiBtnSecurityDeposit.setValue(1);

        Calendar calendar = Calendar.getInstance();
        // Calendar months count from 0, hence the +1. The numbers are not zero-padded, so day 5
        // with MONTH value 2 starts the text as "5-3-". The date picker writes the same
        // day-month-year form.
        rentalPropertyTypeBinding.etAvailableFrom.setText(String.format(Locale.ENGLISH, "%d-%d-%d",
                calendar.get(Calendar.DAY_OF_MONTH), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.YEAR)));

        // The contact number is pre-filled from the stored guest's mobile and can still be edited.
        rentalPropertyTypeBinding.etContactNumber.setText(new GuestDetails().getGuestDetailsInstance(getActivity()).getMobile());

        rentalPropertyTypeBinding.btnSubmitAd.setOnClickListener(view1 -> {
            // The keyboard is closed before validating, so a field that receives an error and
            // focus is not hidden behind it.
            new PGOUtils().closeKeyboard(getActivity(), view1);

            // The checks run top to bottom and stop at the first failure, so each tap reports only
            // one problem.
            if (TextUtils.isEmpty(rentalPropertyTypeBinding.etAdTitle.getText())) {
                rentalPropertyTypeBinding.etAdTitle.setError(firebaseRemoteConfig.getString("invalid_field"));
                rentalPropertyTypeBinding.etAdTitle.requestFocus();
            } else if (rentalPropertyTypeBinding.etAdTitle.getText().length() <= 5) {
                rentalPropertyTypeBinding.etAdTitle.setError(firebaseRemoteConfig.getString("min_comments_required"));
                rentalPropertyTypeBinding.etAdTitle.requestFocus();
            } else if (TextUtils.isEmpty(rentalPropertyTypeBinding.etPropCategory.getText())) {
                rentalPropertyTypeBinding.etPropCategory.setError(firebaseRemoteConfig.getString("invalid_field"));
                rentalPropertyTypeBinding.etPropCategory.requestFocus();
            } else if (rentalPropertyTypeBinding.layoutTenantType.getVisibility() == View.VISIBLE && !rentalPropertyTypeBinding.cbMale.isChecked()
                    && !rentalPropertyTypeBinding.cbFemale.isChecked() && !rentalPropertyTypeBinding.cbFamily.isChecked()) {
                Toast.makeText(getActivity(), firebaseRemoteConfig.getString("tenant_type_required"), Toast.LENGTH_LONG).show();
            } else if (TextUtils.isEmpty(rentalPropertyTypeBinding.etPropType.getText())) {
                rentalPropertyTypeBinding.etPropType.setError(firebaseRemoteConfig.getString("invalid_field"));
                rentalPropertyTypeBinding.etPropType.requestFocus();
            } else if (rentalPropertyTypeBinding.tilRoomType.getVisibility() == View.VISIBLE && TextUtils.isEmpty(rentalPropertyTypeBinding.etRoomType.getText())) {
                rentalPropertyTypeBinding.etRoomType.setError(firebaseRemoteConfig.getString("invalid_field"));
                rentalPropertyTypeBinding.etRoomType.requestFocus();
            } else if (TextUtils.isEmpty(rentalPropertyTypeBinding.etFurnishedLevel.getText())) {
                rentalPropertyTypeBinding.etFurnishedLevel.setError(firebaseRemoteConfig.getString("invalid_field"));
                rentalPropertyTypeBinding.etFurnishedLevel.requestFocus();
            } else if (TextUtils.isEmpty(rentalPropertyTypeBinding.etAvailableFrom.getText())) {
                rentalPropertyTypeBinding.etAvailableFrom.setError(firebaseRemoteConfig.getString("invalid_field"));
                rentalPropertyTypeBinding.etAvailableFrom.requestFocus();
            } else if (TextUtils.isEmpty(rentalPropertyTypeBinding.etHowOld.getText())) {
                rentalPropertyTypeBinding.etHowOld.setError(firebaseRemoteConfig.getString("invalid_field"));
                rentalPropertyTypeBinding.etHowOld.requestFocus();
            } else if (TextUtils.isEmpty(rentalPropertyTypeBinding.etExpectedRent.getText())) {
                rentalPropertyTypeBinding.etExpectedRent.setError(firebaseRemoteConfig.getString("invalid_field"));
                rentalPropertyTypeBinding.etExpectedRent.requestFocus();
            } else if (rentalPropertyTypeBinding.etAlternateNumber.getText().toString().length() > 0 && rentalPropertyTypeBinding.etAlternateNumber.getText().toString().length() < 10) {
                rentalPropertyTypeBinding.etAlternateNumber.setError(firebaseRemoteConfig.getString("mobile_number_error"));
                rentalPropertyTypeBinding.etAlternateNumber.requestFocus();
            } else if (TextUtils.isEmpty(rentalPropertyTypeBinding.etDescription.getText()) || rentalPropertyTypeBinding.etDescription.getText().toString().length() < 10) {
                rentalPropertyTypeBinding.etDescription.setError(firebaseRemoteConfig.getString("minimum_description"));
                rentalPropertyTypeBinding.etDescription.requestFocus();
            } else {
                rentalAdModel.setAdTitle(rentalPropertyTypeBinding.etAdTitle.getText().toString());
                // These ids come from the dialog callbacks. The room type id stays 0 when the room
                // type layout was hidden, because openPropType resets it on every type choice.
                rentalAdModel.setMasterRentalPropertyCategoryId(selectedPropCategoryId);
                rentalAdModel.setMasterRentalPropertyTypeId(selectedPropTypeId);
                rentalAdModel.setMasterPropertyLayoutId(selectedRoomTypeId);
                rentalAdModel.setMasterFurnishedLevelId(selectedFurnishedLevelId);
                // Area, maintenance cost and security deposit are optional and are set only when
                // non-empty, so the model otherwise keeps its earlier values. The raw text is
                // parsed directly, so each field must hold a plain integer.
                if (!TextUtils.isEmpty(rentalPropertyTypeBinding.etAreaSqFt.getText()))
                    rentalAdModel.setRentalArea(Long.parseLong(rentalPropertyTypeBinding.etAreaSqFt.getText().toString()));
                rentalAdModel.setAvailableFrom(rentalPropertyTypeBinding.etAvailableFrom.getText().toString());
                rentalAdModel.setPropertyAgeRangeId(selectedPropAgeRangeId);
                // Expected rent is guaranteed non-empty by the validation above and is parsed as a
                // long, whereas maintenance cost and deposit are parsed as ints.
                rentalAdModel.setExpectedRent(Long.parseLong(rentalPropertyTypeBinding.etExpectedRent.getText().toString()));
                if (!TextUtils.isEmpty(rentalPropertyTypeBinding.etMaintenanceCost.getText()))
                    rentalAdModel.setMaintenanceCostPerMonth(Integer.parseInt(rentalPropertyTypeBinding.etMaintenanceCost.getText().toString()));
                rentalAdModel.setSecurityDepositType(rentalPropertyTypeBinding.multiBtnSecurityDeposit.getValue() == 0 ? "fixed" : "number_of_months");
                if (!TextUtils.isEmpty(rentalPropertyTypeBinding.etSecurityDeposit.getText()))
                    rentalAdModel.setSecurityDeposit(Integer.parseInt(rentalPropertyTypeBinding.etSecurityDeposit.getText().toString()));
                rentalAdModel.setContactNumber(rentalPropertyTypeBinding.etContactNumber.getText().toString());
                rentalAdModel.setAlternateContactNumber(rentalPropertyTypeBinding.etAlternateNumber.getText().toString());
                rentalAdModel.setDescription(rentalPropertyTypeBinding.etDescription.getText().toString());
                // The tenant flags are written only when the block is visible. For a category
                // without tenant types, the model keeps whatever flags it already had.
                if (rentalPropertyTypeBinding.layoutTenantType.getVisibility() == View.VISIBLE) {
                    rentalAdModel.setForBoys(rentalPropertyTypeBinding.cbMale.isChecked());
                    rentalAdModel.setForGirls(rentalPropertyTypeBinding.cbFemale.isChecked());
                    rentalAdModel.setForFamily(rentalPropertyTypeBinding.cbFamily.isChecked());
                    rentalAdModel.setOnlyVegetarians(rentalPropertyTypeBinding.cbVegan.isChecked());
                }
                // The unit of measurement and the currency are fixed strings, not choices made on
                // this screen.
                rentalAdModel.setUnitOfMeasurement("sqfts");
                rentalAdModel.setCurrency("INR");

                // False here, where the address step passes true, tells the host which step is
                // reporting.
                rentalClickInterface.onContinueClicked(rentalAdModel, false);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            rentalClickInterface = (RentalClickInterface) context;
        } catch (ClassCastException e) {
            // The host activity must implement RentalClickInterface; if it does not, the failure
            // happens here with the host named in the message, not on a later tap.
            throw new ClassCastException(context.toString() + " must implement RentalClickInterface");
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only ACTION_UP opens a picker, so one tap opens one dialog. Returning true for every
        // event keeps the EditText from handling the touch itself, so it never starts text entry,
        // and the keyboard is closed afterwards.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            switch (view.getId()) {
                case R.id.etAvailableFrom:
                    calenderRequest();
                    break;
                case R.id.etPropCategory:
                    openPropCategory();
                    break;
                case R.id.etPropType:
                    openPropType();
                    break;
                case R.id.etRoomType:
                    openRoomType();
                    break;
                case R.id.etFurnishedLevel:
                    openFurnishedLevel();
                    break;
                case R.id.etHowOld:
                    openHowOld();
                    break;
            }
            new PGOUtils().closeKeyboard(getActivity(), view);
        }
        return true;
    }

    void calenderRequest() {
        Calendar c = Calendar.getInstance();
        // The picker opens on today's date, and its callback adds 1 to the zero-based month to
        // match the default text format.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (datePicker, year, month, dayOfMonth) -> rentalPropertyTypeBinding.etAvailableFrom.setText(String.format(Locale.ENGLISH, "%d-%d-%d", dayOfMonth, (month + 1), year)), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Setting the minimum to the current moment stops past days from being chosen, though
        // today itself stays selectable.
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
        // The dialog cannot be dismissed by tapping outside, so it closes only through its own
        // buttons.
        datePickerDialog.setCancelable(false);
        datePickerDialog.setTitle("");
        datePickerDialog.show();
    }

    private void openHowOld() {
        ArrayList<PropertyAgeRange> propertyAgeRangeList = mastersList.getPropertyAgeRanges();
        // Names are copied in list order, so dialog row i matches list entry i when the callback
        // looks up the id.
        String[] propertyAgeRange = new String[propertyAgeRangeList.size()];
        for (int i = 0; i < propertyAgeRangeList.size(); i++) {
            propertyAgeRange[i] = propertyAgeRangeList.get(i).getName();
        }

        ArrayAdapter<String> propertyAgeRangeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_item);
        propertyAgeRangeAdapter.addAll(propertyAgeRange);

        AlertDialog.Builder builderHowOld = new AlertDialog.Builder(getActivity());
        builderHowOld.setTitle(firebaseRemoteConfig.getString("select_prop_age_range"));

        builderHowOld.setAdapter(propertyAgeRangeAdapter, (dialogInterface, i) -> {
            String strName = propertyAgeRangeAdapter.getItem(i);
            // Only the id is kept for submit; the field text is what the validation checks.
            selectedPropAgeRangeId = propertyAgeRangeList.get(i).getId();
            rentalPropertyTypeBinding.etHowOld.setText(strName);
            // Clearing the error removes any message left by an earlier failed submit.
            rentalPropertyTypeBinding.etHowOld.setError(null);
            rentalPropertyTypeBinding.etHowOld.requestFocus();
        });
        builderHowOld.setCancelable(false).show();
    }

    private void openFurnishedLevel() {
        ArrayList<FurnishedLevel> furnishedLevelList = mastersList.getFurnishedLevels();
        // Same index-matching as the age range list: row i of the dialog is entry i of the
        // furnished levels.
        String[] furnishedLevel = new String[furnishedLevelList.size()];
        for (int i = 0; i < furnishedLevelList.size(); i++) {
            furnishedLevel[i] = furnishedLevelList.get(i).getName();
        }

        ArrayAdapter<String> furnishedLevelAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_item);
        furnishedLevelAdapter.addAll(furnishedLevel);

        AlertDialog.Builder builderFurnished = new AlertDialog.Builder(getActivity());
        builderFurnished.setTitle(firebaseRemoteConfig.getString("select_furnished_level"));

        builderFurnished.setAdapter(furnishedLevelAdapter, (dialogInterface, i) -> {
            String strName = furnishedLevelAdapter.getItem(i);
            // The chosen furnished level's id is stored for submit, and its name fills the field.
            selectedFurnishedLevelId = furnishedLevelList.get(i).getId();
            rentalPropertyTypeBinding.etFurnishedLevel.setText(strName);
            rentalPropertyTypeBinding.etFurnishedLevel.setError(null);
            rentalPropertyTypeBinding.etFurnishedLevel.requestFocus();
        });
        builderFurnished.setCancelable(false).show();
    }

    private void openRoomType() {
        // Room types depend on both the category and the type, so both fields must be filled
        // before the stored positions are used to find the layouts.
        if (TextUtils.isEmpty(rentalPropertyTypeBinding.etPropCategory.getText())) {
            rentalPropertyTypeBinding.etPropCategory.requestFocus();
            rentalPropertyTypeBinding.etPropCategory.setError(firebaseRemoteConfig.getString("invalid_field"));
        } else if (TextUtils.isEmpty(rentalPropertyTypeBinding.etPropType.getText())) {
            rentalPropertyTypeBinding.etPropType.requestFocus();
            rentalPropertyTypeBinding.etPropType.setError(firebaseRemoteConfig.getString("invalid_field"));
        } else {
            // The stored positions are trusted as indexes here. They stay in step because choosing
            // a category clears the type text, which blocks this branch until a new type is
            // picked.
            ArrayList<RentalLayouts> rentalLayoutsList = mastersList.getRentalCategories().get(propCategoryPosition).getRentalTypes().get(propTypePosition).getRentalLayouts();
            String[] rentalLayouts = new String[rentalLayoutsList.size()];
            for (int i = 0; i < rentalLayoutsList.size(); i++) {
                rentalLayouts[i] = rentalLayoutsList.get(i).getName();
            }

            ArrayAdapter<String> roomTypeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_item);
            roomTypeAdapter.addAll(rentalLayouts);

            AlertDialog.Builder builderRoomType = new AlertDialog.Builder(getActivity());
            builderRoomType.setTitle(firebaseRemoteConfig.getString("select_room_type"));

            builderRoomType.setAdapter(roomTypeAdapter, (dialogInterface, i) -> {
                String strName = roomTypeAdapter.getItem(i);
                // The id comes from the same layout list that filled the adapter, so row i maps to
                // layout i.
                selectedRoomTypeId = rentalLayoutsList.get(i).getId();
                rentalPropertyTypeBinding.etRoomType.setText(strName);
                rentalPropertyTypeBinding.etRoomType.setError(null);
                rentalPropertyTypeBinding.etRoomType.requestFocus();
            });
            builderRoomType.setCancelable(false).show();
        }
    }

    private void openPropType() {
        // Types belong to a category, so nothing opens until a category has been chosen and
        // propCategoryPosition is set.
        if (TextUtils.isEmpty(rentalPropertyTypeBinding.etPropCategory.getText())) {
            rentalPropertyTypeBinding.etPropCategory.requestFocus();
            rentalPropertyTypeBinding.etPropCategory.setError(firebaseRemoteConfig.getString("invalid_field"));
        } else {
            // propCategoryPosition selects which category's types are offered.
            ArrayList<RentalTypes> rentalTypeList = mastersList.getRentalCategories().get(propCategoryPosition).getRentalTypes();
            String[] rentalTypes = new String[rentalTypeList.size()];
            for (int i = 0; i < rentalTypeList.size(); i++) {
                rentalTypes[i] = rentalTypeList.get(i).getName();
            }

            ArrayAdapter<String> propTypeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_item);
            propTypeAdapter.addAll(rentalTypes);

            AlertDialog.Builder builderPropertyType = new AlertDialog.Builder(getActivity());
            builderPropertyType.setTitle(firebaseRemoteConfig.getString("select_prop_type"));

            // The lambda parameter has the same name as the field, so the field is written through
            // this.propTypePosition.
            builderPropertyType.setAdapter(propTypeAdapter, (dialogInterface, propTypePosition) -> {
                String strName = propTypeAdapter.getItem(propTypePosition);
                this.propTypePosition = propTypePosition;
                selectedPropTypeId = rentalTypeList.get(propTypePosition).getId();
                rentalPropertyTypeBinding.etPropType.setText(strName);
                rentalPropertyTypeBinding.etPropType.setError(null);
                rentalPropertyTypeBinding.etPropType.requestFocus();
                // A new type makes the earlier room type invalid, so both its text and its id are
                // cleared.
                rentalPropertyTypeBinding.etRoomType.setText(null);
                selectedRoomTypeId = 0;

                // A type with no rental layouts hides the room type field. That also makes submit
                // skip the room type check and send a room type id of 0.
                if (mastersList.getRentalCategories().get(propCategoryPosition).getRentalTypes().get(this.propTypePosition).getRentalLayouts().size() == 0)
                    rentalPropertyTypeBinding.tilRoomType.setVisibility(View.GONE);
                else
                    rentalPropertyTypeBinding.tilRoomType.setVisibility(View.VISIBLE);
            });
            builderPropertyType.setCancelable(false).show();
        }
    }

    private void openPropCategory() {
        // Category names are copied in list order, so the dialog row index doubles as the category
        // index used by the type and room pickers.
        ArrayList<RentalCategories> rentalCategoryList = mastersList.getRentalCategories();
        String[] rentalCategories = new String[rentalCategoryList.size()];
        for (int i = 0; i < rentalCategoryList.size(); i++) {
            rentalCategories[i] = rentalCategoryList.get(i).getName();
        }

        ArrayAdapter<String> propCategoryAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.select_dialog_item);
        propCategoryAdapter.addAll(rentalCategories);

        AlertDialog.Builder builderPropertyCategory = new AlertDialog.Builder(getActivity());
        builderPropertyCategory.setTitle(firebaseRemoteConfig.getString("select_prop_category"));

        builderPropertyCategory.setAdapter(propCategoryAdapter, (dialogInterface, propCategoryPosition) -> {
            String strName = propCategoryAdapter.getItem(propCategoryPosition);
            // The lambda parameter shadows the field, hence the explicit this.
            this.propCategoryPosition = propCategoryPosition;
            selectedPropCategoryId = rentalCategoryList.get(propCategoryPosition).getId();
            rentalPropertyTypeBinding.etPropCategory.setText(strName);
            rentalPropertyTypeBinding.etPropCategory.setError(null);
            rentalPropertyTypeBinding.etPropCategory.requestFocus();
            // Clearing the type and room texts forces both to be picked again for the new
            // category, because submit and openRoomType both require a non-empty type.
            rentalPropertyTypeBinding.etPropType.setText(null);
            rentalPropertyTypeBinding.etRoomType.setText(null);

            // The tenant block follows the category flag, which also decides whether submit checks
            // and writes the tenant flags.
            if (rentalCategoryList.get(propCategoryPosition).isShowTenantTypes()) {
                rentalPropertyTypeBinding.layoutTenantType.setVisibility(View.VISIBLE);
            } else {
                rentalPropertyTypeBinding.layoutTenantType.setVisibility(View.GONE);
            }
        });
        // Like the other pickers, this dialog cannot be dismissed by tapping outside it.
        builderPropertyCategory.setCancelable(false).show();
    }
}
