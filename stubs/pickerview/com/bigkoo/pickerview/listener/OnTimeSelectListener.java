package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Stand-in for Android-PickerView's listener (not served by Maven Central): told of the confirmed time. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
