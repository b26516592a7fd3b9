/*
 * RecyclerView adapter listing the dealers of one store. Each row shows an avatar, a name, a level
 * icon looked up by store id and the dealer's level, and a masked phone number. Rows show either a
 * status area or a quantity, depending on the current filter. Phone taps report the raw number,
 * and the pay-other button reports the row position through DealerActionListener.
 */
package com.android.solove.yuncang.ui.cloudstore.manage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DealerItemBinding;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.user.DealerInfo;
import com.android.solove.yuncang.utils.feature.AgentUtil;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class DealerAdapter extends RecyclerView.Adapter<DealerAdapter.DealerViewHolder> {
  /**
   * Raw list, cast to DealerInfo at bind time and mutated in place by setDealers and
   * appendDealers.
   */
  public List dealers;
  public DealerActionListener listener;
  public long storeId;
  /**
   * Must be set through setDealers before the first bind, because bind calls equals on it. The
   * constructor leaves it null.
   */
  public String statusFilter;

  public void setDealers(List<DealerInfo> dealers, String statusFilter) {
    this.statusFilter = statusFilter;
    this.dealers.clear();
    this.dealers.addAll(dealers);
    notifyDataSetChanged();

  }

  /**
   * Keeps the current statusFilter and rebinds every row, even though only rows at the end are
   * new.
   */
  public void appendDealers(List<DealerInfo> moreDealers) {
    this.dealers.addAll(moreDealers);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    if (dealers == null) {
      return 0;
    }
    return dealers.size();
  }

  @Override
  public void onBindViewHolder(@NonNull DealerViewHolder holder, int position) {
    holder.bind((DealerInfo) dealers.get(position), position);
  }

  @NonNull
  @Override
  public DealerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    DealerItemBinding binding = DealerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new DealerViewHolder(binding);
  }

  public interface DealerActionListener {
    void onCallPhone(String phone);

    void onActionClick(int position);
  }

  public DealerAdapter(List dealers, long storeId, DealerActionListener listener) {
    this.dealers = dealers;
    this.storeId = storeId;
    this.listener = listener;
  }

  public class DealerViewHolder extends RecyclerView.ViewHolder {
    public DealerItemBinding binding;

    public DealerViewHolder(@NonNull DealerItemBinding itemView) {
      super(itemView.getRoot());
      binding = itemView;
    }

    public void bind(final DealerInfo dealer, int position) {
      Glide.with(binding.avatarImage)
          .load(dealer.getHeadImgUrl())
          .placeholder(R.drawable.icon)
          .error(R.drawable.icon)
          .into(binding.avatarImage);
      binding.nameText.setText(dealer.getName());
      // The level icon URL depends on both this adapter's storeId and the dealer's level. Glide
      // falls back to ic_agent_introduce if it is missing.
      String imgUrl = CloudStoreUtils.findLevelUrlByStoreAndLevelId(storeId, dealer.getAgentLevel());
      Glide.with(binding.levelIcon).load(imgUrl).placeholder(R.drawable.ic_agent_introduce).error(R.drawable.ic_agent_introduce).into(binding.levelIcon);
      // Only the masked form is displayed. Both click handlers pass the unmasked number to
      // onCallPhone.
      binding.phoneText.setText(AgentUtil.getConfusePhone(dealer.getPhone()));

      binding.phoneText.setOnClickListener(v -> {
        listener.onCallPhone(dealer.getPhone());
      });
      binding.callButton.setOnClickListener(v -> {
        listener.onCallPhone(dealer.getPhone());
      });

      // Filter "01" shows the status area. Any other filter shows the quantity, formatted by
      // ProductUtil.formatOnlyTwo.
      if (statusFilter.equals("01")) {
        binding.statusLayout.setVisibility(View.VISIBLE);
        binding.quantityLayout.setVisibility(View.GONE);
      } else {
        binding.statusLayout.setVisibility(View.GONE);
        binding.quantityLayout.setVisibility(View.VISIBLE);
        binding.quantityText.setText(ProductUtil.formatOnlyTwo(dealer.getCwareQuantity()));
      }
      // Visibility is set on every bind so recycled rows do not keep the previous dealer's button
      // state.
      if (TextUtils.isEmpty(dealer.getPayOtherOrderNo())) {
        binding.payOtherButton.setVisibility(View.GONE);
      } else {
        binding.payOtherButton.setVisibility(View.VISIBLE);

      }
      // Reports the bound position, so the listener reads the dealer by index from the list it
      // supplied.
      binding.payOtherButton.setOnClickListener(v -> {
        listener.onActionClick(position);
      });
    }
  }
}
