/*
 * Shows the vendor ads that match a search, loads further pages as the user scrolls, and dials a
 * vendor when its call button is tapped. onCreate reads the search model from the "query" extra
 * and asks the view model for the first page. It then observes two LiveData streams: the first
 * builds the list and its adapter, and the second appends later pages to that same list. A scroll
 * listener requests the next page near the end of the list, and the loadMoreData flag stops it
 * asking again until a page comes back with results. Call taps arrive as SingleBusinessAd events
 * on the default EventBus, which the activity joins in onCreate and leaves in onDestroy.
 */
package com.lanvaria.pgo54955240.vendorads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.businessad.model.AllBusinessAdsModel;
import com.lanvaria.pgo54955240.businessad.model.SingleBusinessAd;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.databinding.ActivityVendorAdsResultBinding;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VendorAdsResultActivity extends PGOActivity {

    ActivityVendorAdsResultBinding vendorAdsResultBinding;
    VendorAdsSearchViewModel vendorAdsSearchViewModel;
    VendorAdsResultAdapter vendorAdsResultAdapter;
    LinearLayoutManager linearLayoutManager;
    /**
     * Backing list handed to the adapter by reference, so later pages are appended here in place
     * and the adapter shows them after notifyDataSetChanged.
     */
    ArrayList businessAdArrayList;
    /**
     * Total match count reported with the first page; the scroll listener stops requesting pages
     * once the list holds this many items.
     */
    int totalResults;
    /**
     * Gate for the scroll listener: cleared when a page is requested or when a page comes back
     * empty, and set again when a page brings results.
     */
    private boolean loadMoreData = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // EventBus throws if the same subscriber is registered twice, hence the isRegistered
        // check.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // requireNonNull throws at once if the theme gives no action bar; the up arrow it enables
        // is handled in onOptionsItemSelected.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        vendorAdsResultBinding = DataBindingUtil.setContentView(this,R.layout.activity_vendor_ads_result);
        // The loading overlay stays up until the first observer receives the first page.
        vendorAdsResultBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

        vendorAdsSearchViewModel = new ViewModelProvider(this).get(VendorAdsSearchViewModel.class);
        // The same model object is reused for every later page, because the view model writes the
        // page number into it before each request.
        VendorAdSearchModel vendorAdSearchModel = getIntent().getParcelableExtra("query");
        vendorAdsSearchViewModel.searchVendorAds(vendorAdSearchModel,false);

        vendorAdsSearchViewModel.getVendorAdResultsLiveData().observe(this, new Observer<AllBusinessAdsModel>() {
            @Override
            public void onChanged(AllBusinessAdsModel allBusinessAdsModel) {
                vendorAdsResultBinding.layoutLoading.getRoot().setVisibility(View.GONE);
                // A response code of 1 means the search worked; any other code shows the server's
                // message and closes the screen.
                if(allBusinessAdsModel.getResponseCode()==1){
                    // An empty first page shows the remote-config "no vendor ads found" text
                    // instead of a list.
                    if(allBusinessAdsModel.getBusinessAds().size()==0){
                        vendorAdsResultBinding.tvNoVendorsAds.setText(FirebaseRemoteConfig.getInstance().getString("no_vendor_ads_found"));
                        vendorAdsResultBinding.tvNoVendorsAds.setVisibility(View.VISIBLE);
                    }else {
                        vendorAdsResultBinding.tvNoVendorsAds.setVisibility(View.GONE);
                        // The list, total and layout manager set here are read later by the scroll
                        // listener and by the second observer.
                        businessAdArrayList = allBusinessAdsModel.getBusinessAds();
                        totalResults = allBusinessAdsModel.getTotalCount();
                        linearLayoutManager = new LinearLayoutManager(VendorAdsResultActivity.this);
                        vendorAdsResultAdapter = new VendorAdsResultAdapter(businessAdArrayList);
                        vendorAdsResultBinding.rvAllVendorsAds.setLayoutManager(linearLayoutManager);
                        vendorAdsResultBinding.rvAllVendorsAds.setAdapter(vendorAdsResultAdapter);
                    }
                }else {
                    Toast.makeText(VendorAdsResultActivity.this, allBusinessAdsModel.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });

        vendorAdsSearchViewModel.getMoreVendorAdResults().observe(this, new Observer<AllBusinessAdsModel>() {
            @Override
            public void onChanged(AllBusinessAdsModel allBusinessAdsModel) {
                // Hides the snackbar that the scroll listener showed when it requested this page.
                PGOUtils.dismissSnackBar();
                if(allBusinessAdsModel.getBusinessAds().size()>0){
                    loadMoreData = true;
                    // Adding at the current size appends, so a 20-item list plus a 20-item page
                    // holds positions 0 to 39.
                    businessAdArrayList.addAll(businessAdArrayList.size(),allBusinessAdsModel.getBusinessAds());
                    vendorAdsResultAdapter.notifyDataSetChanged();

                }else {
                    // An empty page means nothing more to fetch, so the flag stays false and
                    // scrolling asks for no further pages.
                    loadMoreData = false;
                }
            }
        });

        vendorAdsResultBinding.rvAllVendorsAds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = linearLayoutManager.getChildCount();
                int totalItemCount = linearLayoutManager.getItemCount();
                int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();

                // Request the next page once the end of the list is reached
                if (loadMoreData && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    // With totalResults at 45 and 20 items loaded, 20 < 45 and a page is
                    // requested; at 45 items the check fails and nothing is sent.
                    if(totalItemCount<totalResults){
                        // Cleared before the request so the many scroll events that follow do not
                        // ask for the same page again.
                        loadMoreData = false;
                        PGOUtils.showSnackBar(findViewById(android.R.id.content),FirebaseRemoteConfig.getInstance().getString("loading_more_data"));
                        vendorAdsSearchViewModel.searchVendorAds(vendorAdSearchModel,true);
                    }
                }
            }
        });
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
    /**
     * Any network error reported to this screen closes it.
     */
    @Override
    public void onNetworkResponseError() {
        finish();
    }
    /**
     * Receives the ad posted by the adapter's call button; with EventBus's default thread mode it
     * runs on the posting thread, here the touch handler.
     */
    @Subscribe
    public void onCallNowClickedForVendorAds(SingleBusinessAd singleBusinessAd){
        // Tells the server about the call first, then opens the dialer without waiting for that
        // response.
        vendorAdsSearchViewModel.callNowClickedForVendorAds(singleBusinessAd.getId());
        openDialer(singleBusinessAd.getContactNumber());
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call.
     */
    private void openDialer(String contactNumber) {
        try {
            Uri uri = Uri.parse("tel:" + contactNumber);
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            startActivity(intent);
        }catch (Exception e){
            Toast.makeText(this,FirebaseRemoteConfig.getInstance().getString("no_telephone_found"),Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate so the finished activity receives no more events.
        EventBus.getDefault().unregister(this);
    }
}
