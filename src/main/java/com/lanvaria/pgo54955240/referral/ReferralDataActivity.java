/*
 * Shows the guest's referral earnings and the people they referred, and lets them share a referral
 * message. onCreate hides the result views, shows a loading overlay, asks ReferralViewModel to
 * fetch the data and observes its LiveData. onReferralDataReceived then either fills the bound
 * layout and the list or closes the screen. The empty-list text and the share chooser title come
 * from Firebase Remote Config.
 */
package com.lanvaria.pgo54955240.referral;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.databinding.ActivityReferralDataBinding;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;
import com.lanvaria.pgo54955240.splash.model.MastersList;

import java.util.Objects;

public class ReferralDataActivity extends PGOActivity {

    ReferralViewModel referralViewModel;
    ActivityReferralDataBinding referralDataBinding;
    FirebaseRemoteConfig remoteConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        referralDataBinding = DataBindingUtil.setContentView(this,R.layout.activity_referral_data);
        // Result views stay hidden until a response with code 1 arrives, so only the loading
        // overlay shows in the meantime.
        referralDataBinding.rlEarnings.setVisibility(View.GONE);
        referralDataBinding.tvYourEarnings.setVisibility(View.GONE);
        referralDataBinding.tvNoContent.setVisibility(View.GONE);
        referralDataBinding.btnOffers.setVisibility(View.GONE);

        referralDataBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

        remoteConfig = FirebaseRemoteConfig.getInstance();

        referralViewModel = new ViewModelProvider(this).get(ReferralViewModel.class);
        // The fetch starts before the observer is attached; the value is posted asynchronously and
        // LiveData hands its latest value to an observer when it becomes active, so nothing is
        // lost by this order.
        referralViewModel.getReferralDetails();

        referralViewModel.getReferralDetailsLiveData().observe(this,this::onReferralDataReceived);
   }

   private void onReferralDataReceived(Object o) {
        // The LiveData is untyped, so the value is cast; the ViewModel only posts ReferralData
        // objects to it.
        ReferralData referralData = (ReferralData) o;
        // Only a response code of 1 fills the screen; any other code closes it.
        if (referralData.getResponseCode() == 1) {
            referralDataBinding.setReferralData(referralData);
            referralDataBinding.tvYourEarnings.setVisibility(View.VISIBLE);
            referralDataBinding.rlEarnings.setVisibility(View.VISIBLE);
            referralDataBinding.btnOffers.setVisibility(View.VISIBLE);
            referralDataBinding.layoutLoading.getRoot().setVisibility(View.GONE);

            // The adapter is only attached when there is at least one referral; otherwise the list
            // stays empty and a message is shown instead.
            if (referralData.getReferredList().size() > 0) {
                referralDataBinding.rvReferrals.setLayoutManager(new LinearLayoutManager(this));
                ReferralsAdapter referralsAdapter = new ReferralsAdapter(referralData.getReferredList());
                referralDataBinding.rvReferrals.setAdapter(referralsAdapter);
            } else {
                // The remote-config text marks line breaks with "==", so "No referrals==Invite
                // friends" is shown as two lines.
                String noReferralData = remoteConfig.getString("no_referral_data").replace("==","\n");
                referralDataBinding.tvNoContent.setText(noReferralData);
                referralDataBinding.tvNoContent.setVisibility(View.VISIBLE);
            }
        }
        else
            finish();
   }


   /**
    * Builds a plain-text share message and opens the system chooser; its public (View) signature
    * lets a layout bind it as a click handler.
    */
   public void referFriend(View view) {
       Intent sendIntent = new Intent();
       sendIntent.setAction(Intent.ACTION_SEND);
       String text = MastersList.getMastersList(this).getGuestAndroidAppShareText();
       // The REFERRAL_CODE placeholder is replaced with the guest's code and the code is appended
       // again as a referrer parameter: with code AB12, "join REFERRAL_CODE" becomes "join
       // AB12&referrer=AB12".
       text = text.replace("REFERRAL_CODE",new GuestDetails().getGuestDetailsInstance(this).getReferralCode());
       text += "&referrer="+ new GuestDetails().getGuestDetailsInstance(this).getReferralCode();
       sendIntent.putExtra(Intent.EXTRA_TEXT,text);
       sendIntent.setType("text/plain");
       Intent shareIntent = Intent.createChooser(sendIntent, remoteConfig.getString("send_to"));
       startActivity(shareIntent);
   }


    @Override
    public void onNetworkResponseError() {
       finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The action-bar Up arrow closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
