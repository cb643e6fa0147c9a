/*
 * Feeds a RecyclerView a mixed list of property results and AdView objects. getItemViewType sorts
 * each entry into one of four layouts by its runtime class and fields, and onCreateViewHolder
 * inflates the matching binding holder. onBindViewHolder must reach the same decision so that its
 * holder casts match. Card, near-by and favourite taps go to the ResultsListClickInterface with a
 * string tag and the current item. The list is held by reference: updateData replaces its contents
 * and loadMoreData appends a page.
 */
package com.lanvaria.pgo54955240.results;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.ResultsListClickInterface;
import com.lanvaria.pgo54955240.databinding.ItemAssociateCompanyCardBinding;
import com.lanvaria.pgo54955240.databinding.ItemCloudStayCardBinding;
import com.lanvaria.pgo54955240.databinding.ItemResultsAdViewBinding;
import com.lanvaria.pgo54955240.databinding.ItemSearchResultsBinding;
import com.lanvaria.pgo54955240.results.model.PropertiesModel;

import java.util.ArrayList;
import java.util.LinkedList;

class SearchResultsAdapter extends RecyclerView.Adapter {

    /**
     * Raw LinkedList holding PropertiesModel and AdView entries side by side; each method checks
     * an entry's kind before casting it.
     */
    private final LinkedList searchResultsList;
    private final ResultsListClickInterface clickInterface;

    SearchResultsAdapter(ResultsListClickInterface dashboardClickInterface, LinkedList searchResultsList) {
        this.searchResultsList = searchResultsList;
        this.clickInterface = dashboardClickInterface;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Codes come from getItemViewType; any other code, including 111, falls through to the
        // regular result layout.
        if (viewType == 222) {
            ItemAssociateCompanyCardBinding aciBinding = ItemAssociateCompanyCardBinding.inflate(layoutInflater, parent, false);
            return new AssociateCompanyResultsHolder(aciBinding);
        } else if (viewType == 333) {
            ItemCloudStayCardBinding aciBinding = ItemCloudStayCardBinding.inflate(layoutInflater, parent, false);
            return new CloudStaysHolder(aciBinding);
        } else if (viewType == 444) {
            ItemResultsAdViewBinding aciBinding = ItemResultsAdViewBinding.inflate(layoutInflater, parent, false);
            return new AdViewHolder(aciBinding);
        }

        ItemSearchResultsBinding isBinding = ItemSearchResultsBinding.inflate(layoutInflater, parent, false);
        return new SearchResultsHolder(isBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The instanceof check guards the cast, because type 444 is chosen by class name rather
        // than by type.
        if (getItemViewType(position) == 444) {
            if (searchResultsList.get(position) instanceof AdView) {
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                AdView adView = (AdView) searchResultsList.get(position);
                ViewGroup adCardView = (ViewGroup) adViewHolder.itemView;

                // A recycled card may still hold a previous ad, so it is emptied before the new
                // one is added.
                if (adCardView.getChildCount() > 0)
                    adCardView.removeAllViews();

                // An ad view can only have one parent at a time
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }

                adCardView.addView(adView);
            }
        } else {
            // Non-ad entries are PropertiesModel. The branch order here mirrors getItemViewType,
            // with associate company first and then cloud stay, so a property that is both gets
            // the associate-company card and the holder cast matches what was created.
            final PropertiesModel propertyModel = (PropertiesModel) searchResultsList.get(position);
            if (!propertyModel.getAssociateCompanyName().isEmpty()) {
                AssociateCompanyResultsHolder associateCompanyResultsHolder = (AssociateCompanyResultsHolder) holder;
                associateCompanyResultsHolder.itemAssociateCompanyCardBinding.setResults(propertyModel);

                // Listeners read the item at holder.getAdapterPosition() when tapped, so the tap
                // reports the row's position at tap time rather than the position captured when it
                // was bound.
                associateCompanyResultsHolder.itemAssociateCompanyCardBinding.layoutAssociateCompany.setOnClickListener(ch ->
                        clickInterface.onViewClicked("card", searchResultsList.get(holder.getAdapterPosition())));
            } else if (propertyModel.isCloudStay()) {
                CloudStaysHolder cloudStaysHolder = (CloudStaysHolder) holder;
                cloudStaysHolder.itemCloudStayCardBinding.setResults(propertyModel);
                cloudStaysHolder.itemCloudStayCardBinding.setIsPromoted(propertyModel.isPromoted());

                cloudStaysHolder.itemCloudStayCardBinding.layoutCloudStay.setOnClickListener(ch ->
                        clickInterface.onViewClicked("card", searchResultsList.get(holder.getAdapterPosition())));

                cloudStaysHolder.itemCloudStayCardBinding.ivNearBy.setOnClickListener(ch ->
                        clickInterface.onViewClicked("near_by", searchResultsList.get(holder.getAdapterPosition())));

                // Flips the model's favourite flag between 0 and 1, swaps the icon at once, asks
                // for the row to be rebound and then reports the tap with the updated item. For
                // example, a model at 0 becomes 1 and shows the filled heart before the listener
                // sees it.
                cloudStaysHolder.itemCloudStayCardBinding.ivFavourite.setOnClickListener(ch -> {

                    if (propertyModel.getFavouriteProperty() == 0) {
                        ((CloudStaysHolder) holder).itemCloudStayCardBinding.ivFavourite.setBackgroundResource(R.drawable.ic_favourite_filled);
                        propertyModel.setFavouriteProperty(1);
                    } else {
                        ((CloudStaysHolder) holder).itemCloudStayCardBinding.ivFavourite.setBackgroundResource(R.drawable.ic_favourite_stroke);
                        propertyModel.setFavouriteProperty(0);
                    }

                    notifyItemChanged(holder.getAdapterPosition());
                    clickInterface.onViewClicked("favourite", searchResultsList.get(holder.getAdapterPosition()));
                });

                // Holders are reused, so the icon is set from the model on every bind instead of
                // keeping the state of an earlier row.
                if (propertyModel.getFavouriteProperty() == 0)
                    cloudStaysHolder.itemCloudStayCardBinding.ivFavourite.setBackgroundResource(R.drawable.ic_favourite_stroke);
                else
                    cloudStaysHolder.itemCloudStayCardBinding.ivFavourite.setBackgroundResource(R.drawable.ic_favourite_filled);
            } else {
                SearchResultsHolder searchResultsHolder = (SearchResultsHolder) holder;
                searchResultsHolder.itemSearchResultsBinding.setResults(propertyModel);

                searchResultsHolder.itemSearchResultsBinding.layoutResults.setOnClickListener(ch ->
                        clickInterface.onViewClicked("card", searchResultsList.get(holder.getAdapterPosition())));

                searchResultsHolder.itemSearchResultsBinding.ivNearBy.setOnClickListener(ch ->
                        clickInterface.onViewClicked("near_by", searchResultsList.get(holder.getAdapterPosition())));

                // Same toggle as the cloud-stay card, applied to the regular result layout.
                searchResultsHolder.itemSearchResultsBinding.ivFavourite.setOnClickListener(ch -> {

                    if (propertyModel.getFavouriteProperty() == 0) {
                        ((SearchResultsHolder) holder).itemSearchResultsBinding.ivFavourite.setBackgroundResource(R.drawable.ic_favourite_filled);
                        propertyModel.setFavouriteProperty(1);
                    } else {
                        ((SearchResultsHolder) holder).itemSearchResultsBinding.ivFavourite.setBackgroundResource(R.drawable.ic_favourite_stroke);
                        propertyModel.setFavouriteProperty(0);
                    }

                    notifyItemChanged(holder.getAdapterPosition());
                    clickInterface.onViewClicked("favourite", searchResultsList.get(holder.getAdapterPosition()));
                });

                if (propertyModel.getFavouriteProperty() == 0)
                    searchResultsHolder.itemSearchResultsBinding.ivFavourite.setBackgroundResource(R.drawable.ic_favourite_stroke);
                else
                    searchResultsHolder.itemSearchResultsBinding.ivFavourite.setBackgroundResource(R.drawable.ic_favourite_filled);
            }
        }
    }

    @Override
    public int getItemCount() {
        return searchResultsList.size();
    }

    // 444: ad, 222: associate company, 333: cloud stay, 111: regular result
    @Override
    public int getItemViewType(int position) {
        // Ads are detected by a class name containing "AdView". The casts below assume every other
        // entry is a PropertiesModel with a non-null associate company name.
        if (searchResultsList.get(position).getClass().getName().contains("AdView")) {
            return 444;
        } else if (((PropertiesModel) searchResultsList.get(position)).getAssociateCompanyName().length() >= 1) {
            return 222;
        } else if (((PropertiesModel) searchResultsList.get(position)).isCloudStay()) {
            return 333;
        } else {
            return 111;
        }
    }

    /**
     * Clears and refills the list passed to the constructor, so the caller's list changes too,
     * then redraws every row.
     */
    void updateData(LinkedList updatedList) {
        searchResultsList.clear();
        searchResultsList.addAll(updatedList);
        notifyDataSetChanged();
    }

    /**
     * Appends a page and notifies only the new range. Example: 20 rows plus 10 new ones gives a
     * size of 30 and an insert of 10 starting at 30 − 10 = 20.
     */
    void loadMoreData(ArrayList updatedList) {
        searchResultsList.addAll(updatedList);
        notifyItemRangeInserted(searchResultsList.size() - updatedList.size(), updatedList.size());
    }

    /**
     * The root of the ad card is the container that onBindViewHolder adds the AdView to.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {

        ItemResultsAdViewBinding itemResultsAdViewBinding;

        AdViewHolder(@NonNull ItemResultsAdViewBinding binding) {
            super(binding.getRoot());
            itemResultsAdViewBinding = binding;
        }
    }

    /**
     * Each holder keeps its data binding so onBindViewHolder can set the model and reach named
     * views directly.
     */
    static class SearchResultsHolder extends RecyclerView.ViewHolder {

        ItemSearchResultsBinding itemSearchResultsBinding;

        SearchResultsHolder(@NonNull ItemSearchResultsBinding binding) {
            super(binding.getRoot());
            itemSearchResultsBinding = binding;
        }
    }

    static class AssociateCompanyResultsHolder extends RecyclerView.ViewHolder {

        ItemAssociateCompanyCardBinding itemAssociateCompanyCardBinding;

        AssociateCompanyResultsHolder(@NonNull ItemAssociateCompanyCardBinding binding) {
            super(binding.getRoot());
            itemAssociateCompanyCardBinding = binding;
        }
    }

    static class CloudStaysHolder extends RecyclerView.ViewHolder {

        ItemCloudStayCardBinding itemCloudStayCardBinding;

        CloudStaysHolder(@NonNull ItemCloudStayCardBinding binding) {
            super(binding.getRoot());
            itemCloudStayCardBinding = binding;
        }
    }
}
