package com.maning.imagebrowserlibrary.listeners;

/** Stand-in for MNImageBrowser's listener (not served by Maven Central): the page now shown. */
public interface OnPageChangeListener {
    void onPageSelected(int position);
}
