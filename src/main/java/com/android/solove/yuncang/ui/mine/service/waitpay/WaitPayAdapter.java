/*
 * RecyclerView adapter that turns WaitPayInfo rows into FormButtonsBinding cards and routes taps
 * to an OrderActionListener, which WaitPayActivity implements. items is the caller's own list,
 * edited in place by setItems and appendItems, so the caller sees every change. onBindViewHolder
 * passes each row to WaitPayViewHolder.bind. bind fills the text fields, maps the status code to a
 * label and shows the footer buttons only for status 3. It also sets the click listeners with the
 * bound position.
 */
package com.android.solove.yuncang.ui.mine.service.waitpay;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.account.WaitPayInfo;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ProductUtil;

import java.util.List;

import app.databinding.FormButtonsBinding;

public class WaitPayAdapter extends RecyclerView.Adapter<WaitPayAdapter.WaitPayViewHolder> {

  public Context context;
  /**
   * This is the caller's list, not a copy; setItems and appendItems need it non-null and mutable.
   */
  public List<WaitPayInfo> items;
  public OrderActionListener listener;

  // 订单操作接口
  public interface OrderActionListener {

    void onOrderClick(int position);

    void onCancelOrder(long orderId);

    void onDetailClick(int position);
  }

  public WaitPayAdapter(Context context, List<WaitPayInfo> items, OrderActionListener listener) {
    this.context = context;
    this.items = items;
    this.listener = listener;
  }

  @Override
  public WaitPayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    FormButtonsBinding binding = FormButtonsBinding
        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new WaitPayViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(WaitPayViewHolder holder, int position) {
    WaitPayInfo item = items.get(position);
    holder.bind(item, position);
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so the view shows no rows instead of failing.
    return items == null ? 0 : items.size();
  }

  public WaitPayAdapter setItems(List<WaitPayInfo> items) {
    // Clear then addAll instead of reassigning, so the list shared with the activity stays the
    // same object.
    this.items.clear();
    this.items.addAll(items);
    notifyDataSetChanged();
    return this;
  }

  public WaitPayAdapter appendItems(List<WaitPayInfo> items) {
    this.items.addAll(items);
    // notifyDataSetChanged rebinds every visible row, which also refreshes the positions captured
    // by the click listeners.
    notifyDataSetChanged();
    return this;
  }


  public class WaitPayViewHolder extends RecyclerView.ViewHolder {

    public FormButtonsBinding binding;

    public WaitPayViewHolder(FormButtonsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    /**
     * Listeners are set again on every bind because holders are recycled across positions.
     */
    public void bind(final WaitPayInfo waitPayInfo, int position) {

      binding.formContainer.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.onDetailClick(position);
        }
      });

      String payOtherOrderNo = waitPayInfo.getPayOtherOrderNo();
      if (!TextUtils.isEmpty(payOtherOrderNo)) {
        binding.emailText.setText(payOtherOrderNo);
      }
      int status = waitPayInfo.getStatus();
      // Status codes -2 to 3 each get a label. Only 3 (待支付) shows the footer with its buttons, and
      // unknown codes get the same label as 0.
      switch (status) {
        case -2:
          binding.noteText.setText("支付异常");
          binding.footerContainer.setVisibility(View.GONE);
          break;
        case -1:
          binding.noteText.setText("已关闭");
          binding.footerContainer.setVisibility(View.GONE);
          break;
        case 0:
          binding.noteText.setText("无效代支付单");
          binding.footerContainer.setVisibility(View.GONE);
          break;
        case 1:
          binding.noteText.setText("已支付");
          binding.footerContainer.setVisibility(View.GONE);
          break;
        case 2:
          binding.noteText.setText("支付中");
          binding.footerContainer.setVisibility(View.GONE);
          break;
        case 3:
          binding.noteText.setText("待支付");
          //待付款，可取消代支付订单
          binding.footerContainer.setVisibility(View.VISIBLE);
          break;
        default:
          binding.noteText.setText("无效代支付单");
          binding.footerContainer.setVisibility(View.GONE);
          break;
      }

      // Types 1 and 3 build "store name-level name" from CloudStoreUtils lookups on the store and
      // level ids, then append 开通 or 升级. Type 2 and all other types get fixed labels.
      if (waitPayInfo.getOrderType() == 1) {
        String agentLevel =
            CloudStoreUtils.findStoreNameById(waitPayInfo.getCwareStoreId()) + "-"
                + CloudStoreUtils.findLevelNameByStoreAndLevelId(waitPayInfo.getCwareStoreId(),
                waitPayInfo.getAgentLevelId())
                + "开通";
        binding.amountText.setText(agentLevel);
      } else if (waitPayInfo.getOrderType() == 2) {
        binding.amountText.setText("货款充值");
      } else if (waitPayInfo.getOrderType() == 3) {
        String agentLevel =
            CloudStoreUtils.findStoreNameById(waitPayInfo.getCwareStoreId()) + "-"
                + CloudStoreUtils.findLevelNameByStoreAndLevelId(waitPayInfo.getCwareStoreId(),
                waitPayInfo.getAgentLevelId())
                + "升级";
        binding.amountText.setText(agentLevel);
      } else {
        binding.amountText.setText("一般代付");
      }

      String orderDate = waitPayInfo.getCreateTime();
      if (!TextUtils.isEmpty(orderDate)) {
        binding.totalText.setText(orderDate);
      }


      String customerName = waitPayInfo.getAgentName();
      if (!TextUtils.isEmpty(customerName)) {
        binding.nameText.setText(customerName);
      }


      // The amount is set on every bind, formatted by ProductUtil.getMoneyShow, unlike the text
      // fields around it, which are only set when non-empty.
      binding.addressText.setText(ProductUtil.getMoneyShow(waitPayInfo.getOrderAmount()));


      String customerPhone = waitPayInfo.getAgentMobile();
      if (!TextUtils.isEmpty(customerPhone)) {
        binding.phoneText.setText(customerPhone);
      }
      // 设置按钮点击事件
      binding.confirmButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Reads the id from items at click time, using the position from the last bind.
          listener.onCancelOrder(items.get(position).getId());
        }
      });

      binding.cancelButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // Forwards the position to onOrderClick, which in WaitPayActivity opens the same detail
          // page as tapping the card.
          listener.onOrderClick(position);
        }
      });
    }
  }
}
