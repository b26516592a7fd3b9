/*
 * Shows the order-confirmation screen for goods taken from the cart, and forwards every decision
 * to a PickupOrderPresenter. The static launch helpers pack the order type, an optional scene,
 * card data, quantity, redeem id and the goods list into intent extras. initData() reads them
 * back, passes them to presenter.init() and then asks for the address. The activity also acts as
 * the PickupOrderView: the presenter calls back showAddress, showPrice, showAmounts,
 * showGoodsList, showGifts and the submit enable/disable methods. User actions go back to the
 * presenter, namely the delivery tabs, the address area, the submit button, adapter callbacks and
 * picker confirmation. Results from the address list, and an EventBus "delete_address" event,
 * reload or replace the address.
 */
package com.android.solove.yuncang.ui.buycar.confirmorder;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.cart.adapter.PickupMoneyAdapter;
import app.cart.adapter.StoreGoodsAdapter;
import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.telmelix.UserTelmeLixBase;
import com.android.solove.yuncang.entity.order.PayLocal;
import com.android.solove.yuncang.entity.user.AddressBean;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.eventbus.BaseEvent;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.ui.buycar.pay.PayActivity;
import com.android.solove.yuncang.ui.mine.order.pickup.detail.PickUpOrderDetailActivity;
import com.android.solove.yuncang.ui.mine.service.address.AddressListActivity;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.android.solove.yuncang.view.dialog.OneButtonDialog;
import com.android.solove.yuncang.view.dialog.TwoButtonBlackDialog;

import app.databinding.SegmentedPanelBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pickuporder.PickupOrderModel;
import u4.PickupOrderPresenter;
import u4.PickupOrderPresenterImpl;
import pickuporder.PickupOrderView;
import app.dorvenex.IxleZoDialog;

/**
 * The view binding type and the presenter type are the two type arguments of the MVP base
 * activity.
 */
public class ConfirmOrderActivity extends BaseMVPActivity<SegmentedPanelBinding, PickupOrderPresenter>
        implements PickupOrderView, View.OnClickListener {


    /**
     * The four dialogs are created lazily on first use, reused afterwards, and dismissed in
     * onDestroy().
     */
    public OneButtonDialog tipDialog;
    public TwoButtonBlackDialog twoButtonDialog;
    public OneButtonDialog confirmDialog;
    public IxleZoDialog picker;

    /**
     * Read from the intent in initData(). The value 4 switches showPrice() and showAmounts() to
     * gift-exchange display.
     */
    public int orderType;//订单类型,4:礼品兑换
    /**
     * Overwritten in initData() with the quantity extra, which only launchWithTelmeLix sets. It is
     * shown by showTelmeLix().
     */
    public String cardQuantity = "";//领卡数量

    /**
     * Sends no scene extra, so initData() reads scene 0.
     */
    public static void launchOrder(Context context, int orderType, ArrayList goodsList) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("EXTRA_ORDER_TYPE", orderType);
        intent.putParcelableArrayListExtra("EXTRA_BUY_CAR_STORE_GOODS_LIST", goodsList);
        context.startActivity(intent);
    }

    public static void launchWithScene(Context context, int orderType, int scene,
                                       ArrayList goodsList) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("EXTRA_ORDER_TYPE", orderType);
        intent.putExtra("EXTRA_CUSTOM_PAY_SCENE", scene);
        intent.putParcelableArrayListExtra("EXTRA_BUY_CAR_STORE_GOODS_LIST", goodsList);
        context.startActivity(intent);
    }

    /**
     * Always sets scene 2, alongside the card object and the quantity string.
     */
    public static void launchWithTelmeLix(Context context, int orderType,
                                          UserTelmeLixBase telmeLix, String quantity,
                                          ArrayList goodsList) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("EXTRA_ORDER_TYPE", orderType);
        intent.putExtra("EXTRA_CUSTOM_PAY_SCENE", 2);//2代表领卡取货
        intent.putExtra("EXTRA_USER_CARD_BASE", telmeLix);
        intent.putExtra("EXTRA_USER_CARD_CONFIRM_QUANTITY", quantity);
        intent.putParcelableArrayListExtra("EXTRA_BUY_CAR_STORE_GOODS_LIST", goodsList);
        context.startActivity(intent);
    }

    /**
     * Scene 4 makes initData() hide the delivery/pickup tab bar.
     */
    public static void launchForExchange(Context context, int orderType,
                                         ArrayList goodsList) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("EXTRA_ORDER_TYPE", orderType);
        intent.putExtra("EXTRA_CUSTOM_PAY_SCENE", 4);//4代表兑换礼品
        intent.putParcelableArrayListExtra("EXTRA_BUY_CAR_STORE_GOODS_LIST", goodsList);
        context.startActivity(intent);
    }

    /**
     * The only launcher that sets a redeem id. The other launchers leave initData() with the
     * default -1.
     */
    public static void launchWithRedeem(Context context, int orderType, long redeemId,
                                        ArrayList goodsList) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        intent.putExtra("EXTRA_ORDER_TYPE", orderType);
        intent.putExtra("EXTRA_REDEEM_ID", redeemId);
        intent.putParcelableArrayListExtra("EXTRA_BUY_CAR_STORE_GOODS_LIST", goodsList);
        context.startActivity(intent);
    }

    @Override
    public PickupOrderPresenterImpl createPresenter() {
        return new PickupOrderPresenterImpl(this,
                new PickupOrderModel());
    }

    @Override
    public SegmentedPanelBinding getViewBinding(LayoutInflater inflater) {
        return SegmentedPanelBinding.inflate(inflater);
    }

    /**
     * Order matters: the goods list is checked first, and if it is missing the activity finishes
     * before presenter.init() or loadAddress() run.
     */
    @Override
    public void initData() {
        //兑换礼品
        long redeemId = getIntent().getLongExtra("EXTRA_REDEEM_ID", -1);
        //提货卡信息
        UserTelmeLixBase telmeLix = getIntent().getParcelableExtra("EXTRA_USER_CARD_BASE");
        orderType = getIntent().getIntExtra("EXTRA_ORDER_TYPE", 0);
        //领卡数量:领卡自提 领卡数量
        cardQuantity = getIntent().getStringExtra("EXTRA_USER_CARD_CONFIRM_QUANTITY");

        ArrayList goodsList =
                getIntent().getParcelableArrayListExtra("EXTRA_BUY_CAR_STORE_GOODS_LIST");
        if (goodsList == null) {
            showToastMsg("没有找到云仓商品信息");
            finish();
            return;
        }

        // Launchers without a scene extra yield 0.
        int scene = getIntent().getIntExtra("EXTRA_CUSTOM_PAY_SCENE", 0);
        if (scene == 4) {//兑换礼品
            binding.topLayout.setVisibility(View.GONE);//隐藏掉配送与自提的分段tab
        }

        //orderType,scene,兑换礼品的ID,提货卡信息,商品列表
        presenter.init(orderType, scene, redeemId, telmeLix, goodsList);

        //加载地址信息
        presenter.loadAddress();
    }

    @Override
    public void initToolBarTitle() {
        binding.titleBar.titleText.setText("确认订单");
        binding.titleBar.backView.setOnClickListener(this);
    }

    /**
     * Registration here pairs with the unregister call at the start of onDestroy().
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);

        binding.frameLayout.setOnClickListener(this);
        binding.button.setOnClickListener(this);

        //快递自提
        initDeliveryTabs();

        //商品列表
        initGoodsList();

        //赠送列表
        initGiftList();
    }

    @Override
    public void disableSubmit() {
        binding.button.setEnabled(false);
        // Half alpha dims the button so the disabled state is visible.
        binding.button.setAlpha(0.5f);
    }

    @Override
    public void showCount(int count) {
        // For a count of 3 the text reads "共3件", meaning three items in total.
        binding.hintText.setText("共" + count + "件");
    }

    @Override
    public void enableSubmit() {
        binding.button.setEnabled(true);
        binding.button.setAlpha(1f);
    }

    @Override
    public void showAddress(AddressBean addr) {
        // A null address shows the "no address yet" panel. Otherwise the address card is shown and
        // filled in.
        if (addr == null) {
            binding.centerPanel.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.centerPanel.setVisibility(View.GONE);//隐藏掉没有添加的显示布局
            binding.headerLayout.setVisibility(View.VISIBLE);

            String name = addr.getContacter(), phone = addr.getPhone();
            // An empty name or phone leaves whatever text the view already had.
            if (!TextUtils.isEmpty(name)) {
                binding.priceText.setText(name);
            }
            if (!TextUtils.isEmpty(phone)) {
                binding.dateText.setText(phone);
            }
            // Province, city, area and street are joined with no separators.
            String nameTxt = addr.getProvince() + addr.getCity() + addr.getArea() + addr.getAddress();
            if (!TextUtils.isEmpty(nameTxt)) {
                binding.countText.setText(nameTxt);
            }
        }
    }

    @Override
    public void showAddressChangedDialog() {
        // Built once and reused. Each call resets title, content and both button texts.
        if (twoButtonDialog == null) {
            twoButtonDialog = new TwoButtonBlackDialog(this).builder();
        }
        twoButtonDialog.setTitle("温馨提示")
                .setContent("当前地址信息变更,请重新编辑该收货地址再重新下单")
                .setCancelText("我知道了")
                .setConfirmText("去编辑", new TwoButtonBlackDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {
                        twoButtonDialog.dismiss();
                        // The dialog is dismissed first, then the presenter is asked to show the
                        // address.
                        presenter.showAddress();
                    }
                }).show();
    }

    @Override
    public void showUnsupportedDelivery(String msg) {
        // A null or empty message is replaced by a default notice that express delivery is not
        // supported for this address.
        if (TextUtils.isEmpty(msg)) {
            msg = "该地址暂不支持快递,请咨询客服。";
        }
        if (tipDialog == null) {
            tipDialog = new OneButtonDialog(this).build();
        }
        tipDialog.setTitle("温馨提示")
                .setContent(msg)
                .setConfirmText("我知道了")
                .show();
    }

    @Override
    public void showPrice(String totalPrice) {
        binding.subtitleText.setText(totalPrice);
        // For a gift exchange with a total of "12.00", the left panel shows "-12.00" and the
        // button reads "redeem now". Other orders hide the panel and read "pay now".
        if (orderType == 4) {//兑换礼品
            binding.leftPanel.setVisibility(View.VISIBLE);
            binding.nameText.setText("-" + totalPrice);
            binding.button.setText("立即兑换");
        } else {//普通商品
            binding.leftPanel.setVisibility(View.GONE);
            binding.button.setText("立即支付");
        }
    }

    @Override
    public void showAmounts(String capacity, String weight, String volume) {
        if (orderType == 4) {//兑换礼品
            // A gift exchange shows zero for all three values, formatted from 0L. The third value
            // uses the formatter without a unit.
            binding.amountText.setText(ProductUtil.getMoneyShowTrimZero(0L));
            binding.timeText.setText(ProductUtil.getMoneyShowTrimZero(0L));
            binding.statusText.setText(ProductUtil.getMoneyShowWithoutUnit(0L));
            return;
        }
        // Otherwise the presenter's strings are shown as given, in capacity, weight, volume order.
        binding.amountText.setText(capacity);
        binding.timeText.setText(weight);
        binding.statusText.setText(volume);
    }

    /**
     * The cast relies on initGoodsList() having set a StoreGoodsAdapter on this RecyclerView.
     */
    @Override
    public void showGoodsList(List items) {
        ((StoreGoodsAdapter) binding.recyclerView.getAdapter()).updateItems(items);
    }

    public void initGoodsList() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setNestedScrollingEnabled(false);//禁止recyclerView嵌套自己滑动
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter starts empty and is filled through showGoodsList(). onChanged asks the
        // presenter to refresh everything. onItemChanged forwards the cart item id and sku id to
        // presenter.showIxleZo.
        StoreGoodsAdapter adapter = new StoreGoodsAdapter(this,
                new ArrayList(), new StoreGoodsAdapter.StoreGoodsListener() {
            @Override
            public void onChanged() {
                presenter.refreshAll();
            }

            @Override
            public void onItemChanged(int cartItemId, int skuId) {
                presenter.showIxleZo(cartItemId, skuId);
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The picker is built once. Each call sets new rules, shows it, and replaces the confirm
     * listener.
     */
    @Override
    public void showPicker(List items) {
        if (picker == null) {
            picker = new IxleZoDialog(this).build();
        }

        picker.setRules(items).show();
        picker.setOnConfirmListener(new IxleZoDialog.OnConfirmListener() {
            @Override
            public void onConfirm(List rules) {
                // The confirmed rules go straight to the presenter, which decides what changes on
                // screen.
                presenter.applyPresentSelection(rules);
            }
        });
    }

    public void initGiftList() {
        // Starts empty. showGifts() later replaces its items or hides the list.
        PickupMoneyAdapter adapter = new PickupMoneyAdapter(new ArrayList<>());
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(adapter);
    }

    public final void requestDelivery() {
        presenter.selectDelivery();
    }

    public final void requestPickup() {
        presenter.selectPickup();
    }

    /**
     * Without stored user info, a toast is shown and the tab bar keeps its layout-defined state.
     */
    public final void initDeliveryTabs() {
        UserInfo userInfo = ShareUtil.getUserInfo();
        if (userInfo == null) {
            showToastMsg(R.string.logEr);
            return;
        }
        //zitiFlag为0则不显示配送与自提的分段tab
        if (userInfo.getZitiFlag() == 0) {
            binding.topLayout.setVisibility(View.GONE);
        } else {
            binding.topLayout.setVisibility(View.VISIBLE);

            // 支持物流配送,以及 自提
            String[] delivery = {"物流配送", "自提"};
            binding.segmentTabs.setTabData(delivery);

            binding.segmentTabs.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {

                @Override
                public void onTabReselect(int position) {

                }

                @Override
                public void onTabSelect(int position) {
                    // The presenter call runs 200 ms after the selection, on the main thread.
                    // Positions other than 0 and 1 do nothing.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (position == 0) {
                                requestDelivery();
                            } else if (position == 1) {
                                requestPickup();
                            }
                        }
                    }, 200);
                }
            });
            // Selects delivery as the initial tab.
            binding.segmentTabs.setCurrentTab(0);
        }
    }

    @Override
    public void hideAddressSection() {
        binding.centerPanel.setVisibility(View.GONE);//隐藏掉没有添加的显示布局
        binding.headerLayout.setVisibility(View.GONE);
    }

    @Override
    public void showTelmeLix(UserTelmeLixBase telmeLixBase, long maxAmount) {
        // A null card hides the card panel entirely.
        if (telmeLixBase == null) {
            binding.rightPanel.setVisibility(View.GONE);
            return;
        }

        binding.rightPanel.setVisibility(View.VISIBLE);
        //设置 领卡(卡号)
        binding.noteText.setText("Mill Card提货（" + telmeLixBase.getAgentCardNo() + "）");

        //cardQuantity:领卡数量
        binding.typeText.setText("-" + cardQuantity + telmeLixBase.getUnitName());
    }

    @Override
    public void showGifts(List items) {
        // When NetUtil.isListEmpty reports the list empty, the gift list is hidden. Otherwise it
        // is shown and the adapter's items are replaced.
        if (NetUtil.isListEmpty(items)) {
            binding.listView.setVisibility(View.GONE);
        } else {
            binding.listView.setVisibility(View.VISIBLE);
            ((PickupMoneyAdapter) binding.listView.getAdapter()).replaceItems(items);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void openAddressList(AddressBean defAddr) {
        Intent intent = new Intent(this, AddressListActivity.class);
        intent.putExtra("EXTRA_IS_CONFIRM_ORDER", true);
        intent.putExtra("EXTRA_ADDRESS_DATA", defAddr);
        // Opens the address list flagged as coming from order confirmation, with the current
        // address preselected.
        startActivityForResult(intent, 10001);
    }

    @Override
    public void openPay(PayLocal local, long payId) {
        PayActivity.startPay(this, local, payId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by resultCode, not requestCode. 10001 means the address list
        // returned a result, and 10086 means a later screen asked this one to close.
        if (resultCode == 10001) {
            if (data != null) {
                AddressBean result = data.getParcelableExtra("address");
                if (result != null) {
                    // The presenter learns the new address before the view shows it. A result
                    // without an address falls back to reloading.
                    presenter.onAddressChanged(result);
                    showAddress(result);
                } else {
                    presenter.loadAddress();
                }
            }
        } else if (resultCode == 10086) {
            // Closes only when the extra isRefresh is true. A missing intent or flag keeps the
            // screen open.
            if (data != null && data.getBooleanExtra("isRefresh", false)) {
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by comparing view identity against the bound views.
        if (v == binding.titleBar.backView) {
            finish();
        } else if (v == binding.frameLayout) {
            presenter.showAddress();
        } else if (v == binding.button) {
            presenter.onSubmit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsgEvent(BaseEvent baseEvent) {
        // Only the "delete_address" tag is acted on. It reloads the address in case the shown one
        // was deleted.
        String tag = baseEvent.getEventTag();
        switch (tag) {
            case "delete_address":
                presenter.loadAddress();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the dialogs are dismissed and the base class tears down, so no event
        // reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        if (twoButtonDialog != null) {
            twoButtonDialog.dismiss();
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        if (picker != null) {
            picker.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onOrderSubmitted(String mergeOrderNo) {
        //通知刷新, 礼品表的页面
        EventBus.getDefault().post(new BaseEvent("refreshGift", ""));
        // Opens the detail screen for the merged order number with argument 2, then finishes this
        // screen so Back does not return to it.
        PickUpOrderDetailActivity.launch(this, mergeOrderNo, 2);
        finish();
    }

    @Override
    public void showConfirmDialog(String tip, PayLocal local, long payId) {
        if (confirmDialog == null) {
            confirmDialog = new OneButtonDialog(this).build();
        }
        // Reuses one dialog to show the tip. Its confirm callback does nothing beyond the dialog's
        // own handling.
        confirmDialog.setTitle("温馨提示")
                .setContent(tip)
                .setConfirmText("我知道了", new OneButtonDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirm() {

                    }
                })
                .show();
    }
}
