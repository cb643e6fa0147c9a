/*
 * Binds each AreasModel in a list to an item_pgo_cloud_stays row and passes taps on the row's
 * three cards to a ClickInterface. Each card reports the name of one gender entry, at index 0, 1
 * or 2, together with the row's adapter position, so the receiver learns both the chosen option
 * and the area.
 */
package com.lanvaria.pgo54955240.cloudstays;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.cloudstays.model.AreasModel;
import com.lanvaria.pgo54955240.common.ClickInterface;
import com.lanvaria.pgo54955240.databinding.ItemPgoCloudStaysBinding;

import java.util.ArrayList;

public class CloudStaysResultsAdapter extends RecyclerView.Adapter<CloudStaysResultsAdapter.PgoCloudStaysHolder> {

    /**
     * A raw list: onBindViewHolder casts each element to AreasModel, so any other element type
     * throws ClassCastException when its row binds.
     */
    private final ArrayList csAreasModel;
    private final ClickInterface clickInterface;

    CloudStaysResultsAdapter(ClickInterface clickInterface, ArrayList csAreasModel) {
        this.csAreasModel = csAreasModel;
        this.clickInterface = clickInterface;
    }

    @NonNull
    @Override
    public PgoCloudStaysHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPgoCloudStaysBinding itemPgoCloudStaysBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pgo_cloud_stays, parent, false);
        return new PgoCloudStaysHolder(itemPgoCloudStaysBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PgoCloudStaysHolder pgoCloudStaysHolder, int position) {
        AreasModel model = (AreasModel) csAreasModel.get(position);
        pgoCloudStaysHolder.itemPgoCloudStaysBinding.setPgoCloudAreas(model);
        // The name and position are read when the card is tapped, not when the row is bound, so
        // the position stays current after the list changes. Tapping card one, two or three needs
        // genderData to hold at least one, two or three entries.
        pgoCloudStaysHolder.itemPgoCloudStaysBinding.cvPgoStaysOne.setOnClickListener(v -> clickInterface.onViewClicked(model.getGenderData().get(0).getName(), pgoCloudStaysHolder.getAdapterPosition()));
        pgoCloudStaysHolder.itemPgoCloudStaysBinding.cvPgoStaysTwo.setOnClickListener(v -> clickInterface.onViewClicked(model.getGenderData().get(1).getName(), pgoCloudStaysHolder.getAdapterPosition()));
        pgoCloudStaysHolder.itemPgoCloudStaysBinding.cvPgoStaysThree.setOnClickListener(v -> clickInterface.onViewClicked(model.getGenderData().get(2).getName(), pgoCloudStaysHolder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // One row per list element; an empty list shows no rows.
        return csAreasModel.size();
    }

    static class PgoCloudStaysHolder extends RecyclerView.ViewHolder {
        ItemPgoCloudStaysBinding itemPgoCloudStaysBinding;

        PgoCloudStaysHolder(ItemPgoCloudStaysBinding itemPgoCloudStaysBinding) {
            super(itemPgoCloudStaysBinding.getRoot());
            this.itemPgoCloudStaysBinding = itemPgoCloudStaysBinding;
        }
    }
}
