/*
 * Supplies the shared setup and teardown for screens that pair a view binding with a presenter.
 * onCreate builds the binding and makes it the content, creates the loading dialog, asks the
 * subclass for a presenter and starts it, registers on EventBus only when the concrete class
 * carries RegisterEventBus, then runs the status bar and init hooks in a fixed order. onStop stops
 * the presenter and hides the dialog, and onDestroy destroys and drops the presenter and undoes
 * the EventBus registration. Loading and toast requests arrive through the MvpView methods, and
 * CustomAdapt fixes how AutoSize scales the screen.
 */
package com.android.solove.yuncang.architecture.mvp

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.EventBusUtil
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.view.dialog.LoadingDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.faltenreich.skeletonlayout.Skeleton
import com.tencent.mmkv.MMKV
import com.umeng.union.R
import com.zy.multistatepage.MultiStateContainer
import me.jessyan.autosize.internal.CustomAdapt
import org.greenrobot.eventbus.EventBus

/**
 * MVP 基类 Activity
 * M：model 是model 层处理数据
 * V：view 是activity/fragment，界面
 * P：P 为presenter 连接view 和model 层
 *
 * view 持有 presenter 对象，在界面销毁时清除 presenter，释放资源
 */

abstract class BaseMVPActivity<VB : ViewBinding, P : MvpPresenter> : AppCompatActivity(),
    MvpView, CustomAdapt {
    lateinit var kv: MMKV
     lateinit var binding:VB
    @JvmField
    protected var presenter: P? = null
    @JvmField
    protected var loadingDialog: LoadingDialog? = null
    /**
     * Set only when onCreate itself registered, so onDestroy unregisters just what this base class
     * added.
     */
    private var mHaveRegisterEventBus = false
    abstract fun getViewBinding(inflater: LayoutInflater): VB
    // 抽象方法，去创建具体的presenter
    abstract fun createPresenter(): P?
    abstract fun initView()
    abstract fun initData()
    abstract fun initToolBarTitle()
    var multiStateContainer: MultiStateContainer? = null
    var skeleton: Skeleton? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        kv = MMKV.defaultMMKV()
        // Reading binding before this line throws, since it is lateinit; every init hook runs
        // after it and can use it.
        binding=getViewBinding(layoutInflater)
        setContentView(binding.root)
        loadingDialog = LoadingDialog(this)
        // The presenter may be null: each later call on it is null-checked, so a screen may return
        // none.
        presenter = createPresenter()
        presenter?.start()
        // The annotation is looked up on the runtime subclass, and the isRegistered check keeps
        // the activity from being registered twice.
        val cls: Class<out BaseMVPActivity<*, *>> = javaClass
        // 判断类上是否声明注解
        if (cls.isAnnotationPresent(RegisterEventBus::class.java) && !EventBus.getDefault().isRegistered(
                this
            )
        ) {
            mHaveRegisterEventBus = true
            EventBusUtil.register(this)
        }
        // The status bar is set first, and initData runs after initView, so data loading can rely
        // on views already set up.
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
        // 通知显示首页 fragment
        EventBus.getDefault().post(BaseEvent("SHOW_HOME_FRAGMENT", ""))
    }

    /**
     * 清除presenter 中对 view 与 model 的引用
     */
    override fun onDestroy() {
        val topActivity = ActivityUtils.getTopActivity()
        if (topActivity != null) {
            val message = "onDestroy() 当前页面是->: " + topActivity.localClassName
            LogUtils.v(message)
        }
        // Destroying lets the presenter clear its view and model; nulling the field makes any
        // later onStop or onDestroy skip it.
        if (presenter != null) {
            presenter!!.destroy()
            presenter = null
        }
        if (mHaveRegisterEventBus && EventBus.getDefault().isRegistered(this)) {
            EventBusUtil.unRegister(this)
        }
        super.onDestroy()
    }

    override fun onStop() {
        if (presenter != null) {
            presenter!!.stop()
        }
        // Any loading dialog still showing is dismissed whenever the screen stops.
        hideLoadingView()
        super.onStop()
    }

    override fun showLoadingView() {
        // Showing is skipped once the activity is finishing or destroyed, since the dialog needs a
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
        // runOnUiThread lets a presenter call this from any thread; on the main thread the toast
        // runs at once.
        runOnUiThread(ShortToastTask(message))
    }

    override fun showToastMsg(stringRes: Int) {
        showToastMsg(BaseUtil.getString(stringRes))
    }

    override fun showToastMsgLong(message: String) {
        runOnUiThread(LongToastTask(message))
    }

    fun showToastMsgLong(stringRes: Int) {
        showToastMsgLong(BaseUtil.getString(stringRes))
    }

    /**
     * With isBaseOnWidth true, AutoSize scales layouts so the screen width counts as 360 dp.
     */
    override fun getSizeInDp(): Float {
        return 360f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }
}
