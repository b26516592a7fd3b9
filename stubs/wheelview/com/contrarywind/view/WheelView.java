/*
 * The picker's value listener keeps currentItem in step with the user's scrolling, while the
 * styling calls reach the picker only in part.
 */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.contrarywind.adapter.WheelAdapter;

/**
 * Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served by Maven
 * Central), on the platform's NumberPicker: it shows the adapter's items (their toString) and
 * keeps the selected index, clamped to the items.
 */
public class WheelView extends FrameLayout {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private final NumberPicker picker;
    private WheelAdapter adapter;
    private int currentItem;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILL;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        picker.setOnValueChangedListener((view, oldValue, newValue) -> currentItem = newValue);
        addView(picker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] values = new String[Math.max(count, 1)];
        values[0] = "";
        for (int i = 0; i < count; i++) {
            values[i] = String.valueOf(adapter.getItem(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.length - 1);
        picker.setDisplayedValues(values);
        setCurrentItem(currentItem);
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setCurrentItem(int currentItem) {
        int count = adapter == null ? 0 : adapter.getItemsCount();
        this.currentItem = Math.max(0, Math.min(currentItem, count - 1));
        if (adapter != null) {
            picker.setValue(this.currentItem);
        }
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    public final void setCyclic(boolean cyclic) {
        picker.setWrapSelectorWheel(cyclic);
    }

    /** The text size in sp. */
    public final void setTextSize(float size) {
        picker.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            picker.setMinimumHeight((int) (picker.getTextSize() * lineSpacingMultiplier * 3));
        }
    }

    /**
     * Kept only: no divider is drawn, so the type has no effect, unlike the library's WheelView,
     * which paints its dividers by it.
     */
    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
    }
}
