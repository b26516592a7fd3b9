/*
 * Lists pickup-store payments, one row per PickupStoreMoney, pairing a label built from the store
 * name with the formatted pickup amount. replaceItems refills the list in place and redraws every
 * row.
 */
package app.cart.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.PickupStoreMoney;
import com.android.solove.yuncang.utils.feature.ProductUtil;

import java.util.List;
import java.util.Locale;

import app.databinding.TextPairBinding2;

public class PickupMoneyAdapter extends RecyclerView.Adapter {

  /**
   * The caller's list instance. replaceItems mutates it, so it must be non-null and modifiable for
   * that call.
   */
  public List<PickupStoreMoney> items;

  public PickupMoneyAdapter(List<PickupStoreMoney> items) {
    this.items = items;
  }


  @Override
  public int getItemCount() {
    return (items == null) ? 0 : items.size();
  }

  public void bindItem(@NonNull PickupMoneyViewHolder holder, int pos) {
    PickupStoreMoney item = items.get(pos);
    /** 开始初始化item */
    holder.bind(item,pos);
  }

  @NonNull
  @Override
  public PickupMoneyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    TextPairBinding2 binding = TextPairBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new PickupMoneyViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    bindItem((PickupMoneyViewHolder) holder, position);
  }

  /**
   * Clearing and refilling keeps the list instance shared with the caller. notifyDataSetChanged
   * re-binds all rows because no diff is computed.
   */
  public void replaceItems(List<PickupStoreMoney> list) {
    items.clear();
    items.addAll(list);
    notifyDataSetChanged();
  }

  public class PickupMoneyViewHolder extends RecyclerView.ViewHolder {
    public TextPairBinding2 binding;
    public PickupMoneyViewHolder(@NonNull TextPairBinding2 binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public void bind(PickupStoreMoney item,int position) {
      // text2 gets the store-name label marked as paid pickup. text1 gets the amount with a yuan
      // sign in front.
      binding.text2.setText(String.format(Locale.getDefault(),"%s提货 (已支付) ",item.getCwareName()));
      binding.text1.setText(String.format(Locale.getDefault(),"¥%s", ProductUtil.getMoneyShowWithoutUnit(item.getPickUpMoney())));
    }
  }

}
