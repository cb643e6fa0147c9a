/*
 * Supplies the property suggestions for the name search field and filters them by the typed text.
 * The full list is copied once into mOriginalValues, while propertyNames holds what is shown now.
 * The filter builds a new list from the copy on a background thread, and publishResults swaps it
 * into propertyNames. Tapping a row passes the property id to SearchByNameActivity.
 */
package com.lanvaria.pgo54955240.searchbyname;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvaria.pgo54955240.R;

import java.util.ArrayList;

public class SearchByNameAdapter extends ArrayAdapter implements Filterable {
    private final SearchByNameActivity searchByNameActivity;
    /**
     * The list shown now; getCount, getItem and getView read this field instead of the superclass
     * list, so a filtered result takes effect as soon as it is assigned here.
     */
    private ArrayList propertyNames;
    private ArrayList mOriginalValues;
    private ArrayFilter mFilter;

    SearchByNameAdapter(SearchByNameActivity context, ArrayList propertyNames) {
        super(context, 0, propertyNames);
        this.searchByNameActivity = context;
        this.propertyNames = propertyNames;
        // Copied so that filtering always starts from the complete list, even after propertyNames
        // has been replaced.
        this.mOriginalValues = new ArrayList(this.propertyNames);
    }

    @Override
    public int getCount()
    {
        return propertyNames.size();
    }

    @Override
    public PropertyModel getItem(int position)
    {
        return (PropertyModel) propertyNames.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        final PropertyModel propertyModel = (PropertyModel) propertyNames.get(position);
        View vi = convertView;
        // Reuses a recycled row when one is given and inflates a new row only otherwise.
        if (vi == null)
            vi = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_by_name, null);

        ((TextView)vi.findViewById(R.id.tv_property_name)).setVisibility(View.VISIBLE);
        ((TextView)vi.findViewById(R.id.tv_property_name)).setText(propertyModel.getName());
        ((TextView)vi.findViewById(R.id.tv_property_address)).setText(propertyModel.getMapAddress());
        ((LinearLayout)vi.findViewById(R.id.layout_search_property)).setOnClickListener(v -> searchByNameActivity.viewPropertyDetails(String.valueOf(propertyModel.getId())));

        return vi;
    }

    @Override
    public Filter getFilter()
    {
        // Created on first use and reused for every later filter call.
        if (mFilter == null)
        {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private class ArrayFilter extends Filter
    {
        protected FilterResults performFiltering(CharSequence constraint)
        {
            FilterResults results = new FilterResults();

            if (mOriginalValues == null)
            {
                synchronized (this)
                {
                    mOriginalValues = new ArrayList(propertyNames);

                }
            }

            // A null or empty constraint restores a copy of the full list.
            if (constraint == null || constraint.length() == 0)
            {
                synchronized (this)
                {
                    ArrayList list = new ArrayList(mOriginalValues);

                    results.values = list;
                    results.count = list.size();
                }
            }
            else
            {
                // Matching is a case-insensitive substring test on each item's search data, not a
                // prefix test; typing "Villa" becomes "villa" and keeps an item whose search data
                // is "Sunrise Villa Goa".
                String prefixString = constraint.toString().toLowerCase();

                ArrayList values = mOriginalValues;
                int count = values.size();

                ArrayList newValues = new ArrayList(count);

                for (int i = 0; i < count; i++)
                {
                    PropertyModel item = (PropertyModel) values.get(i);
                    String data = item.getSearchData().toLowerCase();

                    if (data.contains(prefixString))
                    {
                        newValues.add((PropertyModel) values.get(i));
                    }

                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            // Null results fall back to an empty list, so getCount never reads null.
            if (results.values != null)
                propertyNames = (ArrayList) results.values;
            else
                propertyNames = new ArrayList();

            // With no matches the adapter reports its data invalidated; otherwise it reports a
            // change so the dropdown redraws.
            if (results.count > 0)
            {
                notifyDataSetChanged();
            }
            else
            {
                notifyDataSetInvalidated();
            }
        }
    }
}
