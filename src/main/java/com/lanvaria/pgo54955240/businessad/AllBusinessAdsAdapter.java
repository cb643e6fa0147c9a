/*
 * Shows a list of business ads in a RecyclerView, binding each SingleBusinessAd into a data-bound
 * row and choosing the payment button's label from the ad's payment status code. Taps on the
 * payment button, the delist button and the payment details text go to the
 * BusinessAdClickInterface as an action string plus the row's adapter position. The caller then
 * looks up the ad by that position in its own list.
 */
package com.lanvaria.pgo54955240.businessad;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.businessad.model.SingleBusinessAd;
import com.lanvaria.pgo54955240.databinding.ItemAllBusinessAdsBinding;

import java.util.ArrayList;

public class AllBusinessAdsAdapter extends RecyclerView.Adapter<AllBusinessAdsAdapter.AllBusinessAdsHolder> {
    /**
     * Kept as the reference the caller passed, not copied, so positions sent to the click
     * interface index into the caller's own list.
     */
    private ArrayList<SingleBusinessAd> singleBusinessAds;
    BusinessAdClickInterface businessAdClickInterface;

    public AllBusinessAdsAdapter(BusinessAdClickInterface businessAdClickInterface, ArrayList<SingleBusinessAd> singleBusinessAds) {
        this.singleBusinessAds = singleBusinessAds;
        this.businessAdClickInterface = businessAdClickInterface;
    }

    @NonNull
    @Override
    public AllBusinessAdsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add it to the parent twice.
        ItemAllBusinessAdsBinding itemAllBusinessAdsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_all_business_ads, parent, false);
        return new AllBusinessAdsHolder(itemAllBusinessAdsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull AllBusinessAdsHolder holder, int position) {
        SingleBusinessAd singleBusinessAd = singleBusinessAds.get(position);
        holder.itemAllBusinessAdsBinding.setSingleBusinessAd(singleBusinessAd);

        // Status codes are compared without regard to case; a code other than pending, renew or
        // success leaves the button's text and color untouched.
        if (singleBusinessAd.getPaymentStatusCode().equalsIgnoreCase("pending")) {
            holder.itemAllBusinessAdsBinding.btnPayment.setText("Pay Now");
        } else if (singleBusinessAd.getPaymentStatusCode().equalsIgnoreCase("renew")) {
            holder.itemAllBusinessAdsBinding.btnPayment.setText("Renew Payment");
        } else if (singleBusinessAd.getPaymentStatusCode().equalsIgnoreCase("success")) {
            // The expiry value from getExpriesAt is inserted as is, for example "Expires on "
            // followed by that value.
            holder.itemAllBusinessAdsBinding.btnPayment.setText(String.format("Expires on %s", singleBusinessAd.getExpriesAt()));
            holder.itemAllBusinessAdsBinding.btnPayment.setBackgroundColor(Color.parseColor("#06630A"));
        }

        // getAdapterPosition is read when the click happens, not at bind time, so it reflects
        // moves since binding; the listener must match the strings "pay_now", "delist" and
        // "payments".
        holder.itemAllBusinessAdsBinding.btnPayment.setOnClickListener(view -> businessAdClickInterface.onViewClicked("pay_now", holder.getAdapterPosition()));
        holder.itemAllBusinessAdsBinding.btnDelist.setOnClickListener(view -> businessAdClickInterface.onViewClicked("delist", holder.getAdapterPosition()));
        holder.itemAllBusinessAdsBinding.tvPaymentDetails.setOnClickListener(view -> businessAdClickInterface.onViewClicked("payments", holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return singleBusinessAds.size();
    }

    static class AllBusinessAdsHolder extends RecyclerView.ViewHolder {
        ItemAllBusinessAdsBinding itemAllBusinessAdsBinding;

        AllBusinessAdsHolder(ItemAllBusinessAdsBinding itemAllBusinessAdsBinding) {
            super(itemAllBusinessAdsBinding.getRoot());
            this.itemAllBusinessAdsBinding = itemAllBusinessAdsBinding;
        }
    }
}
