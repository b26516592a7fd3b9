package mvp.base;

import com.android.solove.yuncang.architecture.mvp.MvpView;

/**
 * View contract of the empty MVP template.
 *
 */
public interface BaseListView extends MvpView {

}
