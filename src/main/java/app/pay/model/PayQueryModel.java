package app.pay.model;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

/**
 * Despite the Model name this extends MvpPresenter. Implementations are presenters that load
 * records from startId in chunks of size.
 */
public interface PayQueryModel extends MvpPresenter {
    /**
     * 加载记录数据
     *
     * @param startId
     * @param size
     */
    void loadRecords(long startId, int size);
}
