/*
 * Shows MajorCitiesModel items in a RecyclerView, one data-bound item_major_cities row each.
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
import com.lanvaria.pgo54955240.databinding.ItemMajorCitiesBinding;
import com.lanvaria.pgo54955240.main.home.models.MajorCitiesModel;

import java.util.ArrayList;

public class MajorCitiesAdapter extends RecyclerView.Adapter<MajorCitiesAdapter.MajorCitiesHolder> {
    /**
     * Final only fixes the reference; the list itself stays shared with the caller, and each
     * element must be a MajorCitiesModel or binding throws ClassCastException.
     */
    private final ArrayList majorCitiesList;

    public MajorCitiesAdapter(ArrayList majorCitiesModels) {
        majorCitiesList = majorCitiesModels;
    }

    @NonNull
    @Override
    public MajorCitiesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent supplies layout params, while false leaves attaching the row to RecyclerView.
        ItemMajorCitiesBinding itemMajorCitiesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_major_cities, parent, false);
        return new MajorCitiesHolder(itemMajorCitiesBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MajorCitiesHolder holder, int position) {
        MajorCitiesModel majorCities = (MajorCitiesModel) majorCitiesList.get(position);
        holder.itemMajorCitiesBinding.setMajorCities(majorCities);
    }

    @Override
    public int getItemCount() {
        return majorCitiesList.size();
    }

    static class MajorCitiesHolder extends RecyclerView.ViewHolder {
        ItemMajorCitiesBinding itemMajorCitiesBinding;

        MajorCitiesHolder(ItemMajorCitiesBinding itemMajorCitiesBinding) {
            super(itemMajorCitiesBinding.getRoot());
            this.itemMajorCitiesBinding = itemMajorCitiesBinding;
        }
    }
}
