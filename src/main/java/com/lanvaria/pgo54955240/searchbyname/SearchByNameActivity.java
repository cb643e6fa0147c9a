/*
 * Lets the user find a property by name. A view model downloads the property list, and when it
 * arrives the autocomplete field is enabled with an adapter that filters the list as the user
 * types. Picking a suggestion opens the property details screen; if a booking is created there, a
 * sticky tab-change event is posted and this screen closes.
 */
package com.lanvaria.pgo54955240.searchbyname;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.viewproperty.ViewPropertyDetailsActivity;

import org.greenrobot.eventbus.EventBus;

public class SearchByNameActivity extends PGOActivity {

    SearchByNameViewModel searchByNameViewModel;
    private ActivityResultLauncher<Intent> searchByNameActivityLauncher;

    ProgressBar progressLayout;
    AutoCompleteTextView autoCompleteTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_by_name);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The view model starts the download in its constructor, so creating it here sends the
        // request; a recreated activity gets the same instance and does not fetch again.
        searchByNameViewModel = new ViewModelProvider(this).get(SearchByNameViewModel.class);

        autoCompleteTextView = findViewById(R.id.autocomplete_search_name);
        progressLayout = findViewById(R.id.progress_bar_search_name);

        // The spinner shows and the field stays disabled until the list arrives; if the request
        // fails the view model posts nothing, so both stay in that state.
        progressLayout.setVisibility(View.VISIBLE);
        TextView tvSearchByNameDescription = findViewById(R.id.tv_search_by_name_description);
        String stringDescription = getIntent().getStringExtra("description");
        tvSearchByNameDescription.setText(Html.fromHtml(stringDescription));

        autoCompleteTextView.setEnabled(false);

        searchByNameViewModel.getSearchByNameLiveData().observe(this, searchByNameModel -> {
            progressLayout.setVisibility(View.GONE);
            autoCompleteTextView.setEnabled(true);
            autoCompleteTextView.requestFocus();
            new PGOUtils().openKeyboard(this);

            // A response code of 1 means the list can be used; any other code closes the screen.
            if (((SearchByNameModel) searchByNameModel).getResponseCode() == 1) {
                autoCompleteTextView.setAdapter(new SearchByNameAdapter(SearchByNameActivity.this, ((SearchByNameModel) searchByNameModel).getProperties()));
            }
            else finish();

        });

        // Only OK results whose request_type is BOOKING_CREATED are acted on; the booking and
        // property ids go into a sticky event so a subscriber registered later still receives it.
        searchByNameActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                // To handle booking
                if ("BOOKING_CREATED".equals(result.getData().getStringExtra("request_type"))) {
                    EventBus.getDefault().postSticky(new ChangeTabPosition("BOOKINGS", true, result.getData().getStringExtra("booking_id"), result.getData().getStringExtra("property_id")));
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        new PGOUtils().closeKeyboard(this, findViewById(android.R.id.content));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            new PGOUtils().closeKeyboard(this, findViewById(android.R.id.content));
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onNetworkResponseError() {
        finish();
    }

    /**
     * Called by the adapter when a suggestion row is tapped; it hides the keyboard and opens the
     * details screen through the launcher so its result returns here.
     */
    public void viewPropertyDetails(String id) {
        new PGOUtils().closeKeyboard(this, findViewById(android.R.id.content));
        Intent i = new Intent(this, ViewPropertyDetailsActivity.class);
        i.putExtra("property_id", id);
        searchByNameActivityLauncher.launch(i);
    }

}
