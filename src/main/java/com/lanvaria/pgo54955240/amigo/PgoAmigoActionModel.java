package com.lanvaria.pgo54955240.amigo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One tile of the amigo screen: its title and icon, and the action key with its parameters.
 */
public class PgoAmigoActionModel {

    @Expose
    @SerializedName("action_key")
    private String actionKey;

    @Expose
    @SerializedName("action_params")
    private AmigoActionParamsModel actionParamsModel;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("icon_url")
    private String iconUrl;

    public String getActionKey() {
        return actionKey;
    }

    public AmigoActionParamsModel getActionParamsModel() {
        return actionParamsModel;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
