package com.android.solove.yuncang.architecture.mvp

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.android.solove.yuncang.utils.EventBusUtil
import com.android.solove.yuncang.utils.RegisterEventBus
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.view.dialog.LoadingDialog
import com.tencent.mmkv.MMKV
import com.android.solove.yuncang.R
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.internal.CustomAdapt

abstract class BaseViewBindingFragment<VB : ViewBinding> : LazyLoadBaseFragment(), MvpView, CustomAdapt {
    lateinit var kv: MMKV
    lateinit var binding: VB
    lateinit var mContext: Context
    private var loadingDialog: LoadingDialog? = null
    private var haveRegisterEventBus = false

    abstract fun getViewBinding(inflater: LayoutInflater): VB
    abstract fun initView()

    abstract fun initData()
    abstract fun initToolBarTitle()

    open fun initStatusBar() {
        StatusBarUtil.setStatusBarModeFromRes(activity, true, R.color.white)
    }

    /**
     * Context, storage and dialog are set here so they exist before onCreateView runs.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        kv = MMKV.defaultMMKV()

        loadingDialog = LoadingDialog(mContext)
    }

    /**
     * Runs each time the view is recreated, so initView and initData run again for each new view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding=getViewBinding(inflater)
        // Registration follows the view's lifetime and is undone in onDestroyView. It does not
        // check isRegistered first.
        if (javaClass.isAnnotationPresent(RegisterEventBus::class.java)) {
            haveRegisterEventBus = true
            EventBusUtil.register(this)
        }

        initStatusBar()
        initView()
        initData()
        initToolBarTitle()
        return binding.root
    }

    override fun onDestroyView() {
        if (haveRegisterEventBus) {
            EventBusUtil.unRegister(this)
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Set on every resume so AutoSize applies this fragment's CustomAdapt values. Any
            // exception is ignored.
            AutoSizeConfig.getInstance().isCustomFragment = true
        } catch (e: Exception) {
        }
    }

    override fun onStop() {
        hideLoadingView()
        super.onStop()
    }

    override fun hideLoadingView() {
        // Dismisses without checking whether the host activity is alive.
        loadingDialog?.dismiss()
    }

    override fun getSizeInDp(): Float {
        return 360f
    }

    override fun isBaseOnWidth(): Boolean {
        return true
    }
}
