/*
 * Shows a rebooking form for the booking passed in the launching intent, prices the chosen stay,
 * checks availability and hands off to payment. onCreate asks the view model for rebooking
 * details. When they arrive, a chain of calls runs from setCheckInDate through setDateInView,
 * setCheckoutDate, setRoomType, setNoOfRooms and setRoomPrice, and each step fills the next part
 * of the form. That chain writes shared fields: the check-in date parts, bookingDuration,
 * selectedRoomTypeId and selectedRoomFinalPrice. The availability request and the payment intent
 * read them later. An available reply opens the payment screen, and its OK result is passed back
 * to this screen's caller; otherwise a dialog offers alternate dates.
 */
package com.lanvaria.pgo54955240.rebook;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.chip.Chip;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.booknow.model.AlternateDatesModel;
import com.lanvaria.pgo54955240.booknow.model.BookingDetailsModel;
import com.lanvaria.pgo54955240.booknow.model.CheckAvailabilityStatusModel;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityRebookBinding;
import com.lanvaria.pgo54955240.databinding.DialogAvailabilityBinding;
import com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel;
import com.lanvaria.pgo54955240.payment.BookingPaymentActivity;
import com.lanvaria.pgo54955240.rebook.model.AvailableRoomTypeModel;
import com.lanvaria.pgo54955240.rebook.model.ReBookingModel;
import com.lanvaria.pgo54955240.rebook.model.ReBookingRequest;
import com.lanvaria.pgo54955240.rebook.model.RebookingAvailabilityModel;
import com.lanvaria.pgo54955240.splash.model.MastersList;

import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

/**
 * Acts as the checked-change listener for the four alternate-date checkboxes in the availability
 * dialog, so it can make them behave as a single choice.
 */
public class RebookActivity extends PGOActivity implements CompoundButton.OnCheckedChangeListener {
    private ActivityRebookBinding rebookingBinding;
    /**
     * Latest rebooking details stored by the observer in onCreate; the room-type and pricing
     * methods read it and assume it is already set.
     */
    private ReBookingModel ReBookingModel;
    private final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * Last chosen check-in date, with a zero-based month as Calendar uses; calenderRequest treats
     * a day of 0 as "no date chosen yet".
     */
    private int checkInDate, checkInMonth, checkInYear;
    /**
     * bookingDuration is read from etDuration only in setCheckInDate; selectedRoomTypeId starts as
     * the booked room type and then follows the chip selection or an accepted alternate date.
     */
    private int bookingDuration, selectedRoomTypeId;
    boolean isBillingPerRoom, isDaily;
    /**
     * Price sent to availability and payment; for monthly bookings it also includes the room
     * type's security deposit.
     */
    float selectedRoomFinalPrice;
    private String selectedMasterRoomCategory;
    private SingleBookingModel singleBookingModelDetails;
    /**
     * Registered in onCreate; continueBooking launches the payment screen through it so that the
     * result reaches the callback defined there.
     */
    private ActivityResultLauncher rebookActivityLauncher;
    /**
     * Replaced each time showAvailabilityStatus builds a dialog; onCheckedChanged always works on
     * the most recent one.
     */
    private DialogAvailabilityBinding availabilityBinding;
    /**
     * Index into the alternate dates list, from 0 to 3, set by onCheckedChanged; it is 0 until a
     * box is ticked and keeps its value across dialogs.
     */
    private int selectedAlternateDatePosition;
    private ReBookingViewModel reBookingViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model comes from ViewModelProvider, so it is scoped to this activity's
        // lifecycle owner and is not a plain new instance.
        reBookingViewModel = new ViewModelProvider(this).get(ReBookingViewModel.class);
        rebookingBinding = DataBindingUtil.setContentView(this, R.layout.activity_rebook);
        // The booking to rebook must be present, since its id is used straight away to request the
        // rebooking details.
        singleBookingModelDetails = getIntent().getParcelableExtra("booking_details");

        ActionBar actionBar = getSupportActionBar();
        // Throws at once if the theme gives no action bar, instead of failing later on the
        // up-button call.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The form stays hidden behind the loading layout until the first rebooking response
        // arrives.
        rebookingBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        rebookingBinding.layoutScroll.setVisibility(View.GONE);
        rebookingBinding.btnLayout.setVisibility(View.GONE);

        reBookingViewModel.getRebookingDetails(singleBookingModelDetails.getId());

        reBookingViewModel.getReBookingLiveData().observe(this, reBookingModel -> {
            ReBookingModel = reBookingModel;
            rebookingBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            rebookingBinding.layoutScroll.setVisibility(View.VISIBLE);
            rebookingBinding.btnLayout.setVisibility(View.VISIBLE);
            // A response code of 1 is the only one treated as success; any other code shows the
            // server message and closes the screen.
            if (reBookingModel.getResponseCode() == 1) {
                rebookingBinding.setRebook(reBookingModel);
                rebookingBinding.setBookingDetails(singleBookingModelDetails);
                isDaily = singleBookingModelDetails.getBookingType().equalsIgnoreCase("daily");
                isBillingPerRoom = reBookingModel.isBillingPerRoom();
                selectedRoomTypeId = reBookingModel.getPropertyRoomTypeId();
                // setDurationTitle must run first: it puts "1" into etDuration, which
                // setCheckInDate then parses into bookingDuration.
                setDurationTitle();
                setCheckInDate();
            } else {
                Toast.makeText(this, reBookingModel.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // Always hides the loader and shows the server message. Only code 1 goes further: an
        // available room leads to payment, and a room that is not available opens the
        // alternate-dates dialog.
        reBookingViewModel.getAvailabilityResponseLiveData().observe(this, checkAvailabilityStatusModel -> {
            rebookingBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            Toast.makeText(this, checkAvailabilityStatusModel.getMessage(), Toast.LENGTH_SHORT).show();
            if (checkAvailabilityStatusModel.getResponseCode() == 1)
                if (checkAvailabilityStatusModel.isAvailable())
                    continueBooking(checkAvailabilityStatusModel);
                else
                    showAvailabilityStatus(checkAvailabilityStatusModel);
        });

        // The date picker opens only after a duration is entered, because the check-out date and
        // the price are derived from it.
        rebookingBinding.etCheckIn.setOnClickListener(v -> {
            if (rebookingBinding.etDuration.getText().toString().length() == 0) {
                rebookingBinding.etDuration.setError(remoteConfig.getString("field_required"));
                rebookingBinding.etDuration.requestFocus();
            } else {
                calenderRequest();
            }
        });

        // Registered during onCreate, as the Activity Result API requires registration before the
        // activity is started.
        rebookActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent i = result.getData();
                    // Only an OK result tagged BOOK_NOW_PAYMENT_DETAILS is relayed. The property
                    // and booking ids are forwarded under the CREATE_REBOOK_CALLBACK type, and any
                    // other result leaves this screen open.
                    if (result.getResultCode() == Activity.RESULT_OK && i != null && "BOOK_NOW_PAYMENT_DETAILS".equals(i.getStringExtra("request_type"))) {
                        Intent intent = new Intent();
                        intent.putExtra("property_id", i.getStringExtra("property_id"));
                        intent.putExtra("booking_id", i.getStringExtra("booking_id"));
                        intent.putExtra("request_type", "CREATE_REBOOK_CALLBACK");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });

        rebookingBinding.btnContinue.setOnClickListener(v -> checkAvailabilityForRebook());

        rebookingBinding.btnChange.setOnClickListener(v -> changeRoomType());
    }

    /**
     * Resets the check-in date to today and refreshes bookingDuration from the field. Each valid
     * duration edit calls it, so it replaces a date picked earlier. Leading zeros parse normally:
     * "05" gives 5. Empty text would throw, so callers run it only after text is present.
     */
    private void setCheckInDate() {
        Calendar calendar = Calendar.getInstance();
        bookingDuration = Integer.parseInt(rebookingBinding.etDuration.getText().toString());
        setDateInView(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Sets the duration hint from the master limits and enables etDuration only when the limit is
     * not 1. It then attaches a watcher that keeps the duration within that limit.
     */
    private void setDurationTitle() {
        MastersList mastersList = MastersList.getMastersList(this);
        isDaily = singleBookingModelDetails.getBookingType().equalsIgnoreCase("daily");
        // Setting "1" before the watcher is attached means this default does not trigger the
        // watcher; setSelection(1) places the cursor after the digit.
        rebookingBinding.etDuration.setText("1");
        rebookingBinding.etDuration.setSelection(1);
        if (isDaily) {
            if (mastersList.getDailyMaxCheckOutDays() != 1) {
                rebookingBinding.tilDuration.setHint(getString(R.string.duration) + "( Max " + mastersList.getDailyMaxCheckOutDays() + " Days)");
                rebookingBinding.etDuration.setEnabled(true);
            } else {
                rebookingBinding.tilDuration.setHint(getString(R.string.duration) + "( Max " + mastersList.getDailyMaxCheckOutDays() + " Day)");
            }
        } else {
            if (mastersList.getMonthlyMaxCheckOutMonths() != 1) {
                rebookingBinding.tilDuration.setHint(getString(R.string.number_of_months) + "( Max " + mastersList.getMonthlyMaxCheckOutMonths() + " Months)");
                rebookingBinding.etDuration.setEnabled(true);
            } else {
                rebookingBinding.tilDuration.setHint(getString(R.string.number_of_months) + "( Max " + mastersList.getMonthlyMaxCheckOutMonths() + " Month)");
            }
        }
        rebookingBinding.etDuration.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // "0" and "00" clear the price and check-out. Values above the limit skip
                // recalculation here and are handled in afterTextChanged; every other non-empty
                // value restarts the chain from today.
                if (s.toString().equalsIgnoreCase("0") || s.toString().equalsIgnoreCase("00")) {
                    removeRoomPrice();
                } else {
                    if (s.toString().trim().length() > 0) {
                        if (isDaily && Integer.parseInt(s.toString()) <= mastersList.getDailyMaxCheckOutDays())
                            setCheckInDate();
                        else if (!isDaily && Integer.parseInt(s.toString()) <= mastersList.getMonthlyMaxCheckOutMonths())
                            setCheckInDate();
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With a daily limit of 30, typing "45" sets an error and clears the field.
                // Clearing re-enters this watcher with empty text, which reaches removeRoomPrice.
                if (s.toString().length() > 0) {
                    if (isDaily) {
                        if (Integer.parseInt(s.toString()) > mastersList.getDailyMaxCheckOutDays()) {
                            rebookingBinding.etDuration.setError(remoteConfig.getString("max_checkout_days_error") + mastersList.getDailyMaxCheckOutDays() + " days from now");
                            rebookingBinding.etDuration.setText("");
                        }
                    } else {
                        if (Integer.parseInt(s.toString()) > mastersList.getMonthlyMaxCheckOutMonths()) {
                            rebookingBinding.etDuration.setError(remoteConfig.getString("max_checkout_days_error") + mastersList.getMonthlyMaxCheckOutMonths() + " month from now");
                            rebookingBinding.etDuration.setText("");
                        }
                    }
                } else {
                    removeRoomPrice();
                }
            }
        });
        // Reads the LiveData's current value; this is non-null here because the method only runs
        // from the observer after the data has arrived.
        rebookingBinding.tvSecurityDepositInfo.setText(Html.fromHtml(reBookingViewModel.getReBookingLiveData().getValue().getSecurityDepositInfo()));
    }

    /**
     * Clears only the booking price and tvCheckOut. etCheckOut, tvFinalPrice and the shared price
     * field keep their earlier values until the chain runs again.
     */
    private void removeRoomPrice() {
        rebookingBinding.tvBookingPrice.setText("");
        rebookingBinding.tvCheckOut.setText("");
    }

    /**
     * Opens a non-cancelable date picker limited to the allowed check-in window. Picking a date
     * feeds setDateInView, which recalculates check-out and price.
     */
    void calenderRequest() {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> setDateInView(year, monthOfYear, dayOfMonth), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum date is set one second before now so that today stays selectable.
        long min_time = System.currentTimeMillis() - 1000;
        datePickerDialog.getDatePicker().setMinDate(min_time);
        // The maximum date is now plus the allowed days in milliseconds (86400000 per day). For
        // example, 30 days adds 2,592,000,000 ms; daily and monthly bookings use separate limits.
        if (isDaily)
            datePickerDialog.getDatePicker().setMaxDate(min_time + (MastersList.getMastersList(this).getDailyMaxCheckInDays() * 86400000L));
        else
            datePickerDialog.getDatePicker().setMaxDate(min_time + (MastersList.getMastersList(this).getMonthlyMaxCheckInDays() * 86400000L));
        datePickerDialog.setCancelable(false);
        datePickerDialog.setTitle("");
        datePickerDialog.show();
        // Reopens the picker on the previously stored date instead of today when one exists.
        if (checkInDate != 0) {
            datePickerDialog.updateDate(checkInYear, checkInMonth, checkInDate);
        }
    }

    /**
     * Stores the date parts and shows them as dd-MM-yyyy. The month arrives zero-based, so index 2
     * is shown as "03", and day 5 is shown as "05".
     */
    private void setDateInView(int year, int monthOfYear, int dayOfMonth) {
        rebookingBinding.etCheckIn.setError(null);
        checkInDate = dayOfMonth;
        checkInMonth = monthOfYear;
        checkInYear = year;
        int month = monthOfYear + 1;
        String formattedMonth = "" + month, formattedDay = "" + dayOfMonth;
        if (month < 10) {
            formattedMonth = "0" + month;
        }
        if (dayOfMonth < 10) {
            formattedDay = "0" + dayOfMonth;
        }
        rebookingBinding.etCheckIn.setText(String.format(Locale.ENGLISH, "%s-%s-%d", formattedDay, formattedMonth, year));
        // tvCheckIn holds the same text as etCheckIn; this is the copy that is sent in the
        // availability request and the payment request.
        rebookingBinding.tvCheckIn.setText(String.format(Locale.ENGLISH, "%s-%s-%d", formattedDay, formattedMonth, year));
        setCheckoutDate();
    }

    /**
     * Derives check-out from the stored check-in plus the duration typed in etDuration. Daily
     * bookings add days and monthly bookings add months. Calendar rolls over month and year ends,
     * and adding a month to the 31st lands on the last day of a shorter month.
     */
    private void setCheckoutDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(checkInYear, checkInMonth, checkInDate);
        // Writing "1" here passes through the duration watcher after it is attached, so the chain
        // can run once more inside this call before it continues.
        if (TextUtils.isEmpty(rebookingBinding.etDuration.getText())) {
            rebookingBinding.etDuration.setText("1");
        }
        if (isDaily)
            calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(rebookingBinding.etDuration.getText().toString()));
        else
            calendar.add(Calendar.MONTH, Integer.parseInt(rebookingBinding.etDuration.getText().toString()));

        String formattedMonth = "" + (calendar.get(Calendar.MONTH) + 1), formattedDay = "" + calendar.get(Calendar.DAY_OF_MONTH);
        if ((calendar.get(Calendar.MONTH) + 1) < 10) {
            formattedMonth = "0" + (calendar.get(Calendar.MONTH) + 1);
        }
        if (calendar.get(Calendar.DAY_OF_MONTH) < 10) {
            formattedDay = "0" + calendar.get(Calendar.DAY_OF_MONTH);
        }
        rebookingBinding.etCheckOut.setText(String.format(Locale.ENGLISH, "%s-%s-%d", formattedDay, formattedMonth, calendar.get(Calendar.YEAR)));
        rebookingBinding.tvCheckOut.setText(String.format(Locale.ENGLISH, "%s-%s-%d", formattedDay, formattedMonth, calendar.get(Calendar.YEAR)));

        setRoomType();
    }

    /**
     * Rebuilds the room-type chips, one for each room type whose price for the current booking
     * mode is not the string "0". Exactly one chip can be checked at a time.
     */
    private void setRoomType() {
        selectedMasterRoomCategory = singleBookingModelDetails.getMasterRoomCategory();

        rebookingBinding.chipRoomType.removeAllViews();
        rebookingBinding.chipRoomType.setSingleSelection(true);
        rebookingBinding.chipRoomType.setSelectionRequired(true);
        // A room type's chip is added only when its price for the booking mode is not "0"; a price
        // such as "0.0" would still be offered.
        for (int i = 0; i < ReBookingModel.getAvailableRoomTypeModels().size(); i++) {
            if (isDaily) {
                if (!ReBookingModel.getAvailableRoomTypeModels().get(i).getDailyPrice().equalsIgnoreCase("0")) {
                    setRoomTypeChipViews(i);
                }
            } else {
                if (!ReBookingModel.getAvailableRoomTypeModels().get(i).getMonthlyPrice().equalsIgnoreCase("0")) {
                    setRoomTypeChipViews(i);
                }
            }
        }
        rebookingBinding.chipRoomType.invalidate();
        setNoOfRooms();
    }

    /**
     * The chip's tag holds the room type id, so other methods can find it with findViewWithTag and
     * read the id back.
     */
    private void setRoomTypeChipViews(int i) {
        Chip chip = (Chip) getLayoutInflater().inflate(R.layout.item_chip_choice, rebookingBinding.chipRoomType, false);
        chip.setText(ReBookingModel.getAvailableRoomTypeModels().get(i).getName().concat(" ").concat(ReBookingModel.getAvailableRoomTypeModels().get(i).getCategory()));
        chip.setTag(ReBookingModel.getAvailableRoomTypeModels().get(i).getId());
        rebookingBinding.chipRoomType.addView(chip);
        // The listener runs on both check and uncheck, so the room count and price are
        // recalculated either way. Only a checked chip changes the selection.
        chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) selectedRoomTypeId = (int) buttonView.getTag();
            setNoOfRooms();
        });
        // The listener is attached before this check, so preselecting the current room type also
        // triggers setNoOfRooms and the price.
        if (ReBookingModel.getAvailableRoomTypeModels().get(i).getId() == selectedRoomTypeId)
            chip.setChecked(true);
    }

    /**
     * For per-room billing, shows the rooms needed by the selected room type. Otherwise it hides
     * the row and uses 1. If no room type matches the selection, tvNoRooms keeps its earlier text.
     */
    private void setNoOfRooms() {
        if (isBillingPerRoom) {
            rebookingBinding.layoutNoRooms.setVisibility(View.VISIBLE);

            for (int i = 0; i < ReBookingModel.getAvailableRoomTypeModels().size(); i++) {
                if (ReBookingModel.getAvailableRoomTypeModels().get(i).getId() == selectedRoomTypeId) {
                    // Rooms needed is guests divided by the room type's max guests, rounded
                    // up. For example, 4 guests with 3 per room gives 1.33, which rounds up to 2.
                    // The cast to long matches the %d format.
                    double roomCount = (Double.parseDouble(singleBookingModelDetails.getNumberOfGuests()) / ReBookingModel.getAvailableRoomTypeModels().get(i).getMaxGuestCount());
                    rebookingBinding.tvNoRooms.setText(String.format(Locale.ENGLISH, "%d", (long) Math.ceil(roomCount)));
                    break;
                }
            }
        } else {
            rebookingBinding.layoutNoRooms.setVisibility(View.GONE);
            rebookingBinding.tvNoRooms.setText(String.format("1"));
        }

        setRoomPrice();
    }

    /**
     * Computes the displayed and final price of the selected room type from the duration, the room
     * or guest count and the discount. If the id is not found, position 0 is used.
     */
    private void setRoomPrice() {
        int guestCount = Integer.parseInt(singleBookingModelDetails.getNumberOfGuests());
        int roomCount = 1, roomPosition = 0;
        // tvNoRooms is the source of the room count here, so setNoOfRooms must fill it before this
        // runs.
        if (rebookingBinding.tvNoRooms.getText().toString().length() != 0)
            roomCount = Integer.parseInt(rebookingBinding.tvNoRooms.getText().toString());

        for (int i = 0; i < ReBookingModel.getAvailableRoomTypeModels().size(); i++) {
            if (ReBookingModel.getAvailableRoomTypeModels().get(i).getId() == selectedRoomTypeId) {
                roomPosition = i;
                selectedMasterRoomCategory = ReBookingModel.getAvailableRoomTypeModels().get(i).getName() + " " + ReBookingModel.getAvailableRoomTypeModels().get(i).getCategory();
                break;
            }
        }

        // Daily example with per-room billing: price 500, duration 3 and 2 rooms gives 3000. A 10%
        // discount gives 2700, and a flat discount of 200 gives 2800.
        if (isDaily) {
            float dailyDiscount = ReBookingModel.getAvailableRoomTypeModels().get(roomPosition).getDailyDiscount();
            int price;
            // A price of zero or a price that cannot be parsed shows a message and returns early,
            // leaving the previous price on screen.
            try {
                price = Integer.parseInt(ReBookingModel.getAvailableRoomTypeModels().get(roomPosition).getDailyPrice());
                if (price == 0) {
                    Toast.makeText(this, remoteConfig.getString("no_daily_room"), Toast.LENGTH_LONG).show();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, remoteConfig.getString("no_daily_room"), Toast.LENGTH_LONG).show();
                return;
            }
            // Per-room billing multiplies by the room count and per-guest billing by the guest
            // count. The duration comes from bookingDuration, not from the current field text.
            if (isBillingPerRoom)
                price = (bookingDuration * price) * roomCount;
            else
                price = (bookingDuration * price * guestCount);

            if (dailyDiscount > 0) {
                if (ReBookingModel.getAvailableRoomTypeModels().get(roomPosition).isDailyDiscountInPercentage()) {
                    rebookingBinding.tvPrice.setText(getString(R.string.offer_price_title_monthly_percentage, dailyDiscount));
                    float discount_amount = price - ((dailyDiscount / 100) * price);

                    rebookingBinding.tvBookingPrice.setText(Html.fromHtml(getString(R.string.my_booking_room_price).replace("value_one", String.valueOf(price)).replace("value_two", String.format(java.util.Locale.ENGLISH, "%.0f", discount_amount))));
                    selectedRoomFinalPrice = discount_amount;
                } else {
                    rebookingBinding.tvPrice.setText(getString(R.string.offer_price_title_monthly_flat, dailyDiscount));
                    float discount_amount = price - (dailyDiscount);
                    rebookingBinding.tvBookingPrice.setText(Html.fromHtml(getString(R.string.my_booking_room_price).replace("value_one", String.valueOf(price)).replace("value_two", String.format(java.util.Locale.ENGLISH, "%.0f", discount_amount))));
                    selectedRoomFinalPrice = discount_amount;
                }
            } else {
                rebookingBinding.tvPrice.setText(getString(R.string.per_day));
                rebookingBinding.tvBookingPrice.setText(String.format(Locale.ENGLISH, "%d", price));
                selectedRoomFinalPrice = price;
            }
        } else {
            rebookingBinding.rlSecurityDeposit.setVisibility(View.VISIBLE);
            rebookingBinding.tvSecurityDepositInfo.setVisibility(View.VISIBLE);
            float monthlyDiscount = ReBookingModel.getAvailableRoomTypeModels().get(roomPosition).getMonthlyDiscount();
            int price;
            try {
                price = Integer.parseInt(ReBookingModel.getAvailableRoomTypeModels().get(roomPosition).getMonthlyPrice());
                if (price == 0) {
                    Toast.makeText(this, remoteConfig.getString("no_monthly_room"), Toast.LENGTH_LONG).show();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, remoteConfig.getString("no_monthly_room"), Toast.LENGTH_LONG).show();
                return;
            }
            if (isBillingPerRoom)
                price = (bookingDuration * price) * roomCount;
            else
                price = (bookingDuration * price * guestCount);

            if (monthlyDiscount > 0) {
                if (ReBookingModel.getAvailableRoomTypeModels().get(roomPosition).isMonthlyDiscountInPercentage()) {
                    float discount_amount = price - ((monthlyDiscount / 100) * price);
                    rebookingBinding.tvPrice.setText(getString(R.string.offer_price_title_monthly_percentage, monthlyDiscount));
                    rebookingBinding.tvBookingPrice.setText(Html.fromHtml(getString(R.string.my_booking_room_price).replace("value_one", String.valueOf(price)).replace("value_two", String.format(java.util.Locale.ENGLISH, "%.0f", discount_amount))));
                    selectedRoomFinalPrice = discount_amount + reBookingViewModel.getReBookingLiveData().getValue().getAvailableRoomTypeModels().get(roomPosition).getPrtSecurityDeposit();
                } else {
                    rebookingBinding.tvPrice.setText(getString(R.string.offer_price_title_monthly_flat, monthlyDiscount));
                    float discount_amount = price - (monthlyDiscount);
                    rebookingBinding.tvBookingPrice.setText(Html.fromHtml(getString(R.string.my_booking_room_price).replace("value_one", String.valueOf(price)).replace("value_two", String.format(java.util.Locale.ENGLISH, "%.0f", discount_amount))));
                    selectedRoomFinalPrice = discount_amount + reBookingViewModel.getReBookingLiveData().getValue().getAvailableRoomTypeModels().get(roomPosition).getPrtSecurityDeposit();
                }
            } else {
                rebookingBinding.tvPrice.setText(getString(R.string.per_day));
                rebookingBinding.tvBookingPrice.setText(String.format(Locale.ENGLISH, "%d", price));
                selectedRoomFinalPrice = price + reBookingViewModel.getReBookingLiveData().getValue().getAvailableRoomTypeModels().get(roomPosition).getPrtSecurityDeposit();
            }
        }

        // The deposit row appears only for monthly bookings with a positive deposit; in all other
        // cases the row is hidden and the deposit info text is shown.
        if (reBookingViewModel.getReBookingLiveData().getValue().getAvailableRoomTypeModels().get(roomPosition).getPrtSecurityDeposit() <= 0 || isDaily) {
            rebookingBinding.rlSecurityDeposit.setVisibility(View.GONE);
            rebookingBinding.tvSecurityDepositInfo.setVisibility(View.VISIBLE);
        } else {
            rebookingBinding.rlSecurityDeposit.setVisibility(View.VISIBLE);
            rebookingBinding.tvSecurityDepositInfo.setVisibility(View.GONE);
            rebookingBinding.tvSecurityDepositPrice.setText(String.format(Locale.ENGLISH, "%s %d", getString(R.string.currency), reBookingViewModel.getReBookingLiveData().getValue().getAvailableRoomTypeModels().get(roomPosition).getPrtSecurityDeposit()));

        }
        // %.0f rounds the float to a whole number, so 2699.5 is shown as 2700.
        rebookingBinding.tvFinalPrice.setText(String.format(Locale.ENGLISH, "%s %.0f", getString(R.string.currency), selectedRoomFinalPrice));
    }

    /**
     * Hides the room-type message and shows the chip group so the user can pick a different room
     * type.
     */
    public void changeRoomType() {
        rebookingBinding.layoutRoomTypeMessage.setVisibility(View.GONE);
        rebookingBinding.layoutRoomType.setVisibility(View.VISIBLE);
    }

    /**
     * Validates the duration, then posts an availability check with the current selection. The
     * loader shown here is hidden by the availability observer in onCreate.
     */
    public void checkAvailabilityForRebook() {
        if (TextUtils.isEmpty(rebookingBinding.etDuration.getText()) || rebookingBinding.etDuration.getText().toString().equalsIgnoreCase("0") || rebookingBinding.etDuration.getText().toString().equalsIgnoreCase("00"))
            rebookingBinding.etDuration.setError(remoteConfig.getString("field_required"));
        else {
            // If the current room cannot be extended, the user must first pick a different room
            // type; keeping the booked type only shows a message.
            if (!ReBookingModel.isCurrentRoomIsAvailable() && selectedRoomTypeId == ReBookingModel.getPropertyRoomTypeId())
                Toast.makeText(this, remoteConfig.getString("select_room_type_extension"), Toast.LENGTH_SHORT).show();
            else {
                RebookingAvailabilityModel model = new RebookingAvailabilityModel();
                model.setBookingType(isDaily ? "daily" : "monthly");
                model.setPropertyRoomTypeId(selectedRoomTypeId);
                // Dates are sent as the dd-MM-yyyy text shown on screen, and the price as a float
                // string such as "2700.0".
                model.setStartDate(rebookingBinding.tvCheckIn.getText().toString());
                model.setEndDate(rebookingBinding.tvCheckOut.getText().toString());
                model.setDuration(String.valueOf(bookingDuration));
                model.setNumberOfGuests(Integer.parseInt(singleBookingModelDetails.getNumberOfGuests()));
                model.setTotalPrice(String.valueOf(selectedRoomFinalPrice));
                model.setParentBookingId(Integer.parseInt(singleBookingModelDetails.getId()));
                reBookingViewModel.checkAvailability(singleBookingModelDetails.getPropertyId(), new Gson().toJson(model));
                rebookingBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds two payloads for the payment screen: the rebooking request and a details model for
     * display. Guest and identity details are copied from the original booking. It then launches
     * payment through the launcher registered in onCreate.
     */
    private void continueBooking(CheckAvailabilityStatusModel checkAvailabilityStatus) {
        ReBookingRequest request = new ReBookingRequest();
        request.setPropertyId(Integer.parseInt(singleBookingModelDetails.getPropertyId()));
        request.setPropertyRoomTypeId(selectedRoomTypeId);
        request.setBookingType(isDaily ? "daily" : "monthly");
        request.setNumberOfGuests(Integer.parseInt(singleBookingModelDetails.getNumberOfGuests()));
        request.setDuration(bookingDuration);
        request.setCheckInTime(rebookingBinding.tvCheckIn.getText().toString());
        request.setCheckOutTime(rebookingBinding.tvCheckOut.getText().toString());
        request.setFinalPrice(selectedRoomFinalPrice);

        BookingDetailsModel bookingDetailsModel = new BookingDetailsModel();
        bookingDetailsModel.setCheckInTime(rebookingBinding.tvCheckIn.getText().toString());
        bookingDetailsModel.setMasterRoomCategory(selectedMasterRoomCategory);
        bookingDetailsModel.setBookingType(singleBookingModelDetails.getBookingType());
        bookingDetailsModel.setCheckOutTime(rebookingBinding.tvCheckOut.getText().toString());

        bookingDetailsModel.setNumberOfGuests(Integer.parseInt(singleBookingModelDetails.getNumberOfGuests()));
        // The room count is taken from the displayed text, so it matches what setNoOfRooms showed.
        bookingDetailsModel.setNumberOfRooms(rebookingBinding.tvNoRooms.getText().toString());
        bookingDetailsModel.setGuestName(singleBookingModelDetails.getGuestName());
        bookingDetailsModel.setGuestEmail(singleBookingModelDetails.getGuestEmail());
        bookingDetailsModel.setGuestMobile(singleBookingModelDetails.getGuestMobile());
        bookingDetailsModel.setMasterIdProofType(singleBookingModelDetails.getMasterIdProofType());
        bookingDetailsModel.setIdProofNumber(singleBookingModelDetails.getIdProofNumber());
        bookingDetailsModel.setPurposeOfVisit(singleBookingModelDetails.getPurposeOfVisit());
        bookingDetailsModel.setPropertyId(Integer.parseInt(singleBookingModelDetails.getPropertyId()));
        bookingDetailsModel.setPropertyRoomTypeId(selectedRoomTypeId);

        Intent intent = new Intent(this, BookingPaymentActivity.class);
        intent.putExtra("payment_type", "re_booking");
        intent.putExtra("booking_details", bookingDetailsModel);
        intent.putExtra("booking_id", singleBookingModelDetails.getId());
        intent.putExtra("guest_booking_policy", singleBookingModelDetails.getGuestBookingPolicyLink());
        intent.putExtra("payment_options_data", checkAvailabilityStatus.getPaymentOptionsData());
        intent.putExtra("re_booking_request", request);
        rebookActivityLauncher.launch(intent);
    }

    /**
     * Overrides the base activity's network-error hook by closing this screen.
     */
    @Override
    public void onNetworkResponseError() {
        finish();
    }

    /**
     * Builds a non-cancelable dialog listing the availability status. When booking is allowed,
     * Continue applies the alternate date the user ticked; otherwise the dialog offers only OK.
     */
    private void showAvailabilityStatus(CheckAvailabilityStatusModel checkAvailabilityStatus) {
        final androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder((this));
        alertDialog.setCancelable(false);
        if (checkAvailabilityStatus.isBookingAllowed()) {
            alertDialog.setTitle(remoteConfig.getString("room_availability"));
            alertDialog.setPositiveButton("Continue", (dialog, which) -> {
                // Any exception while applying the chosen alternate is printed and ignored, so the
                // form stays unchanged.
                try {
                    setDataAfterAvailabilityCheck(checkAvailabilityStatus.getAlternateDatesList().get(selectedAlternateDatePosition));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            alertDialog.setNegativeButton("Cancel", (dialog, which) -> {

            });
        } else {
            alertDialog.setTitle(remoteConfig.getString("cannot_checkin_today"));
            alertDialog.setNegativeButton("OK", (dialog, which) -> {

            });
        }
        // A new binding is inflated for each dialog, and the activity listens to its four
        // checkboxes to track which alternate is chosen.
        availabilityBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_availability, null, false);
        alertDialog.setView(availabilityBinding.getRoot());
        availabilityBinding.setAvailabilityStatus(checkAvailabilityStatus);
        availabilityBinding.cbAvail.setOnCheckedChangeListener(this);
        availabilityBinding.cbAvailTwo.setOnCheckedChangeListener(this);
        availabilityBinding.cbAvailThree.setOnCheckedChangeListener(this);
        availabilityBinding.cbAvailFour.setOnCheckedChangeListener(this);
        alertDialog.create().show();
    }

    /**
     * Applies an accepted alternate. Checking the matching chip reruns the room count and price,
     * and the new dates then go straight into tvCheckIn and tvCheckOut, which feed the next
     * request.
     */
    private void setDataAfterAvailabilityCheck(AlternateDatesModel alternateDatesModel) {
        for (int i = 0; i < ReBookingModel.getAvailableRoomTypeModels().size(); i++) {
            if (alternateDatesModel.getRoomCategoryId() == ReBookingModel.getAvailableRoomTypeModels().get(i).getId()) {
                selectedRoomTypeId = alternateDatesModel.getRoomCategoryId();
                Chip choseChip = rebookingBinding.chipRoomType.findViewWithTag(alternateDatesModel.getRoomCategoryId());
                choseChip.setChecked(true);
            }
        }
        // Only the text views change; etCheckIn and the stored check-in date parts still hold the
        // earlier date.
        rebookingBinding.tvCheckIn.setText(alternateDatesModel.getNewCheckInDate());
        rebookingBinding.tvCheckOut.setText(alternateDatesModel.getNewCheckOutDate());
    }

    /**
     * Makes the four boxes act as one choice: checking one records its index from 0 to 3 and
     * unchecks the others. Those unchecks re-enter here with isChecked false and change nothing.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            if (compoundButton.getId() == R.id.cb_avail) {
                selectedAlternateDatePosition = 0;
                availabilityBinding.cbAvailTwo.setChecked(false);
                availabilityBinding.cbAvailThree.setChecked(false);
                availabilityBinding.cbAvailFour.setChecked(false);
            } else if (compoundButton.getId() == R.id.cb_avail_two) {
                selectedAlternateDatePosition = 1;
                availabilityBinding.cbAvail.setChecked(false);
                availabilityBinding.cbAvailThree.setChecked(false);
                availabilityBinding.cbAvailFour.setChecked(false);
            } else if (compoundButton.getId() == R.id.cb_avail_three) {
                selectedAlternateDatePosition = 2;
                availabilityBinding.cbAvailTwo.setChecked(false);
                availabilityBinding.cbAvail.setChecked(false);
                availabilityBinding.cbAvailFour.setChecked(false);
            } else if (compoundButton.getId() == R.id.cb_avail_four) {
                selectedAlternateDatePosition = 3;
                availabilityBinding.cbAvailTwo.setChecked(false);
                availabilityBinding.cbAvailThree.setChecked(false);
                availabilityBinding.cbAvail.setChecked(false);
            }
        }
    }

    /**
     * Only defers to the default back behaviour.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The up arrow closes the screen, and the item is still passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish();
        return super.onOptionsItemSelected(item);
    }
}
