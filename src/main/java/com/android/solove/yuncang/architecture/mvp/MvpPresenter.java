/*
 * Presenter lifecycle: started when a view is created, stopped on stop, destroyed with the view.
 */
package com.android.solove.yuncang.architecture.mvp;

public interface  MvpPresenter {

    void start();

    void stop();

    void destroy();
}
