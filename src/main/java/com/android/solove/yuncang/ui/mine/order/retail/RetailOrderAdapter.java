/*
 * Lists retail orders in a RecyclerView, one card per order inflated from LinearRecyclerBinding.
 * onCreateViewHolder builds a card, and OrderViewHolder wires its click to
 * OrderItemListener.onItemClick. onBindViewHolder goes through bindItem to OrderViewHolder.bind,
 * which fills in the buyer name, a nested one-row preview list, the order number, the piece count,
 * the total price and a status label. Callers change the backing list through appendItems,
 * replaceItems, removeItem and updateItem, and removeItem calls the listener's onListEmpty once a
 * removal leaves the list empty.
 */
package com.android.solove.yuncang.ui.mine.order.retail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LinearRecyclerBinding;

import com.android.solove.yuncang.entity.order.RetailOrderInfo;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.utils.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class RetailOrderAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * List shared with the caller. getItemCount treats null as empty, but the mutators need it
     * non-null and modifiable, and every entry must be a RetailOrderInfo because bindItem casts
     * it.
     */
    private List items;
    private OrderItemListener listener;
    /**
     * Reassigned on every bind, so it holds only the preview adapter of the card bound most
     * recently.
     */
    private app.order2.RetailOrderAdapter itemAdapter;

    public RetailOrderAdapter(Context context, List items, OrderItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }

        return items.size();
    }

    public RetailOrderAdapter appendItems(List orders) {
        items.addAll(orders);
        notifyDataSetChanged();
        return this;
    }

    /**
     * Clears and refills the same list object rather than swapping the reference, so the caller's
     * list stays the one this adapter reads.
     */
    public RetailOrderAdapter replaceItems(List orders) {
        items.clear();
        items.addAll(orders);
        notifyDataSetChanged();
        return this;
    }

    /**
     * Removes by index, so position must be in range. The whole list is redrawn before the
     * listener hears about an empty list.
     */
    public RetailOrderAdapter removeItem(int position, RetailOrderInfo RetailOrderInfo) {
        items.remove(position);
        notifyDataSetChanged();

        if (items.size() == 0) {
            listener.onListEmpty();
        }

        return this;
    }

    /**
     * The order goes only as a change payload. This adapter has only the two-argument
     * onBindViewHolder, so the card is rebound from items.get(position), and the caller must
     * already have updated that entry.
     */
    public RetailOrderAdapter updateItem(int position, RetailOrderInfo RetailOrderInfo) {
        notifyItemChanged(position, RetailOrderInfo);
        return this;
    }

    public void bindItem(OrderViewHolder holder, int position) {
        holder.bind((RetailOrderInfo) items.get(position), position);
    }

    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public LinearRecyclerBinding binding;

        public OrderViewHolder(LinearRecyclerBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition reports the row as it is currently laid out, which can
                    // differ from the adapter position while an update is pending.
                    listener.onItemClick(getLayoutPosition());
                }
            });

            // let touches on the nested list reach the item view
            binding.list.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The root is clickable because of the listener set above, so its onTouchEvent
                    // normally returns true. Returning that result here keeps the nested list from
                    // handling the touch itself.
                    return binding.getRoot().onTouchEvent(event);
                }
            });
        }

        public void bind(RetailOrderInfo RetailOrderInfo, int position) {
            // The buyer line is hidden when the name is null or empty.
            if (!TextUtils.isEmpty(RetailOrderInfo.getUserName())) {
                binding.statusText.setVisibility(View.VISIBLE);
                binding.statusText.setText("下单用户: " + RetailOrderInfo.getUserName());
            } else {
                binding.statusText.setVisibility(View.GONE);
            }

            // A new layout manager and preview adapter are built on each bind because the holder
            // is reused for other orders.
            binding.list.setLayoutManager(new LinearLayoutManager(context));
            // only the first item is shown as a preview
            List<RetailOrderInfo.ItemsBean> previewList = new ArrayList<>();
            // Only the first line item is previewed. An order with no items gets an empty preview.
            if (NetUtil.isListNotEmpty(RetailOrderInfo.getItems())){
                previewList.add(RetailOrderInfo.getItems().get(0));
            }
            itemAdapter = new app.order2.RetailOrderAdapter(RetailOrderInfo.getOrderUserType(),previewList,RetailOrderInfo.getCwareStoreName());
            binding.list.setAdapter(itemAdapter);

            binding.priceText.setText(RetailOrderInfo.getOrderNo());
            // The count covers every line item, not only the previewed one. Items with num 2 and 3
            // give 共5件.
            int count1 = 0;
            if (RetailOrderInfo.getItems() != null) {
                for (RetailOrderInfo.ItemsBean itemsBean : RetailOrderInfo.getItems()){
                    count1 += itemsBean.getNum();
                }
            }
            binding.titleText.setText("共" + count1 + "件");
            binding.subtitleText.setText(""+BigDecimalUtil.penny2dollar(RetailOrderInfo.getTotalPrice()+""));

            int status = RetailOrderInfo.getStatus();
            RetailOrderInfo.getOrderType();
            // Statuses 2 and 3 both read as awaiting shipment, 5 and 6 as shipped, and 7 and 16 as
            // completed. Any other value leaves the reused label with its previous text.
            switch (status) {
                case 1:
                    binding.dateText.setText("待支付");
                    break;
                case 2:
                    binding.dateText.setText("待发货");
                    break;
                case 3:
                    binding.dateText.setText("待发货");
                    break;
                case 4:
                    binding.dateText.setText("分拣中");
                    break;
                case 5:
                case 6:
                    binding.dateText.setText("已发货");
                    break;
                case 7:
                    binding.dateText.setText("已完成");
                    break;
                case 8:
                    binding.dateText.setText("已取消");
                    break;
                case 15:
                    binding.dateText.setText("已关闭");
                    break;
                case 16:
                    binding.dateText.setText("已完成");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((OrderViewHolder) holder, position);
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearRecyclerBinding binding = LinearRecyclerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderViewHolder(binding);
    }

    public interface OrderItemListener {
        void onItemClick(int position);

        void onListEmpty();
    }
}
