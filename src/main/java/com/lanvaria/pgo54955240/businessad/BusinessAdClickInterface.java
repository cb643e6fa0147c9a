package com.lanvaria.pgo54955240.businessad;

/**
 * Told by the business ads list which row button was tapped: "pay_now", "delist" or "payments".
 */
public interface BusinessAdClickInterface {

    void onViewClicked(String tag, int pos);
}
