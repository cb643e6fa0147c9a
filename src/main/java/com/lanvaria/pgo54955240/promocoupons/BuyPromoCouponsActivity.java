/*
 * Shows a list of promo coupons, confirms a purchase, opens Razorpay checkout for the order the
 * server returns, and then reports the checkout outcome back to the server. Three LiveData
 * observers set up in onCreate drive the screen. The list result builds the RecyclerView, the buy
 * result starts payment, and the update result shows a final dialog that closes the activity. The
 * field pcPopId is shared state: startPayment sets it and both payment callbacks read it, so a
 * callback has to follow a startPayment call. The loading overlay is shown before each request and
 * hidden again by the observer that receives the reply.
 */
package com.lanvaria.pgo54955240.promocoupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.ClickInterface;
import com.lanvaria.pgo54955240.common.PGOActivity;
import com.lanvaria.pgo54955240.common.WebViewActivity;
import com.lanvaria.pgo54955240.databinding.ActivityBuyPromoCouponsBinding;
import com.lanvaria.pgo54955240.splash.model.MastersList;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import org.json.JSONObject;

/**
 * Acts as the ClickInterface for the adapter's row buttons and as the
 * PaymentResultWithDataListener that receives checkout results.
 */
public class BuyPromoCouponsActivity extends PGOActivity implements ClickInterface, PaymentResultWithDataListener {

    private BuyPromoCouponsViewModel promoCouponsViewModel;
    private ActivityBuyPromoCouponsBinding promoCouponsBinding;
    /**
     * Payment record id from the buy response, kept as a string so it can be substituted into the
     * update URL; it stays null until startPayment runs.
     */
    private String pcPopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to this activity, so it and its LiveData outlive a
        // configuration change.
        promoCouponsViewModel = new ViewModelProvider(this).get(BuyPromoCouponsViewModel.class);
        promoCouponsBinding = DataBindingUtil.setContentView(this, R.layout.activity_buy_promo_coupons);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The overlay stays up until the list observer hides it.
        promoCouponsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
        promoCouponsViewModel.getPromoCouponsDetails();

        // Observer: to get list of promo coupons
        promoCouponsViewModel.getPromoCodesListLiveData().observe(this, (Object o) -> {
            // The LiveData is raw, so each observer casts the emitted object to its model type.
            PromoCouponsListModel promoCouponsListModel = (PromoCouponsListModel) o;

            // The overlay is hidden for every reply, whether or not it reports success.
            promoCouponsBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            // A response code of 1 counts as success; any other code only shows the server's
            // message as a toast.
            if (promoCouponsListModel.getResponseCode() == 1) {

                if(promoCouponsListModel.getPromoCouponModels().size() > 0)
                    promoCouponsBinding.tvNoPromoCoupons.setVisibility(View.GONE);
                else {
                    // With an empty list, the remote-config text is shown with each "||" turned
                    // into a line break, so "No coupons||Check later" appears on two lines.
                    promoCouponsBinding.tvNoPromoCoupons.setText(FirebaseRemoteConfig.getInstance()
                            .getString("no_promo_coupons").replace("||", "\n"));
                    promoCouponsBinding.tvNoPromoCoupons.setVisibility(View.VISIBLE);
                }

                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(BuyPromoCouponsActivity.this);
                // A new adapter is built on every emission and wraps the model's own list;
                // onViewClicked reads that same list back from the LiveData, so row positions
                // index into it directly.
                PromoCouponsAdapter promoCouponsAdapter = new PromoCouponsAdapter(promoCouponsListModel.getPromoCouponModels(), BuyPromoCouponsActivity.this);
                promoCouponsBinding.rvPromoCoupons.setAdapter(promoCouponsAdapter);
                promoCouponsBinding.rvPromoCoupons.setLayoutManager(layoutManager);

            } else
                Toast.makeText(BuyPromoCouponsActivity.this, promoCouponsListModel.getMessage(), Toast.LENGTH_LONG)
                        .show();
        });

        promoCouponsViewModel.getBuyPromoCouponLiveData().observe(this, (Object o) -> {

            BuyPromoCouponModel buyPromoCouponDetail = (BuyPromoCouponModel) o;

            promoCouponsBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            if (buyPromoCouponDetail.getResponseCode() == 1) {

                // The amount arrives as a string and is parsed as a float. For example, "250"
                // opens checkout, while "50" only shows the server message.
                if(Float.parseFloat(buyPromoCouponDetail.getAmount()) >= 100)
                    startPayment(buyPromoCouponDetail);
                else
                    Toast.makeText(this, buyPromoCouponDetail.getMessage(), Toast.LENGTH_LONG).show();

            } else
                Toast.makeText(BuyPromoCouponsActivity.this, buyPromoCouponDetail.getMessage(), Toast.LENGTH_LONG)
                        .show();
        });

        promoCouponsViewModel.getUpdatePromoCouponPaymentLiveData().observe(this, (Object o)-> {
            UpdatePromoCouponPaymentModel updatePaymentModel = (UpdatePromoCouponPaymentModel)o;
            // This reply ends the flow, so the dialog is shown whatever the response code.
            promoCouponsBinding.layoutLoading.getRoot().setVisibility(View.GONE);
            showPromoCouponPaymentUpdatedStatus(updatePaymentModel);
        });

    /**
     * Preload Razorpay checkout resources
     */
    Checkout.preload(this);
}

    /**
     * To show dialog on payment updated status
     */
    private void showPromoCouponPaymentUpdatedStatus(UpdatePromoCouponPaymentModel updatePaymentModel) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(BuyPromoCouponsActivity.this);
        // Not cancelable, so the only way out is the OK button, which decides the result sent back
        // to the caller.
        alertDialog.setCancelable(false);

        alertDialog.setTitle(FirebaseRemoteConfig.getInstance().getString("promo_coupon_payment_updated_status"));

        alertDialog.setMessage(updatePaymentModel.getMessage());

        alertDialog.setPositiveButton("OK", (dialog, which) -> {
            dialog.dismiss();

            // Only a code of 1 sets RESULT_OK with the PROMO_COUPONS_CALLBACK extra; otherwise the
            // activity finishes without setting a result, and the caller sees RESULT_CANCELED.
            if(updatePaymentModel.getResponseCode() == 1) {
                Intent result = new Intent();
                result.putExtra("request_type", "PROMO_COUPONS_CALLBACK");
                setResult(RESULT_OK, result);
            }

            finish();
        });
        alertDialog.create().show();
    }

    @Override
    public void onViewClicked(String viewType, int position) {
        // The "buy" and "terms" tags come from PromoCouponsAdapter and are compared ignoring case;
        // any other tag does nothing.
        if(viewType.equalsIgnoreCase("buy")) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(BuyPromoCouponsActivity.this);
            alertDialog.setCancelable(false);
            alertDialog.setTitle(FirebaseRemoteConfig.getInstance().getString("payment_title"));
            // The confirmation text comes from the coupon at the clicked position in the list
            // currently held by the LiveData.
            alertDialog.setMessage(((PromoCouponsModel) ((PromoCouponsListModel) promoCouponsViewModel.getPromoCodesListLiveData().getValue())
                    .getPromoCouponModels().get(position)).getBuyConfirmMsg());

            alertDialog.setPositiveButton("Yes", (dialog, which) -> {
                dialog.dismiss();

                // The overlay covers the screen until the buy observer receives the reply carrying
                // the order and amount.
                promoCouponsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);
                promoCouponsViewModel.buyPromoCoupon(
                        ((PromoCouponsModel) ((PromoCouponsListModel) promoCouponsViewModel.getPromoCodesListLiveData().getValue()).getPromoCouponModels().get(position)).getId()
                );
            });
            alertDialog.setNegativeButton("No", (dialog, which) -> dialog.dismiss());
            alertDialog.create().show();
        } else if(viewType.equalsIgnoreCase("terms")) {
            // Opens the coupon's terms page inside the app's WebViewActivity, passing its url and
            // a localized title.
            Intent openWebPageIntent = new Intent(this, WebViewActivity.class);
            openWebPageIntent.putExtra("url", ((PromoCouponsModel) ((PromoCouponsListModel) promoCouponsViewModel.getPromoCodesListLiveData()
                    .getValue()).getPromoCouponModels().get(position)).getTncUrl());
            openWebPageIntent.putExtra("title", getString(R.string.terms_and_conditions));
            startActivity(openWebPageIntent);
        }
    }

    /**
     * Called by the buy observer; shows the overlay and opens Razorpay checkout using the key from
     * the masters list and the order data from the buy response.
     */
    public void startPayment(BuyPromoCouponModel buyPromoCouponDetail) {
        promoCouponsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

        // Stored so that onPaymentSuccess and onPaymentError can name the server-side payment
        // record.
        pcPopId = String.valueOf(buyPromoCouponDetail.getPcpoPaymentId());

        /**
         * Instantiate Checkout
         */
        Checkout checkout = new Checkout();

        /**
         * Set the Razorpay key
         */
        checkout.setKeyID(MastersList.getMastersList(this).getMobileKey());

        /**
         * Reference to current activity
         */
        final Activity activity = this;

        /**
         * Pass your payment options to the Razorpay Checkout as a JSONObject
         */
        try {
            // The currency is fixed to INR; the amount and order_id come straight from the buy
            // response, which ties the checkout to the server's order.
            JSONObject options = new JSONObject();

            options.put("name", buyPromoCouponDetail.getName());
            options.put("description", buyPromoCouponDetail.getDescription());
            options.put("image", buyPromoCouponDetail.getImageUrl());
            options.put("currency", "INR");
            options.put("amount", buyPromoCouponDetail.getAmount());
            options.put("order_id", buyPromoCouponDetail.getOrderId());

            JSONObject prefill = new JSONObject();
            prefill.put("email", buyPromoCouponDetail.getEmail());
            prefill.put("contact", buyPromoCouponDetail.getMobile());

            options.put("prefill", prefill);
            // The outcome arrives later in onPaymentSuccess or onPaymentError on this activity.
            checkout.open(activity, options);
        } catch (Exception e) {
            // A JSON or checkout failure is reported only as a toast.
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    /**
     * Razor pay payment success response handler
     */
    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        // Reports success with status "1" and an empty error code, passing the Razorpay payment id
        // as the transaction id, along with the order id and signature.
        promoCouponsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

        promoCouponsViewModel.updatePromoCouponPaymentStatus(pcPopId, s, "1", "",
                paymentData.getOrderId(), paymentData.getSignature());
    }

    /**
     * Razor pay payment error response handler
     */
    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        promoCouponsBinding.layoutLoading.getRoot().setVisibility(View.VISIBLE);

        // Reports failure with status "0" and the numeric error code as text; the transaction,
        // order and signature fields are sent empty, and the error description s is not sent.
        promoCouponsViewModel.updatePromoCouponPaymentStatus(pcPopId, "", "0",
                String.valueOf(i), "", "");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and the item is still passed on to the superclass.
        if(item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNetworkResponseError() {
        // When onNetworkResponseError is invoked, the screen closes instead of staying on an empty
        // list.
        finish();
    }
}
