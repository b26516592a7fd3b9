/*
 * Lists in/out orders as cards, each with a nested non-scrolling product list, totals, a status
 * label and up to two action buttons. The text and visibility of those buttons depend on the order
 * status and on inOutType. Every user action is forwarded by position to an OrderActionListener.
 * The caller keeps the data list, which replaceOrders, appendOrders and removeOrder change in
 * place before redrawing. Product row taps and card taps both end in onItemClick with the order
 * index.
 */
package com.android.solove.yuncang.ui.mine.order.inout;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.StoreInOutOrderInfo;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.utils.BigDecimalUtil;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.view.MyGridLayoutManager;

import app.databinding.ButtonPanelBinding;

import java.util.List;

public class PurchaseOrderAdapter extends RecyclerView.Adapter {

    public OrderActionListener listener;

    public Context context;
    /**
     * String code compared in bind: "2" shows the buyer line, and "1" lets out-of-stock orders be
     * cancelled.
     */
    public String inOutType;
    /**
     * Rebuilt on every bind, so it refers to the product adapter of the most recently bound card
     * only.
     */
    public ProductListAdapter productAdapter;
    /**
     * Same list instance the constructor received; replace, append and remove change it in place,
     * so a caller holding that list sees every change.
     */
    public List<StoreInOutOrderInfo> orders;

    public PurchaseOrderAdapter(Context context, String inOutType, List<StoreInOutOrderInfo> orders, OrderActionListener listener) {
        this.context = context;
        this.inOutType = inOutType;
        this.orders = orders;
        this.listener = listener;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ButtonPanelBinding binding = ButtonPanelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindOrder((OrderViewHolder) viewHolder, position);
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    public void bindOrder(OrderViewHolder vh, final int position) {
        vh.bind(orders.get(position), position);
    }

    /**
     * Clearing and refilling keeps the shared list object instead of swapping it; the whole list
     * is then redrawn.
     */
    public PurchaseOrderAdapter replaceOrders(List<StoreInOutOrderInfo> orders) {
        this.orders.clear();
        this.orders.addAll(orders);
        notifyDataSetChanged();

        return this;
    }

    /**
     * Adds a page after the current orders; notifyDataSetChanged redraws every card, not only the
     * new range.
     */
    public PurchaseOrderAdapter appendOrders(List<StoreInOutOrderInfo> orders) {
        this.orders.addAll(orders);
        notifyDataSetChanged();

        return this;
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public ButtonPanelBinding binding;

        public OrderViewHolder(ButtonPanelBinding itemBinding) {
            super(itemBinding.getRoot());

            this.binding = itemBinding;

            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the holder's current layout position, while the buttons below use the
                    // position captured at bind time.
                    listener.onItemClick(getLayoutPosition());
                }
            });
        }

        public void bind(StoreInOutOrderInfo order, final int position) {
            // Single-column grid with scrolling turned off, so the inner product list does not
            // scroll by itself inside the outer list.
            MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(PurchaseOrderAdapter.this.context, 1);
            gridLayoutManager.setScrollEnabled(false);
            this.binding.itemList.setLayoutManager(gridLayoutManager);

            DefaultItemAnimator animator = new DefaultItemAnimator();
            this.binding.itemList.setItemAnimator(animator);

            final List<StoreInOutOrderInfo.ListBean> product = order.getList();
            // The order's position becomes the product adapter's orderPosition, and its click
            // callback forwards to onItemClick. A tap on a product therefore opens the same order
            // as a tap on the card.
            productAdapter = new ProductListAdapter(PurchaseOrderAdapter.this.context, product, position, new ProductListAdapter.OnProductClickListener() {
                @Override
                public void onProductClick(int position) {
                    listener.onItemClick(position);
                }
            });
            this.binding.itemList.setAdapter(productAdapter);

            this.binding.labelThree.setText(order.getOrderNo());
            this.binding.labelOne.setText("共" + ProductUtil.formatOnlyTwo(order.getProductTotal()) + "件");
            // The order amount is passed through BigDecimalUtil.penny2dollar; the empty-string
            // prefix turns the result into text.
            this.binding.labelTwo.setText("" + BigDecimalUtil.penny2dollar(order.getOrderAmount()));
            if (PurchaseOrderAdapter.this.inOutType.equals("2")) {
                this.binding.labelFive.setText("进货方: " + order.getAgentName());
                this.binding.labelFive.setVisibility(View.VISIBLE);
            } else {
                this.binding.labelFive.setVisibility(View.GONE);
            }

            // Captured as final so the secondary button's listener reports the status seen at bind
            // time.
            final int status = order.getStatus();
            switch (status) {
                // Error state: the primary button is hidden, and the customer-service button
                // appears only when the order has product lines.
                case -2:
                    this.binding.rightPanel.setVisibility(View.VISIBLE);
                    this.binding.labelFour.setText("订单异常");
                    this.binding.primaryButton.setVisibility(View.GONE);
                    if (!NetUtil.isListEmpty(order.getList())) {
                        this.binding.secondaryButton.setText("联系客服");
                        this.binding.secondaryButton.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.secondaryButton.setVisibility(View.GONE);
                    }
                    break;
                case 5:
                    this.binding.labelFour.setText("支付中");
                    this.binding.rightPanel.setVisibility(View.GONE);
                    break;
                case 1:
                    this.binding.labelFour.setText("待支付");
                    this.binding.rightPanel.setVisibility(View.VISIBLE);
                    this.binding.secondaryButton.setText("立即支付");
                    this.binding.secondaryButton.setVisibility(View.VISIBLE);
                    this.binding.primaryButton.setText("取消订单");
                    this.binding.primaryButton.setVisibility(View.VISIBLE);
                    break;
                // Cancelled orders show the refund-info button only when a payment number exists
                // and cancelPoint is 2 or 4; otherwise the whole right panel is hidden.
                case -1:
                    this.binding.labelFour.setText("已取消");
                    if (!TextUtils.isEmpty(order.getPaymentNo())
                            && (order.getCancelPoint() == 2
                            || order.getCancelPoint() == 4)) {
                        this.binding.rightPanel.setVisibility(View.VISIBLE);
                        this.binding.secondaryButton.setVisibility(View.GONE);
                        this.binding.primaryButton.setText("退款信息");
                        this.binding.primaryButton.setVisibility(View.VISIBLE);
                    } else {
                        this.binding.rightPanel.setVisibility(View.GONE);
                    }
                    break;
                case 9:
                    this.binding.labelFour.setText("已完成");
                    this.binding.rightPanel.setVisibility(View.GONE);
                    break;
                // Out of stock: for inOutType "1" the order can still be cancelled; for any other
                // type it is only labelled.
                case 4:
                    if (PurchaseOrderAdapter.this.inOutType.equals("1")) {
                        this.binding.labelFour.setText("经销商缺货");
                        this.binding.rightPanel.setVisibility(View.VISIBLE);
                        this.binding.secondaryButton.setVisibility(View.GONE);
                        this.binding.primaryButton.setVisibility(View.VISIBLE);
                        this.binding.primaryButton.setText("取消订单");
                    } else {
                        this.binding.labelFour.setText("缺货");
                        this.binding.rightPanel.setVisibility(View.GONE);
                    }
                    break;
            }

            // The primary button serves two actions, chosen by its current text. The refund-info
            // label calls onRefundClick and any other text calls onCancelClick, so the text set in
            // the switch above decides which callback fires.
            this.binding.primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (OrderViewHolder.this.binding.primaryButton.getText().toString().trim().equals("退款信息")) {
                        listener.onRefundClick(position);
                    } else {
                        listener.onCancelClick(position);
                    }
                }
            });
            this.binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the bound status so the host can route the error state (-2)
                    // differently from the others.
                    listener.onActionClick(position, status);
                }
            });
        }
    }

    /**
     * Removes the order, redraws the list and tells the listener once no orders remain.
     */
    public PurchaseOrderAdapter removeOrder(int position, StoreInOutOrderInfo order) {
        orders.remove(position);
        notifyDataSetChanged();
        if (orders.size() == 0)
            listener.onListEmpty();
        return this;
    }

    public PurchaseOrderAdapter notifyOrderChanged(int position, StoreInOutOrderInfo order) {
        // Passes the order as a payload; only the two-argument onBindViewHolder is overridden, so
        // RecyclerView's default payload binding falls through to it and the card is fully
        // rebound.
        notifyItemChanged(position, order);
        return this;
    }

    public interface OrderActionListener {
        void onItemClick(int position);

        void onRefundClick(int position);

        void onCancelClick(int position);

        void onActionClick(int position, int status);

        void onListEmpty();
    }
}
