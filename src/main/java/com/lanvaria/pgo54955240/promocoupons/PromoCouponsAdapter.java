/*
 * Binds each promo coupon in the list to an inflated item layout through data binding and forwards
 * taps on the row's terms and buy buttons to the ClickInterface. Each tap passes a "terms" or
 * "buy" tag and the row's adapter position, which the receiver uses to look the coupon up in the
 * same list.
 */
package com.lanvaria.pgo54955240.promocoupons;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.common.ClickInterface;
import com.lanvaria.pgo54955240.databinding.ItemPromoCouponsBinding;

import java.util.ArrayList;

public class PromoCouponsAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements are cast to PromoCouponsModel when they are bound.
     */
    private ArrayList promoCouponsList;
    private ClickInterface clickInterface;

    /**
     * Constructor taking the coupon list and the click callback
     */
    public PromoCouponsAdapter(ArrayList promoCouponsList, ClickInterface clickInterface) {
        this.promoCouponsList = promoCouponsList;
        this.clickInterface = clickInterface;
    }

    @Override
    public PromoCouponsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        ItemPromoCouponsBinding itemPromoCouponBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_promo_coupons, parent, false);
        return new PromoCouponsHolder(itemPromoCouponBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderValue, int position) {
        PromoCouponsHolder holder = (PromoCouponsHolder)holderValue;

        PromoCouponsModel promoCoupon = (PromoCouponsModel) promoCouponsList.get(position);

        // The layout's variable takes the whole coupon, so the item fields are filled by the
        // binding expressions.
        holder.itemPromoCouponsBinding.setPromoCoupons(promoCoupon);

        // The position is read when the button is clicked rather than captured at bind time, so it
        // follows the holder if it is rebound or moved.
        holder.itemPromoCouponsBinding.btnTnc.setOnClickListener(v -> clickInterface
                .onViewClicked("terms", holder.getAdapterPosition()));

        holder.itemPromoCouponsBinding.btnBuy.setOnClickListener(v -> clickInterface
                .onViewClicked("buy", holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size; an empty list shows no rows.
        return promoCouponsList.size();
    }

    /**
     * Holder to show corresponding views
     */
    public static class PromoCouponsHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the binding so that onBindViewHolder can reach the item views directly.
         */
        ItemPromoCouponsBinding itemPromoCouponsBinding;

        PromoCouponsHolder(ItemPromoCouponsBinding itemPromoCouponsBinding) {
            super(itemPromoCouponsBinding.getRoot());
            this.itemPromoCouponsBinding = itemPromoCouponsBinding;
        }
    }
}
