/*
 * Model of one proof kind with id, name and type, filled from JSON or by its constructor.
 */
package com.lanvaria.pgo54955240.splash.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A kind of identity proof a guest can give when booking.
 */
public class ProofTypes {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * With no no-arg constructor present, Gson builds parsed instances without running this one.
     */
    public ProofTypes(int id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
