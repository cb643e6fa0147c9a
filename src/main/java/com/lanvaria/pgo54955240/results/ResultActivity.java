/*
 * Shows the results of a property search as a scrolling list mixed with banner ads, and sends the
 * user on to filters, sorting, rentals, a nearby map or a property's details. The query comes in
 * the launching intent and is handed to the view model, which answers through two LiveData
 * streams: a first page that rebuilds the list and inserts ad slots, and later pages that are
 * appended as the user scrolls near the bottom. Filtering, sorting and card taps all edit the one
 * shared query object before they start a new first-page search, and each of them shows the
 * loading view until results arrive. Child screens opened through the single result launcher send
 * back a request type, which decides whether to search again, pass a booking up to the caller or
 * open a property. When an interstitial ad has loaded, it is shown before a property's details
 * open.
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

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.common.ResultsListClickInterface;
import com.lanvaria.pgo54955240.databinding.ActivityResultBinding;
import com.lanvaria.pgo54955240.filters.ShowFiltersActivity;
import com.lanvaria.pgo54955240.main.home.models.HomePreferencesModel;
import com.lanvaria.pgo54955240.results.model.PropertiesModel;
import com.lanvaria.pgo54955240.results.model.QueryModel;
import com.lanvaria.pgo54955240.results.model.RentalQueryModel;
import com.lanvaria.pgo54955240.results.model.SearchResultsModel;
import com.lanvaria.pgo54955240.searchbyarea.SearchByAreaActivity;
import com.lanvaria.pgo54955240.searchpreferences.SearchPreferencesActivity;
import com.lanvaria.pgo54955240.splash.model.MastersList;
import com.lanvaria.pgo54955240.viewonmap.NearByPropertiesActivity;
import com.lanvaria.pgo54955240.viewproperty.ViewPropertyDetailsActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the list click interface so the results adapter can report card, nearby and favourite
 * taps back through onViewClicked.
 */
public class ResultActivity extends PGOActivity implements ResultsListClickInterface {

    ActivityResultBinding resultBinding;
    ResultsViewModel resultsViewModel;
    /**
     * Remote config supplies the user-facing messages, the interstitial switch, and the position
     * and spacing of banner ads in the list.
     */
    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * One launcher is shared by filters, nearby properties and property details, and every result
     * it returns is handled by the callback registered in onCreate.
     */
    private ActivityResultLauncher resultActivityLauncher;
    SearchResultsAdapter searchResultsAdapter;
    /**
     * Holds property items and AdView objects side by side, which is why it is an untyped list; it
     * is rebuilt from scratch for every first page.
     */
    private LinkedList searchResultsList;
    /**
     * Shared search state: each search, page request and child screen reads this same object, and
     * several handlers change its fields in place.
     */
    QueryModel query;
    /**
     * Null until an ad has loaded, and set back to null once it is dismissed or fails to show, so
     * onViewClicked shows an ad only while one is ready.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * The selected id and distance are stored in fields because openPropertyDetails may run later,
     * from the interstitial's dismiss callback, rather than straight from the tap.
     */
    String selectedPropId, selectedPropDistance, favPropertyId;
    boolean isFavouriteAlready;
    /**
     * Guards paging so only one next-page request is in flight: the scroll listener clears it when
     * it asks for a page, and it is set again by a non-empty page or a fresh first page.
     */
    private boolean loadMoreData = true;
    /**
     * sortBy starts at 99 and is then replaced by the index of the chosen option; it is passed to
     * the sort dialog as the checked item. totalResults is the server's total count, which paging
     * compares against.
     */
    int sortBy = 99, totalResults;

    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultBinding = DataBindingUtil.setContentView(this,R.layout.activity_result);
        resultsViewModel = new ViewModelProvider(this).get(ResultsViewModel.class);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Starts in the loading state, with every content view hidden until the first page
        // arrives.
        resultBinding.layoutFilterText.setVisibility(View.GONE);
        resultBinding.layoutFilter.setVisibility(View.GONE);
        resultBinding.tvSearchByArea.setVisibility(View.GONE);
        resultBinding.tvNoContent.setVisibility(View.GONE);
        resultBinding.rvSearchResults.setVisibility(View.GONE);
        resultBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        if(getIntent()!=null) {
            query = getIntent().getParcelableExtra("query");
            getSupportActionBar().setTitle("");
            // The false flag requests a first page, whereas the scroll listener passes true to ask
            // for the next page.
            resultsViewModel.searchProperties(query, false);
        }else {
            Toast.makeText(this, firebaseRemoteConfig.getString("error_occurred"),Toast.LENGTH_LONG).show();
        }

        // First-page observer: it records the total count used by paging, then shows or hides the
        // search-by-area link before drawing the list.
        resultsViewModel.getSearchResultsLiveData().observe(this, searchResultsModel -> {
            totalResults = searchResultsModel.getTotalCount();
            if (searchResultsModel.isSearchByArea()){
                resultBinding.tvSearchByArea.setVisibility(View.VISIBLE);
                resultBinding.tvSearchByArea.setText(searchResultsModel.getSearchByAreaTitle());
                // Passes the whole results model and the current query, so SearchByAreaActivity
                // gets the same context that produced this page.
                resultBinding.tvSearchByArea.setOnClickListener(view -> {
                    Intent searchByAreaIntent = new Intent(ResultActivity.this, SearchByAreaActivity.class);
                    searchByAreaIntent.putExtra("search_by_area",searchResultsModel);
                    searchByAreaIntent.putExtra("query",query);
                    startActivity(searchByAreaIntent);
                });
            }else {
                resultBinding.tvSearchByArea.setVisibility(View.GONE);
            }
            showDataInRecyclerView(searchResultsModel);
        });

        // Pages after the first are appended without banner ads. A non-empty page re-arms paging.
        // An empty page leaves loadMoreData false, so scrolling requests no more until a new search.
        resultsViewModel.getMoreSearchResultsData().observe(this, searchResultsModel -> {
            // Removes the "loading more" snackbar that the scroll listener shows when it requests
            // a page.
            PGOUtils.dismissSnackBar();
            if(searchResultsModel.getPropertiesList().size()>0) {
                loadMoreData=true;
                ArrayList propertiesModelArrayList = new ArrayList();
                propertiesModelArrayList.addAll(searchResultsModel.getPropertiesList());
                searchResultsAdapter.loadMoreData(propertiesModelArrayList);
            }else
                loadMoreData = false;
        });

        // Registered in onCreate because activity result launchers must be registered before the
        // activity starts; the returned "request_type" extra picks the action.
        resultActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        if(result.getData()!=null) {
                            switch (result.getData().getStringExtra("request_type")) {
                                // After filters are applied, the loading state is shown and only
                                // the filter fields are copied from the returned query, so
                                // location, sort and company selection in the existing query are
                                // kept.
                                case "FILTER_CALLBACK":
                                    resultBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                                    resultBinding.layoutFilter.setVisibility(View.GONE);
                                    resultBinding.layoutFilterText.setVisibility(View.GONE);
                                    resultBinding.tvSearchByArea.setVisibility(View.GONE);
                                    resultBinding.rvSearchResults.setVisibility(View.GONE);
                                    resultBinding.tvNoContent.setVisibility(View.GONE);
                                    getSupportActionBar().setTitle("");
                                    QueryModel queryModel = result.getData().getParcelableExtra("query");
                                    query.setMaxPrice(queryModel.getMaxPrice());
                                    query.setMinPrice(queryModel.getMinPrice());
                                    query.setBookingType(queryModel.getBookingType());
                                    query.setMasterPropertyTypeIds(queryModel.getMasterPropertyTypeIds());
                                    query.setPropertyPrefixes(queryModel.getPropertyPrefixes());
                                    query.setMasterRoomCategoryIds(queryModel.getMasterRoomCategoryIds());
                                    query.setPropertyFreeAmenities(queryModel.getPropertyFreeAmenities());
                                    query.setVerified(queryModel.getVerified());
                                    query.setExclusive(queryModel.getExclusive());
                                    // Total properties is cleared, as when re-sorting, while the
                                    // scroll listener sets it to the total before asking for a
                                    // next page.
                                    query.setTotalProperties(null);
                                    query.setPropCategory(queryModel.getPropCategory());
                                    resultsViewModel.searchProperties(query, false);
                                    break;
                                // A booking made in a child screen is passed straight up with its
                                // property and booking ids, and this screen closes so the caller
                                // can handle it.
                                case "BOOKING_CREATED":
                                    Intent intent = new Intent();
                                    intent.putExtra("request_type","BOOKING_CREATED");
                                    intent.putExtra("property_id",result.getData().getStringExtra("property_id"));
                                    intent.putExtra("booking_id",result.getData().getStringExtra("booking_id"));
                                    setResult(RESULT_OK,intent);
                                    finish();
                                    break;
                                // A marker tapped on the nearby map opens that property's details;
                                // startActivity is used here, so that screen's result does not
                                // return to this launcher.
                                case "MARKER_CLICK_CALLBACK":
                                    Intent propertyDetailsIntent = new Intent(ResultActivity.this, ViewPropertyDetailsActivity.class);
                                    propertyDetailsIntent.putExtra("query",query);
                                    propertyDetailsIntent.putExtra("property_id",result.getData().getStringExtra("property_id"));
                                    startActivity(propertyDetailsIntent);
                                    break;
                            }
                        }
                    }
                });


        resultBinding.tvSort.setOnClickListener(v -> sortByClicked());
        resultBinding.tvFilters.setOnClickListener(v -> openFilters());
        resultBinding.tvRentals.setOnClickListener(v->openRentals());
        resultBinding.layoutFilterText.setOnClickListener(v -> updateSearchPrefs());

        // When the remote flag is off, no interstitial is loaded, mInterstitialAd stays null, and
        // card taps open details directly.
        if (firebaseRemoteConfig.getBoolean("show_interstitial_ad")){
            loadInterstitialAd();
        }
    }
    /**
     * Called only from onCreate, so at most one interstitial is loaded and shown per instance of
     * this screen; later taps open details without an ad.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Dismissing the ad and failing to show it both go on to
                        // openPropertyDetails, so the tapped property still opens once the ad flow
                        // ends.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                // Called when a click is recorded for an ad.
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                // Set the ad reference to null so you don't show the ad a second time.
                                mInterstitialAd = null;
                                openPropertyDetails();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                mInterstitialAd = null;
                                openPropertyDetails();
                            }

                            @Override
                            public void onAdImpression() {
                                // Called when an impression is recorded for an ad.
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves the reference null, so taps open details directly.
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Posts a fresh HomePreferencesModel on the default EventBus for any subscribers, swaps the
     * loading view for the result views, and then acts on the response code.
     */
    private void showDataInRecyclerView(SearchResultsModel searchResultsModel){
        EventBus.getDefault().post(new HomePreferencesModel());
        resultBinding.layoutLoading.getRoot().setVisibility(View.GONE);
        resultBinding.layoutFilter.setVisibility(View.VISIBLE);
        resultBinding.layoutFilterText.setVisibility(View.VISIBLE);
        resultBinding.rvSearchResults.setVisibility(View.VISIBLE);
        resultBinding.tvNoContent.setVisibility(View.GONE);
        // Code 1 is a usable response: it sets the filter label, the title and the query location,
        // then either shows the no-results message or fills the list.
        if(searchResultsModel.getResponseCode()==1){
            int count=0;
            // With a limit of 0, split drops trailing empty strings; for example
            // "Price,Verified,Exclusive" gives three entries and the label "Filters (3)", while a
            // first entry containing "No" keeps the plain label.
            String [] filtersApplied = searchResultsModel.getSearchQuery().split(",", count);
            if (filtersApplied.length > 0 && !filtersApplied[0].contains("No")){
                resultBinding.tvFilters.setText(String.format(Locale.ENGLISH,"Filters (%d)", filtersApplied.length));
            }else {
                resultBinding.tvFilters.setText(getString(R.string.filters));
            }
            // The same summary string is shown in the filter bar, rendered as HTML.
            resultBinding.tvFilterText.setText(Html.fromHtml(searchResultsModel.getSearchQuery()));
            getSupportActionBar().setTitle(searchResultsModel.getSearchTitle());
            // The location resolved by the server is written back into the shared query, so later
            // pages, filters and the rentals screen all use it.
            query.setLongitude(searchResultsModel.getLongitude());
            query.setLatitude(searchResultsModel.getLatitude());
            // The city is replaced only when the address has more than one character.
            if (searchResultsModel.getLocationAddress().length()>1)
                query.setCity(searchResultsModel.getLocationAddress());
            if (searchResultsModel.getCount() == 0) {
                resultBinding.tvNoContent.setVisibility(View.VISIBLE);
                resultBinding.tvNoContent.setText(firebaseRemoteConfig.getString("no_results_found"));
                resultBinding.rvSearchResults.setVisibility(View.GONE);
            } else {
                // A new list is built for each first page and ad slots are inserted into it before
                // the adapter sees it; an existing adapter is updated in place, so the scroll
                // listener below is attached only once.
                searchResultsList = new LinkedList();
                loadMoreData = true;
                searchResultsList.addAll(searchResultsModel.getPropertiesList());
                addBannerAds();
                loadBannerAds();
                if (searchResultsAdapter != null) {
                    searchResultsAdapter.updateData(searchResultsList);
                } else {
                    linearLayoutManager = new LinearLayoutManager(this);
                    searchResultsAdapter = new SearchResultsAdapter(this, searchResultsList);
                    resultBinding.rvSearchResults.setAdapter(searchResultsAdapter);
                    resultBinding.rvSearchResults.setLayoutManager(linearLayoutManager);
                    // Asks for the next page when the last item comes into view, and only while
                    // loadMoreData is set and fewer properties are shown than the server's total.
                    resultBinding.rvSearchResults.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            int visibleItemCount = linearLayoutManager.getChildCount();
                            int totalItemCount = linearLayoutManager.getItemCount();
                            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                            // The end of the list has been reached once the visible count plus the
                            // first visible position covers every item; for example, 5 visible
                            // from position 20 of 25 gives 25 >= 25.
                            if (loadMoreData&& ((visibleItemCount + firstVisibleItem) >= totalItemCount)) {
                                // Inserted ad views are left out of the item count.
                                int adCount = 0;
                                for (Object listItem : searchResultsList) {
                                    if (listItem instanceof AdView) adCount++;
                                }
                                // For example, 22 items including 2 ads give 20 properties; with
                                // totalResults at 50, 20 < 50 and another page is requested.
                                if (totalItemCount - adCount < totalResults) {
                                    // Cleared before the request so later scroll events do not
                                    // send duplicate requests; the more-results observer sets it
                                    // again.
                                    loadMoreData = false;
                                    PGOUtils.showSnackBar(resultBinding.resultHolder, firebaseRemoteConfig.getString("loading_more_data"));
                                    query.setTotalProperties(String.valueOf(totalResults));
                                    resultsViewModel.searchProperties(query, true);
                                }
                            }

                        }
                    });
                }
            }
        }else if (searchResultsModel.getResponseCode()==0){
            // Code 0 means the location could not be used: a message is shown and this screen
            // closes.
            Toast.makeText(ResultActivity.this, firebaseRemoteConfig.getString("invalid_location"),Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Opens search preferences with the current query and a "results" origin marker; it is started
     * without the launcher, so no result returns here.
     */
    public void updateSearchPrefs() {
        Intent intent = new Intent(ResultActivity.this, SearchPreferencesActivity.class);
        intent.putExtra("query", query);
        intent.putExtra("from_activity", "results");
        startActivity(intent);
    }

    /**
     * Builds the sort dialog from the master sort list; choosing an option updates the query's
     * sort value, remembers the index for the next time the dialog opens, relabels the button and
     * starts a new first-page search behind the loading view.
     */
    public void sortByClicked(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(firebaseRemoteConfig.getString("sort_by"));
        MastersList mastersList = MastersList.getMastersList(this);
        // Names are filled in master-list order, so the dialog's "which" index maps back to the
        // same entry for its value.
        String [] sortList = new String[mastersList.getMasterSortList().size()];
        for(int i=0;i<mastersList.getMasterSortList().size();i++){
            sortList[i] = mastersList.getMasterSortList().get(i).getName();
        }
        builder.setSingleChoiceItems(sortList, sortBy, (dialog, which) -> {
            query.setSortBy(mastersList.getMasterSortList().get(which).getValue());
            sortBy = which;
            resultBinding.tvSort.setText(mastersList.getMasterSortList().get(which).getName());
            query.setTotalProperties(null);
            resultsViewModel.searchProperties(query,false);
            resultBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
            resultBinding.layoutFilter.setVisibility(View.GONE);
            resultBinding.layoutFilterText.setVisibility(View.GONE);
            resultBinding.tvSearchByArea.setVisibility(View.GONE);
            resultBinding.rvSearchResults.setVisibility(View.GONE);
            resultBinding.tvNoContent.setVisibility(View.GONE);
            getSupportActionBar().setTitle("");
            dialog.dismiss();
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    public void openFilters() {
        Intent intent = new Intent(ResultActivity.this, ShowFiltersActivity.class);
        intent.putExtra("query",query);
        // Launched through the shared launcher, so applied filters come back as FILTER_CALLBACK.
        resultActivityLauncher.launch(intent);
    }

    /**
     * Only the latitude, longitude and city carry over into the rental query.
     */
    public void openRentals(){
        Intent rentalResultIntent = new Intent(ResultActivity.this, RentalResultsActivity.class);
        RentalQueryModel rentalQueryModel = new RentalQueryModel();
        rentalQueryModel.setLatitude(query.getLatitude());
        rentalQueryModel.setLongitude(query.getLongitude());
        rentalQueryModel.setCity(query.getCity());
        rentalResultIntent.putExtra("query", rentalQueryModel);
        startActivity(rentalResultIntent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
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
        finish();
    }

    @Override
    public void onViewClicked(String type, Object propertiesModel) {
        PropertiesModel mModel = (PropertiesModel) propertiesModel;
        try {
            if (type.equalsIgnoreCase("card")){
                // A card with an associate company name does not open details: it narrows the
                // search to that company's id and total count and reloads the first page.
                if(mModel.getAssociateCompanyName().length()>=1){
                    query.setAssociateCompanyId(mModel.getId());
                    query.setTotalCount(mModel.getTotalCount());
                    resultBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                    resultBinding.layoutFilter.setVisibility(View.GONE);
                    resultBinding.layoutFilterText.setVisibility(View.GONE);
                    resultBinding.tvSearchByArea.setVisibility(View.GONE);
                    resultBinding.rvSearchResults.setVisibility(View.GONE);
                    resultBinding.tvNoContent.setVisibility(View.GONE);
                    getSupportActionBar().setTitle("");
                    resultsViewModel.searchProperties(query,false);

                }else{
                    // Id and distance are stored before the interstitial is shown, because
                    // openPropertyDetails reads them once the ad is dismissed.
                    selectedPropId = mModel.getId();
                    selectedPropDistance = mModel.getDistance();
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(ResultActivity.this);
                    } else {
                        openPropertyDetails();
                    }
                }
            } else if (type.equalsIgnoreCase("near_by")){
                Intent intentNearBy = new Intent(ResultActivity.this, NearByPropertiesActivity.class);
                intentNearBy.putExtra("property_id",mModel.getId());
                intentNearBy.putExtra("from_activity","results");
                // Launched through the shared launcher, so marker taps and bookings made on the
                // map come back to the result callback.
                resultActivityLauncher.launch(intentNearBy);
            }else if (type.equalsIgnoreCase("favourite")){
                favPropertyId = mModel.getId();
                // The flag is true when the model's favourite value is 0, and it is sent with the
                // id to updateFavourites; the list is not changed here.
                isFavouriteAlready = mModel.getFavouriteProperty() == 0 ? true : false;
                resultsViewModel.updateFavourites(isFavouriteAlready,favPropertyId);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses the launcher so that a booking made from the details screen comes back as
     * BOOKING_CREATED.
     */
    private void openPropertyDetails() {
        Intent intent = new Intent(ResultActivity.this, ViewPropertyDetailsActivity.class);
        intent.putExtra("property_id", selectedPropId);
        intent.putExtra("distance",selectedPropDistance);
        intent.putExtra("query", query);
        resultActivityLauncher.launch(intent);
    }

    /**
     * Inserts empty AdView slots, starting at the first-ad position and stepping by the interval;
     * each ad counts toward the step. For example, with 10 properties, a first ad at 3 and an
     * interval of 5, ads go in at 3 and then 8, and 13 is past the grown size of 12, so the loop
     * stops. The "<=" check can place an ad at the very end.
     */
    private void addBannerAds() {
        long offset = firebaseRemoteConfig.getLong("results_list_first_ad");
        // Loop through the items array and place a new banner ad in every ith position in
        // the items List.
        for (int i = (int) offset; i <= searchResultsList.size(); i += firebaseRemoteConfig.getLong("results_list_ad_interval")) {
            final AdView adView = new AdView(this);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(getString(R.string.ad_unit_id));
            searchResultsList.add(i, adView);
        }
    }

    /**
     * Loads the first slot only; each ad's listener then loads the next one, so the ads load one
     * after another instead of all at once.
     */
    private void loadBannerAds() {
        loadBannerAd((int) firebaseRemoteConfig.getLong("results_list_first_ad"));
    }

    /**
     * Load the banner ad in a banner ad slot items list. When ad loading is complete, the next ad
     * is loaded.
     */
    private void loadBannerAd(final int index) {

        // The chain ends once the next index is past the list's end.
        if (index >= searchResultsList.size()) {
            return;
        }

        Object item = searchResultsList.get(index);
        // The index must land on an AdView slot, which holds because the same first position and
        // interval were used in addBannerAds.
        if (!(item instanceof AdView)) {
            throw new ClassCastException("Expected item at index " + index + " to be a banner ad ad.");
        }

        final AdView adView = (AdView) item;

        // Set an AdListener on the AdView to wait for the previous banner ad to finish loading
        // before loading the next ad in the items list.
        adView.setAdListener(
                new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // The previous banner ad loaded successfully, call this method again to
                        // load the next ad in the items list.
                        loadBannerAd((int) (index + firebaseRemoteConfig.getLong("results_list_ad_interval")));
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // The previous banner ad failed to load. Call this method again to load
                        // the next ad in the items list.
                        String error =
                                String.format(
                                        "code: %d",
                                        errorCode);
                        loadBannerAd((int) (index + firebaseRemoteConfig.getLong("results_list_ad_interval")));
                    }
                });

        // Load the banner ad.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
