/*
 * Binds each old order in a list shared with the caller to a row card showing order number, item
 * count, amount, agent name, status label and action buttons, with the order's goods in a nested
 * list. appendOrders, replaceOrders and removeOrder change that shared list in place and then
 * notify the RecyclerView. updateOrder only asks for a rebind, so the caller must already have
 * changed the entry. Card and button taps become OrderItemListener calls carrying a position, and
 * removeOrder reports onListEmptied when the last row goes.
 */
package com.android.solove.yuncang.ui.mine.order.oldorder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.old.OldPickupOrderInfo;
import com.android.solove.yuncang.utils.BigDecimalUtil;
import com.android.solove.yuncang.utils.DateUtil;
import com.android.solove.yuncang.view.MyGridLayoutManager;

import java.util.List;

import databinding.ItemOldOrderBinding;

/**
 * 老订单列表的Adapter
 */
public class OldOrderAdapter extends RecyclerView.Adapter<OldOrderAdapter.OrderViewHolder> {

    private Context context;
    /**
     * Shared with the caller and changed in place by the append, replace and remove methods, so
     * those calls need a non-null, modifiable list; only getItemCount tolerates null.
     */
    private List<OldPickupOrderInfo> orders;

    private OrderItemListener listener;
    /**
     * Replaced on every bind, so it always refers to the goods adapter of the most recently bound
     * row.
     */
    private OldPickupOrderAdapter itemAdapter;

    public OldOrderAdapter(Context context, List<OldPickupOrderInfo> orders, OrderItemListener listener) {
        this.context = context;
        this.orders = orders;
        this.listener = listener;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemOldOrderBinding binding = ItemOldOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderViewHolder(binding);
    }

    /**
     * Reads the order from the shared list, so position must be below the list's current size.
     */
    public void bindOrder(OrderViewHolder holder, int position) {
        holder.bind(orders.get(position), position);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        bindOrder(holder, position);
    }

    @Override
    public int getItemCount() {
        if (orders == null) {
            return 0;
        }
        return orders.size();
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {

        private ItemOldOrderBinding binding;
        /**
         * Label the cancel button has in the inflated layout, captured once so each bind can
         * restore it after a cancelled row relabelled the button to 退款信息.
         */
        private CharSequence cancelLabel;

        public OrderViewHolder(ItemOldOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.cancelLabel = binding.cancelButton.getText();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so the index reflects the row's
                    // current place in the list.
                    listener.onItemClick(getLayoutPosition());
                }
            });
        }

        /**
         * 绑定一条订单项
         */
        public void bind(OldPickupOrderInfo item, int position) {
            //背景透明
            binding.itemRefreshLayout.getLayout().setBackgroundResource(android.R.color.transparent);

            // A fresh one-column layout manager and goods adapter are built on every bind, so a
            // recycled holder never keeps the previous order's goods.
            MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(context, 1);
            gridLayoutManager.setScrollEnabled(false);
            binding.goodsRecyclerView.setLayoutManager(gridLayoutManager);
            binding.goodsRecyclerView.setItemAnimator(new DefaultItemAnimator());
            List<OldPickupOrderInfo.ListBean> list = item.getList();
            itemAdapter = new OldPickupOrderAdapter(context, list, position, new OldPickupOrderAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Taps on a goods row go to the same onItemClick as a tap on the card, with
                    // whatever position the goods adapter reports.
                    listener.onItemClick(position);
                }
            });
            binding.goodsRecyclerView.setAdapter(itemAdapter);

            // The per-row refresh layout only wraps the card; refresh and load-more are switched
            // off so it never starts its own load.
            binding.itemRefreshLayout.setEnableLoadMore(false);
            binding.itemRefreshLayout.setEnableRefresh(false);

            binding.orderNoText.setText(item.getOrderNo());
            binding.itemTotalText.setText("共" + item.getItemTotal() + "件");
            binding.orderAmountText.setText((BigDecimalUtil.penny2dollar(item.getOrderAmount()) + ""));
            String carrierName = item.getAgentName();
            // Reset before the switch because case -1 may relabel this button and holders are
            // recycled between orders.
            binding.cancelButton.setText(cancelLabel);

            // Each case sets the status label and which buttons show; a status not listed here
            // leaves the text and visibility from the order this holder showed last.
            switch (item.getStatus()) {
                case 22: //待支付
                    binding.statusText.setText("待支付");
                    binding.buttonLayout.setVisibility(View.VISIBLE);
                    binding.actionButton.setVisibility(View.VISIBLE);
                    binding.cancelButton.setVisibility(View.VISIBLE);
                    binding.actionButton.setText("立即支付");
                    break;
                case 1: //待发货
                    binding.statusText.setText("待发货");
                    binding.buttonLayout.setVisibility(View.VISIBLE);
                    binding.actionButton.setVisibility(View.GONE);
                    binding.cancelButton.setVisibility(View.VISIBLE);
                    break;
                case 2: //分拣中或待发货
                    // Status 2 is split by time: if the current time is after sendStartTime
                    // (parsed by DateUtil.strToLong1) the row shows 分拣中, otherwise 待发货, and an
                    // empty time counts as 分拣中. Example: a start time one hour ahead shows 待发货
                    // until that hour passes and the row is bound again.
                    String sendStartTime = orders.get(position).getSendStartTime();
                    if (!TextUtils.isEmpty(sendStartTime)) {
                        if (System.currentTimeMillis() > DateUtil.strToLong1(sendStartTime)) {
                            binding.statusText.setText("分拣中");
                        } else {
                            binding.statusText.setText("待发货");
                        }
                    } else {
                        binding.statusText.setText("分拣中");
                    }
                    binding.buttonLayout.setVisibility(View.GONE);
                    break;
                case 3:   //已发货
                    binding.statusText.setText("已发货");
                    binding.buttonLayout.setVisibility(View.VISIBLE);
                    binding.actionButton.setVisibility(View.VISIBLE);
                    binding.cancelButton.setVisibility(View.GONE);
                    binding.actionButton.setText("确认收货");
                    break;
                case 7:   //待自提
                    binding.statusText.setText("待自提");
                    binding.buttonLayout.setVisibility(View.GONE);
                    break;
                case 8:   //已自提
                    binding.statusText.setText("已自提");
                    binding.buttonLayout.setVisibility(View.VISIBLE);
                    binding.actionButton.setVisibility(View.VISIBLE);
                    binding.cancelButton.setVisibility(View.GONE);
                    binding.actionButton.setText("确认收货");
                    break;
                case 9:   //已完成
                    binding.buttonLayout.setVisibility(View.GONE);
                    binding.statusText.setText("已完成");
                    break;
                case 5:    //支付中
                    binding.buttonLayout.setVisibility(View.GONE);
                    binding.statusText.setText("支付中");
                    break;
                case -1:  //已取消
                    binding.statusText.setText("已取消");
                    //已支付且取消节点为2或4时显示退款信息按钮
                    if (!TextUtils.isEmpty(item.getPaymentNo()) && item.getPayAmount() > 0
                            && (item.getCancelPoint() == 2 || item.getCancelPoint() == 4)) {
                        binding.buttonLayout.setVisibility(View.VISIBLE);
                        // INVISIBLE hides the spacer but keeps its room in the layout, unlike
                        // GONE.
                        binding.buttonSpace.setVisibility(View.INVISIBLE);
                        binding.actionButton.setVisibility(View.GONE);
                        binding.cancelButton.setVisibility(View.VISIBLE);
                        // The click handler below matches this exact text to call onRefundClick
                        // instead of onCancelClick.
                        binding.cancelButton.setText("退款信息");
                    } else {
                        binding.buttonLayout.setVisibility(View.GONE);
                    }
                    break;
                case -3:   //已取消
                    binding.buttonLayout.setVisibility(View.GONE);
                    binding.statusText.setText("已取消");
                    break;
                case -2:   //异常取消
                    binding.buttonLayout.setVisibility(View.GONE);
                    binding.statusText.setText("异常取消");
                    break;
            }
            binding.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action is chosen by the button's current label, not by status, so the
                    // labels here and in the switch must stay in step; any other label cancels.
                    String btnStr = binding.cancelButton.getText().toString().trim();
                    if (btnStr.equals("退款信息")) {
                        listener.onRefundClick(position);
                    } else {
                        listener.onCancelClick(position);
                    }
                }
            });
            binding.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same label-driven dispatch: 确认收货 confirms receipt, 立即支付 goes to
                    // onDetailClick, 联系客服 to onServiceClick, and any other label does nothing.
                    String btnStr = binding.actionButton.getText().toString().trim();
                    if (btnStr.equals("确认收货")) {
                        listener.onConfirmReceiptClick(position);
                    } else if (btnStr.equals("立即支付")) {
                        listener.onDetailClick(position);
                    } else if (btnStr.equals("联系客服")) {
                        listener.onServiceClick(position);
                    }
                }
            });
            // An empty string is set when there is no agent name so a recycled row does not keep
            // the previous order's name.
            if (!TextUtils.isEmpty(carrierName)) {
                binding.agentNameText.setText(carrierName);
            } else {
                binding.agentNameText.setText("");
            }
        }
    }

    /**
     * Adds the new page after the existing rows and redraws the whole list; the entries are added
     * to the shared list, not the argument list kept.
     */
    public OldOrderAdapter appendOrders(List<OldPickupOrderInfo> orders) {
        this.orders.addAll(orders);
        notifyDataSetChanged();
        return this;
    }

    /**
     * Drops the row, redraws everything and, once the list is empty, tells the listener so the
     * page can show its empty state.
     */
    public OldOrderAdapter removeOrder(int position, OldPickupOrderInfo orderInfo) {
        orders.remove(position);
        notifyDataSetChanged();
        if (orders.size() == 0) {
            listener.onListEmptied();
        }
        return this;
    }

    /**
     * Clears then refills the shared list for a fresh first page; the argument must be a different
     * list object, since clearing first would otherwise leave nothing to add.
     */
    public OldOrderAdapter replaceOrders(List<OldPickupOrderInfo> orders) {
        this.orders.clear();
        this.orders.addAll(orders);
        notifyDataSetChanged();
        return this;
    }

    /**
     * Only triggers a rebind of one row. The payload is passed on, but because only the
     * two-argument onBindViewHolder is overridden, the whole row is bound again from the shared
     * list.
     */
    public OldOrderAdapter updateOrder(int position, OldPickupOrderInfo orderInfo) {
        notifyItemChanged(position, orderInfo);
        return this;
    }

    /**
     * Callbacks the host implements; positions are indexes into the shared orders list, except
     * goods-row taps, which pass the goods adapter's value.
     */
    public interface OrderItemListener {

        void onListEmptied();

        void onCancelClick(int position);

        void onRefundClick(int position);

        void onServiceClick(int position);

        void onItemClick(int position);

        void onDetailClick(int position);

        void onConfirmReceiptClick(int position);

    }
}
