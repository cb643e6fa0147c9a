/*
 * Lets the user pick rental search filters and hands them back as a new query to the screen that
 * started it. The incoming query from the "query" extra is turned into three things: checked child
 * positions for each group plus matching id sets, the tenant checkboxes, and the price slider. The
 * master filter lists then fill five expandable groups. Group indices 0 to 4 tie together
 * checkedPositionsMap, the id sets and the child-click branches. Clicks keep the map and the sets
 * in step, applying encodes each set as a comma-joined id string, and the retitled menu item
 * resets everything to the master price range with no selections.
 */
package com.lanvaria.pgo54955240.filters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.rangebar.OnRangeChangedListener;
import com.lanvaria.pgo54955240.common.rangebar.RangeSeekBar;
import com.lanvaria.pgo54955240.databinding.ActivityShowRentalFiltersBinding;
import com.lanvaria.pgo54955240.results.model.RentalQueryModel;
import com.lanvaria.pgo54955240.splash.model.MastersList;
import com.lanvaria.pgo54955240.splash.model.rentalfilters.RentalAdFilters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the selection state in fields shared by the setup, click, clear and apply code, so a
 * change made in one place is seen by the others without being passed around.
 */
public class ShowRentalFiltersActivity extends PGOActivity {

    ActivityShowRentalFiltersBinding rentalFiltersBinding;
    /**
     * Master lists of filter options; child positions in each group index straight into these
     * lists, so a position maps to the right id only while these lists keep their order.
     */
    RentalAdFilters rentalAdFilters;
    /**
     * Group titles in display order; the adapter reads them together with filterChildNames, which
     * is keyed by the same title strings.
     */
    List filterGroupNames = new ArrayList();
    HashMap filterChildNames = new LinkedHashMap();
    RentalFiltersExpandableListAdapter rentalFiltersExpandableListAdapter;
    /**
     * Maps a group index (0 categories, 1 types, 2 age ranges, 3 furnishing, 4 layouts) to a list
     * of checked child positions; it is handed to the adapter through updateData after every
     * change.
     */
    HashMap checkedPositionsMap = new LinkedHashMap();
    /**
     * Current slider bounds, written by the range listener and read by applyFilters.
     */
    int minPrice;
    int maxPrice;
    /**
     * Query received from the caller; it seeds the first selections and is reset by the clear menu
     * item, but applyFilters builds a fresh model and takes only gender from it.
     */
    RentalQueryModel queryCache;

    /**
     * Ids of the selected items per group; insertion order is kept, so applyFilters emits ids in
     * the order they were added, and adding an id already present changes nothing.
     */
    Set propertyTypes = new LinkedHashSet<Integer>();
    Set tenantTypes = new LinkedHashSet<String>();
    Set propertyCategories = new LinkedHashSet<String>();
    Set propertyAgeRanges = new LinkedHashSet<String>();
    Set propertyLayouts = new LinkedHashSet<String>();
    Set propertyFurnishedLevels = new LinkedHashSet<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The up arrow is drawn as a close icon; selecting it returns a cancelled result in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
        queryCache = getIntent().getParcelableExtra("query");
        // The binding must exist before setDataInViews or the loading layout is touched.
        rentalFiltersBinding = DataBindingUtil.setContentView(this, R.layout.activity_show_rental_filters);
        rentalAdFilters = MastersList.getMastersList(this).getRentalAdFilters();
        // Without master filters no groups can be built, so the loading overlay is shown and
        // restartApp is called instead.
        if (rentalAdFilters != null) {
            setDataInViews();
        } else {
            rentalFiltersBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
            restartApp();
        }
        rentalFiltersBinding.btnApplyFilters.setOnClickListener(view -> {
            applyFilters();
        });
    }

    private void setDataInViews() {
        rentalFiltersBinding.layoutLoading.getRoot().setVisibility(View.GONE);
        // setQueryCache must run before setExpandableAdapter, because the adapter's final
        // updateData call reads the checked positions it fills.
        setQueryCache();
        setTenantType();
        setPriceRangeBar();
        setExpandableAdapter();
    }

    private void setQueryCache() {
        // Each group's cached value is a comma-separated id string. Every master item whose id, as
        // text, equals a token (ignoring case) is recorded both as its child position and as its
        // id. Example: "2,5" against category ids [5, 9, 2] gives positions [0, 2] and ids {5, 2},
        // in master-list order rather than token order. A repeated token adds the same position
        // twice while the set keeps one id; tokens with no master match are dropped.
        if (queryCache.getMasterRentalCategoryIds() != null && queryCache.getMasterRentalCategoryIds().length() > 0) {
            List masterRentalCategoryIds = Arrays.asList(queryCache.getMasterRentalCategoryIds().split(","));
            List categories = new ArrayList();
            for (int i = 0; i < rentalAdFilters.getRentalPropertyCategories().size(); i++) {
                for (int j = 0; j < masterRentalCategoryIds.size(); j++) {
                    if (String.valueOf(rentalAdFilters.getRentalPropertyCategories().get(i).getId()).equalsIgnoreCase((String) masterRentalCategoryIds.get(j))) {
                        categories.add(i);
                        propertyCategories.add(rentalAdFilters.getRentalPropertyCategories().get(i).getId());
                    }
                }
            }

            // Key 0 must match the category group's place in setExpandableAdapter.
            checkedPositionsMap.put(0, categories);
        }


        // Same matching for property types, stored under group 1.
        if (queryCache.getMasterRentalPropertyTypeIds() != null && queryCache.getMasterRentalPropertyTypeIds().length() > 0) {
            List masterRentalPropertyTypeIdsList = Arrays.asList(queryCache.getMasterRentalPropertyTypeIds().split(","));
            List types = new ArrayList();
            for (int i = 0; i < rentalAdFilters.getRentalPropertyTypes().size(); i++) {
                for (int j = 0; j < masterRentalPropertyTypeIdsList.size(); j++) {
                    if (String.valueOf(rentalAdFilters.getRentalPropertyTypes().get(i).getId())
                            .equalsIgnoreCase((String) masterRentalPropertyTypeIdsList.get(j))) {
                        types.add(i);
                        propertyTypes.add(rentalAdFilters.getRentalPropertyTypes().get(i).getId());
                    }
                }
            }
            checkedPositionsMap.put(1, types);
        }

        // Same matching for age ranges, stored under group 2.
        if (queryCache.getPropertyAgeRangeIds() != null && queryCache.getPropertyAgeRangeIds().length() > 0) {
            List propertyAgeRangeIdsList = Arrays.asList(queryCache.getPropertyAgeRangeIds().split(","));
            List propertyAgeRangeIds = new ArrayList();
            for (int i = 0; i < rentalAdFilters.getRentalPropertyAgeRanges().size(); i++) {
                for (int j = 0; j < propertyAgeRangeIdsList.size(); j++) {
                    if (String.valueOf(rentalAdFilters.getRentalPropertyAgeRanges().get(i).getId()).equalsIgnoreCase((String) propertyAgeRangeIdsList.get(j))) {
                        propertyAgeRangeIds.add(i);
                        propertyAgeRanges.add(rentalAdFilters.getRentalPropertyAgeRanges().get(i).getId());
                    }
                }
            }
            checkedPositionsMap.put(2, propertyAgeRangeIds);
        }

        // Same matching for furnishing levels, stored under group 3.
        if (queryCache.getMasterFurnishedLevels() != null && queryCache.getMasterFurnishedLevels().length() > 0) {
            List masterFurnishedLevelsIdList = Arrays.asList(queryCache.getMasterFurnishedLevels().split(","));
            List furnishedLevelIds = new ArrayList();
            for (int i = 0; i < rentalAdFilters.getFurnishedLevels().size(); i++) {
                for (int j = 0; j < masterFurnishedLevelsIdList.size(); j++) {
                    if (String.valueOf(rentalAdFilters.getFurnishedLevels().get(i).getId()).equalsIgnoreCase((String) masterFurnishedLevelsIdList.get(j))) {
                        furnishedLevelIds.add(i);
                        propertyFurnishedLevels.add(rentalAdFilters.getFurnishedLevels().get(i).getId());
                    }
                }
            }
            checkedPositionsMap.put(3, furnishedLevelIds);
        }

        // Same matching for layouts, stored under group 4.
        if (queryCache.getMasterPropertyLayoutIds() != null && queryCache.getMasterPropertyLayoutIds().length() > 0) {
            List masterPropertyLayoutIdsList = Arrays.asList(queryCache.getMasterPropertyLayoutIds().split(","));
            List propertyLayoutsIds = new ArrayList();
            for (int i = 0; i < rentalAdFilters.getRentalPropertyLayouts().size(); i++) {
                for (int j = 0; j < masterPropertyLayoutIdsList.size(); j++) {
                    if (String.valueOf(rentalAdFilters.getRentalPropertyLayouts().get(i).getId())
                            .equalsIgnoreCase((String) masterPropertyLayoutIdsList.get(j))) {
                        propertyLayoutsIds.add(i);
                        propertyLayouts.add(rentalAdFilters.getRentalPropertyLayouts().get(i).getId());
                    }
                }
            }
            checkedPositionsMap.put(4, propertyLayoutsIds);
        }
    }

    /**
     * Each of these setters appends one group title and its child names in master-list order, so
     * child position i names master item i. The click handler relies on this when it looks up ids
     * by position.
     */
    private void setRentalPropertyCategories() {
        filterGroupNames.add(getString(R.string.filter_rental_type));
        List categoriesList = new ArrayList();
        for (int i = 0; i < rentalAdFilters.getRentalPropertyCategories().size(); i++) {
            categoriesList.add(i, rentalAdFilters.getRentalPropertyCategories().get(i).getName());
        }
        filterChildNames.put(getString(R.string.filter_rental_type), categoriesList);
    }

    private void setPropertyTypes() {
        filterGroupNames.add(getString(R.string.filter_property_type));
        List typesList = new ArrayList();
        for (int i = 0; i < rentalAdFilters.getRentalPropertyTypes().size(); i++) {
            typesList.add(i, rentalAdFilters.getRentalPropertyTypes().get(i).getName());
        }
        filterChildNames.put(getString(R.string.filter_property_type), typesList);
    }

    private void setPropertyAgeRanges() {
        filterGroupNames.add(getString(R.string.filter_how_old));
        List ageRangesList = new ArrayList();
        for (int i = 0; i < rentalAdFilters.getRentalPropertyAgeRanges().size(); i++) {
            ageRangesList.add(i, rentalAdFilters.getRentalPropertyAgeRanges().get(i).getName());
        }
        filterChildNames.put(getString(R.string.filter_how_old), ageRangesList);
    }

    private void setFurnishedLevels() {
        filterGroupNames.add(getString(R.string.filter_furnishing_level));
        List furnishedLevelsList = new ArrayList();
        for (int i = 0; i < rentalAdFilters.getFurnishedLevels().size(); i++) {
            furnishedLevelsList.add(i, rentalAdFilters.getFurnishedLevels().get(i).getName());
        }
        filterChildNames.put(getString(R.string.filter_furnishing_level), furnishedLevelsList);
    }

    private void setPropertyLayouts() {
        filterGroupNames.add(getString(R.string.filter_property_layout));
        List propertyLayoutsList = new ArrayList();
        for (int i = 0; i < rentalAdFilters.getRentalPropertyLayouts().size(); i++) {
            propertyLayoutsList.add(i, rentalAdFilters.getRentalPropertyLayouts().get(i).getName());
        }
        filterChildNames.put(getString(R.string.filter_property_layout), propertyLayoutsList);
    }

    private void setExpandableAdapter() {
        // The call order fixes group indices 0 to 4; changing it would put checkedPositionsMap
        // keys and the child-click branch numbers out of step with the groups shown.
        setRentalPropertyCategories();
        setPropertyTypes();
        setPropertyAgeRanges();
        setFurnishedLevels();
        setPropertyLayouts();

        rentalFiltersExpandableListAdapter = new RentalFiltersExpandableListAdapter(this, filterGroupNames, filterChildNames);
        rentalFiltersBinding.elvFilterTypes.setAdapter(rentalFiltersExpandableListAdapter);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        int width = metrics.widthPixels;

        // Places the expand indicator near the right edge, between 50 and 10 dp in from it.
        // Example: 1080 px wide at density 3 gives bounds 930 to 1050.
        rentalFiltersBinding.elvFilterTypes.setIndicatorBounds(width - GetPixelFromDips(50), width - GetPixelFromDips(10));

        // The height is computed for the state the group will have after the click. Returning
        // false then lets the list do the expand or collapse itself. The loading overlay is shown
        // and hidden within this one call.
        rentalFiltersBinding.elvFilterTypes.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            rentalFiltersBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
            setExpandableListViewHeight(parent, groupPosition);
            rentalFiltersBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            return false;
        });
        // Child rows are cast to CheckBox; the handler toggles the box itself and mirrors the
        // change into checkedPositionsMap and into that group's id set.
        rentalFiltersBinding.elvFilterTypes.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            CheckBox cbRatingCheckBox = (CheckBox) v;
            if (cbRatingCheckBox.isChecked()) {
                cbRatingCheckBox.setChecked(false);
                List checkedPositions = (List) checkedPositionsMap.get(groupPosition);
                if (checkedPositions != null) {
                    // The Integer cast makes remove drop the matching position value rather than
                    // the element at that index; for example, positions [4, 1] with child 1 leave
                    // [4].
                    checkedPositions.remove((Integer) childPosition);
                }
                // If the group had no list, this stores a null entry for it.
                checkedPositionsMap.put(groupPosition, checkedPositions);
                if (groupPosition == 0) {
                    propertyCategories.remove(rentalAdFilters.getRentalPropertyCategories().get(childPosition).getId());
                } else if (groupPosition == 1) {
                    propertyTypes.remove(rentalAdFilters.getRentalPropertyTypes().get(childPosition).getId());
                } else if (groupPosition == 2) {
                    propertyAgeRanges.remove(rentalAdFilters.getRentalPropertyAgeRanges().get(childPosition).getId());
                } else if (groupPosition == 3) {
                    propertyFurnishedLevels.remove(rentalAdFilters.getFurnishedLevels().get(childPosition).getId());
                } else if (groupPosition == 4) {
                    propertyLayouts.remove(rentalAdFilters.getRentalPropertyLayouts().get(childPosition).getId());
                }
            } else {

                cbRatingCheckBox.setChecked(true);
                // A fresh list copied from the old one is stored, so the list previously in the
                // map is left unmodified in this branch.
                List checkedPositions = new ArrayList();
                if (checkedPositionsMap.get(groupPosition) != null)
                    checkedPositions.addAll((List) checkedPositionsMap.get(groupPosition));
                checkedPositions.add((Integer) childPosition);
                checkedPositionsMap.put(groupPosition, checkedPositions);
                if (groupPosition == 0) {
                    propertyCategories.add(rentalAdFilters.getRentalPropertyCategories().get(childPosition).getId());
                } else if (groupPosition == 1) {
                    propertyTypes.add(rentalAdFilters.getRentalPropertyTypes().get(childPosition).getId());
                } else if (groupPosition == 2) {
                    propertyAgeRanges.add(rentalAdFilters.getRentalPropertyAgeRanges().get(childPosition).getId());
                } else if (groupPosition == 3) {
                    propertyFurnishedLevels.add(rentalAdFilters.getFurnishedLevels().get(childPosition).getId());
                } else if (groupPosition == 4) {
                    propertyLayouts.add(rentalAdFilters.getRentalPropertyLayouts().get(childPosition).getId());
                }
            }

            // Passes the map to the adapter so rebuilt rows show the new checked state.
            rentalFiltersExpandableListAdapter.updateData(checkedPositionsMap);
            return false;
        });


        // Sizes the list to its rows at first layout, then applies the selections decoded from the
        // cached query.
        setListViewHeight(rentalFiltersBinding.elvFilterTypes);
        rentalFiltersExpandableListAdapter.updateData(checkedPositionsMap);
    }


    /**
     * Sums the measured heights of every row the list's adapter reports, measured with unspecified
     * specs via measure(0, 0), and adds one divider between each pair. The total becomes the fixed
     * height, so all rows show without inner scrolling. Example: 5 rows of 120 px with 2 px
     * dividers give 608.
     */
    private void setListViewHeight(ListView listView) {
        Adapter adapter = listView.getAdapter();
        int totalHeight = 0;

        for (int i = 0; i < adapter.getCount(); i++) {
            View listItem = adapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        params.height = totalHeight + (listView.getDividerHeight() * (adapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }


    /**
     * Same sum for the expandable list, but it also adds children for groups that will be open
     * after the click. A group other than the clicked one counts if it is expanded now; the
     * clicked group counts if it is collapsed now. Example: clicking open group 2 adds none of its
     * children, while clicking closed group 3 adds all of them.
     */
    private void setExpandableListViewHeight(ExpandableListView listView, int group) {
        ExpandableListAdapter listAdapter = listView.getExpandableListAdapter();
        int totalHeight = 0;
        // Width is capped at the list's current width so wrapping rows measure at their real
        // height; height is left unconstrained.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);

        for (int i = 0; i < listAdapter.getGroupCount(); i++) {
            View groupItem = listAdapter.getGroupView(i, false, null, listView);
            groupItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

            totalHeight += groupItem.getMeasuredHeight();
            // A fixed 50 px is added per group on top of its measured height.
            totalHeight += 50;

            if (((listView.isGroupExpanded(i)) && (i != group))
                    || ((!listView.isGroupExpanded(i)) && (i == group))
            ) {

                for (int j = 0; j < listAdapter.getChildrenCount(i); j++) {
                    View listItem = listAdapter.getChildView(i, j, false, null, listView);
                    listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);

                    totalHeight += listItem.getMeasuredHeight();

                }
            }
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        int height = totalHeight + (listView.getDividerHeight() * (listAdapter.getGroupCount() - 1));
        // Any total under 10 px falls back to 200 px.
        if (height < 10)
            height = 200;

        params.height = height;
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel; for example, 50 dp at density
     * 2.75 gives 137.5 + 0.5, which is 138.
     */
    public int GetPixelFromDips(float pixels) {
        // Get the screen's density scale
        final float scale = getResources().getDisplayMetrics().density;
        // Convert the dps to pixels, based on density scale
        return (int) (pixels * scale + 0.5f);
    }

    /**
     * All four tenant controls are cleared first, so an empty cached string, as after clearing,
     * leaves them all unchecked. Each token then checks its control, ignoring case, and unknown
     * tokens are ignored.
     */
    private void setTenantType() {
        rentalFiltersBinding.cbMale.setChecked(false);
        rentalFiltersBinding.cbFemale.setChecked(false);
        rentalFiltersBinding.cbFamily.setChecked(false);
        rentalFiltersBinding.switchVegan.setChecked(false);
        if(queryCache.getTenantTypes() != null && queryCache.getTenantTypes().length() > 0) {
            List tenantTypes = Arrays.asList(queryCache.getTenantTypes().split(","));
            for (int i = 0; i < tenantTypes.size(); i++) {
                if(((String)tenantTypes.get(i)).equalsIgnoreCase("for_boys")) {
                    rentalFiltersBinding.cbMale.setChecked(true);
                } else if(((String)tenantTypes.get(i)).equalsIgnoreCase("for_girls")) {
                    rentalFiltersBinding.cbFemale.setChecked(true);
                } else if(((String)tenantTypes.get(i)).equalsIgnoreCase("for_family")) {
                    rentalFiltersBinding.cbFamily.setChecked(true);
                } else if(((String)tenantTypes.get(i)).equalsIgnoreCase("only_vegetarians")) {
                    rentalFiltersBinding.switchVegan.setChecked(true);
                }
            }
        }

    }


    private void setPriceRangeBar() {
        // A cached minimum of 0 is read as no price filter, so both bounds are taken from the
        // master rental range.
        if (queryCache.getMinPrice() == 0) {
            queryCache.setMinPrice(MastersList.getMastersList(this).getRentalMinPrice());
            queryCache.setMaxPrice(MastersList.getMastersList(this).getRentalMaxPrice());
        }
        minPrice = queryCache.getMinPrice();
        maxPrice = queryCache.getMaxPrice();
        // The label shows whole rupee values, for example "₹5000 - ₹20000".
        rentalFiltersBinding.tvPriceRange.setText("₹" + minPrice + " - ₹" + maxPrice);

        // The slider spans the full master range while its thumbs start at the cached bounds.
        rentalFiltersBinding.priceRangeBar.setRange(
                MastersList
                        .getMastersList(this)
                        .getRentalMinPrice(),
                MastersList
                        .getMastersList(this)
                        .getRentalMaxPrice(),
                100);
        rentalFiltersBinding.priceRangeBar.setValue(minPrice, maxPrice);
        RangeSeekBar rangeSeekBar = rentalFiltersBinding.priceRangeBar;

        // The pattern "0" shows indicator values without decimals.
        rangeSeekBar.setIndicatorTextDecimalFormat("0");
        rentalFiltersBinding.priceRangeBar.setOnRangeChangedListener(new OnRangeChangedListener() {

            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {

                // Float thumb values are truncated toward zero, so 1499.9 becomes 1499.
                minPrice = (int) min;
                maxPrice = (int) max;
                rentalFiltersBinding.tvPriceRange.setText("₹" + minPrice + " - ₹" + maxPrice);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });

    }


    /**
     * Builds a new query only from the screen's state: tenant codes from the four controls, the
     * slider bounds, and the id sets. Each set is encoded by stripping the brackets and spaces
     * from its toString. Example: {3, 7} prints "[3, 7]" and becomes "3,7"; an empty set becomes
     * "". Gender is the only value copied from the cached query.
     */
    public void applyFilters() {
        RentalQueryModel filterQuery = new RentalQueryModel();
        if (rentalFiltersBinding.cbMale.isChecked()) {
            tenantTypes.add("for_boys");
        }
        if (rentalFiltersBinding.cbFemale.isChecked()) {
            tenantTypes.add("for_girls");

        }
        if (rentalFiltersBinding.cbFamily.isChecked()) {
            tenantTypes.add("for_family");
        }
        if (rentalFiltersBinding.switchVegan.isChecked()) {
            tenantTypes.add("only_vegetarians");
        }
        // Tenant codes follow the fixed check order above, for example
        // "for_girls,only_vegetarians".
        String tenantTypesTemp=tenantTypes.toString().substring(1, tenantTypes.toString().length() - 1).replace(" ","");
        filterQuery.setTenantTypes(tenantTypesTemp);
        filterQuery.setMaxPrice(maxPrice);
        filterQuery.setMinPrice(minPrice);
        String tCats=propertyCategories.toString().substring(1, propertyCategories.toString().length() - 1).replace(" ","");
        filterQuery.setMasterRentalCategoryIds(tCats);
        filterQuery.setMasterRentalPropertyTypeIds(propertyTypes.toString().substring(1, propertyTypes.toString().length() - 1).replace(" ",""));
        filterQuery.setPropertyAgeRangeIds(propertyAgeRanges.toString().substring(1, propertyAgeRanges.toString().length() - 1).replace(" ",""));
        filterQuery.setMasterFurnishedLevels(propertyFurnishedLevels.toString().substring(1, propertyFurnishedLevels.toString().length() - 1).replace(" ",""));
        filterQuery.setMasterPropertyLayoutIds(propertyLayouts.toString().substring(1, propertyLayouts.toString().length() - 1).replace(" ",""));
        filterQuery.setGender(queryCache.getGender());

        // The caller receives the query under "query" and the marker "FILTER_CALLBACK" under
        // "request_type", with RESULT_OK.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("query", filterQuery);
        returnIntent.putExtra("request_type", "FILTER_CALLBACK");
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_show_filters, menu);
        // The apply-filters item is retitled so it works as a clear action, which
        // onOptionsItemSelected handles.
        MenuItem item = menu.findItem(R.id.action_apply_filters);
        item.setTitle("Clear Filters");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_CANCELED, so the caller gets no new query.
        Intent returnIntent = new Intent();
        setResult(Activity.RESULT_CANCELED, returnIntent);
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_apply_filters:
                // The cache is blanked before setTenantType reads it, and the master prices are
                // written before setPriceRangeBar copies them; otherwise the old selections would
                // be shown again. The map and id sets are then emptied and passed to the adapter,
                // the cached id strings are blanked, and the item is disabled.
                queryCache.setTenantTypes("");
                setTenantType();
                queryCache.setMinPrice(MastersList.getMastersList(this).getRentalMinPrice());
                queryCache.setMaxPrice(MastersList.getMastersList(this).getRentalMaxPrice());
                setPriceRangeBar();
                checkedPositionsMap.clear();
                propertyCategories.clear();
                propertyTypes.clear();
                propertyAgeRanges.clear();
                propertyFurnishedLevels.clear();
                propertyLayouts.clear();
                rentalFiltersExpandableListAdapter.updateData(checkedPositionsMap);
                queryCache.setMasterRentalPropertyTypeIds("");
                queryCache.setMasterFurnishedLevels("");
                queryCache.setMasterPropertyLayoutIds("");
                queryCache.setMasterRentalCategoryIds("");
                item.setEnabled(false);
                break;
            // The close icon cancels just as back does.
            case android.R.id.home:
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_CANCELED, returnIntent);
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
