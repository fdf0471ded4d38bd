/*
 * Stand-in for the auto image slider library (com.smarteist:autoimageslider), which no registry
 * here serves: a view that shows one item of its adapter at a time, moves to the next one every
 * scroll interval once auto cycling starts, and draws a dot for each item.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    /** Auto cycle directions: to the right, to the left, or back and forth between the ends. */
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private SliderViewAdapter adapter;
    private int position;
    private int step = 1;
    private int direction = AUTO_CYCLE_DIRECTION_RIGHT;
    private int scrollTimeInSec = 2;
    private int selectedColor;
    private int unselectedColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setSliderAdapter(SliderViewAdapter adapter) {
        this.adapter = adapter;
        showPage(0);
    }

    /**
     * The animation argument is ignored here, so dispatchDraw paints the dots with no animation,
     * whereas the library animates its indicator in the chosen style.
     */
    public void setIndicatorAnimation(IndicatorAnimations animation) {
    }

    /**
     * This argument is ignored too, so showPage swaps the item view at once, whereas the library
     * moves between pages with the chosen transformation.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setAutoCycleDirection(int direction) {
        this.direction = direction;
        step = direction == AUTO_CYCLE_DIRECTION_LEFT ? -1 : 1;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void startAutoCycle() {
        removeCallbacks(cycle);
        postDelayed(cycle, scrollTimeInSec * 1000L);
    }

    private void showNext() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count < 2) {
            return;
        }
        int next = position + step;
        if (next < 0 || next >= count) {
            if (direction == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
                step = -step;
                next = position + step;
            } else {
                next = (next + count) % count;
            }
        }
        showPage(next);
    }

    @SuppressWarnings("unchecked")
    private void showPage(int page) {
        removeAllViews();
        position = page;
        if (adapter != null && page < adapter.getCount()) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, page);
            addView(holder.itemView);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = adapter == null ? 0 : adapter.getCount();
        float radius = 4 * getResources().getDisplayMetrics().density;
        float x = (getWidth() - (count - 1) * radius * 3) / 2;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == position ? selectedColor : unselectedColor);
            canvas.drawCircle(x + i * radius * 3, getHeight() - radius * 3, radius, paint);
        }
    }
}
