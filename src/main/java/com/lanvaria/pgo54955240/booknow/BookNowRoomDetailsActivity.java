/*
 * Collects a room booking's type (daily or monthly), duration, guest count, room type and check-in
 * date for one property, derives the check-out date and price from them, and asks
 * BookingPaymentViewModel to check availability before going on. The property and an optional
 * search query arrive as intent extras; setRoomType and setQueryCache seed the form, and the
 * listeners keep the shared check-in fields and price fields in step as inputs change, mostly
 * through setDateInView, setCheckoutDate and setRoomPrice. When the availability answer is
 * observed, an available slot launches BookNowGuestDetailsActivity, while an unavailable one opens
 * a dialog of alternate dates that can be applied back into the form. A successful guest-details
 * result is relayed to this activity's caller, and this screen then closes.
 */
package com.lanvaria.pgo54955240.booknow;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.booknow.model.AlternateDatesModel;
import com.lanvaria.pgo54955240.booknow.model.BookingDetailsModel;
import com.lanvaria.pgo54955240.booknow.model.CheckAvailabilityModel;
import com.lanvaria.pgo54955240.booknow.model.CheckAvailabilityStatusModel;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityBookNowRoomDetailsBinding;
import com.lanvaria.pgo54955240.databinding.DialogAvailabilityBinding;
import com.lanvaria.pgo54955240.databinding.DialogRoomPriceSummaryBinding;
import com.lanvaria.pgo54955240.payment.BookingPaymentViewModel;
import com.lanvaria.pgo54955240.results.model.QueryModel;
import com.lanvaria.pgo54955240.splash.model.MastersList;
import com.lanvaria.pgo54955240.viewproperty.model.SinglePropertyModel;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Also serves as the checked-change listener for the four alternate-date checkboxes in the
 * availability dialog, so onCheckedChanged can keep at most one of them checked.
 */
public class BookNowRoomDetailsActivity extends PGOActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Bindings for the main layout and for the most recent availability dialog;
     * availabilityBinding is a field because onCheckedChanged and the dialog's positive button
     * read its checkboxes after showAvailabilityStatus returns.
     */
    ActivityBookNowRoomDetailsBinding bookRoomDetailsBinding;
    DialogAvailabilityBinding availabilityBinding;
    /**
     * Sends the availability request; its live data result is observed in onCreate.
     */
    BookingPaymentViewModel bookingPaymentViewModel;

    /**
     * Property read from the "property" intent extra; its room types list is what
     * selectedRoomTypePosition indexes throughout.
     */
    private SinglePropertyModel propertyDetails;
    /**
     * Check-in held as Calendar fields: day of month, zero-based month (0 is January) and year. A
     * day of 0 marks that no check-in is held, which the duration watcher sets when the user types
     * "0"; several methods test it before reusing the date.
     */
    private int checkInDate;
    private int checkInMonth;
    private int checkInYear;

    /**
     * Source of user-facing strings looked up by key, such as "field_required" and
     * "no_daily_room".
     */
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * True while the daily type is chosen; it selects days or months for check-out, the daily or
     * monthly price and the duration limit.
     */
    private boolean isDaily = false;
    /**
     * Search query from the "query" intent extra, or a default built in setQueryCache when none is
     * passed; it seeds the form once.
     */
    QueryModel query;
    /**
     * Launches the guest-details screen; registered in setViewListeners during onCreate, since the
     * Activity Result API requires registration before the activity is started.
     */
    private ActivityResultLauncher roomDetailsActivityLauncher;

    MastersList mastersList;

    /**
     * selectedRoomTypePosition indexes getAvailableRoomTypes(), not the spinner; spinner positions
     * map to it through roomTypeIndexes. selectedAlternateDatePosition runs from 0 to 3, matching
     * the four dialog checkboxes in order.
     */
    int selectedRoomTypePosition = 0, selectedAlternateDatePosition = 0;
    // Indexes into getAvailableRoomTypes() of the room types the spinner lists, in spinner order.
    List<Integer> roomTypeIndexes = new LinkedList<>();
    /**
     * Price results written by setRoomPrice and read by showPaymentSummary, continueBooking and
     * checkAvailability. The strings hold formatted amounts; an empty discount or deposit string
     * means that row has nothing to show.
     */
    float selectedRoomPriceAfterDiscount;
    float selectedRoomFinalPrice;
    String selectedRoomDiscount = "";
    String selectedRoomSecurityDeposit = "";
    String selectedRoomPrice = "";
    String selectedRoomTotalPrice = "";

    /**
     * Set once an alternate date from the availability dialog has filled check-in and check-out,
     * so the next setNoOfRooms call keeps those dates instead of clearing and recomputing them;
     * setNoOfRooms resets it.
     */
    private boolean dateSetAfterAvailability;

    /**
     * Copied from the property in setRoomType; when true, prices multiply by rooms, otherwise by
     * guests.
     */
    boolean isBillingPerRoom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookRoomDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_book_now_room_details);
        bookingPaymentViewModel = new ViewModelProvider(this).get(BookingPaymentViewModel.class);
        setSupportActionBar(bookRoomDetailsBinding.toolbar);

        //to show back button
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        mastersList = MastersList.getMastersList(this);

        // Runs on each availability answer: an available result goes straight to guest details,
        // otherwise the current booking type is put on the model for the dialog before the
        // alternate dates are shown. Either way the loading overlay that checkAvailability showed
        // is hidden here.
        bookingPaymentViewModel.getCheckAvailabilityStatusLiveData().observe(this, checkAvailabilityStatusModel -> {
            if (checkAvailabilityStatusModel.isAvailable()) {
                continueBooking(checkAvailabilityStatusModel);
            } else {
                checkAvailabilityStatusModel.setDaily(isDaily);
                showAvailabilityStatus(checkAvailabilityStatusModel);
            }
            bookRoomDetailsBinding.layoutLoading.getRoot().setVisibility(View.GONE);
        });

        // The overlay starts hidden and only appears while a request is in flight.
        bookRoomDetailsBinding.layoutLoading.getRoot().setVisibility(View.GONE);

        // propertyDetails is dereferenced right away, so the property extra must be present; the
        // query extra may be absent.
        propertyDetails = getIntent().getParcelableExtra("property");
        query = getIntent().getParcelableExtra("query");
        //setting guest max count
        CharSequence[] guestsList = new CharSequence[propertyDetails.getBookingMaxGuests()];
        for (int i = 0; i < propertyDetails.getBookingMaxGuests(); i++) {
            guestsList[i] = String.valueOf(i + 1);
        }
        bookRoomDetailsBinding.multiBtnNoGuests.setElements(guestsList);
        // A query asking for more guests than this property allows falls back to one guest rather
        // than pointing past the last button.
        if (query != null && query.getNumberOfGuests() > propertyDetails.getBookingMaxGuests()) {
            query.setNumberOfGuests(1);
        }
        // Order matters: the listeners are registered before setQueryCache writes into the form so
        // those writes run through them, and setRoomType fills roomTypeIndexes, isBillingPerRoom
        // and selectedRoomTypePosition before any price is computed.
        setViewListeners();
        setRoomType();
        setQueryCache();

        //setting terms in the book now details screen
        bookRoomDetailsBinding.tvAdditionalInfo.setText(
                Html.fromHtml(propertyDetails.getAdditionalBookingInfo())
        );

        // The deposit info is rendered from HTML; setRoomPrice hides it when a monthly deposit
        // amount is shown in the summary instead.
        bookRoomDetailsBinding.tvSecurityDepositInfo.setText(
                Html.fromHtml(propertyDetails.getSecurityDepositInfo())
        );
    }

    /**
     * Wires the form's inputs to the date and price pipeline and registers the guest-details
     * result launcher; the room spinner is wired separately in setRoomType. Called once from
     * onCreate before the form is seeded.
     */
    private void setViewListeners() {
        // Runs when the daily/monthly chip changes. An empty duration is reset to 1 so the
        // parseInt calls below have a number; then the label shows the matching maximum, check-in
        // resets to today, and a duration above the new maximum is lowered to it, e.g. 20 days
        // switched to monthly with a 6 month maximum becomes 6.
        bookRoomDetailsBinding.cgBookingType.setOnCheckedChangeListener((group, checkedId) -> {
            List<Integer> checkedIds = group.getCheckedChipIds();
            if (TextUtils.isEmpty(bookRoomDetailsBinding.etDuration.getText())) {
                bookRoomDetailsBinding.etDuration.setText("1");
                bookRoomDetailsBinding.etDuration.setError(null);
            }
            // Only the first checked chip counts; with no chip checked the booking is treated as
            // monthly.
            if (checkedIds.size() > 0 && checkedIds.get(0) == R.id.cb_daily) {
                isDaily = true;
                if (mastersList.getDailyMaxCheckOutDays() == 1) {
                    bookRoomDetailsBinding.tvDuration.setText(String.format(Locale.ENGLISH,
                            "%s( Max %d day)", getString(R.string.duration_in_days), mastersList.getDailyMaxCheckOutDays()));
                } else {
                    bookRoomDetailsBinding.tvDuration.setText(String.format(Locale.ENGLISH,
                            "%s( Max %d days)", getString(R.string.duration_in_days), mastersList.getDailyMaxCheckOutDays()));
                }
            } else {
                isDaily = false;
                if (mastersList.getMonthlyMaxCheckOutMonths() == 1) {
                    bookRoomDetailsBinding.tvDuration.setText(String.format(Locale.ENGLISH,
                            "%s( Max %d month)", getString(R.string.duration_in_months), mastersList.getMonthlyMaxCheckOutMonths()));
                } else {
                    bookRoomDetailsBinding.tvDuration.setText(String.format(Locale.ENGLISH,
                            "%s( Max %d months)", getString(R.string.duration_in_months), mastersList.getMonthlyMaxCheckOutMonths()));
                }
            }

            //on date reset to current date
            Calendar calendar1 = Calendar.getInstance();
            // Any earlier check-in is replaced by today, which lies inside both the daily and the
            // monthly range that calenderRequest allows.
            checkInDate = calendar1.get(Calendar.DATE);
            checkInMonth = calendar1.get(Calendar.MONTH);
            checkInYear = calendar1.get(Calendar.YEAR);

            // Today's day of month is at least 1, so this test passes here; setDateInView
            // recomputes check-out and price with the new type before the clamp below.
            if (checkInDate != 0)
                setDateInView(checkInYear, checkInMonth, checkInDate);
            if (isDaily) {
                // Lowering the text fires the duration watcher, which computes the dates and price
                // again with the clamped value.
                if (Integer.parseInt(bookRoomDetailsBinding.etDuration.getText().toString()) > mastersList.getDailyMaxCheckOutDays()) {
                    bookRoomDetailsBinding.etDuration.setText(String.format(Locale.ENGLISH, "%d", mastersList.getDailyMaxCheckOutDays()));
                }
            } else {
                if (Integer.parseInt(bookRoomDetailsBinding.etDuration.getText().toString()) > mastersList.getMonthlyMaxCheckOutMonths()) {
                    bookRoomDetailsBinding.etDuration.setText(String.format(Locale.ENGLISH, "%d", mastersList.getMonthlyMaxCheckOutMonths()));
                }
            }
        });

        // Duration watcher: onTextChanged keeps dates and price in step with each edit, and
        // afterTextChanged rejects values above the current maximum.
        bookRoomDetailsBinding.etDuration.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Exactly "0" is rejected: the field is emptied, the held check-in is dropped and
                // the dates and price texts are cleared. Emptying the text re-enters this watcher
                // with an empty value, which clears them once more.
                if (s.toString().equalsIgnoreCase("0")) {
                    bookRoomDetailsBinding.etDuration.setText("");
                    checkInDate = 0;
                    removeRoomPrice();
                    return;
                }
                // A non-empty duration rebuilds check-out and price from the held check-in;
                // removeRoomPrice only empties the text fields and keeps checkInDate, so retyping
                // a duration restores the earlier date.
                if (s.toString().trim().length() > 0) {
                    if (checkInDate != 0)
                        setDateInView(checkInYear, checkInMonth, checkInDate);
                } else {
                    removeRoomPrice();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // onTextChanged has already priced an over-limit value by the time this runs;
                // clearing the text then re-enters the watcher with an empty value, which wipes
                // the dates and price. With a 30 day maximum, typing 45 shows the error and leaves
                // the field empty.
                if (s.toString().length() > 0) {
                    if (isDaily) {
                        if (Integer.parseInt(s.toString()) > mastersList.getDailyMaxCheckOutDays()) {
                            bookRoomDetailsBinding.etDuration.setError(getResources().getQuantityString(R.plurals.you_can_book_only_for_x_days,
                                    mastersList.getDailyMaxCheckOutDays(), mastersList.getDailyMaxCheckOutDays()));
                            bookRoomDetailsBinding.etDuration.setText("");
                            bookRoomDetailsBinding.etDuration.requestFocus();
                        }
                    } else {
                        if (Integer.parseInt(s.toString()) > mastersList.getMonthlyMaxCheckOutMonths()) {
                            bookRoomDetailsBinding.etDuration.setError(getResources().getQuantityString(R.plurals.you_can_book_only_for_next_x_months,
                                    mastersList.getMonthlyMaxCheckOutMonths(), mastersList.getMonthlyMaxCheckOutMonths()));
                            bookRoomDetailsBinding.etDuration.setText("");
                            bookRoomDetailsBinding.etDuration.requestFocus();
                        }
                    }
                }
            }
        });

        // The picker's callback derives check-out from the duration, so the picker opens only when
        // a duration is present; otherwise the duration field is flagged.
        bookRoomDetailsBinding.etCheckIn.setOnClickListener(v -> {
            //to check the duration should be filled
            if (bookRoomDetailsBinding.etDuration.getText().toString().length() == 0) {
                bookRoomDetailsBinding.etDuration.setError(remoteConfig.getString("field_required"));
                bookRoomDetailsBinding.etDuration.requestFocus();
            } else {
                //show Calender Picker
                calenderRequest();
            }
        });

        // A new guest count can change the rooms needed, so it re-runs the room and price
        // calculation.
        bookRoomDetailsBinding.multiBtnNoGuests.setOnValueChangedListener(newValue -> {
            setNoOfRooms();
        });

        bookRoomDetailsBinding.btnPrice.setOnClickListener(v -> {
            showPaymentSummary();
        });

        // Continue does not open guest details directly; it validates, then waits for the
        // availability answer observed in onCreate.
        bookRoomDetailsBinding.btnContinue.setOnClickListener(v -> continueForGuestDetails());

        // Only a successful result tagged "BOOK_NOW_GUEST_DETAILS" is passed on: the property and
        // booking ids are copied into a new result tagged "BOOK_NOW_ROOM_DETAILS" and this screen
        // finishes. Any other result leaves this screen open with its form intact.
        roomDetailsActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && "BOOK_NOW_GUEST_DETAILS"
                            .equals(result.getData().getStringExtra("request_type"))) {
                        Intent intent = new Intent();
                        intent.putExtra("property_id", result.getData().getStringExtra("property_id"));
                        intent.putExtra("booking_id", result.getData().getStringExtra("booking_id"));
                        intent.putExtra("request_type", "BOOK_NOW_ROOM_DETAILS");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
        );
    }

    /**
     * Works out the rooms needed for the guest count under per-room billing, then refreshes dates
     * and price. Called from the guest widget and the room spinner.
     */
    private void setNoOfRooms() {
        if (isBillingPerRoom) {
            bookRoomDetailsBinding.tvBillingPerRoomDesc.setVisibility(View.VISIBLE);
            bookRoomDetailsBinding.tvBillingPerRoomDesc.setText(getResources()
                    .getQuantityString(R.plurals.info_for_billing_per_room,
                            propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition).getMaxGuestCount(),
                            propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition).getMaxGuestCount()));
            // The check-in and check-out texts are cleared here and refilled by setDateInView
            // below, except just after an alternate date has been applied and must stay.
            if (!dateSetAfterAvailability)
                removeRoomPrice();
            // Rooms are the guest count divided by the room type's maximum guests, rounded up: a
            // widget value of 4 (five guests) with two guests per room gives ceil(2.5) = 3 rooms.
            int noOfRooms = (int) Math.ceil((double) (bookRoomDetailsBinding.multiBtnNoGuests.getValue() + 1)
                    / propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition).getMaxGuestCount());
            bookRoomDetailsBinding.etRooms.setText(String.format(Locale.ENGLISH, "%d", noOfRooms));
        } else {
            // Without per-room billing the rooms row is hidden, etRooms keeps whatever text it
            // had, and prices multiply by guests instead.
            bookRoomDetailsBinding.layoutGuestsRooms.setVisibility(View.GONE);
            bookRoomDetailsBinding.tvBillingPerRoomDesc.setVisibility(View.GONE);
        }

        // After an applied alternate date, only the price is recomputed so the offered check-out
        // is kept; the flag then resets so later changes recompute the dates again. With no
        // check-in held (day 0) only the price is refreshed.
        if (checkInDate != 0 && !dateSetAfterAvailability)
            setDateInView(checkInYear, checkInMonth, checkInDate);
        else {
            setRoomPrice();
        }
        dateSetAfterAvailability = false;
    }

    /**
     * Seeds the form from the query, or from a default of monthly, duration 1, one guest and
     * check-in today. The property's booking availability can then force one type and disable the
     * other chip.
     */
    private void setQueryCache() {
        if (query == null) {
            query = new QueryModel();
            query.setBookingType("monthly");
            query.setDuration(1);
            query.setNumberOfGuests(1);
            Calendar calendar = Calendar.getInstance();
            checkInDate = calendar.get(Calendar.DATE);
            checkInMonth = calendar.get(Calendar.MONTH);
            checkInYear = calendar.get(Calendar.YEAR);
            // Query dates are "d-m-y" with a 1-based, unpadded month: 5 March 2024 (month index 2)
            // gives check-in "5-3-2024" and check-out "5-4-2024".
            query.setCheckInTime(checkInDate + "-" + (checkInMonth + 1) + "-" + checkInYear);
            query.setCheckOutTime(checkInDate + "-" + (checkInMonth + 2) + "-" + checkInYear);
        } else {
            if (query.getCheckInTime() == null) {
                Calendar calendar = Calendar.getInstance();
                checkInDate = calendar.get(Calendar.DATE);
                checkInMonth = calendar.get(Calendar.MONTH);
                checkInYear = calendar.get(Calendar.YEAR);
                query.setCheckInTime(checkInDate + "-" + (checkInMonth + 1) + "-" + checkInYear);
                query.setCheckOutTime(checkInDate + "-" + (checkInMonth + 2) + "-" + checkInYear);
            } else {
                // Parses a "d-m-y" check-in and shifts the month back to Calendar's zero-based
                // form, so "15-08-2024" gives day 15, month 7, year 2024.
                checkInDate = Integer.parseInt(query.getCheckInTime().split("-")[0]);
                checkInMonth = Integer.parseInt(query.getCheckInTime().split("-")[1]) - 1;
                checkInYear = Integer.parseInt(query.getCheckInTime().split("-")[2]);
            }
        }

        // The property's availability overrides the query: "daily" or "monthly" forces that type
        // and disables the other chip; any other value leaves both chips usable with the query's
        // choice.
        isDaily = query.getBookingType() != null && query.getBookingType().equalsIgnoreCase("daily");
        if (propertyDetails.getBookingAvailablity().equalsIgnoreCase("daily")) {
            bookRoomDetailsBinding.cbMonthly.setEnabled(false);
            isDaily = true;
            query.setBookingType("daily");
        } else if (propertyDetails.getBookingAvailablity().equalsIgnoreCase("monthly")) {
            bookRoomDetailsBinding.cbDaily.setEnabled(false);
            isDaily = false;
            query.setBookingType("monthly");
        }
        // Writing the duration fires the duration watcher; a query duration of 0 is shown as 1.
        bookRoomDetailsBinding.etDuration.setText(String.format(Locale.ENGLISH,
                "%d", (query.getDuration() == 0) ? 1 : query.getDuration()));

        // Checking a chip can fire the chip group listener, which resets the check-in fields to
        // today before setDateInView below reads them.
        if (isDaily) {
            bookRoomDetailsBinding.cbDaily.setChecked(true);
            if (mastersList.getDailyMaxCheckOutDays() == 1) {
                bookRoomDetailsBinding.tvDuration.setText(String.format(Locale.ENGLISH,
                        "%s( Max %d day)", getString(R.string.duration_in_days), mastersList.getDailyMaxCheckOutDays()));
            } else {
                bookRoomDetailsBinding.tvDuration.setText(String.format(Locale.ENGLISH,
                        "%s( Max %d days)", getString(R.string.duration_in_days), mastersList.getDailyMaxCheckOutDays()));
            }
        } else {
            bookRoomDetailsBinding.cbMonthly.setChecked(true);
            if (mastersList.getMonthlyMaxCheckOutMonths() == 1) {
                bookRoomDetailsBinding.tvDuration.setText(String.format(Locale.ENGLISH,
                        "%s( Max %d month)", getString(R.string.duration_in_months), mastersList.getMonthlyMaxCheckOutMonths()));
            } else {
                bookRoomDetailsBinding.tvDuration.setText(String.format(Locale.ENGLISH,
                        "%s( Max %d Months)", getString(R.string.duration_in_months), mastersList.getMonthlyMaxCheckOutMonths()));
            }
        }
        //done because on index 0 the button is 1
        bookRoomDetailsBinding.multiBtnNoGuests.setValue(query.getNumberOfGuests() == 0 ? query.getNumberOfGuests() :
                query.getNumberOfGuests() - 1);
        // These raw query strings are replaced at once by setDateInView, which writes the padded
        // form such as "05-03-2024" and recomputes check-out from the duration.
        bookRoomDetailsBinding.etCheckIn.setText(query.getCheckInTime());
        bookRoomDetailsBinding.etCheckOut.setText(query.getCheckOutTime());
        setDateInView(checkInYear, checkInMonth, checkInDate);
    }

    /**
     * Builds the room type spinner from the types that have a daily or a monthly price and selects
     * the first listed one. Types whose two prices are both the string "0" are left out, so with
     * types [A with both 0, B, C] the spinner lists B and C and roomTypeIndexes is [1, 2].
     */
    private void setRoomType() {
        isBillingPerRoom = propertyDetails.isBillingPerRoom();
        if (isBillingPerRoom) {
            bookRoomDetailsBinding.layoutGuestsRooms.setVisibility(View.VISIBLE);
        } else {
            bookRoomDetailsBinding.layoutGuestsRooms.setVisibility(View.GONE);
        }
        List<String> roomsList = new LinkedList<>();
        for (int i = 0; i < propertyDetails.getAvailableRoomTypes().size(); i++) {
            if (propertyDetails.getAvailableRoomTypes().get(i).getMonthlyPrice().equalsIgnoreCase("0") &&
                    propertyDetails.getAvailableRoomTypes().get(i).getDailyPrice().equalsIgnoreCase("0")) {
                continue;
            }
            roomTypeIndexes.add(i);
            roomsList.add(propertyDetails.getAvailableRoomTypes().get(i).getName()
                    .concat(" ")
                    .concat(propertyDetails.getAvailableRoomTypes().get(i).getCategory()));
        }

        // With no listed type this falls back to index 0 of the full list.
        selectedRoomTypePosition = roomTypeIndexes.isEmpty() ? 0 : roomTypeIndexes.get(0);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, roomsList);
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_checked);
        bookRoomDetailsBinding.spRoomType.setAdapter(adapter);
        bookRoomDetailsBinding.spRoomType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the spinner position back to the model index before anything reads
                // selectedRoomTypePosition.
                selectedRoomTypePosition = roomTypeIndexes.get(position);
                // The cast is wrapped because the selected view need not be a CheckedTextView; a
                // failure only logs, and the recalculation still runs.
                try {
                    ((CheckedTextView) view).setChecked(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setNoOfRooms();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Shows the unavailability answer with up to four alternate dates. When booking is allowed the
     * user may pick one and confirm with Ok; otherwise only a dismiss button is offered. The
     * dialog cannot be cancelled with back or an outside tap.
     */
    private void showAvailabilityStatus(CheckAvailabilityStatusModel statusModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);

        if (statusModel.isBookingAllowed()) {
            builder.setTitle(remoteConfig.getString("room_availability"));
            // The null listener is replaced in the show listener below, so the dialog can stay
            // open while no date is picked.
            builder.setPositiveButton("Ok", null);
            builder.setNegativeButton("Cancel", (dialog, which) -> {

            });
        } else {
            builder.setTitle(remoteConfig.getString("cannot_checkin_today"));
            builder.setNegativeButton("OK", (dialog, which) -> {
            });
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        // A fresh binding is inflated for each dialog and stored in the field that
        // onCheckedChanged reads.
        availabilityBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_availability, null, false);
        builder.setView(availabilityBinding.getRoot());
        availabilityBinding.setAvailabilityStatus(statusModel);

        // All four checkboxes report to this activity, which unchecks the others.
        availabilityBinding.cbAvail.setOnCheckedChangeListener(this);
        availabilityBinding.cbAvailTwo.setOnCheckedChangeListener(this);
        availabilityBinding.cbAvailThree.setOnCheckedChangeListener(this);
        availabilityBinding.cbAvailFour.setOnCheckedChangeListener(this);

        AlertDialog dialog = builder.create();
        // The positive button is taken over after show because AlertDialog dismisses on its own
        // button clicks; this handler dismisses only once a date is chosen.
        dialog.setOnShowListener(dialog1 -> {
            final Button btnYes = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            btnYes.setOnClickListener(v -> {
                if (!availabilityBinding.cbAvail.isChecked() && !availabilityBinding.cbAvailTwo.isChecked() &&
                        !availabilityBinding.cbAvailThree.isChecked() && !availabilityBinding.cbAvailFour.isChecked()) {
                    Toast.makeText(this, FirebaseRemoteConfig.getInstance().getString("select_available_date"), Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // Applies the alternate at the chosen index; if the list has no entry
                        // there, the exception path still closes the dialog without changing the
                        // form.
                        setDataAfterAvailabilityCheck(statusModel.getAlternateDatesList().get(selectedAlternateDatePosition));
                        dialog.dismiss();
                    } catch (Exception e) {
                        dialog.dismiss();
                    }
                }
            });

        });
        dialog.show();
    }

    /**
     * Makes the four checkboxes act as one choice: checking one unchecks the rest and records its
     * index, 0 to 3 in layout order. The unchecks re-enter here with isChecked false and are
     * ignored, so the index keeps the last checked box; the positive button separately requires
     * one to be checked.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (buttonView.getId() == R.id.cb_avail) {
                availabilityBinding.cbAvailTwo.setChecked(false);
                availabilityBinding.cbAvailThree.setChecked(false);
                availabilityBinding.cbAvailFour.setChecked(false);
                selectedAlternateDatePosition = 0;
            } else if (buttonView.getId() == R.id.cb_avail_two) {
                availabilityBinding.cbAvail.setChecked(false);
                availabilityBinding.cbAvailThree.setChecked(false);
                availabilityBinding.cbAvailFour.setChecked(false);
                selectedAlternateDatePosition = 1;
            } else if (buttonView.getId() == R.id.cb_avail_three) {
                availabilityBinding.cbAvailTwo.setChecked(false);
                availabilityBinding.cbAvail.setChecked(false);
                availabilityBinding.cbAvailFour.setChecked(false);
                selectedAlternateDatePosition = 2;
            } else if (buttonView.getId() == R.id.cb_avail_four) {
                availabilityBinding.cbAvailTwo.setChecked(false);
                availabilityBinding.cbAvailThree.setChecked(false);
                availabilityBinding.cbAvail.setChecked(false);
                selectedAlternateDatePosition = 3;
            }
        }
    }

    /**
     * Moves the form to an alternate offer: selects its room type, writes its check-in and
     * check-out as given, and stores the check-in in the Calendar fields so a later recalculation
     * or the date picker starts from it.
     */
    private void setDataAfterAvailabilityCheck(AlternateDatesModel alternateDatesModel) {
        for (int i = 0; i < propertyDetails.getAvailableRoomTypes().size(); i++) {
            // Matches by room type id across the full list; the spinner position comes from
            // roomTypeIndexes, since the spinner skips unpriced types.
            if (propertyDetails.getAvailableRoomTypes().get(i).getId() == alternateDatesModel.getRoomCategoryId()) {
                selectedRoomTypePosition = i;
                // When the selection changes, the spinner's listener calls setNoOfRooms; the flag
                // set below makes that call keep these dates and only reprice.
                bookRoomDetailsBinding.spRoomType.setSelection(roomTypeIndexes.indexOf(selectedRoomTypePosition), true);
                break;
            }
        }

        dateSetAfterAvailability = true;

        bookRoomDetailsBinding.etCheckIn.setText(alternateDatesModel.getNewCheckInDate());
        bookRoomDetailsBinding.etCheckOut.setText(alternateDatesModel.getNewCheckOutDate());

        // Keeps the stored check-in in step with the offered date, in the same "d-m-y" form.
        String[] newCheckIn = alternateDatesModel.getNewCheckInDate().split("-");
        // For example "12-09-2024" stores day 12, month 8 and year 2024.
        checkInDate = Integer.parseInt(newCheckIn[0]);
        checkInMonth = Integer.parseInt(newCheckIn[1]) - 1;
        checkInYear = Integer.parseInt(newCheckIn[2]);
    }

    /**
     * Opens a date picker limited from now up to the property's check-in window for the current
     * type; a picked date goes to setDateInView.
     */
    void calenderRequest() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) ->
                setDateInView(year, monthOfYear, dayOfMonth),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // The lower bound is one second before now, and the upper bound adds the window in days
        // converted to milliseconds.
        long minMills = System.currentTimeMillis() - 1000;

        dialog.getDatePicker().setMinDate(minMills);

        if (isDaily) {
            // The long cast comes first so the product is computed in long: 30 days is
            // 2,592,000,000 ms, above the int maximum of 2,147,483,647.
            dialog.getDatePicker().setMaxDate(minMills + ((long) propertyDetails.getDailyCheckinUptoDays() * 1000 * 60 * 60 * 24));
        } else {
            dialog.getDatePicker().setMaxDate(minMills + ((long) propertyDetails.getMonthlyCheckinUptoDays() * 1000 * 60 * 60 * 24));
        }
        dialog.setCancelable(false);
        dialog.setTitle("");
        dialog.show();

        // Once shown, the picker moves to the held check-in if there is one; with day 0 it stays
        // on today.
        if (checkInDate != 0)
            dialog.updateDate(checkInYear, checkInMonth, checkInDate);
    }

    /**
     * Central refresh for a new check-in: clears any check-in error, stores the Calendar fields
     * (month zero-based), writes the check-in as zero-padded "dd-MM-yyyy", then recomputes
     * check-out and price. Year 2024, month 2, day 5 gives "05-03-2024".
     */
    private void setDateInView(int year, int month, int day) {
        bookRoomDetailsBinding.etCheckIn.setError(null);
        checkInDate = day;
        checkInMonth = month;
        checkInYear = year;

        String newMonth = "" + (month + 1);
        String newDay = "" + day;

        if (month + 1 < 10)
            newMonth = "0" + newMonth;

        if (day < 10)
            newDay = "0" + newDay;

        bookRoomDetailsBinding.etCheckIn.setText(String.format(Locale.ENGLISH, "%s-%s-%d", newDay, newMonth, year));

        setCheckoutDate();
    }

    /**
     * Adds the duration to the held check-in, as days or months by booking type, writes the result
     * in the same padded form and then reprices.
     */
    private void setCheckoutDate() {
        Calendar calendar2 = Calendar.getInstance();
        calendar2.set(checkInYear, checkInMonth, checkInDate);

        // Writing "1" here fires the duration watcher, which runs setDateInView once more before
        // this call continues.
        if (TextUtils.isEmpty(bookRoomDetailsBinding.etDuration.getText())) {
            bookRoomDetailsBinding.etDuration.setText("1");
        }

        // Calendar.add rolls over month and year ends and clamps the day: 05-03-2024 plus 3 days
        // gives 08-03-2024, and 31-01-2024 plus one month gives 29-02-2024.
        if (isDaily) {
            calendar2.add(Calendar.DATE, Integer.parseInt(bookRoomDetailsBinding.etDuration.getText().toString()));
        } else {
            calendar2.add(Calendar.MONTH, Integer.parseInt(bookRoomDetailsBinding.etDuration.getText().toString()));
        }
        String newMonth = "" + (calendar2.get(Calendar.MONTH) + 1);
        String newDay = "" + (calendar2.get(Calendar.DATE));

        if (calendar2.get(Calendar.MONTH) + 1 < 10)
            newMonth = "0" + newMonth;

        if (calendar2.get(Calendar.DATE) < 10)
            newDay = "0" + newDay;

        int year2 = calendar2.get(Calendar.YEAR);
        bookRoomDetailsBinding.etCheckOut.setText(String.format(Locale.ENGLISH, "%s-%s-%d", newDay, newMonth, year2));

        setRoomPrice();
    }

    /**
     * Derives the price fields from the selected room type, the duration and either rooms or
     * guests, then labels the price button. A room type with no price for the chosen type switches
     * the form to the other type instead and returns.
     */
    private void setRoomPrice() {
        if (TextUtils.isEmpty(bookRoomDetailsBinding.etDuration.getText()))
            return;


        // Guest count is the widget value plus one; rooms default to 1 when etRooms is empty.
        int noOfGuests = bookRoomDetailsBinding.multiBtnNoGuests.getValue() + 1;
        int duration = 1, noOfRooms = 1;

        if (!(bookRoomDetailsBinding.etDuration.getText().toString().isEmpty())) {
            duration = Integer.parseInt(bookRoomDetailsBinding.etDuration.getText().toString());
        }

        if (!(bookRoomDetailsBinding.etRooms.getText().toString().isEmpty())) {
            noOfRooms = Integer.parseInt(bookRoomDetailsBinding.etRooms.getText().toString());
        }

        if (isDaily) {
            try {
                float roomDiscount = propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition).getDailyDiscount();
                int price = Integer.parseInt(propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition).getDailyPrice());
                // A zero or unreadable daily price shows a notice, checks the monthly chip, which
                // can fire the chip group listener and reprice as monthly, and disables the daily
                // chip.
                if (price == 0) {
                    Toast.makeText(this, remoteConfig.getString("no_daily_room"), Toast.LENGTH_LONG).show();
                    bookRoomDetailsBinding.cbMonthly.setChecked(true);
                    bookRoomDetailsBinding.cbDaily.setEnabled(false);
                    return;
                }
                // Re-enables the daily chip, which an earlier fallback for another room type may
                // have disabled.
                bookRoomDetailsBinding.cbDaily.setChecked(true);
                bookRoomDetailsBinding.cbDaily.setEnabled(true);
                // Example: a daily price of 500 for 3 days with 2 rooms gives 3000 under per-room
                // billing; otherwise 500 × 3 is multiplied by the guest count.
                price *= duration;
                int totalRoomPrice;
                if (isBillingPerRoom) {
                    totalRoomPrice = price * noOfRooms;
                } else {
                    totalRoomPrice = price * noOfGuests;
                }
                selectedRoomPrice = String.format(Locale.ENGLISH, "%s %d", getString(R.string.rupees), totalRoomPrice);
                // Daily bookings carry no security deposit, so the pre-discount total equals the
                // price.
                selectedRoomTotalPrice = selectedRoomPrice;

                // A percentage discount takes that share off and a flat one subtracts the amount:
                // 10 on 3000 gives 2700 as a percentage or 2990 as a flat amount.
                if (roomDiscount > 0) {
                    if (propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition).isDailyDiscountInPercentage()) {
                        selectedRoomDiscount = getString(R.string.discount_by_percentage_6_f, roomDiscount);
                        selectedRoomPriceAfterDiscount = totalRoomPrice - (roomDiscount / 100) * totalRoomPrice;
                    } else {
                        selectedRoomDiscount = getString(R.string.discount_flat_6_f, roomDiscount);
                        selectedRoomPriceAfterDiscount = (totalRoomPrice - roomDiscount);
                    }
                } else {
                    selectedRoomDiscount = "";
                    selectedRoomPriceAfterDiscount = totalRoomPrice;
                }
                selectedRoomFinalPrice = selectedRoomPriceAfterDiscount;
            } catch (Exception e) {
                Toast.makeText(this, remoteConfig.getString("no_daily_room"), Toast.LENGTH_LONG).show();
                bookRoomDetailsBinding.cbMonthly.setChecked(true);
                bookRoomDetailsBinding.cbDaily.setEnabled(false);
                return;
            }
        } else {
            // A failure reading the monthly discount leaves it at 0, so pricing goes on without a
            // discount.
            float roomDiscount = 0.0f;
            try {
                roomDiscount = propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition).getMonthlyDiscount();
            } catch (Exception e) {

            }

            int price;
            try {
                price = Integer.parseInt(propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition).getMonthlyPrice());
                if (price == 0) {
                    Toast.makeText(this, remoteConfig.getString("no_monthly_room"), Toast.LENGTH_LONG).show();
                    bookRoomDetailsBinding.cbDaily.setChecked(true);
                    bookRoomDetailsBinding.cbMonthly.setEnabled(false);
                    return;
                }
                bookRoomDetailsBinding.cbMonthly.setChecked(true);
                bookRoomDetailsBinding.cbMonthly.setEnabled(true);
            } catch (Exception e) {
                Toast.makeText(this, remoteConfig.getString("no_monthly_room"), Toast.LENGTH_LONG).show();
                bookRoomDetailsBinding.cbDaily.setChecked(true);
                bookRoomDetailsBinding.cbMonthly.setEnabled(false);
                return;
            }
            // Monthly example: 8000 a month for 2 months in 1 room gives 16000.
            price = price * duration;
            int totalPrice;
            if (isBillingPerRoom) {
                totalPrice = price * noOfRooms;
            } else {
                totalPrice = price * noOfGuests;
            }
            selectedRoomPrice = String.format(Locale.ENGLISH, "%s %d",
                    getString(R.string.rupees), totalPrice);
            // The monthly pre-discount total includes the room type's security deposit: 16000 plus
            // a 5000 deposit shows 21000.
            selectedRoomTotalPrice = String.format(Locale.ENGLISH, "%s %d",
                    getString(R.string.rupees), (propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition)
                            .getPrtSecurityDeposit() + totalPrice));

            if (roomDiscount > 0) {
                if (propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition).isMonthlyDiscountInPercentage()) {
                    selectedRoomDiscount = getString(R.string.discount_by_percentage_6_f, roomDiscount);
                    selectedRoomPriceAfterDiscount = totalPrice - (roomDiscount / 100) * totalPrice;
                } else {
                    selectedRoomDiscount = getString(R.string.discount_flat_6_f, roomDiscount);
                    selectedRoomPriceAfterDiscount = (totalPrice - roomDiscount);
                }
            } else {
                selectedRoomDiscount = "";
                selectedRoomPriceAfterDiscount = totalPrice;
            }
            // The deposit is added after the discount, so it is not discounted: 10 percent off
            // 16000 gives 14400, and the final price is 19400.
            selectedRoomFinalPrice = (selectedRoomPriceAfterDiscount) +
                    propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition)
                            .getPrtSecurityDeposit();
        }

        // Security Deposit
        if (propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition).getPrtSecurityDeposit() > 0 && !isDaily) {
            // Only a monthly booking with a deposit above 0 puts a deposit amount in the summary
            // and hides the general deposit info; otherwise the info is shown.
            bookRoomDetailsBinding.tvSecurityDepositInfo.setVisibility(View.GONE);
            selectedRoomSecurityDeposit = String.format(Locale.ENGLISH, "%s %d",
                    getString(R.string.rupees), propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition)
                            .getPrtSecurityDeposit());
        } else {
            selectedRoomSecurityDeposit = "";
            bookRoomDetailsBinding.tvSecurityDepositInfo.setVisibility(View.VISIBLE);
        }

        // The struck-through total appears when the room type has any daily or monthly discount,
        // whichever type is chosen; %.0f rounds the final price to whole units.
        if (propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition).getMonthlyDiscount() > 0 ||
                propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition).getDailyDiscount() > 0) {
            bookRoomDetailsBinding.btnPrice.setText(Html.fromHtml(
                    String.format(Locale.ENGLISH, "Price <br><s>%s</s> %s %.0f",
                            selectedRoomTotalPrice, getString(R.string.rupees), selectedRoomFinalPrice)));
        } else {
            bookRoomDetailsBinding.btnPrice.setText(Html.fromHtml(
                    String.format(Locale.ENGLISH, "Price <br> %s %.0f", getString(R.string.rupees), selectedRoomFinalPrice)));
        }
    }


    /**
     * Empties the check-in, check-out and price texts only; checkInDate and the stored price
     * fields keep their values, which lets a later setDateInView restore the dates.
     */
    private void removeRoomPrice() {
        bookRoomDetailsBinding.etCheckIn.setText("");
        bookRoomDetailsBinding.etCheckOut.setText("");
        bookRoomDetailsBinding.btnPrice.setText("");
    }

    /*Validates the inputs, then checks availability before going on to guest details */
    public void continueForGuestDetails() {
        // Duration is checked before check-in, so only the first missing field gets the error and
        // focus.
        if (TextUtils.isEmpty(bookRoomDetailsBinding.etDuration.getText())) {
            bookRoomDetailsBinding.etDuration.setError(remoteConfig.getString("field_required"));
            bookRoomDetailsBinding.etDuration.requestFocus();
        } else if (TextUtils.isEmpty(bookRoomDetailsBinding.etCheckIn.getText())) {
            bookRoomDetailsBinding.etCheckIn.setError(remoteConfig.getString("field_required"));
            bookRoomDetailsBinding.etCheckIn.requestFocus();
        } else {
            checkAvailability();
        }
    }

    /**
     * Shows the values setRoomPrice last computed in a transparent dialog that only its close
     * button dismisses.
     */
    public void showPaymentSummary() {
        DialogRoomPriceSummaryBinding summaryBinding = DataBindingUtil
                .inflate(LayoutInflater.from(this), R.layout.dialog_room_price_summary, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.transparent);
        builder.setCancelable(false);
        builder.setView(summaryBinding.getRoot());
        AlertDialog dialog = builder.create();

        summaryBinding.btnClose.setOnClickListener(v -> dialog.dismiss());
        summaryBinding.tvTotalPrice.setText(selectedRoomPrice);
        summaryBinding.tvNote.setText(remoteConfig.getString("price_summary_note"));

        // Discount and deposit strings are empty when there is none, so their rows are hidden
        // unless the string holds more than one character.
        if (selectedRoomDiscount.length() > 1) {
            summaryBinding.tvDiscount.setText(selectedRoomDiscount);
            summaryBinding.tvAfterDiscount.setText(String.format(Locale.ENGLISH, "%s %.0f",
                    getString(R.string.rupees), selectedRoomPriceAfterDiscount));
        } else {
            summaryBinding.trDiscount.setVisibility(View.GONE);
            summaryBinding.trAfterDiscount.setVisibility(View.GONE);
        }
        if (selectedRoomSecurityDeposit.length() > 1) {
            summaryBinding.tvSecurityDeposit.setText(selectedRoomSecurityDeposit);
        } else {
            summaryBinding.trSecurityDeposit.setVisibility(View.GONE);
        }

        summaryBinding.tvFinalPrice.setText(String.format(Locale.ENGLISH, "%s %.0f", getString(R.string.rupees), selectedRoomFinalPrice));
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Packs the current form into a BookingDetailsModel and launches guest details with it and the
     * availability answer; the launcher's callback in setViewListeners handles the result.
     */
    private void continueBooking(CheckAvailabilityStatusModel data) {
        BookingDetailsModel bookingDetailsModel = new BookingDetailsModel();
        bookingDetailsModel.setPropertyId(propertyDetails.getId());
        // Rooms are taken from the etRooms text as it stands; without per-room billing that row is
        // hidden and setNoOfRooms does not update it.
        bookingDetailsModel.setNumberOfRooms(bookRoomDetailsBinding.etRooms.getText().toString());
        bookingDetailsModel.setMasterRoomCategory(propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition).getName()
                .concat(" ")
                .concat(propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition).getCategory()));
        bookingDetailsModel.setPropertyRoomTypeId(propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition).getId());
        bookingDetailsModel.setBookingType(isDaily ? "daily" : "monthly");
        bookingDetailsModel.setNumberOfGuests(bookRoomDetailsBinding.multiBtnNoGuests.getValue() + 1);
        bookingDetailsModel.setDuration(Integer.parseInt(bookRoomDetailsBinding.etDuration.getText().toString()));
        bookingDetailsModel.setCheckInTime(bookRoomDetailsBinding.etCheckIn.getText().toString());
        bookingDetailsModel.setCheckOutTime(bookRoomDetailsBinding.etCheckOut.getText().toString());
        // The final price is the one setRoomPrice last computed, including any monthly deposit.
        bookingDetailsModel.setFinalPrice(selectedRoomFinalPrice);
        bookingDetailsModel.setAllowBookingsForOthers(propertyDetails.isAllowBookingsForOthers());

        Intent intent = new Intent(this, BookNowGuestDetailsActivity.class);
        intent.putExtra("booking_details", bookingDetailsModel);
        intent.putExtra("guest_booking_policy", propertyDetails.getGuestBookingPolicyLink());
        intent.putExtra("host_ref_code", propertyDetails.getHostRefCode());
        intent.putExtra("check_availability_model", data);
        roomDetailsActivityLauncher.launch(intent);
    }

    /**
     * Sends the current selection to BookingPaymentViewModel and shows the loading overlay; the
     * observer in onCreate hides it and either continues or shows the alternate dates.
     */
    public void checkAvailability() {
        if (TextUtils.isEmpty(bookRoomDetailsBinding.etCheckIn.getText())) {
            bookRoomDetailsBinding.etCheckIn.setError(remoteConfig.getString("field_required"));
            bookRoomDetailsBinding.etCheckIn.requestFocus();
        } else {
            CheckAvailabilityModel checkAvailabilityModel = new CheckAvailabilityModel();
            checkAvailabilityModel.setBookingType(isDaily ? "daily" : "monthly");
            checkAvailabilityModel.setPropertyId(propertyDetails.getId());
            checkAvailabilityModel.setPropertyRoomTypeId(propertyDetails.getAvailableRoomTypes().get(selectedRoomTypePosition).getId());
            checkAvailabilityModel.setNumberOfGuests(bookRoomDetailsBinding.multiBtnNoGuests.getValue() + 1);
            checkAvailabilityModel.setStartDate(bookRoomDetailsBinding.etCheckIn.getText().toString());
            checkAvailabilityModel.setEndDate(bookRoomDetailsBinding.etCheckOut.getText().toString());
            // The price goes out as String.valueOf of the float, e.g. "19400.0" rather than
            // "19400".
            checkAvailabilityModel.setTotalPrice(String.valueOf(selectedRoomFinalPrice));
            checkAvailabilityModel.setDuration(Integer.parseInt(bookRoomDetailsBinding.etDuration.getText().toString()));
            bookRoomDetailsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

            bookingPaymentViewModel.checkAvailability(checkAvailabilityModel);
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the screen without setting a result.
        finish();
        super.onBackPressed();
    }

    @Override
    public void onNetworkResponseError() {
        // When the base activity invokes this callback, the screen closes without setting a
        // result.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up button closes this screen like back does; the item is still passed to
        // the superclass.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
