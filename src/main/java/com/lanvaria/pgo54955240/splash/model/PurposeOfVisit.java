/*
 * Model of one purpose of visit with an id and a name, filled from JSON or by its constructor.
 */
package com.lanvaria.pgo54955240.splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A purpose of visit a guest can give when booking.
 */
public class PurposeOfVisit {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * Gson skips this when parsing, as there is no no-arg constructor.
     */
    public PurposeOfVisit(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
