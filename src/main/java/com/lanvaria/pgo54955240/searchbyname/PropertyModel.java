package com.lanvaria.pgo54955240.searchbyname;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One searchable property: its id, name, address and the text the name filter matches against.
 */
public class PropertyModel {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("map_address")
    private String mapAddress;

    @Expose
    @SerializedName("search_data")
    private String searchData;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMapAddress() {
        return mapAddress;
    }

    /**
     * Never null; an absent value reads as "".
     */
    public String getSearchData() {
        return searchData == null ? "" : searchData;
    }
}
