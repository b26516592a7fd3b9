/*
 * Renders the gift entries of one rule as rows with image, quantity and name plus an optional
 * freight note. IxleZoAdapter passes it only gifts with positive quantity, and bind still hides
 * any row whose quantity is 0 or less.
 */
package app.cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.order.ProductIxleZo;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.PresentListItemBinding;

public class PresentListAdapter extends RecyclerView.Adapter {

  public Context context;
  /**
   * Assigned as passed in, so it shares the list that IxleZoAdapter built for one card.
   */
  public List<ProductIxleZo.ListBean> items;

  public PresentListAdapter(Context context, List<ProductIxleZo.ListBean> items) {
    this.context = context;
    this.items = items;
  }


  @Override
  public int getItemCount() {
    return (items == null) ? 0 : items.size();
  }

  public void bindItem(@NonNull PresentListViewHolder holder, int pos) {
    ProductIxleZo.ListBean item = items.get(pos);
    /** 开始初始化item */
    holder.bind(item,pos);
  }

  @NonNull
  @Override
  public PresentListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    PresentListItemBinding binding = PresentListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new PresentListViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    bindItem((PresentListViewHolder) holder, position);
  }

  public class PresentListViewHolder extends RecyclerView.ViewHolder {
    public PresentListItemBinding binding;
    public PresentListViewHolder(@NonNull PresentListItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
    public void bind(ProductIxleZo.ListBean item,int position) {
      if (item.getProductNum() <= 0) {
        binding.contentLayout.setVisibility(View.GONE);
      } else {
        binding.contentLayout.setVisibility(View.VISIBLE);
        // Placeholder and error use the same drawable, so a failed image looks like one still
        // loading.
        Glide.with(context)
            .load(item.getImgCover())
            .placeholder(R.drawable.bg_load_image)
            .error(R.drawable.bg_load_image)
            .into(binding.productImage);
        String moneyShow = "";
        if(item.getBaseFreightFee() > 0){
          // The note multiplies the per-unit base fee by quantity: a fee of 5 with quantity 3
          // passes 15 to the formatter. No note appears when the fee is 0 or less.
          moneyShow = String.format("（运费：%s）",ProductUtil.getMoneyShowWithoutUnit(item.getBaseFreightFee() * item.getProductNum()));
        }
        binding.quantityText.setText("x" + item.getProductNum());
        binding.nameText.setText(item.getProductName() + moneyShow);
      }
    }
  }

}
