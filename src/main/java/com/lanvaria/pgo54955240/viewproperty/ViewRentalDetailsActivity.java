/*
 * Shows one rental ad. It reads the ad id from the "property_id" intent extra, asks
 * ViewPropertyViewModel for the details, and fills the data-bound layout when the RentalAdsModel
 * arrives. Until then only the loading layout is visible. The bound ad drives the image pager, the
 * image counter, the amenities list and the "screened for" text. The call button reports the call
 * to the server and opens the dialer with the number stored from that same reply.
 */
package com.lanvaria.pgo54955240.viewproperty;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.helper.autoscrollviewpager.MyClickListener;
import com.lanvaria.pgo54955240.databinding.ActivityViewRentalDetailsBinding;
import com.lanvaria.pgo54955240.fullimage.FullScreenImageActivity;
import com.lanvaria.pgo54955240.results.model.RentalAdsModel;
import com.lanvaria.pgo54955240.viewproperty.adapters.AmenitiesAdapter;
import com.lanvaria.pgo54955240.viewproperty.adapters.PropertyImagesAdapter;

import java.util.Locale;
import java.util.Objects;

public class ViewRentalDetailsActivity extends PGOActivity {

    ActivityViewRentalDetailsBinding rentalDetailsBinding;
    ViewPropertyViewModel viewPropertyViewModel;
    /**
     * This is filled only when the rental-ad reply arrives, and callNowRental reads it to build
     * the dial URI.
     */
    String rentalAdContactNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rentalDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_rental_details);

        // The content stays hidden and the loading layout stays shown until onChanged swaps them.
        rentalDetailsBinding.layoutViewProperty.setVisibility(View.GONE);
        rentalDetailsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

        viewPropertyViewModel = new ViewModelProvider(this).get(ViewPropertyViewModel.class);

        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(true);

        // The request is sent before the observer is registered. LiveData keeps its latest value,
        // so a reply posted in between is still delivered once observe is called.
        viewPropertyViewModel.requestSingleRentalDetails(getIntent().getStringExtra("property_id"));

        viewPropertyViewModel.getRentalAdsModelLiveData().observe(this, new Observer<RentalAdsModel>() {
            @Override
            public void onChanged(final RentalAdsModel rentalAdsModel) {

                rentalAdContactNo = rentalAdsModel.getContactNumber();

                getSupportActionBar().setTitle(rentalAdsModel.getAdCode());

                rentalDetailsBinding.layoutLoading.getRoot().setVisibility(View.GONE);
                rentalDetailsBinding.layoutViewProperty.setVisibility(View.VISIBLE);
                rentalDetailsBinding.setRentalAd(rentalAdsModel);

                // The view is scrolled back to the top each time a new ad is bound, so stale
                // scroll position is not carried over.
                rentalDetailsBinding.svViewProp.scrollTo(0, 0);

                rentalDetailsBinding.autoLoopImage.setAdapter(new PropertyImagesAdapter(rentalAdsModel.getRentalAdImagesList()));
                rentalDetailsBinding.autoLoopImage.setIndicatorAnimed(false);
                rentalDetailsBinding.autoLoopImage.setAutoPlay(false);
                rentalDetailsBinding.autoLoopImage.indicatorVisibility(View.GONE);

                rentalDetailsBinding.autoLoopImage.setMyClickListener(new MyClickListener() {
                    @Override
                    public void onClick(int position) {

                        Intent fullScreenIntent = new Intent(ViewRentalDetailsActivity.this, FullScreenImageActivity.class);
                        fullScreenIntent.putExtra("request_type", "property_images");
                        fullScreenIntent.putExtra("property_images", rentalAdsModel.getRentalAdImagesList());
                        // The pager position is 0-based, but this extra passes it 1-based, so the
                        // first image is sent as 1.
                        fullScreenIntent.putExtra("clicked_position", position + 1);
                        startActivity(fullScreenIntent);
                    }
                });

                rentalDetailsBinding.autoLoopImage.setOnPageChangedListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {

                        // position + 1 is added as an int before being joined with "/%d". For
                        // example, position 2 of 5 images gives "3/%d" and then "3/5".
                        rentalDetailsBinding.tvImagesCount.setText(String.format(Locale.ENGLISH, position + 1 + "/%d", rentalAdsModel.getRentalAdImagesList().size()));
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });


                // The counter starts at "1/N" because onPageSelected is not relied on for the
                // initial page.
                rentalDetailsBinding.tvImagesCount.setText(String.format(Locale.ENGLISH, 1 + "/%d", rentalAdsModel.getRentalAdImagesList().size()));

                // With no amenities, the whole amenities holder is hidden rather than showing an
                // empty horizontal list.
                if(rentalAdsModel.getRentalAdAmenities().size() > 0) {

                    rentalDetailsBinding.rvAmenities.setLayoutManager(new LinearLayoutManager(ViewRentalDetailsActivity.this, RecyclerView.HORIZONTAL, false));
                    rentalDetailsBinding.rvAmenities.setAdapter(new AmenitiesAdapter(rentalAdsModel.getRentalAdAmenities()));
                }else {

                    rentalDetailsBinding.amenitiesHolder.setVisibility(View.GONE);
                }

                // Each label is wrapped in spaces, and a slash is added only when a label is
                // already present. For example, boys and family give " Boys / Family ", and girls
                // alone gives " Girls ".
                String screenedFor = "";

                if(rentalAdsModel.isForBoys()) {

                    screenedFor = screenedFor.concat(" Boys ");
                }

                if(rentalAdsModel.isForGirls()) {

                    // Since every label is at least six characters long, length > 2 is true
                    // exactly when an earlier label was added. The empty start string is length 0.
                    if(screenedFor.length() > 2) {
                        screenedFor = screenedFor.concat("/");
                    }

                    screenedFor = screenedFor.concat(" Girls ");
                }

                if(rentalAdsModel.isForFamily()) {

                    if(screenedFor.length() > 2) {
                        screenedFor = screenedFor.concat("/");
                    }

                    screenedFor = screenedFor.concat(" Family ");
                }

                if(rentalAdsModel.isOnlyVegetarians()) {

                    if(screenedFor.length() > 2) {
                        screenedFor = screenedFor.concat("/");
                    }

                    screenedFor = screenedFor.concat(" Only Vegetarians ");
                }

                // The label resource and the built text are passed together through Html.fromHtml,
                // so any markup in the label string is rendered.
                rentalDetailsBinding.tvAvailableFor.setText(Html.fromHtml(getString(R.string.label_screened_for) + screenedFor));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The home button was enabled as up in onCreate, and here it just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * On a network error the screen is closed instead of being left on the loading layout.
     */
    @Override
    public void onNetworkResponseError() {
        finish();
    }

    /**
     * The call is reported to the server first, and the dialer is then opened whatever the outcome
     * of that request. ACTION_DIAL only fills in the number and does not place the call.
     */
    public void callNowRental(View view) {

        viewPropertyViewModel.sendRentalAdCallNowRequest(getIntent().getStringExtra("property_id"));

        try {
            Uri number = Uri.parse("tel:" + rentalAdContactNo);
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            startActivity(callIntent);
        } catch (Exception e) {
            Toast.makeText(this, FirebaseRemoteConfig.getInstance().getString("no_telephone_found"), Toast.LENGTH_SHORT).show();
        }
    }
}
