// Stand-in written for this project: the Places SDK this app was built against is not served
// (only 6.x, with another API). Only the members the app calls; answers come from LocalPlaces.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;
import java.util.Objects;

/**
 * Starts the place search screen ({@link AutocompleteActivity}) and reads the picked place from
 * its result.
 */
public final class Autocomplete {

    static final String EXTRA_INITIAL_QUERY = "places_initial_query";
    static final String EXTRA_PLACE = "places_place";

    private Autocomplete() {
    }

    /**
     * The place picked on the search screen; throws when the result holds none.
     */
    public static Place getPlaceFromIntent(Intent intent) {
        return Objects.requireNonNull((Place) intent.getParcelableExtra(EXTRA_PLACE), "The intent holds no place.");
    }

    /**
     * Builds the intent that opens the search screen.
     */
    public static class IntentBuilder {

        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private List<String> countries;
        private String initialQuery;
        private RectangularBounds locationBias;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public IntentBuilder setCountries(List<String> countries) {
            this.countries = countries;
            return this;
        }

        public IntentBuilder setInitialQuery(String initialQuery) {
            this.initialQuery = initialQuery;
            return this;
        }

        public IntentBuilder setLocationBias(RectangularBounds locationBias) {
            this.locationBias = locationBias;
            return this;
        }

        public Intent build(Context context) {
            Intent intent = new Intent(context, AutocompleteActivity.class);
            intent.putExtra(EXTRA_INITIAL_QUERY, initialQuery);
            return intent;
        }
    }
}
