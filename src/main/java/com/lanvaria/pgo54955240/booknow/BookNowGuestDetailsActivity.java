/*
 * Collects the details of up to three guests for a booking and hands them to the payment screen.
 * The booking and availability models arrive as parcelable intent extras. The form is prefilled
 * from the stored profile when the Self chip is chosen. On submit, verifyAndProceedForBooking
 * checks the fields in a fixed order and copies the values into the booking model. It then
 * launches BookingPaymentActivity through a result launcher whose callback finishes this screen
 * with the booking and property ids. All user-facing messages are read by key from Firebase Remote
 * Config.
 */
package com.lanvaria.pgo54955240.booknow;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.booknow.model.BookingDetailsModel;
import com.lanvaria.pgo54955240.booknow.model.CheckAvailabilityStatusModel;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.databinding.ActivityBookNowGuestDetailsBinding;
import com.lanvaria.pgo54955240.payment.BookingPaymentActivity;
import com.lanvaria.pgo54955240.payment.BookingPaymentViewModel;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;
import com.lanvaria.pgo54955240.splash.model.MastersList;
import com.lanvaria.pgo54955240.splash.model.ProofTypes;
import com.lanvaria.pgo54955240.splash.model.PurposeOfVisit;
import com.razorpay.Checkout;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class BookNowGuestDetailsActivity extends PGOActivity {

    ActivityBookNowGuestDetailsBinding bookNowGDetailsBinding;
    BookingPaymentViewModel bookingPaymentViewModel;
    GuestDetails guestDetails;
    MastersList mastersList;
    /**
     * Every error, info and toast text in this screen is looked up by key here rather than taken
     * from string resources.
     */
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    /**
     * Read from the "booking_details" extra, filled in by verifyAndProceedForBooking, and then
     * passed on whole to the payment screen.
     */
    BookingDetailsModel bookingDetailsModel;
    /**
     * Supplies the gender setting that decides whether gender radios are shown and required, and
     * the two payment option lists chosen between at submit.
     */
    CheckAvailabilityStatusModel checkAvailabilityModel;
    /**
     * Spinner positions, which equal indices into the masters lists because a placeholder sits at
     * index 0 of each. The default 0 counts as "nothing chosen" in validation.
     */
    int selectedProofIdPos, selectedPurposeIdPos;
    /**
     * Registered in onCreate before the activity starts, as the result API requires;
     * verifyAndProceedForBooking launches through it.
     */
    ActivityResultLauncher guestDetailsActivityLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is bound before any binding field is touched; every later step in
        // onCreate reads or writes views through it.
        super.onCreate(savedInstanceState);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar).setDisplayHomeAsUpEnabled(true);
        guestDetails = new GuestDetails().getGuestDetailsInstance(this);
        bookNowGDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_book_now_guest_details);
        bookingPaymentViewModel = new ViewModelProvider(this).get(BookingPaymentViewModel.class);
        mastersList = MastersList.getMastersList(this);
        checkAvailabilityModel = getIntent().getParcelableExtra("check_availability_model");
        bookingDetailsModel = getIntent().getParcelableExtra("booking_details");

        // A monthly booking that does not allow bookings for others hides and disables the Others
        // chip. Every other case, including non-monthly bookings, shows and enables it.
        if (bookingDetailsModel.getBookingType().equalsIgnoreCase("monthly")) {
            if (!bookingDetailsModel.isAllowBookingsForOthers()) {
                bookNowGDetailsBinding.cbOthers.setEnabled(false);
                bookNowGDetailsBinding.cbOthers.setText("N/A");
                bookNowGDetailsBinding.cbOthers.setVisibility(View.GONE);
            } else {
                bookNowGDetailsBinding.cbOthers.setEnabled(true);
                bookNowGDetailsBinding.cbOthers.setText(getString(2131952046));
                bookNowGDetailsBinding.cbOthers.setVisibility(View.VISIBLE);
            }
        } else {
            bookNowGDetailsBinding.cbOthers.setEnabled(true);
            bookNowGDetailsBinding.cbOthers.setText(getString(2131952046));
            bookNowGDetailsBinding.cbOthers.setVisibility(View.VISIBLE);
        }

        // Reacts to the Self/Others chip group. When the first checked chip is Self, the profile
        // values are copied in and name and mobile are locked. Otherwise, when Others is checked
        // or nothing is, guest one's fields are cleared and unlocked. Guests two and three are
        // reset in both cases.
        bookNowGDetailsBinding.cgBookFor.setOnCheckedChangeListener((group, checkedId) -> {
            List<Integer> checkedIds = group.getCheckedChipIds();
            if (checkedIds.size() > 0 && checkedIds.get(0) == bookNowGDetailsBinding.cbSelf.getId()) {
                bookNowGDetailsBinding.etGOneAge.setText("");
                bookNowGDetailsBinding.etGOneAge.setEnabled(true);
                bookNowGDetailsBinding.etGOneName.setText(guestDetails.getName());
                bookNowGDetailsBinding.etGMobile.setText(guestDetails.getMobile());
                bookNowGDetailsBinding.etGuestEmail.setText(guestDetails.getEmail());
                // The age is only computed from a date of birth longer than two characters;
                // otherwise the age field stays empty and editable.
                if (guestDetails.getDob() != null && guestDetails.getDob().length() > 2) {
                    setGuestAge();
                }
                // Profile gender "M" or "F", in any case, picks the matching radio; any other
                // value leaves both unchecked.
                if (guestDetails.getGender().equalsIgnoreCase("M")) {
                    bookNowGDetailsBinding.rbOneMale.setChecked(true);
                } else if (guestDetails.getGender().equalsIgnoreCase("F")) {
                    bookNowGDetailsBinding.rbOneFemale.setChecked(true);
                } else {
                    bookNowGDetailsBinding.rbOneMale.setChecked(false);
                    bookNowGDetailsBinding.rbOneFemale.setChecked(false);
                }
                bookNowGDetailsBinding.etGOneName.setEnabled(false);
                bookNowGDetailsBinding.etGMobile.setEnabled(false);
                bookNowGDetailsBinding.etGAltMobile.setText("");
                bookNowGDetailsBinding.etGOneName.setError(null);
                bookNowGDetailsBinding.etGOneAge.setError(null);
                bookNowGDetailsBinding.etGMobile.setError(null);
                bookNowGDetailsBinding.etGAltMobile.setError(null);
                bookNowGDetailsBinding.etGuestEmail.setError(null);
                // Email stays editable only when the profile had none to prefill, so a stored
                // email cannot be changed while booking for self.
                bookNowGDetailsBinding.etGuestEmail.setEnabled(TextUtils.isEmpty(bookNowGDetailsBinding.etGuestEmail.getText()));
            } else {
                bookNowGDetailsBinding.etGOneName.setText("");
                bookNowGDetailsBinding.etGMobile.setText("");
                bookNowGDetailsBinding.etGuestEmail.setText("");
                bookNowGDetailsBinding.etGOneAge.setText("");
                bookNowGDetailsBinding.rbOneMale.setChecked(false);
                bookNowGDetailsBinding.rbOneFemale.setChecked(false);
                bookNowGDetailsBinding.etGAltMobile.setText("");
                bookNowGDetailsBinding.etGOneAge.setEnabled(true);
                bookNowGDetailsBinding.etGOneName.setEnabled(true);
                bookNowGDetailsBinding.etGMobile.setEnabled(true);
                bookNowGDetailsBinding.etGuestEmail.setEnabled(true);
                bookNowGDetailsBinding.etGOneName.setError(null);
                bookNowGDetailsBinding.etGMobile.setError(null);
                bookNowGDetailsBinding.etGOneAge.setError(null);
                bookNowGDetailsBinding.etGAltMobile.setError(null);
                bookNowGDetailsBinding.etGuestEmail.setError(null);

                // Focus moves to the name field so typing for another person starts at the top of
                // the form.
                bookNowGDetailsBinding.etGOneName.requestFocus();
            }
            // Guest two and three entries are wiped on every chip change, so details typed for one
            // choice never carry over to the other.
            bookNowGDetailsBinding.etGTwoName.setText("");
            bookNowGDetailsBinding.etGTwoAge.setText("");
            bookNowGDetailsBinding.rbTwoMale.setChecked(false);
            bookNowGDetailsBinding.rbTwoFemale.setChecked(false);
            bookNowGDetailsBinding.etGThreeName.setText("");
            bookNowGDetailsBinding.etGThreeAge.setText("");
            bookNowGDetailsBinding.rbThreeMale.setChecked(false);
            bookNowGDetailsBinding.rbThreeFemale.setChecked(false);
        });


        // check if host referral code was sent
        bookNowGDetailsBinding.llHostRefCode.setVisibility(getIntent().getStringExtra("host_ref_code").length() > 2 ? View.VISIBLE : View.GONE);

        // This runs after the listener is attached, so checking Self here triggers the profile
        // prefill when the screen opens.
        bookNowGDetailsBinding.cbSelf.setChecked(true);

        // An empty proof-type list means the masters data is not loaded. The loading overlay is
        // shown and restartApp is called instead of filling the spinners. The catch repeats the
        // restartApp call if showing the overlay throws.
        if (mastersList.getProofTypes().size() > 0) {
            setDataInViews();
        } else {
            try {
                bookNowGDetailsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                restartApp();
            } catch (Exception e) {
                restartApp();
            }
        }

        // Guest blocks two and three are shown to match a count of 1, 2 or 3. Any other count
        // leaves their visibility as set in the layout.
        if (bookingDetailsModel.getNumberOfGuests() == 1) {
            bookNowGDetailsBinding.llGuestTwo.setVisibility(View.GONE);
            bookNowGDetailsBinding.llGuestThree.setVisibility(View.GONE);
        } else if (bookingDetailsModel.getNumberOfGuests() == 2) {
            bookNowGDetailsBinding.llGuestTwo.setVisibility(View.VISIBLE);
            bookNowGDetailsBinding.llGuestThree.setVisibility(View.GONE);
        } else if (bookingDetailsModel.getNumberOfGuests() == 3) {
            bookNowGDetailsBinding.llGuestTwo.setVisibility(View.VISIBLE);
            bookNowGDetailsBinding.llGuestThree.setVisibility(View.VISIBLE);
        }


        // Choosing a gender clears the red outline that validation puts on a group left
        // unanswered.
        bookNowGDetailsBinding.rgOneGender.setOnCheckedChangeListener((group, checkedId) -> bookNowGDetailsBinding.rgOneGender.setBackground(null));
        bookNowGDetailsBinding.rgTwoGender.setOnCheckedChangeListener((group, checkedId) -> bookNowGDetailsBinding.rgTwoGender.setBackground(null));
        bookNowGDetailsBinding.rgThreeGender.setOnCheckedChangeListener((group, checkedId) -> bookNowGDetailsBinding.rgThreeGender.setBackground(null));

        // check if gender both, show radio button to select gender
        if (checkAvailabilityModel.getGenderName().contains("both")) {
            bookNowGDetailsBinding.rgOneGender.setVisibility(View.VISIBLE);
            bookNowGDetailsBinding.rgTwoGender.setVisibility(View.VISIBLE);
            bookNowGDetailsBinding.rgThreeGender.setVisibility(View.VISIBLE);
        } else {
            bookNowGDetailsBinding.rgOneGender.setVisibility(View.GONE);
            bookNowGDetailsBinding.rgTwoGender.setVisibility(View.GONE);
            bookNowGDetailsBinding.rgThreeGender.setVisibility(View.GONE);
        }

        bookNowGDetailsBinding.btnContinueToPayment.setOnClickListener(view -> verifyAndProceedForBooking());
        // The info icon shows the remote "host_ref_info" text as a long toast.
        bookNowGDetailsBinding.ivHostRefCode.setOnClickListener(view -> Toast.makeText(this, remoteConfig.getString("host_ref_info"), Toast.LENGTH_LONG).show());
        // Only a RESULT_OK result whose request_type is "BOOK_NOW_PAYMENT_DETAILS" is relayed. Its
        // property and booking ids go back to this screen's caller under request_type
        // "BOOK_NOW_GUEST_DETAILS", and the screen closes. Any other result keeps the form open
        // for another attempt.
        guestDetailsActivityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent data = result.getData();
                    if (result.getResultCode() == Activity.RESULT_OK && data != null && "BOOK_NOW_PAYMENT_DETAILS".equals(result.getData().getStringExtra("request_type"))) {
                        Intent intent = new Intent();
                        intent.putExtra("property_id", data.getStringExtra("property_id"));
                        intent.putExtra("booking_id", data.getStringExtra("booking_id"));
                        intent.putExtra("request_type", "BOOK_NOW_GUEST_DETAILS");
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
        );

        // Warms up the Razorpay checkout while the user fills the form, before the payment screen
        // needs it.
        Checkout.preload(getApplicationContext());
    }

    /**
     * Fills guest one's age from the profile date of birth, parsed as dd-MM-yyyy, and locks the
     * field. A date in the future, or one that fails to parse, leaves the field empty and
     * editable. Worked example: born 15-08-1990, today 10-08-2024, gives 2024 - 1990 = 34 years.
     * The same month with day 15 > 10 lowers that to 33 completed years, and the field is then
     * given that age, 33.
     */
    private void setGuestAge() {
        try {
            // Locale.ENGLISH keeps the numeric pattern independent of the device language. A
            // string in another layout throws and lands in the catch below.
            Date date = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(guestDetails.getDob());
            Calendar today = Calendar.getInstance();
            Calendar dob = Calendar.getInstance();
            dob.setTime(date);
            if (dob.after(today)) {
                return;
            }
            int year1 = today.get(Calendar.YEAR);
            int year2 = dob.get(Calendar.YEAR);
            int age = year1 - year2;
            int month1 = today.get(Calendar.MONTH);
            int month2 = dob.get(Calendar.MONTH);
            // A birthday month later than the current month means this year's birthday has not
            // come yet. For example, born in October with today in March, one year is taken off.
            if (month2 > month1) {
                age--;
            } else if (month1 == month2) {
                int day1 = today.get(Calendar.DAY_OF_MONTH);
                int day2 = dob.get(Calendar.DAY_OF_MONTH);
                if (day2 > day1) {
                    age--;
                }
            }
            // The age is formatted with ASCII digits so the zero-age check in
            // verifyAndProceedForBooking compares plain text.
            bookNowGDetailsBinding.etGOneAge.setText(String.format(Locale.ENGLISH, "%d", age));
            bookNowGDetailsBinding.etGOneAge.setEnabled(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setDataInViews() {
        // The lists are fetched again and the placeholders below are inserted into this instance.
        // verifyAndProceedForBooking indexes this same field, so the spinner positions line up
        // with it.
        mastersList = MastersList.getMastersList(this);
        setPurposeOfVisit();
        setProofIdType();
        // The loading overlay is hidden only after both spinners have adapters.
        bookNowGDetailsBinding.layoutLoading.getRoot().setVisibility(View.GONE);
    }

    private void setProofIdType() {
        // The placeholder row with id -1 shifts the real entries to index 1 onward. Spinner
        // position p then maps straight to getProofTypes().get(p), so position 2 selects the
        // second real proof type.
        mastersList.getProofTypes().add(0, new ProofTypes(-1, "Select id proof type", "default"));
        String[] proofTypes = new String[mastersList.getProofTypes().size()];

        for (int i = 0; i < mastersList.getProofTypes().size(); i++) {
            proofTypes[i] = mastersList.getProofTypes().get(i).getName();
        }

        // Display names are copied into a plain array in list order, so array index and list index
        // stay equal.
        ArrayAdapter<String> proofTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, proofTypes);
        proofTypeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_checked);
        bookNowGDetailsBinding.spProofType.setAdapter(proofTypeAdapter);
        bookNowGDetailsBinding.spProofType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int proofIdTypePosition, long id) {
                // Position 0 is the placeholder and is rejected when the form is submitted.
                selectedProofIdPos = proofIdTypePosition;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void setPurposeOfVisit() {
        // Same placeholder scheme as the proof types: id -1 at index 0, so positions match list
        // indices.
        mastersList.getPurposeOfVisits().add(0, new PurposeOfVisit(-1, "Select purpose of visit"));
        String[] purposeTypes = new String[mastersList.getPurposeOfVisits().size()];

        for (int i = 0; i < mastersList.getPurposeOfVisits().size(); i++) {
            purposeTypes[i] = mastersList.getPurposeOfVisits().get(i).getName();
        }

        ArrayAdapter<String> purposeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, purposeTypes);
        purposeAdapter.setDropDownViewResource(android.R.layout.simple_list_item_checked);
        bookNowGDetailsBinding.spPurposeVisit.setAdapter(purposeAdapter);
        bookNowGDetailsBinding.spPurposeVisit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int categoryPosition, long id) {
                selectedPurposeIdPos = categoryPosition;
                // A purpose named "Others", in any case, reveals the free-text box. Any other
                // choice hides it and empties it, so no leftover text is forwarded as the other
                // purpose.
                if (purposeTypes[selectedPurposeIdPos].equalsIgnoreCase("Others")) {
                    bookNowGDetailsBinding.tilOthers.setVisibility(View.VISIBLE);
                    bookNowGDetailsBinding.etOthers.requestFocus();
                } else {
                    bookNowGDetailsBinding.tilOthers.setVisibility(View.GONE);
                    bookNowGDetailsBinding.etOthers.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Each branch checks one rule, marks the failing field or shows a toast, and stops. Order
     * matters: the first failure wins. The booking model is filled and payment launched only when
     * every check passes.
     */
    private void verifyAndProceedForBooking() {
        boolean bookingForSelf;
        // The keyboard is closed first so error marks and toasts are not hidden behind it.
        new PGOUtils().closeKeyboard(this, findViewById(android.R.id.content));
        if (TextUtils.isEmpty(bookNowGDetailsBinding.etGOneName.getText())) {
            bookNowGDetailsBinding.etGOneName.setError(remoteConfig.getString("field_required"));
            bookNowGDetailsBinding.etGOneName.requestFocus();
        } else if (TextUtils.isEmpty(bookNowGDetailsBinding.etGOneAge.getText())) {
            bookNowGDetailsBinding.etGOneAge.setError(remoteConfig.getString("field_required"));
            bookNowGDetailsBinding.etGOneAge.requestFocus();
        } else if (checkAvailabilityModel.getGenderName().contains("both") && bookNowGDetailsBinding.rgOneGender.getCheckedRadioButtonId() == -1) {
            bookNowGDetailsBinding.rgOneGender.requestFocus();
            Drawable redDrawable = ContextCompat.getDrawable(this, 2131230857);
            redDrawable.setColorFilter(0xffff0000, PorterDuff.Mode.SRC_IN);
            bookNowGDetailsBinding.rgOneGender.setBackground(redDrawable);
            Toast.makeText(this, remoteConfig.getString("gender_required"), Toast.LENGTH_SHORT).show();
        } else if (bookingDetailsModel.getNumberOfGuests() >= 2 && TextUtils.isEmpty(bookNowGDetailsBinding.etGTwoName.getText())) {
            bookNowGDetailsBinding.etGTwoName.setError(remoteConfig.getString("field_required"));
            bookNowGDetailsBinding.etGTwoName.requestFocus();
        } else if (bookingDetailsModel.getNumberOfGuests() >= 2 && TextUtils.isEmpty(bookNowGDetailsBinding.etGTwoAge.getText())) {
            bookNowGDetailsBinding.etGTwoAge.setError(remoteConfig.getString("field_required"));
            bookNowGDetailsBinding.etGTwoAge.requestFocus();
        } else if (bookingDetailsModel.getNumberOfGuests() >= 2 && checkAvailabilityModel.getGenderName().contains("both") && bookNowGDetailsBinding.rgTwoGender.getCheckedRadioButtonId() == -1) {
            bookNowGDetailsBinding.rgTwoGender.requestFocus();
            Drawable redDrawable = ContextCompat.getDrawable(this, 2131230857);
            redDrawable.setColorFilter(0xffff0000, PorterDuff.Mode.SRC_IN);
            bookNowGDetailsBinding.rgTwoGender.setBackground(redDrawable);
            Toast.makeText(this, remoteConfig.getString("gender_required"), Toast.LENGTH_SHORT).show();
        } else if (bookingDetailsModel.getNumberOfGuests() >= 3 && TextUtils.isEmpty(bookNowGDetailsBinding.etGThreeName.getText())) {
            bookNowGDetailsBinding.etGThreeName.setError(remoteConfig.getString("field_required"));
            bookNowGDetailsBinding.etGThreeName.requestFocus();
        } else if (bookingDetailsModel.getNumberOfGuests() >= 3 && TextUtils.isEmpty(bookNowGDetailsBinding.etGThreeAge.getText())) {
            bookNowGDetailsBinding.etGThreeAge.setError(remoteConfig.getString("field_required"));
            bookNowGDetailsBinding.etGThreeAge.requestFocus();
        } else if (bookingDetailsModel.getNumberOfGuests() >= 3 && checkAvailabilityModel.getGenderName().contains("both") && bookNowGDetailsBinding.rgThreeGender.getCheckedRadioButtonId() == -1) {
            bookNowGDetailsBinding.rgThreeGender.requestFocus();
            Drawable redDrawable = ContextCompat.getDrawable(this, 2131230857);
            redDrawable.setColorFilter(0xffff0000, PorterDuff.Mode.SRC_IN);
            bookNowGDetailsBinding.rgThreeGender.setBackground(redDrawable);
            Toast.makeText(this, remoteConfig.getString("gender_required"), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(bookNowGDetailsBinding.etGMobile.getText()) || new PGOUtils().isInvalidMobile(bookNowGDetailsBinding.etGMobile.getText().toString())
                || bookNowGDetailsBinding.etGMobile.getText().toString().length() != 10) {
            bookNowGDetailsBinding.etGMobile.setError(remoteConfig.getString("mobile_number_error"));
            bookNowGDetailsBinding.etGMobile.requestFocus();
        } else if (bookNowGDetailsBinding.etGAltMobile.getText().toString().length() > 0 && bookNowGDetailsBinding.etGAltMobile.getText().toString().length() != 10) {
            bookNowGDetailsBinding.etGAltMobile.setError(remoteConfig.getString("mobile_number_format"));
            bookNowGDetailsBinding.etGAltMobile.requestFocus();
        }
        // check if alternate mobile number is valid
        else if (bookNowGDetailsBinding.etGAltMobile.getText().toString().length() > 0 && new PGOUtils().isInvalidMobile(bookNowGDetailsBinding.etGAltMobile.getText().toString())) {
            bookNowGDetailsBinding.etGAltMobile.setError(remoteConfig.getString("mobile_number_error"));
            bookNowGDetailsBinding.etGAltMobile.requestFocus();

        } else if (!TextUtils.isEmpty(bookNowGDetailsBinding.etGuestEmail.getText()) && !Patterns.EMAIL_ADDRESS.matcher(bookNowGDetailsBinding.etGuestEmail.getText()).matches()) {
            bookNowGDetailsBinding.etGuestEmail.setError(remoteConfig.getString("invalid_email"));
            bookNowGDetailsBinding.etGuestEmail.requestFocus();

        } else if (bookNowGDetailsBinding.etGOneAge.getText().toString().equalsIgnoreCase("0") || bookNowGDetailsBinding.etGOneAge.getText().toString().equalsIgnoreCase("00")) {
            bookNowGDetailsBinding.etGOneAge.setError(remoteConfig.getString("age_required"));
            bookNowGDetailsBinding.etGOneAge.requestFocus();
        } else if (selectedPurposeIdPos <= 0) {
            Toast.makeText(this, remoteConfig.getString("select_purpose"), Toast.LENGTH_SHORT).show();
        } else if (selectedProofIdPos <= 0) {
            Toast.makeText(this, remoteConfig.getString("select_proof"), Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(bookNowGDetailsBinding.etProofNumber.getText()) || bookNowGDetailsBinding.etProofNumber.getText().toString().trim().length() == 0) {
            bookNowGDetailsBinding.etProofNumber.setError(remoteConfig.getString("field_required"));
            bookNowGDetailsBinding.etProofNumber.requestFocus();
        } else if (bookNowGDetailsBinding.tilOthers.getVisibility() == View.VISIBLE && bookNowGDetailsBinding.etOthers.getText().toString().length() < 1) {
            bookNowGDetailsBinding.etOthers.setError(remoteConfig.getString("field_required"));
            bookNowGDetailsBinding.etOthers.requestFocus();
        } else if (!TextUtils.isEmpty(bookNowGDetailsBinding.etHostRefCode.getText()) && !bookNowGDetailsBinding.etHostRefCode.getText().toString().equalsIgnoreCase(getIntent().getStringExtra("host_ref_code"))) {
            bookNowGDetailsBinding.etHostRefCode.setError(remoteConfig.getString("host_ref_code_error"));
            bookNowGDetailsBinding.etHostRefCode.requestFocus();
        } else {
            // Whether the booking is for self is read from the chip group at submit time, not from
            // the prefill state.
            bookingForSelf = bookNowGDetailsBinding.cgBookFor.getCheckedChipId() == bookNowGDetailsBinding.cbSelf.getId();
            bookingDetailsModel.setBookingForSelf(bookingForSelf);
            // Guest one's name and age fill both the primary guest fields and the guest-one fields
            // of the model.
            bookingDetailsModel.setGuestName(bookNowGDetailsBinding.etGOneName.getText().toString());
            bookingDetailsModel.setGuestMobile(bookNowGDetailsBinding.etGMobile.getText().toString());
            bookingDetailsModel.setGuestAge(bookNowGDetailsBinding.etGOneAge.getText().toString());
            bookingDetailsModel.setGuestOneName(bookNowGDetailsBinding.etGOneName.getText().toString());
            bookingDetailsModel.setGuestOneAge(bookNowGDetailsBinding.etGOneAge.getText().toString());
            bookingDetailsModel.setGuestTwoName(bookNowGDetailsBinding.etGTwoName.getText().toString());
            bookingDetailsModel.setGuestTwoAge(bookNowGDetailsBinding.etGTwoAge.getText().toString());
            bookingDetailsModel.setGuestThreeName(bookNowGDetailsBinding.etGThreeName.getText().toString());
            bookingDetailsModel.setGuestThreeAge(bookNowGDetailsBinding.etGThreeAge.getText().toString());

            // Genders are written only when the radios were shown. A group with no selection, such
            // as one in a hidden guest block, gives -1, which does not equal the male id and so
            // stores "female".
            if (checkAvailabilityModel.getGenderName().contains("both")) {
                bookingDetailsModel.setGuestOneGender(bookNowGDetailsBinding.rgOneGender.getCheckedRadioButtonId() == bookNowGDetailsBinding.rbOneMale.getId() ? "male" : "female");
                bookingDetailsModel.setGuestTwoGender(bookNowGDetailsBinding.rgTwoGender.getCheckedRadioButtonId() == bookNowGDetailsBinding.rbTwoMale.getId() ? "male" : "female");
                bookingDetailsModel.setGuestThreeGender(bookNowGDetailsBinding.rgThreeGender.getCheckedRadioButtonId() == bookNowGDetailsBinding.rbThreeMale.getId() ? "male" : "female");
            }

            bookingDetailsModel.setHostReferralCode(bookNowGDetailsBinding.etHostRefCode.getText().toString());
            bookingDetailsModel.setGuestAlternateNumber(bookNowGDetailsBinding.etGAltMobile.getText().toString());
            bookingDetailsModel.setGuestEmail(bookNowGDetailsBinding.etGuestEmail.getText().toString());
            // The stored positions index directly into the lists that carry the placeholder at
            // index 0, so position 3 reads the third real entry's id and name.
            bookingDetailsModel.setMasterIdProofTypeId(mastersList.getProofTypes().get(selectedProofIdPos).getId());
            bookingDetailsModel.setIdProofNumber(bookNowGDetailsBinding.etProofNumber.getText().toString());
            bookingDetailsModel.setPurposeOfVisitId(mastersList.getPurposeOfVisits().get(selectedPurposeIdPos).getId());
            bookingDetailsModel.setOtherPurposeOfVisit(bookNowGDetailsBinding.etOthers.getText().toString());
            bookingDetailsModel.setFinalPrice(bookingDetailsModel.getFinalPrice());
            bookingDetailsModel.setPurposeOfVisit(mastersList.getPurposeOfVisits().get(selectedPurposeIdPos).getName());
            bookingDetailsModel.setMasterIdProofType(mastersList.getProofTypes().get(selectedProofIdPos).getName());

            // The Self chip picks the self payment options; any other chip state picks the options
            // for others.
            ArrayList paymentOptionsData = bookNowGDetailsBinding.cgBookFor.getCheckedChipId() == bookNowGDetailsBinding.cbSelf.getId() ? checkAvailabilityModel.getPaymentOptionsDataSelf() : checkAvailabilityModel.getPaymentOptionsDataOthers();

            // Launched through the registered launcher so the payment screen's result returns to
            // the callback set up in onCreate.
            Intent intent = new Intent(this, BookingPaymentActivity.class);
            intent.putExtra("payment_type", "new_booking");
            intent.putExtra("booking_details", bookingDetailsModel);
            intent.putExtra("guest_booking_policy", getIntent().getStringExtra("guest_booking_policy"));
            intent.putExtra("payment_options_data", paymentOptionsData);
            guestDetailsActivityLauncher.launch(intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back navigation reports RESULT_CANCELED with an empty intent to the caller.
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow also ends the screen as cancelled before the superclass handles the
        // item.
        if (item.getItemId() == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        // A network error reported through PGOActivity closes this screen.
        finish();
    }
}
