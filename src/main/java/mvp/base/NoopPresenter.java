package mvp.base;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;

/**
 * A presenter that not uses any behavior
 *
 */
public final class NoopPresenter extends BasePresenter implements BaseActionView {

    public NoopPresenter(BaseListView xxx, BaseApiView xxxModel) {
        super(xxx, xxxModel);
    }

    /**
     * Nothing to load on start, because this presenter holds no state of its own.
     */
    @Override public void start() {

    }
}
