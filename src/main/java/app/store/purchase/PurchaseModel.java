/*
 * Network operations for the store purchase screen. Each method takes a prepared request body and
 * reports either the parsed data or an error message to its callback. The operations cover the
 * review status, the user's stores, per-product non-bonus quantities and user info.
 */
package app.store.purchase;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.entity.store.ReviewStatus;
import com.android.solove.yuncang.entity.store.StorePurchaseGoods;
import com.android.solove.yuncang.entity.store.StorePurchaseGoodsNoBonusQuantity;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.network.ApiBaseCallback;

import java.util.List;

import okhttp3.RequestBody;

public interface PurchaseModel extends Clearable {
    /**
     * 检查购买铺子时，是否审核中
     */
    void checkReviewStatus(RequestBody body, ApiBaseCallback<ReviewStatus> callback);

    /**
     * 获取我的铺子
     */
    void loadMyStores(RequestBody body, ApiBaseCallback<List<StorePurchaseGoods>> callback);

    /**
     * 获取不参加赠送的产品数量
     */
    void loadNoBonusQuantity(RequestBody body, ApiBaseCallback<List<StorePurchaseGoodsNoBonusQuantity>> callback);

    /**
     * 获取用户信息
     */
    void loadUserInfo(RequestBody body, ApiBaseCallback<UserInfo> callback);
}
