/*
 * Shows one cloud-stay property that the launching screen passes in as a parcelable extra. The
 * activity fills the data-bound layout, the image pager, amenities, room types, landmarks and
 * offers from that single model, and does no fetch of its own before showing them. User actions
 * such as book, call, favourite and schedule a visit show the loading overlay and go through
 * CloudStaysViewModel. The LiveData observers registered in onCreate then hide the overlay and
 * react to each response. Screens started through the one result launcher can report back, and
 * this activity then finishes with a request_type its own caller can switch on. propertyDetails is
 * changed in place by favourite and visit responses and bound again, so the layout follows it.
 */
package com.lanvaria.pgo54955240.cloudstays;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.booknow.BookNowRoomDetailsActivity;
import com.lanvaria.pgo54955240.common.ClickInterface;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.common.RecyclerItemClickListener;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.common.dialog.OnDialogDismissListener;
import com.lanvaria.pgo54955240.common.dialog.PGODialogModel;
import com.lanvaria.pgo54955240.databinding.ActivityCloudStaysDetailsBinding;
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
import com.lanvaria.pgo54955240.viewproperty.adapters.RoomTypesAdapter;
import com.lanvaria.pgo54955240.viewproperty.model.SinglePropertyModel;
import com.lanvaria.pgo54955240.visits.PropertyVisitsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the dismiss listener for the PGOUtils dialogs, told apart by the int tags below. It is
 * also the click target given to RoomTypesAdapter, whose clicks arrive in onViewClicked.
 */
public class CloudStaysDetailsActivity extends PGOActivity implements OnDialogDismissListener, ClickInterface {

    ActivityCloudStaysDetailsBinding pgoCloudStaysDetailsBinding;
    CloudStaysViewModel cloudStaysViewModel;
    /**
     * Comes from the required "property_details" extra. The next lines dereference it, so the
     * caller must always supply it.
     */
    private SinglePropertyModel propertyDetails;
    /**
     * String form of the property id. It is sent with every view-model request and compared
     * case-insensitively with ids returned by the map screen.
     */
    private String propertyId;
    /**
     * Passed through unchanged to the room details booking screen. It is null when the caller sent
     * no "query" extra.
     */
    private QueryModel query;
    /**
     * Null until onCreateOptionsMenu runs. The favourite observer and setFavourite set its icon.
     */
    MenuItem favItem;
    MenuItem shareItem;
    /**
     * Shared by the booking, map and visits screens. The one callback tells their results apart by
     * the "request_type" extra.
     */
    private ActivityResultLauncher viewCStayActivityLauncher;

    /**
     * Tags passed with each dialog model and read back in onDialogDismissed. They must stay
     * distinct so each dialog's close can be told apart.
     */
    private final int NO_PROPERTY_DETAILS_DIALOG = 12;
    private final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    private final int CALL_NOW_DIALOG = 555;
    private final int SCHEDULE_VISIT_DIALOG = 666;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pgoCloudStaysDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_cloud_stays_details);
        pgoCloudStaysDetailsBinding.layoutViewCstay.setVisibility(View.GONE);
        pgoCloudStaysDetailsBinding.btnBookNowSingle.setVisibility(View.GONE);
        pgoCloudStaysDetailsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

        cloudStaysViewModel = new ViewModelProvider(this).get(CloudStaysViewModel.class);

        setSupportActionBar(pgoCloudStaysDetailsBinding.toolbar);
        // The up arrow arrives as android.R.id.home in onOptionsItemSelected, which reports a
        // cancelled result.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        propertyDetails = getIntent().getParcelableExtra("property_details");
        propertyId = String.valueOf(propertyDetails.getId());
        pgoCloudStaysDetailsBinding.tvTerms.setText(remoteConfig.getString("booking_terms_in_property_details"));

        query = getIntent().getParcelableExtra("query");

        // All data comes from the extra that was just read, so the loading state set above is
        // swapped straight back for the content.
        pgoCloudStaysDetailsBinding.layoutViewCstay.setVisibility(View.VISIBLE);
        pgoCloudStaysDetailsBinding.btnBookNowSingle.setVisibility(View.VISIBLE);
        pgoCloudStaysDetailsBinding.layoutLoading.getRoot().setVisibility(View.GONE);

        // Binds the model to the layout's expressions. The call-now observer calls this again
        // after changing the visit data.
        pgoCloudStaysDetailsBinding.setProperty(propertyDetails);

        pgoCloudStaysDetailsBinding.svViewCstay.scrollTo(0,0);

        PropertyImagesAdapter adapter = new PropertyImagesAdapter(propertyDetails.getPropertyImages());
        pgoCloudStaysDetailsBinding.autoLoopImage.setAdapter(adapter);
        // The pager is used as a manual gallery: no auto play and no dot indicator. tvImagesCount
        // shows the position instead.
        pgoCloudStaysDetailsBinding.autoLoopImage.setIndicatorAnimed(false);
        pgoCloudStaysDetailsBinding.autoLoopImage.setAutoPlay(false);
        pgoCloudStaysDetailsBinding.autoLoopImage.indicatorVisibility(View.GONE);

        // Hands the full image list to the full-screen viewer with a one-based position, so the
        // first page sends 1.
        pgoCloudStaysDetailsBinding.autoLoopImage.setMyClickListener(position -> {
            Intent intent = new Intent(CloudStaysDetailsActivity.this, FullScreenImageActivity.class);
            intent.putExtra("request_type", "property_images");
            intent.putExtra("property_images", propertyDetails.getPropertyImages());
            intent.putExtra("clicked_position", position+1);
            startActivity(intent);
        });

        pgoCloudStaysDetailsBinding.autoLoopImage.setOnPageChangedListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the total goes through %d; the page number is joined into the format text.
                // Page index 2 of 5 images shows "3/5".
                pgoCloudStaysDetailsBinding.tvImagesCount.setText(String.format(Locale.ENGLISH, (position + 1) + "/%d", propertyDetails.getPropertyImages().size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Sets the counter for the first page, for example "1/5", before any page change has been
        // reported.
        pgoCloudStaysDetailsBinding.tvImagesCount.setText(String.format(Locale.ENGLISH, "1/%d", propertyDetails.getPropertyImages().size()));


        pgoCloudStaysDetailsBinding.rvAmenities.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        pgoCloudStaysDetailsBinding.rvAmenities.setAdapter(new AmenitiesAdapter(propertyDetails.getPropertyAmenities()));

        // Each of these hides its section when the matching list in the model is empty.
        setCloudStayRooms();
        setLandmarks();
        setEligibleOffers();

        pgoCloudStaysDetailsBinding.btnBookNowSingle.setVisibility(View.VISIBLE);
        // Availability is matched case-insensitively. A sold-out property keeps a visible but
        // disabled, grey button, and the label still comes from the model.
        if(propertyDetails.getBookingAvailablity().equalsIgnoreCase("soldout")) {
            pgoCloudStaysDetailsBinding.btnBookNowSingle.setEnabled(false);
            pgoCloudStaysDetailsBinding.btnBookNowSingle.setBackgroundResource(R.color.disabled_button_bg);
        } else {
            pgoCloudStaysDetailsBinding.btnBookNowSingle.setEnabled(true);
            pgoCloudStaysDetailsBinding.btnBookNowSingle.setBackgroundResource(R.color.enabled_button_bg);
        }
        pgoCloudStaysDetailsBinding.btnBookNowSingle.setText(propertyDetails.getBookingButtonLabel());

        // On response code 1 the local flag and the icon are flipped, not read from the response.
        // If isFavourite was true it becomes false and the outline heart shows. A FavouriteStatus
        // event is posted on the default EventBus for any subscribers.
        cloudStaysViewModel.getFavouriteLiveData().observe(this, favouriteStatusModel -> {
            if(favouriteStatusModel.getResponseCode() == 1) {
                EventBus.getDefault().post(new FavouriteStatus(true));
                if(propertyDetails.isFavourite()) {
                    propertyDetails.setIsFavourite(false);
                    favItem.setIcon(ResourcesCompat.getDrawable(CloudStaysDetailsActivity.this.getResources(), R.drawable.ic_heart, getTheme()));
                }
                else {
                    propertyDetails.setIsFavourite(true);
                    favItem.setIcon(ResourcesCompat.getDrawable(CloudStaysDetailsActivity.this.getResources(), R.drawable.ic_heart_filled, getTheme()));
                }
            }
        });

        // The overlay is hidden for every response, but only code 1 goes on. Availability
        // "not_allowed" then shows the server message in an error dialog. Any other availability
        // opens room details through the launcher, so a finished booking comes back to the
        // BOOK_NOW_ROOM_DETAILS case below.
        cloudStaysViewModel.getBookNowModelLiveData().observe(this, bookNowModel -> {
            pgoCloudStaysDetailsBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            if(bookNowModel.getResponseCode() == 1) {
                if(propertyDetails.getBookingAvailablity().equalsIgnoreCase("not_allowed")) {
                    new PGOUtils().showErrorDialog(
                            this,
                            this,
                            new PGODialogModel(remoteConfig.getString("no_property_details_title"), bookNowModel.getMessage(), "CLOSE", "", NO_PROPERTY_DETAILS_DIALOG)
                    );
                }
                else {
                    Intent intent = new Intent(this, BookNowRoomDetailsActivity.class);
                    intent.putExtra("query", query);
                    intent.putExtra("property", propertyDetails);
                    viewCStayActivityLauncher.launch(intent);
                }
            }
        });

        // A code 1 response leads to one of three outcomes: open the dialer, show a toast for
        // interest or visit requests, or offer the query dialog. Any other code only shows the
        // message as a toast.
        cloudStaysViewModel.getCallNowModelLiveData().observe(this, callNowModel -> {
            pgoCloudStaysDetailsBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            if(callNowModel.getResponseCode() == 1) {
                // openDialer catches its own failures with one message. This outer catch shows the
                // host-number message for anything that still escapes.
                if(callNowModel.isShowDailer()) {
                    try {
                        openDialer();
                    }
                    catch (Exception e) {
                        Toast.makeText(this, remoteConfig.getString("host_mobile_no_error"), Toast.LENGTH_LONG).show();
                    }
                }
                else if(callNowModel.isIAmInterested() || callNowModel.isRequestAVisit()) {
                    // A visit request stores the status text as both message and button label. It
                    // clears actionRequired, so scheduleAVisit opens the visits list from then on
                    // instead of the confirm dialog. The model is then bound again so the button
                    // text updates.
                    if(callNowModel.isRequestAVisit()) {
                        propertyDetails.getScheduleAVisitData().setMessage(callNowModel.getStatusMessage());
                        propertyDetails.getScheduleAVisitData().setActionRequired(false);
                        propertyDetails.getScheduleAVisitData().setButtonText(callNowModel.getStatusMessage());
                        pgoCloudStaysDetailsBinding.setProperty(propertyDetails);
                        Toast.makeText(this, callNowModel.getResponseMessage(),Toast.LENGTH_LONG).show();
                    }
                    else {
                        Toast.makeText(this, callNowModel.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    // With no dialer and no interest or visit flag, the user is offered "Send
                    // Query". Option 1 on CALL_NOW_DIALOG opens FeedBackActivity.
                    new PGOUtils().showWarningDialog(
                            this,
                            this,
                            new PGODialogModel(
                                    remoteConfig.getString("call_now_title"),
                                    callNowModel.getMessage(),
                                    "Send Query",
                                    "Close",
                                    CALL_NOW_DIALOG
                            )
                    );
                }
            }
            else {
                Toast.makeText(this, callNowModel.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        // Registered during onCreate, as the Activity Result API requires before the activity
        // starts. A result is acted on only when it is RESULT_OK and carries data; other request
        // types are ignored.
        viewCStayActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (result.getResultCode() == Activity.RESULT_OK && data!=null) {
                        switch (result.getData().getStringExtra("request_type")) {
                            case "MARKER_CLICK_CALLBACK":
                                // A marker for another property passes that id up and closes this
                                // screen so the caller can open it. A marker for this same
                                // property leaves the screen as it is.
                                if(!propertyId.equalsIgnoreCase(data.getStringExtra("property_id"))) {
                                    Intent intent = new Intent();
                                    intent.putExtra("property_id", data.getStringExtra("property_id"));
                                    intent.putExtra("request_type", "MARKER_CLICK_CALLBACK");
                                    setResult(Activity.RESULT_OK, intent);
                                    finish();
                                }
                                break;
                            // A completed booking is reported upward as BOOK_NOW_CLOUD_STAYS with
                            // the property and booking ids, and this screen closes.
                            case "BOOK_NOW_ROOM_DETAILS":
                                Intent intent = new Intent();
                                intent.putExtra("property_id", data.getStringExtra("property_id"));
                                intent.putExtra("booking_id", data.getStringExtra("booking_id"));
                                intent.putExtra("request_type", "BOOK_NOW_CLOUD_STAYS");
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                                break;
                        }
                    }
                }
        );
    }

    /**
     * Shows rooms in a horizontal list with this activity as the click target. With no rooms, both
     * the heading and the list are hidden.
     */
    private void setCloudStayRooms() {
        if(!propertyDetails.getCloudStayRooms().isEmpty()) {
            pgoCloudStaysDetailsBinding.rvRoomTypes.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            pgoCloudStaysDetailsBinding.rvRoomTypes.setAdapter(new RoomTypesAdapter(this, propertyDetails.getCloudStayRooms()));
        }
        else {
            pgoCloudStaysDetailsBinding.tvRoomTypes.setVisibility(View.GONE);
            pgoCloudStaysDetailsBinding.rvRoomTypes.setVisibility(View.GONE);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves the user to place the
     * call. A failure to start it, for example when no dialer app exists, shows a short toast.
     */
    private void openDialer() {
        try {
            String number = "tel:" + propertyDetails.getMobile();
            Uri callUri = Uri.parse(number);
            Intent callIntent = new Intent(Intent.ACTION_DIAL, callUri);
            startActivity(callIntent);
        }
        catch (Exception e) {
            Toast.makeText(this, FirebaseRemoteConfig.getInstance().getString("no_telephone_found"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the visit form as a non-cancelable dialog, so it closes only through Save or Cancel.
     */
    private void openScheduleAVisitSelection() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(CloudStaysDetailsActivity.this);
        builder.setCancelable(false);
        View view = LayoutInflater.from(CloudStaysDetailsActivity.this).inflate(R.layout.schedule_a_visit_layout, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(remoteConfig.getString("schedule_visit_title"));

        View btnSave = view.findViewById(R.id.btnSave);
        View btnCancel = view.findViewById(R.id.btnCancel);

        // The date field opens a picker that starts on today's date.
        view.findViewById(R.id.etVisitDate).setOnClickListener(view1 -> {
            Calendar mcurrentDate = Calendar.getInstance();
            int mYear = mcurrentDate.get(Calendar.YEAR);
            int mMonth = mcurrentDate.get(Calendar.MONTH);
            int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

            // The picker month is zero-based, so 1 is added. Values are unpadded: day 7 of month
            // index 2 is written as "7-3-" followed by the year.
            DatePickerDialog mDatePicker = new DatePickerDialog(this, (datepicker, selectedyear, selectedmonth, selectedday) -> {
                ((TextInputEditText) view.findViewById(R.id.etVisitDate)).setText(String.format(Locale.ENGLISH, "%d-%d-%d", selectedday, (selectedmonth + 1), selectedyear));
                ((TextInputLayout) view.findViewById(R.id.tlVisitDate)).setHint(getString(R.string.schedule_visit_date));
                ((TextInputEditText) view.findViewById(R.id.etVisitDate)).setError(null);
            }, mYear, mMonth, mDay);
            // Both limits are computed from the same instant. The minimum is 172,800,000 ms after
            // it.
            long currentTime = System.currentTimeMillis();
            // Visits can be booked from two days ahead up to the property's maximum number of days
            mDatePicker.getDatePicker().setMinDate(currentTime + (1000L*60*60*24*2));
            // One day is 86,400,000 ms. With getMaxDays() of 30, the last date you can pick is
            // 2,592,000,000 ms after now.
            mDatePicker.getDatePicker().setMaxDate(currentTime + ((1000L*60*60*24) * propertyDetails.getScheduleAVisitData().getMaxDays()));
            mDatePicker.setCancelable(true);
            mDatePicker.setTitle("");
            mDatePicker.show();
        });

        view.findViewById(R.id.etTimeSlots).setOnClickListener(view1 -> {
            // Copies the slot names into an array, because the multi-choice list takes a String
            // array indexed like the slots.
            String[] listItems = new String[propertyDetails.getScheduleAVisitData().getTimeSlots().size()];
            for(int k=0; k<propertyDetails.getScheduleAVisitData().getTimeSlots().size(); k++) {
                listItems[k] = propertyDetails.getScheduleAVisitData().getTimeSlots().get(k).getName();
            }
            // Holds the chosen slot indices. checkedItems is created anew on each open, so the
            // list starts with nothing checked.
            final List<Integer> mUserItems = new ArrayList<>();
            boolean[] checkedItems = new boolean[listItems.length];

            AlertDialog.Builder mBuilder = new AlertDialog.Builder(CloudStaysDetailsActivity.this);
            mBuilder.setTitle(getString(R.string.at_what_time_do_you_want_to_visit));
            mBuilder.setCancelable(false);
            mBuilder.setMultiChoiceItems(listItems, checkedItems, (dialogInterface, position, isChecked) -> {
                if (isChecked) {
                    mUserItems.add(position);
                    // Sorting keeps the joined text in slot order, not tap order. Checking slot 2
                    // and then slot 0 gives [0, 2].
                    Collections.sort(mUserItems);
                } else {
                    // Integer.valueOf makes this remove(Object), which removes the value. With [0,
                    // 2], unchecking slot 2 removes the value 2, not the element at index 2.
                    mUserItems.remove((Integer.valueOf(position)));
                }
            });
            // Joins the chosen names with ", ". Indices [0, 2] over slots A, B, C give "A, C".
            mBuilder.setPositiveButton("OK", (dialogInterface, which) -> {
                StringBuilder item = new StringBuilder();
                for (int i = 0; i < mUserItems.size(); i++) {
                    item.append(listItems[mUserItems.get(i)]);
                    if (i != mUserItems.size() - 1) {
                        item.append(", ");
                    }
                }
                ((TextInputEditText) view.findViewById(R.id.etTimeSlots)).setText(item.toString());
                // With nothing chosen, the field goes back to the question hint. Otherwise it
                // shows the "times" hint and clears any earlier error.
                if(mUserItems.isEmpty()) {
                    ((TextInputLayout) view.findViewById(R.id.tlTimeSlots)).setHint(getString(R.string.at_what_time_do_you_want_to_visit));
                }
                else {
                    ((TextInputLayout) view.findViewById(R.id.tlTimeSlots)).setHint(getString(R.string.schedule_visit_times));
                    ((TextInputEditText) view.findViewById(R.id.etTimeSlots)).setError(null);
                }
            });

            // Cancel leaves the field's earlier text as it was.
            mBuilder.setNegativeButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss());

            // Clears the checks, the chosen indices and the field text, and restores the question
            // hint.
            mBuilder.setNeutralButton("Clear All", (dialogInterface, i) -> {
                for (int j = 0; j < checkedItems.length; j++) {
                    checkedItems[j] = false;
                    mUserItems.clear();
                    ((TextInputEditText) view.findViewById(R.id.etTimeSlots)).setText("");
                    ((TextInputLayout) view.findViewById(R.id.tlTimeSlots)).setHint(getString(R.string.at_what_time_do_you_want_to_visit));
                }
            });
            mBuilder.show();
        });

        // The date is checked first and then the time slots. The comments field is optional and is
        // sent as typed.
        btnSave.setOnClickListener(view1 -> {
            if(TextUtils.isEmpty(((TextInputEditText) view.findViewById(R.id.etVisitDate)).getText())) {
                ((TextInputEditText) view.findViewById(R.id.etVisitDate)).setError(getString(R.string.when_do_you_want_to_visit));
            }
            else if(TextUtils.isEmpty(((TextInputEditText) view.findViewById(R.id.etTimeSlots)).getText())) {
                ((TextInputEditText) view.findViewById(R.id.etTimeSlots)).setError(getString(R.string.at_what_time_do_you_want_to_visit));
            }
            else {
                sendScheduleAVisitDetails(
                        ((TextInputEditText) view.findViewById(R.id.etVisitDate)).getText().toString(),
                        ((TextInputEditText) view.findViewById(R.id.etTimeSlots)).getText().toString(),
                        ((TextInputEditText) view.findViewById(R.id.etComments)).getText().toString()
                );
                // The form closes only after the request has been handed to the view model.
                dialog.dismiss();
            }
        });

        btnCancel.setOnClickListener(view1 -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Shows the overlay before sending, so the screen shows loading until an observer hides it.
     */
    private void sendScheduleAVisitDetails(String date, String timeSlot, String comment) {
        pgoCloudStaysDetailsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        cloudStaysViewModel.sendScheduleVisitRequest(propertyId, date, timeSlot, comment);
    }

    /**
     * Landmarks use a ListView placed inside the scrolling page, so its height is fixed to fit
     * every row after the adapter is set.
     */
    private void setLandmarks() {
        if(!propertyDetails.getNearByLandmarks().isEmpty()) {
            pgoCloudStaysDetailsBinding.lvNearby.setAdapter(new NearByAdapter(this, propertyDetails.getNearByLandmarks()));
            setListViewHeight(pgoCloudStaysDetailsBinding.lvNearby);
        }
        else {
            pgoCloudStaysDetailsBinding.tvNearBy.setVisibility(View.GONE);
            pgoCloudStaysDetailsBinding.lvNearby.setVisibility(View.GONE);
        }
    }

    // Sizes the list to the full height of its rows so it does not scroll inside the page
    private void setListViewHeight (ListView listView) {
        // Each row is built and measured with no size limit, and the heights are added up.
        ListAdapter listAdapter = listView.getAdapter();
        int totalHeight = 0;
        View view;
        for (int size = 0; size < listAdapter.getCount(); size++) {
            view = listAdapter.getView(size, null, listView);
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // n rows have n - 1 dividers. Three rows of 40 px with a 2 px divider give 120 + 4 = 124
        // px.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        // Asks for a layout pass so the new height takes effect.
        listView.requestLayout();
    }

    /**
     * Shows offers horizontally. Tapping an offer opens its terms URL in the web view; long
     * presses do nothing.
     */
    private void setEligibleOffers() {
        if(!propertyDetails.getEligibleOffers().isEmpty()) {
            pgoCloudStaysDetailsBinding.rvEligibleOffers.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            pgoCloudStaysDetailsBinding.rvEligibleOffers.setAdapter(new EligibleOffersAdapter(propertyDetails.getEligibleOffers()));
            pgoCloudStaysDetailsBinding.rvEligibleOffers.addOnItemTouchListener(new RecyclerItemClickListener(this, pgoCloudStaysDetailsBinding.rvEligibleOffers, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent = new Intent(CloudStaysDetailsActivity.this, WebViewActivity.class);
                    intent.putExtra("url", propertyDetails.getEligibleOffers().get(position).getTncUrl());
                    intent.putExtra("title", getString(R.string.terms_and_conditions));
                    startActivity(intent);
                }
                @Override
                public void onLongItemClick(View view, int position) {}
            }));
        }
        else {
            // Only the heading is hidden here. The empty list keeps its visibility.
            pgoCloudStaysDetailsBinding.tvEligibleOffers.setVisibility(View.GONE);
        }
    }

    /**
     * Public with a View parameter so the layout can call it on click. The call-now observer hides
     * the overlay and handles the reply.
     */
    public void callNow(View view) {
        pgoCloudStaysDetailsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        cloudStaysViewModel.sendCallNowRequest(propertyId);
    }

    /**
     * The book-now observer hides the overlay and decides between the error dialog and the booking
     * screen.
     */
    public void bookNow(View view) {
        pgoCloudStaysDetailsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        cloudStaysViewModel.sendBookNowRequest(propertyId);
    }

    public void showReviews(View view) {
        Intent intent = new Intent(CloudStaysDetailsActivity.this, ReviewActivity.class);
        intent.putExtra("property_id", propertyId);
        intent.putExtra("review_type", propertyDetails.getRatingTypesKey());
        // Reviews are opened for the property as a whole, so an empty booking id is sent.
        String bookingId = "";
        intent.putExtra("booking_id",bookingId);
        startActivity(intent);
    }

    public void viewOnMap(View view) {
        Intent intent = new Intent(CloudStaysDetailsActivity.this, NearByPropertiesActivity.class);
        intent.putExtra("property_id", propertyId);
        intent.putExtra("from_activity","property_details");
        // Goes through the result launcher so a marker tap on the map can come back to the
        // MARKER_CLICK_CALLBACK case.
        viewCStayActivityLauncher.launch(intent);
    }

    public void redirectToSpecialPage(View view) {
        // Only a URL longer than one character opens the page; anything shorter does nothing.
        if(propertyDetails.getSpecialWebUrl().length()>1) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("url", propertyDetails.getSpecialWebUrl());
            intent.putExtra("title", propertyDetails.getSpecialWebUrlTitle());
            startActivity(intent);
        }
    }

    public void scheduleAVisit(View view) {
        // While a confirmation is required, the server message is shown first, and option 1 opens
        // the visit form. Otherwise the user's visits for this property open through the launcher.
        if(propertyDetails.getScheduleAVisitData().isActionRequired()) {
            new PGOUtils().showWarningDialog(this, this, new PGODialogModel("Confirm", propertyDetails.getScheduleAVisitData().getMessage(), "Confirm", "Cancel", SCHEDULE_VISIT_DIALOG));
        }
        else {
            Intent intent = new Intent(CloudStaysDetailsActivity.this, PropertyVisitsActivity.class);
            intent.putExtra("property_id", propertyId);
            viewCStayActivityLauncher.launch(intent);
        }
    }

    public void openTnc(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // Opens the model's guest booking policy link in the in-app web view.
        intent.putExtra("url", propertyDetails.getGuestBookingPolicyLink());
        intent.putExtra("title", "Guest Booking Policy");
        startActivity(intent);
    }

    /**
     * Matches the heart icon to the local flag. Any exception while setting it is swallowed.
     */
    private void setFavourite() {
        try {
            if(propertyDetails.isFavourite()) {
                favItem.setIcon(ResourcesCompat.getDrawable(CloudStaysDetailsActivity.this.getResources(), R.drawable.ic_heart_filled, getTheme()));
            }
            else {
                favItem.setIcon(ResourcesCompat.getDrawable(CloudStaysDetailsActivity.this.getResources(), R.drawable.ic_heart, getTheme()));
            }
        } catch (Exception ignored){}
    }

    @Override
    public void onViewClicked(String tag, int position) {
        // Only the "room_types" tag is handled. A room without images does nothing, and otherwise
        // the viewer opens at its first image.
        if(tag.equalsIgnoreCase("room_types")) {
            if(!propertyDetails.getCloudStayRooms().get(position).getRoomImages().isEmpty()) {
                Intent intent = new Intent(CloudStaysDetailsActivity.this, FullScreenImageActivity.class);
                intent.putExtra("request_type", "room_images");
                intent.putExtra("room_images", propertyDetails.getCloudStayRooms().get(position).getRoomImages());
                intent.putExtra("clicked_position", 1);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onDialogDismissed(int option, int tag) {
        // Option 1 is treated as the confirming choice. The no-details dialog needs no follow-up.
        switch (tag) {
            case NO_PROPERTY_DETAILS_DIALOG:
                break;
            case CALL_NOW_DIALOG:
                if(option == 1) {
                    Intent intent = new Intent(CloudStaysDetailsActivity.this, FeedBackActivity.class);
                    intent.putExtra("property_id", propertyId);
                    startActivity(intent);
                }
                break;
            case SCHEDULE_VISIT_DIALOG:
                if(option == 1) {
                    openScheduleAVisitSelection();
                }
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.single_property_menu, menu);

        favItem = menu.findItem(R.id.action_fav);
        shareItem = menu.findItem(R.id.action_share);

        // Runs after favItem is found, so the icon reflects the state read from the extra.
        setFavourite();

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow reports a cancelled result with the same request_type as back, then
            // closes.
            case android.R.id.home:
                Intent intent = new Intent();
                intent.putExtra("request_type", "BOOK_NOW_CLOUD_STAYS");
                setResult(Activity.RESULT_CANCELED, intent);
                finish();
                break;
            case R.id.action_fav:
                // Sends the current flag so the view model can decide whether to add or remove.
                // The local flag flips only when the favourite observer sees code 1.
                cloudStaysViewModel.updateFavourites(propertyDetails.isFavourite(), propertyId);
                break;
            case R.id.action_share:
                // Shares the property's share URL as plain text through the system chooser, titled
                // from remote config.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, propertyDetails.getShareUrl());
                shareIntent.setType("text/plain");
                startActivity(Intent.createChooser(shareIntent, remoteConfig.getString("share_property")));
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The result is set before the superclass finishes the activity, so the caller receives
        // it.
        Intent intent = new Intent();
        intent.putExtra("request_type", "BOOK_NOW_CLOUD_STAYS");
        setResult(Activity.RESULT_CANCELED, intent);
        super.onBackPressed();
    }

    @Override
    public void onNetworkResponseError() {
        // On a network error the screen reports a cancelled result with the usual request_type and
        // closes.
        Intent intent = new Intent();
        intent.putExtra("request_type", "BOOK_NOW_CLOUD_STAYS");
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
        finish();
    }
}
