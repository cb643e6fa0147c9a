package com.lanvaria.pgo54955240.common;

/**
 * Told by a results adapter which view was tapped and the item of its row.
 */
public interface ResultsListClickInterface {

    void onViewClicked(String type, Object item);
}
