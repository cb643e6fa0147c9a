/*
 * Shows one offer received in the "offer" intent extra next to the current guest's details,
 * binding both to the activity_offers_details layout. Its public View-taking methods act as click
 * handlers: sharing a referral message, opening the offer's terms page in WebViewActivity, and
 * copying the referral code. Each handler fetches the guest details again with new
 * GuestDetails().getGuestDetailsInstance(this) instead of keeping them from onCreate.
 */
package com.lanvaria.pgo54955240.offers;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.databinding.ActivityOffersDetailsBinding;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;
import com.lanvaria.pgo54955240.splash.model.MastersList;

import java.util.Objects;

public class OffersDetailsActivity extends PGOActivity {
    ActivityOffersDetailsBinding offersDetailsBinding;
    GuestOffersModel guestOffersModel;
    FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        offersDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_offers_details);
        // requireNonNull turns a missing action bar into an immediate NullPointerException here
        // instead of a later one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Pairs with the putExtra("offer", ...) call in OffersActivity; the field is later read by
        // openTermsNCond.
        guestOffersModel = getIntent().getParcelableExtra("offer");

        offersDetailsBinding.setGuestOffers(guestOffersModel);

        // The instance is only used to call getGuestDetailsInstance, which provides the object the
        // layout binds.
        GuestDetails guestDetails = new GuestDetails();

        offersDetailsBinding.setGuestDetails(guestDetails.getGuestDetailsInstance(this));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces every "REFERRAL_CODE" in the share text from MastersList with the guest's code and
     * then appends "&referrer=" plus the code. For example, the text "Use REFERRAL_CODE" with code
     * AB12 becomes "Use AB12&referrer=AB12". The message is sent as plain text through a chooser
     * titled by the "send_to" config string.
     */
    public void referFriend(View view) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        GuestDetails guestDetails = new GuestDetails();

        sendIntent.putExtra(Intent.EXTRA_TEXT,
                MastersList.getMastersList(this)
                        .getGuestAndroidAppShareText()
                        .replace("REFERRAL_CODE",
                                guestDetails.getGuestDetailsInstance(this)
                                        .getReferralCode())
                        .concat("&referrer=" + guestDetails.getGuestDetailsInstance(this)
                                .getReferralCode()));
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, firebaseRemoteConfig.getString("send_to")));
    }

    public void openTermsNCond(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);

        intent.putExtra("url", guestOffersModel.getTncUrl());
        // The title uses the same numeric string resource id as the terms link in
        // OtpVerifyActivity.
        intent.putExtra("title", getString(2131952200));
        startActivity(intent);
    }

    public void copyReferralCodeToClipboard(View view) {
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        // "referral_code" is only the clip's label; the clip's content is the guest's referral
        // code.
        ClipData clip = ClipData.newPlainText("referral_code", new GuestDetails().getGuestDetailsInstance(this).getReferralCode());
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, FirebaseRemoteConfig.getInstance().getString("copied_clipboard"), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
