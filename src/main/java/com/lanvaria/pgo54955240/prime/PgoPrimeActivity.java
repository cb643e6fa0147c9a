/*
 * Lets the guest view and buy a prime membership, paying through Razorpay Checkout when needed. On
 * creation it shows a loading view, asks PgoPrimeViewModel for the membership details and observes
 * three streams: details, buy reply and payment-update reply. Buying goes from a confirm dialog to
 * the buy request, then either to Checkout or, for amounts under 100, straight to the status
 * dialog. Checkout's success or error callback reports back to the server using the id kept in
 * psPopId. Accepting a successful status stores the new prime flag in the session, sets the result
 * and reloads the details.
 */
package com.lanvaria.pgo54955240.prime;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.SessionManager;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.databinding.ActivityPrimePgoBinding;
import com.lanvaria.pgo54955240.splash.model.GuestDetails;
import com.lanvaria.pgo54955240.splash.model.MastersList;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import org.json.JSONObject;

public class PgoPrimeActivity extends PGOActivity implements PaymentResultWithDataListener {

    ActivityPrimePgoBinding pgoPrimeBinding;
    PgoPrimeViewModel pgoPrimeViewModel;
    /**
     * Set from the buy reply in startPayment and read by the Checkout callbacks, which do not
     * carry this id themselves.
     */
    private String psPopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pgoPrimeViewModel = new ViewModelProvider(this).get(PgoPrimeViewModel.class);
        pgoPrimeBinding = DataBindingUtil.setContentView(this, R.layout.activity_prime_pgo);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Content stays hidden until the details observer shows it; the same toggle is repeated
        // before later server calls.
        pgoPrimeBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        pgoPrimeBinding.svPrimeHolder.setVisibility(View.GONE);
        pgoPrimeViewModel.getPrimeMembershipDetails();

        pgoPrimeViewModel.getPrimeMembershipDetailsLiveData().observe(this, result -> {
            PrimeMembershipDetailsModel primeMembershipDetailsModel = (PrimeMembershipDetailsModel) result;
            // Response code 1 means the details are usable; any other code shows the message and
            // closes the screen.
            if(primeMembershipDetailsModel.getResponseCode() == 1) {
                // Writes the server's prime flag into the cached guest details so later reads of
                // the session see it.
                GuestDetails guestDetails = new GuestDetails().getGuestDetailsInstance(this);
                guestDetails.setPrimeMember(primeMembershipDetailsModel.getMembershipPlanModel().isPrimeMember());
                new SessionManager(this).storeGuestDetails(new Gson().toJson(guestDetails));

                pgoPrimeBinding.layoutLoading.getRoot().setVisibility(View.GONE);
                pgoPrimeBinding.svPrimeHolder.setVisibility(View.VISIBLE);
                pgoPrimeBinding.setPrimeDetails(primeMembershipDetailsModel.getMembershipPlanModel());
            }
            else {
                Toast.makeText(PgoPrimeActivity.this, primeMembershipDetailsModel.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        pgoPrimeViewModel.getBuyPrimeMembershipModelLiveData().observe(this, result -> {
            BuyPrimeMembershipModel buyPrimeMembershipModel = (BuyPrimeMembershipModel) result;
            pgoPrimeBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            if(buyPrimeMembershipModel.getResponseCode() == 1) {
                // The amount arrives as a string: "150" opens Checkout, while "50" or "99.5" skips
                // payment and is shown as done with a locally built model marked prime. A null or
                // non-numeric amount throws here.
                if (Float.parseFloat(buyPrimeMembershipModel.getAmount()) >= 100)
                    startPayment(buyPrimeMembershipModel);
                else {
                    // Built locally instead of from a server reply, reusing the buy reply's code
                    // and message so the status dialog acts as it does after a real payment.
                    UpdatePrimePaymentModel paymentModel = new UpdatePrimePaymentModel();
                    paymentModel.setResponseCode(buyPrimeMembershipModel.getResponseCode());
                    paymentModel.setMessage(buyPrimeMembershipModel.getMessage());
                    paymentModel.setPrimeMemberNow(true);
                    showPrimePaymentUpdatedStatus(paymentModel);
                }
            }
            else
                Toast.makeText(PgoPrimeActivity.this, buyPrimeMembershipModel.getMessage(), Toast.LENGTH_SHORT).show();
        });

        // Fires for both Checkout outcomes, since success and error both send the same update
        // request.
        pgoPrimeViewModel.getUpdatePrimePaymentModelLiveData().observe(this, result -> {
            UpdatePrimePaymentModel updatePrimePaymentModel = (UpdatePrimePaymentModel) result;
            pgoPrimeBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            showPrimePaymentUpdatedStatus(updatePrimePaymentModel);
        });

        pgoPrimeBinding.tvTerms.setOnClickListener(v -> openTermsNCond());
        pgoPrimeBinding.btnOffers.setOnClickListener(v -> buyPrimeMembership());
        Checkout.preload(this);
    }

    @Override
    public void onNetworkResponseError() {
        finish();
    }

    /**
     * Not cancelable, so OK is the only way out. Only response code 1 updates the session and
     * reloads; any other code just closes the dialog.
     */
    private void showPrimePaymentUpdatedStatus(UpdatePrimePaymentModel updatePrimePaymentModel) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(FirebaseRemoteConfig.getInstance().getString("prime_payment_updated_status"));
        alertDialogBuilder.setMessage(updatePrimePaymentModel.getMessage());
        alertDialogBuilder.setPositiveButton("OK",
                (arg0, arg1) -> {
                    arg0.dismiss();
                    if(updatePrimePaymentModel.getResponseCode() == 1) {
                        // Reads the guest details back from the session and writes them again with
                        // the changed prime flag.
                        GuestDetails guestDetails = new Gson().fromJson(new SessionManager(this).getGuestDetails(), GuestDetails.class);
                        guestDetails.setPrimeMember(updatePrimePaymentModel.isPrimeMemberNow());
                        new SessionManager(this).storeGuestDetails(new Gson().toJson(guestDetails));
                        // The result is set but the activity stays open; the caller receives it
                        // whenever this screen finishes.
                        setResult(RESULT_OK, new Intent().putExtra("request_type", "PRIME_MEMBERSHIP_CALLBACK"));
                        pgoPrimeBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                        pgoPrimeBinding.svPrimeHolder.setVisibility(View.GONE);
                        pgoPrimeViewModel.getPrimeMembershipDetails();
                    }
                });
        androidx.appcompat.app.AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void startPayment(BuyPrimeMembershipModel buyPrimeMembershipModel) {
        // Kept before Checkout opens because the payment callbacks need it to build the update
        // URL.
        psPopId = String.valueOf(buyPrimeMembershipModel.getPspopId());

        final Checkout checkout = new Checkout();
        checkout.setKeyID(MastersList.getMastersList(this).getMobileKey());

        try {
            JSONObject options = new JSONObject();
            options.put("name", buyPrimeMembershipModel.getName());
            options.put("description", buyPrimeMembershipModel.getDescription());
            options.put("image", buyPrimeMembershipModel.getImageUrl());
            options.put("currency", "INR");
            // The amount string is passed exactly as received from the server.
            options.put("amount", buyPrimeMembershipModel.getAmount());
            options.put("order_id", buyPrimeMembershipModel.getOrderId());

            JSONObject preFill = new JSONObject();
            preFill.put("email", buyPrimeMembershipModel.getEmail());
            preFill.put("contact", buyPrimeMembershipModel.getMobile());
            options.put("prefill", preFill);

            checkout.open(this, options);

        } catch (Exception e) {
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        pgoPrimeBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        // s is the payment id from Checkout and is sent as the transaction id, with status "1".
        pgoPrimeViewModel.updatePrimeMembershipPaymentStatus(psPopId, s, "1", "", paymentData.getOrderId(), paymentData.getSignature());
    }

    @Override
    public void onPaymentError(int errorCode, String s, PaymentData paymentData) {
        pgoPrimeBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        // On error the transaction id, order id and signature are sent empty, with status "0" and
        // the error code.
        pgoPrimeViewModel.updatePrimeMembershipPaymentStatus(psPopId, "", "0", String.valueOf(errorCode), "", "");
    }

    public void openTermsNCond() {
        Intent intent = new Intent(this, WebViewActivity.class);
        // Reads the last details value; before the first details reply arrives getValue() is null
        // and this throws.
        intent.putExtra("url", ((PrimeMembershipDetailsModel) pgoPrimeViewModel.getPrimeMembershipDetailsLiveData().getValue()).getMembershipPlanModel().getTncUrl());
        intent.putExtra("title", getString(R.string.terms_N_conditions));
        startActivity(intent);
    }

    public void buyPrimeMembership() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(FirebaseRemoteConfig.getInstance().getString("payment_title"));
        // Depends on loaded details in the same way as openTermsNCond.
        alertDialogBuilder.setMessage(((PrimeMembershipDetailsModel) pgoPrimeViewModel.getPrimeMembershipDetailsLiveData().getValue()).getMembershipPlanModel().getBuyConfirmMsg());
        alertDialogBuilder.setPositiveButton("Yes",
                (arg0, arg1) -> {
                    arg0.dismiss();
                    pgoPrimeBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                    pgoPrimeViewModel.buyPrimeMembership();
                });
        alertDialogBuilder.setNegativeButton("No", (arg0, arg1) -> arg0.dismiss());
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // After finish(), the item is still passed to the superclass.
        if(item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
