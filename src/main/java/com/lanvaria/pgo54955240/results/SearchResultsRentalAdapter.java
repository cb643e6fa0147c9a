/*
 * Shows rental ads in a RecyclerView with one layout: each row binds a RentalAdsModel to its data
 * binding and has no click handling. The list passed in is kept by reference. updateData replaces
 * its contents and redraws all rows, while loadMoreData appends a page and notifies only the
 * inserted range.
 */
package com.lanvaria.pgo54955240.results;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.databinding.ItemSearchResultsRentalsBinding;
import com.lanvaria.pgo54955240.results.model.RentalAdsModel;

import java.util.ArrayList;

public class SearchResultsRentalAdapter extends RecyclerView.Adapter<SearchResultsRentalAdapter.SearchResultsRentalHolder> {

    private final ArrayList searchResultsRentalsList;

    SearchResultsRentalAdapter(ArrayList searchResultsRentalsList) {
        this.searchResultsRentalsList = searchResultsRentalsList;
    }

    @NonNull
    @Override
    public SearchResultsRentalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        ItemSearchResultsRentalsBinding aciBinding = ItemSearchResultsRentalsBinding.inflate(layoutInflater, parent, false);
        return new SearchResultsRentalHolder(aciBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchResultsRentalHolder holder, final int position) {
        // Entries are cast to RentalAdsModel, so the list must hold only that type.
        final RentalAdsModel propertyModel = (RentalAdsModel) searchResultsRentalsList.get(position);
        holder.itemSearchResultsRentalsBinding.setResults(propertyModel);
    }

    @Override
    public int getItemCount() {
        return searchResultsRentalsList.size();
    }

    /**
     * Clearing mutates the list given to the constructor, so the caller sees the new contents as
     * well.
     */
    void updateData(ArrayList updatedList) {
        searchResultsRentalsList.clear();
        searchResultsRentalsList.addAll(updatedList);
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts at the new size minus the added count: 15 rows plus 5 gives an
     * insert of 5 at index 15.
     */
    void loadMoreData(ArrayList updatedList) {
        searchResultsRentalsList.addAll(updatedList);
        notifyItemRangeInserted(searchResultsRentalsList.size() - updatedList.size(), updatedList.size());
    }

    static class SearchResultsRentalHolder extends RecyclerView.ViewHolder {

        ItemSearchResultsRentalsBinding itemSearchResultsRentalsBinding;

        SearchResultsRentalHolder(@NonNull ItemSearchResultsRentalsBinding binding) {
            super(binding.getRoot());
            itemSearchResultsRentalsBinding = binding;
        }
    }
}
