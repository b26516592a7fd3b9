/*
 * Marker view contract that declares nothing beyond MvpView.
 */
package common;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface DetailViewContract extends MvpView {
}
