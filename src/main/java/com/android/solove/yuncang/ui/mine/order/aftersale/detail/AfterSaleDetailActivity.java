/*
 * Shows one after-sale order: it reads the order number from the launching intent, asks the
 * presenter to load it, and fills the screen when the presenter calls showAfterSaleDetail, or
 * shows an error state via finishLoading. The loaded detail and its status are kept in fields, and
 * the click handlers read them to open logistics screens, copy text or close the order. So those
 * handlers expect a load to have finished. Reloads come from the status view's retry button, an
 * EventBus refresh event, or a child screen returning a refresh result. The timeline adapter must
 * exist before the first detail arrives.
 */
package com.android.solove.yuncang.ui.mine.order.aftersale.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.aftersale.AfterSaleModelImpl;
import app.aftersale.AfterSalePresenter;
import app.aftersale.AfterSalePresenterImpl;
import app.aftersale.AfterSaleView;
import databinding.ActivityAfterSaleDetailBinding;
import app.goods.ProductTagAdapter;
import app.order.pickup.TimeStreamAdapter;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.order.AfterSaleDetail;
import com.android.solove.yuncang.entity.order.TimeStreamBean;
import com.android.solove.yuncang.entity.order.old.OldExpressBean;
import com.android.solove.yuncang.entity.product.ProductTagLocal;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.ui.home.MainActivity;
import com.android.solove.yuncang.ui.mine.order.aftersale.writelogistics.WriteLogisticsActivity;
import com.android.solove.yuncang.ui.mine.order.oldlogistics.OldLogisticsListActivity;
import com.android.solove.yuncang.ui.mine.order.oldlogistics.detail.OldLogisticsDetailActivity;
import com.android.solove.yuncang.utils.TextUtil;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AfterSaleDetailActivity
        extends BaseMVPActivity<ActivityAfterSaleDetailBinding, AfterSalePresenter>
        implements AfterSaleView, View.OnClickListener {

    /**
     * Read from the intent extra in initView and passed to every presenter call and to the
     * logistics screens.
     */
    public String orderNo;

    /**
     * Created in initRecyclerView. showAfterSaleDetail updates it directly, so it must exist
     * before the first result arrives.
     */
    public TimeStreamAdapter adapter;

    /**
     * Null until the first successful load. The logistics and copy-order-number handlers read it
     * without a null check.
     */
    public AfterSaleDetail detail;

    /**
     * Built lazily on the first close request, reused after that, and dismissed in onDestroy.
     */
    public TwoButtonBlackDialog confirmDialog;

    /**
     * Raw, initially empty list handed to the timeline adapter at creation.
     */
    public List timeStreamList = new ArrayList<>();

    /**
     * Set to true when a child screen returns a refresh result.
     */
    public boolean isRefresh = false;

    /**
     * Copied from the detail on each load. A value of 4 turns the logistics button into the
     * write-logistics action.
     */
    public int status;

    /**
     * Wires the presenter to this view and a new model instance.
     */
    @Override
    public AfterSalePresenterImpl createPresenter() {
        return new AfterSalePresenterImpl(this, new AfterSaleModelImpl());
    }

    @Override
    public ActivityAfterSaleDetailBinding getViewBinding(LayoutInflater inflater) {
        return ActivityAfterSaleDetailBinding.inflate(inflater);
    }

    /**
     * Nested scrolling is turned off so the timeline scrolls with its parent instead of on its
     * own.
     */
    public void initRecyclerView() {
        this.binding.rvTimeStream.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        this.binding.rvTimeStream.setNestedScrollingEnabled(false);
        this.adapter = new TimeStreamAdapter(this.timeStreamList);
        this.binding.rvTimeStream.setAdapter(this.adapter);
    }

    /**
     * Example: nodes [创建时间, A, B] put the first node's value into tvCreateTime and pass [A, B] to
     * the adapter, collapsed behind the show-more link. If the creation node is the only one, the
     * list becomes empty and the link is hidden. If several nodes carry that name, the last one's
     * time is shown and only that one is removed. The list passed in is changed in place.
     */
    private void bindTimeStreams(List<TimeStreamBean> streams) {
        int createdIndex = -1;
        int size = streams.size();
        // The creation time is shown in its own field and removed from the timeline
        for (int i = 0; i < size; i++) {
            if ("创建时间".equals(((TimeStreamBean)streams.get(i)).getTimeNodeName())) {
                String createdTime = ((TimeStreamBean)streams.get(i)).getTimeValue();
                this.binding.tvCreateTime.setText(createdTime);
                createdIndex = i;
            }
        }
        // Skips the removal when no creation node was found (index still -1).
        if (createdIndex >= 0)
            streams.remove(createdIndex);
        // The recycler's adapter is the same TimeStreamAdapter set in initRecyclerView, so the
        // cast holds.
        if (NetUtil.isListNotEmpty(streams)) {
            ((TimeStreamAdapter)this.binding.rvTimeStream.getAdapter()).updateData(streams);
            // The timeline starts collapsed: the show-more link is visible and the list is hidden
            // until the user taps the link, which calls showListView.
            showEmptyView();
            return;
        }
        // Nothing is left to show, so the show-more link is set to GONE.
        this.binding.tvShowMore.setVisibility(8);
    }

    /**
     * The extra key must match the one read in initView. The request code is 1001.
     */
    public static void start(Activity activity, String orderNo) {
        Intent mIntent = new Intent(activity, AfterSaleDetailActivity.class);
        mIntent.putExtra("EXTRA_AS_ORDER_NO", orderNo);
        activity.startActivityForResult(mIntent, 1001);
    }

    /**
     * If MainActivity is not in the activity stack, for example when this screen was opened on its
     * own, it is started first, so closing this screen leaves the main screen behind it.
     */
    private void doFinish() {
        if (!ActivityUtils.isActivityExistsInStack(MainActivity.class))
            MainActivity.Companion.start(this);
        finish();
    }

    @Override
    public void showAfterSaleDetail(AfterSaleDetail afterSaleDetail) {
        // Leaves the loading or error state before the views are filled.
        this.binding.statusView.showContent();
        this.detail = afterSaleDetail;
        // The full stream goes to the adapter first. bindTimeStreams, at the end of this method,
        // strips the creation node and updates the adapter again.
        this.adapter.updateData(afterSaleDetail.getTimeStreams());
        // Each warehouse field is set only when it is non-empty, so otherwise the layout's own
        // text stays.
        if (afterSaleDetail.getWarehouseAddress() != null) {
            String str1 = afterSaleDetail.getWarehouseAddress().getContacter();
            if (!TextUtils.isEmpty(str1))
                this.binding.tvWarehouseContacter.setText(str1);
            String str2 = afterSaleDetail.getWarehouseAddress().getContacterPhone();
            if (!TextUtils.isEmpty(str2))
                this.binding.tvWarehousePhone.setText(str2);
            // A null part is joined as an empty string. The emptiness check therefore skips only
            // when all four parts are empty or null.
            String str3 = StringUtils.null2Length0(afterSaleDetail.getWarehouseAddress().getProvince()) + StringUtils.null2Length0(afterSaleDetail.getWarehouseAddress().getCity()) + StringUtils.null2Length0(afterSaleDetail.getWarehouseAddress().getArea()) + StringUtils.null2Length0(afterSaleDetail.getWarehouseAddress().getAddressInfo());
            if (!TextUtils.isEmpty(str3))
                this.binding.tvWarehouseAddress.setText(str3);
        }
        // The store name is looked up from the store id. The result is set without an emptiness
        // check.
        String storeName = CloudStoreUtils.findStoreNameById(afterSaleDetail.getCwareStoreId());
        this.binding.tvStoreName.setText(storeName);
        String str4 = afterSaleDetail.getProductImgUrl();
        // The image loads only for a non-empty URL, and the same drawable serves as placeholder
        // and error image.
        if (!TextUtils.isEmpty(str4))
            Glide.with(this)
                    .load(str4)
                    .placeholder(2131231084)
                    .error(2131231084)
                    .into(this.binding.ivProduct);
        String str5 = afterSaleDetail.getAsProductSpec();
        if (!TextUtils.isEmpty(str5))
            this.binding.tvProductSpec.setText(str5);
        String str6 = afterSaleDetail.getAsProductName();
        if (!TextUtils.isEmpty(str6))
            this.binding.tvProductName.setText(str6);
        this.binding.tvProductPrice
                .setText(ProductUtil.getMoneyShowWithoutUnit(afterSaleDetail.getAsProductPrice()));
        // The quantity is prefixed with "x", e.g. 2 shows as "x2".
        this.binding.tvProductNum.setText("x" + afterSaleDetail.getAsProductNum());
        String str7 = afterSaleDetail.getAsOrderNo();
        if (!TextUtils.isEmpty(str7))
            this.binding.tvAsOrderNo.setText(str7);
        // The tag adapter and a horizontal layout manager (orientation 0) are attached only when
        // at least one tag exists.
        List<ProductTagLocal> productTagList = ProductUtil.getGoodsTagList(afterSaleDetail.getProductTagVoList());
        if (!productTagList.isEmpty()) {
            ProductTagAdapter tagAdapter = new ProductTagAdapter(productTagList);
            this.binding.rvProductTags.setAdapter(tagAdapter);
            this.binding.rvProductTags.setLayoutManager(new LinearLayoutManager(this, 0, false));
        }
        String str8 = afterSaleDetail.getContacter();
        if (!TextUtils.isEmpty(str8))
            this.binding.tvContacter.setText(str8);
        String str9 = afterSaleDetail.getContacterPhone();
        if (!TextUtils.isEmpty(str9))
            this.binding.tvContacterPhone.setText(str9);
        // Built the same way as the warehouse address: null parts count as empty strings.
        String str10 = StringUtils.null2Length0(afterSaleDetail.getProvince()) + StringUtils.null2Length0(afterSaleDetail.getCity()) + StringUtils.null2Length0(afterSaleDetail.getArea()) + StringUtils.null2Length0(afterSaleDetail.getAddressInfo());
        if (!TextUtils.isEmpty(str10))
            this.binding.tvAddress.setText(str10);
        List<AfterSaleDetail.RefundProductInfoBean> refundProductInfoVo = afterSaleDetail.getRefundProductInfoVo();
        // Each refund item becomes "name; spec; sku; num; ", with a blank line between items but
        // not after the last. Two items give "n1; s1; k1; 1; \n\nn2; s2; k2; 3; ".
        if (NetUtil.isListNotEmpty(refundProductInfoVo)) {
            StringBuilder sb = new StringBuilder();
            int size = refundProductInfoVo.size();
            for (int i = 0; i < size; i++) {
                sb.append(((AfterSaleDetail.RefundProductInfoBean)refundProductInfoVo.get(i)).getProductName());
                sb.append("; ");
                sb.append(((AfterSaleDetail.RefundProductInfoBean)refundProductInfoVo.get(i)).getProductSpec());
                sb.append("; ");
                sb.append(((AfterSaleDetail.RefundProductInfoBean)refundProductInfoVo.get(i)).getProductSkuno());
                sb.append("; ");
                sb.append(((AfterSaleDetail.RefundProductInfoBean)refundProductInfoVo.get(i)).getProductNum());
                sb.append("; ");
                if (i < size - 1)
                    sb.append("\n\n");
            }
            this.binding.tvRefundProducts.setText(sb.toString());
        }
        // Stored for viewOrWriteLogistics, which branches on it after the screen is built.
        this.status = afterSaleDetail.getStatus();
        // The warehouse return address is visible only when the status is 4 and the after-sale
        // type is 3. Any other case sets it to GONE.
        if (this.status == 4) {
            this.binding.tvLogistics.setText("填写物流信息");
            if (this.detail.getAsType() == 3) {
                this.binding.llWarehouseAddress.setVisibility(0);
            } else {
                this.binding.llWarehouseAddress.setVisibility(8);
            }
        } else {
            this.binding.tvLogistics.setText("查看物流");
            this.binding.llWarehouseAddress.setVisibility(8);
        }
        // Sets the status label and hides sections; 8 is GONE. Status 4 keeps the bottom actions
        // visible, and an unknown status keeps every section. These switches only ever hide
        // sections, so a section hidden by an earlier load stays hidden after a reload.
        switch (this.status) {
            case 3 :
                this.binding.tvStatus.setText("待补发");
                this.binding.llBottomActions.setVisibility(8);
                break;
            case 4 :
                this.binding.tvStatus.setText("待退货");
                this.binding.llReceiveInfo.setVisibility(8);
                break;
            case 5 :
                this.binding.tvStatus.setText("已退货");
                this.binding.llBottomActions.setVisibility(8);
                this.binding.llReceiveInfo.setVisibility(8);
                break;
            case 6 :
                this.binding.tvStatus.setText("已补发");
                this.binding.llBottomActions.setVisibility(8);
                break;
            case 7 :
                this.binding.tvStatus.setText("待退款");
                this.binding.llBottomActions.setVisibility(8);
                break;
            case 8 :
                this.binding.tvStatus.setText("退款中");
                this.binding.llBottomActions.setVisibility(8);
                break;
            case 9 :
                this.binding.tvStatus.setText("已退款");
                this.binding.llBottomActions.setVisibility(8);
                break;
            case 10 :
                this.binding.tvStatus.setText("已完成");
                this.binding.llBottomActions.setVisibility(8);
                break;
            case 11 :
                this.binding.tvStatus.setText("已关闭");
                this.binding.llBottomActions.setVisibility(8);
                this.binding.llRefundProducts.setVisibility(8);
                this.binding.llReceiveInfo.setVisibility(8);
                break;
            case 12 :
                this.binding.tvStatus.setText("待补发");
                this.binding.llBottomActions.setVisibility(8);
                break;
            default :
                this.binding.tvStatus.setText("未知状态");
                break;
        }
        // The after-sale type adds its own hiding on top of the status rules. Types 3 and 4 also
        // fill the refund block. Any other value leaves tvAsType at its layout text.
        switch (this.detail.getAsType()) {
            case 1 :
                this.binding.tvAsType.setText("售后类型：补发");
                this.binding.llRefundProducts.setVisibility(8);
                break;
            case 2 :
                this.binding.tvAsType.setText("售后类型：换货");
                break;
            case 3 :
                this.binding.tvAsType.setText("售后类型：退货退款");
                this.binding.llReceiveInfo.setVisibility(8);
                this.binding.llExchangeInfo.setVisibility(8);
                showRefundInfo(this.detail);
                break;
            case 4 :
                this.binding.tvAsType.setText("售后类型：仅退款");
                this.binding.llRefundProducts.setVisibility(8);
                this.binding.llReceiveInfo.setVisibility(8);
                this.binding.llExchangeInfo.setVisibility(8);
                showRefundInfo(this.detail);
                break;
        }
        // Runs last because it removes the creation node from the same stream list given to the
        // adapter above.
        bindTimeStreams(afterSaleDetail.getTimeStreams());
    }

    /**
     * The retry click reloads only when the clicked view has one of two particular ids. Clicks
     * from any other id are ignored.
     */
    private void setRetryListener() {
        this.binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int i = v.getId();
                if (i == 2131362279 || i == 2131362289) {
                    binding.statusView.showLoading();
                    presenter.loadAfterSaleDetail(orderNo);
                }
            }
        });
    }

    /**
     * Status 4 opens the write-logistics screen. Otherwise only entries of express type 1 count.
     * One entry opens the detail screen with its express number; several open the list screen.
     * Example: types [1, 2, 1] give two entries, so the list screen opens. When no entry matches,
     * a "no logistics yet" toast is shown.
     */
    public final void viewOrWriteLogistics() {
        if (this.status == 4) {
            WriteLogisticsActivity.start(this, this.orderNo);
        } else if (this.detail.getAsExpressList() != null && this.detail.getAsExpressList().size() > 0) {
            ArrayList<AfterSaleDetail.AsExpress> asExpressList = new ArrayList<>();
            for (AfterSaleDetail.AsExpress express : this.detail.getAsExpressList()) {
                if (express.getExpressType() == 1)
                    asExpressList.add(express);
            }
            if (asExpressList.size() > 0) {
                if (asExpressList.size() == 1) {
                    String expressNo = ((AfterSaleDetail.AsExpress)asExpressList.get(0)).getExpressNo();
                    OldExpressBean expressBean = new OldExpressBean();
                    expressBean.setExpressNo(expressNo);
                    expressBean.setOrderNo(this.orderNo);
                    OldLogisticsDetailActivity.start(this, "AFTER_SALE", expressBean);
                } else if (asExpressList.size() > 1) {
                    // Each bean takes order number, product name, image and id from the detail,
                    // and carrier code and name from its entry. The screen's own order number goes
                    // in as the sub-order number.
                    ArrayList<OldExpressBean> beanList = new ArrayList<>();
                    for (AfterSaleDetail.AsExpress express : asExpressList) {
                        OldExpressBean expressBean = new OldExpressBean();
                        expressBean.setOrderNo(this.detail.getAsOrderNo());
                        expressBean.setItemName(this.detail.getAsProductName());
                        expressBean.setItemImage(this.detail.getProductImgUrl());
                        expressBean.setExpressCode(express.getExpressCode());
                        expressBean.setExpressName(express.getExpressName());
                        expressBean.setSubOrderNo(this.orderNo);
                        expressBean.setItemId(this.detail.getAsProductId());
                        beanList.add(expressBean);
                    }
                    if (beanList.size() > 0) {
                        OldLogisticsListActivity.start(this, "AFTER_SALE", beanList);
                    } else {
                        showToastMsg("暂无物流,请稍后再试");
                    }
                }
            } else {
                showToastMsg("暂无物流,请稍后再试");
            }
        } else {
            showToastMsg("暂无物流,请稍后再试");
        }
    }

    /**
     * Same flow as viewOrWriteLogistics but for express type 2, with no status branch. In the
     * multi-entry case each bean here also carries its express number.
     */
    public final void viewReturnExpress() {
        if (this.detail.getAsExpressList() != null && this.detail.getAsExpressList().size() > 0) {
            List<AfterSaleDetail.AsExpress> asExpressList = new ArrayList<>();
            for (AfterSaleDetail.AsExpress express : this.detail.getAsExpressList()) {
                if (express.getExpressType() == 2)
                    asExpressList.add(express);
            }
            if (asExpressList.size() > 0) {
                if (asExpressList.size() == 1) {
                    String expressNo = ((AfterSaleDetail.AsExpress)asExpressList.get(0)).getExpressNo();
                    OldExpressBean expressBean = new OldExpressBean();
                    expressBean.setExpressNo(expressNo);
                    expressBean.setOrderNo(this.orderNo);
                    OldLogisticsDetailActivity.start(this, "AFTER_SALE", expressBean);
                } else if (asExpressList.size() > 1) {
                    ArrayList<OldExpressBean> beanList = new ArrayList<>();
                    for (AfterSaleDetail.AsExpress express : asExpressList) {
                        OldExpressBean expressBean = new OldExpressBean();
                        expressBean.setOrderNo(this.detail.getAsOrderNo());
                        expressBean.setItemName(this.detail.getAsProductName());
                        expressBean.setItemImage(this.detail.getProductImgUrl());
                        expressBean.setExpressCode(express.getExpressCode());
                        expressBean.setExpressName(express.getExpressName());
                        expressBean.setSubOrderNo(this.orderNo);
                        expressBean.setExpressNo(express.getExpressNo());
                        expressBean.setItemId(this.detail.getAsProductId());
                        beanList.add(expressBean);
                    }
                    if (beanList.size() > 0) {
                        OldLogisticsListActivity.start(this, "AFTER_SALE", beanList);
                    } else {
                        showToastMsg("暂无物流,请稍后再试");
                    }
                }
            } else {
                showToastMsg("暂无物流,请稍后再试");
            }
        } else {
            showToastMsg("暂无物流,请稍后再试");
        }
    }

    /**
     * Collapsed timeline state: the show-more link is visible and the list is GONE.
     */
    public final void showEmptyView() {
        this.binding.tvShowMore.setVisibility(0);
        this.binding.rvTimeStream.setVisibility(8);
    }

    /**
     * Expanded state, reached by tapping show-more.
     */
    public final void showListView() {
        this.binding.tvShowMore.setVisibility(8);
        this.binding.rvTimeStream.setVisibility(0);
    }

    /**
     * Makes the refund block visible with the item count, e.g. 3 shows as "共3件". Flag 1 shows the
     * refund amount and hides the stock line. Flag 2 shows "退回库存（store）：quantity unit" and hides
     * the amount. Any other flag leaves both lines as they were.
     */
    public final void showRefundInfo(AfterSaleDetail afterSaleDetail) {
        this.binding.llRefundInfo.setVisibility(0);
        this.binding.tvRefundCount.setText("共" + afterSaleDetail.getAsProductNum() + "件");
        if (afterSaleDetail.getRefundFlag() == 1) {
            this.binding.tvReturnStock.setVisibility(8);
            this.binding.llRefundAmount.setVisibility(0);
            this.binding.tvRefundAmount.setText(ProductUtil.getMoneyShowWithoutUnit(afterSaleDetail.getRefundAmount()));
        } else if (afterSaleDetail.getRefundFlag() == 2) {
            this.binding.tvReturnStock.setVisibility(0);
            String adjustReturnQuantity = ProductUtil.formatOnlyTwo(afterSaleDetail.getReturnQuantity());
            String unitName = afterSaleDetail.getRefundUnitName();
            String storeName = CloudStoreUtils.findStoreNameById(afterSaleDetail.getCwareStoreId());
            String text = String.format("退回库存（%s）：%s%s", new Object[] { storeName, adjustReturnQuantity, unitName });
            this.binding.tvReturnStock.setText(text);
            this.binding.llRefundAmount.setVisibility(8);
        }
    }

    /**
     * Switches the status view to its error state. The retry listener reloads from there.
     */
    @Override
    public void finishLoading() {
        this.binding.statusView.showError();
    }

    /**
     * Runs on the main thread. The Handler is created there, so the reload is posted to the main
     * looper 500 ms after the loading state appears. Events with any other tag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsgEvent(BaseEvent baseEvent) {
        if (baseEvent.getEventTag().equals("AFTER_SALE_DETAIL_REFRESH")) {
            this.binding.statusView.showLoading();
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    presenter.loadAfterSaleDetail(orderNo);
                    LogUtils.a("getMsgEvent 刷新售后订单详情");
                }
            },500L);
        }
    }

    /**
     * Shows the loading state, then requests the detail for orderNo.
     */
    @Override
    public void initData() {
        this.binding.statusView.showLoading();
        this.presenter.loadAfterSaleDetail(this.orderNo);
    }

    @Override
    public void initToolBarTitle() {
        this.binding.toolbar.tvTitle.setText("订单详情");
        this.binding.toolbar.ivBack.setOnClickListener(this);
    }

    /**
     * Registers with EventBus, paired with the unregister in onDestroy. orderNo is read before the
     * retry listener or any load can use it. The timeline starts collapsed.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        this.orderNo = getIntent().getStringExtra("EXTRA_AS_ORDER_NO");
        setRetryListener();
        this.binding.tvCopyWarehouse.setOnClickListener(this);
        this.binding.tvLogistics.setOnClickListener(this);
        this.binding.tvReturnLogistics.setOnClickListener(this);
        this.binding.tvCopyOrderNo.setOnClickListener(this);
        this.binding.tvShowMore.setOnClickListener(this);
        this.binding.tvCloseAfterSale.setOnClickListener(this);
        initRecyclerView();
        showEmptyView();
    }

    /**
     * Reloads only when the result code, not the request code, is 1001, the returned intent has
     * isRefresh set to true, and both a presenter and an order number exist.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1001 && data
                .getBooleanExtra("isRefresh", false) && this.presenter != null && !TextUtils.isEmpty(this.orderNo)) {
            this.isRefresh = true;
            this.binding.statusView.showLoading();
            this.presenter.loadAfterSaleDetail(this.orderNo);
        }
    }

    /**
     * Dispatches by comparing the clicked view with the bound view instances.
     */
    @Override
    public void onClick(View view) {
        if (view == this.binding.toolbar.ivBack) {
            doFinish();
        } else if (view == this.binding.tvCopyWarehouse) {
            // Copies whatever text the three warehouse views currently show, joined by single
            // spaces. Fields never filled keep their layout text.
            String contacter = this.binding.tvWarehouseContacter.getText().toString();
            String phone = this.binding.tvWarehousePhone.getText().toString();
            String address = this.binding.tvWarehouseAddress.getText().toString();
            TextUtil.copyText(this, contacter + " " + phone + " " + address);
        } else if (view == this.binding.tvLogistics) {
            viewOrWriteLogistics();
        } else if (view == this.binding.tvReturnLogistics) {
            viewReturnExpress();
        } else if (view == this.binding.tvCopyOrderNo) {
            if (!TextUtils.isEmpty(this.detail.getAsOrderNo()))
                TextUtil.copyText(this, this.detail.getAsOrderNo());
        } else if (view == this.binding.tvShowMore) {
            showListView();
        } else if (view == this.binding.tvCloseAfterSale) {
            // On confirm, the presenter is asked to close this after-sale order. Cancel only
            // dismisses the dialog.
            if (this.confirmDialog == null)
                this.confirmDialog = (new TwoButtonBlackDialog(this)).builder();
            this.confirmDialog
                    .setTitle("确认")
                    .setContent("确认要关闭本次售后?\n 关闭之后您可以联系客服重新发起")
                    .setConfirmText("确认", new TwoButtonBlackDialog.OnConfirmClickListener() {
                        @Override
                        public void onConfirm() {
                            presenter.closeAfterSaleOrder(orderNo);
                        }
                    }).setCancelText("取消").show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is the back key. It is consumed and routed through doFinish, so the same
        // MainActivity check applies as for the toolbar back button.
        if (keyCode == 4) {
            doFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so that no event is delivered to a destroyed screen,
        // and dismisses the dialog if it was ever built.
        EventBus.getDefault().unregister(this);
        if (this.confirmDialog != null)
            this.confirmDialog.dismiss();
        super.onDestroy();
    }
}
