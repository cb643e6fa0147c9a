/*
 * Binds each vendor ad in a shared list to a row layout and turns a tap on that row's call button
 * into an EventBus post of the ad. The list is kept by reference, so rows the owning activity
 * appends show up once it notifies the adapter.
 */
package com.lanvaria.pgo54955240.vendorads;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.businessad.model.SingleBusinessAd;
import com.lanvaria.pgo54955240.databinding.ItemVendorAdsResultBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class VendorAdsResultAdapter extends RecyclerView.Adapter<VendorAdsResultAdapter.VendorAdsResultHolder>{

    /**
     * Stored as given without copying; entries are cast to SingleBusinessAd one row at a time.
     */
    private ArrayList singleBusinessAds;

    public VendorAdsResultAdapter(ArrayList singleBusinessAds) {
        this.singleBusinessAds=singleBusinessAds;
    }

    @NonNull
    @Override
    public VendorAdsResultHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemVendorAdsResultBinding itemVendorAdsResultBinding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext()),R.layout.item_vendor_ads_result,viewGroup,false);
        return new VendorAdsResultHolder(itemVendorAdsResultBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull VendorAdsResultHolder vendorAdsResultHolder, int i) {
        SingleBusinessAd singleBusinessAd = (SingleBusinessAd) singleBusinessAds.get(i);
        vendorAdsResultHolder.itemVendorAdsResultBinding.setSingleBusinessAd(singleBusinessAd);
        // The listener is replaced on every bind, so a recycled row posts the ad it currently
        // shows, not the one it was first created for.
        vendorAdsResultHolder.itemVendorAdsResultBinding.btnCallNowVendorAd.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Posting only on ACTION_UP gives one event per tap instead of one for each down
                // and move event.
                if(motionEvent.getAction()== MotionEvent.ACTION_UP){
                    EventBus.getDefault().post(singleBusinessAd);
                }
                // Returning false leaves the touch unconsumed, so the button keeps its normal
                // press handling.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return singleBusinessAds.size();
    }

    static class VendorAdsResultHolder extends RecyclerView.ViewHolder{
        ItemVendorAdsResultBinding itemVendorAdsResultBinding;
        VendorAdsResultHolder(@NonNull ItemVendorAdsResultBinding itemVendorAdsResultBinding) {
            super(itemVendorAdsResultBinding.getRoot());
            this.itemVendorAdsResultBinding  = itemVendorAdsResultBinding;
        }
    }
}
