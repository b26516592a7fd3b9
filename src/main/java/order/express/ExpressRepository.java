/*
 * Carries out the three tracking requests and converts each outcome into one ApiBaseCallback call.
 * Each method takes the prepared RequestBody and calls an endpoint from ApiManager. It composes
 * the result with ResponseTransformer and subscribes a BaseObserver built with the disposables
 * inherited from BaseModel. A response that NetUtil.isHttpSuccess accepts yields its data cast to
 * OldExpressDetail. A rejected response yields its msg, and an observer failure yields its
 * message, both through onFailed.
 */
package order.express;

import com.android.solove.yuncang.architecture.mvp.BaseModel;
import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.order.old.OldExpressDetail;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiManager;
import com.android.solove.yuncang.network.NetUtil;

import app.net.observer.BaseObserver;

import transformer.ResponseTransformer;

import okhttp3.RequestBody;

public class ExpressRepository extends BaseModel implements ExpressApi
{
    @Override
    public void requestTrace(RequestBody body, ApiBaseCallback callback)
    {
        // The standard trace uses the old-order API; the cast to OldExpressDetail here is what
        // lets ExpressPresenter cast the Object it receives.
        ApiManager.getOldOrderApi().getLogisticsDetail(body)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables)
                {
                    @Override
                    public void onSuccess(ApiBaseResponse baseResponse)
                    {
                        // A response can reach onSuccess yet still count as a failure;
                        // isHttpSuccess decides, and the response's msg becomes the error text.
                        if(NetUtil.isHttpSuccess(baseResponse)){
                            callback.onSuccess((OldExpressDetail)baseResponse.getData())  ;
                        }else{
                            callback.onFailed(baseResponse.getMsg());
                        }
                    }
    
                    @Override
                    public void onFailure(String msg)
                    {
                        // Failures reported by the observer itself reach the same onFailed path as
                        // rejected responses.
                        callback.onFailed(msg);
                    }
                });
    }
    
    
    @Override
    public void requestCmallTrace(RequestBody body, ApiBaseCallback callback)
    {
        // Handling is identical, but the endpoint comes from the order API rather than the
        // old-order API.
        ApiManager.getOrderApi().getLogisticsDetailFromCmall(body)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables)
                {
                    @Override
                    public void onSuccess(ApiBaseResponse baseResponse)
                    {
                        if(NetUtil.isHttpSuccess(baseResponse)){
                            callback.onSuccess((OldExpressDetail)baseResponse.getData())  ;
                        }else{
                            callback.onFailed(baseResponse.getMsg());
                        }
                    }
    
                    @Override
                    public void onFailure(String msg)
                    {
                        callback.onFailed(msg);
                    }
                });
    }
    
    @Override
    public void requestAfterSaleTrace(RequestBody body, ApiBaseCallback callback)
    {
        // The after-sale trace goes back to the old-order API, with the same success and failure
        // mapping.
        ApiManager.getOldOrderApi().getLogisticsDetailFromAfterSale(body)
                .compose(new ResponseTransformer())
                .subscribe(new BaseObserver<ApiBaseResponse>(true, disposables)
                {
                    @Override
                    public void onSuccess(ApiBaseResponse baseResponse)
                    {
                        if(NetUtil.isHttpSuccess(baseResponse)){
                            callback.onSuccess((OldExpressDetail)baseResponse.getData())  ;
                        }else{
                            callback.onFailed(baseResponse.getMsg());
                        }
                    }
    
                    @Override
                    public void onFailure(String msg)
                    {
                        callback.onFailed(msg);
                    }
                });
    }
}
