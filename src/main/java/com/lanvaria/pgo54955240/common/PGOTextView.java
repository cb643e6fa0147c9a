package com.lanvaria.pgo54955240.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view. Layouts and bindings use it wherever a plain text is shown.
 */
public class PGOTextView extends AppCompatTextView {

    public PGOTextView(@NonNull Context context) {
        super(context);
    }

    public PGOTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PGOTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
