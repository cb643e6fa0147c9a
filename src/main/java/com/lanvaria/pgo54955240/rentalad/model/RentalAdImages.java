package com.lanvaria.pgo54955240.rentalad.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One photo of a rental ad. Only approved photos count against the photo limit.
 */
public class RentalAdImages {

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("is_approved")
    private boolean approved;

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isApproved() {
        return approved;
    }
}
