/*
 * Shows toasts in two ways. The showLong and showShort methods build a centred, white-text toast
 * through the utilcode ToastUtils builder. The showSys methods reuse one shared system Toast that
 * is kept in a static field. Resource-id overloads resolve the text through BaseUtil.getString and
 * then follow the same path as the string versions. A showSys call cancels the current toast on
 * the caller's thread and then posts the show step to the main looper, so these methods can be
 * called from any thread.
 */
package com.android.solove.yuncang.utils;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.android.solove.yuncang.App;
import com.android.solove.yuncang.R;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

public class ToastUtil {
    public static final int AIRPLAY_TOAST_DISPLAY_TIME = 1000;
    /**
     * This is the shared system toast. It is null until the first showSys runnable creates it on
     * the main thread, and it is reused after that, so consecutive calls replace the text instead
     * of stacking new toasts.
     */
    private static Toast mToast;
    /**
     * Bound to the main looper so that the posted runnables create and show the toast on the UI
     * thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    public static Toast getMToast() {
        return mToast;
    }

    public static void setMToast(Toast mToast) {
        ToastUtil.mToast = mToast;
    }

    public static void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
            LogUtils.a("mToast.cancel();");
        }
    }

    /**
     * Behaves the same as getMToast and returns null before any showSys call has run.
     */
    public static Toast getToast() {
        if (mToast != null) {
            return mToast;
        }
        return null;
    }

    public static void showLong(int resId) {
        showLong(BaseUtil.getString(resId));
    }

    public static void showShort(int resId) {
        showShort(BaseUtil.getString(resId));
    }

    public static void showSysLong(int resId) {
        showSysLong(BaseUtil.getString(resId));
    }

    public static void showSysLongDelay(int resId) {
        showSysLongDelay(BaseUtil.getString(resId));
    }

    public static void showSysShort(int resId) {
        showSysShort(BaseUtil.getString(resId));
    }

    public static void showLong(String msg) {
        // A null or empty message shows nothing. The same guard appears in every string overload.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.make().setBgResource(R.drawable.bg_toast_utils_shape).setTextColor(Color.WHITE).setGravity(Gravity.CENTER, 0, 0).setDurationIsLong(true).show(msg);
    }

    public static void showShort(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ToastUtils.make().setBgResource(R.drawable.bg_toast_utils_shape).setTextColor(Color.WHITE).setGravity(Gravity.CENTER, 0, 0).show(msg);
    }

    /**
     * 显示 长时间 系统 Toast
     *
     * @param msg toast内容
     */
    public static void showSysLong(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The cancel runs right away, before the post, so the old toast is dismissed even while
        // the new show is still queued.
        cancelToast();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (ToastUtil.getMToast() == null) {
                    // Built with the application context, so the cached toast holds no reference
                    // to an activity.
                    ToastUtil.setMToast(Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG));
                } else {
                    // When the toast is reused, both the text and the duration are reset, because
                    // a previous call may have set a short duration.
                    ToastUtil.getMToast().setText(msg);
                    ToastUtil.getMToast().setDuration(Toast.LENGTH_LONG);
                }
                ToastUtil.getMToast().show();
            }
        });
    }

    /**
     * 延迟 200 毫秒显示 长时间 系统 Toast
     *
     * @param msg toast内容
     */
    public static void showSysLongDelay(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        cancelToast();
        // The cancel above is immediate but the show waits 200 ms, so the old toast disappears
        // first and the new one appears after the delay.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ToastUtil.getMToast() == null) {
                    ToastUtil.setMToast(Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG));
                } else {
                    ToastUtil.getMToast().setText(msg);
                    ToastUtil.getMToast().setDuration(Toast.LENGTH_LONG);
                }
                ToastUtil.getMToast().show();
            }
        }, 200);
    }

    /**
     * 显示短时间 系统 Toast
     *
     * @param msg toast内容
     */
    public static void showSysShort(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        cancelToast();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (ToastUtil.getMToast() == null) {
                    // Same flow as showSysLong, but with LENGTH_SHORT. Either a new toast or a
                    // reused one is switched to the short duration.
                    ToastUtil.setMToast(Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT));
                } else {
                    ToastUtil.getMToast().setText(msg);
                    ToastUtil.getMToast().setDuration(Toast.LENGTH_SHORT);
                }
                ToastUtil.getMToast().show();
            }
        });
    }
}
