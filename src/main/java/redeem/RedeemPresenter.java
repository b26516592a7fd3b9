/*
 * Presenter for the redeem page. Each click builds a request body from a ParamsMap through
 * ApiUtil.getTargetRequestBody, calls the RedeemApiView model, and routes the result back to the
 * RedeemDetailView. Exchange results appear as toast messages through the view, while sku detail
 * failures use ToastUtil directly. Share requests are filtered by link jump type and the user's
 * agent level before the view shows the WeChat title.
 */
package redeem;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.product.RedeemSkuDetail;
import com.android.solove.yuncang.entity.product.WechatTitle;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 兑换页 Presenter
 *
 */
public class RedeemPresenter extends BasePresenter implements RedeemActionView {

    public RedeemPresenter(RedeemDetailView view, RedeemApiView model) {
        super(view, model);
    }

    /**
     * Nothing to release, because the presenter keeps no state beyond its view and model.
     */
    @Override
    public void release() {

    }

    @Override
    public void onExchangeClicked(long couponId) {
        ((RedeemApiView) model).exchangeRedeemCode(buildAgentCouponBody(couponId),
                new ApiBaseCallback<String>() {
                    @Override
                    public void onSuccess(String s) {
                        ((RedeemDetailView) view).showToastMsg("兑换成功");
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        ((RedeemDetailView) view).showToastMsg(errorMsg);
                    }
                });
    }

    private RequestBody buildAgentCouponBody(long couponId) {
        Map<String, Object> map = new ParamsMap();
        // The coupon id is sent as a long under agentCouponId, while buildSkuBody sends its id as
        // a string.
        map.put("agentCouponId", couponId);
        return ApiUtil.getTargetRequestBody(map);
    }

    @Override
    public void onSkuDetailClicked(long goodsId, long skuId) {
        ((RedeemApiView) model).loadRedeemSkuDetail(buildSkuBody(skuId), new ApiBaseCallback<RedeemSkuDetail>() {
            // goodsId is never sent to the server. The callback captures it and hands it back to
            // the view along with the result.
            @Override
            public void onSuccess(RedeemSkuDetail redeemSkuDetail) {
                ((RedeemDetailView) view).showRedeemSkuDetail(redeemSkuDetail, goodsId);
            }

            @Override
            public void onFailed(String errorMsg) {
                // This failure path bypasses the view and shows the toast directly.
                ToastUtil.showShort(errorMsg);
            }
        });
    }

    public RequestBody buildSkuBody(long skuId) {
        Map<String, Object> params = new ParamsMap();
        // The id is sent as a string, so 42 becomes "42".
        params.put("skuId", skuId + "");
        return ApiUtil.getTargetRequestBody(params);
    }

    @Override
    public void showWechatTitle(WechatTitle weChatTitle) {
        // A null title leaves nothing to share, so the user is asked to reopen the page.
        if (weChatTitle == null){
            ((RedeemDetailView) view).showToastMsg("分享信息出错, 请重新打开页面");
            return;
        }
        int jumpType = weChatTitle.getLinkJumpType();
        // 跳转类型 2、3、4 不受等级限制
        if (jumpType != 2 && jumpType != 3 && jumpType != 4) {
            int minLevel = ShareUtil.getCmallShareMinLevel();
            UserInfo userInfo = ShareUtil.getUserInfo();
            // A user whose agent level is numerically greater than the configured minimum is
            // blocked. With a minimum of 2, level 3 is refused and level 2 is allowed. Null user
            // info skips the check and lets sharing proceed.
            if (userInfo != null && userInfo.getAgentLevel() > minLevel) {
                ((RedeemDetailView) view).showToastMsg("您当前的等级暂不支持分享商品,请先升级账号");
                return;
            }
        }
        ((RedeemDetailView) view).showWechatTitle(weChatTitle);
    }
}
