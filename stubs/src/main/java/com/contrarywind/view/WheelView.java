/* Stand-in for Android-PickerView's WheelView (com.contrarywind, not served by Maven Central): a
 * vertical wheel of the adapter's items. The item on the centre line is the current one; dragging
 * or flinging turns the wheel, which then settles on an item and reports it to its listener. A
 * cyclic wheel wraps around from the last item to the first. */
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;

/**
 * Items are drawn flat here, in rows of even height, whereas the real wheel draws them on a curved
 * drum that shrinks the rows lying away from the centre line.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    /** Hears the wheel settling on an item. */
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_ITEMS = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private DividerType dividerType = DividerType.FILL;
    private int textColorOut = 0xffa8a8a8;
    private int textColorCenter = 0xff2a2a2a;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic = true;
    private boolean isOptions;
    private String label;
    private int currentItem;
    private float offset;
    private float lastY;
    private VelocityTracker velocityTracker;
    private ValueAnimator settleAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        dividerPaint.setColor(0xffd5d5d5);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = Math.max(0, Math.min(currentItem, getCount() - 1));
        offset = 0;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = Math.max(0, currentItem);
        if (getCount() > 0) {
            this.currentItem = Math.min(this.currentItem, getCount() - 1);
        }
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        if (getCount() == 0) {
            return 0;
        }
        return Math.max(0, Math.min(currentItem, getCount() - 1));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        // The real setter ignores a size of zero or below, while this one applies whatever value
        // it is given.
        paint.setTextSize(size * getResources().getDisplayMetrics().density);
        requestLayout();
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // This is clamped only from below, so 0 becomes 1, whereas the real wheel ignores 0 and
        // also caps the multiplier at 4.
        lineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
        invalidate();
    }

    /** Marks a wheel of an options picker (the real wheel shows options and dates alike). */
    public void setIsOptions(boolean isOptions) {
        this.isOptions = isOptions;
    }

    /** Text drawn after the centre item, such as a unit. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (fm.descent - fm.ascent) * lineSpacingMultiplier;
    }

    private String textOf(int index) {
        Object item = adapter.getItem(index);
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        // An Integer item shows here by plain toString, 5 as "5", whereas the real wheel pads it
        // to two digits, 5 as "05".
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        if (count > 0) {
            int half = VISIBLE_ITEMS / 2 + 1;
            for (int i = -half; i <= half; i++) {
                int index = currentItem + i;
                if (cyclic) {
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                float y = centerY + i * itemHeight + offset;
                boolean centre = Math.abs(y - centerY) < itemHeight / 2f;
                paint.setColor(centre ? textColorCenter : textColorOut);
                String text = textOf(index);
                if (centre && label != null && !isOptions) {
                    text = text + label;
                }
                canvas.drawText(text, centerX, y + baseline, paint);
            }
        }
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP && count > 0) {
            float textWidth = paint.measureText(textOf(getCurrentItem()));
            left = centerX - textWidth / 2f - itemHeight / 4f;
            right = centerX + textWidth / 2f + itemHeight / 4f;
        }
        canvas.drawLine(left, top, right, top, dividerPaint);
        canvas.drawLine(left, bottom, right, bottom, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (settleAnimator != null) {
                    settleAnimator.cancel();
                }
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                return true;
            // A short tap here ends like a slow drag and settles on the nearest item, whereas the
            // real wheel scrolls a tapped item onto the centre line.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                settle(velocity);
                return true;
            default:
                return true;
        }
    }

    /** Turns the wheel by dy pixels, moving the current item whenever a whole item has passed. */
    private void scrollBy(float dy) {
        float itemHeight = itemHeight();
        int count = getCount();
        offset += dy;
        while (offset > itemHeight / 2f) {
            if (!cyclic && currentItem == 0) {
                offset = Math.min(offset, itemHeight / 2f);
                break;
            }
            currentItem = cyclic ? (currentItem - 1 + count) % count : currentItem - 1;
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2f) {
            if (!cyclic && currentItem == count - 1) {
                offset = Math.max(offset, -itemHeight / 2f);
                break;
            }
            currentItem = cyclic ? (currentItem + 1) % count : currentItem + 1;
            offset += itemHeight;
        }
        invalidate();
    }

    /** Lets a fling run on for a few items, then eases the nearest item onto the centre line. */
    private void settle(float velocity) {
        float itemHeight = itemHeight();
        float extra = velocity / 8f;
        final float distance = Math.round((offset + extra) / itemHeight) * itemHeight - offset;
        settleAnimator = ValueAnimator.ofFloat(0f, distance);
        settleAnimator.setDuration(Math.min(600, 150 + (long) Math.abs(distance)));
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private float done;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                scrollBy(value - done);
                done = value;
                if (animation.getAnimatedFraction() >= 1f) {
                    offset = 0;
                    invalidate();
                    if (listener != null) {
                        // The listener is called at once here, on the animation's last frame,
                        // whereas the real wheel posts the selection to its listener after a short
                        // delay.
                        listener.onItemSelected(getCurrentItem());
                    }
                }
            }
        });
        settleAnimator.start();
    }
}
