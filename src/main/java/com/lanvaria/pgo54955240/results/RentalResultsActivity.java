/*
 * Searches rental ads for the RentalQueryModel passed in the "query" extra and lists the results,
 * with sort, filter and a switch to non-rental results. Every search goes through
 * resultsViewModel.searchRentalAds: a first-page search delivers on getRentalAdsModelLiveData and
 * replaces the list, while a request with the flag set to true delivers on
 * getMoreRentalAdsModelLiveData and appends to it. The activity's rentalQueryModel is shared state
 * that sort, filter and scrolling change and send again. Fresh searches clear totalProperties,
 * while page requests set it to the known total. loadMoreData stops a second page request from
 * being sent while one is still pending.
 */
package com.lanvaria.pgo54955240.results;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.common.RecyclerItemClickListener;
import com.lanvaria.pgo54955240.databinding.ActivityRentalResultsBinding;
import com.lanvaria.pgo54955240.filters.ShowRentalFiltersActivity;
import com.lanvaria.pgo54955240.main.home.models.HomePreferencesModel;
import com.lanvaria.pgo54955240.results.model.QueryModel;
import com.lanvaria.pgo54955240.results.model.RentalAdsModel;
import com.lanvaria.pgo54955240.results.model.RentalQueryModel;
import com.lanvaria.pgo54955240.results.model.SearchResultsModel;
import com.lanvaria.pgo54955240.splash.model.MastersList;
import com.lanvaria.pgo54955240.splash.model.rentalfilters.MasterRentalSortList;
import com.lanvaria.pgo54955240.viewproperty.ViewRentalDetailsActivity;

import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class RentalResultsActivity extends PGOActivity {

    ResultsViewModel resultsViewModel;
    ActivityRentalResultsBinding rentalResultsBinding;
    /**
     * Every message shown to the user is read from remote config by key.
     */
    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    RentalQueryModel rentalQueryModel;
    /**
     * Registered in onCreate, before the activity starts, as the activity result API needs;
     * openFilters launches the filter screen through it.
     */
    private ActivityResultLauncher rentalResultsActivityLauncher;
    SearchResultsRentalAdapter searchResultsRentalAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * True while a further page may be requested; cleared when a page request is sent or when a
     * page comes back empty.
     */
    private boolean loadMoreData = true;
    /**
     * sortBy is the checked position passed to the sort dialog, starting at 99 and then holding
     * the last chosen index; totalResults is the total count reported by the latest first-page
     * search.
     */
    int sortBy = 99, totalResults;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        rentalResultsBinding = DataBindingUtil.setContentView(this, R.layout.activity_rental_results);
        resultsViewModel = new ViewModelProvider(this).get(ResultsViewModel.class);
        // The filter bars stay hidden until showDataInRecyclerView receives the first results.
        rentalResultsBinding.layoutFilterText.setVisibility(View.GONE);
        rentalResultsBinding.layoutFilter.setVisibility(View.GONE);
        if (getIntent() != null) {
            rentalQueryModel = getIntent().getParcelableExtra("query");
            /* Search rental ads based on the user query. */
            rentalResultsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
            // With false this is a first-page search, so its result arrives through the first
            // observer below.
            resultsViewModel.searchRentalAds(rentalQueryModel, false);
        } else {
            Toast.makeText(RentalResultsActivity.this, firebaseRemoteConfig.getString("error_occurred"), Toast.LENGTH_LONG).show();
        }

        /*
         * Observe the search results and show them in the list.
         */
        resultsViewModel.getRentalAdsModelLiveData().observe(RentalResultsActivity.this, obj -> {
            SearchResultsModel searchResultsModel = (SearchResultsModel) obj;
            // A new first-page result brings a new total and replaces the list, so paging is
            // enabled again.
            totalResults = searchResultsModel.getTotalCount();
            loadMoreData = true;
            showDataInRecyclerView(searchResultsModel);
        });

        resultsViewModel.getMoreRentalAdsModelLiveData().observe(RentalResultsActivity.this, obj -> {
            SearchResultsModel searchResultsModel = (SearchResultsModel) obj;
            // This closes the "loading more" snackbar opened by the scroll listener.
            PGOUtils.dismissSnackBar();
            // An empty page leaves loadMoreData false, so later scrolling sends no more page
            // requests.
            if (searchResultsModel.getRentalAdsList().size() > 0) {
                loadMoreData = true;
                searchResultsRentalAdapter.loadMoreData(searchResultsModel.getRentalAdsList());
            } else {
                loadMoreData = false;
            }
        });

        // Only a RESULT_OK result with request_type "FILTER_CALLBACK" starts a new search;
        // anything else is ignored.
        rentalResultsActivityLauncher = RentalResultsActivity.this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                if ("FILTER_CALLBACK".equals(result.getData().getStringExtra("request_type"))) {
                    rentalResultsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                    rentalResultsBinding.layoutFilter.setVisibility(View.GONE);
                    rentalResultsBinding.rvSearchResults.setVisibility(View.GONE);
                    rentalResultsBinding.tvNoContent.setVisibility(View.GONE);
                    RentalQueryModel m = result.getData().getParcelableExtra("query");
                    // Only the filter fields are copied into the existing query, so location, city
                    // and the chosen sort carry over.
                    rentalQueryModel.setTenantTypes(m.getTenantTypes());
                    rentalQueryModel.setMaxPrice(m.getMaxPrice());
                    rentalQueryModel.setMinPrice(m.getMinPrice());
                    rentalQueryModel.setBookingType(m.getBookingType());
                    rentalQueryModel.setMasterRentalCategoryIds(m.getMasterRentalCategoryIds());
                    rentalQueryModel.setMasterRentalPropertyTypeIds(m.getMasterRentalPropertyTypeIds());
                    rentalQueryModel.setMasterFurnishedLevels(m.getMasterFurnishedLevels());
                    rentalQueryModel.setPropertyAgeRangeIds(m.getPropertyAgeRangeIds());
                    rentalQueryModel.setMasterPropertyLayoutIds(m.getMasterPropertyLayoutIds());
                    rentalQueryModel.setGender(m.getGender());
                    // Clearing the total marks this as a fresh search, not a page request.
                    rentalQueryModel.setTotalProperties(null);
                    resultsViewModel.searchRentalAds(rentalQueryModel, false);
                }
            }
        });

        rentalResultsBinding.tvSort.setOnClickListener(view -> sortByClicked());
        rentalResultsBinding.tvFilters.setOnClickListener(view -> openFilters());
        rentalResultsBinding.tvRentals.setOnClickListener(view -> openNonRentals());
    }

    private void showDataInRecyclerView(SearchResultsModel searchResultsModel) {
        // An empty HomePreferencesModel event is posted on the default EventBus each time
        // first-page results arrive.
        EventBus.getDefault().post(new HomePreferencesModel());
        rentalResultsBinding.layoutLoading.getRoot().setVisibility(View.GONE);
        rentalResultsBinding.layoutFilter.setVisibility(View.VISIBLE);
        rentalResultsBinding.layoutFilterText.setVisibility(View.VISIBLE);
        // Code 1 shows the results and code 0 shows an invalid location message and closes the
        // screen; any other code only hides the loader and shows the filter bars.
        if (searchResultsModel.getResponseCode() == 1) {
            // The filter count is the number of comma-separated parts in the search query, so
            // "A,B,C" shows "Filters (3)"; the plain label is used if the first part contains
            // "No".
            String[] tmp = searchResultsModel.getSearchQuery().split(",", 0);
            if (tmp.length <= 0 || tmp[0].contains("No")) {
                rentalResultsBinding.tvFilters.setText(getString(R.string.filters));
            } else {
                rentalResultsBinding.tvFilters.setText(String.format(Locale.ENGLISH, "Filters (%d)", tmp.length));
            }
            // The query text is rendered as HTML, so markup in it is shown with its formatting.
            rentalResultsBinding.tvFilterText.setText(Html.fromHtml(searchResultsModel.getSearchQuery()));
            Objects.requireNonNull(getSupportActionBar()).setTitle(searchResultsModel.getSearchTitle());
            // A count of zero shows the no-results message and hides the list.
            if (searchResultsModel.getCount() == 0) {
                rentalResultsBinding.tvNoContent.setVisibility(View.VISIBLE);
                rentalResultsBinding.tvNoContent.setText(firebaseRemoteConfig.getString("no_results_found"));
                rentalResultsBinding.rvSearchResults.setVisibility(View.GONE);
            } else {
                /* Set the latitude and longitude of the results in the query model. */
                rentalQueryModel.setLongitude(searchResultsModel.getLongitude());
                // The coordinates returned with the results are stored on the query, and
                // openNonRentals reuses them.
                rentalQueryModel.setLatitude(searchResultsModel.getLatitude());

                rentalResultsBinding.rvSearchResults.setVisibility(View.VISIBLE);
                // The adapter, layout manager and listeners are created only on the first
                // non-empty result; later searches swap in new data and scroll back to the top, so
                // the listeners are never added twice.
                if (null == searchResultsRentalAdapter) {
                    /* Use linear layout for rental properties. */
                    linearLayoutManager = new LinearLayoutManager(this);
                    searchResultsRentalAdapter = new SearchResultsRentalAdapter(searchResultsModel.getRentalAdsList());
                    rentalResultsBinding.rvSearchResults.setAdapter(searchResultsRentalAdapter);
                    rentalResultsBinding.rvSearchResults.setLayoutManager(linearLayoutManager);
                    rentalResultsBinding.rvSearchResults.addOnItemTouchListener(new RecyclerItemClickListener(this, rentalResultsBinding.rvSearchResults, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent intent = new Intent(RentalResultsActivity.this, ViewRentalDetailsActivity.class);
                            // The clicked ad's id is passed as a string in the "property_id"
                            // extra.
                            intent.putExtra("property_id", String.valueOf(((RentalAdsModel) searchResultsModel.getRentalAdsList().get(position)).getId()));
                            startActivity(intent);
                        }

                        @Override
                        public void onLongItemClick(View view, int position) {

                        }
                    }));

                    rentalResultsBinding.rvSearchResults.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // A page is requested when the last visible row reaches the end: with
                            // 5 rows visible starting at row 15 and 20 loaded, 5 + 15 >= 20, and
                            // if totalResults is 45 then 20 < 45, so the next page is requested.
                            int visibleItemCount = linearLayoutManager.getChildCount();
                            int totalItemCount = linearLayoutManager.getItemCount();
                            int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                            if (loadMoreData) {
                                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                    if (totalItemCount < totalResults) {
                                        // The flag is cleared before the request so further scroll
                                        // events send no duplicate requests; the second observer
                                        // sets it again when a non-empty page arrives.
                                        loadMoreData = false;
                                        PGOUtils.showSnackBar(rentalResultsBinding.resultHolder, firebaseRemoteConfig.getString("loading_more_data"));
                                        // The page request carries the total from the first-page
                                        // search.
                                        rentalQueryModel.setTotalProperties(String.valueOf(totalResults));
                                        resultsViewModel.searchRentalAds(rentalQueryModel, true);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                        }
                    });
                } else {
                    // The list data is replaced and the list scrolls to the top, because this is a
                    // new result set, not another page.
                    searchResultsRentalAdapter.updateData(searchResultsModel.getRentalAdsList());
                    rentalResultsBinding.rvSearchResults.smoothScrollToPosition(0);
                }
            }
        } else if (searchResultsModel.getResponseCode() == 0) {
            Toast.makeText(RentalResultsActivity.this, firebaseRemoteConfig.getString("invalid_location"), Toast.LENGTH_LONG).show();
            // Finishing returns the user to the previous screen after the invalid location
            // message.
            finish();
        }
    }

    /**
     * Builds the sort dialog from the master sort list each time. A choice stores that option's
     * value on the query, remembers its index as the next checked item, updates the sort label and
     * runs a fresh first-page search while the loading view is shown.
     */
    public void sortByClicked() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(firebaseRemoteConfig.getString("sort_by"));
        MastersList mastersList = MastersList.getMastersList(this);
        // Names are filled in list order, so the dialog's which index also selects the matching
        // master sort entry.
        String[] items = new String[mastersList.getMasterRentalSortList().size()];
        int i = 0;
        for (MasterRentalSortList c : mastersList.getMasterRentalSortList()) {
            items[i] = c.getName();
            i++;
        }
        builder.setSingleChoiceItems(items, sortBy, (dialogInterface, which) -> {
            rentalQueryModel.setSortBy(mastersList.getMasterRentalSortList().get(which).getValue());
            sortBy = which;
            rentalResultsBinding.tvSort.setText(mastersList.getMasterRentalSortList().get(which).getName());
            // Clearing the total makes the sorted search a fresh first-page search.
            rentalQueryModel.setTotalProperties(null);

            resultsViewModel.searchRentalAds(rentalQueryModel, false);
            rentalResultsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
            rentalResultsBinding.layoutFilter.setVisibility(View.GONE);
            rentalResultsBinding.rvSearchResults.setVisibility(View.GONE);
            rentalResultsBinding.tvNoContent.setVisibility(View.GONE);
            dialogInterface.dismiss();
        });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    public void openFilters() {
        Intent intent = new Intent(this, ShowRentalFiltersActivity.class);
        // The current query goes to the filter screen, and its result returns through
        // rentalResultsActivityLauncher.
        intent.putExtra("query", rentalQueryModel);
        rentalResultsActivityLauncher.launch(intent);
    }

    public void openNonRentals() {
        // A new query searches by latitude and longitude, using the coordinates stored from the
        // last non-empty results (or the incoming ones if none have arrived yet) plus the city.
        QueryModel q = new QueryModel();
        q.setSearchBy("latlng");
        q.setLatitude(rentalQueryModel.getLatitude());
        q.setLongitude(rentalQueryModel.getLongitude());
        q.setCity(rentalQueryModel.getCity());
        Intent myIntent = new Intent(this, ResultActivity.class);
        myIntent.putExtra("query", q);
        startActivity(myIntent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        // A reported network error closes the results screen.
        finish();
    }
}
