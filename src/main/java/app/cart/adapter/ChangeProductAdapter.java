/*
 * Lists the exchange products of one ProductChangeRule, with image, quantity, agent level price,
 * name with an optional freight note, and optional spec. The rule is fixed at construction, and
 * rows index straight into rule.getChangeProductList(). That list must therefore be non-null
 * whenever rule is non-null.
 */
package app.cart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.product.ProductChangeRule;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import app.databinding.FrameListBinding;

public class ChangeProductAdapter extends RecyclerView.Adapter {

  public Context context;
  /**
   * Final, so showing a different rule means creating a new adapter, which CartAdapter does on
   * each of its binds.
   */
  public final ProductChangeRule rule;

  public ChangeProductAdapter(Context context, ProductChangeRule rule) {
    this.context = context;
    this.rule = rule;
  }

  @Override
  public int getItemCount() {
    // A null rule or an empty product list gives 0 rows. Otherwise the row count is the list size.
    return (rule != null && rule.getChangeProductList().size() > 0) ? rule.getChangeProductList().size() : 0;
  }

  /**
   * pos indexes the rule's product list directly.
   */
  public void bindItem(@NonNull ChangeProductViewHolder holder, int pos) {
    ProductChangeRule.ChangeProductListBean item = rule.getChangeProductList().get(pos);
    /** 开始初始化item */
    holder.bind(item,pos);
  }

  @NonNull
  @Override
  public ChangeProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    FrameListBinding binding = FrameListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new ChangeProductViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    bindItem((ChangeProductViewHolder) holder, position);
  }

  public class ChangeProductViewHolder extends RecyclerView.ViewHolder {
    public FrameListBinding binding;
    public ChangeProductViewHolder(@NonNull FrameListBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
    /**
     * Products with quantity 0 or less still take a row position, but their content is hidden, so
     * only chosen exchanges are visible.
     */
    public void bind(ProductChangeRule.ChangeProductListBean item,int position) {
      if (item.getProductNum() <= 0) {
        binding.contentLayout.setVisibility(View.GONE);
      } else {
        binding.contentLayout.setVisibility(View.VISIBLE);
        Glide.with(context)
            .load(item.getImgCover())
            .placeholder(R.drawable.bg_load_image)
            .error(R.drawable.bg_load_image)
            .into(binding.imageView);
        binding.subtitleText.setText("x" + item.getProductNum());
        binding.summaryText.setText(ProductUtil.getMoneyShowWithoutUnitTrimZero(item.getAgentLevelPrice()));

        String moneyShow = "";
        // The freight note appears only when the base fee is positive. The fee is shown per unit:
        // a fee of 5 with quantity 3 still shows 5, unlike PresentListAdapter.
        if(item.getBaseFreightFee() > 0){
          moneyShow = String.format("（运费：%s）",ProductUtil.getMoneyShowWithoutUnit(item.getBaseFreightFee()));
        }
        binding.titleText.setText(item.getProductName() + moneyShow);

        // The spec is shown in actionText and hidden when empty, so a recycled row does not keep
        // an old spec.
        String spec = item.getSpec();
        if (!TextUtils.isEmpty(spec)) {
          binding.actionText.setVisibility(View.VISIBLE);
          binding.actionText.setText(spec);
        } else {
          binding.actionText.setVisibility(View.GONE);
        }
      }
    }
  }

}
