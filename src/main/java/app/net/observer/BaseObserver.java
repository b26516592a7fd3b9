/*
 * Base RxJava observer for API calls. It adds an optional loading dialog, subscription tracking,
 * and app-wide handling of special response codes before subclasses see a result. On subscribe,
 * the disposable goes into an optional CompositeDisposable and the dialog is shown. onNext
 * dismisses the dialog, serialises the response to JSON to read its code, and then shows a
 * blocking notice, signs the user out, or forwards the response to onSuccess. onError turns the
 * throwable into a message for onFailure and then runs onComplete so the dialog is dismissed.
 */
package app.net.observer;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.solove.yuncang.R;
import com.android.solove.yuncang.network.error.ExceptionEngine;
import com.android.solove.yuncang.ui.login.LoginActivity;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.android.solove.yuncang.view.dialog.LoadingDialog;
import com.android.solove.yuncang.view.dialog.OneButtonDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;

import app.db.BuyCarManager;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    /**
     * May be null. When set, each subscription is added to it, so clearing the container disposes
     * requests that are still in flight.
     */
    private final CompositeDisposable compositeDisposable;
    /**
     * Created only when isShow is true and the top activity is alive. Otherwise showLoading and
     * dismissLoading do nothing.
     */
    private LoadingDialog loadingDialog;
    /**
     * Built on the first notice code and reused by later onNext calls on the same observer.
     */
    private OneButtonDialog oneButtonDialog;

    public BaseObserver() {
        this(false, null);
    }

    public BaseObserver(boolean isShow) {
        this(isShow, null);
    }

    public BaseObserver(CompositeDisposable compositeDisposable) {
        this(false, compositeDisposable);
    }

    public BaseObserver(boolean isShow, CompositeDisposable compositeDisposable) {
        this.compositeDisposable = compositeDisposable;
        // The dialog is tied to whichever activity is on top when the observer is constructed, not
        // when the response arrives.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (isShow && ActivityUtils.isActivityAlive(topActivity)) {
            loadingDialog = new LoadingDialog(topActivity);
        }
    }

    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        if (compositeDisposable != null) {
            compositeDisposable.add(d);
        }
        showLoading();
    }

    @Override
    public void onNext(T response) {
        //关闭弹窗
        dismissLoading();

        // With no foreground activity there is nothing to host a dialog or a login screen. The
        // response therefore goes straight to onSuccess without any code checks.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            onSuccess(response);
            return;
        }

        // Serialising and then re-parsing lets the code and msg fields be read whatever type T is.
        String ignoreSampleResult = JSON.toJSONString(response);
        System.out.print("对象参数为：" + ignoreSampleResult);

        JSONObject jsonObject = JSON.parseObject(ignoreSampleResult);
        if (jsonObject != null) {
            // fastjson's getIntValue returns 0 when code is missing, and 0 falls through to
            // onSuccess.
            int code = jsonObject.getIntValue("code");
            // Any code whose decimal form starts with 9090, such as 90901, shows the server's msg
            // in a dialog that cannot be cancelled. onSuccess is not called for it.
            if (Integer.toString(code).startsWith("9090")) {
                String msg = jsonObject.getString("msg");

                if (oneButtonDialog == null) {
                    oneButtonDialog = new OneButtonDialog(topActivity).build();
                }
                oneButtonDialog.setTitle("温馨提示")
                        .setContent(msg)
                        .setCancelable(false)
                        .show();

            } else if (code == 2004 || code == 2005 || code == 403 || code == 2006
                    || code == 2002) {
                // These codes are handled as an invalid session. While an account switch is in
                // progress, the response goes to onSuccess instead of signing the user out.
                if (ShareUtil.isInChangeAccount()) {
                    onSuccess(response);
                } else {
                    LogUtils.a("一些 token 失效之类的异常,让用户重新登录");
                    // Clears the stored token, user info, account info and cart, then opens login
                    // with the back stack cleared. onSuccess is not called, so the subclass
                    // receives nothing for this response.
                    ShareUtil.saveAccessToken("");
                    ShareUtil.saveUserInfo(null);
                    ShareUtil.saveAccountInfo(null);
                    BuyCarManager.getInstance().clear();
                    LoginActivity.launchClearTop(topActivity);
                    ToastUtil.showSysLongDelay(R.string.token_error);
                }

            } else {
                onSuccess(response);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // RxJava does not call onComplete after onError, so it is called here to dismiss the
        // loading dialog.
        onFailure(ExceptionEngine.handleException(throwable).getMsg());
        onComplete();
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    /**
     * Receives the response when no notice code or session code intercepted it.
     */
    public abstract void onSuccess(T response);

    /**
     * Receives the converted error message after a stream error.
     */
    public abstract void onFailure(String errorMsg);
}
