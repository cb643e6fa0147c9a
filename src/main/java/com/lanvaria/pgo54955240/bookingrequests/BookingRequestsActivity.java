/*
 * Shows a loading view, asks the view model for the booking requests and, when the reply comes
 * through its LiveData, fills a RecyclerView or closes the screen on failure. The same LiveData
 * value is read again when a row reports a click, so the click handler relies on the list the
 * adapter was built from. A network error reported to the base activity also closes the screen.
 */
package com.lanvaria.pgo54955240.bookingrequests;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.ClickInterface;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityBookingRequestsBinding;
import com.lanvaria.pgo54955240.favourite.FavouriteActivity;

import java.util.Objects;

/**
 * Lists the guest's booking requests. Tapping a request's suggestion count (shown when there are
 * suggestions) opens the properties suggested for it.
 */
public class BookingRequestsActivity extends PGOActivity implements ClickInterface {

    private ActivityBookingRequestsBinding bookingRequestsBinding;
    private BookingRequestsViewModel bookingRequestsViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookingRequestsBinding = DataBindingUtil.setContentView(this, R.layout.activity_booking_requests);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.booking_requests);
        bookingRequestsViewModel = new ViewModelProvider(this).get(BookingRequestsViewModel.class);

        // Loading is shown and the empty text hidden before the request, so neither flashes while
        // the reply is awaited.
        bookingRequestsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        bookingRequestsBinding.tvNoContent.setVisibility(View.GONE);
        // The LiveData holds Object, hence the cast; a reply with any code other than 1 is shown
        // as a toast and the screen closes without building the list.
        bookingRequestsViewModel.getAllBookingRequestsLiveData().observe(this, data -> {
            AllBookingRequestsModel requestsModel = (AllBookingRequestsModel) data;
            bookingRequestsBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            if (requestsModel.getResponseCode() != 1) {
                Toast.makeText(this, requestsModel.getMessage(), Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            bookingRequestsBinding.tvNoContent.setVisibility(requestsModel.getBookingRequests().isEmpty() ? View.VISIBLE : View.GONE);
            bookingRequestsBinding.rvBookingRequests.setAdapter(new BookingRequestsAdapter(this, requestsModel.getBookingRequests()));
            bookingRequestsBinding.rvBookingRequests.setLayoutManager(new LinearLayoutManager(this));
        });
        // The request goes out only after the observer is registered.
        bookingRequestsViewModel.getPropertyRequestsDetails();
    }

    @Override
    public void onViewClicked(String type, int position) {
        // Only the "pgo_suggested" click type with a valid position opens the suggestions; other
        // types are ignored.
        if (type.equalsIgnoreCase("pgo_suggested") && position >= 0) {
            // The position indexes the list last delivered by the LiveData, which is the list the
            // adapter shows.
            BookingRequestModel bookingRequest = ((AllBookingRequestsModel) Objects.requireNonNull(bookingRequestsViewModel.getAllBookingRequestsLiveData().getValue())).getBookingRequests().get(position);
            Intent intent = new Intent(this, FavouriteActivity.class);
            intent.putExtra("type", "suggested_properties");
            intent.putExtra("title", getString(R.string.pgo_suggested_properties));
            intent.putExtra("br_id", bookingRequest.getId());
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow closes the screen; super still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
