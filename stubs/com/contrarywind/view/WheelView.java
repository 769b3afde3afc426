/*
 * Stand-in for the wheel picker library's WheelView, which no registry here serves. It draws the
 * current item between two divider lines with its neighbours above and below; a vertical drag moves
 * it by whole items and, on release, selects the centred item and tells the listener its index.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_NEIGHBOURS = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;
    private boolean cyclic;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF000000;
    private int textColorOut = 0xFF888888;
    private int dividerColor = 0xFFCCCCCC;
    private float touchDownY;
    private float dragOffset;

    /**
     * Reads no styled attributes: this stub passes attrs only to View, while the library's
     * WheelView takes its text size, colours and other settings from them.
     */
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18f);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        requestLayout();
    }

    /**
     * The size is in sp.
     */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    /**
     * Keeps an index given before the adapter, as long as the new adapter holds it.
     */
    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = normalize(currentItem);
        invalidate();
    }

    public ArrayWheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    /**
     * Selects index without calling the listener.
     */
    public void setCurrentItem(int index) {
        currentItem = adapter == null ? index : normalize(index);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacingMultiplier;
    }

    /**
     * Wraps index round the items when cyclic, else keeps it within them.
     */
    private int normalize(int index) {
        int count = adapter.getItemsCount();
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * (2 * VISIBLE_NEIGHBOURS + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        int shift = Math.round(dragOffset / itemHeight);
        float remainder = dragOffset - shift * itemHeight;
        float baseline = centerY - (paint.ascent() + paint.descent()) / 2;
        for (int row = -VISIBLE_NEIGHBOURS - 1; row <= VISIBLE_NEIGHBOURS + 1; row++) {
            int index = currentItem - shift + row;
            if (!cyclic && (index < 0 || index >= adapter.getItemsCount())) {
                continue;
            }
            paint.setColor(row == 0 ? textColorCenter : textColorOut);
            canvas.drawText(adapter.getItemText(normalize(index)), getWidth() / 2f,
                    baseline + row * itemHeight + remainder, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                touchDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - touchDownY;
                invalidate();
                break;
            // On release this stub settles at once on the nearest whole item and calls the
            // listener right away, with no fling; the library's WheelView keeps scrolling after a
            // fling and reports the selection later, posted after a short delay.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = event.getY() - touchDownY;
                // Dragging up brings the later items into the centre.
                int index = currentItem - Math.round(dragOffset / itemHeight());
                dragOffset = 0;
                if (adapter != null && adapter.getItemsCount() > 0) {
                    currentItem = normalize(index);
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(currentItem);
                    }
                }
                invalidate();
                break;
        }
        return true;
    }
}
