/*
 * Lets the user edit a search query received as the "query" extra, then runs either a stay search
 * or a rental search from it. onCreate loads the master lists and fills the controls from the
 * query through setQuery before it attaches the checkbox and duration listeners, so those initial
 * values do not fire the handlers. From then on, the listeners on the chips, checkboxes, duration
 * field and price bar keep isDaily, isMonthly, stayTypesMap, propertyPrefixes, checkedRoomCat, the
 * price bounds and the check-in parts in step with the screen. applySearchPreferences reads that
 * state back. The stay branch writes it into the same QueryModel and opens ResultActivity through
 * the launcher, and the rental branch builds a new RentalQueryModel and opens
 * RentalResultsActivity. One launcher callback serves both the place autocomplete screen and
 * ResultActivity, and it tells them apart by the "request_type" extra.
 */
package com.lanvaria.pgo54955240.searchpreferences;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static java.util.Arrays.asList;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.chip.Chip;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.common.rangebar.OnRangeChangedListener;
import com.lanvaria.pgo54955240.common.rangebar.RangeSeekBar;
import com.lanvaria.pgo54955240.databinding.ActivitySearchPreferencesBinding;
import com.lanvaria.pgo54955240.results.RentalResultsActivity;
import com.lanvaria.pgo54955240.results.ResultActivity;
import com.lanvaria.pgo54955240.results.model.QueryModel;
import com.lanvaria.pgo54955240.results.model.RentalQueryModel;
import com.lanvaria.pgo54955240.splash.model.MastersList;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class SearchPreferencesActivity extends PGOActivity {

    ActivitySearchPreferencesBinding searchPreferencesBinding;
    /**
     * Source of every user-facing error and snackbar text shown by this screen, looked up by key.
     */
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * One launcher is shared by the place autocomplete screen and ResultActivity, so its callback
     * must tell the two kinds of result apart.
     */
    private ActivityResultLauncher searchPrefsActivityLauncher;

    /**
     * Place fields requested from autocomplete; the result callback reads the address, the
     * coordinates, the name and the address components, so all four must stay listed.
     */
    List fields = asList(Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS);

    /**
     * Stay type names in master-list order, kept parallel to isStayTypeChecked; chip tags are
     * indexes into both arrays.
     */
    String[] stayTypes;
    private static final RectangularBounds BOUNDS_INDIA = RectangularBounds.newInstance(
            new LatLng(23.63936, 68.14712),
            new LatLng(28.20453, 97.34466));
    /**
     * Masters supply stay types, rental types, the price bounds per mode and the duration and
     * check-in limits used throughout.
     */
    MastersList mastersList;
    /**
     * Edited in place; the stay branch of applySearchPreferences sends this same object on to
     * ResultActivity.
     */
    QueryModel query;
    /**
     * Selected stay type name mapped to its id, in the order of selection; its key set and its
     * values are flattened into comma lists on apply.
     */
    LinkedHashMap stayTypesMap = new LinkedHashMap();
    /**
     * Property prefixes of the selected stay types; applySearchPreferences works on a copy, so
     * gender choices never change this set.
     */
    Set propertyPrefixes = new LinkedHashSet();
    Set tenantTypes = new LinkedHashSet();
    /**
     * Ids of the checked room category chips, rebuilt whenever setRoomCategories redraws the
     * chips.
     */
    Set checkedRoomCat;
    /**
     * Ids of the checked commercial property type chips; reset each time setCommercialTypes
     * rebuilds the chips.
     */
    Set selectedRentalRoomTypeIds;
    /**
     * isDaily and isMonthly pick the mode: exactly one true means daily-only or monthly-only, and
     * both or neither true means a combined range with the duration and dates disabled.
     */
    boolean isDaily;
    boolean isMonthly;
    boolean[] isStayTypeChecked;
    /**
     * Current price bounds, shown in tvPriceRange and written into the query on apply.
     */
    int minPrice;
    int maxPrice;
    /**
     * Last check-in as day, 0-based month and year; checkInDate of 0 means no date is stored yet.
     */
    private int checkInDate;
    private int checkInMonth;
    private int checkInYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchPreferencesBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_preferences);
        setSupportActionBar(searchPreferencesBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The query must be present; setQuery skips everything when it is null, and later handlers
        // dereference it.
        query = getIntent().getParcelableExtra("query");
        mastersList = MastersList.getMastersList(this);
        // Both arrays are sized from the master list before setQuery fills them by index.
        stayTypes = new String[mastersList.getStayTypes().size()];
        isStayTypeChecked = new boolean[mastersList.getStayTypes().size()];
        // Runs before the listeners below are attached, so setting the checkboxes and the duration
        // text here does not trigger setDateRange or the TextWatcher.
        setQuery();


        searchPreferencesBinding.etLocation.setOnClickListener(view -> {
            locationSearch();
        });

        searchPreferencesBinding.btnApplyFilters.setOnClickListener(view -> {
            applySearchPreferences();
        });

        // Value 0 is the stay search, and any other value is the rental search;
        // applySearchPreferences branches on the same value.
        searchPreferencesBinding.multiBtnStayType.setValue(0);
        searchPreferencesBinding.layoutStayTypes.setVisibility(VISIBLE);
        searchPreferencesBinding.layoutRentals.setVisibility(GONE);
        searchPreferencesBinding.multiBtnStayType.setOnValueChangedListener(value -> {
            if (value == 0) {
                searchPreferencesBinding.layoutStayTypes.setVisibility(VISIBLE);
                searchPreferencesBinding.layoutRentals.setVisibility(GONE);
            } else {
                searchPreferencesBinding.layoutRentals.setVisibility(VISIBLE);
                searchPreferencesBinding.layoutStayTypes.setVisibility(GONE);
            }
        });

        searchPreferencesBinding.chipResidential.setChecked(true);
        searchPreferencesBinding.layoutTenantType.setVisibility(VISIBLE);
        searchPreferencesBinding.layoutCommercial.setVisibility(GONE);
        // Only the first checked chip is inspected: if it is the residential chip the tenant
        // options show, and otherwise, including when nothing is checked, the commercial chips are
        // rebuilt and any earlier commercial selection is dropped.
        searchPreferencesBinding.cgRentalTypes.setOnCheckedChangeListener((group, checkedId) -> {
            List<Integer> checkedIds = group.getCheckedChipIds();
            if (checkedIds.size() > 0 && checkedIds.get(0) == R.id.chip_residential) {
                searchPreferencesBinding.layoutTenantType.setVisibility(VISIBLE);
                searchPreferencesBinding.layoutCommercial.setVisibility(GONE);
            } else {
                searchPreferencesBinding.layoutCommercial.setVisibility(VISIBLE);
                searchPreferencesBinding.layoutTenantType.setVisibility(GONE);
                setCommercialTypes();
            }
        });

        searchPreferencesBinding.cbDaily.setOnCheckedChangeListener((compoundButton, b) -> {
            isDaily = b;
            setDateRange();
        });

        searchPreferencesBinding.cbMonthly.setOnCheckedChangeListener((compoundButton, b) -> {
            isMonthly = b;
            setDateRange();
        });

        // Choosing a check-in date needs a duration, because setDateInView derives the check-out
        // date from it.
        searchPreferencesBinding.etCheckIn.setOnClickListener(v -> {
            if (TextUtils.isEmpty(searchPreferencesBinding.etDuration.getText())) {
                searchPreferencesBinding.etDuration.setError(remoteConfig.getString("invalid_field"));
                searchPreferencesBinding.etDuration.requestFocus();
            } else {
                calenderRequest();
            }
        });

        searchPreferencesBinding.etDuration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Typing "0" clears the field. The setText call re-enters this watcher with empty
                // text, which clears the dates, and resetting checkInDate keeps a later entry from
                // bringing the old date back.
                if (charSequence.toString().equalsIgnoreCase("0")) {
                    searchPreferencesBinding.etDuration.setText("");
                    checkInDate = 0;
                    removeCheckInDate();
                } else {
                    if (charSequence.toString().trim().length() > 0) {
                        // With a date already chosen, setDateInView is run again only so that
                        // setCheckoutDate recalculates check-out for the new duration.
                        if (checkInDate != 0) {
                            setDateInView(checkInYear, checkInMonth, checkInDate);
                        }
                    } else {
                        removeCheckInDate();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The limit is checked only when exactly one mode is on. For example, with a daily
                // maximum of 30, typing 45 shows the error with "30 days from now" and clears the
                // field, and the watcher then runs again on the empty text.
                if (editable.toString().length() > 0) {
                    if (isDaily && !isMonthly) {
                        if (Integer.parseInt(editable.toString()) >
                                mastersList.getDailyMaxCheckOutDays()) {
                            searchPreferencesBinding.etDuration.setError(remoteConfig.getString("max_checkout_days_error")
                                    + mastersList.getDailyMaxCheckOutDays() + " days from now");
                            searchPreferencesBinding.etDuration.setText("");
                            searchPreferencesBinding.etDuration.requestFocus();
                        } else {
                            searchPreferencesBinding.etCheckIn.setEnabled(true);
                            searchPreferencesBinding.etCheckOut.setEnabled(true);
                        }
                    } else if (isMonthly && !isDaily) {
                        if (Integer.parseInt(editable.toString()) >
                                mastersList.getMonthlyMaxCheckOutMonths()) {
                            searchPreferencesBinding.etDuration.setError(remoteConfig.getString("max_checkout_days_error")
                                    + mastersList.getMonthlyMaxCheckOutMonths() + " months from now");
                            searchPreferencesBinding.etDuration.setText("");
                            searchPreferencesBinding.etDuration.requestFocus();
                        } else {
                            searchPreferencesBinding.etCheckIn.setEnabled(true);
                            searchPreferencesBinding.etCheckOut.setEnabled(true);
                        }
                    }
                }
            }
        });

        searchPrefsActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (result.getResultCode() == Activity.RESULT_OK && data != null) {
                        // ResultActivity reports a booking by this extra; its booking and property
                        // ids go out as a sticky ChangeTabPosition event and this screen closes.
                        if ("BOOKING_CREATED".equals(result.getData().getStringExtra("request_type"))) {
                            EventBus.getDefault().postSticky(
                                    new ChangeTabPosition("BOOKINGS", true,
                                            data.getStringExtra("booking_id"), data.getStringExtra("property_id")));
                            finish();
                        } else {
                            // Any other successful result with data is treated as an autocomplete
                            // place; if it cannot be read, a snackbar is shown and the query stays
                            // as it was.
                            Place place = null;
                            try {
                                place = Autocomplete.getPlaceFromIntent(data);
                            } catch (Exception e) {
                                PGOUtils.showSnackBar(searchPreferencesBinding.layoutSearchPrefs, remoteConfig.getString("error_occurred"));
                                return;
                            }
                            searchPreferencesBinding.etLocation.setText(place.getAddress());
                            query.setLocationName(place.getName());
                            query.setAddress(place.getAddress());
                            query.setLocation(place.getAddress());
                            query.setLatitude(String.valueOf(place.getLatLng().latitude));
                            query.setLongitude(String.valueOf(place.getLatLng().longitude));
                            // The search-by and region fields are cleared first, so values from an
                            // earlier place do not survive when the new place lacks a matching
                            // component.
                            query.setSearchBy("");
                            query.setCountry("");
                            query.setState("");
                            query.setCity("");
                            query.setArea("");
                            query.setRecentSearchId("");
                            query.setRecentTopCityId("");
                            // Each component is classified by its first type only. Every match
                            // overwrites searchBy, so the value left is that of the last component
                            // visited, and any type outside the three named ones counts as an area
                            // with "latlng".
                            Collections.reverse(place.getAddressComponents().asList());
                            for (int i = 0; i < place.getAddressComponents().asList().size(); i++) {
                                switch ((place.getAddressComponents().asList().get(i)).getTypes().get(0)) {
                                    case "country":
                                        query.setSearchBy("country");
                                        query.setCountry((place.getAddressComponents().asList().get(i)).getName());
                                        break;
                                    case "administrative_area_level_1":
                                        query.setSearchBy("state");
                                        query.setState((place.getAddressComponents().asList().get(i)).getName());
                                        break;
                                    case "locality":
                                        query.setSearchBy("city");
                                        query.setCity((place.getAddressComponents().asList().get(i)).getName());
                                        break;
                                    default:
                                        query.setSearchBy("latlng");
                                        query.setArea((place.getAddressComponents().asList().get(i)).getName());
                                }
                            }

                        }
                    } else if (result.getResultCode() == AutocompleteActivity.RESULT_ERROR) {
                        PGOUtils.showSnackBar(searchPreferencesBinding.layoutSearchPrefs, remoteConfig.getString("error_occurred"));
                    }
                });

        // Places must be initialized before an autocomplete intent is built in locationSearch;
        // here it uses the string from PGOUtils.getDingDong.
        if (!Places.isInitialized()) {
            Places.initialize(this, PGOUtils.getDingDong(this));
        }
    }

    /**
     * Builds one checkable chip per property type of the rental type named "Commercial", matched
     * without regard to case, tagging each chip with its type id so the listener can add or remove
     * that id.
     */
    private void setCommercialTypes() {
        selectedRentalRoomTypeIds = new LinkedHashSet();
        searchPreferencesBinding.cgCommercial.removeAllViews();
        for (int i = 0; i < mastersList.getRentalTypes().size(); i++) {
            if (mastersList.getRentalTypes().get(i).getName().equalsIgnoreCase("Commercial")) {
                for (int j = 0; j < mastersList.getRentalTypes().get(i).getRentalPropertyTypes().size(); j++) {
                    Chip chip = (Chip) getLayoutInflater().inflate(2131558676,
                            searchPreferencesBinding.cgCommercial, false);
                    chip.setText(mastersList.getRentalTypes().get(i).getRentalPropertyTypes().get(j).getName());
                    chip.setId(ViewCompat.generateViewId());
                    chip.setTag(mastersList.getRentalTypes().get(i).getRentalPropertyTypes().get(j).getId());
                    chip.setCheckable(true);
                    searchPreferencesBinding.cgCommercial.addView(chip);
                    chip.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                        if (isChecked) {
                            selectedRentalRoomTypeIds.add(compoundButton.getTag());
                        } else {
                            selectedRentalRoomTypeIds.remove(compoundButton.getTag());
                        }
                    });
                }
            }
            searchPreferencesBinding.cgCommercial.invalidate();
        }
    }

    /**
     * setStayTypes must run before setRoomCategories, because it stores the room categories on the
     * query that setRoomCategories draws from. A failure in setPriceRangeBar is only printed, so
     * the rest of the form still fills.
     */
    private void setQuery() {
        if (query != null) {
            searchPreferencesBinding.etLocation.setText(query.getLocation());
            setStayTypes();
            setRoomCategories();
            try {
                setPriceRangeBar();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A stored duration of 0 counts as unset and shows 1.
            searchPreferencesBinding.etDuration.setText(
                    query.getDuration() != 0 ? "" + query.getDuration() : "1");

            if (query.getCheckInTime() != null) {
                searchPreferencesBinding.etCheckIn.setText(query.getCheckInTime());
                searchPreferencesBinding.etCheckOut.setText(query.getCheckOutTime() != null ?
                        query.getCheckOutTime() : "");
            } else {
                // Without a saved check-in, the form starts at today, and setDateInView also fills
                // check-out from the duration shown above.
                final Calendar cal = Calendar.getInstance();
                int pYear = cal.get(Calendar.YEAR);
                int pMonth = cal.get(Calendar.MONTH);
                int pDate = cal.get(Calendar.DATE);
                setDateInView(pYear, pMonth, pDate);
            }
            // The query counts guests from 1, while the button is 0-based; for example, 3 guests
            // selects index 2, and apply adds 1 back. A count of 0 also selects index 0.
            searchPreferencesBinding.multiBtnNoGuests.setValue(query.getNumberOfGuests() == 0 ? 0 :
                    (query.getNumberOfGuests() - 1));
            searchPreferencesBinding.multiBtnRoomType.enableMultipleChoice(true);
            // This mirrors applySearchPreferences: "1" is button 0, "0" is button 1, and "2" or
            // null means both. Any other value leaves the button as it is.
            if (query.getAcType() != null) {
                if (query.getAcType().equalsIgnoreCase("0")) {
                    searchPreferencesBinding.multiBtnRoomType.setValue(1);
                } else if (query.getAcType().equalsIgnoreCase("1")) {
                    searchPreferencesBinding.multiBtnRoomType.setValue(0);
                } else if (query.getAcType().equalsIgnoreCase("2")) {
                    searchPreferencesBinding.multiBtnRoomType.setStates(new boolean[]{true, true});
                }
            } else {
                searchPreferencesBinding.multiBtnRoomType.setStates(new boolean[]{true, true});
            }
            searchPreferencesBinding.multiBtnPriorityType.setValue(query.getVerified());
        }

    }

    private void setStayTypes() {
        // propCategory holds names separated by commas. Each name is trimmed and compared with the
        // master names without regard to case; for example, "PG, Hostel" checks both matching stay
        // types.
        if (query.getPropCategory() != null && query.getPropCategory().length() > 0) {
            LinkedHashMap roomCategories = new LinkedHashMap();
            List<String> stayTypeList = asList((query.getPropCategory()).split(","));
            for (int i = 0; i < mastersList.getStayTypes().size(); i++) {
                stayTypes[i] = mastersList.getStayTypes().get(i).getName();
                for (int j = 0; j < stayTypeList.size(); j++) {
                    if (stayTypeList.get(j).trim().equalsIgnoreCase(stayTypes[i])) {
                        isStayTypeChecked[i] = true;
                        stayTypesMap.put(mastersList.getStayTypes().get(i).getName(),
                                mastersList.getStayTypes().get(i).getId());
                        propertyPrefixes.add(mastersList.getStayTypes().get(i).getPropertyPrefix());
                        // Room categories of all matched stay types merge into one map keyed by
                        // id, so a category shared by two stay types appears once.
                        for (int k = 0; k < mastersList.getStayTypes().get(i).getRoomCategories().size(); k++) {
                            roomCategories.put(mastersList.getStayTypes().get(i).getRoomCategories().get(k).getId(),
                                    mastersList.getStayTypes().get(i).getRoomCategories().get(k).getName());
                        }
                    }
                }
            }
            query.setRoomCategory(roomCategories);
        } else {
            try {
                for (int i = 0; i < mastersList.getStayTypes().size(); i++) {
                    stayTypes[i] = mastersList.getStayTypes().get(i).getName();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        searchPreferencesBinding.chipStayType.removeAllViews();
        for (int i = 0; i < stayTypes.length; i++) {
            Chip chip = (Chip) getLayoutInflater().inflate(2131558676,
                    searchPreferencesBinding.chipStayType, false);
            chip.setText(stayTypes[i]);
            chip.setId(ViewCompat.generateViewId());
            chip.setTag(i);
            chip.setCheckable(true);
            // The initial check is set before the listener is attached, so it does not run
            // updateSelectedStayTypes; the selection state was already recorded above.
            if (isStayTypeChecked[i]) {
                chip.setChecked(true);
            }
            chip.setOnCheckedChangeListener((compoundButton, isChecked)
                    -> updateSelectedStayTypes(isChecked, (Integer) compoundButton.getTag()));
            searchPreferencesBinding.chipStayType.addView(chip);

        }
        searchPreferencesBinding.chipStayType.invalidate();
        // The gender chips are restored from the saved prefixes, where "BH" and "GH" are the
        // values applySearchPreferences writes for the male and female chips.
        if (query.getPropertyPrefixes() != null) {
            if (query.getPropertyPrefixes().contains("BH")) {
                searchPreferencesBinding.chipMale.setChecked(true);
            }
            if (query.getPropertyPrefixes().contains("GH")) {
                searchPreferencesBinding.chipFemale.setChecked(true);
            }
        }
    }

    /**
     * Updates the selection for one chip, then rebuilds the room categories from all selected stay
     * types in master order and redraws the room chips.
     */
    private void updateSelectedStayTypes(boolean isChecked, int index) {
        if (isChecked) {
            isStayTypeChecked[index] = true;
            stayTypesMap.put(mastersList.getStayTypes().get(index).getName(),
                    mastersList.getStayTypes().get(index).getId());
            propertyPrefixes.add(mastersList.getStayTypes().get(index).getPropertyPrefix());
        } else {
            isStayTypeChecked[index] = false;
            stayTypesMap.remove(mastersList.getStayTypes().get(index).getName());
            propertyPrefixes.remove(mastersList.getStayTypes().get(index).getPropertyPrefix());
        }

        LinkedHashMap roomCategories = new LinkedHashMap();
        for (int i = 0; i < mastersList.getStayTypes().size(); i++) {
            if (stayTypesMap.containsKey(mastersList.getStayTypes().get(i).getName())) {
                for (int j = 0; j < mastersList.getStayTypes().get(i).getRoomCategories().size(); j++) {
                    roomCategories.put(mastersList.getStayTypes().get(i).getRoomCategories().get(j).getId(),
                            mastersList.getStayTypes().get(i).getRoomCategories().get(j).getName());
                }
            }
        }
        query.setRoomCategory(roomCategories);
        // The key set prints as "[PG, Hostel]", and the brackets are cut off to give "PG, Hostel";
        // unlike the id lists, the spaces are kept, which setStayTypes allows for by trimming.
        query.setPropCategory(stayTypesMap.keySet().toString().substring(1,
                stayTypesMap.keySet().toString().length() - 1));
        // Redrawing re-seeds checkedRoomCat from the query's saved room category ids, so room
        // chips checked since the last apply are replaced by the saved ones.
        setRoomCategories();
    }

    private void setRoomCategories() {
        // The gender row shows when the category text contains "Hostel" or "PG" anywhere, as a
        // substring.
        if (query.getPropCategory() != null &&
                (query.getPropCategory().contains("Hostel") || query.getPropCategory().contains("PG"))) {
            searchPreferencesBinding.layoutGender.setVisibility(VISIBLE);
        } else {
            searchPreferencesBinding.layoutGender.setVisibility(GONE);
        }
        checkedRoomCat = new LinkedHashSet();
        LinkedHashMap roomCategories = query.getRoomCategory();
        searchPreferencesBinding.chipRoomType.removeAllViews();
        if (roomCategories.size() > 0) {
            searchPreferencesBinding.tvRoomCategory.setVisibility(VISIBLE);
        } else {
            searchPreferencesBinding.tvRoomCategory.setVisibility(GONE);
        }
        List roomCatValues = new ArrayList(roomCategories.values());
        List roomCatKeys = new ArrayList(roomCategories.keySet());
        for (int i = 0; i < roomCatValues.size(); i++) {
            Chip chip = (Chip) getLayoutInflater().inflate(2131558676, searchPreferencesBinding.chipRoomType, false);
            chip.setText((CharSequence) roomCatValues.get(i));
            chip.setTag(roomCatKeys.get(i));
            searchPreferencesBinding.chipRoomType.addView(chip);
            searchPreferencesBinding.chipRoomType.invalidate();
            // Saved ids are compared as strings against each chip key. A match is checked before
            // the listener exists, so it is added to checkedRoomCat by hand.
            if (query.getMasterRoomCategoryIds() != null &&
                    asList(query.getMasterRoomCategoryIds().split(",")).contains(String.valueOf(roomCatKeys.get(i)))) {
                chip.setChecked(true);
                checkedRoomCat.add(roomCatKeys.get(i));
            }
            chip.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                if (isChecked) {
                    checkedRoomCat.add(compoundButton.getTag());
                } else {
                    checkedRoomCat.remove(compoundButton.getTag());
                }
            });
        }

    }

    /**
     * Called whenever the daily or monthly box changes; it resets the dates to today and the price
     * range to the bounds of the new mode, dropping any range the user chose.
     */
    private void setDateRange() {
        // Setting the field to its own text fires the TextWatcher, so the current duration is
        // checked again against the limit of the new mode.
        searchPreferencesBinding.etDuration.setText(searchPreferencesBinding.etDuration.getText());

        final Calendar cal = Calendar.getInstance();
        int pYear = cal.get(Calendar.YEAR);
        int pMonth = cal.get(Calendar.MONTH);
        int pDate = cal.get(Calendar.DATE);
        setDateInView(pYear, pMonth, pDate);

        searchPreferencesBinding.tilDuration.setEnabled(true);
        searchPreferencesBinding.etCheckIn.setEnabled(true);
        searchPreferencesBinding.etCheckOut.setEnabled(true);
        searchPreferencesBinding.etDuration.setError(null);
        if (isDaily && !isMonthly) {
            searchPreferencesBinding.priceRangeBar.setRange(mastersList.getSearchDailyMinPrice(),
                    mastersList.getSearchDailyMaxPrice(), 100);
            minPrice = mastersList.getSearchDailyMinPrice();
            maxPrice = mastersList.getSearchDailyMaxPrice();
            searchPreferencesBinding.tvPriceRange.setText(String.format("\u20b9%s - \u20b9%s", minPrice, maxPrice));
            searchPreferencesBinding.priceRangeBar.setValue(minPrice, maxPrice);
            searchPreferencesBinding.tilDuration.setHint(getString(2131952018) + "( Max " +
                    mastersList.getDailyMaxCheckOutDays() + " days)");
        } else if (isMonthly && !isDaily) {
            searchPreferencesBinding.priceRangeBar.setRange(mastersList.getSearchMonthlyMinPrice(),
                    mastersList.getSearchMonthlyMaxPrice(), 100);
            minPrice = mastersList.getSearchMonthlyMinPrice();
            maxPrice = mastersList.getSearchMonthlyMaxPrice();
            searchPreferencesBinding.tvPriceRange.setText(String.format("\u20b9%s - \u20b9%s", minPrice, maxPrice));
            searchPreferencesBinding.priceRangeBar.setValue(minPrice, maxPrice);
            if (mastersList.getMonthlyMaxCheckOutMonths() == 1) {
                searchPreferencesBinding.tilDuration.setHint(getString(2131952021) + "( Max " +
                        mastersList.getMonthlyMaxCheckOutMonths() + " month)");
            } else {
                searchPreferencesBinding.tilDuration.setHint(getString(2131952021) + "( Max " +
                        mastersList.getMonthlyMaxCheckOutMonths() + " months)");
            }
        } else {
            searchPreferencesBinding.priceRangeBar.setRange(mastersList.getSearchDailyMinPrice(),
                    mastersList.getSearchMonthlyMaxPrice(), 100);
            minPrice = mastersList.getSearchDailyMinPrice();
            maxPrice = mastersList.getSearchMonthlyMaxPrice();
            searchPreferencesBinding.tvPriceRange.setText(String.format("\u20b9%s - \u20b9%s", minPrice, maxPrice));
            searchPreferencesBinding.priceRangeBar.setValue(minPrice, maxPrice);

            searchPreferencesBinding.tilDuration.setEnabled(false);
            searchPreferencesBinding.etCheckIn.setEnabled(false);
            searchPreferencesBinding.etCheckOut.setEnabled(false);
        }

        // With no duration, the dates are cleared and locked, which overrides the enabling done
        // above.
        if (TextUtils.isEmpty(searchPreferencesBinding.etDuration.getText())) {
            removeCheckInDate();
            searchPreferencesBinding.etCheckIn.setEnabled(false);
            searchPreferencesBinding.etCheckOut.setEnabled(false);
        }
    }

    private void removeCheckInDate() {
        searchPreferencesBinding.etCheckIn.setText("");
        searchPreferencesBinding.etCheckOut.setText("");
    }

    /**
     * Opens a date picker that starts from today. The latest date allowed depends on the mode, and
     * with both or neither mode no latest date is set.
     */
    void calenderRequest() {
        final Calendar cal = Calendar.getInstance();
        int pYear = cal.get(Calendar.YEAR);
        int pMonth = cal.get(Calendar.MONTH);
        int pDate = cal.get(Calendar.DATE);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (datePicker, year, month, day) -> {
            setDateInView(year, month, day);
        }, pYear, pMonth, pDate);

        long minTime = System.currentTimeMillis() - 1000;
        datePickerDialog.getDatePicker().setMinDate(minTime);
        if (isDaily && !isMonthly) {
            // The 24L keeps the product in long arithmetic; for example, 30 days gives
            // 2,592,000,000 ms, which is more than an int can hold.
            long maxTime = mastersList.getDailyMaxCheckInDays() * 24L * 60 * 60 * 1000;
            datePickerDialog.getDatePicker().setMaxDate(minTime + maxTime);
        } else if (isMonthly && !isDaily) {
            long maxTime = mastersList.getMonthlyMaxCheckInDays() * 24L * 60 * 60 * 1000;
            datePickerDialog.getDatePicker().setMaxDate(minTime + maxTime);
        }
        datePickerDialog.setCancelable(false);
        datePickerDialog.setTitle("");
        datePickerDialog.show();
        // The picker is moved to the previously chosen check-in, if any, once it is shown.
        if (checkInDate != 0) {
            datePickerDialog.updateDate(checkInYear, checkInMonth, checkInDate);
        }

    }

    /**
     * Stores the chosen date and shows it as day-month-year with two-digit day and month. The
     * month arrives 0-based, as in Calendar, so month index 8 is shown as "09".
     */
    private void setDateInView(int year, int month, int day) {
        checkInDate = day;
        checkInMonth = month;
        checkInYear = year;
        String varMonth = "" + (month + 1);
        String varDay = "" + day;
        if ((month + 1) < 10)
            varMonth = "0" + varMonth;
        if ((day < 10))
            varDay = "0" + varDay;
        searchPreferencesBinding.etCheckIn.setText(String.format(Locale.ENGLISH, "%s-%s-%d", varDay, varMonth, year));
        setCheckoutDate();
    }

    /**
     * Check-out is check-in plus the duration, in days for daily mode or months for monthly mode,
     * with 1 used when the field is empty. In both or neither mode nothing is added, so check-out
     * equals check-in.
     */
    private void setCheckoutDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(checkInYear, checkInMonth, checkInDate);
        if (isDaily && !isMonthly) {
            if (searchPreferencesBinding.etDuration.getText().toString().length() > 0) {
                calendar.add(Calendar.DATE, Integer.parseInt(searchPreferencesBinding.etDuration.getText().toString()));
            } else {
                calendar.add(Calendar.DATE, 1);
            }
        } else if (isMonthly && !isDaily) {
            if (searchPreferencesBinding.etDuration.getText().toString().length() > 0) {
                // Calendar.add moves into the next month or year as needed, and adding months
                // clamps the day; day 31 plus one month gives the last day of a shorter month.
                calendar.add(Calendar.MONTH, Integer.parseInt(searchPreferencesBinding.etDuration.getText().toString()));
            } else {
                calendar.add(Calendar.MONTH, 1);
            }
        }
        String varMonth = "" + (calendar.get(Calendar.MONTH) + 1);
        String varDay = "" + calendar.get(Calendar.DAY_OF_MONTH);
        if ((calendar.get(Calendar.MONTH) + 1) < 10)
            varMonth = "0" + varMonth;
        if ((calendar.get(Calendar.DAY_OF_MONTH) < 10))
            varDay = "0" + varDay;
        searchPreferencesBinding.etCheckOut.setText(String.format(Locale.ENGLISH, "%s-%s-%d", varDay,
                varMonth, calendar.get(Calendar.YEAR)));
    }

    /**
     * Sets the mode from the query's booking type: "daily", "monthly", or anything else, including
     * null, which means both. It sets the flags by hand because the checkbox listeners are not
     * attached yet.
     */
    private void setPriceRangeBar() {

        if (query.getBookingType() != null && query.getBookingType().equalsIgnoreCase("daily")) {
            isDaily = true;
            searchPreferencesBinding.cbDaily.setChecked(true);
            searchPreferencesBinding.tilDuration.setHint(getString(2131952018) + "( Max " +
                    mastersList.getDailyMaxCheckOutDays() + " days)");
            searchPreferencesBinding.priceRangeBar.setRange(mastersList.getSearchDailyMinPrice(),
                    mastersList.getSearchDailyMaxPrice(), 100);
            // A saved minimum of 0 counts as unset, and both bounds are replaced by the master
            // bounds for the mode.
            if (query.getMinPrice() == 0) {
                query.setMinPrice(mastersList.getSearchDailyMinPrice());
                query.setMaxPrice(mastersList.getSearchDailyMaxPrice());
            }
        } else if (query.getBookingType() != null && query.getBookingType().equalsIgnoreCase("monthly")) {
            isMonthly = true;
            searchPreferencesBinding.cbMonthly.setChecked(true);
            if (mastersList.getMonthlyMaxCheckOutMonths() == 1) {
                searchPreferencesBinding.tilDuration.setHint(getString(2131952021) + "( Max " +
                        mastersList.getMonthlyMaxCheckOutMonths() + " month)");
            } else {
                searchPreferencesBinding.tilDuration.setHint(getString(2131952021) + "( Max " +
                        mastersList.getMonthlyMaxCheckOutMonths() + " months)");
            }
            searchPreferencesBinding.priceRangeBar.setRange(mastersList.getSearchMonthlyMinPrice(),
                    mastersList.getSearchMonthlyMaxPrice(), 100);
            if (query.getMinPrice() == 0) {
                query.setMinPrice(mastersList.getSearchMonthlyMinPrice());
                query.setMaxPrice(mastersList.getSearchMonthlyMaxPrice());
            }
        } else {
            isMonthly = true;
            isDaily = true;
            searchPreferencesBinding.cbMonthly.setChecked(true);
            searchPreferencesBinding.cbDaily.setChecked(true);
            searchPreferencesBinding.tilDuration.setHint("");
            searchPreferencesBinding.priceRangeBar.setRange(mastersList.getSearchDailyMinPrice(),
                    mastersList.getSearchMonthlyMaxPrice(), 100);
            if (query.getMinPrice() == 0) {
                query.setMinPrice(mastersList.getSearchDailyMinPrice());
                query.setMaxPrice(mastersList.getSearchMonthlyMaxPrice());
            }
            searchPreferencesBinding.tilDuration.setEnabled(false);
            searchPreferencesBinding.etCheckIn.setEnabled(false);
            searchPreferencesBinding.etCheckOut.setEnabled(false);
        }
        minPrice = query.getMinPrice();
        maxPrice = query.getMaxPrice();
        searchPreferencesBinding.tvPriceRange.setText(String.format("\u20b9%s - \u20b9%s", minPrice, maxPrice));
        searchPreferencesBinding.priceRangeBar.setIndicatorTextDecimalFormat("0");
        searchPreferencesBinding.priceRangeBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // The slider values are floats, and the casts drop the fraction before the values
                // are shown and later written to the query.
                minPrice = (int) leftValue;
                maxPrice = (int) rightValue;
                searchPreferencesBinding.tvPriceRange.setText(String.format("\u20b9%s - \u20b9%s", minPrice, maxPrice));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        searchPreferencesBinding.priceRangeBar.setValue(minPrice, maxPrice);
    }

    /**
     * Opens the full-screen place search, limited to the country code "in" and biased toward
     * BOUNDS_INDIA; the chosen place comes back through searchPrefsActivityLauncher.
     */
    public void locationSearch() {

        Intent intent = new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields).setCountries(Collections.singletonList("in")).setLocationBias(BOUNDS_INDIA)
                .build(this);
        searchPrefsActivityLauncher.launch(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * PGOActivity hook; here a network error simply closes the screen.
     */
    @Override
    public void onNetworkResponseError() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, and the item is still passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void applySearchPreferences() {

        if (searchPreferencesBinding.multiBtnStayType.getValue() == 0) {
            query.setMaxPrice(maxPrice);
            query.setMinPrice(minPrice);
            // The checks run in order, and each one overrides the last: button 0 gives "1", button
            // 1 gives "0", both give "2", and neither gives null.
            if (searchPreferencesBinding.multiBtnRoomType.getStates()[0]) {
                query.setAcType("1");
            }
            if (searchPreferencesBinding.multiBtnRoomType.getStates()[1]) {
                query.setAcType("0");
            }
            if (searchPreferencesBinding.multiBtnRoomType.getStates()[0] && searchPreferencesBinding.multiBtnRoomType.getStates()[1]) {
                query.setAcType("2");
            }
            if (!searchPreferencesBinding.multiBtnRoomType.getStates()[0] && !searchPreferencesBinding.multiBtnRoomType.getStates()[1]) {
                query.setAcType(null);
            }
            // The mode becomes "daily", "monthly", "both", or an empty string when neither box is
            // checked.
            String bookingType = "";
            if (isDaily) {
                bookingType = "daily";
            } else if (isMonthly) {
                bookingType = "monthly";
            }
            if (isMonthly && isDaily) {
                bookingType = "both";
            }

            query.setBookingType(bookingType);
            query.setPropCategory(stayTypesMap.keySet().toString().substring(1,
                    stayTypesMap.keySet().toString().length() - 1));
            // Values print as "[3, 7]", and after the brackets and spaces are removed this becomes
            // "3,7".
            query.setMasterPropertyTypeIds(stayTypesMap.values().toString()
                    .substring(1, stayTypesMap.values().toString().length() - 1)
                    .replace(" ", ""));

            // A copy is used so that the gender substitution below does not change the set kept
            // for later chip changes.
            Set propertyPrefixes = new LinkedHashSet(this.propertyPrefixes);
            // The plain "H" prefix is replaced by the gender-specific prefixes of the checked
            // chips. For example, {"H"} with both chips checked becomes "BH,GH", and with neither
            // chip checked "H" stays.
            if (propertyPrefixes.contains("H") && !searchPreferencesBinding.cgGenderType.getCheckedChipIds().isEmpty()) {
                for (int i = 0; i < searchPreferencesBinding.cgGenderType.getCheckedChipIds().size(); i++) {
                    if (searchPreferencesBinding.cgGenderType.getCheckedChipIds().get(i) == R.id.chip_male) {
                        propertyPrefixes.remove("H");
                        propertyPrefixes.add("BH");
                    } else if (searchPreferencesBinding.cgGenderType.getCheckedChipIds().get(i) == R.id.chip_female) {
                        propertyPrefixes.remove("H");
                        propertyPrefixes.add("GH");
                    }
                }
            }

            query.setPropertyPrefixes(propertyPrefixes.toString().substring(1,
                    propertyPrefixes.toString().length() - 1).replace(" ", ""));
            query.setMasterRoomCategoryIds(checkedRoomCat.toString().substring(1,
                    checkedRoomCat.toString().length() - 1).replace(" ", ""));
            query.setVerified(searchPreferencesBinding.multiBtnPriorityType.getValue());

            // An empty duration leaves the saved duration unchanged, and the dates are copied only
            // when a check-in is shown.
            if (!TextUtils.isEmpty(searchPreferencesBinding.etDuration.getText())) {
                query.setDuration(Integer.parseInt(searchPreferencesBinding.etDuration.getText().toString()));
            }
            if (!TextUtils.isEmpty(searchPreferencesBinding.etCheckIn.getText())) {
                query.setCheckInTime(searchPreferencesBinding.etCheckIn.getText().toString());
                query.setCheckOutTime(searchPreferencesBinding.etCheckOut.getText().toString());
            }
            query.setNumberOfGuests(searchPreferencesBinding.multiBtnNoGuests.getValue() + 1);

            Intent intent = new Intent(this, ResultActivity.class);
            intent.putExtra("query", query);
            // The starting intent must carry "from_activity". When it is "results", the new
            // ResultActivity is started with clear-top and this screen finishes.
            if (getIntent().getStringExtra("from_activity").equalsIgnoreCase("results")) {
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
            }
            // Started through the launcher so that a BOOKING_CREATED result from ResultActivity
            // reaches the callback in onCreate.
            searchPrefsActivityLauncher.launch(intent);
        } else {
            RentalQueryModel rentalsQuery = new RentalQueryModel();
            Set tenantTypes = new LinkedHashSet();
            String rentalType = "";
            // Residential collects tenant flags joined without spaces; for example, male and
            // family give "for_boys,for_family". Commercial sends the property type ids gathered
            // by setCommercialTypes instead.
            if (searchPreferencesBinding.cgRentalTypes.getCheckedChipId() == R.id.chip_residential) {
                rentalType = "Residential";
                if (searchPreferencesBinding.cbMale.isChecked()) {
                    tenantTypes.add("for_boys");
                }
                if (searchPreferencesBinding.cbFemale.isChecked()) {
                    tenantTypes.add("for_girls");
                }
                if (searchPreferencesBinding.cbFamily.isChecked()) {
                    tenantTypes.add("for_family");
                }
                if (searchPreferencesBinding.switchVegan.isChecked()) {
                    tenantTypes.add("only_vegetarians");
                }
                rentalsQuery.setTenantTypes(tenantTypes.toString()
                        .substring(1, tenantTypes.toString().length() - 1)
                        .replace(" ", ""));
            } else {
                rentalType = "Commercial";
                rentalsQuery.setMasterRentalPropertyTypeIds(selectedRentalRoomTypeIds.toString()
                        .substring(1, selectedRentalRoomTypeIds.toString().length() - 1)
                        .replace(" ", ""));
            }

            // The category id comes from the rental type whose name matches, compared without
            // regard to case; if several match, the last one wins.
            for (int i = 0; i < mastersList.getRentalTypes().size(); i++) {
                if (mastersList.getRentalTypes().get(i).getName().equalsIgnoreCase(rentalType)) {
                    rentalsQuery.setMasterRentalCategoryIds(String.valueOf(mastersList.getRentalTypes().get(i).getId()));
                }
            }

            // Location comes from the stay query, including any place picked on this screen.
            rentalsQuery.setCity(query.getCity());
            rentalsQuery.setLatitude(query.getLatitude());
            rentalsQuery.setLongitude(query.getLongitude());

            Intent intent = new Intent(this, RentalResultsActivity.class);
            intent.putExtra("query", rentalsQuery);
            // Started with startActivity rather than the launcher, so no result from the rental
            // screen is handled here.
            startActivity(intent);

        }
    }
}
