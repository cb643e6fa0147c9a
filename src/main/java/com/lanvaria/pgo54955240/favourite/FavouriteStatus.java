package com.lanvaria.pgo54955240.favourite;

/**
 * EventBus event posted when a property's favourite state changed on its details screen.
 */
public class FavouriteStatus {

    private final boolean changed;

    public FavouriteStatus(boolean changed) {
        this.changed = changed;
    }
}
