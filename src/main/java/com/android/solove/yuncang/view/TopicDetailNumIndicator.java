package com.android.solove.yuncang.view;

import android.content.Context;

/**
 * The page number indicator of the topic and post detail banners: "current/total" on a lighter
 * grey pill than NumIndicator's, for the white pages behind it.
 */
public class TopicDetailNumIndicator extends NumIndicator {

    public TopicDetailNumIndicator(Context context) {
        super(context);
    }

    @Override
    protected int backgroundColor() {
        return 0x99333333;
    }
}
