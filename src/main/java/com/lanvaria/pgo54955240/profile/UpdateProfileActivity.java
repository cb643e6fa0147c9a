/*
 * Lets the user edit the stored guest profile (name, email, date of birth, gender) and replace the
 * profile picture from the camera or the gallery. Form edits and pictures both go to
 * ProfileViewModel, and its two LiveData streams report back. On a response code of 1, the
 * activity rewrites the guest-details JSON held by SessionManager and rebinds the view from it.
 * Picture selection runs from selectImage through the permission launchers and the gallery or
 * camera launchers to updateProfileImage, which also receives file paths posted as String events
 * on EventBus. cameraImageFile is shared between createImageFile and the TakePicture callback, and
 * it is kept across recreation through saved state.
 */
package com.lanvaria.pgo54955240.profile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.FileNameRetriever;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.PGOUtils;
import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.databinding.ActivityUpdateProfileBinding;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;
import com.lanvaria.pgo54955240.splash.model.VerifiedUserModel;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UpdateProfileActivity extends PGOActivity {

    private final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    private ActivityUpdateProfileBinding updateProfileBinding;
    private ProfileViewModel profileViewModel;
    /**
     * Set to true just before updateGuestProfile is called, and cleared after a code-1 response. A
     * value replayed to a new observer therefore only shows its toast and does not rewrite the
     * session.
     */
    private boolean isProfileUpdated;
    /**
     * Written by createImageFile before the camera opens and read back in the TakePicture
     * callback. It is saved in onSaveInstanceState so the path survives if the activity is
     * recreated while the camera app is in front.
     */
    private File cameraImageFile;
    private ActivityResultLauncher profileStoragePermissionLauncher;
    private ActivityResultLauncher profileCameraPermissionLauncher;
    private ActivityResultLauncher profileGalleryActivityLauncher;
    private ActivityResultLauncher profileCameraActivityLauncher;

    @SuppressLint({"InlinedApi"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireNonNull throws if the theme gives this activity no action bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        profileViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        updateProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_update_profile);
        updateProfileBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        updateProfileBinding.layoutProfile.setVisibility(View.GONE);

        // Profile Updating
        profileViewModel.getVerifiedUserLiveData().observe(this, verifiedUserModel -> {
            // The toast appears for every response, including ones whose code is not 1.
            Toast.makeText(this, verifiedUserModel.getMessage(), Toast.LENGTH_LONG).show();
            if (verifiedUserModel.getResponseCode() == 1 && isProfileUpdated) {
                updateProfileBinding.layoutLoading.getRoot().setVisibility(View.GONE);
                updateProfileBinding.layoutProfile.setVisibility(View.VISIBLE);
                SessionManager sessionManager = new SessionManager(this);
                // The returned guest details must be stored first, because
                // updateProfileDetailsInView reads the profile back through
                // getGuestDetailsInstance rather than using verifiedUserModel.
                sessionManager.storeGuestDetails(new Gson().toJson(verifiedUserModel.getGuestDetails()));
                updateProfileDetailsInView();
                isProfileUpdated = false;
            }
        });

        // Profile Pic Updating
        profileViewModel.getUpdateProfilePicLiveData().observe(this, updateProfilePicModel -> {
            // The loader is hidden whatever the response code, so a failed upload still returns to
            // the form.
            updateProfileBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            Toast.makeText(this, updateProfilePicModel.getMessage(), Toast.LENGTH_LONG).show();
            if (updateProfilePicModel.getResponseCode() == 1) {
                // Reads the stored JSON, points the large, medium and small picture entries at the
                // single returned URL, and then writes the whole object back.
                GuestDetails guestDetails = new Gson().fromJson(new SessionManager(this).getGuestDetails(), GuestDetails.class);
                guestDetails.getProfilePictures().setLarge(updateProfilePicModel.getProfilePicture());
                guestDetails.getProfilePictures().setMedium(updateProfilePicModel.getProfilePicture());
                guestDetails.getProfilePictures().setSmall(updateProfilePicModel.getProfilePicture());
                SessionManager sessionManager = new SessionManager(this);
                sessionManager.storeGuestDetails(new Gson().toJson(guestDetails));
                updateProfileDetailsInView();
            }
        });

        // Updating Guest Profile Details
        updateProfileBinding.btnUpdate.setOnClickListener(v -> {
            new PGOUtils().closeKeyboard(this, updateProfileBinding.btnUpdate);
            // Checks run in order and the first failure wins, so only one field shows an error at
            // a time.
            if (TextUtils.isEmpty(updateProfileBinding.etName.getText())) {
                updateProfileBinding.etName.setError(firebaseRemoteConfig.getString("invalid_field"));
                updateProfileBinding.etName.requestFocus();
            } else if (new PGOUtils().validateUserName(updateProfileBinding.etName.getText().toString())) {
                updateProfileBinding.etName.setError(firebaseRemoteConfig.getString("invalid_user_name"));
                updateProfileBinding.etName.requestFocus();
            } else if (!TextUtils.isEmpty(updateProfileBinding.etEmail.getText()) && !Patterns.EMAIL_ADDRESS.matcher(updateProfileBinding.etEmail.getText()).matches()) {
                updateProfileBinding.etEmail.setError(firebaseRemoteConfig.getString("invalid_email"));
                updateProfileBinding.etEmail.requestFocus();
            } else {
                // Starts from the instance returned by getGuestDetailsInstance and overwrites only
                // name, email, date of birth and gender.
                GuestDetails guestDetails = new GuestDetails().getGuestDetailsInstance(this);
                guestDetails.setName(Objects.requireNonNull(updateProfileBinding.etName.getText()).toString().trim());
                guestDetails.setEmail(Objects.requireNonNull(updateProfileBinding.etEmail.getText()).toString().trim());
                // Not trimmed; the text comes from the date picker in day-month-year form without
                // padding, such as "5-3-2001".
                guestDetails.setDob(Objects.requireNonNull(updateProfileBinding.etDob.getText()).toString());
                // Any selector value other than 0 or 1 leaves the gender as it was on that
                // instance.
                if (updateProfileBinding.multiBtnGender.getValue() == 0) {
                    guestDetails.setGender("M");
                } else if (updateProfileBinding.multiBtnGender.getValue() == 1) {
                    guestDetails.setGender("F");
                }
                isProfileUpdated = true;
                profileViewModel.updateGuestProfile(guestDetails);
            }
        });

        // Returning true consumes every touch, so the field never takes keyboard input. The picker
        // opens only on ACTION_UP, so one tap opens one dialog.
        updateProfileBinding.etDob.setOnTouchListener((v, e) -> {
            new PGOUtils().closeKeyboard(this, v);
            if (e.getAction() == MotionEvent.ACTION_UP) {
                calenderRequest();
            }
            return true;
        });

        updateProfileBinding.cvEditPic.setOnClickListener(v -> selectImage());
        updateProfileBinding.setProfile(new GuestDetails().getGuestDetailsInstance(this));
        updateProfileBinding.layoutLoading.getRoot().setVisibility(View.GONE);
        updateProfileBinding.layoutProfile.setVisibility(View.VISIBLE);

        try {
            // A mobile number shorter than 3 characters leads to restartApp. Any exception here also
            // leads to restartApp, for example a null mobile making length() fail.
            if (new GuestDetails().getGuestDetailsInstance(this).getMobile().length() < 3) {
                restartApp();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            restartApp();
        }

        // Only "F" (in any case) selects 1; null or any other value selects 0.
        if (new GuestDetails().getGuestDetailsInstance(this).getGender() != null && new GuestDetails().getGuestDetailsInstance(this).getGender().equalsIgnoreCase("F")) {
            updateProfileBinding.multiBtnGender.setValue(1);
        } else {
            updateProfileBinding.multiBtnGender.setValue(0);
        }

        // The launchers are registered in onCreate because the ActivityResult API throws
        // IllegalStateException when registration happens after the activity has started.
        profileStoragePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if(isGranted) {
                imageFromGallery();
            } else {
                Toast.makeText(this, firebaseRemoteConfig.getString("allow_storage"), Toast.LENGTH_SHORT).show();
            }
        });

        profileCameraPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if(isGranted) {
                imageFromCamera();
            } else {
                Toast.makeText(this, firebaseRemoteConfig.getString("allow_camera"), Toast.LENGTH_SHORT).show();
            }
        });

        // GetContent gives a null uri when the user backs out of the picker, and then nothing
        // happens.
        profileGalleryActivityLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if(uri != null) {
                updateProfileBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                // Turns the content URI into a file path so the view model can upload by path.
                String filePath = new FileNameRetriever().getFilePath(this, uri);
                updateProfileImage(filePath);
            }
        });

        profileCameraActivityLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
            // True means the camera app wrote the photo to the FileProvider URI backed by
            // cameraImageFile.
            if (result) {
                updateProfileBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                updateProfileImage(cameraImageFile.getAbsolutePath());
            }
        });
    }

    /**
     * Rebinds the view from the stored profile. The selector is reset to 0 first, so a null gender
     * stays at 0, "M" gives 0, and any other non-null value gives 1.
     */
    private void updateProfileDetailsInView() {
        GuestDetails guestDetails = new GuestDetails().getGuestDetailsInstance(this);
        updateProfileBinding.setProfile(guestDetails);
        updateProfileBinding.multiBtnGender.setValue(0);
        if (guestDetails.getGender() != null && guestDetails.getGender().equalsIgnoreCase("M")) {
            updateProfileBinding.multiBtnGender.setValue(0);
        } else if (guestDetails.getGender() != null) {
            updateProfileBinding.multiBtnGender.setValue(1);
        }
    }

    void calenderRequest() {
        Calendar newCalendar = Calendar.getInstance();
        // The month from the picker is zero-based, hence the +1. Picking the 5th of January 2001
        // yields monthOfYear 0 and the text "5-1-2001".
        DatePickerDialog mDate = new DatePickerDialog(this, (datePicker, year, monthOfYear, dayOfMonth) ->
                updateProfileBinding.etDob.setText(String.format(Locale.ENGLISH,
                        "%d-%d-%d", dayOfMonth, monthOfYear + 1, year)),
                newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
        // Reusing newCalendar is fine here, because the dialog has already read its starting date
        // from it. The earliest selectable date is 80 years before now.
        newCalendar.add(Calendar.YEAR, -80);
        mDate.getDatePicker().setMinDate(newCalendar.getTimeInMillis());
        Calendar minAge13Years = Calendar.getInstance();
        minAge13Years.add(Calendar.YEAR, -13);
        // The latest selectable date is 13 years before now, so the picker only offers ages from
        // 13 to 80.
        mDate.getDatePicker().setMaxDate(minAge13Years.getTimeInMillis());
        // With cancelable off, the dialog closes only through its own buttons.
        mDate.setCancelable(false);
        mDate.setTitle("");
        mDate.show();
    }

    public void selectImage() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The click handler matches these label strings with equals, so changing a label also
        // means changing its check.
        CharSequence[] items = {"Click a Picture", "Choose from Gallery", "Cancel"};

        View customTitle = View.inflate(this, R.layout.dialog_select_image_title, null);
        builder.setCustomTitle(customTitle);
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals("Click a Picture")) {
                // The camera permission is checked first. Below API 30, WRITE_EXTERNAL_STORAGE is
                // then requested through the same camera launcher, whose grant callback opens the
                // camera directly.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    dialog.dismiss();
                    profileCameraPermissionLauncher.launch(Manifest.permission.CAMERA);
                } else if (Build.VERSION.SDK_INT < 30 && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    dialog.dismiss();
                    profileCameraPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else {
                    imageFromCamera();
                }
            } else if (items[item].equals("Choose from Gallery")) {
                // Android 13 and later use READ_MEDIA_IMAGES for gallery access; older versions
                // use READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        profileStoragePermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES);
                        dialog.dismiss();
                    } else {
                        imageFromGallery();
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        profileStoragePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                        dialog.dismiss();
                    } else {
                        imageFromGallery();
                    }
                }
            } else if (items[item].equals("Cancel")) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    private void imageFromGallery() {
        profileGalleryActivityLauncher.launch("image/*");
    }

    private void imageFromCamera() {
        try {
            // The authority must match a FileProvider configured for the app, otherwise
            // getUriForFile throws IllegalArgumentException.
            Uri outputFileUri = FileProvider.getUriForFile(this, "com.lanvaria.pgo54955240.fileprovider", createImageFile());
            profileCameraActivityLauncher.launch(outputFileUri);
        } catch (IOException e) {
            // An IOException from creating the file is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    private File createImageFile() throws IOException {
        String imageFilePrefix = "Profile_Pic_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        // createTempFile adds a unique number between the timestamp prefix and ".jpg", so two
        // shots within the same second get different files.
        cameraImageFile = File.createTempFile(imageFilePrefix, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        return cameraImageFile;
    }

    /**
     * Any String posted on the default EventBus while this activity is registered is treated as a
     * picture path and uploaded.
     */
    @Subscribe
    public void onFinishedProcessing(String filePath) {
        updateProfileImage(filePath);
    }

    // Shows the loader and hands the picture path to the view model for the update.
    private void updateProfileImage(String filePath) {
        updateProfileBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        profileViewModel.updateProfilePic(filePath);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // File is Serializable, so it can go into the Bundle directly.
        outState.putSerializable("camera_image_file", cameraImageFile);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cameraImageFile = (File) savedInstanceState.getSerializable("camera_image_file");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The isRegistered check is needed because EventBus throws when an already-registered
        // subscriber registers again. Registration then lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow closes the screen, and the item is still passed on to super.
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
