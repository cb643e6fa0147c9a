/*
 * Shows RecentSearchesModel items in a RecyclerView with one of two data-bound row layouts, chosen
 * once by the viewType given to the constructor rather than per row. onCreateViewHolder inflates
 * the matching binding and holder, onBindViewHolder casts the holder to that same kind and sets
 * the item on its binding, and getItemCount reports the list size.
 */
package com.lanvaria.pgo54955240.main.home.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemRecentSearchBinding;
import com.lanvaria.pgo54955240.databinding.ItemSimpleRecentSearchBinding;
import com.lanvaria.pgo54955240.main.home.models.RecentSearchesModel;

import java.util.ArrayList;

public class RecentSearchAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; each element must be a RecentSearchesModel or the cast while
     * binding throws.
     */
    private ArrayList recentSearchesList;
    // 0 selects the detailed item layout, any other value the simple one
    private int viewType;

    public RecentSearchAdapter(ArrayList recentSearchesModels, int viewType) {
        recentSearchesList = recentSearchesModels;
        this.viewType = viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (this.viewType == 0) {
            ItemRecentSearchBinding itemRecentSearchBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_recent_search, parent, false);
            return new RecentSearchHolder(itemRecentSearchBinding);
        } else {
            ItemSimpleRecentSearchBinding itemSimpleRecentSearchBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_simple_recent_search, parent, false);
            return new RecentSearchSimpleHolder(itemSimpleRecentSearchBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecentSearchesModel recentSearch = (RecentSearchesModel) recentSearchesList.get(position);
        // Branching on the same field as onCreateViewHolder keeps holder and layout matched; for
        // example, with viewType 2 every holder was built as a RecentSearchSimpleHolder, so the
        // cast in the else branch succeeds.
        if (this.viewType == 0) {
            ((RecentSearchHolder) holder).itemRecentSearchBinding.setRecentSearch(recentSearch);
        } else
            ((RecentSearchSimpleHolder) holder).itemSimpleRecentSearchBinding.setRecentSearch(recentSearch);
    }

    @Override
    public int getItemCount() {
        return recentSearchesList.size();
    }

    static class RecentSearchHolder extends RecyclerView.ViewHolder {
        ItemRecentSearchBinding itemRecentSearchBinding;

        RecentSearchHolder(ItemRecentSearchBinding itemRecentSearchBinding) {
            super(itemRecentSearchBinding.getRoot());
            this.itemRecentSearchBinding = itemRecentSearchBinding;
        }
    }

    /**
     * Used for any viewType other than 0 and wraps the simple row binding.
     */
    static class RecentSearchSimpleHolder extends RecyclerView.ViewHolder {
        ItemSimpleRecentSearchBinding itemSimpleRecentSearchBinding;

        RecentSearchSimpleHolder(ItemSimpleRecentSearchBinding itemSimpleRecentSearchBinding) {
            super(itemSimpleRecentSearchBinding.getRoot());
            this.itemSimpleRecentSearchBinding = itemSimpleRecentSearchBinding;
        }
    }
}
