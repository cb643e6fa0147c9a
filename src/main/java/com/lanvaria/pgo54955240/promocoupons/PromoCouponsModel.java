/*
 * Gson builds one of these for each element of the promo coupons list reply. Every value is
 * read-only and comes straight from the JSON key named beside its field.
 */
package com.lanvaria.pgo54955240.promocoupons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A promo coupon the guest can buy.
 */
public class PromoCouponsModel {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("android_description")
    private String androidDescription;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * If the reply has no can_buy key, the field stays false, so isCanBuy reports the coupon as
     * not buyable.
     */
    @Expose
    @SerializedName("can_buy")
    private boolean canBuy;
    @Expose
    @SerializedName("tnc_url")
    private String tncUrl;
    @Expose
    @SerializedName("buy_confirm_msg")
    private String buyConfirmMsg;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAndroidDescription() {
        return androidDescription;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isCanBuy() {
        return canBuy;
    }

    public String getTncUrl() {
        return tncUrl;
    }

    public String getBuyConfirmMsg() {
        return buyConfirmMsg;
    }
}
