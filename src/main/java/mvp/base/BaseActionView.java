package mvp.base;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Presenter contract of the empty MVP template.
 *
 */
public interface BaseActionView extends MvpPresenter {

}
