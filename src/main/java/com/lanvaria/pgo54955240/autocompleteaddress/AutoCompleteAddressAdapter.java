/*
 * Shows Places autocomplete predictions as rows with bold primary text above plain secondary text.
 * It first holds the very list the activity passes in, then replaces it with a fresh copy and a
 * full refresh on each update. Taps are resolved by the activity from its own list, so both lists
 * must keep the same order.
 */
package com.lanvaria.pgo54955240.autocompleteaddress;

import android.graphics.Typeface;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemAutoCompleteAddressBinding;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteAddressAdapter extends RecyclerView.Adapter<AutoCompleteAddressAdapter.AutoCompleteAddressHolder> {
    /**
     * Untyped; each element is cast to AutocompletePrediction when a row is bound.
     */
    private List autocompletePredictions;

    public AutoCompleteAddressAdapter(List autocompletePredictions) {
        this.autocompletePredictions = autocompletePredictions;
    }

    @Override
    public AutoCompleteAddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAutoCompleteAddressBinding autoCompleteAddressBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_auto_complete_address, parent, false);
        return new AutoCompleteAddressHolder(autoCompleteAddressBinding);
    }

    @Override
    public void onBindViewHolder(AutoCompleteAddressHolder holder, int position) {
        AutocompletePrediction autocompletePrediction = (AutocompletePrediction) autocompletePredictions.get(position);

        // The bold StyleSpan is applied to the parts of the primary text that match the query; the
        // secondary text gets no styling.
        holder.itemAutoCompleteAddressBinding.tvPrimary.setText(autocompletePrediction.getPrimaryText(new StyleSpan(Typeface.BOLD)));
        holder.itemAutoCompleteAddressBinding.tvSecondary.setText(autocompletePrediction.getSecondaryText(null));
    }

    public void updatePredictionsResults(List autocompletePredictions) {
        // Copies into a new list so the adapter stops sharing the caller's list;
        // notifyDataSetChanged then rebinds every row because no diff is computed.
        this.autocompletePredictions = new ArrayList<>();
        this.autocompletePredictions.addAll(autocompletePredictions);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return autocompletePredictions.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set both text views without looking them up.
     */
    static class AutoCompleteAddressHolder extends RecyclerView.ViewHolder {
        ItemAutoCompleteAddressBinding itemAutoCompleteAddressBinding;

        AutoCompleteAddressHolder(ItemAutoCompleteAddressBinding itemAutoCompleteAddressBinding) {
            super(itemAutoCompleteAddressBinding.getRoot());
            this.itemAutoCompleteAddressBinding = itemAutoCompleteAddressBinding;
        }
    }
}
