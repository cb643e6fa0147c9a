/*
 * Holds the parsed wallet reply. Gson fills the private fields by their serialized names, and with
 * no setters the values are only read back through the getters.
 */
package com.lanvaria.pgo54955240.main.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The reply to the wallet request: the totals and the wallet log.
 */
public class WalletLogModel {

    /**
     * Stays 0 when the JSON has no response_code key, because Gson leaves the Java default in
     * place.
     */
    @Expose
    @SerializedName("response_code")
    private int responseCode;

    /**
     * The points and the amount are kept as the server's text. A caller that needs arithmetic must
     * parse them first.
     */
    @Expose
    @SerializedName("total_wallet_points")
    private String totalWalletPoints;

    @Expose
    @SerializedName("net_wallet_points")
    private String netWalletPoints;

    @Expose
    @SerializedName("net_settlable_amount")
    private String netSettlableAmount;

    /**
     * Null, not an empty list, when the reply has no wallet_logs key, so callers check it before
     * iterating.
     */
    @Expose
    @SerializedName("wallet_logs")
    private ArrayList<MyWalletLogModel> walletLogsList;

    public int getResponseCode() {
        return responseCode;
    }

    public String getTotalWalletPoints() {
        return totalWalletPoints;
    }

    public String getNetWalletPoints() {
        return netWalletPoints;
    }

    public String getNetSettlableAmount() {
        return netSettlableAmount;
    }

    public ArrayList<MyWalletLogModel> getWalletLogsList() {
        return walletLogsList;
    }
}
