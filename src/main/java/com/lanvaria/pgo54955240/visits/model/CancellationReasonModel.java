package com.lanvaria.pgo54955240.visits.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reasons a visit can be cancelled for. Each field is one reason: its JSON key is the id sent
 * back as cancelled_reason and its value the label shown. Fields the server leaves out stay null
 * and are not listed.
 */
public class CancellationReasonModel {

    @Expose
    @SerializedName("1")
    private String reasonOne;
    @Expose
    @SerializedName("2")
    private String reasonTwo;
    @Expose
    @SerializedName("3")
    private String reasonThree;
    @Expose
    @SerializedName("4")
    private String reasonFour;
    @Expose
    @SerializedName("5")
    private String reasonFive;
}
