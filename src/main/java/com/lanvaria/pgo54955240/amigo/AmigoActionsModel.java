/*
 * A Gson reply model for the amigo screen; the list starts empty, so it stays non-null when the
 * reply omits pgo_amigo_actions.
 */
package com.lanvaria.pgo54955240.amigo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The amigo screen's reply: its title and the list of action tiles.
 */
public class AmigoActionsModel {

    @Expose
    @SerializedName("amigo_screen_title")
    private String amigoScreenTitle;

    @Expose
    @SerializedName("pgo_amigo_actions")
    private ArrayList<PgoAmigoActionModel> pgoAmigoActionModels = new ArrayList<>();

    public String getAmigoScreenTitle() {
        return amigoScreenTitle;
    }

    public ArrayList<PgoAmigoActionModel> getPgoAmigoActionModels() {
        return pgoAmigoActionModels;
    }
}
