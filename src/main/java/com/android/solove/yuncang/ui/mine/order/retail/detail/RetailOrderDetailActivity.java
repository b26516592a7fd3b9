/*
 * Shows the detail of one retail order whose number arrives in the launching intent's orderNo
 * extra. initView reads that number, builds the item list and creates the share presenter.
 * initData then shows the loading state and asks the OrderPresenter for the detail, which comes
 * back through showOrderDetail. That method derives the money totals, fills every section and
 * passes the detail to the share presenter. The logistics button asks the presenter for shipments,
 * which return through showItems and open LogisticsListActivity. Both back paths finish with
 * result code 1001.
 */
package com.android.solove.yuncang.ui.mine.order.retail.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RetailOrderDetailBinding;
import app.order.retail.OrderItemAdapter;
import app.order.retail.OrderModelImpl;
import app.order.retail.OrderPresenter;
import app.order.retail.OrderPresenterImpl;
import app.order.retail.OrderView;
import app.ixlezo.IxleZoAdapter;
import shipping.ShippingModelImpl;
import shipping.ShippingPresenter;
import shipping.ShippingView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.order.ExpressBean;
import com.android.solove.yuncang.entity.order.RetailExpressBean;
import com.android.solove.yuncang.entity.order.RetailOrderDetail;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.ui.mine.order.logistics.LogisticsListActivity;
import com.android.solove.yuncang.ui.mine.order.shareorder.ShareOrderPresenter;
import com.android.solove.yuncang.ui.mine.order.shareorder.ShareOrderPresenter2;
import com.android.solove.yuncang.ui.mine.order.shareorder.ShareOrderRepository;
import com.android.solove.yuncang.utils.BigDecimalUtil;
import com.android.solove.yuncang.utils.TextUtil;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RetailOrderDetailActivity extends BaseMVPActivity<RetailOrderDetailBinding, OrderPresenter> implements OrderView, ShippingView, View.OnClickListener , ShareOrderPresenter {
    private OrderItemAdapter itemAdapter;
    /**
     * Starts empty so the adapter can exist before data arrives. showOrderDetail then points it at
     * the order's own item list.
     */
    private List items = new ArrayList<>();
    private String orderNo;
    private ShippingPresenter shippingPresenter;
    /**
     * Set by showOrderDetail. The logistics click reads its id, so that click relies on a detail
     * having loaded.
     */
    private RetailOrderDetail orderDetail;
    private ShareOrderPresenter2 shareOrderPresenter;
    /**
     * No method here changes it, so finishWithResult always returns -1 under isRefresh.
     */
    private int refreshFlag = -1;

    @Override
    public OrderPresenterImpl createPresenter() {
        return new OrderPresenterImpl(this, new OrderModelImpl());
    }

    @Override
    public RetailOrderDetailBinding getViewBinding(LayoutInflater layoutInflater) {
        return RetailOrderDetailBinding.inflate(layoutInflater);
    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.titleText.setText("订单详情");
        binding.toolbar.backButton.setOnClickListener(this);
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Nested scrolling is off, so the list does not take part in nested scrolling with its
        // parent.
        binding.recyclerView.setNestedScrollingEnabled(false);

        itemAdapter = new OrderItemAdapter(this, items);
        binding.recyclerView.setAdapter(itemAdapter);
    }

    private void initRetryListener() {
        binding.stateLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = view.getId();
                // Only the error layout and the retry button trigger a reload. Other views
                // reported through this listener are ignored.
                if (i == R.id.error_layout || i == R.id.retry_button) {
                    binding.stateLayout.showLoading();
                    presenter.loadOrderDetail(orderNo);
                }
            }
        });
    }

    @Override
    public void showItems(List orders) {
        // Null or empty results show a no-logistics toast instead of opening the list.
        if (NetUtil.isListNotEmpty(orders)){
            ArrayList<ExpressBean> list = new ArrayList<>();
            // The unchecked cast needs every element to be a RetailExpressBean. Each shipment
            // record becomes one ExpressBean with a one-product list, so two records open the list
            // with two entries of one product each.
            for (RetailExpressBean order :(List<RetailExpressBean>)orders){
                ExpressBean item = new ExpressBean();
                item.setOrderNo(order.getOrderNo());
                item.setExpressNo(order.getExpressNo());
                item.setErpOrderNo(order.getErpOrderNo());
                item.setSendTime(order.getSendTime());
                List<ExpressBean.ListBean> list1 = new ArrayList<>();
                ExpressBean.ListBean listBean = new ExpressBean.ListBean();
                listBean.setProductName(order.getItemName());
                listBean.setProductNum(""+order.getItemNum());
                listBean.setImageUrl(order.getImgCover());
                listBean.setProductSpec(order.getSpecInfo());
                listBean.setProductTag(order.getProductTags());
                listBean.setCwareStoreName(order.getCwareStoreName());
                list1.add(listBean);
                item.setList(list1);
                list.add(item);
            }
            LogisticsListActivity.start(RetailOrderDetailActivity.this, "RETAIL", list);
        }else {
            showToastMsg("暂无物流信息");
        }
    }

    @Override
    public void showOrderDetail(RetailOrderDetail RetailOrderDetail) {
        orderDetail = RetailOrderDetail;

        // The share presenter gets the detail before any view is filled, so sharing reflects the
        // latest load.
        shareOrderPresenter.fillFromRetailOrder(orderDetail);

        binding.stateLayout.showContent();

        long totalPrice = RetailOrderDetail.getTotalPrice();
        long transportPrice = RetailOrderDetail.getTransportPrice();
        long changeTotal = 0;
        // getItems must not be null here, because this loop runs before the later null check.
        // Lines with a non-empty changeRuleId add retailPrice times num to changeTotal.
        for (RetailOrderDetail.ItemsBean item : RetailOrderDetail.getItems()){
            if (!TextUtils.isEmpty(item.getChangeRuleId())){
                changeTotal += (item.getRetailPrice() * item.getNum());
            }
        }

        // Example: totalPrice 10000 and transportPrice 1000 give productTotal 9000. One change
        // line with retailPrice 1500 and num 2 makes changeTotal 3000, so mainProductTotal is
        // 6000.
        long productTotal = totalPrice - transportPrice;
        long mainProductTotal = productTotal - changeTotal;

        items = RetailOrderDetail.getItems();

        if (!TextUtils.isEmpty(RetailOrderDetail.getCwareStoreName())){
            binding.storeNameText.setText(RetailOrderDetail.getCwareStoreName());
        }else {
            binding.storeNameText.setVisibility(View.GONE);
        }
        // The adapter is refreshed with the same list that items now points to, together with the
        // store name.
        itemAdapter.refresh(items,RetailOrderDetail.getCwareStoreName());

        if (items != null && items.size() > 0) {
            double totalUnit = 0;//已占用云仓单位
            int count = 0;
            // count sums num over all lines, while totalUnit sums ProductUtil.quantityMulti only
            // over lines without a changeRuleId.
            for (RetailOrderDetail.ItemsBean itemsBean : (List<RetailOrderDetail.ItemsBean>)items){
                int num = itemsBean.getNum();
                count += num;
                if (TextUtils.isEmpty(itemsBean.getChangeRuleId())){
                    double total = ProductUtil.quantityMulti(itemsBean.getCwareItemUnit(), num);
                    totalUnit += total;
                }
            }

            binding.countText.setText("共" + count + "件");
            // The tip appears only for orderType 2 with a positive unit total. It reports
            // mainProductTotal as income and totalUnit as deducted units. totalUnit+"" uses
            // Double's text form, so 3 units print as 3.0.
            if (RetailOrderDetail.getOrderType() == 2){
                if (totalUnit>0){
                    binding.tipLayout.setVisibility(View.VISIBLE);
                    binding.tipText.setVisibility(View.VISIBLE);
                    String price = ProductUtil.getMoneyShowWithoutUnit(mainProductTotal);
                    String formatStr = String.format(Locale.getDefault(),"提示：\n1.该笔零售订单为您带来%s元的订单收入，可在钱包-余额中查看。\n2.该笔零售订单扣除您的云仓单位为%s",price,totalUnit+"");
                    binding.tipText.setText(formatStr);
                }else {
                    binding.tipLayout.setVisibility(View.GONE);
                    binding.tipText.setVisibility(View.GONE);
                }
            }else {
                binding.tipLayout.setVisibility(View.GONE);
                binding.tipText.setVisibility(View.GONE);
            }
        }

        // Product total is the order total minus transport, and all three amounts are formatted by
        // penny2dollar with a ¥ prefix.
        binding.productTotalText.setText("¥" + BigDecimalUtil.penny2dollar(productTotal + "").toString());
        binding.transportPriceText.setText("¥" + BigDecimalUtil.penny2dollar(transportPrice + "").toString());
        binding.totalPriceText.setText("¥" + BigDecimalUtil.penny2dollar(totalPrice + "").toString());

        // This local orderNo hides the field. The field keeps the value from the intent, which the
        // copy and logistics actions use.
        String orderNo = RetailOrderDetail.getOrderNo();
        binding.orderNoText.setText(orderNo);

        String createTime = RetailOrderDetail.getCreateTime();
        // Each time row shows only when its value is non-empty. It is set to VISIBLE explicitly so
        // that a reload can reveal a row hidden by an earlier load.
        if (TextUtils.isEmpty(createTime)) {
            binding.createTimeLayout.setVisibility(View.GONE);
        } else {
            binding.createTimeLayout.setVisibility(View.VISIBLE);
            binding.createTimeText.setText(createTime);
        }

        String payTime = RetailOrderDetail.getPayTime();
        if (TextUtils.isEmpty(payTime)) {
            binding.payTimeLayout.setVisibility(View.GONE);
        } else {
            binding.payTimeLayout.setVisibility(View.VISIBLE);
            binding.payTimeText.setText(payTime);
        }

        String sendTime = RetailOrderDetail.getSendTime();
        if (TextUtils.isEmpty(sendTime)) {
            binding.sendTimeLayout.setVisibility(View.GONE);
        } else {
            binding.sendTimeLayout.setVisibility(View.VISIBLE);
            binding.sendTimeText.setText(sendTime);
        }

        String cancelTime = RetailOrderDetail.getCancelTime();
        if (TextUtils.isEmpty(cancelTime)) {
            binding.cancelTimeLayout.setVisibility(View.GONE);
        } else {
            binding.cancelTimeLayout.setVisibility(View.VISIBLE);
            binding.cancelTimeText.setText(cancelTime);
        }

        String finishTime = RetailOrderDetail.getFinishTime();
        if (TextUtils.isEmpty(finishTime)) {
            binding.finishTimeLayout.setVisibility(View.GONE);
        } else {
            binding.finishTimeLayout.setVisibility(View.VISIBLE);
            binding.finishTimeText.setText(finishTime);
        }

        String leaveMsg = RetailOrderDetail.getLeaveMsg();
        if (!TextUtils.isEmpty(leaveMsg)) {
            binding.leaveMsgLayout.setVisibility(View.VISIBLE);
            binding.leaveMsgText.setText(leaveMsg);
        } else {
            binding.leaveMsgLayout.setVisibility(View.GONE);
        }

        String contacter = RetailOrderDetail.getContacter();
        // Contact, phone and address are written only when non-empty. Otherwise the views keep
        // whatever text they already had.
        if (!TextUtils.isEmpty(contacter)) {
            binding.contacterText.setText(contacter);
        }

        String contacterPhone = RetailOrderDetail.getContacterPhone();
        if (!TextUtils.isEmpty(contacterPhone)) {
            binding.contacterPhoneText.setText(contacterPhone);
        }

        String address = RetailOrderDetail.getAddressInfo();
        if (!TextUtils.isEmpty(address)) {
            binding.addressText.setText(address);
        }

        String statusRemark = RetailOrderDetail.getStatusRemark();
        int status = RetailOrderDetail.getStatus();

        // The action bar needs both the server's allowShowFlag and a status that isOrderActive
        // accepts.
        if (RetailOrderDetail.isAllowShowFlag() && isOrderActive(status)) {//是否显示操作栏
            binding.actionLayout.setVisibility(View.VISIBLE);
        } else {
            binding.actionLayout.setVisibility(View.GONE);
        }

        // The logistics button shows only for statuses 5, 6, 7 and 16. A non-empty remark replaces
        // the default line. Status 4 always shows its fixed text instead, and statuses 8 and 15
        // prefix the remark with a cancel or close reason. Unlisted statuses leave both status
        // texts unchanged.
        switch (status) {
            case 1://待付款
                binding.statusText.setText("待支付");
                if (TextUtils.isEmpty(statusRemark)) {
                    binding.statusRemarkText.setText("订单待支付");
                } else {
                    binding.statusRemarkText.setText(statusRemark);
                }
                binding.logisticsButton.setVisibility(View.GONE);
                break;
            case 2:
            case 3:
                binding.logisticsButton.setVisibility(View.GONE);
                binding.statusText.setText("待发货");
                if (TextUtils.isEmpty(statusRemark)) {
                    binding.statusRemarkText.setText("订单待发货");
                } else {
                    binding.statusRemarkText.setText(statusRemark);
                }

                break;
            case 5:
            case 6://已发货
                binding.statusText.setText("已发货");
                binding.logisticsButton.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(statusRemark)) {
                    binding.statusRemarkText.setText("订单已发货");
                } else {
                    binding.statusRemarkText.setText(statusRemark);
                }
                break;
            case 7://已完成
                binding.statusText.setText("已完成");
                binding.logisticsButton.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(statusRemark)) {
                    binding.statusRemarkText.setText("订单已完成");
                } else {
                    binding.statusRemarkText.setText(statusRemark);
                }
                break;
            case 4:
                binding.logisticsButton.setVisibility(View.GONE);
                binding.statusText.setText("分拣中");
                binding.statusRemarkText.setText("仓库正在加急处理您的订单");
                break;
            case 8://取消
                binding.statusText.setText("已取消");
                binding.logisticsButton.setVisibility(View.GONE);
                if (TextUtils.isEmpty(statusRemark)) {
                    binding.statusRemarkText.setText("订单已取消");
                } else {
                    binding.statusRemarkText.setText("取消原因:" + statusRemark);
                }
                break;
            case 15:
                binding.statusText.setText("已关闭");
                binding.logisticsButton.setVisibility(View.GONE);
                if (TextUtils.isEmpty(statusRemark)) {
                    binding.statusRemarkText.setText("订单已取消");
                } else {
                    binding.statusRemarkText.setText("关闭原因:" + statusRemark);
                }
                break;
            case 16:
                binding.statusText.setText("已完成");
                binding.logisticsButton.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(statusRemark)) {
                    binding.statusRemarkText.setText("订单已完成");
                } else {
                    binding.statusRemarkText.setText(statusRemark);
                }
            default:
                break;
        }

        // The present-rules list is hidden when null or empty. Otherwise a new IxleZoAdapter and
        // layout manager are set on each load.
        if (NetUtil.isListEmpty(RetailOrderDetail.getPresentRules())){
            binding.presentRulesRecyclerView.setVisibility(View.GONE);
        }else {
            binding.presentRulesRecyclerView.setVisibility(View.VISIBLE);
            IxleZoAdapter ruleAdapter = new IxleZoAdapter(RetailOrderDetailActivity.this,RetailOrderDetail.getPresentRules());
            binding.presentRulesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.presentRulesRecyclerView.setAdapter(ruleAdapter);
        }
    }

    /**
     * True for statuses 2 through 7 inclusive and for 16. For example, 8 (shown as cancelled) and
     * 15 (shown as closed) give false.
     */
    public final boolean isOrderActive(int orderStatus) {
        if ((orderStatus >= 2 && orderStatus <= 7) || orderStatus == 16) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void hideProgress() {
        binding.stateLayout.hideLoading();
    }

    @Override
    public void initData() {
        binding.stateLayout.showLoading();
        presenter.loadOrderDetail(orderNo);
    }

    @Override
    public void initView() {
        // Created here and released only in onDestroy.
        shippingPresenter = new ShippingPresenter(this, new ShippingModelImpl());
        // getStringExtra yields null when the launcher left out the extra. The copy button then
        // does nothing, and loads are sent with null.
        orderNo =  getIntent().getStringExtra("orderNo");
        initRecyclerView();
        initRetryListener();


        binding.logisticsButton.setOnClickListener(this);
        binding.copyButton.setOnClickListener(this);
        binding.shareButton.setOnClickListener(this);

        // Started right after creation. It receives the order later through fillFromRetailOrder.
        shareOrderPresenter = new ShareOrderPresenter2(this, new ShareOrderRepository());
        shareOrderPresenter.start();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.backButton) {
            finishWithResult();
        } else if (v == binding.logisticsButton) {
            // orderDetail must already be loaded. Its id is sent as a string together with the
            // intent's order number.
            presenter.loadLogistics(orderDetail.getId()+"",orderNo);
        } else if (v == binding.copyButton) {
            // Copies only when the order number from the intent is non-empty.
            if (!TextUtils.isEmpty(orderNo)) {
                TextUtil.copyText(this, orderNo);
            }
        } else if (v == binding.shareButton) {
            shareOrderPresenter.showShareOrderPreviewDialog(true);
        }
    }

    @Override
    public void onDestroy() {
        // shippingPresenter is not null-checked, so this relies on initView having run.
        // shareOrderPresenter is checked first.
        shippingPresenter.destroy();
        if (shareOrderPresenter != null) {
            shareOrderPresenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through finishWithResult, so the caller always gets
        // the result. Other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("isRefresh", refreshFlag);
        // The result is set before finish so that the launching screen receives code 1001 with the
        // isRefresh extra.
        setResult(1001, intent);
        finish();
    }
}
