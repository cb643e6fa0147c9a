/*
 * Binds each VisitDataModel to a data-bound item_property_visits row. Each row's cancel and
 * reschedule buttons report back through ClickInterface with a "cancel" or "reschedule" tag and
 * the row position. The activity builds a new adapter from each fetched list and keeps the list it
 * passed in.
 */
package com.lanvaria.pgo54955240.visits;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.ClickInterface;
import com.lanvaria.pgo54955240.databinding.ItemPropertyVisitsBinding;
import com.lanvaria.pgo54955240.visits.model.VisitDataModel;

import java.util.ArrayList;

public class PropertyVisitsAdapter extends RecyclerView.Adapter<PropertyVisitsAdapter.PropertyVisitsHolder>  {
    private ArrayList<VisitDataModel> visitDataModels;
    ClickInterface clickInterface;

    public PropertyVisitsAdapter(ClickInterface clickInterface, ArrayList<VisitDataModel> propertyData){
        this.visitDataModels=propertyData;
        this.clickInterface =clickInterface;
    }

    @NonNull
    @Override
    public PropertyVisitsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with the parent for layout params but not attached, as RecyclerView attaches
        // rows itself.
        ItemPropertyVisitsBinding itemPropertyVisitsBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),R.layout.item_property_visits,viewGroup,false);
        return new PropertyVisitsHolder(itemPropertyVisitsBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyVisitsHolder propertyVisitsHolder, int position) {
        VisitDataModel visitDataModel =visitDataModels.get(position);
        propertyVisitsHolder.itemPropertyVisitsBinding.setVisitData(visitDataModel);
        // The position is read when the button is tapped, not captured at bind time. A recycled
        // holder therefore reports the row it currently shows, which the activity uses to index
        // its visit list.
        propertyVisitsHolder.itemPropertyVisitsBinding.btnCancel.setOnClickListener(view -> {
            clickInterface.onViewClicked("cancel",propertyVisitsHolder.getAdapterPosition());
        });
        propertyVisitsHolder.itemPropertyVisitsBinding.btnReschedule.setOnClickListener(view -> {
            clickInterface.onViewClicked("reschedule",propertyVisitsHolder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return visitDataModels.size();
    }

    static class PropertyVisitsHolder extends RecyclerView.ViewHolder {
        ItemPropertyVisitsBinding itemPropertyVisitsBinding;
        PropertyVisitsHolder(ItemPropertyVisitsBinding itemPropertyVisitsBinding){
            super(itemPropertyVisitsBinding.getRoot());
            this.itemPropertyVisitsBinding=itemPropertyVisitsBinding;
        }
    }
}
