package com.lanvaria.pgo54955240.common.helper.autoscrollviewpager;

/**
 * Told which page of an {@link AutoLoopPager} was tapped.
 */
public interface MyClickListener {

    void onClick(int position);
}
