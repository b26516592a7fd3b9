/*
 * Base fragment that wires a view binding, a presenter and optional EventBus registration into the
 * LazyLoadBaseFragment lifecycle. onAttach prepares the context, the default MMKV store and a
 * loading dialog. onCreateView builds the binding and presenter, starts the presenter, registers
 * with EventBus and then runs the init hooks in order: status bar, views, listeners, data. onStop
 * stops the presenter and hides the loading dialog, and onDestroyView destroys the presenter and
 * unregisters. It also sizes screens with AutoSize against a 360dp-wide design and implements
 * MvpView through ToastUtil and the dialog.
 */
package com.android.solove.yuncang.architecture.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.EventBusUtil;
import com.android.solove.yuncang.utils.RegisterEventBus;
import com.android.solove.yuncang.utils.StatusBarUtil;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.view.dialog.LoadingDialog;
import com.tencent.mmkv.MMKV;
import com.umeng.union.R;
import com.zy.multistatepage.MultiStateContainer;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.internal.CustomAdapt;
import org.greenrobot.eventbus.EventBus;

public abstract class BaseMVPFragment<VB extends androidx.viewbinding.ViewBinding, P extends MvpPresenter> extends LazyLoadBaseFragment implements MvpView, CustomAdapt {

    public Context context;
    public MMKV keyValueStore;
    public P presenter;

    public VB binding;
    public MultiStateContainer stateContainer;
    public LoadingDialog loadingDialog;
    public com.faltenreich.skeletonlayout.Skeleton skeletonLayout;

    /**
     * Set only by the annotation path, so onDestroyView unregisters through the same EventBusUtil
     * that registered.
     */
    public boolean eventBusRegistered = false;

    public abstract VB createBinding(LayoutInflater mInflater, ViewGroup parent);

    public abstract P createPresenter();

    public abstract void initViews();

    public abstract void initListeners();

    public abstract void initData();

    public void initStatusBar() {
        StatusBarUtil.setStatusBarModeFromRes(getActivity(), true, R.color.white);
    }

    /**
     * Override to return true to register directly with EventBus. It is checked again in
     * onDestroyView, so it must return the same value at both points.
     */
    public boolean needsEventBus() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        keyValueStore = MMKV.defaultMMKV();
        loadingDialog = new LoadingDialog(this.context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        presenter = createPresenter();
        // The presenter starts before the init hooks, so initData can already call it.
        if (presenter != null) presenter.start();

        // 检查是否需要注册EventBus（根据方法或注解）
        if (needsEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // 检查是否有RegisterEventBus注解
        if (getClass().isAnnotationPresent(RegisterEventBus.class) && !EventBus.getDefault().isRegistered(this)) {
            eventBusRegistered = true;
            EventBusUtil.register(this);
        }

        initStatusBar();
        initViews();
        initListeners();
        initData();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.destroy();
            // The field is nulled so that onStop and later calls skip the presenter after it is
            // destroyed.
            presenter = null;
        }

        // 注销方法或注解注册的EventBus
        if (needsEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (eventBusRegistered && EventBus.getDefault().isRegistered(this)) {
            EventBusUtil.unRegister(this);
        }

        // 调用LazyLoadBaseFragment的方法
        super.onDestroyView();
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 360f;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Any exception from AutoSize is swallowed so that resuming never fails on it.
            AutoSizeConfig.getInstance().setCustomFragment(true);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void showToastMsg(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void showToastMsgLong(String msg) {
        ToastUtil.showLong(msg);
    }

    @Override
    public void showToastMsg(int msgId) {
        showToastMsg(BaseUtil.getString(msgId));
    }

    @Override
    public void onStop() {
        // The presenter is stopped and the dialog dismissed before super.onStop, so no loading
        // dialog outlives the visible fragment.
        if (presenter != null) presenter.stop();
        hideLoadingView();
        super.onStop();
    }

    @Override
    public void showLoadingView() {
        // The dialog is created in onAttach, so before attach this call does nothing.
        if (loadingDialog != null) loadingDialog.show();
    }

    @Override
    public void hideLoadingView() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

}
