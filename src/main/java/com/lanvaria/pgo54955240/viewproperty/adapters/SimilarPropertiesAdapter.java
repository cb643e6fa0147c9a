/*
 * Feeds a RecyclerView with similar-property cards. The constructor keeps the caller's list.
 * onCreateViewHolder inflates item_similar_properties through data binding, and onBindViewHolder
 * sets the SimilarProperties at each position on that binding, which fills the card's views.
 * getItemCount returns that list's size, so the two stay in step.
 */
package com.lanvaria.pgo54955240.viewproperty.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemSimilarPropertiesBinding;
import com.lanvaria.pgo54955240.viewproperty.model.SimilarProperties;

import java.util.ArrayList;

public class SimilarPropertiesAdapter extends RecyclerView.Adapter<SimilarPropertiesAdapter.SimilarPropHolder> {
    /**
     * Raw list; every element must be a SimilarProperties, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    private ArrayList similarProperties;

    public SimilarPropertiesAdapter(ArrayList similarProperties) {
        this.similarProperties = similarProperties;
    }

    static class SimilarPropHolder extends RecyclerView.ViewHolder {
        ItemSimilarPropertiesBinding similarPropertiesBinding;

        SimilarPropHolder(ItemSimilarPropertiesBinding similarPropertiesBinding) {
            super(similarPropertiesBinding.getRoot());
            this.similarPropertiesBinding = similarPropertiesBinding;
        }
    }

    @NonNull
    @Override
    public SimilarPropHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ItemSimilarPropertiesBinding itemSimilarPropertiesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_similar_properties, parent, false);
        return new SimilarPropHolder(itemSimilarPropertiesBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SimilarPropHolder holder, int position) {
        // A reused holder gets the new item here, which replaces the old card contents.
        SimilarProperties similarProperty = (SimilarProperties) similarProperties.get(position);
        holder.similarPropertiesBinding.setSimilarProp(similarProperty);
    }

    @Override
    public int getItemCount() {
        return similarProperties.size();
    }
}
