package com.android.solove.yuncang.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * A document that a screen hands to an office app: the screen implements WpsInterface, and
 * appBack brings that screen back to the front once the document is closed.
 */
public class WpsUtil {

    /** What the screen does when a document is to be opened and when it is closed. */
    public interface WpsInterface {
        void doRequest(String filePath);

        void doFinish();
    }

    private final Activity activity;

    public WpsUtil(Activity activity) {
        this.activity = activity;
    }

    public void appBack() {
        Intent intent = new Intent(activity, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }
}
