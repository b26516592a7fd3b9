/*
 * Marker view interface that adds no methods beyond those of MvpView.
 */
package app.api.contract;

import com.android.solove.yuncang.architecture.mvp.MvpView;

public interface ApiContract extends MvpView {
}
