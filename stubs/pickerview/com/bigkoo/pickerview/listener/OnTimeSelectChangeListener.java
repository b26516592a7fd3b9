package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Stand-in for Android-PickerView's listener (not served by Maven Central): told of each wheel change. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
