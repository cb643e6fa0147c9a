// Stand-in written for this project: the Places SDK this app was built against is not served
// (only 6.x, with another API). Only the members the app calls; answers come from LocalPlaces.
package com.google.android.libraries.places.api;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The small local list of places that stands in for the Places service: a few Indian cities and
 * areas with their addresses and coordinates. Each call builds new Place objects, since callers
 * reorder a place's address components in place.
 */
public final class LocalPlaces {

    private static final int MAX_RESULTS = 5;

    // id, name, city (empty for a city itself), state, latitude, longitude
    private static final String[][] PLACES = {
            {"in-blr", "Bengaluru", "", "Karnataka", "12.9716", "77.5946"},
            {"in-blr-koramangala", "Koramangala", "Bengaluru", "Karnataka", "12.9352", "77.6245"},
            {"in-blr-hsr-layout", "HSR Layout", "Bengaluru", "Karnataka", "12.9116", "77.6474"},
            {"in-blr-whitefield", "Whitefield", "Bengaluru", "Karnataka", "12.9698", "77.7500"},
            {"in-hyd", "Hyderabad", "", "Telangana", "17.3850", "78.4867"},
            {"in-hyd-madhapur", "Madhapur", "Hyderabad", "Telangana", "17.4483", "78.3915"},
            {"in-hyd-gachibowli", "Gachibowli", "Hyderabad", "Telangana", "17.4401", "78.3489"},
            {"in-maa", "Chennai", "", "Tamil Nadu", "13.0827", "80.2707"},
            {"in-maa-velachery", "Velachery", "Chennai", "Tamil Nadu", "12.9815", "80.2180"},
            {"in-pnq-hinjewadi", "Hinjewadi", "Pune", "Maharashtra", "18.5913", "73.7389"},
            {"in-bom-andheri-west", "Andheri West", "Mumbai", "Maharashtra", "19.1364", "72.8296"},
    };

    private LocalPlaces() {
    }

    /**
     * The places whose address contains the query, ignoring case; all of them for an empty query.
     */
    public static List<Place> find(String query) {
        String text = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<Place> found = new ArrayList<>();
        for (String[] row : PLACES) {
            Place place = toPlace(row);
            if (place.getAddress().toLowerCase(Locale.ROOT).contains(text)) {
                found.add(place);
                if (found.size() == MAX_RESULTS) {
                    break;
                }
            }
        }
        return found;
    }

    /**
     * The place with this id, or null.
     */
    public static Place get(String placeId) {
        for (String[] row : PLACES) {
            if (row[0].equals(placeId)) {
                return toPlace(row);
            }
        }
        return null;
    }

    private static Place toPlace(String[] row) {
        String name = row[1];
        String city = row[2];
        String state = row[3];
        List<AddressComponent> components = new ArrayList<>();
        if (city.isEmpty()) {
            components.add(new AddressComponent(name, Arrays.asList("locality", "political")));
        } else {
            components.add(new AddressComponent(name, Arrays.asList("sublocality_level_1", "sublocality", "political")));
            components.add(new AddressComponent(city, Arrays.asList("locality", "political")));
        }
        components.add(new AddressComponent(state, Arrays.asList("administrative_area_level_1", "political")));
        components.add(new AddressComponent("India", Arrays.asList("country", "political")));
        String address = city.isEmpty()
                ? name + ", " + state + ", India"
                : name + ", " + city + ", " + state + ", India";
        return new Place(row[0], name, address,
                new LatLng(Double.parseDouble(row[4]), Double.parseDouble(row[5])), components);
    }
}
