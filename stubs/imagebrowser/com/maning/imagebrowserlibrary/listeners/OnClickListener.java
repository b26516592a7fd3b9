package com.maning.imagebrowserlibrary.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/** Stand-in for MNImageBrowser's listener (not served by Maven Central): a tap on a page. */
public interface OnClickListener {
    void onClick(FragmentActivity activity, View view, int position, String url);
}
