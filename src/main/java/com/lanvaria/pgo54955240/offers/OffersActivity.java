/*
 * Shows the guest's offers from the shared HomePreferencesModel instance in a vertical
 * RecyclerView and opens OffersDetailsActivity for the tapped row. The adapter and the click
 * handler both read getGuestOffersList(), so a tapped position indexes the same list the row was
 * drawn from. When that list is empty, a Firebase Remote Config "no_offers" text is shown instead.
 * Up navigation and network errors both close the screen.
 */
package com.lanvaria.pgo54955240.offers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.RecyclerItemClickListener;
import com.lanvaria.pgo54955240.databinding.ActivityOffersBinding;
import com.lanvaria.pgo54955240.main.home.models.HomePreferencesModel;

public class OffersActivity extends PGOActivity {
    ActivityOffersBinding offersBinding;
    OffersViewModel offersViewModel;
    /**
     * Fetched once when the activity is constructed; its strings are read by key when they are
     * needed.
     */
    FirebaseRemoteConfig firebaseRemoteConfig =FirebaseRemoteConfig.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        offersViewModel = new ViewModelProvider(this).get(OffersViewModel.class);
        offersBinding = DataBindingUtil.setContentView(this, R.layout.activity_offers);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        offersBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

        HomePreferencesModel homePreferencesModel = HomePreferencesModel.getHomePrefInstance();
        offersBinding.layoutLoading.getRoot().setVisibility(View.GONE);

        // With an empty list the message is shown, but the adapter below is still set and simply
        // draws zero rows.
        if (homePreferencesModel.getGuestOffersList().size() == 0){
            offersBinding.tvNoContent.setText(firebaseRemoteConfig.getString("no_offers"));
            offersBinding.tvNoContent.setVisibility(View.VISIBLE);
        } else {
            offersBinding.tvNoContent.setVisibility(View.GONE);
        }

        // Each element of the list must be a GuestOffersModel, because OffersAdapter casts to that
        // type when it binds a row.
        offersBinding.rvMyOffers.setAdapter(new OffersAdapter(homePreferencesModel.getGuestOffersList()));
        offersBinding.rvMyOffers.setLayoutManager(new LinearLayoutManager(this));

        offersBinding.rvMyOffers.addOnItemTouchListener(
                new RecyclerItemClickListener(this, offersBinding.rvMyOffers, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override public void onItemClick(View view, int position) {
                        Intent intent = new Intent(OffersActivity.this, OffersDetailsActivity.class);
                        // The list is read again at tap time, and the element is sent as a
                        // Parcelable under "offer", the key OffersDetailsActivity reads it back
                        // with.
                        intent.putExtra("offer", (Parcelable) homePreferencesModel.getGuestOffersList().get(position));
                        startActivity(intent);
                    }

                    // Long presses are deliberately ignored.
                    @Override public void onLongItemClick(View view, int position) {

                    }
                })
        );
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the Up arrow enabled in onCreate; finish() closes this screen, and
        // the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called from PGOActivity when a network call fails; this screen simply closes.
     */
    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
