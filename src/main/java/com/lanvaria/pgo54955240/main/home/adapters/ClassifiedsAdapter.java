/*
 * Shows PartnerWithPgoModel items in a RecyclerView, one data-bound item_classifieds row each.
 * onCreateViewHolder inflates a binding and wraps it in a holder, onBindViewHolder gives the
 * binding the item at that position, and getItemCount reports the list size.
 */
package com.lanvaria.pgo54955240.main.home.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemClassifiedsBinding;
import com.lanvaria.pgo54955240.main.home.models.PartnerWithPgoModel;

import java.util.ArrayList;

public class ClassifiedsAdapter extends RecyclerView.Adapter<ClassifiedsAdapter.ClassifiedsHolder> {
    /**
     * Kept by reference, not copied, so later changes appear only after the adapter is notified;
     * any element that is not a PartnerWithPgoModel makes binding throw ClassCastException.
     */
    private ArrayList classifiedsList;

    public ClassifiedsAdapter(ArrayList partnerWithPgoModels) {
        classifiedsList = partnerWithPgoModels;
    }

    @NonNull
    @Override
    public ClassifiedsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; the parent only
        // supplies layout params.
        ItemClassifiedsBinding itemClassifiedsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_classifieds, parent, false);
        return new ClassifiedsHolder(itemClassifiedsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifiedsHolder holder, int position) {
        PartnerWithPgoModel classifieds = (PartnerWithPgoModel) classifiedsList.get(position);
        holder.itemClassifiedsBinding.setClassifieds(classifieds);
    }

    @Override
    public int getItemCount() {
        return classifiedsList.size();
    }

    static class ClassifiedsHolder extends RecyclerView.ViewHolder {
        ItemClassifiedsBinding itemClassifiedsBinding;

        ClassifiedsHolder(ItemClassifiedsBinding itemClassifiedsBinding) {
            super(itemClassifiedsBinding.getRoot());
            this.itemClassifiedsBinding = itemClassifiedsBinding;
        }

    }
}
