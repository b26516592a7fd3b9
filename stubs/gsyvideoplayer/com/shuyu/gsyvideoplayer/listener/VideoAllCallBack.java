package com.shuyu.gsyvideoplayer.listener;

/** Stand-in for GSYVideoPlayer's player callback (not served by Maven Central). */
public interface VideoAllCallBack {

    void onPrepared(String url);

    void onAutoComplete(String url);
}
