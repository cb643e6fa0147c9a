/*
 * Lets a guest extend an existing booking passed in the intent as "booking_details". It asks the
 * view model for extension details, then runs one chain that derives the new stay and its price:
 * calculateDurationFromOldBooking, then setRoomType, then setNoOfRooms, then setRoomPrice. Each
 * step writes shared fields (selectedRoomTypeId, bookingDuration, selectedRoomFinalPrice,
 * selectedMasterRoomCategory) that later steps and the request builders read. Pressing continue
 * sends an availability check. An available result opens the payment screen, and an unavailable
 * one shows a dialog of alternate dates. A successful payment is passed back to the caller as a
 * CREATE_EXTENSION_CALLBACK result.
 */
package com.lanvaria.pgo54955240.extension;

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
import androidx.appcompat.app.AlertDialog;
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
import com.lanvaria.pgo54955240.databinding.ActivityBookingExtensionBinding;
import com.lanvaria.pgo54955240.databinding.DialogAvailabilityBinding;
import com.lanvaria.pgo54955240.extension.model.BookingExtensionModel;
import com.lanvaria.pgo54955240.extension.model.ExtendedBookingModel;
import com.lanvaria.pgo54955240.extension.model.ExtensionAvailabilityModel;
import com.lanvaria.pgo54955240.main.bookings.model.SingleBookingModel;
import com.lanvaria.pgo54955240.payment.BookingPaymentActivity;
import com.lanvaria.pgo54955240.splash.model.MastersList;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements the checked-change listener only for the four alternate-date checkboxes in the
 * availability dialog; room type chips use their own lambdas.
 */
public class BookingExtensionActivity extends PGOActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Supplies the date format used to parse and print check-in and check-out, and every
     * user-facing message string shown here.
     */
    private final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    private BookingExtensionViewModel bookingExtensionViewModel;
    private ActivityBookingExtensionBinding bookingExtensionBinding;
    private SingleBookingModel singleBookingModelDetails;
    private BookingExtensionModel bookingExtensionModel;
    private DialogAvailabilityBinding availabilityBinding;
    /**
     * Label "name category" sent to the payment screen; it starts as the booking's category and is
     * replaced in setRoomPrice whenever a room type id matches.
     */
    private String selectedMasterRoomCategory;
    /**
     * Room type sent in both requests; it starts as the booking's current room type in setRoomType
     * and changes when a chip is checked or an alternate date is applied.
     */
    private int selectedRoomTypeId;
    /**
     * True when the booking type equals "daily", ignoring case; it picks days or months for date
     * math, limits, hints and price fields.
     */
    boolean isDaily;
    /**
     * Duration parsed from etDuration in calculateDurationFromOldBooking; setRoomPrice multiplies
     * by it and both requests send it.
     */
    private int bookingDuration;
    /**
     * Index 0 to 3 into the alternate dates list, set by the dialog checkboxes; it defaults to 0
     * and is not reset when a new dialog opens.
     */
    private int selectedAlternateDatePosition;
    /**
     * Last computed price after discount; it keeps its old value when setRoomPrice returns early
     * on a zero or unparseable price.
     */
    float selectedRoomFinalPrice;
    /**
     * When true, price is per room and the room count row is shown; otherwise price is per guest.
     */
    boolean isBillingPerRoom;
    ActivityResultLauncher bookingExtensionActivityLauncher;

    /**
     * Hides the form behind the loading layout until the extension details arrive; the observers
     * below drive everything after that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bookingExtensionViewModel = new ViewModelProvider(this).get(BookingExtensionViewModel.class);
        bookingExtensionBinding = DataBindingUtil.setContentView(this, R.layout.activity_booking_extension);
        singleBookingModelDetails = getIntent().getParcelableExtra("booking_details");
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        bookingExtensionBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        bookingExtensionBinding.layoutScroll.setVisibility(View.GONE);
        bookingExtensionBinding.btnLayout.setVisibility(View.GONE);
        // The booking id comes from the intent extra read just above, so that extra must be
        // present before this call.
        bookingExtensionViewModel.getExtensionDetails(singleBookingModelDetails.getId());

        bookingExtensionViewModel.getBookingExtensionModelLiveData().observe(this, bookingExtensionModel -> {
            this.bookingExtensionModel = bookingExtensionModel;
            bookingExtensionBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            bookingExtensionBinding.layoutScroll.setVisibility(View.VISIBLE);
            bookingExtensionBinding.btnLayout.setVisibility(View.VISIBLE);
            // Response code 1 means success; any other code shows the server message and closes
            // the screen, so no form is ever shown for a failed load.
            if (bookingExtensionModel.getResponseCode() == 1) {
                bookingExtensionBinding.setExtension(bookingExtensionModel);
                bookingExtensionBinding.setBookingDetails(singleBookingModelDetails);
                isDaily = singleBookingModelDetails.getBookingType().equalsIgnoreCase("daily");
                isBillingPerRoom = bookingExtensionModel.isBillingPerRoom();
                setDurationTitle();
                // Starts the derivation chain: dates, then room chips, then room count, then
                // price.
                calculateDurationFromOldBooking();
            } else {
                Toast.makeText(this, bookingExtensionModel.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        // Hides the loading layout shown by checkAvailabilityForExtension and always shows the
        // server message. Only code 1 moves on, to payment when available or to the alternate
        // dates dialog when not; other codes leave the form as it was.
        bookingExtensionViewModel.getAvailabilityResponseModelLiveData().observe(this,
                checkAvailabilityStatusModel -> {
                    bookingExtensionBinding.layoutLoading.getRoot().setVisibility(View.GONE);
                    Toast.makeText(this, checkAvailabilityStatusModel.getMessage(), Toast.LENGTH_SHORT).show();
                    if (checkAvailabilityStatusModel.getResponseCode() == 1) {
                        if (checkAvailabilityStatusModel.isAvailable())
                            continueBooking(checkAvailabilityStatusModel);
                        else
                            showAvailabilityStatus(checkAvailabilityStatusModel);
                    }
                });

        // Only a RESULT_OK with data whose request_type is BOOK_NOW_PAYMENT_DETAILS forwards the
        // property and booking ids to the caller and closes this screen; any other result leaves
        // the form open.
        bookingExtensionActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (result.getResultCode() == RESULT_OK && data != null) {
                        String requestType = data.getStringExtra("request_type");

                        if ("BOOK_NOW_PAYMENT_DETAILS".equals(requestType)) {
                            Intent intent = new Intent();
                            intent.putExtra("property_id", data.getStringExtra("property_id"));
                            intent.putExtra("booking_id", data.getStringExtra("booking_id"));
                            intent.putExtra("request_type", "CREATE_EXTENSION_CALLBACK");
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });

        bookingExtensionBinding.btnContinue.setOnClickListener(v -> checkAvailabilityForExtension());
        bookingExtensionBinding.btnChange.setOnClickListener(v -> changeRoomType());

    }

    /**
     * Resets the duration to "1" before the watcher is added, so this initial text does not
     * trigger a recalculation. The hint shows the masters-list maximum with a singular or plural
     * unit. The field is enabled only when that maximum isn't 1; otherwise its enabled state is
     * left as the layout set it.
     */
    private void setDurationTitle() {
        MastersList mastersList = MastersList.getMastersList(BookingExtensionActivity.this);

        isDaily = singleBookingModelDetails.getBookingType().equalsIgnoreCase("daily");
        bookingExtensionBinding.etDuration.setText("1");
        bookingExtensionBinding.etDuration.setSelection(bookingExtensionBinding.etDuration.getText().length());

        if (isDaily) {
            if (mastersList.getDailyMaxCheckOutDays() != 1) {
                bookingExtensionBinding.tilDuration.setHint(getString(R.string.checkout_days) + "( Max " + mastersList.getDailyMaxCheckOutDays() + " Days)" );
                bookingExtensionBinding.etDuration.setEnabled(true);
            } else {
                bookingExtensionBinding.tilDuration.setHint(getString(R.string.checkout_days) + "( Max " + mastersList.getDailyMaxCheckOutDays() + " Day)");
            }
        } else {
            if (mastersList.getMonthlyMaxCheckOutMonths() != 1) {
                bookingExtensionBinding.tilDuration.setHint(getString(R.string.checkout_months) + "( Max " + mastersList.getMonthlyMaxCheckOutMonths() + " Months)");
                bookingExtensionBinding.etDuration.setEnabled(true);

            } else {
                bookingExtensionBinding.tilDuration.setHint(getString(R.string.checkout_months) + "( Max " + mastersList.getMonthlyMaxCheckOutMonths() + " Month)");
            }
        }
        bookingExtensionBinding.etDuration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // "0" and "00" only clear the price and check-out, while any other non-blank text
                // reruns the whole chain. "000" is not matched here, so it recalculates with a
                // duration of 0.
                if (charSequence.toString().equalsIgnoreCase("0") || charSequence.toString().equalsIgnoreCase("00")) {

                    removeRoomPrice();

                } else if (charSequence.toString().trim().length() > 0) {
                    calculateDurationFromOldBooking();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Going over the maximum only sets an error. The price for the larger value is
                // still computed in onTextChanged, so with a 30-day maximum, typing 45 shows the
                // error next to a 45-day price. Clearing the field clears the price.
                if (editable.toString().length() > 0) {
                    if (isDaily) {
                        if (Integer.parseInt(editable.toString()) > mastersList.getDailyMaxCheckOutDays()) {
                            bookingExtensionBinding.etDuration.setError(remoteConfig.getString("max_checkout_days_error") + mastersList.getDailyMaxCheckOutDays() + " days from now");
                        }
                    } else {
                        if (Integer.parseInt(editable.toString()) > mastersList.getMonthlyMaxCheckOutMonths()) {
                            bookingExtensionBinding.etDuration.setError(remoteConfig.getString("max_checkout_days_error") + mastersList.getMonthlyMaxCheckOutMonths() + " month from now");
                        }
                    }
                } else {
                    removeRoomPrice();
                }
            }
        });
    }

    /**
     * Blanks the price and check-out text; checkAvailabilityForExtension refuses to send while the
     * duration is empty, 0 or 00.
     */
    private void removeRoomPrice() {
        bookingExtensionBinding.tvFinalPrice.setText("");
        bookingExtensionBinding.tvCheckOut.setText("");
    }


    /**
     * Dates are parsed with the remote-config format. On a parse failure the calendar stays at the
     * current time, so the extension would then start from now.
     */
    private void calculateDurationFromOldBooking() {

        DateFormat dateFormat = new SimpleDateFormat(remoteConfig.getString("check_out_date_format"), Locale.ENGLISH);
        final Calendar[] c1 = {Calendar.getInstance()};
        try {
            c1[0].setTime(dateFormat.parse(singleBookingModelDetails.getCheckInTime()));
        } catch (ParseException e) {
            e.getLocalizedMessage();
        }
        final Calendar[] c2 = {Calendar.getInstance()};
        try {
            c2[0].setTime(dateFormat.parse(singleBookingModelDetails.getCheckOutTime()));
        } catch (ParseException e) {
            e.getLocalizedMessage();
        }

        // Reads the duration here rather than in the watcher, so every path into the chain uses
        // the current field value.
        bookingDuration = Integer.parseInt(bookingExtensionBinding.etDuration.getText().toString());

        // The extension starts at the current check-out time
        Calendar calendarMain = Calendar.getInstance();
        // Adds days or months to the old check-out. Daily 3 from 10 Jan gives 13 Jan. Monthly 1
        // from 31 Jan gives the last day of February, because Calendar clamps the day of month.
        calendarMain.setTime(c2[0].getTime());
        if (isDaily) {
            calendarMain.add(Calendar.DATE, bookingDuration);
        } else {
            calendarMain.add(Calendar.MONTH, bookingDuration);
        }

        // The old check-out is shown as the new check-in. These two texts are what both requests
        // send as start and end dates, unless an alternate date overwrites them.
        bookingExtensionBinding.tvCheckIn.setText(singleBookingModelDetails.getCheckOutTime());
        bookingExtensionBinding.tvCheckOut.setText(dateFormat.format(calendarMain.getTime()));

        setRoomType();
    }

    /**
     * Resets the selection to the booking's current room type and rebuilds the chips, with exactly
     * one chip selected. Only room types whose price string for the booking type is not exactly
     * "0" get a chip.
     */
    private void setRoomType() {
        selectedRoomTypeId = bookingExtensionModel.getPropertyRoomTypeId();
        selectedMasterRoomCategory = singleBookingModelDetails.getMasterRoomCategory();
        bookingExtensionBinding.chipRoomType.removeAllViews();
        bookingExtensionBinding.chipRoomType.setSingleSelection(true);
        bookingExtensionBinding.chipRoomType.setSelectionRequired(true);

        for (int i = 0; i < bookingExtensionModel.getAvailableRoomTypeModels().size(); i++) {
            if (isDaily) {
                if (!bookingExtensionModel.getAvailableRoomTypeModels().get(i).getDailyPrice().equalsIgnoreCase("0"))
                    setRoomTypeChipViews(i);
            } else {
                if (!bookingExtensionModel.getAvailableRoomTypeModels().get(i).getMonthlyPrice().equalsIgnoreCase("0"))
                    setRoomTypeChipViews(i);
            }
        }

        bookingExtensionBinding.chipRoomType.invalidate();

        // Runs pricing once more after all chips exist, even if no chip matched the current room
        // type.
        setNoOfRooms();
    }

    /**
     * The chip's tag holds the room type id; the listener casts it back to int, and
     * setDataAfterAvailabilityCheck finds chips by this tag.
     */
    private void setRoomTypeChipViews(int i) {

        Chip chip = (Chip) getLayoutInflater().inflate(R.layout.chip_room_type, bookingExtensionBinding.chipRoomType, false);
        chip.setText(bookingExtensionModel.getAvailableRoomTypeModels().get(i).getName().concat(" ").concat(bookingExtensionModel.getAvailableRoomTypeModels().get(i).getCategory()));
        chip.setTag(bookingExtensionModel.getAvailableRoomTypeModels().get(i).getId());
        bookingExtensionBinding.chipRoomType.addView(chip);
        // The listener is attached before the chip is checked below. Checking the current room
        // type therefore already runs setNoOfRooms and setRoomPrice while the chips are still
        // being built. Unchecks also recompute, but only a check changes the id.
        chip.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                selectedRoomTypeId = (int) compoundButton.getTag();
            }
            setNoOfRooms();
        });

        int roomId = bookingExtensionModel.getAvailableRoomTypeModels().get(i).getId();
        if (roomId == selectedRoomTypeId) {
            chip.setChecked(true);
        }
    }

    /**
     * Rooms needed are guests divided by the room type's max guest count, rounded up to the next
     * whole. 5 guests with max 2 gives 2.5, so 3 rooms. 4 guests with max 3 gives 1.33, so 2 rooms.
     * If the selected id matches no room type, tvNoRooms keeps its previous text.
     */
    private void setNoOfRooms() {
        if (isBillingPerRoom) {
            bookingExtensionBinding.layoutNoRooms.setVisibility(View.VISIBLE);
            for (int i = 0; i < bookingExtensionModel.getAvailableRoomTypeModels().size(); i++) {
                int roomId = bookingExtensionModel.getAvailableRoomTypeModels().get(i).getId();
                if (roomId == selectedRoomTypeId) {
                    double x = Double.parseDouble(singleBookingModelDetails.getNumberOfGuests()) / bookingExtensionModel.getAvailableRoomTypeModels().get(i).getMaxGuestCount();
                    bookingExtensionBinding.tvNoRooms.setText(String.format(Locale.ENGLISH, "%d", (long) Math.ceil(x)));
                    break;
                }
            }
        } else {
            // Per-guest billing hides the row but still writes "1", because setRoomPrice and the
            // payment request read the room count from this text.
            bookingExtensionBinding.layoutNoRooms.setVisibility(View.GONE);
            bookingExtensionBinding.tvNoRooms.setText("1");
        }

        setRoomPrice();
    }

    /**
     * The room count comes from the tvNoRooms text that setNoOfRooms just wrote; blank text counts
     * as 1 room.
     */
    private void setRoomPrice() {
        int noOfGuests = Integer.parseInt(singleBookingModelDetails.getNumberOfGuests());
        int noOfRooms = 1;
        if (bookingExtensionBinding.tvNoRooms.getText().toString().length() == 0) {
            noOfRooms = 1;
        } else {
            noOfRooms = Integer.parseInt(bookingExtensionBinding.tvNoRooms.getText().toString());
        }

        // If no room type matches the selected id, position stays 0 and the first room type's
        // prices are used.
        int position = 0;
        for (int i = 0; i < bookingExtensionModel.getAvailableRoomTypeModels().size(); i++) {
            int roomId = bookingExtensionModel.getAvailableRoomTypeModels().get(i).getId();
            if (roomId == selectedRoomTypeId) {
                selectedMasterRoomCategory = bookingExtensionModel.getAvailableRoomTypeModels().get(i).getName() + " "
                        + bookingExtensionModel.getAvailableRoomTypeModels().get(i).getCategory();
                position = i;
                break;
            }
        }

        // The daily price must parse as an int. A zero price, or text such as "1500.50", shows a
        // toast and returns, leaving the earlier price text and selectedRoomFinalPrice as they
        // were.
        if (isDaily) {
            float dailyDiscountAmount = bookingExtensionModel.getAvailableRoomTypeModels().get(position).getDailyDiscount();
            int initialRoomPrice = 0;
            try {
                initialRoomPrice = Integer.parseInt(bookingExtensionModel.getAvailableRoomTypeModels().get(position).getDailyPrice());
                if (initialRoomPrice == 0) {
                    Toast.makeText(this, remoteConfig.getString("no_daily_room"), Toast.LENGTH_LONG).show();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, remoteConfig.getString("no_daily_room"), Toast.LENGTH_LONG).show();
                return;
            }

            int roomPrice = 0;
            // Per room, 3 days at 1000 for 2 rooms is 6000. Per guest, 3 days at 1000 for 5 guests
            // is 15000.
            if (isBillingPerRoom)
                roomPrice = bookingDuration * initialRoomPrice * noOfRooms;
            else
                roomPrice = bookingDuration * initialRoomPrice * noOfGuests;

            // A percentage discount of 10 on 6000 gives 5400, while a flat discount of 500 gives
            // 5500. The final_price string gets the base amount in value_one and the final amount,
            // rounded to a whole number, in value_two.
            if (dailyDiscountAmount > 0) {
                if (bookingExtensionModel.getAvailableRoomTypeModels().get(position).isDailyDiscountInPercentage()) {
                    bookingExtensionBinding.tvPrice.setText(getString(R.string.room_price_with_discount_in_percentage, dailyDiscountAmount));
                    float finalPrice = roomPrice - (dailyDiscountAmount * roomPrice / 100);
                    bookingExtensionBinding.tvFinalPrice.setText(Html.fromHtml(getString(R.string.final_price)
                            .replace("value_one", String.valueOf(roomPrice))
                            .replace("value_two", String.format(Locale.ENGLISH, "%.0f", finalPrice))));

                    selectedRoomFinalPrice = finalPrice;
                } else {
                    bookingExtensionBinding.tvPrice.setText(getString(R.string.room_price_with_discount, dailyDiscountAmount));
                    float finalPrice = roomPrice - dailyDiscountAmount;
                    bookingExtensionBinding.tvFinalPrice.setText(Html.fromHtml(getString(R.string.final_price)
                            .replace("value_one", String.valueOf(roomPrice))
                            .replace("value_two", String.format(Locale.ENGLISH, "%.0f", finalPrice))));

                    selectedRoomFinalPrice = finalPrice;
                }
            } else {
                // With no discount the plain base amount is shown and stored as the final price.
                bookingExtensionBinding.tvPrice.setText(getString(R.string.room_price));
                bookingExtensionBinding.tvFinalPrice.setText(String.format(Locale.ENGLISH, "%d", roomPrice));
                selectedRoomFinalPrice = roomPrice;
            }
        } else {
            // The monthly branch applies the same rules, using monthly price and discount fields
            // and the no_monthly_room message.
            float monthlyDiscountAmount = bookingExtensionModel.getAvailableRoomTypeModels().get(position).getMonthlyDiscount();
            int initialRoomPrice = 0;
            try {
                initialRoomPrice = Integer.parseInt(bookingExtensionModel.getAvailableRoomTypeModels().get(position).getMonthlyPrice());
                if (initialRoomPrice == 0) {
                    Toast.makeText(this, remoteConfig.getString("no_monthly_room"), Toast.LENGTH_LONG).show();
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, remoteConfig.getString("no_monthly_room"), Toast.LENGTH_LONG).show();
                return;
            }
            int roomPrice = 0;
            if (isBillingPerRoom)
                roomPrice = bookingDuration * initialRoomPrice * noOfRooms;
            else
                roomPrice = bookingDuration * initialRoomPrice * noOfGuests;

            if (monthlyDiscountAmount > 0) {
                if (bookingExtensionModel.getAvailableRoomTypeModels().get(position).isMonthlyDiscountInPercentage()) {
                    float finalPrice = roomPrice - (monthlyDiscountAmount * roomPrice / 100);
                    bookingExtensionBinding.tvPrice.setText(getString(R.string.room_price_with_discount_in_percentage, monthlyDiscountAmount));
                    bookingExtensionBinding.tvFinalPrice.setText(Html.fromHtml(getString(R.string.final_price)
                            .replace("value_one", String.valueOf(roomPrice))
                            .replace("value_two", String.format(Locale.ENGLISH, "%.0f", finalPrice))));

                    selectedRoomFinalPrice = finalPrice;

                } else {
                    bookingExtensionBinding.tvPrice.setText(getString(R.string.room_price_with_discount, monthlyDiscountAmount));
                    float finalPrice = roomPrice - monthlyDiscountAmount;
                    bookingExtensionBinding.tvFinalPrice.setText(Html.fromHtml(getString(R.string.final_price)
                            .replace("value_one", String.valueOf(roomPrice))
                            .replace("value_two", String.format(Locale.ENGLISH, "%.0f", finalPrice))));

                    selectedRoomFinalPrice = finalPrice;
                }
            } else {
                bookingExtensionBinding.tvPrice.setText(getString(R.string.room_price));
                bookingExtensionBinding.tvFinalPrice.setText(String.format(Locale.ENGLISH, "%d", roomPrice));
                selectedRoomFinalPrice = roomPrice;
            }
        }
    }

    /**
     * Reveals the room type chips in place of the message about the current room type.
     */
    public void changeRoomType() {
        bookingExtensionBinding.layoutRoomTypeMessage.setVisibility(View.GONE);
        bookingExtensionBinding.layoutRoomType.setVisibility(View.VISIBLE);
    }

    /**
     * Sends nothing while the duration is empty, 0 or 00. The over-maximum error set by the
     * watcher is not checked here.
     */
    public void checkAvailabilityForExtension() {

        if (TextUtils.isEmpty(bookingExtensionBinding.etDuration.getText()) || bookingExtensionBinding.etDuration.getText().toString().equalsIgnoreCase("0") || bookingExtensionBinding.etDuration.getText().toString().equalsIgnoreCase("00")) {
            bookingExtensionBinding.etDuration.setError(remoteConfig.getString("field_required"));
            return;
        }

        // When the current room type is marked unavailable, the user must pick a different chip
        // before the request is sent.
        if (!bookingExtensionModel.isCurrentRoomIsAvailable()) {
            int roomid = selectedRoomTypeId;

            if (roomid == bookingExtensionModel.getPropertyRoomTypeId()) {
                Toast.makeText(this, remoteConfig.getString("select_room_type_extension"), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Built from the displayed dates, so alternate dates applied from the dialog are what get
        // sent. The total goes out as a float string, for example "5400.0".
        ExtensionAvailabilityModel extensionAvailabilityModel = new ExtensionAvailabilityModel();
        extensionAvailabilityModel.setBookingType(isDaily ? "daily" : "monthly");
        extensionAvailabilityModel.setPropertyRoomTypeId(selectedRoomTypeId);
        extensionAvailabilityModel.setStartDate(bookingExtensionBinding.tvCheckIn.getText().toString());
        extensionAvailabilityModel.setEndDate(bookingExtensionBinding.tvCheckOut.getText().toString());
        extensionAvailabilityModel.setDuration(String.valueOf(bookingDuration));
        extensionAvailabilityModel.setNumberOfGuests(Integer.parseInt(singleBookingModelDetails.getNumberOfGuests()));
        extensionAvailabilityModel.setTotalPrice(String.valueOf(selectedRoomFinalPrice));
        extensionAvailabilityModel.setParentBookingId(Integer.parseInt(singleBookingModelDetails.getId()));
        bookingExtensionViewModel.checkAvailability(singleBookingModelDetails.getPropertyId(), new Gson().toJson(extensionAvailabilityModel));
        // The loading layout stays up until the availability observer hides it.
        bookingExtensionBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

    }

    /**
     * Builds the extension and display models from the current fields and the original booking,
     * then opens payment as "extend_booking". The launcher's callback handles the result.
     */
    private void continueBooking(CheckAvailabilityStatusModel checkAvailabilityStatusModel) {

        ExtendedBookingModel extendedBookingModel = new ExtendedBookingModel();
        extendedBookingModel.setPropertyId(Integer.parseInt(singleBookingModelDetails.getPropertyId()));
        extendedBookingModel.setPropertyRoomTypeId(selectedRoomTypeId);
        extendedBookingModel.setBookingType(isDaily ? "daily" : "monthly");
        extendedBookingModel.setNumberOfGuests(Integer.parseInt(singleBookingModelDetails.getNumberOfGuests()));
        extendedBookingModel.setDuration(bookingDuration);
        extendedBookingModel.setCheckInTime(bookingExtensionBinding.tvCheckIn.getText().toString());
        extendedBookingModel.setCheckOutTime(bookingExtensionBinding.tvCheckOut.getText().toString());
        extendedBookingModel.setFinalPrice(selectedRoomFinalPrice);

        BookingDetailsModel bookingDetailsModel = new BookingDetailsModel();
        bookingDetailsModel.setCheckInTime(bookingExtensionBinding.tvCheckIn.getText().toString());
        bookingDetailsModel.setMasterRoomCategory(selectedMasterRoomCategory);
        bookingDetailsModel.setBookingType(singleBookingModelDetails.getBookingType());
        bookingDetailsModel.setCheckOutTime(bookingExtensionBinding.tvCheckOut.getText().toString());
        bookingDetailsModel.setNumberOfGuests(Integer.parseInt(singleBookingModelDetails.getNumberOfGuests()));
        // Sends the room count as shown; for per-guest billing this is "1".
        bookingDetailsModel.setNumberOfRooms(bookingExtensionBinding.tvNoRooms.getText().toString());
        bookingDetailsModel.setGuestName(singleBookingModelDetails.getGuestName());
        bookingDetailsModel.setGuestEmail(singleBookingModelDetails.getGuestEmail());
        bookingDetailsModel.setGuestMobile(singleBookingModelDetails.getGuestMobile());
        bookingDetailsModel.setMasterIdProofType(singleBookingModelDetails.getMasterIdProofType());
        bookingDetailsModel.setIdProofNumber(singleBookingModelDetails.getIdProofNumber());
        bookingDetailsModel.setPurposeOfVisit(singleBookingModelDetails.getPurposeOfVisit());
        bookingDetailsModel.setPropertyId(Integer.parseInt(singleBookingModelDetails.getPropertyId()));
        bookingDetailsModel.setPropertyRoomTypeId(selectedRoomTypeId);

        Intent intent = new Intent(this, BookingPaymentActivity.class);
        intent.putExtra("payment_type", "extend_booking");
        intent.putExtra("booking_details", bookingDetailsModel);
        intent.putExtra("booking_id", singleBookingModelDetails.getId());
        intent.putExtra("guest_booking_policy", singleBookingModelDetails.getGuestBookingPolicyLink());
        intent.putExtra("payment_options_data", checkAvailabilityStatusModel.getPaymentOptionsData());
        intent.putExtra("extended_booking_details", extendedBookingModel);
        bookingExtensionActivityLauncher.launch(intent);

    }

    /**
     * The dialog can't be dismissed by tapping outside, so a button always closes it. When booking
     * is allowed, Continue applies the alternate date at selectedAlternateDatePosition. Any
     * exception, such as an index past the end of the list, is only printed, and the dialog closes
     * with nothing changed.
     */
    private void showAvailabilityStatus(CheckAvailabilityStatusModel checkAvailabilityStatusModel) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        if (checkAvailabilityStatusModel.isBookingAllowed()) {
            alertDialog.setTitle(remoteConfig.getString("room_availability"));
            alertDialog.setPositiveButton("Continue",
                    (dialog, which) -> {
                        try {
                            setDataAfterAvailabilityCheck(checkAvailabilityStatusModel.getAlternateDatesList().get(selectedAlternateDatePosition));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
            alertDialog.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        } else {
            alertDialog.setTitle(remoteConfig.getString("cannot_checkin_today"));
            alertDialog.setNegativeButton("OK", (dialog, which) -> dialog.dismiss());
        }

        // The binding is kept in a field so onCheckedChanged can uncheck the other three boxes.
        availabilityBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_availability, null, false);
        alertDialog.setView(availabilityBinding.getRoot());
        availabilityBinding.setAvailabilityStatus(checkAvailabilityStatusModel);
        availabilityBinding.cbAvail.setOnCheckedChangeListener(this);
        availabilityBinding.cbAvailTwo.setOnCheckedChangeListener(this);
        availabilityBinding.cbAvailThree.setOnCheckedChangeListener(this);
        availabilityBinding.cbAvailFour.setOnCheckedChangeListener(this);
        alertDialog.create().show();
    }

    /**
     * Checking the chip fires its listener, which recomputes the room count and price for the new
     * room type.
     */
    private void setDataAfterAvailabilityCheck(AlternateDatesModel alternateDatesModel) {
        for (int j = 0; j < bookingExtensionModel.getAvailableRoomTypeModels().size(); j++) {
            if (alternateDatesModel.getRoomCategoryId() == bookingExtensionModel.getAvailableRoomTypeModels().get(j).getId()) {
                selectedRoomTypeId = alternateDatesModel.getRoomCategoryId();
                ((Chip) bookingExtensionBinding.chipRoomType.findViewWithTag(alternateDatesModel.getRoomCategoryId()))
                        .setChecked(true);
            }
        }

        // Sets the alternate dates after the chip is checked. Pricing does not touch these texts,
        // and the user presses continue again to send them.
        bookingExtensionBinding.tvCheckIn.setText(alternateDatesModel.getNewCheckInDate());
        bookingExtensionBinding.tvCheckOut.setText(alternateDatesModel.getNewCheckOutDate());
    }

    /**
     * Makes the four checkboxes act as one choice: checking one stores its index 0 to 3 and
     * unchecks the others. Those unchecks come back here with isChecked false and are ignored.
     * Unchecking the selected box keeps the old index.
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow closes the screen without returning a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Closes the screen on any network response error, whether loading details or checking
     * availability.
     */
    @Override
    public void onNetworkResponseError() {
        finish();

    }
}
