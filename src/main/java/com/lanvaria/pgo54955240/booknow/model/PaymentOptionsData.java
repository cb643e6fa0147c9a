/*
 * Gson fills the three exposed fields from the server's JSON, and the Parcelable methods let one
 * option travel inside an Intent or Bundle between screens. The Parcel constructor and
 * writeToParcel must keep the same field order: info text, button text, then the map.
 */
package com.lanvaria.pgo54955240.booknow.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * A way to pay for a booking: the HTML shown on its radio button, the pay button text, and the
 * values sent back to the server when it is chosen.
 */
public class PaymentOptionsData implements Parcelable {

    @Expose
    @SerializedName("android_info")
    private String androidInfo;
    @Expose
    @SerializedName("book_now_btn_text")
    private String bookNowBtnText;
    @Expose
    @SerializedName("return_values")
    private HashMap<String, Object> returnValues;

    /**
     * Left empty so Gson can build an instance before setting the fields from JSON.
     */
    public PaymentOptionsData() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. The map goes through Java serialization, so
     * every value put in it must be Serializable or writing the parcel fails.
     */
    protected PaymentOptionsData(Parcel in) {
        androidInfo = in.readString();
        bookNowBtnText = in.readString();
        returnValues = (HashMap<String, Object>) in.readSerializable();
    }

    public static final Creator<PaymentOptionsData> CREATOR = new Creator<PaymentOptionsData>() {
        @Override
        public PaymentOptionsData createFromParcel(Parcel in) {
            return new PaymentOptionsData(in);
        }

        @Override
        public PaymentOptionsData[] newArray(int size) {
            return new PaymentOptionsData[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(androidInfo);
        dest.writeString(bookNowBtnText);
        // A null map is written and read back as null.
        dest.writeSerializable(returnValues);
    }

    public String getAndroidInfo() {
        return androidInfo;
    }

    public String getBookNowBtnText() {
        return bookNowBtnText;
    }

    public HashMap<String, Object> getReturnValues() {
        return returnValues;
    }
}
