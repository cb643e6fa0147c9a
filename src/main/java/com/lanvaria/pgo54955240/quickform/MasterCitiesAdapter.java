/*
 * Supplies city display names to a dropdown and narrows them by case-insensitive substring match.
 * cityNames is the list currently shown and is replaced on each filter pass, while mOriginalValues
 * is a full copy taken at construction that every filter pass reads and that item ids index into.
 * getFilter creates one ArrayFilter on first use; its performFiltering builds a new list and
 * publishResults swaps it into cityNames and notifies observers.
 */
package com.lanvaria.pgo54955240.quickform;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lanvaria.pgo54955240.R;

import java.util.ArrayList;

public class MasterCitiesAdapter extends ArrayAdapter implements Filterable {

    private ArrayList cityNames;
    private ArrayFilter mFilter;
    private ArrayList mOriginalValues;

    public MasterCitiesAdapter(QuickFormActivity activity, ArrayList cities) {
        super(activity, 0, cities);
        cityNames = cities;
        mOriginalValues = new ArrayList(cityNames);
    }

    @Override
    public int getCount() {
        return cityNames.size();
    }

    @Override
    public String getItem(int i) {
        return (String) cityNames.get(i);
    }

    // The id is the item's position in the unfiltered list
    @Override
    public long getItemId(int i) {
        // indexOf returns the first equal name, so duplicate names share one id; with originals
        // ["Agra","Pune"] filtered to ["Pune"], position 0 gets id 1.
        return mOriginalValues.indexOf(cityNames.get(i));
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        String cityName = (String) cityNames.get(i);
        // A recycled row is reused as is and only its text is reset; a new row is inflated without
        // a parent.
        if (view == null) view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.master_list_item, null);
        TextView tvMasterName = view.findViewById(R.id.tv_app_name);
        tvMasterName.setText(cityName);
        return view;
    }


    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }


    private class ArrayFilter extends Filter {

        protected FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            // The constructor already fills mOriginalValues, so this only runs if it has been set
            // to null since.
            if (mOriginalValues == null) {
                synchronized (this) {
                    mOriginalValues = new ArrayList(cityNames);
                }
            }

            // A null or empty query yields a fresh copy of every city, so publishResults never
            // makes cityNames the same list as mOriginalValues.
            if (charSequence == null || charSequence.length() == 0) {
                synchronized (this) {
                    ArrayList arrayList = new ArrayList(mOriginalValues);
                    filterResults.values = arrayList;
                    filterResults.count = arrayList.size();
                }
            } else {
                // The query and each name are lowercased before contains, so "PU" becomes "pu" and
                // matches both "Pune" and "Kanpur".
                String charSequence1 = charSequence.toString().toLowerCase();

                ArrayList arrayList2 = mOriginalValues;
                int count = arrayList2.size();
                ArrayList arrayList3 = new ArrayList(count);

                for (int i = 0; i < count; i++) {


                    if (((String) arrayList2.get(i)).toLowerCase().contains(charSequence1))
                        arrayList3.add((String) arrayList2.get(i));

                }
                filterResults.values = arrayList3;
                filterResults.count = arrayList3.size();
            }


            return filterResults;
        }


        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // A null result becomes an empty list, so getCount and getItem always have a list to
            // read.
            if (filterResults.values != null)
                cityNames = (ArrayList) filterResults.values;
            else
                cityNames = new ArrayList();

            // Any match notifies a change; zero matches marks the data invalidated instead.
            if (filterResults.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
