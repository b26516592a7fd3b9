package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView's TimePickerView (not served by Maven Central): a bar with
 * cancel, title and confirm over one platform NumberPicker for each field that the type turns on
 * (year, month, day, hour, minute, second), kept within the range date. It shows in a Dialog when
 * the builder says isDialog, else at the bottom of the activity's content.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder builder;
    private final Calendar current = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private Dialog dialog;
    private View clickView;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        if (builder.date != null) {
            current.setTimeInMillis(builder.date.getTimeInMillis());
        }
        clampToRange();
        rootView = new FrameLayout(builder.context);
        contentContainer = new LinearLayout(builder.context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(builder.context);
        TextView cancel = barText("取消");
        TextView title = barText(builder.textContentTitle);
        TextView submit = barText("确定");
        title.setTextColor(Color.BLACK);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        contentContainer.addView(bar);
        cancel.setOnClickListener(v -> {
            if (builder.cancelListener != null) {
                builder.cancelListener.onClick(v);
            }
            dismiss();
        });
        submit.setOnClickListener(v -> {
            if (builder.timeSelectListener != null) {
                builder.timeSelectListener.onTimeSelect(current.getTime(), clickView);
            }
            dismiss();
        });

        LinearLayout wheelRow = new LinearLayout(builder.context);
        wheelRow.setGravity(Gravity.CENTER);
        // Platform NumberPickers stand in for the library's own wheel views. Only the alpha
        // gradient setting is applied to them, as a vertical fading edge.
        for (int i = 0; i < FIELDS.length; i++) {
            if (i < builder.type.length && builder.type[i]) {
                final int index = i;
                wheels[i] = new NumberPicker(builder.context);
                wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                wheels[i].setVerticalFadingEdgeEnabled(builder.isAlphaGradient);
                wheels[i].setOnValueChangedListener((picker, oldValue, newValue) -> onWheelChanged(index, newValue));
                wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        contentContainer.addView(wheelRow);
        updateWheels();
        rootView.setOnClickListener(v -> {
            if (builder.cancelable) {
                dismiss();
            }
        });
        if (builder.isDialog) {
            dialog = new Dialog(builder.context);
            dialog.setCancelable(builder.cancelable);
            dialog.setCanceledOnTouchOutside(builder.cancelable);
            dialog.setContentView(rootView);
        }
    }

    private TextView barText(String text) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int padding = (int) (12 * builder.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    private void clampToRange() {
        if (builder.startDate != null && current.before(builder.startDate)) {
            current.setTimeInMillis(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null && current.after(builder.endDate)) {
            current.setTimeInMillis(builder.endDate.getTimeInMillis());
        }
    }

    private void onWheelChanged(int index, int value) {
        int field = FIELDS[index];
        if (field == Calendar.DAY_OF_MONTH) {
            current.set(field, value);
        } else {
            // a shorter month keeps the day within it
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, field == Calendar.MONTH ? value - 1 : value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clampToRange();
        updateWheels();
        if (builder.timeSelectChangeListener != null) {
            builder.timeSelectChangeListener.onTimeSelectChanged(current.getTime());
        }
    }

    /** Each wheel's bounds follow the range date where the fields above it are at the range's ends. */
    private void updateWheels() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = current.getActualMinimum(field) + offset;
            int max = current.getActualMaximum(field) + offset;
            if (atStart && builder.startDate != null) {
                min = Math.max(min, builder.startDate.get(field) + offset);
            }
            if (atEnd && builder.endDate != null) {
                max = Math.min(max, builder.endDate.get(field) + offset);
            }
            int value = current.get(field) + offset;
            atStart &= builder.startDate != null && value == builder.startDate.get(field) + offset;
            atEnd &= builder.endDate != null && value == builder.endDate.get(field) + offset;
            if (wheels[i] != null) {
                wheels[i].setMinValue(Math.min(min, max));
                wheels[i].setMaxValue(max);
                wheels[i].setValue(value);
                wheels[i].setWrapSelectorWheel(false);
            }
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : rootView.getParent() != null;
    }

    public void show() {
        show(null);
    }

    /** v is handed back to the select listener as the view that opened the picker. */
    public void show(View v) {
        clickView = v;
        // Without a dialog, the library adds the picker to the activity window's decor view with a
        // slide-in animation. This stub adds it to the content view with no animation, and only
        // when the context is an Activity; otherwise nothing is shown.
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null && builder.context instanceof Activity) {
            ViewGroup decor = ((Activity) builder.context).findViewById(android.R.id.content);
            decor.addView(rootView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
