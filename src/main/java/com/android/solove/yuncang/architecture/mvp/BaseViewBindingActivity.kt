/*
 * Gives screens without a presenter the same start-up as the MVP base: build and set the binding,
 * create the loading dialog, register on EventBus when the concrete class is annotated, then run
 * the status bar and the three init hooks in order. onStop hides the loading dialog and onDestroy
 * undoes the EventBus registration made here. It implements MvpView so these screens answer the
 * same loading and toast calls, and CustomAdapt sets a 360 dp design width.
 */
package com.android.solove.yuncang.architecture.mvp

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.EventBusUtil
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.view.dialog.LoadingDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV
import com.umeng.union.R
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus

abstract class BaseViewBindingActivity<VB : ViewBinding> : AppCompatActivity(), MvpView, CustomAdapt {
    lateinit var kv: MMKV
    var loadingDialog: LoadingDialog? = null
    lateinit var binding: VB
    /**
     * True only when onCreate registered this activity, so onDestroy unregisters only in that
     * case.
     */
    private var haveRegisterEventBus = false
    abstract fun getViewBinding(inflater: LayoutInflater): VB
    abstract fun initView()

    abstract fun initData()
    abstract fun initToolBarTitle()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kv = MMKV.defaultMMKV()
        // Binding must exist before setContentView and before any init hook reads it.
        binding=getViewBinding(layoutInflater)
        setContentView(binding.root)
        loadingDialog = LoadingDialog(this)
        // The annotation must be found on the runtime subclass; an activity already registered is
        // not registered again.
        if (javaClass.isAnnotationPresent(RegisterEventBus::class.java) && !EventBus.getDefault().isRegistered(this)) {
            haveRegisterEventBus = true
            EventBusUtil.register(this)
        }
        initStatusBar()
        initView()
        initData()
        initToolBarTitle()
    }

    open fun initStatusBar() {
        StatusBarUtil.setStatusBarModeFromRes(this, true, R.color.white)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        try {
            super.onRestoreInstanceState(savedInstanceState)
        } catch (e: Exception) {
            val topActivity = ActivityUtils.getTopActivity()
            if (topActivity != null) {
                val message = "当前页面是->: " + topActivity.localClassName + ": msg = " + e.localizedMessage
                LogUtils.e(message)
            }
        }
        LogUtils.a("onRestoreInstanceState savedInstanceState = $savedInstanceState")
    }

    override fun onDestroy() {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null) {
            val message = "onDestroy() 当前页面是->: " + topActivity.localClassName
            LogUtils.v(message)
        }
        if (haveRegisterEventBus) {
            EventBusUtil.unRegister(this)
        }
        super.onDestroy()
    }

    override fun onStop() {
        // Dismissing on stop keeps the loading dialog from staying up once the screen is no longer
        // visible.
        hideLoadingView()
        super.onStop()
    }

    override fun showLoadingView() {
        // Nothing is shown once the activity is finishing or destroyed, since the dialog needs a
        // live window.
        if (loadingDialog == null || !ActivityUtils.isActivityAlive(this)) {
            return
        }
        loadingDialog!!.show()
    }

    override fun hideLoadingView() {
        if (loadingDialog != null && !isDestroyed) {
            loadingDialog!!.dismiss()
        }
    }

    override fun showToastMsg(message: String) {
        // The lambda does the same as ShortToastTask, posted so callers on any thread are safe to
        // reach the UI.
        runOnUiThread { ToastUtil.showShort(message) }
    }

    override fun showToastMsg(stringRes: Int) {
        showToastMsg(BaseUtil.getString(stringRes))
    }

    override fun showToastMsgLong(message: String) {
        runOnUiThread(LongToastTask(message))
    }

    /**
     * Paired with isBaseOnWidth, 360 dp is the width AutoSize scales each layout to.
     */
    override fun getSizeInDp(): Float {
        return 360f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }
}
