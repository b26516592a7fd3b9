package app.ellario;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.entity.ellario.EllaRioReceiveRedeem;
import com.android.solove.yuncang.entity.ellario.EllaRioTask;
import com.android.solove.yuncang.entity.product.RedeemSkuDetail;
import com.android.solove.yuncang.network.ApiBaseCallback;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Request contract for receiving a redeem, the task list and the redeem SKU detail. Each posts a
 * body and answers through the callback.
 */
public interface EllaRioRequestView extends Clearable {

    void receiveRedeem(RequestBody body, ApiBaseCallback<EllaRioReceiveRedeem> callback);

    void requestTaskList(RequestBody body, ApiBaseCallback<List<EllaRioTask>> callback);

    void requestSkuDetail(RequestBody body, ApiBaseCallback<RedeemSkuDetail> callback);
}
