/*
 * Supplies landmark rows to a list-style view through ArrayAdapter. getView takes the
 * NearByLandmarks at a position and writes its name and distance into the nearBy1 and nearBy2 text
 * views of item_near_by.
 */
package com.lanvaria.pgo54955240.viewproperty.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lanvaria.pgo54955240.R;
import com.lanvaria.pgo54955240.viewproperty.model.NearByLandmarks;

import java.util.List;

public class NearByAdapter extends ArrayAdapter {
    private List nearByLandmarks;

    public NearByAdapter(Context context, List nearByLandmarks) {
        super(context, 0, nearByLandmarks);
        this.nearByLandmarks = nearByLandmarks;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Each element must be a NearByLandmarks, or the cast here throws.
        NearByLandmarks landmark = (NearByLandmarks) nearByLandmarks.get(position);

        // A recycled row is reused as is, and only a missing one is inflated; both texts are
        // rewritten on every call, so no old values stay.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_near_by, null);
        }
        ((TextView) convertView.findViewById(R.id.nearBy1)).setText(landmark.getName());
        ((TextView) convertView.findViewById(R.id.nearBy2)).setText(landmark.getDistance());
        return convertView;
    }
}
