/*
 * Gson target for the plan nested under membership_plan in the prime details reply: one flag and
 * display strings, read through getters.
 */
package com.lanvaria.pgo54955240.prime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The PGO Prime plan shown on the prime screen, with whether the guest already holds it.
 */
public class PrimeMembershipPlanModel {

    @Expose
    @SerializedName("is_prime_member")
    private boolean isPrimeMember;

    @Expose
    @SerializedName("tnc_url")
    private String tncUrl;

    /**
     * Text for the confirmation step before buying.
     */
    @Expose
    @SerializedName("buy_confirm_msg")
    private String buyConfirmMsg;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Kept as the server sends it, since no unit conversion happens in this class. Compare the
     * amount in BuyPrimeMembershipModel, which is in paise.
     */
    @Expose
    @SerializedName("price")
    private String price;

    /**
     * Free text from the server; the class does not parse it into a duration.
     */
    @Expose
    @SerializedName("validity")
    private String validity;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    public boolean isPrimeMember() {
        return isPrimeMember;
    }

    public String getTncUrl() {
        return tncUrl;
    }

    public String getBuyConfirmMsg() {
        return buyConfirmMsg;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getValidity() {
        return validity;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
