package com.lanvaria.pgo54955240.common.rangebar;

/**
 * Told when the thumbs of a {@link RangeSeekBar} move and when a drag starts and ends.
 */
public interface OnRangeChangedListener {

    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
