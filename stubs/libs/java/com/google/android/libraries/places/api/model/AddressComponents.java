// Stand-in written for this project: the Places SDK this app was built against is not served
// (only 6.x, with another API). Only the members the app calls; answers come from LocalPlaces.
package com.google.android.libraries.places.api.model;

import java.util.List;

/**
 * The address components of a place. {@link #asList()} always returns the same modifiable list.
 */
public final class AddressComponents {

    private final List<AddressComponent> components;

    AddressComponents(List<AddressComponent> components) {
        this.components = components;
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
