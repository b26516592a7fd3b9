/*
 * Tracks when a fragment is really visible by folding its hidden state, user visible hint, pause
 * and resume, and a parent LazyLoadBaseFragment's visibility into one lazyVisible flag. Every
 * change goes through dispatchUserVisible, which ignores repeats and refuses to show while the
 * parent is invisible. On showing, it runs onFirstVisible once per view and then onFragmentResume,
 * and it passes the change on to visible children. isViewCreated holds off hint changes until
 * onActivityCreated. onDestroyView resets both flags, so a recreated view gets a new first load.
 */
package com.android.solove.yuncang.architecture.mvp;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public abstract class LazyLoadBaseFragment extends Fragment {

    public boolean isFirstLoad = true;//第一次加载标志
    public boolean isViewCreated = false;//视图是否已创建

    /**
     * 当fragment真正对用户可见时调用
     */
    public void onFirstVisible() {
        //首次加载时执行一次
    }

    public abstract void onFragmentResume();

    public void onInvisible() {
        //对用户不可见时调用
        LogUtils.v(getClass().getSimpleName() + "  对用户不可见");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        // 在视图创建完成后再次检查可见性
        if (!isHidden() && getUserVisibleHint()) {
            dispatchUserVisible(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isFirstLoad = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dispatchUserVisible(false);
        } else {
            dispatchUserVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pause only hides the fragment if it is currently shown, so a hidden fragment gets no
        // extra onInvisible.
        if (lazyVisible && getUserVisibleHint()) {
            dispatchUserVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstLoad && !isHidden() && !lazyVisible && getUserVisibleHint()) {
            dispatchUserVisible(true);
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints that arrive before the view exists are ignored here. onActivityCreated reads the
        // hint again once the view is ready.
        if (isViewCreated) {
            if (isVisibleToUser && !lazyVisible) {
                dispatchUserVisible(true);
            } else if (!isVisibleToUser && lazyVisible) {
                dispatchUserVisible(false);
            }
        }
    }

    public boolean lazyVisible = false;

    public final void dispatchUserVisible(boolean visible) {
        // A child asked to show while its parent's lazyVisible is false returns here. It is shown
        // later, when the parent's own show calls dispatchVisibilityToChildren.
        if (visible && isParentInvisible())
            return;
        if (lazyVisible == visible) {
            return;//不要重复分配
        }
        lazyVisible = visible;
        if (visible) {
            if (isFirstLoad) {
                isFirstLoad = false;
                onFirstVisible();//首次执行
            }
            onFragmentResume();
            // The parent's flag is set before its children are told, so their isParentInvisible
            // check passes. When hiding, children are hidden before this fragment's onInvisible.
            dispatchVisibilityToChildren(true);
        } else {
            dispatchVisibilityToChildren(false);
            onInvisible();
        }
    }

    /**
     * 向可见的子 LazyLoadBaseFragment 分发可见性
     *
     * @param visible 要分发的可见状态
     */
    public final void dispatchVisibilityToChildren(boolean visible) {
        List<Fragment> fragments = this.getChildFragmentManager().getFragments();
        if (!fragments.isEmpty()) {
            for (Fragment child : fragments) {
                // Only children that are not hidden and whose hint is true are forwarded to. Other
                // fragment types are skipped.
                if (child instanceof LazyLoadBaseFragment && !child.isHidden() && child.getUserVisibleHint()) {
                    ((LazyLoadBaseFragment) child).dispatchUserVisible(visible);
                }
            }
        }
    }

    /**
     * 用懒加载来判断父碎片是否可见 至关重要
     *
     * @return 如果父碎片存在且父碎片外观不可见，则为 True。否则为 false
     */
    public final boolean isParentInvisible() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof LazyLoadBaseFragment) {
            LazyLoadBaseFragment fragment = (LazyLoadBaseFragment) parentFragment;
            return !fragment.isLazyVisible();
        }
        return false;
    }

    public final boolean isLazyVisible() {
        return lazyVisible;
    }
}
