/*
 * Shows PgoInSocialModel items in a RecyclerView, one data-bound item_pgo_social_media row each.
 * onCreateViewHolder inflates a binding and wraps it in a holder, onBindViewHolder sets the item
 * at that position on the binding, and getItemCount reports the list size.
 */
package com.lanvaria.pgo54955240.main.home.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemPgoSocialMediaBinding;
import com.lanvaria.pgo54955240.main.home.models.PgoInSocialModel;

import java.util.ArrayList;

public class PGOInSocialMediaAdapter extends RecyclerView.Adapter<PGOInSocialMediaAdapter.PGOInSocialMediaHolder> {
    /**
     * Held by reference rather than copied, so additions or removals appear only after the adapter
     * is notified; each element must be a PgoInSocialModel or the cast while binding throws.
     */
    private ArrayList pgoInSocialModelArrayList;

    public PGOInSocialMediaAdapter(ArrayList pgoInSocialModels) {
        pgoInSocialModelArrayList = pgoInSocialModels;
    }

    @NonNull
    @Override
    public PGOInSocialMediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPgoSocialMediaBinding itemPgoSocialMediaBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pgo_social_media, parent, false);
        return new PGOInSocialMediaHolder(itemPgoSocialMediaBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PGOInSocialMediaHolder holder, int position) {
        PgoInSocialModel pgoInSocialModel = (PgoInSocialModel) pgoInSocialModelArrayList.get(position);
        holder.itemPgoSocialMediaBinding.setPgoSocialMedia(pgoInSocialModel);
    }

    @Override
    public int getItemCount() {
        return pgoInSocialModelArrayList.size();
    }

    static class PGOInSocialMediaHolder extends RecyclerView.ViewHolder {
        ItemPgoSocialMediaBinding itemPgoSocialMediaBinding;

        /**
         * Holding the binding lets each rebind set the model without searching the row's views
         * again.
         */
        PGOInSocialMediaHolder(ItemPgoSocialMediaBinding itemPgoSocialMediaBinding) {
            super(itemPgoSocialMediaBinding.getRoot());
            this.itemPgoSocialMediaBinding = itemPgoSocialMediaBinding;
        }
    }
}
