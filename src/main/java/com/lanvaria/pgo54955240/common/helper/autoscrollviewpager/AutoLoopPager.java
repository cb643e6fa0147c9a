/*
 * Stacks a ViewPager and a row of indicator dots in a FrameLayout. Pages come from a
 * RecycleAdapter, shown through an inner PagerAdapter that reuses page holders. setAdapter
 * installs that wrapper, rebuilds one dot per page and restarts the auto play timer. Auto play is
 * a Runnable posted on a main-thread Handler that advances one page, wrapping from the last page
 * to the first, and reposts itself. It is cancelled on detach and before every restart, so at most
 * one move is pending. Page changes update the dots and are then forwarded to the optional outside
 * listener.
 */
package com.lanvaria.pgo54955240.common.helper.autoscrollviewpager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A pager of images with a row of indicator dots. With auto play on, it moves to the next page
 * every few seconds and goes back to the first page after the last one.
 */
public class AutoLoopPager extends FrameLayout {

    private static final long AUTO_PLAY_DELAY = 3000;
    private static final int DOT_SIZE_DP = 8;

    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private RecycleAdapter<RecycleAdapter.ViewHolder> adapter;
    private MyClickListener myClickListener;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private boolean indicatorAnimed;
    private boolean autoPlay;

    /**
     * With one page or none, or with auto play off, a run stops without rescheduling, and only
     * restartAutoPlay starts it again.
     */
    private final Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            int count = getPageCount();
            if (autoPlay && count > 1) {
                // With 4 pages, page 3 moves to (3 + 1) % 4 = 0, so the pager scrolls back to the
                // first page.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                handler.postDelayed(this, AUTO_PLAY_DELAY);
            }
        }
    };

    public AutoLoopPager(@NonNull Context context) {
        this(context, null);
    }

    public AutoLoopPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // The pager is added first so the indicator, added after it, is drawn on top.
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The margin reuses the dot size, so the dots sit 8 dp above the bottom edge.
        indicatorParams.bottomMargin = dp(DOT_SIZE_DP);
        addView(indicatorLayout, indicatorParams);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                selectIndicator(position);
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(RecycleAdapter<? extends RecycleAdapter.ViewHolder> adapter) {
        this.adapter = (RecycleAdapter<RecycleAdapter.ViewHolder>) adapter;
        viewPager.setAdapter(new PagesAdapter());
        buildIndicator();
        // Restarting resets the timer, so the first automatic move comes a full 3 seconds after
        // new pages are set.
        restartAutoPlay();
    }

    /**
     * With true, the dot of the selected page grows in an animation; otherwise it only changes
     * colour.
     */
    public void setIndicatorAnimed(boolean indicatorAnimed) {
        this.indicatorAnimed = indicatorAnimed;
        selectIndicator(viewPager.getCurrentItem());
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restartAutoPlay();
    }

    public void indicatorVisibility(int visibility) {
        indicatorLayout.setVisibility(visibility);
    }

    public void setMyClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public void setOnPageChangedListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Auto play resumes when the view returns to a window, since detaching cancelled the
        // pending move.
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the Handler from moving a pager that is no longer shown and from keeping the view
        // referenced through the posted Runnable.
        handler.removeCallbacks(autoPlayRunnable);
        super.onDetachedFromWindow();
    }

    private int getPageCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private void restartAutoPlay() {
        // Removing first leaves a single pending move, so repeated calls never speed up the
        // rotation.
        handler.removeCallbacks(autoPlayRunnable);
        if (autoPlay) {
            handler.postDelayed(autoPlayRunnable, AUTO_PLAY_DELAY);
        }
    }

    private void buildIndicator() {
        indicatorLayout.removeAllViews();
        int size = dp(DOT_SIZE_DP);
        // One dot per page; with no adapter the count is 0 and the row stays empty.
        for (int i = 0; i < getPageCount(); i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            dot.setBackground(circle);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half the dot size on each side leaves a gap of one dot size, 8 dp, between
            // neighbours.
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            indicatorLayout.addView(dot, params);
        }
        selectIndicator(viewPager.getCurrentItem());
    }

    private void selectIndicator(int position) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            View dot = indicatorLayout.getChildAt(i);
            boolean selected = i == position;
            ((GradientDrawable) dot.getBackground()).setColor(selected ? Color.WHITE : 0x80FFFFFF);
            // Unselected dots are white with alpha 0x80. With animation off, every scale is set
            // straight to 1, which also undoes a 1.5 scale left from an earlier animated state.
            float scale = selected && indicatorAnimed ? 1.5f : 1f;
            if (indicatorAnimed) {
                dot.animate().scaleX(scale).scaleY(scale).setDuration(200).start();
            } else {
                dot.setScaleX(scale);
                dot.setScaleY(scale);
            }
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel; at density 2.0, 8 dp becomes 16 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Shows the pages of the RecycleAdapter in the ViewPager, reusing the holders of pages that
     * left it.
     */
    private class PagesAdapter extends PagerAdapter {

        private final List<RecycleAdapter.ViewHolder> recycledHolders = new ArrayList<>();

        @Override
        public int getCount() {
            return getPageCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // Takes the most recently recycled holder when there is one, so a new holder is
            // created only when the pool is empty.
            RecycleAdapter.ViewHolder holder = recycledHolders.isEmpty()
                    ? adapter.onCreateViewHolder(container)
                    : recycledHolders.remove(recycledHolders.size() - 1);
            adapter.onBindViewHolder(holder, position);
            // A page becomes clickable only when someone listens, so a page's own touch handling
            // (such as zooming) is left alone otherwise.
            if (myClickListener != null) {
                // The listener captures the position this page is bound to, so a reused holder
                // gets a fresh listener for its new position.
                holder.itemView.setOnClickListener(v -> myClickListener.onClick(position));
            }
            container.addView(holder.itemView);
            // The holder is the object the ViewPager keeps for the page, matched back to its view
            // in isViewFromObject.
            return holder;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            RecycleAdapter.ViewHolder holder = (RecycleAdapter.ViewHolder) object;
            container.removeView(holder.itemView);
            // The adapter can release the page's content before the holder goes into the pool.
            adapter.onRecycleViewHolder(holder);
            recycledHolders.add(holder);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return ((RecycleAdapter.ViewHolder) object).itemView == view;
        }
    }
}
