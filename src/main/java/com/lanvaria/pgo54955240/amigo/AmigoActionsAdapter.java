/*
 * Shows a list of PgoAmigoActionModel items in a RecyclerView by inflating one item_amigo_actions
 * binding per holder and handing each row its model through that binding, so the layout does the
 * drawing.
 */
package com.lanvaria.pgo54955240.amigo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.databinding.ItemAmigoActionsBinding;

import java.util.ArrayList;

public class AmigoActionsAdapter extends RecyclerView.Adapter<AmigoActionsAdapter.AmigoActionsHolder> {

    /**
     * Raw list: every element must be a PgoAmigoActionModel, or the cast in onBindViewHolder
     * throws ClassCastException.
     */
    private ArrayList amigoActionsModels;

    AmigoActionsAdapter(ArrayList amigoActionsModels) {
        // Keeps the caller's list itself, so later changes to it only show up once the adapter is
        // notified of them.
        this.amigoActionsModels = amigoActionsModels;
    }

    @Override
    public AmigoActionsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to RecyclerView, which adds it itself.
        ItemAmigoActionsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_amigo_actions, parent, false);
        return new AmigoActionsAdapter.AmigoActionsHolder(binding);
    }

    @Override
    public void onBindViewHolder(AmigoActionsHolder holder, final int position) {
        final PgoAmigoActionModel model = (PgoAmigoActionModel) amigoActionsModels.get(position);
        holder.itemAmigoActionsBinding.setAmigoActions(model);
    }


    @Override
    public int getItemCount() {
        return amigoActionsModels.size();
    }

    static class AmigoActionsHolder extends RecyclerView.ViewHolder {
        ItemAmigoActionsBinding itemAmigoActionsBinding;

        AmigoActionsHolder(ItemAmigoActionsBinding itemAmigoActionsBinding) {
            super((itemAmigoActionsBinding.getRoot()));
            this.itemAmigoActionsBinding = itemAmigoActionsBinding;
        }

    }
}
