/*
 * Shows a list of properties fetched by one of three requests, chosen by the "type" intent extra:
 * the user's favourites, a list from a supplied URL, or suggestions for a branch id. onCreate
 * starts the request and shows a loading layout. An observer on the view model's list LiveData
 * hides that layout, shows a remote-config empty message when needed and attaches a
 * FavouritesAdapter over the loaded list. Row clicks come back through onViewClicked, which opens
 * the details or nearby screen through one result launcher, or sends a favourite update and waits
 * for one fresh status reply. A result tagged as a marker click opens the details screen for the
 * returned property.
 */
package com.lanvaria.pgo54955240.favourite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.ClickInterface;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityFavouriteBinding;
import com.lanvaria.pgo54955240.results.model.PropertiesModel;
import com.lanvaria.pgo54955240.viewonmap.NearByPropertiesActivity;
import com.lanvaria.pgo54955240.viewproperty.ViewPropertyDetailsActivity;
import com.lanvaria.pgo54955240.viewproperty.model.FavouriteStatusModel;

import java.util.Objects;

public class FavouriteActivity extends PGOActivity implements ClickInterface {

    private ActivityFavouriteBinding favouriteBinding;
    private FavouriteViewModel favouriteViewModel;
    /**
     * One launcher serves every screen opened from here, so each of their results reaches the
     * single callback registered in onCreate.
     */
    private ActivityResultLauncher favouriteActivityLauncher;
    private final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull throws at once if the theme supplies no action bar, rather than failing
        // later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        favouriteBinding = DataBindingUtil.setContentView(this, R.layout.activity_favourite);
        favouriteViewModel = new ViewModelProvider(this).get(FavouriteViewModel.class);
        // When the "type" extra is absent, getStringExtra returns null and this call throws a
        // NullPointerException; a value matching none of the three branches sends no request, so
        // the loading layout stays visible.
        if (getIntent().getStringExtra("type").equalsIgnoreCase("favourite")) {
            favouriteViewModel.getFavouriteProperties();
        } else if (getIntent().getStringExtra("type").equalsIgnoreCase("trending")) {
            Objects.requireNonNull(getSupportActionBar()).setTitle(getIntent().getStringExtra("title"));
            // The given URL is requested as is, and its reply is parsed and observed exactly like
            // the favourites list.
            favouriteViewModel.getTrendingProperties(getIntent().getStringExtra("url"));
        } else if (getIntent().getStringExtra("type").equalsIgnoreCase("suggested_properties")) {
            Objects.requireNonNull(getSupportActionBar()).setTitle(getIntent().getStringExtra("title"));
            // br_id defaults to 0 when the extra is missing.
            favouriteViewModel.getPgoSuggestedProperties(getIntent().getIntExtra("br_id",0));
        }
        // Loading is shown before observing, and the observer hides it on the first reply whatever
        // its response code.
        favouriteBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        favouriteBinding.tvNoFav.setVisibility(View.GONE);
        // The LiveData lives in the view model, so an activity recreated by rotation gets the
        // stored list on observe while onCreate also sends a new request.
        favouriteViewModel.getFavouriteLiveData().observe(this, data -> {
            FavouriteModel favouriteModel = (FavouriteModel) data;
            favouriteBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            // A null model or a response code other than 1 only hides the loading layout and
            // leaves the list and empty message as they were.
            if (favouriteModel != null && favouriteModel.getResponseCode() == 1) {
                if (favouriteModel.getProperties().size() == 0) {
                    favouriteBinding.tvNoFav.setText(firebaseRemoteConfig.getString("no_favourites"));
                    favouriteBinding.tvNoFav.setVisibility(View.VISIBLE);
                } else {
                    favouriteBinding.tvNoFav.setVisibility(View.GONE);
                }
                // getValue here returns the same model as data, so the adapter wraps the very list
                // held in the LiveData; removing from that list and notifying the adapter later
                // updates the rows without building a new adapter.
                favouriteBinding.rvFavourite.setAdapter(new FavouritesAdapter(this, Objects.requireNonNull((FavouriteModel) favouriteViewModel.getFavouriteLiveData().getValue()).getProperties()));
                favouriteBinding.rvFavourite.setLayoutManager(new LinearLayoutManager(this));
            }
        });

        // registerForActivityResult must run before the activity reaches STARTED, which is why the
        // launcher is registered in onCreate.
        favouriteActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && data != null && "MARKER_CLICK_CALLBACK".equalsIgnoreCase(result.getData().getStringExtra("request_type"))) {
                Intent intent = new Intent(this, ViewPropertyDetailsActivity.class);
                intent.putExtra("property_id", data.getStringExtra("property_id"));
                // Launching through the same launcher means the details screen's own result also
                // returns to this callback.
                favouriteActivityLauncher.launch(intent);
            }
        });
    }

    /**
     * Refreshes every row, then sets the empty message from the current list size; it throws if no
     * adapter is attached yet or the list LiveData is still empty.
     */
    private void notifyFavAdapter() {
        Objects.requireNonNull(favouriteBinding.rvFavourite.getAdapter()).notifyDataSetChanged();
        if (Objects.requireNonNull((FavouriteModel) favouriteViewModel.getFavouriteLiveData().getValue()).getProperties().size() == 0) {
            favouriteBinding.tvNoFav.setText(firebaseRemoteConfig.getString("no_favourites"));
            favouriteBinding.tvNoFav.setVisibility(View.VISIBLE);
        } else {
            favouriteBinding.tvNoFav.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewClicked(String type, int position) {
        // These type strings are the ones FavouritesAdapter sends for a card, nearby icon or
        // favourite icon click.
        if (type.equalsIgnoreCase("card")) {
            Intent intent = new Intent(this, ViewPropertyDetailsActivity.class);
            // position indexes the LiveData list, which is the same list the adapter displays.
            intent.putExtra("property_id", ((PropertiesModel) Objects.requireNonNull((FavouriteModel) favouriteViewModel.getFavouriteLiveData().getValue()).getProperties().get(position)).getId());
            favouriteActivityLauncher.launch(intent);
        } else if (type.equalsIgnoreCase("near_by")) {
            Intent intent = new Intent(this, NearByPropertiesActivity.class);
            intent.putExtra("property_id", ((PropertiesModel) Objects.requireNonNull((FavouriteModel) favouriteViewModel.getFavouriteLiveData().getValue()).getProperties().get(position)).getId());
            intent.putExtra("from_activity", "favourites");
            favouriteActivityLauncher.launch(intent);
        } else if (type.equalsIgnoreCase("favourite")) {
            // The adapter has already toggled the flag, so 0 here means the property was just unfavourited
            final Object previousStatus = favouriteViewModel.getFavouriteStatusLiveData().getValue();
            // Worked example: a row with flag 1 is tapped, the adapter sets it to 0, true is
            // passed and the remove URL is called; a row with flag 0 becomes 1, so false is passed
            // and the add URL is called.
            favouriteViewModel.updateFavourites(((PropertiesModel) Objects.requireNonNull((FavouriteModel) favouriteViewModel.getFavouriteLiveData().getValue()).getProperties().get(position)).getFavouriteProperty() == 0, ((PropertiesModel) Objects.requireNonNull((FavouriteModel) favouriteViewModel.getFavouriteLiveData().getValue()).getProperties().get(position)).getId());
            // observe delivers any stored value at once, so an earlier reply is skipped by
            // comparing references with the value captured before the request, and only a newly
            // posted object gets through.
            favouriteViewModel.getFavouriteStatusLiveData().observe(this, data -> {
                if (previousStatus != null && data == previousStatus) {
                    return;
                }
                FavouriteStatusModel model = (FavouriteStatusModel) data;
                favouriteBinding.layoutLoading.getRoot().setVisibility(View.GONE);
                if (model != null) {
                    // The row is dropped only on the favourites screen and only for response code
                    // 1; on the other two list types the row stays with its icon toggled.
                    if (model.getResponseCode() == 1 && getIntent().getStringExtra("type").equalsIgnoreCase("favourite")) {
                        // position is the index captured at tap time, so a row removed from the
                        // list in between would shift which item is removed here.
                        Objects.requireNonNull((FavouriteModel) favouriteViewModel.getFavouriteLiveData().getValue()).getProperties().remove(position);
                    }
                    notifyFavAdapter();
                }
                // Removing the observer after one fresh reply means each tap registers and runs
                // exactly one observer.
                favouriteViewModel.getFavouriteStatusLiveData().removeObservers(this);
            });
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        // Any network error reported through the base activity closes this screen.
        finish();
    }
}
