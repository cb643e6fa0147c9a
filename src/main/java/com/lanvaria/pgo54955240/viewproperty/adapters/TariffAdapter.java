/*
 * Builds tariff rows for a list-style view through ArrayAdapter. For each PropertyRoomType,
 * getView writes the room name and the daily and monthly prices of its AC and non-AC variants into
 * five text views of item_tariff.
 */
package com.lanvaria.pgo54955240.viewproperty.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.viewproperty.model.PropertyRoomType;

import java.util.List;

public class TariffAdapter extends ArrayAdapter {
    private List propertyRoomTypes;

    public TariffAdapter(Context context, List propertyRoomTypes) {
        super(context, 0, propertyRoomTypes);
        this.propertyRoomTypes = propertyRoomTypes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Each element must be a PropertyRoomType, or this cast throws.
        PropertyRoomType room = (PropertyRoomType) propertyRoomTypes.get(position);

        // A recycled row is reused as is; all five texts are rewritten below, so no old values
        // stay.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tariff, null);
        }
        ((TextView) convertView.findViewById(R.id.tv1)).setText(room.getName());
        ((TextView) convertView.findViewById(R.id.tv_3)).setText(room.getAc().getDailyPrice());
        ((TextView) convertView.findViewById(R.id.tv_4)).setText(room.getAc().getMonthlyPrice());
        ((TextView) convertView.findViewById(R.id.tv_5)).setText(room.getNonAc().getDailyPrice());
        ((TextView) convertView.findViewById(R.id.tv_6)).setText(room.getNonAc().getMonthlyPrice());
        return convertView;
    }
}
