/*
 * Turns an OldExpressBean into a tracking request and routes the answer back to an
 * ExpressDetailView. Each of the three show methods builds a RequestBody with one of the two param
 * builders and hands it to the matching ExpressApi request. It also passes an anonymous
 * ApiBaseCallback that calls showTraces on success or showError on failure. The view and model
 * come from the BasePresenter fields set in the constructor, and the callbacks read the view field
 * only when the response arrives, so each checks it for null first.
 */
package order.express;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.entity.order.old.OldExpressBean;
import com.android.solove.yuncang.entity.order.old.OldExpressDetail;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;
import com.android.solove.yuncang.network.url.ParamsMap;

import java.util.Map;

import okhttp3.RequestBody;

public class ExpressPresenter extends BasePresenter<ExpressDetailView, ExpressApi> implements ExpressView
{
    public ExpressPresenter(ExpressDetailView view, ExpressApi model)
    {
        super(view, model);
    }
    
    /**
     * The standard trace sends the bean's orderId, orderNo, itemId, barCode and subOrderNo, the
     * widest key set of the three requests.
     */
    @Override
    public void showExpress(OldExpressBean expressBean)
    {
        model.requestTrace(buildLogisticsParams(expressBean.getOrderId(),
                expressBean.getOrderNo(),
                expressBean.getItemId(),
                expressBean.getBarCode(),
                expressBean.getSubOrderNo()), new ApiBaseCallback()
                                    {
                                        @Override
                                        public void onSuccess(Object object)
                                        {
                                           // The cast holds because ExpressRepository already
                                           // casts the response data to OldExpressDetail before
                                           // calling onSuccess.
                                           onDetailLoaded((OldExpressDetail)object);
                                        }
    
                                        @Override
                                        public void onFailed(String msg)
                                        {
                                            // The failure message is dropped; the view gets only a
                                            // generic error signal.
                                            if(view!= null){
                                                view.showError();
                                            }
                                        }
                                        
                                        // Called from onSuccess; the null check skips rendering
                                        // when the view field is null.
                                        public void onDetailLoaded(OldExpressDetail detailObj)
                                        {
                                            if (view !=null){
                                                view.showTraces(detailObj);
                                            }
                                        }
                                    });
    }
    
    /**
     * The Cmall trace keys only on orderNo and expressNo, reusing buildAfterSaleParams, and goes
     * to requestCmallTrace.
     */
    @Override
    public void showCmallExpress(OldExpressBean expressBean)
    {
        model.requestCmallTrace(buildAfterSaleParams(expressBean.getOrderNo(),
                expressBean.getExpressNo()), new ApiBaseCallback()
        {
            @Override
            public void onSuccess(Object object)
            {
                onDetailLoaded((OldExpressDetail)object);
            }
            
            @Override
            public void onFailed(String msg)
            {
                if(view!= null){
                    view.showError();
                }
            }
            
            public void onDetailLoaded(OldExpressDetail detailObj)
            {
                if (view !=null){
                    view.showTraces(detailObj);
                }
            }
        });
    }
    
    /**
     * Collects the five identifiers into a ParamsMap and lets ApiUtil.getTargetRequestBody turn
     * them into the request body; itemId is boxed to Long because the map holds Objects.
     */
    public RequestBody buildLogisticsParams(String orderId, String orderNo, long itemId, String barCode, String subOrderNo)
    {
        Map<String, Object> params = new ParamsMap<>();
        params.put("orderId", orderId);
        params.put("orderNo",  orderNo);
        params.put("itemId",  itemId);
        params.put("barCode", barCode);
        params.put("subOrderNo", subOrderNo);
        return ApiUtil.getTargetRequestBody(params);
    }
    
    
    /**
     * Shared by the Cmall and after-sale requests, so renaming a key here changes both payloads.
     */
    public RequestBody buildAfterSaleParams(String orderNo, String expressNo)
    {
        Map<String, Object> params = new ParamsMap<>();
        params.put("expressNo", expressNo);
        params.put("orderNo",  orderNo);
        return ApiUtil.getTargetRequestBody(params);
    }
    
    
    /**
     * Builds the same two-key body as the Cmall trace, but sends it through requestAfterSaleTrace.
     */
    @Override
    public void showAfterSaleExpress(OldExpressBean expressBean)
    {
        model.requestAfterSaleTrace(buildAfterSaleParams(expressBean.getOrderNo(),
                expressBean.getExpressNo()), new ApiBaseCallback()
        {
            @Override
            public void onSuccess(Object object)
            {
                onDetailLoaded((OldExpressDetail)object);
            }
            
            @Override
            public void onFailed(String msg)
            {
                if(view!= null){
                    view.showError();
                }
            }
            
            public void onDetailLoaded(OldExpressDetail detailObj)
            {
                if (view !=null){
                    view.showTraces(detailObj);
                }
            }
        });
    }
    
    /**
     * Nothing is loaded up front; every request starts from one of the show methods.
     */
    @Override
    public void start()
    {
    
    }
}
