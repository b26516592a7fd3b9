/*
 * Final presenter that binds a BasePresenterContract view to a BaseView model; its start does
 * nothing.
 */
package mvp;

public final class BasePresenterImpl extends com.android.solove.yuncang.architecture.mvp.BasePresenter
    implements BasePresenterView {

  public BasePresenterImpl(BasePresenterContract view, BaseView model) {
    super(view, model);
  }

  @Override
  public void start() {

  }
}
