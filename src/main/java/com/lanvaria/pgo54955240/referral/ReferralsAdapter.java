/*
 * Binds each referred person to an item_referral_data row in a RecyclerView. The activity passes
 * the list once through the constructor, getItemCount and onBindViewHolder read it by position,
 * and each bind tints the row's first-letter badge with a random opaque color.
 */
package com.lanvaria.pgo54955240.referral;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemReferralDataBinding;

import java.util.ArrayList;
import java.util.Random;

public class ReferralsAdapter extends RecyclerView.Adapter<ReferralsAdapter.ReferralsHolder> {

    /**
     * Raw list; every element must be a ReferredList or the cast in onBindViewHolder throws.
     */
    private final ArrayList referredLists;

    ReferralsAdapter(ArrayList referredLists) {
        this.referredLists = referredLists;
    }

    @NonNull
    @Override
    public ReferralsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemReferralDataBinding itemReferralDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_referral_data,
                parent,false);
        return new ReferralsHolder(itemReferralDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ReferralsHolder holder, int position) {
        ReferredList referredList = (ReferredList) referredLists.get(position);
        holder.itemReferralDataBinding.setReferredList(referredList);
        // The badge's background drawable is tinted in place; SRC_IN keeps its shape and replaces
        // its color.
        Drawable drawable = holder.itemReferralDataBinding.tvFirstLetter.getBackground();
        // A new color is drawn on every bind, so a badge can change color when its row scrolls
        // away and is rebound; alpha is fixed at 255 and each channel ranges from 0 to 255.
        Random random = new Random();
        int drawableColor = Color.argb(255,random.nextInt(256),random.nextInt(256),random.nextInt(256));
        drawable.setColorFilter(drawableColor, PorterDuff.Mode.SRC_IN);
    }

    @Override
    public int getItemCount() {
        return referredLists.size();
    }

    static class ReferralsHolder extends RecyclerView.ViewHolder {
        ItemReferralDataBinding itemReferralDataBinding;

        ReferralsHolder(ItemReferralDataBinding itemReferralDataBinding) {
            super(itemReferralDataBinding.getRoot());
            this.itemReferralDataBinding = itemReferralDataBinding;
        }
    }
}
