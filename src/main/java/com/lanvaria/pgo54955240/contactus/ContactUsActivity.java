/*
 * Shows the contact layout through data binding, puts a back arrow and a title in the action bar,
 * and requests a banner ad. Both the back arrow and onNetworkResponseError close the activity.
 */
package com.lanvaria.pgo54955240.contactus;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityContactUsBinding;

import java.util.Objects;

/**
 * Contact screen opened from Amigo: the contact card image with a banner ad below it.
 */
public class ContactUsActivity extends PGOActivity {

    private ActivityContactUsBinding contactUsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contactUsBinding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us);
        // Throws if the theme provides no action bar, and the next line relies on the same bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.contact_us));
        contactUsBinding.adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Home still goes on to the superclass after finish().
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        finish();
    }
}
