/*
 * A JobService that syncs the purchase cart through BuyCarPresenter in response to EventBus
 * events. onCreate registers for events and builds the presenter. An "upload_buyCar" event starts
 * a countdown whose last tick uploads the cart, and each new countdown cancels the pending one.
 * "upload_buyCar_immediately" uploads right away. When the presenter reports an update, the
 * service posts "SYNC_BUYCAR_FINISHED". onDestroy tears down the presenter, the EventBus
 * registration and the countdown.
 */
package com.android.solove.yuncang.service;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import com.android.solove.yuncang.eventbus.BaseEvent;
import com.blankj.utilcode.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import transformer.ResponseTransformer;

import org.greenrobot.eventbus.ThreadMode;

import buycar.BuyCarCallback;
import app.buycar.BuyCarServiceModel;
import buycar.BuyCarPresenter;

public class BuyCarService extends JobService implements BuyCarCallback {

    public BuyCarPresenter presenter;
    public CompositeDisposable disposables;

    /**
     * Returning false tells the system this job has no ongoing work, so it finishes at once; the
     * real work is driven by EventBus events.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    /**
     * Returning false asks the system not to reschedule the job after it is stopped.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtils.a("onUnbind");
        return super.onUnbind(intent);
    }

    /**
     * Runs on an EventBus background thread and ignores other tags. The immediate tag uploads
     * without cancelling a running countdown.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void getMsgEvent(BaseEvent event) {
        String eventTag = event.getEventTag();
        if (eventTag.equals("upload_buyCar")) {
            startUploadCountdown();
        } else if (eventTag.equals("upload_buyCar_immediately")) {
            presenter.uploadCart(1);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered here and unregistered in onDestroy, so events are delivered only while the
        // service exists.
        EventBus.getDefault().register(this);
        presenter = new BuyCarPresenter(this, new BuyCarServiceModel());
        presenter.init();
    }

    public static BuyCarPresenter getPresenter(BuyCarService service) {
        return service.presenter;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        EventBus.getDefault().unregister(this);
        clearDisposables();
        super.onDestroy();
    }

    private void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * 开始一次 10s 倒计时
     */
    public void startUploadCountdown() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // Cancels any countdown still running, so repeated events keep pushing the upload back and
        // only the newest countdown can fire.
        clearDisposables();

        Disposable disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(10)
                .compose(new ResponseTransformer<>())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        // interval(0, 1s) emits 0 at once and take(10) stops after 9, so remain
                        // falls from 9 to 0. The upload fires once, about nine seconds after the
                        // start.
                        int remain = (int) (9 - aLong);
                        LogUtils.d("BuyCarService 准备上传 aLong = " + aLong + ", 倒计时剩余 remain = " + remain);
                        if (remain <= 0) {
                            getPresenter(BuyCarService.this).uploadCart(1);
                        }
                    }
                });
        disposables.add(disposable);
    }

    @Override
    public void onCartUpdated(int buyNum) {
        // buyNum is not passed on; listeners only learn that a sync finished.
        EventBus.getDefault().post(new BaseEvent("SYNC_BUYCAR_FINISHED", ""));
    }

}
