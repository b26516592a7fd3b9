/*
 * Marker interface that extends MvpView and declares no members of its own.
 */
package com.android.solove.yuncang.ui.mine.order.shareorder;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface ShareOrderPresenter extends MvpView {

}
