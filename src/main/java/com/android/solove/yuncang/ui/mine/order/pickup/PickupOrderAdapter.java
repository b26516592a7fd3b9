/*
 * Lists pickup orders, one card per order, in a RecyclerView. Each card has a nested list that
 * shows the order's first goods entry, plus the order number, item count, amount, agent name and a
 * status label. The order status, the order sub-type and whether any goods entry is a new-user
 * product decide which of three action buttons are shown and what the second and third buttons
 * say. The click handlers then pick a PickupOrderListener callback by reading the button's label,
 * so the labels set in bind double as action keys. addItems, replaceItems, removeItem and
 * updateItem change the shared items list and refresh the rows.
 */
package com.android.solove.yuncang.ui.mine.order.pickup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.PickupOrderBase;
import com.android.solove.yuncang.entity.order.PickupOrderGoodsBean;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.utils.BigDecimalUtil;
import com.android.solove.yuncang.utils.feature.PickupOrderUtil;

import java.util.ArrayList;
import java.util.List;

import app.pickuporder.PickupGoodsAdapter;

import app.databinding.OrderDetailBinding;

public class PickupOrderAdapter extends RecyclerView.Adapter {
    public List<PickupOrderBase> items;
    public Context context;
    public PickupOrderListener listener;
    /**
     * One field is shared by all holders; each bind replaces it with the nested adapter of the row
     * bound most recently.
     */
    public PickupGoodsAdapter goodsAdapter;

    public PickupOrderAdapter(Context context, List<PickupOrderBase> items, PickupOrderListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * addAll is called on items directly, so items must be non-null here, although getItemCount
     * treats null as empty.
     */
    public void addItems(List<PickupOrderBase> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The adapter keeps its own list instance. If the same instance is passed in, clear empties it
     * before the copy and the list ends up with zero rows.
     */
    public void replaceItems(List<PickupOrderBase> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void bindItem(PickupOrderViewHolder itemHolder, int position) {
        itemHolder.bind(items.get(position), position);
    }

    @Override
    public PickupOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OrderDetailBinding itemBinding = OrderDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PickupOrderViewHolder(itemBinding);
    }

    /**
     * The item argument is not used; removal is by index. notifyDataSetChanged rebinds every row,
     * so the positions captured by the button handlers are refreshed. onListEmpty fires once the
     * last row is gone.
     */
    public void removeItem(int position, PickupOrderBase item) {
        items.remove(position);
        notifyDataSetChanged();
        if (items.size() == 0) {
            listener.onListEmpty();
        }
    }

    /**
     * The item goes in as a change payload. Only the two-argument onBindViewHolder is overridden,
     * so the row is fully rebound from items and the list must already hold the new data at this
     * position.
     */
    public void updateItem(int position, PickupOrderBase item) {
        notifyItemChanged(position, item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((PickupOrderViewHolder) holder, position);
    }

    public class PickupOrderViewHolder extends RecyclerView.ViewHolder {
        public OrderDetailBinding binding;

        public PickupOrderViewHolder(OrderDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it stays correct after insertions or
                    // removals that happen without a rebind.
                    listener.onItemClick(getLayoutPosition());
                }
            });
            // Touches on the nested goods list are handed to the card's root view, so a tap on the
            // goods area counts as a card click.
            binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return binding.getRoot().onTouchEvent(event);
                }
            });
        }

        public void bind(PickupOrderBase item, int position) {
            // Each bind builds a new layout manager and a new goods adapter for the nested list.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            List<PickupOrderGoodsBean> subList = new ArrayList<>();
            // Only the first goods entry is shown; a null or empty goods list leaves the nested
            // list empty.
            if (NetUtil.isListNotEmpty(item.getList())) {
                subList.add(item.getList().get(0));
            }
            goodsAdapter = new PickupGoodsAdapter(context, subList);
            goodsAdapter.setOrderType(item.getOrderSubType());
            binding.recyclerView.setAdapter(goodsAdapter);

            binding.countText.setText(item.getOrderNo());
            // For a productTotal of 3 the subtitle reads 共3件.
            StringBuilder totalBuilder = new StringBuilder();
            totalBuilder.append("共")
                    .append(item.getProductTotal())
                    .append("件");
            binding.subtitleText.setText(totalBuilder.toString());
            StringBuilder amountBuilder = new StringBuilder();
            // The amount is shown as returned by penny2dollar, with no currency sign added.
            amountBuilder.append(BigDecimalUtil.penny2dollar(item.getOrderAmount()));

            binding.priceText.setText(amountBuilder.toString());
            String agentName = item.getAgentName();
            // The empty text is set explicitly so a recycled card does not keep another order's
            // agent name.
            if (!TextUtils.isEmpty(agentName)) {
                binding.titleText.setText(agentName);
            } else {
                binding.titleText.setText("");
            }
            final int status = item.getStatus();
            boolean isNewUserGoods = false;
            // Each case sets the status label and the visibility and labels of the second and
            // third buttons. The click handlers below dispatch on these exact labels.
            switch (status) {
                case -9:
                    binding.statusText.setText("无效订单");
                    binding.thirdButton.setVisibility(View.GONE);
                    binding.secondButton.setVisibility(View.GONE);
                    break;
                case -3:
                    binding.statusText.setText("已取消");
                    binding.thirdButton.setVisibility(View.GONE);
                    binding.secondButton.setVisibility(View.GONE);
                    break;
                // The third button gets the label that the third-button handler routes to
                // onContactServiceClick.
                case -2://支付异常
                    binding.statusText.setText("支付异常");
                    binding.thirdButton.setText("联系客服");
                    binding.thirdButton.setVisibility(View.VISIBLE);
                    binding.secondButton.setVisibility(View.GONE);
                    break;
                case -1:
                    binding.statusText.setText("已取消");
                    // Refund info is offered only with a payment number, a positive paid amount
                    // and a cancel point of 2 or 4. For example, paymentNo "P1", payAmount 100 and
                    // cancelPoint 4 shows the button; the same order with cancelPoint 3 shows
                    // neither button.
                    if (TextUtils.isEmpty(item.getPaymentNo()) || item.getPayAmount() <= 0 ||
                            (item.getCancelPoint() != 2 && item.getCancelPoint() != 4)) {
                        binding.thirdButton.setVisibility(View.GONE);
                        binding.secondButton.setVisibility(View.GONE);
                    } else {
                        binding.thirdButton.setVisibility(View.GONE);
                        binding.secondButton.setVisibility(View.VISIBLE);
                        binding.secondButton.setText("退款信息");
                    }

                    break;
                case 1://待发货
                    binding.statusText.setText("待发货");
                    binding.secondButton.setVisibility(View.VISIBLE);
                    binding.secondButton.setText("取消订单");
                    binding.thirdButton.setVisibility(View.GONE);
                    break;
                case 2://分拣中
                    binding.statusText.setText("分拣中");
                    binding.thirdButton.setVisibility(View.GONE);
                    binding.secondButton.setVisibility(View.GONE);
                    break;
                case 3://已发货
                    binding.statusText.setText("已发货");
                    binding.thirdButton.setVisibility(View.VISIBLE);
                    binding.thirdButton.setText("确认收货");
                    binding.secondButton.setVisibility(View.GONE);
                    break;
                case 4://待收货
                    binding.statusText.setText("待收货");
                    binding.thirdButton.setVisibility(View.VISIBLE);
                    binding.thirdButton.setText("确认收货");
                    binding.secondButton.setVisibility(View.GONE);
                    break;
                case 5:
                    binding.statusText.setText("支付中");
                    binding.thirdButton.setVisibility(View.GONE);
                    binding.secondButton.setVisibility(View.GONE);
                    break;
                // For a pending payment, pay and cancel are both offered; status 22 also hides the
                // first button and keeps the second button visible below.
                case 22:
                    binding.statusText.setText("待支付");
                    binding.thirdButton.setVisibility(View.VISIBLE);
                    binding.thirdButton.setText("立即支付");
                    binding.secondButton.setVisibility(View.VISIBLE);
                    binding.secondButton.setText("取消订单");
                    break;
                case 33://部分发货
                    binding.statusText.setText("部分发货");
                    binding.thirdButton.setVisibility(View.GONE);
                    binding.secondButton.setVisibility(View.GONE);
                    break;
                case 44://部分收货
                    binding.statusText.setText("部分收货");
                    binding.thirdButton.setVisibility(View.GONE);
                    binding.secondButton.setVisibility(View.GONE);
                    break;
                case 7://待自提
                    binding.statusText.setText("待自提");
                    binding.thirdButton.setVisibility(View.GONE);
                    binding.secondButton.setVisibility(View.GONE);
                    break;
                case 8://已自提
                    binding.statusText.setText("已自提");
                    binding.thirdButton.setVisibility(View.VISIBLE);
                    binding.thirdButton.setText("确认收货");
                    binding.secondButton.setVisibility(View.GONE);
                    break;
                case 9://已完成
                    binding.statusText.setText("已完成");
                    binding.thirdButton.setVisibility(View.GONE);
                    binding.secondButton.setVisibility(View.GONE);
                    break;
            }

            // 检查订单中是否含有新用户商品
            for (PickupOrderGoodsBean goodsBean: item.getList() == null ? new ArrayList<PickupOrderGoodsBean>() : item.getList()) {
                if (PickupOrderUtil.isOrderProductTypeNewUser(goodsBean.getOrderProductType())) {
                    isNewUserGoods = true;
                    break;
                }
            }
            // The detail button is hidden for status 22, for orders with new-user goods, for
            // sub-types 2 and 62, and for sub-types matched by the utility check. Otherwise it is
            // shown and reports the bound position to onDetailClick.
            if (status == 22 || isNewUserGoods
                    || item.getOrderSubType() == 2
                    || item.getOrderSubType() == 62
                    || PickupOrderUtil.isOrderSubTypeBelongTelmeLixAllOrder(item.getOrderSubType())) {
                binding.firstButton.setVisibility(View.GONE);
            } else {
                binding.firstButton.setVisibility(View.VISIBLE);
                binding.firstButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onDetailClick(position);
                    }
                });
            }
            binding.secondButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the exact refund-info label goes to onRefundInfoClick; any other label,
                    // including the cancel label, calls onCancelClick.
                    if (binding.secondButton.getText().toString().trim().equals("退款信息")) {
                        listener.onRefundInfoClick(position);
                    } else {
                        listener.onCancelClick(position);
                    }
                }
            });
            // This runs after the switch and overrides it. For example, status 1 with sub-type 2
            // hides the cancel button the switch just showed.
            if (item.getOrderSubType() == 2 && status != 22) {
                binding.secondButton.setVisibility(View.GONE);
            }

            binding.thirdButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The label is matched exactly against the three texts set in the switch; any
                    // other label makes the tap do nothing.
                    String text = binding.thirdButton.getText().toString().trim();
                    if (text.equals("确认收货")) {
                        listener.onConfirmReceiptClick(position);
                    } else if (text.equals("立即支付")) {
                        listener.onPayClick(position);
                    } else if (text.equals("联系客服")) {
                        listener.onContactServiceClick(position);
                    }
                }
            });
        }
    }

    /**
     * All callbacks except onListEmpty get the bound adapter position; onListEmpty is called only
     * from removeItem.
     */
    public interface PickupOrderListener {
        void onItemClick(int position);

        void onDetailClick(int position);

        void onCancelClick(int position);

        void onRefundInfoClick(int position);

        void onConfirmReceiptClick(int position);

        void onPayClick(int position);

        void onContactServiceClick(int position);

        void onListEmpty();
    }
}
