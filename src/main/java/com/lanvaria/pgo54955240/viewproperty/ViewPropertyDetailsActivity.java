/*
 * Shows one property's details. onCreate requests the property named by the "property_id" extra
 * from ViewPropertyViewModel and observes its details, book-now, call-now and favourite LiveData;
 * each observer hides the loading overlay and then binds the layout or opens another screen. The
 * public View-taking methods start requests or open dialogs and read the shared propertyDetails
 * field, so they expect details to be bound already. Results from other screens return through one
 * launcher, which reloads a different property or passes a created booking up. Dialog outcomes
 * return through onDialogDismissed, keyed by request code.
 */
package com.lanvaria.pgo54955240.viewproperty;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.booknow.BookNowRoomDetailsActivity;
import com.lanvaria.pgo54955240.cloudstays.CloudStaysDetailsActivity;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.common.RecyclerItemClickListener;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.common.dialog.OnDialogDismissListener;
import com.lanvaria.pgo54955240.common.dialog.PGODialogModel;
import com.lanvaria.pgo54955240.databinding.ActivityViewPropertyBinding;
import com.lanvaria.pgo54955240.favourite.FavouriteStatus;
import com.lanvaria.pgo54955240.feedback.FeedBackActivity;
import com.lanvaria.pgo54955240.fullimage.FullScreenImageActivity;
import com.lanvaria.pgo54955240.results.model.QueryModel;
import com.lanvaria.pgo54955240.review.ReviewActivity;
import com.lanvaria.pgo54955240.viewonmap.NearByPropertiesActivity;
import com.lanvaria.pgo54955240.viewproperty.adapters.AmenitiesAdapter;
import com.lanvaria.pgo54955240.viewproperty.adapters.EligibleOffersAdapter;
import com.lanvaria.pgo54955240.viewproperty.adapters.NearByAdapter;
import com.lanvaria.pgo54955240.viewproperty.adapters.PropertyImagesAdapter;
import com.lanvaria.pgo54955240.viewproperty.adapters.SimilarPropertiesAdapter;
import com.lanvaria.pgo54955240.viewproperty.adapters.TariffAdapter;
import com.lanvaria.pgo54955240.viewproperty.model.SinglePropertyModel;
import com.lanvaria.pgo54955240.visits.PropertyVisitsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnDialogDismissListener so dialogs shown through PGOUtils report which button closed
 * them; the request code inside each PGODialogModel decides the follow-up in onDialogDismissed.
 */
public class ViewPropertyDetailsActivity extends PGOActivity implements OnDialogDismissListener {

    ActivityViewPropertyBinding viewPropertyBinding;
    /**
     * These are set only once onCreateOptionsMenu has run, so the details observer, which can run
     * earlier, has to tolerate them being null.
     */
    MenuItem favItem, shareItem;

    /**
     * Holds the last details response whose code was not 0; it stays null until then and is
     * replaced when a map marker loads another property.
     */
    private SinglePropertyModel propertyDetails;
    ViewPropertyViewModel viewPropertyViewModel;
    /**
     * Request codes handed to the dialogs and matched in onDialogDismissed; the values only need
     * to differ from each other.
     */
    private final int NO_PROPERTY_DETAILS_DIALOG = 12;
    private final int CALL_NOW_DIALOG = 555;
    private final int SCHEDULE_VISIT_DIALOG = 666;

    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * Starts as the launching intent's "property_id" and changes only when a map-marker result
     * names a different property; every request method sends this id.
     */
    private String propertyId;

    /**
     * Shared by every launched screen whose result matters here; its single callback switches on
     * the "request_type" extra of the returned intent.
     */
    private ActivityResultLauncher viewPropertyActivityLauncher;
    /**
     * Search query from the launching intent, forwarded unchanged to the room-booking and
     * cloud-stay screens.
     */
    private QueryModel query;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewPropertyBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_property);
        // Content and the book button stay hidden and the overlay visible until the details
        // observer decides what to show.
        viewPropertyBinding.layoutViewProperty.setVisibility(View.GONE);
        viewPropertyBinding.btnBookNowSingle.setVisibility(View.GONE);
        viewPropertyBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        viewPropertyViewModel = new ViewModelProvider(this).get(ViewPropertyViewModel.class);
        setSupportActionBar(viewPropertyBinding.toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        propertyId = getIntent().getStringExtra("property_id");
        viewPropertyBinding.tvPropDistance.setText(getIntent().getStringExtra("distance"));

        // Booking terms come from remote config as HTML and are rendered once here, not again when
        // another property is loaded.
        viewPropertyBinding.tvTerms.setText(Html.fromHtml(remoteConfig.getString("booking_terms_in_property_details")));
        query = getIntent().getParcelableExtra("query");

        // The second argument is the "from_qr_scanner" extra, 0 when absent; the map-marker reload
        // sends 0.
        viewPropertyViewModel.requestSinglePropertyDetails(propertyId, getIntent().getIntExtra("from_qr_scanner", 0));
        // With code 1, a property whose availability is null or "not_allowed" gets an error dialog
        // whose dismissal finishes this screen; any other availability opens room selection with
        // the query and full property, whose result reaches the launcher callback. Other codes
        // only hide the overlay.
        viewPropertyViewModel.getBookNowModelLiveData().observe(this, bookNowModel -> {
            viewPropertyBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            if(bookNowModel.getResponseCode() == 1) {
                if(propertyDetails.getBookingAvailablity() == null || propertyDetails.getBookingAvailablity().equalsIgnoreCase("not_allowed")) {
                    new PGOUtils().showErrorDialog(this, this, new PGODialogModel(remoteConfig.getString("no_property_details_title"), bookNowModel.getMessage(), "CLOSE", "", NO_PROPERTY_DETAILS_DIALOG));
                } else {
                    Intent bookNowRoomTypeIntent = new Intent(this, BookNowRoomDetailsActivity.class);
                    bookNowRoomTypeIntent.putExtra("query", query);
                    bookNowRoomTypeIntent.putExtra("property", propertyDetails);
                    viewPropertyActivityLauncher.launch(bookNowRoomTypeIntent);
                }
            }
        });

        // Besides plain call-now answers, this observer handles outcomes flagged on the model as
        // interested or visit-request.
        viewPropertyViewModel.getCallNowModelLiveData().observe(this, callNowModel -> {
            viewPropertyBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            if(callNowModel.getResponseCode() == 1) {
                if(callNowModel.isShowDailer()) {
                    try {
                        // Dialling errors are caught both here and inside openDialer, so none
                        // escapes the observer.
                        openDialer();
                    } catch (Exception e) {
                        Toast.makeText(ViewPropertyDetailsActivity.this, remoteConfig.getString("host_mobile_no_error"), Toast.LENGTH_LONG).show();
                    }
                } else if(callNowModel.isIAmInterested() || callNowModel.isRequestAVisit()) {
                    // A visit request turns the schedule-visit button into a status:
                    // actionRequired false makes the next scheduleAVisit tap open the visits list
                    // instead of the confirm dialog, and rebinding pushes the new message and
                    // label to the layout.
                    if(callNowModel.isRequestAVisit()) {
                        propertyDetails.getScheduleAVisitData().setMessage(callNowModel.getStatusMessage());
                        propertyDetails.getScheduleAVisitData().setActionRequired(false);
                        propertyDetails.getScheduleAVisitData().setButtonText(callNowModel.getStatusMessage());
                        viewPropertyBinding.setProperty(propertyDetails);
                        Toast.makeText(ViewPropertyDetailsActivity.this, callNowModel.getResponseMessage(), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ViewPropertyDetailsActivity.this, callNowModel.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    // Code 1 with none of the three flags set shows a warning whose button 1,
                    // through onDialogDismissed, opens feedback for this property.
                    new PGOUtils().showWarningDialog(this, this, new PGODialogModel(remoteConfig.getString("call_now_title"), callNowModel.getMessage(), "Send Query", "Close", CALL_NOW_DIALOG));
                }
            } else {
                Toast.makeText(ViewPropertyDetailsActivity.this, callNowModel.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        viewPropertyViewModel.getPropertyDetails().observe(this, propertyDetailsResponse -> {
            viewPropertyBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            // Code 0 means no details; the error dialog uses NO_PROPERTY_DETAILS_DIALOG, whose
            // dismissal finishes the activity.
            if(Objects.requireNonNull(propertyDetailsResponse).getResponseCode() == 0) {
                new PGOUtils().showErrorDialog(this, this, new PGODialogModel(remoteConfig.getString("no_property_details_title"), propertyDetailsResponse.getMessage(), "OK", "", NO_PROPERTY_DETAILS_DIALOG));
            } else {
                propertyDetails = propertyDetailsResponse;
                // Cloud stays are handed to CloudStaysDetailsActivity and this layout stays
                // hidden; the launcher callback finishes this screen when that one returns
                // BOOK_NOW_CLOUD_STAYS, whatever its result code.
                if(propertyDetails.isCloudStay()) {
                    Intent cloudStaysIntent = new Intent(this, CloudStaysDetailsActivity.class);
                    cloudStaysIntent.putExtra("property_details", propertyDetails);
                    cloudStaysIntent.putExtra("query", query);
                    viewPropertyActivityLauncher.launch(cloudStaysIntent);
                } else {
                    viewPropertyBinding.layoutViewProperty.setVisibility(View.VISIBLE);
                    viewPropertyBinding.btnBookNowSingle.setVisibility(View.VISIBLE);
                    viewPropertyBinding.setProperty(propertyDetailsResponse);
                    // Resets scroll so a property loaded from a map marker starts at the top
                    // instead of where the previous one was left.
                    viewPropertyBinding.svViewProp.scrollTo(0, 0);
                    // Details can arrive before the menu exists, leaving shareItem null; the catch
                    // absorbs that, and onCreateOptionsMenu later sets visibility from
                    // propertyDetails.
                    try {
                        shareItem.setVisible(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (favItem != null) {
                        favItem.setVisible(true);
                        if (propertyDetails.isFavourite()) {
                            favItem.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.favourite_filled, getTheme()));
                        } else {
                            favItem.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.fav, getTheme()));
                        }
                    }
                    // The carousel is manual, with autoplay off and its indicator hidden;
                    // tvImagesCount serves as the position indicator instead.
                    viewPropertyBinding.autoLoopImage.setAdapter(new PropertyImagesAdapter(propertyDetails.getPropertyImages()));
                    viewPropertyBinding.autoLoopImage.setIndicatorAnimed(true);
                    viewPropertyBinding.autoLoopImage.setAutoPlay(false);
                    viewPropertyBinding.autoLoopImage.indicatorVisibility(View.GONE);
                    viewPropertyBinding.autoLoopImage.setMyClickListener(position -> {
                        Intent fullScreenIntent = new Intent(this, FullScreenImageActivity.class);
                        fullScreenIntent.putExtra("request_type", "property_images");
                        fullScreenIntent.putExtra("property_images", propertyDetails.getPropertyImages());
                        // The position is sent 1-based, so tapping the first image sends 1.
                        fullScreenIntent.putExtra("clicked_position", position + 1);
                        startActivity(fullScreenIntent);
                    });

                    viewPropertyBinding.autoLoopImage.setOnPageChangedListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Shows the 1-based page over the total: with 5 images, selecting page
                            // index 2 shows "3/5".
                            viewPropertyBinding.tvImagesCount.setText(String.format(Locale.ENGLISH, (position + 1) + "/%d", propertyDetails.getPropertyImages().size()));
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // Initial counter before any page change, e.g. "1/5" for five images.
                    viewPropertyBinding.tvImagesCount.setText(String.format(Locale.ENGLISH, "1/%d", propertyDetails.getPropertyImages().size()));

                    viewPropertyBinding.rvAmenities.setLayoutManager(new LinearLayoutManager(ViewPropertyDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    viewPropertyBinding.rvAmenities.setAdapter(new AmenitiesAdapter(propertyDetails.getPropertyAmenities()));

                    setSimilarProperties();
                    setEligibleOffers();

                    viewPropertyBinding.btnBookNowSingle.setVisibility(View.VISIBLE);
                    // "soldout", in any case, disables and greys the button; any other value, null
                    // included, leaves it enabled. The label comes from the details either way.
                    if ("soldout".equalsIgnoreCase(propertyDetails.getBookingAvailablity())) {
                        viewPropertyBinding.btnBookNowSingle.setEnabled(false);
                        viewPropertyBinding.btnBookNowSingle.setBackgroundResource(R.color.colorNotAvailable);
                    } else {
                        viewPropertyBinding.btnBookNowSingle.setEnabled(true);
                        viewPropertyBinding.btnBookNowSingle.setBackgroundResource(R.color.colorAccent);
                    }

                    viewPropertyBinding.btnBookNowSingle.setText(propertyDetails.getBookingButtonLabel());
                }
            }
        });
        // Code 1 means the toggle succeeded: other screens are told through EventBus, then the
        // local flag and the icon flip to the opposite state. Other codes change neither.
        viewPropertyViewModel.getFavouriteLiveData().observe(ViewPropertyDetailsActivity.this, favouriteStatusModel -> {
            if(favouriteStatusModel.getResponseCode() == 1) {
                EventBus.getDefault().post(new FavouriteStatus(true));
                if (propertyDetails.isFavourite()) {
                    propertyDetails.setIsFavourite(false);
                    favItem.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.fav, getTheme()));
                } else {
                    propertyDetails.setIsFavourite(true);
                    favItem.setIcon(ResourcesCompat.getDrawable(getResources(), R.drawable.favourite_filled, getTheme()));
                }
            }
        });

        // Registered during onCreate, as the activity-result API requires before the activity
        // starts; the observers above use it only when their responses arrive later.
        viewPropertyActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            if(result.getResultCode() == RESULT_OK && data != null && data.getStringExtra("request_type") != null) {
                switch (Objects.requireNonNull(data.getStringExtra("request_type"))) {
                    case "MARKER_CLICK_CALLBACK":
                        // Reloads only when the marker names another property, so the current
                        // property's marker changes nothing. Hiding content and showing the
                        // overlay repeats the first load in onCreate.
                        if(!propertyId.equalsIgnoreCase(data.getStringExtra("property_id"))) {
                            propertyId = data.getStringExtra("property_id");
                            viewPropertyBinding.layoutViewProperty.setVisibility(View.GONE);
                            viewPropertyBinding.btnBookNowSingle.setVisibility(View.GONE);
                            viewPropertyBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                            viewPropertyViewModel.requestSinglePropertyDetails(data.getStringExtra("property_id"), 0);
                        }
                        break;
                    // Both booking flows end the same way: the returned property and booking ids
                    // go to this screen's caller as BOOKING_CREATED, and this screen closes.
                    case "BOOK_NOW_ROOM_DETAILS":
                    case "BOOK_NOW_CLOUD_STAYS":
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("property_id", data.getStringExtra("property_id"));
                        resultIntent.putExtra("booking_id", data.getStringExtra("booking_id"));
                        resultIntent.putExtra("request_type", "BOOKING_CREATED");
                        setResult(RESULT_OK, resultIntent);
                        finish();
                        break;
                }
            } else if(data != null && data.getStringExtra("request_type") != null && data.getStringExtra("request_type").equalsIgnoreCase("BOOK_NOW_CLOUD_STAYS")) {
                finish();
            }
        });
    }

    /**
     * ACTION_DIAL only prefills the dialer with the host's number, so no call permission is
     * involved; if no dialer can start, a remote-config toast is shown.
     */
    private void openDialer() {
        try {
            Uri number = Uri.parse("tel:" + propertyDetails.getMobile());
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            startActivity(callIntent);
        } catch (Exception e) {
            Toast.makeText(ViewPropertyDetailsActivity.this, FirebaseRemoteConfig.getInstance().getString("no_telephone_found"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the non-cancelable visit form with a date field, a multi-choice time-slot field and
     * comments; only its submit or cancel button closes it. It is reached from the schedule-visit
     * confirm dialog via onDialogDismissed.
     */
    private void openScheduleAVisitSelection() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(this).inflate(R.layout.schedule_visit_dialog, null);
        builder.setView(dialog);
        builder.create();

        // setting schedule visit values
        TextView title = dialog.findViewById(R.id.tvScheduleVisitTitle);
        title.setText(remoteConfig.getString("schedule_visit_title"));

        dialog.findViewById(R.id.tiSelectDate).setOnClickListener(view -> {
            // The picker opens on today, but its selectable range runs from two days ahead to
            // maxDays days ahead.
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR);
            int mMonth = c.get(Calendar.MONTH);
            int mDay = c.get(Calendar.DAY_OF_MONTH);

            // Launch Date Picker Dialog
            DatePickerDialog datePickerDialog = new DatePickerDialog(ViewPropertyDetailsActivity.this, (view1, year, monthOfYear, dayOfMonth) -> {
                ((TextInputEditText) dialog.findViewById(R.id.tiSelectDate)).setText(String.format(Locale.ENGLISH, "%d-%d-%d", dayOfMonth, monthOfYear + 1, year));
                ((TextInputLayout)dialog.findViewById(R.id.tilSelectDate)).setHint(getString(R.string.selected_date));
                ((TextInputEditText)dialog.findViewById(R.id.tiSelectDate)).setError(null);
            }, mYear, mMonth, mDay);

            long currentTime = System.currentTimeMillis();
            // 172,800,000 ms fits in an int, so the int product is exact before it widens to long.
            long twoDaysTime = 24*60*60*1000*2;
            long numberOfMaxDays = 24*60*60*1000;

            datePickerDialog.getDatePicker().setMinDate(currentTime + twoDaysTime);
            // numberOfMaxDays is a long, so this multiply is done in long: maxDays 7 puts the last
            // selectable moment at now + 604,800,000 ms.
            datePickerDialog.getDatePicker().setMaxDate(currentTime + (numberOfMaxDays * propertyDetails.getScheduleAVisitData().getMaxDays()));
            datePickerDialog.setCancelable(true);
            datePickerDialog.setTitle("");
            datePickerDialog.show();

        });

        dialog.findViewById(R.id.tiSelectTimeSlots).setOnClickListener(v -> {
            // Names are rebuilt on every tap and checkedItems starts all false, so earlier picks
            // are not pre-checked; pressing OK replaces the field text.
            String[] listItems = new String[propertyDetails.getScheduleAVisitData().getTimeSlots().size()];
            // Raw list holding the Integer positions of checked rows.
            ArrayList listItemsSelected = new ArrayList();
            for (int i = 0; i< propertyDetails.getScheduleAVisitData().getTimeSlots().size(); i++) {
                listItems[i] = propertyDetails.getScheduleAVisitData().getTimeSlots().get(i).getName();
            }

            // Here we initialize the selection of checked items
            boolean[] checkedItems = new boolean[listItems.length];

            AlertDialog.Builder mBuilder = new AlertDialog.Builder(ViewPropertyDetailsActivity.this);
            mBuilder.setTitle(getString(R.string.selected_timeslots));
            mBuilder.setCancelable(false);
            mBuilder.setMultiChoiceItems(listItems, checkedItems, (dialogInterface, position, isChecked) -> { // Specify which items are checked.
                if(isChecked) {
                    listItemsSelected.add(position);
                    // Sorting keeps output in list order whatever the tap order: checking 2 then 0
                    // gives [0, 2], written "A, C" for names A, B, C.
                    Collections.sort(listItemsSelected);  // Sort items.
                } else {
                    // Boxing makes remove match the value, not an index: from [0, 2], unchecking 2
                    // removes the element 2 instead of trying index 2.
                    listItemsSelected.remove((Integer.valueOf(position)));
                }
            });

            mBuilder.setPositiveButton("OK", (dialogInterface, position) -> {
                StringBuilder selectedSlot = new StringBuilder();
                // Joins picked names with ", " and no trailing separator.
                for (int i = 0, size = listItemsSelected.size(); i < size; i++) {
                    selectedSlot.append(listItems[((Integer) listItemsSelected.get(i))]);
                    if (i != listItemsSelected.size() - 1) {
                        selectedSlot.append(", ");
                    }
                }
                ((TextInputEditText)dialog.findViewById(R.id.tiSelectTimeSlots)).setText(selectedSlot.toString());
                // An empty pick leaves the field blank, which makes submit show the slot error
                // later.
                if (listItemsSelected.size() == 0) {
                    ((TextInputLayout) dialog.findViewById(R.id.tilSelectTimeSlots)).setHint(getString(R.string.selected_timeslots));
                } else {
                    ((TextInputLayout) dialog.findViewById(R.id.tilSelectTimeSlots)).setHint(getString(R.string.time_slots));
                    ((TextInputEditText)dialog.findViewById(R.id.tiSelectTimeSlots)).setError(null);
                }
            });

            mBuilder.setNegativeButton("Cancel", (dialogInterface, position) -> dialogInterface.dismiss());

            // Clear All resets the checked array, the picked positions and the field text.
            mBuilder.setNeutralButton("Clear All", (dialogInterface, position) -> {
                for (int i = 0; i < checkedItems.length; i++) {
                    checkedItems[i] = false;
                    listItemsSelected.clear();
                    ((TextInputEditText)dialog.findViewById(R.id.tiSelectTimeSlots)).setText("");
                    ((TextInputLayout) dialog.findViewById(R.id.tilSelectTimeSlots)).setHint(getString(R.string.selected_timeslots));
                }
            });
            mBuilder.show();
        });


        // The form is shown before the submit and cancel handlers are attached because both need
        // the shown dialog in order to dismiss it.
        AlertDialog alertDialog = builder.show();

        // Checks in order: an empty date stops with a date error before slots are checked; only
        // when both are filled is the request sent and the form closed. Comments may be empty.
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            if (TextUtils.isEmpty(((TextInputEditText)dialog.findViewById(R.id.tiSelectDate)).getText())) {
                ((TextInputEditText)dialog.findViewById(R.id.tiSelectDate)).setError(getString(R.string.preferred_date_cannot_be_blank));
            } else if (TextUtils.isEmpty(((TextInputEditText)dialog.findViewById(R.id.tiSelectTimeSlots)).getText())) {
                ((TextInputEditText)dialog.findViewById(R.id.tiSelectTimeSlots)).setError(getString(R.string.selected_timeslots));
            } else {
                String dateEdt = ((TextInputEditText)dialog.findViewById(R.id.tiSelectDate)).getText().toString();
                String slotEdt = ((TextInputEditText)dialog.findViewById(R.id.tiSelectTimeSlots)).getText().toString();
                String commentsEdt = ((TextInputEditText)dialog.findViewById(R.id.tiComments)).getText().toString();
                sendScheduleAVisitDetails(dateEdt, slotEdt, commentsEdt);
                alertDialog.dismiss();
            }
        });

        dialog.findViewById(R.id.btnCancel).setOnClickListener(view -> {
            alertDialog.dismiss();
        });
    }

    /**
     * Shows the overlay and sends propertyId along with the three form strings.
     */
    private void sendScheduleAVisitDetails(String dateEdt, String slotEdt, String commentsEdt) {
        viewPropertyBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        viewPropertyViewModel.sendScheduleVisitRequest(propertyId, dateEdt, slotEdt, commentsEdt);

    }

    /**
     * A non-empty list gets a horizontal adapter and a tap listener; an empty one only hides the
     * section title. A tap opens a new instance of this activity for that property, stacked on top
     * of this one.
     */
    private void setSimilarProperties() {
        if (propertyDetails.getSimilarProperties().size() > 0) {
            viewPropertyBinding.rvSimilarProp.setLayoutManager(new LinearLayoutManager(ViewPropertyDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
            viewPropertyBinding.rvSimilarProp.setAdapter(new SimilarPropertiesAdapter(propertyDetails.getSimilarProperties()));

            viewPropertyBinding.rvSimilarProp.addOnItemTouchListener(
                    new RecyclerItemClickListener(ViewPropertyDetailsActivity.this, viewPropertyBinding.rvSimilarProp, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            try {
                                Intent viewPropertyIntent = new Intent(ViewPropertyDetailsActivity.this, ViewPropertyDetailsActivity.class);
                                viewPropertyIntent.putExtra("property_id", propertyDetails.getSimilarProperties().get(position).getId());
                                startActivity(viewPropertyIntent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onLongItemClick(View view, int position) {

                        }
                    })
            );
        } else {
            viewPropertyBinding.tvSimilarProp.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as similar properties; tapping an offer opens its terms URL in the web view,
     * titled with the offers string.
     */
    private void setEligibleOffers() {
        if (propertyDetails.getEligibleOffers().size() > 0) {
            viewPropertyBinding.rvEligibleOffers.setLayoutManager(new LinearLayoutManager(ViewPropertyDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
            viewPropertyBinding.rvEligibleOffers.setAdapter(new EligibleOffersAdapter(propertyDetails.getEligibleOffers()));

            viewPropertyBinding.rvEligibleOffers.addOnItemTouchListener(
                    new RecyclerItemClickListener(ViewPropertyDetailsActivity.this, viewPropertyBinding.rvEligibleOffers, new RecyclerItemClickListener.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Intent offerWebIntent = new Intent(ViewPropertyDetailsActivity.this, WebViewActivity.class);
                            offerWebIntent.putExtra("url", propertyDetails.getEligibleOffers().get(position).getTncUrl());
                            offerWebIntent.putExtra("title", getString(R.string.offers));
                            startActivity(offerWebIntent);
                        }

                        @Override
                        public void onLongItemClick(View view, int position) {

                        }
                    })
            );
        } else {
            viewPropertyBinding.tvEligibleOffers.setVisibility(View.GONE);
        }
    }

    /**
     * These take a View so the layout can use them as click handlers; each shows the overlay and
     * leaves the outcome to the observers set in onCreate.
     */
    public void callNow(View view) {
        viewPropertyBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        viewPropertyViewModel.sendCallNowRequest(propertyId);
    }

    public void iamInterested(View view) {
        viewPropertyBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        viewPropertyViewModel.sendIamInterestedRequest(propertyId);
    }

    public void bookNow(View view) {
        viewPropertyBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        viewPropertyViewModel.sendBookNowRequest(propertyId);
    }

    /**
     * Reads the review type from propertyDetails, so it needs the details response to have been
     * bound.
     */
    public void showReviews(View view) {
        Intent reviewIntent = new Intent(ViewPropertyDetailsActivity.this, ReviewActivity.class);
        reviewIntent.putExtra("property_id", propertyId);
        reviewIntent.putExtra("review_type", propertyDetails.getRatingTypesKey());
        reviewIntent.putExtra("booking_id", "");
        startActivity(reviewIntent);
    }

    /**
     * Lists the property's room types through TariffAdapter under a remote-config info line; only
     * its button dismisses the dialog.
     */
    public void showTariff(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(this).inflate(R.layout.tariff_dialog, null);
        builder.setView(dialog);
        builder.create();

        AlertDialog mDialog = builder.show();
        TextView title = dialog.findViewById(R.id.tariff_info);
        title.setText(remoteConfig.getString("tariff_info"));

        ListView listView = dialog.findViewById(R.id.listViewTariff);
        listView.setAdapter(new TariffAdapter(this, propertyDetails.getPropertyRoomTypes()));

        dialog.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            mDialog.dismiss();
        });
    }

    /**
     * Uses the rules dialog layout with its list; the nearby and about dialogs reuse the same
     * layout.
     */
    public void showRules(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(this).inflate(R.layout.property_rules_dialog, null);
        builder.setView(dialog);
        builder.create();

        AlertDialog mDialog = builder.show();
        // only rules with a name are listed
        ArrayList<String> propertyRules = new ArrayList<>();

        for(int i = 0; i<propertyDetails.getPropertyRules().size(); i++) {
            // Rules named "A" and "" give a one-item list.
            if(propertyDetails.getPropertyRules().get(i).getName().length() > 0) {
                propertyRules.add(propertyDetails.getPropertyRules().get(i).getName());
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, android.R.id.text1, propertyRules);
        ((ListView)dialog.findViewById(R.id.listView)).setAdapter(adapter);

        dialog.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            mDialog.dismiss();
        });
    }

    /**
     * Reuses the rules layout, forcing the list visible and the description hidden so it lists
     * landmarks.
     */
    public void showNearby(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(this).inflate(R.layout.property_rules_dialog, null);
        builder.setView(dialog);
        builder.create();

        AlertDialog mDialog = builder.show();

        ((TextView)dialog.findViewById(R.id.tvDialogTitle)).setText(getString(R.string.nearby));
        dialog.findViewById(R.id.listView).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.tvDescriptionTxt).setVisibility(View.GONE);

        ((ListView)dialog.findViewById(R.id.listView)).setAdapter(new NearByAdapter(this, propertyDetails.getNearByLandmarks()));

        dialog.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            mDialog.dismiss();
        });
    }

    /**
     * Same layout with the list hidden and the description shown as rendered HTML; the text is set
     * before the dialog is shown.
     */
    public void showAbout(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        View dialog = LayoutInflater.from(this).inflate(R.layout.property_rules_dialog, null);
        builder.setView(dialog);
        builder.create();

        ((TextView)dialog.findViewById(R.id.tvDialogTitle)).setText(getString(R.string.about));
        dialog.findViewById(R.id.listView).setVisibility(View.GONE);
        dialog.findViewById(R.id.tvDescriptionTxt).setVisibility(View.VISIBLE);
        ((TextView)dialog.findViewById(R.id.tvDescriptionTxt)).setText(Html.fromHtml(propertyDetails.getDescription()));

        AlertDialog mDialog = builder.show();
        dialog.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            mDialog.dismiss();
        });
    }

    public void viewOnMap(View view) {
        // The map is blocked only when the property is neither verified nor exclusive: verified
        // false with exclusive true still opens it. A MARKER_CLICK_CALLBACK result from the map
        // reloads this screen for the returned id.
        if (!propertyDetails.getVerified() && !propertyDetails.isExclusive()) {
            Toast.makeText(this, remoteConfig.getString("map_view_blocked"), Toast.LENGTH_LONG).show();
        } else {
            Intent viewOnMapIntent = new Intent(ViewPropertyDetailsActivity.this, NearByPropertiesActivity.class);
            viewOnMapIntent.putExtra("property_id", propertyId);
            viewOnMapIntent.putExtra("from_activity", "property_details");
            viewPropertyActivityLauncher.launch(viewOnMapIntent);
        }
    }

    public void redirectToSpecialPage(View view) {
        // The URL needs more than one character, so an empty or one-character URL does nothing.
        if(propertyDetails.getSpecialWebUrl().length() > 1) {
            Intent specialPageIntent = new Intent(ViewPropertyDetailsActivity.this, WebViewActivity.class);
            specialPageIntent.putExtra("url", propertyDetails.getSpecialWebUrl());
            specialPageIntent.putExtra("title", propertyDetails.getSpecialWebUrlTitle());
            startActivity(specialPageIntent);
        }
    }

    public void scheduleAVisit(View view) {
        // actionRequired true asks for confirmation first, and button 1 opens the visit form;
        // false, as after a visit request, goes straight to the visits screen.
        if(propertyDetails.getScheduleAVisitData().isActionRequired()) {
            new PGOUtils().showWarningDialog(this, this, new PGODialogModel("Confirm", propertyDetails.getScheduleAVisitData().getMessage(), "Confirm", "Cancel", SCHEDULE_VISIT_DIALOG));
        } else {
            Intent scheduleVisitIntent = new Intent(ViewPropertyDetailsActivity.this, PropertyVisitsActivity.class);
            scheduleVisitIntent.putExtra("property_id", propertyId);
            viewPropertyActivityLauncher.launch(scheduleVisitIntent);
        }
    }

    public void openTnc(View view) {
        Intent tncIntent = new Intent(ViewPropertyDetailsActivity.this, WebViewActivity.class);
        tncIntent.putExtra("url", propertyDetails.getGuestBookingPolicyLink());
        tncIntent.putExtra("title", "Guest Booking Policy");
        startActivity(tncIntent);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // Fills the field only when no details are set yet, so a response already delivered is not
        // overwritten by the saved copy.
        if (propertyDetails == null) {
            propertyDetails = savedInstanceState.getParcelable("property_details");
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState, @NonNull PersistableBundle outPersistentState) {
        // Saves details under the key that onRestoreInstanceState reads back.
        outState.putParcelable("property_details", propertyDetails);
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onDialogDismissed(int button_number, int requestCode) {
        if(requestCode == NO_PROPERTY_DETAILS_DIALOG) {
            finish();
        } else if (requestCode == CALL_NOW_DIALOG && button_number == 1) {
            Intent intent = new Intent(ViewPropertyDetailsActivity.this, FeedBackActivity.class);
            intent.putExtra("property_id", propertyId);
            startActivity(intent);
        } else if (requestCode == SCHEDULE_VISIT_DIALOG && button_number == 1) {
            openScheduleAVisitSelection();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_favourite, menu);
        favItem = menu.findItem(R.id.action_favourite);
        shareItem = menu.findItem(R.id.action_share);
        // Covers the reverse order from the details observer: details that are already bound and
        // not a cloud stay show both items with the matching icon, otherwise both stay hidden
        // until details arrive.
        boolean detailsBound = propertyDetails != null && !propertyDetails.isCloudStay();
        favItem.setVisible(detailsBound);
        shareItem.setVisible(detailsBound);
        if (detailsBound) {
            favItem.setIcon(ResourcesCompat.getDrawable(getResources(), propertyDetails.isFavourite() ? R.drawable.favourite_filled : R.drawable.fav, getTheme()));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        } else if (itemId == R.id.action_favourite) {
            // Sends the current flag; the favourite observer flips it only after a code-1
            // response.
            viewPropertyViewModel.updateFavourites(propertyDetails.isFavourite(), propertyId);
        } else if (itemId == R.id.action_share) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // Shares the property's share URL as plain text through a chooser titled from remote
            // config.
            shareIntent.putExtra(Intent.EXTRA_TEXT, propertyDetails.getShareUrl());
            shareIntent.setType("text/plain");
            startActivity(Intent.createChooser(shareIntent, remoteConfig.getString("share_property")));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
