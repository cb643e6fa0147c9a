/*
 * Shows a user guide screen whose entries each open WebViewActivity with a page address read from
 * Firebase Remote Config and a screen title. Every open method takes a View parameter, matching
 * the signature of a click handler. Each method reads its config key at the moment it runs, so a
 * click uses whichever value is active then.
 */
package com.lanvaria.pgo54955240.userguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.databinding.ActivityUserGuideBinding;

public class UserGuideActivity extends PGOActivity {

    ActivityUserGuideBinding userGuideBinding;
    /**
     * Instance obtained when the activity object is constructed; getString is called on each click
     * rather than once, so the values are not cached here.
     */
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userGuideBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_guide);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Nothing is loaded on this screen, so the loading overlay is hidden straight away.
        userGuideBinding.layoutLoading.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes this screen without setting any result.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void openFaq(View view) {
        Intent faqIntent = new Intent(UserGuideActivity.this, WebViewActivity.class);
        // WebViewActivity receives a "url" and a "title" extra; across the five handlers, only the
        // config key and the title differ.
        faqIntent.putExtra("url", remoteConfig.getString("faq_url"));
        faqIntent.putExtra("title", "FAQ");
        startActivity(faqIntent);
    }

    public void openTnc(View view) {
        Intent tncIntent = new Intent(UserGuideActivity.this, WebViewActivity.class);
        tncIntent.putExtra("url", remoteConfig.getString("tnc_url"));
        // This title comes from a string resource, while the other handlers pass fixed English
        // text.
        tncIntent.putExtra("title", getString(R.string.terms_and_condition));
        startActivity(tncIntent);
    }

    public void openPrivacyPolicy(View view) {
        Intent privacyPolicyIntent = new Intent(UserGuideActivity.this, WebViewActivity.class);
        privacyPolicyIntent.putExtra("url", remoteConfig.getString("privacy_url"));
        privacyPolicyIntent.putExtra("title", "Privacy Policy");
        startActivity(privacyPolicyIntent);
    }

    public void openContactUs(View view) {
        Intent contactUsIntent = new Intent(UserGuideActivity.this, WebViewActivity.class);
        contactUsIntent.putExtra("url", remoteConfig.getString("contact_us_url"));
        contactUsIntent.putExtra("title", "Contact Us");
        startActivity(contactUsIntent);
    }


    public void openPartnerWithPgo(View view) {
        Intent partnerWithPgoIntent = new Intent(UserGuideActivity.this, WebViewActivity.class);
        partnerWithPgoIntent.putExtra("url", remoteConfig.getString("partner_with_pgo_url"));
        partnerWithPgoIntent.putExtra("title", "Partner With PGO");
        startActivity(partnerWithPgoIntent);
    }

    @Override
    public void onNetworkResponseError() {
        // Same handling as ViewTicketsActivity: a network error callback simply finishes the
        // screen.
        finish();
    }
}
