package com.lanvaria.pgo54955240.rentalad.upload;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The photo of one page of the upload preview. A pinch zooms it between 1x and 4x around its
 * centre; setZoom sets the zoom directly, and 1 shows the whole photo again.
 */
public class ZoomImageView extends AppCompatImageView {

    private static final float MAX_ZOOM = 4f;

    private final ScaleGestureDetector scaleGestureDetector;
    private float zoom = 1f;

    public ZoomImageView(@NonNull Context context) {
        this(context, null);
    }

    public ZoomImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scaleGestureDetector = new ScaleGestureDetector(context,
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        setZoom(zoom * detector.getScaleFactor());
                        return true;
                    }
                });
    }

    public void setZoom(float zoom) {
        this.zoom = Math.max(1f, Math.min(zoom, MAX_ZOOM));
        setScaleX(this.zoom);
        setScaleY(this.zoom);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Swipes still reach the pager, which intercepts horizontal drags before this view.
        scaleGestureDetector.onTouchEvent(event);
        return true;
    }
}
