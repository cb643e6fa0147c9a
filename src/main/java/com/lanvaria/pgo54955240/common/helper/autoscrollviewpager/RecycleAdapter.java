package com.lanvaria.pgo54955240.common.helper.autoscrollviewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * Supplies the pages of an {@link AutoLoopPager}. A page's holder is created once and rebound to
 * other positions when the pager reuses it.
 */
public abstract class RecycleAdapter<VH extends RecycleAdapter.ViewHolder> {

    protected abstract int getCount();

    protected abstract VH onCreateViewHolder(ViewGroup parent);

    protected abstract void onBindViewHolder(VH holder, int position);

    /**
     * Called when a page leaves the pager, before its holder is kept for reuse.
     */
    protected abstract void onRecycleViewHolder(VH holder);

    /**
     * Holds the view of one page.
     */
    public static class ViewHolder {

        public final View itemView;

        public ViewHolder(@NonNull View itemView) {
            this.itemView = itemView;
        }
    }
}
