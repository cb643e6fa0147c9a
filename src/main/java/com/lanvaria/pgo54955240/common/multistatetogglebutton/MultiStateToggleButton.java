/*
 * Builds one equal-width text button per element in a horizontal row and keeps their selection in
 * a boolean array indexed like the buttons. A click either selects only that button through
 * setValue or, in multiple choice mode, flips it. Both paths redraw every button from the array
 * and then tell the listener inherited from ToggleButton. The array may be longer than the row;
 * entries past the last button keep their values but draw nothing.
 */
package com.lanvaria.pgo54955240.common.multistatetogglebutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.lanvaria.pgo54955240.R;

import java.util.Arrays;

/**
 * A row of buttons of which one is selected, or, with multiple choice enabled, any number. The
 * buttons come from setElements or from the layout's android:entries (a string array).
 */
public class MultiStateToggleButton extends ToggleButton {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private CharSequence[] elements = new CharSequence[0];
    private boolean[] states = new boolean[0];
    private boolean multipleChoice;

    public MultiStateToggleButton(Context context) {
        this(context, null);
    }

    public MultiStateToggleButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Reads the android:entries resource id straight from the attributes; 0 means the
        // attribute is absent.
        int entries = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "entries", 0);
        if (entries != 0) {
            setElements(getResources().getTextArray(entries));
        }
    }

    public void setElements(CharSequence[] elements) {
        this.elements = elements == null ? new CharSequence[0] : elements;
        // Existing states are kept and the array only grows: with 3 old states and 5 elements, the
        // two new buttons start unselected.
        states = Arrays.copyOf(states, Math.max(states.length, this.elements.length));
        removeAllViews();
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < this.elements.length; i++) {
            final int position = i;
            TextView button = new AppCompatTextView(getContext());
            button.setText(this.elements[i]);
            button.setGravity(Gravity.CENTER);
            button.setPadding(padding, padding, padding, padding);
            button.setOnClickListener(v -> onButtonClicked(position));
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        refreshButtons();
    }

    public void enableMultipleChoice(boolean multipleChoice) {
        this.multipleChoice = multipleChoice;
    }

    /**
     * Selects only the given button and tells the listener.
     */
    @Override
    public void setValue(int value) {
        // Replacing the array clears every other selection, including entries past the buttons. A
        // value past the last button still fits, since the size is at least value + 1. A negative
        // value clears everything and is still sent to the listener.
        states = new boolean[Math.max(elements.length, value + 1)];
        if (value >= 0) {
            states[value] = true;
        }
        refreshButtons();
        if (listener != null) {
            listener.onValueChanged(value);
        }
    }

    /**
     * The index of the first selected button, or -1 when none is selected.
     */
    @Override
    public int getValue() {
        for (int i = 0; i < states.length; i++) {
            if (states[i]) {
                return i;
            }
        }
        return -1;
    }

    public void setStates(boolean[] states) {
        // Copies the caller's array, padded with false up to the button count, so later changes to
        // that array don't reach the buttons.
        this.states = Arrays.copyOf(states, Math.max(states.length, elements.length));
        refreshButtons();
    }

    public boolean[] getStates() {
        return Arrays.copyOf(states, Math.max(states.length, elements.length));
    }

    private void onButtonClicked(int position) {
        if (multipleChoice) {
            // The clicked position is reported, not the first selected one, whether the button was
            // turned on or off.
            states[position] = !states[position];
            refreshButtons();
            if (listener != null) {
                listener.onValueChanged(position);
            }
        } else {
            setValue(position);
        }
    }

    private void refreshButtons() {
        int selectedColor = ContextCompat.getColor(getContext(), R.color.common_toggle_selected);
        int unselectedColor = ContextCompat.getColor(getContext(), R.color.common_toggle_unselected);
        int stroke = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        for (int i = 0; i < getChildCount(); i++) {
            TextView button = (TextView) getChildAt(i);
            boolean selected = i < states.length && states[i];
            GradientDrawable background = new GradientDrawable();
            // Selected buttons are filled with the selected colour and their text takes the
            // unselected one, the reverse of unselected buttons. Every button keeps a border in
            // the selected colour at least 1 px wide.
            background.setColor(selected ? selectedColor : unselectedColor);
            background.setStroke(stroke, selectedColor);
            button.setBackground(background);
            button.setTextColor(selected ? unselectedColor : selectedColor);
            button.setSelected(selected);
        }
    }
}
