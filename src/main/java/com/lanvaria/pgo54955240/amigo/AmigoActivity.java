/*
 * Shows a two-column grid of actions fetched by AmigoViewModel and opens a different screen for
 * each action key. onCreate starts the request and shows a loading view. Each time the LiveData
 * emits an AmigoActionsModel, it rebuilds the adapter, the click listener and the spacing. A click
 * looks its model up in that LiveData's current value, then routes to a web view, contact,
 * referral offer, prime, booking, feedback, user guide or trending screen. Only the booking screen
 * is started through the result launcher, and an OK result with data from it makes this activity
 * return AMIGO_CALLBACK to its own caller and close.
 */
package com.lanvaria.pgo54955240.amigo;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.RecyclerItemClickListener;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.contactus.ContactUsActivity;
import com.lanvaria.pgo54955240.databinding.ActivityAmigoBinding;
import com.lanvaria.pgo54955240.favourite.FavouriteActivity;
import com.lanvaria.pgo54955240.feedback.FeedBackActivity;
import com.lanvaria.pgo54955240.main.bookings.ShowBookingDetailsActivity;
import com.lanvaria.pgo54955240.offers.OffersDetailsActivity;
import com.lanvaria.pgo54955240.prime.PgoPrimeActivity;
import com.lanvaria.pgo54955240.userguide.UserGuideActivity;

import java.util.Objects;

public class AmigoActivity extends PGOActivity {
    ActivityAmigoBinding activityAmigoBinding;
    AmigoViewModel amigoViewModel;

    private ActivityResultLauncher amigoActivityLauncher;
    private RecyclerView.OnItemTouchListener amigoItemClickListener;

    @Override
    protected void onCreate(Bundle onSavedInstanceState){
        super.onCreate(onSavedInstanceState);
        // Throws NullPointerException here if the theme gives no action bar, rather than failing
        // later at setTitle.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        activityAmigoBinding = (ActivityAmigoBinding) DataBindingUtil.setContentView(this, R.layout.activity_amigo);
        // This loading view is hidden only inside the observer below, once a model has arrived.
        activityAmigoBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

        amigoViewModel = new ViewModelProvider(this).get(AmigoViewModel.class);
        // The request goes out before observe is attached. This still works because LiveData keeps
        // the latest value and hands it to an observer when that observer becomes active.
        amigoViewModel.getAmigoActions();
        amigoViewModel.getAmigoActionsLiveData().observe(this, value -> {
            AmigoActionsModel responseModel = (AmigoActionsModel) value;
            activityAmigoBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            getSupportActionBar().setTitle(responseModel.getAmigoScreenTitle());
            activityAmigoBinding.rvAmigoActions.setAdapter(new AmigoActionsAdapter(responseModel.getPgoAmigoActionModels()));
            activityAmigoBinding.rvAmigoActions.setLayoutManager(new GridLayoutManager(this, 2));
            // Each emission builds a new listener, so the previous one is removed first; otherwise
            // one tap would run every listener added so far and open several screens.
            if (amigoItemClickListener != null) {
                activityAmigoBinding.rvAmigoActions.removeOnItemTouchListener(amigoItemClickListener);
            }
            amigoItemClickListener = new RecyclerItemClickListener(this, activityAmigoBinding.rvAmigoActions, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Reads the list from the LiveData's current value, the same list the adapter
                    // was given in this emission, so position lines up with the tapped row.
                    PgoAmigoActionModel pgoAmigoActionModel = (PgoAmigoActionModel) ((AmigoActionsModel) amigoViewModel.getAmigoActionsLiveData().getValue()).getPgoAmigoActionModels().get(position);

                        // Keys are matched ignoring case; any key not listed here closes this
                        // activity.
                        if (pgoAmigoActionModel.getActionKey().equalsIgnoreCase("web_url")) {
                            redirectToWebView(pgoAmigoActionModel);
                        } else if (pgoAmigoActionModel.getActionKey().equalsIgnoreCase("contact_us")) {
                            redirectToContactUs();
                        } else if (pgoAmigoActionModel.getActionKey().equalsIgnoreCase("refer_and_earn")) {
                            redirectToReferEarn(pgoAmigoActionModel);
                        } else if (pgoAmigoActionModel.getActionKey().equalsIgnoreCase("prime_membership")) {
                            redirectToPrime();
                        } else if (pgoAmigoActionModel.getActionKey().equalsIgnoreCase("view_booking")) {
                            redirectToBookings(pgoAmigoActionModel.getActionParamsModel().getBookingId());
                        } else if (pgoAmigoActionModel.getActionKey().equalsIgnoreCase("feedback")) {
                            redirectToFeedback();
                        } else if (pgoAmigoActionModel.getActionKey().equalsIgnoreCase("user_guide")) {
                            redirectToUserGuide();
                        } else if (pgoAmigoActionModel.getActionKey().equalsIgnoreCase("trending")) {
                            redirectToTrending(pgoAmigoActionModel);
                        } else {
                            finish();
                        }

                }

                @Override
                public void onLongItemClick(View view, int position) {

                }
            });
            activityAmigoBinding.rvAmigoActions.addOnItemTouchListener(amigoItemClickListener);

            // Removes all earlier decorations so that repeated emissions don't add their offsets
            // on top of each other.
            while (activityAmigoBinding.rvAmigoActions.getItemDecorationCount() > 0) {
                activityAmigoBinding.rvAmigoActions.removeItemDecorationAt(0);
            }
            activityAmigoBinding.rvAmigoActions.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    // NO_POSITION (-1) comes back for a view no longer tied to the adapter, and
                    // the else branch gives such a view zero offsets.
                    int position = parent.getChildAdapterPosition(view);
                    int topOffset = 10;
                    int bottomOffset = 10;
                    int spanCount = 2;
                    int sideOffset = 10;
                    int column = position % spanCount;

                    if (position >= 0) {
                        // With an offset of 10 and 2 columns, column 0 gets left 10 and right 5,
                        // and column 1 gets left 5 and right 10. The outer edges are therefore 10,
                        // and the gap between the two items is 5 + 5 = 10.
                        outRect.left = sideOffset - column * sideOffset / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                        outRect.right = (column + 1) * sideOffset / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                        // Only the first row, positions 0 and 1, gets a top offset; lower rows are
                        // separated by the bottom offset of the row above.
                        if (position < spanCount) {
                            outRect.top = topOffset;
                        }
                        outRect.bottom = bottomOffset;
                    } else {
                        outRect.left = 0;
                        outRect.right = 0;
                        outRect.top = 0;
                        outRect.bottom = 0;
                    }
                }
            });
        });

        // Registered in onCreate because the launcher must exist before the activity is started;
        // redirectToBookings relies on this field being set.
        amigoActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                value -> {
                    ActivityResult result = (ActivityResult) value;
                    Intent data = result.getData();
                    // A cancelled result, or one without data, leaves this screen open.
                    if (result.getResultCode() == RESULT_OK && data!=null) {
                        Intent intent = new Intent();
                        intent.putExtra("request_type", "AMIGO_CALLBACK");
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    private void redirectToTrending(PgoAmigoActionModel pgoAmigoActionModel) {
        Intent intent = new Intent(this, FavouriteActivity.class);
        intent.putExtra("type","trending");
        // Trending sends the same url and title extras as a web link, plus a type of trending, but
        // to FavouriteActivity instead of WebViewActivity.
        intent.putExtra("url", pgoAmigoActionModel.getActionParamsModel().getWebUrl());
        intent.putExtra("title",pgoAmigoActionModel.getActionParamsModel().getWebTitle());
        startActivity(intent);
    }

    private void redirectToWebView(PgoAmigoActionModel pgoAmigoActionModel) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", pgoAmigoActionModel.getActionParamsModel().getWebUrl());
        intent.putExtra("title",pgoAmigoActionModel.getActionParamsModel().getWebTitle());
        startActivity(intent);
    }

    public void redirectToFeedback() {
        startActivity(new Intent(this, FeedBackActivity.class));
    }

    public void redirectToUserGuide() {
        startActivity(new Intent(this, UserGuideActivity.class));
    }

    public void redirectToContactUs() {
        startActivity(new Intent(this, ContactUsActivity.class));
    }

    public void redirectToReferEarn(PgoAmigoActionModel pgoAmigoActionModel) {
        Intent intent = new Intent(this, OffersDetailsActivity.class);
        intent.putExtra("offer", pgoAmigoActionModel.getActionParamsModel().getGuestOffersModel());
        startActivity(intent);
    }

    public void redirectToPrime() {
        startActivity(new Intent(this, PgoPrimeActivity.class));
    }

    /**
     * Uses the launcher rather than startActivity so that the booking screen's result reaches the
     * callback registered in onCreate.
     */
    public void redirectToBookings(String bookingId) {
        Intent intent = new Intent(this, ShowBookingDetailsActivity.class);
        intent.putExtra("booking_id", bookingId);
        amigoActivityLauncher.launch(intent);

    }

    @Override
    public void onNetworkResponseError(){
        // Closes the screen when a network error is reported to this activity.
        finish();
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home arrow finishes this activity directly, and super is still called with the same
        // item afterwards.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
