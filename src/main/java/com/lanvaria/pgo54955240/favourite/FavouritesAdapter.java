/*
 * Binds PropertiesModel rows from a list it shares by reference with its creator, using the search
 * result item layout with its distance view hidden. Card, nearby icon and favourite icon clicks
 * each report a type string and the row's current adapter position to the ClickInterface. A
 * favourite click flips the model's flag and icon before reporting, so the handler already sees
 * the new value.
 */
package com.lanvaria.pgo54955240.favourite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.ClickInterface;
import com.lanvaria.pgo54955240.databinding.ItemSearchResultsBinding;
import com.lanvaria.pgo54955240.results.model.PropertiesModel;

import java.util.ArrayList;

class FavouritesAdapter extends RecyclerView.Adapter<FavouritesAdapter.FavouriteHolder> {

    /**
     * The caller's own list object; rows removed from it by the caller appear here once the
     * adapter is notified, and each element is cast to PropertiesModel on bind.
     */
    private ArrayList searchResultsList;
    private ClickInterface clickInterface;

    FavouritesAdapter(ClickInterface clickInterface, ArrayList searchResultsList) {
        this.searchResultsList = searchResultsList;
        this.clickInterface = clickInterface;
    }

    @NonNull
    @Override
    public FavouriteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSearchResultsBinding itemSearchResultsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_search_results, parent, false);
        return new FavouriteHolder(itemSearchResultsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull FavouriteHolder viewHolder, int position) {
        // Holders are recycled, so every listener is set again on each bind and captures the model
        // bound this time.
        final PropertiesModel results = (PropertiesModel) searchResultsList.get(position);
        viewHolder.itemSearchResultsBinding.setResults(results);
        viewHolder.itemSearchResultsBinding.layoutResults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at click time, not the bind-time position, so later
                // insertions or removals don't make it stale; during a layout change it can be
                // NO_POSITION (-1).
                clickInterface.onViewClicked("card", viewHolder.getAdapterPosition());
            }
        });
        viewHolder.itemSearchResultsBinding.ivNearBy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickInterface.onViewClicked("near_by", viewHolder.getAdapterPosition());
            }
        });
        viewHolder.itemSearchResultsBinding.ivFavourite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Worked example: flag 0 becomes 1 with the filled icon, and flag 1 becomes 0 with
                // the empty icon.
                if (results.getFavouriteProperty() == 0) {
                    viewHolder.itemSearchResultsBinding.ivFavourite.setBackgroundResource(R.drawable.ic_favourite_filled);
                    results.setFavouriteProperty(1);
                } else {
                    viewHolder.itemSearchResultsBinding.ivFavourite.setBackgroundResource(R.drawable.ic_unfavourite);
                    results.setFavouriteProperty(0);
                }
                // Rebinding the row sets the icon again from the flag just changed, so the icon
                // and flag stay in step.
                notifyItemChanged(viewHolder.getAdapterPosition());
                clickInterface.onViewClicked("favourite", viewHolder.getAdapterPosition());
            }
        });
        // Set on every bind, because a recycled holder still shows the icon of its previous row.
        if (results.getFavouriteProperty() == 0) {
            viewHolder.itemSearchResultsBinding.ivFavourite.setBackgroundResource(R.drawable.ic_unfavourite);
        } else {
            viewHolder.itemSearchResultsBinding.ivFavourite.setBackgroundResource(R.drawable.ic_favourite_filled);
        }
    }

    @Override
    public int getItemCount() {
        return searchResultsList.size();
    }


    static class FavouriteHolder extends RecyclerView.ViewHolder {
        ItemSearchResultsBinding itemSearchResultsBinding;

        FavouriteHolder(ItemSearchResultsBinding searchResultsBinding) {
            super(searchResultsBinding.getRoot());
            itemSearchResultsBinding = searchResultsBinding;
            // Runs once for each holder, so every row this adapter shows keeps its distance view
            // hidden.
            itemSearchResultsBinding.tvDistance.setVisibility(View.GONE);
        }
    }
}
