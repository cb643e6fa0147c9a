package com.lanvaria.pgo54955240.common;

/**
 * Told by an adapter which view of which row was tapped; the type names the view.
 */
public interface ClickInterface {

    void onViewClicked(String type, int position);
}
