/*
 * Presenter contract for EllaRio tasks: it reports the available count, shows a task with its
 * source id, handles task updates and hides loading.
 */
package app.ellario;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;
import com.android.solove.yuncang.entity.ellario.EllaRioTask;

public interface EllaRioActionView extends MvpPresenter {

    void showTaskCount(int availableCount);


    void showTask(EllaRioTask taskId, String sourceId);

    void onTaskUpdated(long taskSourceId, long taskId);

    void hideLoading();

}
