/*
 * Shows each business-ad plan through data binding and forwards taps to a ClickInterface, passing
 * card for the plan body or terms for its terms link, together with the item's position.
 */
package com.lanvaria.pgo54955240.businessad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.businessad.model.BusinessAdPlansModel;
import com.lanvaria.pgo54955240.common.ClickInterface;
import com.lanvaria.pgo54955240.databinding.ItemBusinessPlansBinding;

import java.util.ArrayList;

public class BusinessAdPlansAdapter extends RecyclerView.Adapter<BusinessAdPlansAdapter.BusinessAdPlansHolder> {

    /**
     * Raw list shared with the caller; elements are cast to BusinessAdPlansModel when bound.
     */
    private ArrayList businessAdPlansModels;
    private ClickInterface clickInterface;

    public BusinessAdPlansAdapter(ClickInterface clickInterface, ArrayList businessAdPlansModels) {
        this.businessAdPlansModels = businessAdPlansModels;
        this.clickInterface = clickInterface;
    }

    @NonNull
    @Override
    public BusinessAdPlansHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemBusinessPlansBinding itemBusinessPlansBinding = DataBindingUtil.inflate(inflater, R.layout.item_business_plans, parent, false);
        return new BusinessAdPlansHolder(itemBusinessPlansBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BusinessAdPlansHolder viewHolder, int position) {
        BusinessAdPlansModel businessAdPlansModel = (BusinessAdPlansModel) businessAdPlansModels.get(position);
        viewHolder.itemBusinessPlansBinding.setBusinessAdPlan(businessAdPlansModel);

        // Listeners are set again on every bind, replacing those left on a recycled holder.
        viewHolder.itemBusinessPlansBinding.tvTnc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at click time so the position matches the current
                // list, and it is NO_POSITION (-1) if the holder is no longer bound to an item.
                clickInterface.onViewClicked("terms", viewHolder.getAdapterPosition());
            }
        });
        viewHolder.itemBusinessPlansBinding.layoutBusinessPlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickInterface.onViewClicked("card", viewHolder.getAdapterPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count reads the list directly, so a change to the list shows only after a notify
        // call.
        return businessAdPlansModels.size();
    }

    /**
     * Keeps the generated binding so a bind can set the plan and reach its views without lookups.
     */
    static class BusinessAdPlansHolder extends RecyclerView.ViewHolder {

        ItemBusinessPlansBinding itemBusinessPlansBinding;

        BusinessAdPlansHolder(ItemBusinessPlansBinding itemBusinessPlansBinding) {
            super(itemBusinessPlansBinding.getRoot());
            this.itemBusinessPlansBinding = itemBusinessPlansBinding;
        }
    }
}
