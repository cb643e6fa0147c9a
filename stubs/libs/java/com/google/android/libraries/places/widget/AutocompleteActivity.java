// Stand-in written for this project: the Places SDK this app was built against is not served
// (only 6.x, with another API). Only the members the app calls; answers come from LocalPlaces.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.libraries.places.api.LocalPlaces;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;

/**
 * The place search screen: a search field over the list of matching places. A tap returns
 * RESULT_OK with the place ({@link Autocomplete#getPlaceFromIntent}); back returns RESULT_CANCELED.
 */
public class AutocompleteActivity extends Activity {

    /**
     * This stub never returns this code; in the Places SDK the screen finishes with it, and an
     * error status, when a search fails.
     */
    public static final int RESULT_ERROR = 2;

    private final List<Place> places = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        EditText searchField = new EditText(this);
        searchField.setHint("Search");
        searchField.setSingleLine(true);
        root.addView(searchField, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        ListView placeList = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        placeList.setAdapter(adapter);
        placeList.setOnItemClickListener((parent, view, position, id) -> {
            Intent result = new Intent();
            result.putExtra(Autocomplete.EXTRA_PLACE, places.get(position));
            setResult(RESULT_OK, result);
            finish();
        });
        root.addView(placeList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showPlaces(s.toString());
            }
        });
        String initialQuery = getIntent().getStringExtra(Autocomplete.EXTRA_INITIAL_QUERY);
        searchField.setText(initialQuery == null ? "" : initialQuery);
        showPlaces(searchField.getText().toString());
    }

    private void showPlaces(String query) {
        places.clear();
        // Matches depend only on the typed text, whereas the Places SDK also applies the countries
        // and location bias given to the intent builder.
        places.addAll(LocalPlaces.find(query));
        List<String> addresses = new ArrayList<>();
        for (Place place : places) {
            addresses.add(place.getAddress());
        }
        adapter.clear();
        adapter.addAll(addresses);
    }
}
