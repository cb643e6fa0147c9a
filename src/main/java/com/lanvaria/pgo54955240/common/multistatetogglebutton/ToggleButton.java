package com.lanvaria.pgo54955240.common.multistatetogglebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A row of choices holding a selected value, which tells its listener when the value is set.
 */
public abstract class ToggleButton extends LinearLayout {

    protected OnValueChangedListener listener;

    public ToggleButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    public abstract void setValue(int value);

    public abstract int getValue();

    /**
     * Told the index of the choice that was set, by a tap or by setValue.
     */
    public interface OnValueChangedListener {

        void onValueChanged(int value);
    }
}
