/*
 * Draws a two-thumb range selector and turns touches into values between minValue and maxValue.
 * The values are kept as floats in leftValue and rightValue. valueToX and xToValue map them to and
 * from pixels along a track that is inset by thumbRadius on each side, so a thumb at either end
 * stays inside the view. setRange and setValue send new numbers through applyValues, while a drag
 * goes through moveDraggedThumb, which moves only the thumb picked on ACTION_DOWN. draggedThumb is
 * shared by the touch handler and onDraw, which draws the formatted value only while it is not -1.
 */
package com.lanvaria.pgo54955240.common.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanvaria.pgo54955240.R;

import java.text.DecimalFormat;

/**
 * A bar with two thumbs that pick a range between a minimum and a maximum. The thumbs stay at
 * least the minimum interval apart. While a thumb is dragged, its value shows above it.
 */
public class RangeSeekBar extends View {

    /**
     * The defaults give a 0 to 100 range with both thumbs at the ends and no required gap.
     * setRange replaces the bounds and refits the current values.
     */
    private float minValue = 0f;
    private float maxValue = 100f;
    private float minInterval = 0f;
    private float leftValue = 0f;
    private float rightValue = 100f;

    /**
     * With the pattern "0" the indicator shows whole numbers, so a value of 42.6 is drawn as "43".
     */
    private DecimalFormat indicatorFormat = new DecimalFormat("0");
    private OnRangeChangedListener onRangeChangedListener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final float density;
    private final float thumbRadius;
    /** -1 while no thumb is dragged, 0 for the left thumb, 1 for the right one. */
    private int draggedThumb = -1;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        int activeColor = ContextCompat.getColor(context, R.color.common_toggle_selected);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.common_range_track));
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        rangePaint.setColor(activeColor);
        rangePaint.setStrokeWidth(4 * density);
        rangePaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(activeColor);
        textPaint.setColor(activeColor);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sets the bounds and the smallest gap between the two values; the values are kept inside.
     */
    public void setRange(float min, float max, float minInterval) {
        this.minValue = min;
        this.maxValue = Math.max(min, max);
        // The gap is clamped into [0, max - min] so applyValues can always fit both values. With
        // min 0, max 10 and a requested gap of 15, the gap becomes 10.
        this.minInterval = Math.max(0f, Math.min(minInterval, this.maxValue - this.minValue));
        // The existing values are refitted to the new bounds, but unlike setValue no listener is
        // told.
        applyValues(leftValue, rightValue);
        invalidate();
    }

    /**
     * Moves the thumbs to the given values (kept inside the range) and tells the listener.
     */
    public void setValue(float left, float right) {
        applyValues(left, right);
        invalidate();
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(this, leftValue, rightValue, false);
        }
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        indicatorFormat = new DecimalFormat(pattern);
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener onRangeChangedListener) {
        this.onRangeChangedListener = onRangeChangedListener;
    }

    /**
     * Orders the pair first, so swapped arguments are accepted, then clamps both values. If they
     * end up closer than minInterval, r is pushed up to at most maxValue and l is placed
     * minInterval below it. With range 0 to 100, gap 10 and values 95 and 98, r becomes min(100,
     * 105) = 100 and l becomes 90. setRange keeps the gap no larger than the span, so l stays at
     * or above minValue.
     */
    private void applyValues(float left, float right) {
        float l = clamp(Math.min(left, right), minValue, maxValue);
        float r = clamp(Math.max(left, right), minValue, maxValue);
        if (r - l < minInterval) {
            r = Math.min(maxValue, l + minInterval);
            l = r - minInterval;
        }
        leftValue = l;
        rightValue = r;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Leaves room for the thumb and, above it, two text heights for the indicator. At density
        // 2 that is 40 + 48 = 88 px, plus vertical padding. The width takes what the parent
        // offers.
        int desiredHeight = Math.round(thumbRadius * 2 + textPaint.getTextSize() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    private float trackStart() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackEnd() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float centerY() {
        return getHeight() - getPaddingBottom() - thumbRadius;
    }

    private float valueToX(float value) {
        float span = maxValue - minValue;
        // An empty span, where min equals max, puts both thumbs at the track start instead of
        // dividing by zero.
        float fraction = span == 0 ? 0 : (value - minValue) / span;
        return trackStart() + fraction * (trackEnd() - trackStart());
    }

    private float xToValue(float x) {
        float width = trackEnd() - trackStart();
        // x is clamped to the track, so a touch beyond either end maps to minValue or maxValue. On
        // a track from 20 to 220 px with a 0 to 100 range, x = 120 gives 50. A track of no width,
        // as before layout, gives minValue.
        float fraction = width <= 0 ? 0 : clamp((x - trackStart()) / width, 0f, 1f);
        return minValue + fraction * (maxValue - minValue);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = centerY();
        float leftX = valueToX(leftValue);
        float rightX = valueToX(rightValue);
        // Drawn in order: the full track first, then the selected segment over it, then both
        // thumbs on top.
        canvas.drawLine(trackStart(), y, trackEnd(), y, trackPaint);
        canvas.drawLine(leftX, y, rightX, y, rangePaint);
        canvas.drawCircle(leftX, y, thumbRadius, thumbPaint);
        canvas.drawCircle(rightX, y, thumbRadius, thumbPaint);
        if (draggedThumb != -1) {
            float x = draggedThumb == 0 ? leftX : rightX;
            String text = indicatorFormat.format(draggedThumb == 0 ? leftValue : rightValue);
            canvas.drawText(text, x, y - thumbRadius - textPaint.getTextSize() / 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // Returning false while disabled means the view does not receive the rest of the
            // gesture.
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken. When both are as near (they overlap), a touch left of them
                // takes the left thumb and any other the right one.
                float leftDistance = Math.abs(x - valueToX(leftValue));
                float rightDistance = Math.abs(x - valueToX(rightValue));
                // With both thumbs at x = 100, a touch at 90 takes the left thumb, and a touch at
                // 100 or 110 takes the right one.
                draggedThumb = leftDistance < rightDistance || (leftDistance == rightDistance && x < valueToX(leftValue)) ? 0 : 1;
                // Stops a parent, such as a scrolling container, from taking over the gesture
                // while a thumb is held. This is released again on ACTION_UP or ACTION_CANCEL.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onRangeChangedListener != null) {
                    onRangeChangedListener.onStartTrackingTouch(this, draggedThumb == 0);
                }
                moveDraggedThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggedThumb != -1) {
                    moveDraggedThumb(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggedThumb != -1) {
                    boolean isLeft = draggedThumb == 0;
                    // Cleared before invalidate so the next onDraw hides the indicator.
                    draggedThumb = -1;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    invalidate();
                    if (onRangeChangedListener != null) {
                        onRangeChangedListener.onStopTrackingTouch(this, isLeft);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves only the held thumb, stopping it minInterval short of the other thumb and at its own
     * end of the range. With the right thumb at 60 and a gap of 10, dragging the left thumb to 75
     * leaves it at 50. The listener is told on every move, with isFromUser true.
     */
    private void moveDraggedThumb(float x) {
        float value = xToValue(x);
        if (draggedThumb == 0) {
            leftValue = Math.min(value, rightValue - minInterval);
            leftValue = Math.max(leftValue, minValue);
        } else {
            rightValue = Math.max(value, leftValue + minInterval);
            rightValue = Math.min(rightValue, maxValue);
        }
        invalidate();
        if (onRangeChangedListener != null) {
            onRangeChangedListener.onRangeChanged(this, leftValue, rightValue, true);
        }
    }
}
