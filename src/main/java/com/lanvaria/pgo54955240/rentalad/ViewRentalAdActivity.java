/*
 * Loads one rental ad by the id in the launching intent and redraws the screen each time the view
 * model's single-ad LiveData emits: bound fields, an image carousel, an "available for" row, and
 * the payment, delist and add-photos controls. Click handlers read the singleRentalAd field, which
 * is set only inside that observer, so the button row stays hidden until the first emission.
 * Paying returns through a launcher that reloads the ad and sets returnResult, which back and up
 * pass to the caller. Adding photos first asks for the storage or media permission, then opens a
 * multi-image picker, then opens the upload screen with the chosen file paths.
 */
package com.lanvaria.pgo54955240.rentalad;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.FileNameRetriever;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityViewRentalAdBinding;
import com.lanvaria.pgo54955240.rentalad.model.DelistStatusModel;
import com.lanvaria.pgo54955240.rentalad.model.RentalAdImages;
import com.lanvaria.pgo54955240.rentalad.model.SingleRentalAd;
import com.lanvaria.pgo54955240.rentalad.upload.UploadRentalAdPicsActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class ViewRentalAdActivity extends PGOActivity {

    ActivityViewRentalAdBinding viewRentalAdBinding;
    RentalAdViewModel rentalAdViewModel;
    /**
     * Null until the first LiveData emission; deListAd, renewPayment and showPaymentDetails all
     * dereference it.
     */
    SingleRentalAd singleRentalAd;
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    /**
     * Starts at 0 (RESULT_CANCELED) and becomes RESULT_OK only after a payment callback, so the
     * caller learns whether the ad changed.
     */
    int returnResult;
    /**
     * Assigned in onCreateOptionsMenu, which can run after the observer has already fired, hence
     * the null check before using it.
     */
    MenuItem addPhotos;
    private  ActivityResultLauncher viewRentalAdActivityLauncher;
    private  ActivityResultLauncher rentalAdGalleryActivityLauncher;
    private  ActivityResultLauncher rentalAdStoragePermissionLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewRentalAdBinding = DataBindingUtil.setContentView(this,R.layout.activity_view_rental_ad);
        rentalAdViewModel = new ViewModelProvider(this).get(RentalAdViewModel.class);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        // Hidden so no button can reach a handler before singleRentalAd is set.
        viewRentalAdBinding.layoutRentalButtons.setVisibility(View.GONE);
        // The fetched ad arrives through the LiveData observed below, not as a return value.
        rentalAdViewModel.viewMyRentalAd(getIntent().getStringExtra("rental_ad_id"));
        // Runs on every emission, including the reload after a payment, so all views are rewritten
        // from the latest ad each time.
        rentalAdViewModel.getSingleRentalLiveData().observe(this, singleRentalAd -> {

            viewRentalAdBinding.setSingleRentalAd(singleRentalAd);
            setRentalAdImages(singleRentalAd.getRentalAdImages());

            // Build a "/"-separated list of who the ad is available for
            String availableFor = "";

            // Each label carries a space on both sides, so any added entry makes the length exceed
            // 2. For example, boys and girls give " Boys " then "/" then " Girls ", which is "
            // Boys / Girls ".
            if(singleRentalAd.isForBoys())
                availableFor = "".concat(" Boys ");

            if(singleRentalAd.isForGirls()) {
                if (availableFor.length() > 2)
                    availableFor = availableFor.concat("/");

                availableFor = availableFor.concat(" Girls ");
            }

            if(singleRentalAd.isForFamily()) {
                if (availableFor.length() > 2)
                    availableFor = availableFor.concat("/");

                availableFor = availableFor.concat(" Family ");
            }

           if(singleRentalAd.isOnlyVegetarians()){
                    if (availableFor.length() > 2)
                        availableFor = availableFor.concat("/");

                    availableFor = availableFor.concat(" Only Vegetarians ");
               }

            // With no flags set the string stays empty (length 0), and the whole row is hidden.
            if (availableFor.length() < 3)
                viewRentalAdBinding.trAvailableFor.setVisibility(View.GONE);
            else
                viewRentalAdBinding.tvAvailableFor.setText(availableFor);

            viewRentalAdBinding.layoutRentalButtons.setVisibility(View.VISIBLE);
            viewRentalAdBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            this.singleRentalAd = singleRentalAd;

            // Only the codes pending, renew and success change the label; any other code leaves
            // the button text as it was.
            if(singleRentalAd.getPaymentStatusCode().equalsIgnoreCase("pending"))
                viewRentalAdBinding.btnPayment.setText(getString(R.string.rental_ad_btn_pay));
            else if(singleRentalAd.getPaymentStatusCode().equalsIgnoreCase("renew"))
                viewRentalAdBinding.btnPayment.setText(getString(R.string.rental_ad_btn_pay_renew));
            else if(singleRentalAd.getPaymentStatusCode().equalsIgnoreCase("success"))
                viewRentalAdBinding.btnPayment.setText(String.format("Expires on %s", singleRentalAd.getExpriesAt()));

            // Counts approved images to compare against the remote-config limit. With a limit of 5
            // and 3 approved images on a paid ad, the menu item is shown.
            int approvedCount = 0;
            for (int i = 0; i < singleRentalAd.getRentalAdImages().size(); i++)
                if (((RentalAdImages) singleRentalAd.getRentalAdImages().get(i)).isApproved()) {
                    approvedCount = approvedCount + 1;
                }

            // Photos can only be added to paid ads below the approved image limit
            if(addPhotos != null)
                addPhotos.setVisible(
                        singleRentalAd.getPaymentStatusCode().equalsIgnoreCase("success") &&
                                approvedCount < remoteConfig.getLong("rental_ad_images_limit"));
            // A delistable ad shows the delist button. Otherwise the payment button is hidden and
            // the delist button shows the expiry message, but deListAd does nothing for such an
            // ad.
            if(singleRentalAd.isCanDeList()){
            viewRentalAdBinding.btnDelist.setVisibility(View.VISIBLE);
            viewRentalAdBinding.btnDelist.setBackgroundColor(getResources().getColor(R.color.ionic_danger));
            }else {
                viewRentalAdBinding.btnPayment.setVisibility(View.GONE);
                viewRentalAdBinding.btnDelist.setText(getString(R.string.message_exporation));
                viewRentalAdBinding.btnDelist.setBackgroundColor(getResources().getColor(R.color.ionic_danger));}
        });

        // Each delist response from the view model opens the status dialog in deListStatus.
        rentalAdViewModel.getDelistStatusLiveData().observe(this, this::deListStatus);

        viewRentalAdActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    Intent data = result.getData();
                    if (result.getResultCode() == RESULT_OK && data != null) {
                        // Only a result tagged as the payment callback triggers the reload, which
                        // shows the loading overlay, hides the buttons and records RESULT_OK for
                        // the caller.
                        if ("RENTAL_AD_PAYMENT_CALLBACK".equalsIgnoreCase(result.getData().getStringExtra("request_type"))) {
                            viewRentalAdBinding.layoutRentalButtons.setVisibility(View.GONE);
                            viewRentalAdBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                            rentalAdViewModel.viewMyRentalAd(getIntent().getStringExtra("rental_ad_id"));
                            returnResult = RESULT_OK;
                        }
                    }
                });

        viewRentalAdBinding.btnDelist.setOnClickListener(view -> deListAd());
        viewRentalAdBinding.btnPayment.setOnClickListener(view -> renewPayment());
        viewRentalAdBinding.tvShowPaymentInfo.setOnClickListener(view -> showPaymentDetails());

        // On grant, opens the image picker directly, so the user does not have to tap Add Photos
        // again.
        rentalAdStoragePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            if (isGranted)
                rentalAdGalleryActivityLauncher.launch("image/*");
            else {
                Toast.makeText(ViewRentalAdActivity.this, remoteConfig.getString("allow_storage"), Toast.LENGTH_SHORT).show();
            }
        });

        // A null or empty selection does nothing. Otherwise each content URI is turned into a file
        // path and the list is passed, with the ad id and prepend_text from the launching intent,
        // to the upload screen. The overlay is hidden as soon as startActivity returns, without
        // waiting for the upload.
        rentalAdGalleryActivityLauncher = registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), uris -> {
            if (uris != null && uris.size() > 0) {
                viewRentalAdBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                ArrayList filePath = new ArrayList();
                for (int i = 0; i < uris.size(); i++)
                    filePath.add(new FileNameRetriever().getFilePath(this, uris.get(i)));

                Intent intent = new Intent(this, UploadRentalAdPicsActivity.class);
                intent.putExtra("images", filePath);
                intent.putExtra("rental_ad_id", getIntent().getStringExtra("rental_ad_id"));
                intent.putExtra("prepend_text", getIntent().getStringExtra("prepend_text"));
                startActivity(intent);
                viewRentalAdBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            }
        });
    }

    /**
     * An empty list hides the carousel. Otherwise it shows the images without autoplay or an
     * indicator, and tvImagesCount shows an "n/total" counter instead.
     */
    private void setRentalAdImages(ArrayList rentalAdImages) {
        if (rentalAdImages.size() > 0) {
            viewRentalAdBinding.autoLoopImage.setVisibility(View.VISIBLE);
            RentalAdImagesAdapter autoLoopImagesAdapter = new RentalAdImagesAdapter(rentalAdImages);
            viewRentalAdBinding.autoLoopImage.setAdapter(autoLoopImagesAdapter);
            viewRentalAdBinding.autoLoopImage.setIndicatorAnimed(false);
            viewRentalAdBinding.autoLoopImage.setAutoPlay(false);
            viewRentalAdBinding.autoLoopImage.indicatorVisibility(View.GONE);
            viewRentalAdBinding.autoLoopImage.setOnPageChangedListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // position is zero-based, so the third of five images shows "3/5".
                    viewRentalAdBinding.tvImagesCount.setText(String.format(Locale.ENGLISH, (position + 1) + "/%d", rentalAdImages.size()));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Sets the counter for the first page up front, since the listener only reports later
            // page changes.
            viewRentalAdBinding.tvImagesCount.setText(String.format(Locale.ENGLISH, "1/%d", rentalAdImages.size()));
        } else {
            viewRentalAdBinding.autoLoopImage.setVisibility(View.GONE);
        }
    }
    /**
     * Hides the loading overlay started in deListAd and shows the server message in a dialog that
     * cannot be dismissed by tapping outside. Continue returns RESULT_OK with request_type
     * VIEW_RENTAL_AD and closes the screen.
     */
    private void deListStatus(DelistStatusModel delistStatusModel){
        viewRentalAdBinding.layoutLoading.getRoot().setVisibility(View.GONE);

        AlertDialog.Builder responseDialog = new AlertDialog.Builder(this);
        responseDialog.setCancelable(false);
        responseDialog.setTitle(remoteConfig.getString("rental_ad_delist_status"));
        responseDialog.setMessage(delistStatusModel.getMessage());
        responseDialog.setPositiveButton("Continue", (dialog1, which) -> {
            Intent intent = new Intent();
            intent.putExtra("request_type", "VIEW_RENTAL_AD");
            setResult(RESULT_OK, intent);
            finish();
        });

        responseDialog.create().show();
    }
    /**
     * Shows a dialog asking for a delist reason, only for ads that allow delisting. The request
     * goes to the view model, and the reply comes back through deListStatus.
     */
    public void deListAd() {
        if(singleRentalAd.isCanDeList()){
        AlertDialog.Builder deListDialog = new AlertDialog.Builder(this);
        deListDialog.setCancelable(false);
        deListDialog.setTitle(remoteConfig.getString("rental_ad_delist_title"));
        View promptsView = LayoutInflater.from(this).inflate(R.layout.dialog_delist_ad, null);
        TextView deListMsgTextView = promptsView.findViewById(R.id.tv_delist_msg);
        deListMsgTextView.setText(remoteConfig.getString("rental_ad_delist_msg"));
        TextInputLayout reasonInputLayout = promptsView.findViewById(R.id.txt_inp_layout_rental_delist_reason);
        reasonInputLayout.setHint(getString(R.string.rental_ad_delist_cancel_reason));
        TextInputEditText inputEditText = promptsView.findViewById(R.id.edt_text_reason);

        deListDialog.setView(promptsView);
        // A null listener here is replaced once the dialog is shown, because a builder listener
        // would always close the dialog.
        deListDialog.setPositiveButton("Continue", null);
        deListDialog.setNegativeButton("Cancel", null);

        AlertDialog alertDialog = deListDialog.create();
        alertDialog.show();
        // Replace the default listener so the dialog stays open until a reason is entered
        Button aButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // The positive button can only be fetched after show(), which is why this listener is
        // attached here rather than through the builder.
        aButton.setOnClickListener(v -> {
            // Only a zero-length reason is rejected; any other text, including spaces, is sent as
            // is.
            if (!TextUtils.isEmpty(inputEditText.getText().toString())) {
                alertDialog.dismiss();
                viewRentalAdBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                rentalAdViewModel.delistRentalAd(String.valueOf(singleRentalAd.getId()), inputEditText.getText().toString());
            } else {
                inputEditText.setError(remoteConfig.getString("invalid_field"));
            }
        });}
    }

    /**
     * Does nothing for an ad whose status is success. Otherwise it opens the payment screen with
     * the ad's plans and id, and the result is handled by viewRentalAdActivityLauncher.
     */
    public void renewPayment() {
        if(!singleRentalAd.getPaymentStatusCode().equalsIgnoreCase("success")){
            Intent rentPlan  = new Intent(this, RentalAdPaymentActivity.class);
            rentPlan.putExtra("rental_ad_plans",singleRentalAd.getRentalAdPlans());
            rentPlan.putExtra("rental_ad_id",singleRentalAd.getId());
            viewRentalAdActivityLauncher.launch(rentPlan);
        }
    }

    /**
     * Passes the ad's payment list to the payment history screen; no result is expected back.
     */
    public void showPaymentDetails() {
        Intent intent = new Intent(this,RentalAdShowPaymentsActivity.class);
        intent.putExtra("rental_ad_payments",singleRentalAd.getPayments());
        startActivity(intent);
    }

    /**
     * Passes returnResult so the caller can tell whether a payment happened while this screen was
     * open.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("request_type", "VIEW_RENTAL_AD");
        setResult(returnResult, intent);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_view_rental_ad,menu);
        // Hidden at creation. If the ad has already loaded, it stays hidden until the next
        // emission reaches the observer.
        addPhotos = menu.findItem(R.id.add_photos).setTitle("Add Photos");
        addPhotos.setVisible(false);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow returns the same result as back and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent();
            intent.putExtra("request_type", "VIEW_RENTAL_AD");
            setResult(returnResult, intent);
            finish();
        } else if (item.getItemId() == R.id.add_photos) {
            // On Android 13 and later image access uses READ_MEDIA_IMAGES, and on earlier versions
            // READ_EXTERNAL_STORAGE. Without the permission the request goes through the
            // permission launcher, which opens the picker on grant.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED)
                    rentalAdStoragePermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES);
                else
                    rentalAdGalleryActivityLauncher.launch("image/*");
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    rentalAdStoragePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
                else
                    rentalAdGalleryActivityLauncher.launch("image/*");
            }
        }
        // Both branches still fall through to the superclass, whose return value is passed on.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Any network error reported for this screen simply closes it.
     */
    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
