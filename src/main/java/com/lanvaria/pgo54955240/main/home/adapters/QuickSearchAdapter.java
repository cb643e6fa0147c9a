/*
 * Shows QuickSearchesModel items in a RecyclerView, one data-bound item_quick_search row each.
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
import com.lanvaria.pgo54955240.databinding.ItemQuickSearchBinding;
import com.lanvaria.pgo54955240.main.home.models.QuickSearchesModel;

import java.util.ArrayList;

public class QuickSearchAdapter extends RecyclerView.Adapter<QuickSearchAdapter.QuickSearchHolder> {
    /**
     * Shared with the caller by reference, so changes need an adapter notification; any element
     * that is not a QuickSearchesModel makes binding throw ClassCastException.
     */
    private ArrayList quickSearchesModels;

    public QuickSearchAdapter(ArrayList quickSearchesModels) {
        this.quickSearchesModels = quickSearchesModels;
    }

    @NonNull
    @Override
    public QuickSearchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches rows itself; the parent only
        // provides layout params.
        ItemQuickSearchBinding itemQuickSearchBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_quick_search, parent, false);
        return new QuickSearchHolder(itemQuickSearchBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickSearchHolder holder, int position) {
        QuickSearchesModel quickSearch = (QuickSearchesModel) quickSearchesModels.get(position);
        holder.itemQuickSearchBinding.setQuickSearch(quickSearch);
    }

    @Override
    public int getItemCount() {
        return quickSearchesModels.size();
    }

    public static class QuickSearchHolder extends RecyclerView.ViewHolder {
        ItemQuickSearchBinding itemQuickSearchBinding;

        QuickSearchHolder(ItemQuickSearchBinding itemQuickSearchBinding) {
            super(itemQuickSearchBinding.getRoot());
            this.itemQuickSearchBinding = itemQuickSearchBinding;
        }
    }
}
