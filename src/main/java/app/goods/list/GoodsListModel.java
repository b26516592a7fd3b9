/*
 * Fetches paged goods lists, either by category id or by product group code. On each call it picks
 * the regular or the retail endpoint according to VisitorUtils.isVisitor(). Each request runs the
 * api observable through ResponseTransformer and subscribes a BaseObserver that is given the
 * model's inherited disposables. The outcome goes to the caller's ApiBaseCallback: on success the
 * response data, cast to List; on failure a message. Retail responses are passed through
 * VisitorUtils.copyRetailPriceToLevelPrice before delivery, so callers handle both paths with the
 * same callback.
 */
package app.goods.list;

import app.net.observer.BaseObserver;
import transformer.ResponseTransformer;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.utils.VisitorUtils;

import java.util.List;

import okhttp3.RequestBody;

public class GoodsListModel extends BaseModel implements GoodsListRequester {

    /**
     * Regular category query. The params arrive already built; the presenter fills them with
     * categoryId, startIndex and size.
     */
    private void requestCategoryGoods(RequestBody params,final ApiBaseCallback baseCallback) {

        ApiManager.getProductApi().getGoodsListByCategoryId(params)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true,disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse response) {
                        // A response can arrive but still fail NetUtil.isHttpSuccess. In that case
                        // its own message goes to onFailed instead of any data.
                        if (NetUtil.isHttpSuccess(response)) {
                            // The data is cast unchecked to a raw List, so a payload that is not a
                            // List throws ClassCastException here.
                            baseCallback.onSuccess((List) response.getData());
                        } else {
                            baseCallback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // Transport or transformer errors reach the same onFailed as rejected
                        // responses, so the callback receives only a message and cannot tell the
                        // two apart.
                        baseCallback.onFailed(errorMessage);
                    }
                });
    }

    private void requestCategoryGoodsRetail(RequestBody params, final ApiBaseCallback baseCallback) {
        ApiManager.getProductApi().getGoodsListByCategoryIdRetail(params)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            // This runs before the callback, so the callback gets the data only
                            // after VisitorUtils.copyRetailPriceToLevelPrice has been called on
                            // it.
                            VisitorUtils.copyRetailPriceToLevelPrice((List) response.getData());
                            baseCallback.onSuccess((List) response.getData());
                        } else {
                            baseCallback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        baseCallback.onFailed(errorMessage);
                    }
                });
    }

    @Override
    public void loadGroupGoods(RequestBody params, ApiBaseCallback baseCallback) {
        // Visitor state is read on every call, so successive pages can go to different endpoints
        // if that state changes between them.
        if (VisitorUtils.isVisitor()) {
            // 游客模式：查询零售商品列表
            requestGroupGoodsRetail(params, baseCallback);
        } else {
            // 普通用户：查询商品列表
            requestGroupGoods(params, baseCallback);
        }
    }

    /**
     * Public and final, so a caller can skip the visitor check and reach the regular group
     * endpoint directly.
     */
    public final void requestGroupGoods(RequestBody params, final ApiBaseCallback baseCallback) {

        ApiManager.getProductApi().getGoodsListByGroupCode(params)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true,disposables) {
                    @Override
                    public void onSuccess(ApiBaseResponse response) {
                        if (NetUtil.isHttpSuccess(response)) {
                            baseCallback.onSuccess((List) response.getData());
                        } else {
                            baseCallback.onFailed(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        baseCallback.onFailed(errorMessage);
                    }
                });
    }

    /**
     * Retail counterpart of requestGroupGoods. It is also public, so a caller can request retail
     * prices without passing the visitor check.
     */
    public final void requestGroupGoodsRetail(RequestBody params, final ApiBaseCallback baseCallback) {
        ApiManager.getProductApi().getGoodsListByGroupCodeRetail(params)
                  .compose(new ResponseTransformer())
                  .subscribe(new BaseObserver<ApiBaseResponse>(true,disposables) {
                      @Override
                      public void onSuccess(ApiBaseResponse response) {
                          if (NetUtil.isHttpSuccess(response)) {
                              VisitorUtils.copyRetailPriceToLevelPrice((List) response.getData());
                              baseCallback.onSuccess((List) response.getData());
                          } else {
                              baseCallback.onFailed(response.getMsg());
                          }
                      }

                      @Override
                      public void onFailure(String errorMessage) {
                          baseCallback.onFailed(errorMessage);
                      }
                  });
    }

    @Override
    public void loadCategoryGoods(RequestBody params,ApiBaseCallback baseCallback) {
        // Uses the same visitor split as loadGroupGoods. The category helpers are private, so this
        // method is the only entry point for category queries.
        if (VisitorUtils.isVisitor()) {
            // 游客模式：查询零售商品列表
            requestCategoryGoodsRetail(params, baseCallback);
        } else {
            // 普通用户：查询商品列表
            requestCategoryGoods(params, baseCallback);
        }
    }
}
