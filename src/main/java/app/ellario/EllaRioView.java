/*
 * View contract for EllaRio tasks, fed with task lists, a title, one task's detail, a redeem SKU
 * detail paired with its product id, task records and a submit-success signal.
 */
package app.ellario;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.ellario.EllaRioTask;
import com.android.solove.yuncang.entity.product.RedeemSkuDetail;
import com.android.solove.yuncang.entity.product.WechatTitle;

import java.util.List;

public interface EllaRioView extends MvpView {


    void showTasks(List<EllaRioTask> timeLimitTask);

    void showTitle(WechatTitle wechatTitle);


    void showTaskDetail(EllaRioTask task);

    void showSkuDetail(RedeemSkuDetail skuDetail , long productId);

    void showRecords(List<EllaRioTask> taskRecords);

    void onSubmitSuccess();
}
