/*
 * Builds a filter screen from a query passed in under the "query" extra and the app's master
 * lists, and hands an edited query back to the caller. onCreate sizes the per-position arrays,
 * then setQueryCache restores stay type, room category, amenity, gender, price and verified
 * controls from that query. Chip and checkbox listeners keep shared state current: stayTypesMap,
 * propertyPrefixes, checkedRoomCat, selectedAmenities, isDaily, isMonthly, minPrice and maxPrice.
 * Choosing stay types edits queryCache in place so the room category chips can be rebuilt.
 * applyFilters turns the shared state into a new QueryModel and returns it with RESULT_OK;
 * clearing resets queryCache and runs the restore again.
 */
package com.lanvaria.pgo54955240.filters;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.chip.Chip;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.rangebar.OnRangeChangedListener;
import com.lanvaria.pgo54955240.common.rangebar.RangeSeekBar;
import com.lanvaria.pgo54955240.databinding.ActivityShowFiltersBinding;
import com.lanvaria.pgo54955240.results.model.QueryModel;
import com.lanvaria.pgo54955240.splash.model.MastersList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class ShowFiltersActivity extends PGOActivity {
    /**
     * Source of stay types, room categories, amenities and the daily and monthly price bounds.
     */
    MastersList mastersList;
    /**
     * Query received from the caller. Its room category map, category string and room category ids
     * are edited while chips change, but applyFilters returns a new object built from the fields
     * below.
     */
    QueryModel queryCache;
    ActivityShowFiltersBinding showFiltersBinding;
    /**
     * The three name, id and flag arrays run parallel to the master lists by position; each chip's
     * tag is that position.
     */
    String[] stayTypesNames;
    String[] amenitiesNames;
    String[] amenitiesIds;
    boolean[] isStayTypeChecked;
    boolean[] isAmenitiesChecked;
    /**
     * Both flags set gives "both" in applyFilters; neither set gives an empty booking type.
     */
    boolean isDaily;
    boolean isMonthly;
    /**
     * Current slider values. They are copied into the result as they are, not clamped.
     */
    int minPrice;
    int maxPrice;
    /**
     * Ids of checked amenities, kept in the order they were checked.
     */
    Set selectedAmenities = new LinkedHashSet();
    /**
     * Name to id of each checked stay type. The key set becomes propCategory and the values become
     * the property type ids.
     */
    LinkedHashMap stayTypesMap = new LinkedHashMap();
    /**
     * Ids of checked room category chips. setRoomCategories replaces this set on every call, so it
     * stays null until that method first runs.
     */
    Set checkedRoomCat;
    Set propertyPrefixes = new LinkedHashSet();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull throws here if the theme provides no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        mastersList = MastersList.getMastersList(this);
        queryCache = getIntent().getParcelableExtra("query");
        // The binding must exist before any of the restore methods below touch its views.
        showFiltersBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_filters);
        // The arrays must be sized before setQueryCache, because setStayTypes and setAmenities
        // fill them by index.
        this.stayTypesNames = new String[mastersList.getStayTypes().size()];
        this.isStayTypeChecked = new boolean[mastersList.getStayTypes().size()];
        this.amenitiesNames = new String[mastersList.getFilterCategories().getPropertyAmenitiesList().size()];
        this.amenitiesIds = new String[mastersList.getFilterCategories().getPropertyAmenitiesList().size()];
        this.isAmenitiesChecked = new boolean[mastersList.getFilterCategories().getPropertyAmenitiesList().size()];
        setQueryCache();
        // Only the apply button sends a result with RESULT_OK; back and the close icon send
        // RESULT_CANCELED.
        showFiltersBinding.btnApplyFilters.setOnClickListener(view -> applyFilters());

    }

    /**
     * Picks the slider bounds from the cached booking type, compared without regard to case.
     * "daily" and "monthly" use their own bounds; null, "" or "both" span daily minimum to monthly
     * maximum. A cached minimum of 0 counts as unset and seeds both ends from the bounds. For
     * example, bounds 500 to 8000 with min 0 give "₹500 - ₹8000".
     */
    private void setPriceRangeBar() {

        if (queryCache.getBookingType() != null && queryCache.getBookingType().equalsIgnoreCase("daily")) {
            isDaily = true;
            showFiltersBinding.cbDaily.setChecked(true);
            showFiltersBinding.priceRangeBar.setRange(mastersList.getSearchDailyMinPrice(), mastersList.getSearchDailyMaxPrice(), 100f);
            // Only the minimum is tested, so a min of 0 replaces the cached maximum as well.
            if (queryCache.getMinPrice() == 0) {
                queryCache.setMinPrice(mastersList.getSearchDailyMinPrice());
                queryCache.setMaxPrice(mastersList.getSearchDailyMaxPrice());
            }
        } else if (queryCache.getBookingType() != null && queryCache.getBookingType().equalsIgnoreCase("monthly")) {
            isMonthly = true;
            showFiltersBinding.cbMonthly.setChecked(true);
            showFiltersBinding.priceRangeBar.setRange(mastersList.getSearchMonthlyMinPrice(), mastersList.getSearchMonthlyMaxPrice(), 100f);
            if (queryCache.getMinPrice() == 0) {
                queryCache.setMinPrice(mastersList.getSearchMonthlyMinPrice());
                queryCache.setMaxPrice(mastersList.getSearchMonthlyMaxPrice());
            }
        } else {
            isDaily = false;
            isMonthly = false;
            showFiltersBinding.cbMonthly.setChecked(false);
            showFiltersBinding.cbDaily.setChecked(false);
            showFiltersBinding.priceRangeBar.setRange(mastersList.getSearchDailyMinPrice(), mastersList.getSearchMonthlyMaxPrice(), 100f);
            if (queryCache.getMinPrice() == 0) {
                queryCache.setMinPrice(mastersList.getSearchDailyMinPrice());
                queryCache.setMaxPrice(mastersList.getSearchMonthlyMaxPrice());
            }
        }

        minPrice = queryCache.getMinPrice();
        maxPrice = queryCache.getMaxPrice();

        showFiltersBinding.tvPriceRange.setText(String.format("₹%s - ₹%s", minPrice, maxPrice));
        showFiltersBinding.priceRangeBar.setIndicatorTextDecimalFormat("0");
        showFiltersBinding.priceRangeBar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Casting truncates, so a thumb at 1499.9 is stored as 1499.
                minPrice = (int) leftValue;
                maxPrice = (int) rightValue;

                showFiltersBinding.tvPriceRange.setText(String.format("₹%s - ₹%s", minPrice, maxPrice));
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        showFiltersBinding.priceRangeBar.setValue(minPrice, maxPrice);

        // The checkbox listeners are attached after the setChecked calls above, so restoring a
        // cached booking type does not call setDateRange and wipe the cached prices. On a later
        // call from clearFilters these listeners are already attached, and a setChecked that
        // changes state will fire them.
        showFiltersBinding.cbDaily.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isDaily = isChecked;
            setDateRange();
        });

        showFiltersBinding.cbMonthly.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isMonthly = isChecked;
            setDateRange();
        });

    }

    /**
     * Called whenever a booking checkbox changes. It sets the slider bounds to the chosen mode and
     * moves both thumbs to the ends of those bounds, dropping any price the user had set. Both
     * boxes checked, or neither, gives daily minimum to monthly maximum.
     */
    private void setDateRange() {
        if (isDaily && !isMonthly) {
            showFiltersBinding.priceRangeBar.setRange(mastersList.getSearchDailyMinPrice(), mastersList.getSearchDailyMaxPrice(), 100f);
            minPrice = mastersList.getSearchDailyMinPrice();
            maxPrice = mastersList.getSearchDailyMaxPrice();

            showFiltersBinding.tvPriceRange.setText(String.format("₹%s - ₹%s", minPrice, maxPrice));
            showFiltersBinding.priceRangeBar.setValue(minPrice, maxPrice);

        } else if (isMonthly && !isDaily) {
            showFiltersBinding.priceRangeBar.setRange(mastersList.getSearchMonthlyMinPrice(), mastersList.getSearchMonthlyMaxPrice(), 100f);
            minPrice = mastersList.getSearchMonthlyMinPrice();
            maxPrice = mastersList.getSearchMonthlyMaxPrice();

            showFiltersBinding.tvPriceRange.setText(String.format("₹%s - ₹%s", minPrice, maxPrice));
            showFiltersBinding.priceRangeBar.setValue(minPrice, maxPrice);

        } else {
            showFiltersBinding.priceRangeBar.setRange(mastersList.getSearchDailyMinPrice(), mastersList.getSearchMonthlyMaxPrice(), 100f);
            minPrice = mastersList.getSearchDailyMinPrice();
            maxPrice = mastersList.getSearchMonthlyMaxPrice();

            showFiltersBinding.tvPriceRange.setText(String.format("₹%s - ₹%s", minPrice, maxPrice));
            showFiltersBinding.priceRangeBar.setValue(minPrice, maxPrice);
        }
    }

    /**
     * Order matters: setStayTypes writes the room category map that setRoomCategories reads, and
     * setRoomCategories creates checkedRoomCat, which later stay type changes use.
     */
    private void setQueryCache() {
        setStayTypes();
        setRoomCategories();
        setAmenities();

        // A failure while setting prices is printed and ignored, so the verified control below is
        // still restored.
        try {
            setPriceRangeBar();

        } catch (Exception e) {
            e.printStackTrace();
        }

        showFiltersBinding.multiBtnPriorityType.setValue(queryCache.getVerified());

    }

    /**
     * propCategory is a comma-separated list of stay type names. Each entry is trimmed and
     * compared to the master names without regard to case, so "PG, Hostel" matches "PG" and
     * "Hostel". Each match marks the stay type checked, records its name, id and prefix, and adds
     * its room categories to a fresh id-to-name map.
     */
    private void setStayTypes() {

        //for checked Chips
        if (queryCache.getPropCategory() != null && queryCache.getPropCategory().length() > 0) {
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            List<String> listType = Arrays.asList(queryCache.getPropCategory().split(","));
            for (int i = 0; i < mastersList.getStayTypes().size(); i++) {
                stayTypesNames[i] = mastersList.getStayTypes().get(i).getName();
                for (int j = 0; j < listType.size(); j++) {
                    if (listType.get(j).trim().equalsIgnoreCase(stayTypesNames[i])) {
                        isStayTypeChecked[i] = true;
                        stayTypesMap.put(mastersList.getStayTypes().get(i).getName(), mastersList.getStayTypes().get(i).getId());
                        propertyPrefixes.add(mastersList.getStayTypes().get(i).getPropertyPrefix());
                        for (int k = 0; k < mastersList.getStayTypes().get(i).getRoomCategories().size(); k++) {
                            linkedHashMap.put(mastersList.getStayTypes().get(i).getRoomCategories().get(k).getId(), mastersList.getStayTypes().get(i).getRoomCategories().get(k).getName());
                        }
                    }
                }
            }
            // This replaces any room category map in the cached query with only the categories of
            // the matched stay types, in master list order.
            queryCache.setRoomCategory(linkedHashMap);
        } else {
            // With no cached selection, only the names are filled in and every flag stays false.
            try {
                for (int i = 0; i < mastersList.getStayTypes().size(); i++) {
                    stayTypesNames[i] = mastersList.getStayTypes().get(i).getName();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        //for adding the chip
        showFiltersBinding.chipStayType.removeAllViews();
        for (int i = 0; i < stayTypesNames.length; i++) {
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.include_generic_chip, showFiltersBinding.chipStayType, false);

            chip.setText(stayTypesNames[i]);
            chip.setId(ViewCompat.generateViewId());
            // The tag is the master list position, which updateSelectedStayTypes uses as its
            // index.
            chip.setTag(i);
            chip.setCheckable(true);
            // The restored check is set before the listener is attached, so it does not call
            // updateSelectedStayTypes.
            if (isStayTypeChecked[i]) {
                chip.setChecked(true);
            }
            chip.setOnCheckedChangeListener((buttonView, isChecked) -> updateSelectedStayTypes(isChecked, (Integer) buttonView.getTag()));
            showFiltersBinding.chipStayType.addView(chip);
        }
        showFiltersBinding.chipStayType.invalidate();


        //Restore the gender chips from the cached property prefixes
        if (queryCache.getPropertyPrefixes() != null) {
            // These are substring checks on the cached prefix string, so "BH,GH" checks both
            // chips.
            if (queryCache.getPropertyPrefixes().contains("BH")) {
                showFiltersBinding.chipMale.setChecked(true);
            }
            if (queryCache.getPropertyPrefixes().contains("GH")) {
                showFiltersBinding.chipFemale.setChecked(true);
            }
        } else {
            showFiltersBinding.chipMale.setChecked(false);
            showFiltersBinding.chipFemale.setChecked(false);
        }
    }

    /**
     * Keeps the checked flag, stayTypesMap and propertyPrefixes in step with a stay type chip. It
     * then rebuilds the room category map from every checked stay type in master order and writes
     * it to queryCache, so setRoomCategories can redraw the room chips.
     */
    private void updateSelectedStayTypes(boolean isChecked, int position) {

        if (isChecked) {
            isStayTypeChecked[position] = true;
            stayTypesMap.put(mastersList.getStayTypes().get(position).getName(), mastersList.getStayTypes().get(position).getId());
            propertyPrefixes.add(mastersList.getStayTypes().get(position).getPropertyPrefix());

        } else {
            isStayTypeChecked[position] = false;
            stayTypesMap.remove(mastersList.getStayTypes().get(position).getName());
            propertyPrefixes.remove(mastersList.getStayTypes().get(position).getPropertyPrefix());
        }

        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (int j = 0; j < mastersList.getStayTypes().size(); j++) {

            if (stayTypesMap.containsKey(mastersList.getStayTypes().get(j).getName())) {
                for (int k = 0; k < mastersList.getStayTypes().get(j).getRoomCategories().size(); k++) {
                    linkedHashMap.put(mastersList.getStayTypes().get(j).getRoomCategories().get(k).getId(), mastersList.getStayTypes().get(j).getRoomCategories().get(k).getName());
                }
            }

        }
        queryCache.setRoomCategory(linkedHashMap);
        // The key set prints as "[PG, Hostel]"; removing the brackets gives "PG, Hostel", and an
        // empty map gives "". The space after each comma stays, and setStayTypes trims it.
        queryCache.setPropCategory(stayTypesMap.keySet().toString().substring(1, stayTypesMap.keySet().toString().length() - 1));
        // Room categories checked so far are saved, with spaces removed (e.g. "3,7"), so the
        // redraw below can check them again. Ids from stay types that are no longer checked have
        // no chip and are dropped.
        queryCache.setMasterRoomCategoryIds(checkedRoomCat.toString().substring(1, checkedRoomCat.toString().length() - 1).replace(" ", ""));
        setRoomCategories();
    }

    /**
     * The gender section shows only when propCategory contains "Hostel" or "PG", a case-sensitive
     * substring test.
     */
    private void setRoomCategories() {
        //Setting the Gender Type Based on the Stay Type
        if (queryCache.getPropCategory() != null && (queryCache.getPropCategory().contains("Hostel") || queryCache.getPropCategory().contains("PG"))) {
            showFiltersBinding.layoutGender.setVisibility(View.VISIBLE);
        } else {
            showFiltersBinding.layoutGender.setVisibility(View.GONE);
        }

        //Setting the Value of Masterroom Cat Ids
        checkedRoomCat = new LinkedHashSet();

        //to set Room Categories Chips
        LinkedHashMap listRoomCat = queryCache.getRoomCategory();
        showFiltersBinding.chipRoomType.removeAllViews();

        if (listRoomCat.size() > 0) {
            showFiltersBinding.tvRoomCategory.setVisibility(View.VISIBLE);
        } else {
            showFiltersBinding.tvRoomCategory.setVisibility(View.GONE);
        }
        // A LinkedHashMap gives values and keys in the same order, so name i and tag i belong to
        // the same room category.
        List<String> listName = new ArrayList<>(listRoomCat.values());
        List<Integer> listTag = new ArrayList<>(listRoomCat.keySet());

        for (int i = 0; i < listName.size(); i++) {

            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.include_generic_chip, showFiltersBinding.chipRoomType, false);

            chip.setText(listName.get(i));
            chip.setTag(listTag.get(i));
            showFiltersBinding.chipRoomType.addView(chip);
            showFiltersBinding.chipRoomType.invalidate();

            // Matching compares whole comma-separated entries as strings, so "3,7" checks the chip
            // with id 7 but not the one with id 37. The stored string has no spaces, so the
            // entries line up.
            if (queryCache.getMasterRoomCategoryIds() != null && Arrays.asList(queryCache.getMasterRoomCategoryIds().split(",")).contains(String.valueOf(listTag.get(i)))) {
                chip.setChecked(true);
                // The chip is checked before its listener is attached, so the id has to be added
                // to the set here.
                checkedRoomCat.add(listTag.get(i));
            }

            chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    checkedRoomCat.add((Integer) buttonView.getTag());
                } else {
                    // The cast keeps the tag an Integer, matching the Integer ids added to the
                    // set.
                    checkedRoomCat.remove((Integer) buttonView.getTag());
                }
            });

        }

    }

    /**
     * propertyFreeAmenities is a comma-separated list of amenity ids. Each entry is trimmed and
     * compared to each id as a string, e.g. "4, 9" checks ids 4 and 9.
     */
    private void setAmenities() {
        if (queryCache.getPropertyFreeAmenities() != null && queryCache.getPropertyFreeAmenities().length() > 0) {
            List<String> listAmenities = Arrays.asList(queryCache.getPropertyFreeAmenities().split(","));
            for (int i = 0; i < mastersList.getFilterCategories().getPropertyAmenitiesList().size(); i++) {
                amenitiesNames[i] = mastersList.getFilterCategories().getPropertyAmenitiesList().get(i).getName();
                amenitiesIds[i] = String.valueOf(mastersList.getFilterCategories().getPropertyAmenitiesList().get(i).getId());
                for (int j = 0; j < listAmenities.size(); j++) {
                    if (listAmenities.get(j).trim().equalsIgnoreCase(amenitiesIds[i])) {
                        isAmenitiesChecked[i] = true;
                        selectedAmenities.add(mastersList.getFilterCategories().getPropertyAmenitiesList().get(i).getId());
                    }
                }
            }
        } else {
            try {
                for (int i = 0; i < mastersList.getFilterCategories().getPropertyAmenitiesList().size(); i++) {
                    amenitiesNames[i] = mastersList.getFilterCategories().getPropertyAmenitiesList().get(i).getName();
                    amenitiesIds[i] = String.valueOf(mastersList.getFilterCategories().getPropertyAmenitiesList().get(i).getId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //for adding the chip
        showFiltersBinding.chipAmenities.removeAllViews();
        for (int i = 0; i < amenitiesNames.length; i++) {
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.include_generic_chip, showFiltersBinding.chipAmenities, false);

            chip.setText(amenitiesNames[i]);
            chip.setId(ViewCompat.generateViewId());
            chip.setTag(i);
            chip.setCheckable(true);
            if (isAmenitiesChecked[i]) {
                chip.setChecked(true);
            }

            chip.setOnCheckedChangeListener((buttonView, isChecked) -> updateSelectedAmenities(isChecked, (Integer) buttonView.getTag()));
            showFiltersBinding.chipAmenities.addView(chip);
        }
        showFiltersBinding.chipAmenities.invalidate();
    }

    /**
     * Changes only the local flag and set; the query is not updated until applyFilters.
     */
    private void updateSelectedAmenities(boolean isChecked, int position) {

        if (isChecked) {
            isAmenitiesChecked[position] = true;
            selectedAmenities.add(mastersList.getFilterCategories().getPropertyAmenitiesList().get(position).getId());
        } else {
            isAmenitiesChecked[position] = false;
            selectedAmenities.remove(mastersList.getFilterCategories().getPropertyAmenitiesList().get(position).getId());
        }

    }

    /**
     * The result is a new QueryModel holding only the fields set below. Other values in
     * queryCache, such as its room category map, are not carried over.
     */
    public void applyFilters() {
        QueryModel query = new QueryModel();

        query.setMaxPrice(maxPrice);
        query.setMinPrice(minPrice);

        //Fetching the Booking Type
        String bookingType = "";
        // The later checks win: both flags set gives "both", one gives that mode, none gives "".
        if (isDaily) {
            bookingType = "daily";
        }

        if (isMonthly) {
            bookingType = "monthly";
        }

        if (isMonthly && isDaily) {
            bookingType = "both";
        }
        query.setBookingType(bookingType);


        //Fetching Property Category
        query.setPropCategory(stayTypesMap.keySet().toString().substring(1, stayTypesMap.keySet().toString().length() - 1));

        //For fetching the master property type id's
        query.setMasterPropertyTypeIds(stayTypesMap.values().toString().substring(1, stayTypesMap.values().toString().length() - 1).replace(" ", ""));

        //Replace the generic hostel prefix with the selected gender prefixes
        if (propertyPrefixes.contains("H") && showFiltersBinding.cgGenderType.getCheckedChipIds().size() > 0) {
            for (int iterate = 0; iterate < showFiltersBinding.cgGenderType.getCheckedChipIds().size(); iterate++) {
                if (showFiltersBinding.cgGenderType.getCheckedChipIds().get(iterate) == R.id.chip_male) {
                    propertyPrefixes.remove("H");
                    propertyPrefixes.add("BH");
                } else if (showFiltersBinding.cgGenderType.getCheckedChipIds().get(iterate) == R.id.chip_female) {
                    propertyPrefixes.remove("H");
                    propertyPrefixes.add("GH");
                }
            }
        }
        query.setPropertyPrefixes(propertyPrefixes.toString().substring(1, propertyPrefixes.toString().length() - 1).replace(" ", ""));

        //Fetching Master Room Category Id's
        query.setMasterRoomCategoryIds(checkedRoomCat.toString().substring(1, checkedRoomCat.toString().length() - 1).replace(" ", ""));

        //Fetching Amenities
        query.setPropertyFreeAmenities(selectedAmenities.toString().substring(1, selectedAmenities.toString().length() - 1).replace(" ", ""));

        query.setVerified(showFiltersBinding.multiBtnPriorityType.getValue());

        Intent intent = new Intent();
        // The caller reads the edited query back from these extras.
        intent.putExtra("request_type", "FILTER_CALLBACK");
        intent.putExtra("query", query);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_clear, menu);
        // The title set in code replaces any title the menu resource gives.
        menu.findItem(R.id.action_clear_filters).setTitle("Clear Filters");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The caller gets no query back, so its own query stays in use.
        setResult(RESULT_CANCELED, intent);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        switch (id) {
            // This is the close icon set in onCreate; it cancels just as back does.
            case android.R.id.home:
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
                break;
            case R.id.action_clear_filters:
                // A failure while clearing is printed and ignored, so the screen stays open in
                // whatever state it reached.
                try {
                    clearFilters();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // The super call runs for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    private void clearFilters() {

        // New arrays are needed because the restore methods only ever set flags to true; reusing
        // the old arrays would keep earlier choices checked.
        stayTypesNames = new String[mastersList.getStayTypes().size()];
        isStayTypeChecked = new boolean[mastersList.getStayTypes().size()];
        amenitiesNames = new String[mastersList.getFilterCategories().getPropertyAmenitiesList().size()];
        amenitiesIds = new String[mastersList.getFilterCategories().getPropertyAmenitiesList().size()];
        isAmenitiesChecked = new boolean[mastersList.getFilterCategories().getPropertyAmenitiesList().size()];

        queryCache.setPropCategory(null);
        queryCache.setPropertyPrefixes(null);
        queryCache.setMasterRoomCategoryIds(null);
        queryCache.setPropertyFreeAmenities(null);
        queryCache.setRoomCategory(new LinkedHashMap<>());
        queryCache.setBookingType("");
        // A minimum of 0 with an empty booking type makes setPriceRangeBar reset both ends to
        // daily minimum and monthly maximum.
        queryCache.setMinPrice(0);
        queryCache.setVerified(0);
        queryCache.setExclusive(0);
        setPriceRangeBar();

        // The shared collections are emptied before setQueryCache redraws every chip from the
        // now-empty query.
        stayTypesMap.clear();
        selectedAmenities.clear();
        propertyPrefixes.clear();
        checkedRoomCat.clear();

        setQueryCache();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs each time the screen comes back to the front, and EventBus throws if the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onNetworkResponseError() {
        // No result is set here, so the caller receives Android's default RESULT_CANCELED.
        finish();
    }

}
