/*
 * Holds one wallet log entry parsed by Gson: the type, amount, credit flag, timestamp, two key and
 * value pairs, comments, a purchase order id, a refundable amount and a refund message. It is
 * read-only, with getters for every field and no Parcelable support.
 */
package com.lanvaria.pgo54955240.main.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the wallet log. A refundable amount above 0 offers a refund of the purchase order.
 */
public class MyWalletLogModel {

    @Expose
    @SerializedName("transaction_type")
    private String transactionType;

    /**
     * The amount is kept as a string while refundableAmount is an int, so this class does no
     * numeric parsing or rounding of it.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    /**
     * Maps the key is_credit to a field named credit, read through isCredit; it stays false when
     * the key is absent.
     */
    @Expose
    @SerializedName("is_credit")
    private boolean credit;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    /**
     * key1 and key2 each pair with their own value field; the four strings are mapped separately,
     * and any of them can be null.
     */
    @Expose
    @SerializedName("key1")
    private String key1;

    @Expose
    @SerializedName("key1_value")
    private String key1Value;

    @Expose
    @SerializedName("key2")
    private String key2;

    @Expose
    @SerializedName("key2_value")
    private String key2Value;

    @Expose
    @SerializedName("comments")
    private String comments;

    /**
     * The ints below default to 0 when their keys are missing, so an absent refundable amount
     * reads the same as 0.
     */
    @Expose
    @SerializedName("purchase_order_id")
    private int purchaseOrderId;

    @Expose
    @SerializedName("refundable_amount")
    private int refundableAmount;

    @Expose
    @SerializedName("refund_confirm_msg")
    private String refundConfirmMsg;

    public String getTransactionType() {
        return transactionType;
    }

    public String getAmount() {
        return amount;
    }

    public boolean isCredit() {
        return credit;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getKey1() {
        return key1;
    }

    public String getKey1Value() {
        return key1Value;
    }

    public String getKey2() {
        return key2;
    }

    public String getKey2Value() {
        return key2Value;
    }

    public String getComments() {
        return comments;
    }

    public int getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public int getRefundableAmount() {
        return refundableAmount;
    }

    public String getRefundConfirmMsg() {
        return refundConfirmMsg;
    }
}
