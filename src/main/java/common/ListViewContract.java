/*
 * Marker presenter contract that declares nothing beyond MvpPresenter.
 */
package common;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface ListViewContract extends MvpPresenter {
}
