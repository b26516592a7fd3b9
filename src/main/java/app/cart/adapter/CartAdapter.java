/*
 * Renders a list of BuyCar cart entries, one row per entry, with image, quantity, price, name,
 * optional spec, a horizontal tag strip, a delivery-limit banner and, when the entry has exchange
 * products, a nested exchange list with a button. onBindViewHolder casts the holder and passes it
 * through bindItem to CartViewHolder.bind, which builds the whole row. Exchange editing goes
 * through one ChangeRuleDialog shared by all rows. A confirmed rule is written back onto the
 * BuyCar, the row is re-bound with notifyItemChanged, and the CartChangeListener, if one is set,
 * is notified.
 */
package app.cart.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.product.ProductChangeRule;
import com.android.solove.yuncang.entity.product.ProductTagLocal;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import app.databinding.CartItemBinding;
import app.goods.ProductTagAdapter;
import w4.ChangeRuleDialog;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide loads, the nested layout managers and the exchange dialog.
     */
    public Context context;
    /**
     * Backing list read by getItemCount and bindItem. A null list shows no rows. It is stored as
     * given, so outside changes need a notify call before they show.
     */
    public List<BuyCar> items;
    /**
     * Optional callback fired after an entry's exchange rule is replaced. It may stay null.
     */
    public CartChangeListener listener;
    /**
     * Built on the first exchange-button click in any row and reused after that. Each click sets
     * its rule and listener again.
     */
    public ChangeRuleDialog changeDialog;

    public CartAdapter(Context context, List<BuyCar> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    /**
     * Looks up the entry at the adapter position and hands it to the holder. pos must be a valid
     * index into items.
     */
    public void bindItem(@NonNull CartViewHolder holder, int pos) {
        BuyCar item = items.get(pos);
        /** 开始初始化item */
        holder.bind(item,pos);
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CartItemBinding binding = CartItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CartViewHolder(binding);
    }

    public void setListener(CartChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only CartViewHolder instances.
        bindItem((CartViewHolder) holder, position);
    }

    public class CartViewHolder extends RecyclerView.ViewHolder {
        public CartItemBinding binding;
        public CartViewHolder(@NonNull CartItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each limit branch sets mask visibility, banner visibility and alpha explicitly because
         * holders are recycled. Without that, a row could keep the dimmed look of an entry it
         * showed earlier.
         */
        public void bind(BuyCar item,int position
         ) {
            Integer limitType = item.getLimitType();
            // A null or 0 limitType means no limit: mask and banner are hidden and the row is
            // fully opaque. The null test runs first, so unboxing in the second test cannot throw.
            if (limitType == null || item.getLimitType() == 0) {
                binding.limitMask.setVisibility(View.GONE);
                binding.itemLayout.setAlpha(1f);
                binding.limitLayout.setVisibility(View.GONE);
            } else {
                binding.limitLayout.setVisibility(View.VISIBLE);
                // Type 1 shows the banner with the entry's remark, or a built-in default remark
                // when it is empty. The row stays opaque and unmasked.
                if(item.getLimitType() == 1){
                    binding.limitMask.setVisibility(View.GONE);
                    binding.itemLayout.setAlpha(1f);
                    String limitRemark = item.getLimitRemark();
                    if(TextUtils.isEmpty(limitRemark)){
                        limitRemark = "商品配送及时性受到该地区物流管控影响，不影响下单";
                    }
                    binding.limitText.setText(limitRemark);
                    binding.limitText.setTextColor(BaseUtil.getColor(R.color.ye_md));
                    binding.limitIcon.setImageResource(R.drawable.ic_warn_ye);
                }else if(item.getLimitType() == 2){
                    binding.limitMask.setVisibility(View.VISIBLE);
                    binding.itemLayout.setAlpha(0.5f);
                    String limitRemark = item.getLimitRemark();
                    if(TextUtils.isEmpty(limitRemark)){
                        limitRemark = "受该地区物流管控影响，商品暂时无法下单";
                    }
                    binding.limitText.setText(limitRemark);
                    binding.limitText.setTextColor(BaseUtil.getColor(R.color.ye_md));
                    binding.limitIcon.setImageResource(R.drawable.ic_warn_ye);
                }
            }
            // Placeholder and error use the same drawable, so a failed load looks the same as a
            // pending one.
            Glide.with(context)
                    .load(item.getImageUrl())
                    .placeholder(R.drawable.bg_load_image)
                    .error(R.drawable.bg_load_image)
                    .into(binding.productImage);
            binding.saleNumText.setText("x" + item.getSaleNum());
            binding.priceText.setText(ProductUtil.getMoneyShowWithoutUnitTrimZero(item.getLevelPrice()));
            binding.nameText.setText(item.getProductName());

            String spec = item.getSpec();
            if (!TextUtils.isEmpty(spec)) {
                binding.specText.setVisibility(View.VISIBLE);
                binding.specText.setText(spec);
            } else {
                binding.specText.setVisibility(View.GONE);
            }

            // A new tag adapter and horizontal layout manager are created on every bind, replacing
            // whatever the recycled holder held.
            List<ProductTagLocal> tags = ProductUtil.getGoodsTagList(item.getProductTagVoList());
            ProductTagAdapter tagAdapter = new ProductTagAdapter(tags);
            binding.tagRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            binding.tagRecycler.setAdapter(tagAdapter);

            // 换货列表初始化
            if (item.getChangeRule() == null || !NetUtil.isListNotEmpty(item.getChangeRule().getChangeProductList())) {
                // The button and the nested list hide together when there is no rule or its
                // product list is empty.
                binding.changeButton.setVisibility(View.GONE);
                binding.changeRecycler.setVisibility(View.GONE);
            } else {
                binding.changeButton.setVisibility(View.VISIBLE);
                binding.changeRecycler.setVisibility(View.VISIBLE);
                // The nested list gets the rule object stored on the item, so it reflects whatever
                // rule the item holds at bind time.
                ChangeProductAdapter changeAdapter = new ChangeProductAdapter(context, item.getChangeRule());
                binding.changeRecycler.setLayoutManager(new LinearLayoutManager(context));
                binding.changeRecycler.setAdapter(changeAdapter);
                binding.changeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(changeDialog == null){
                            changeDialog = new ChangeRuleDialog(context).build();
                        }
                        // The dialog gets a clone of the rule rather than the stored rule. Edits
                        // reach the item only through onRuleChanged, which swaps in the returned
                        // rule. The position used there is the one captured when this row was
                        // bound.
                        changeDialog.setChangeRule(item.getChangeRule().clone()).setOnRuleChangedListener(new ChangeRuleDialog.OnRuleChangedListener() {
                            @Override
                            public void onRuleChanged(ProductChangeRule rule) {
                                item.setChangeRule(rule);
                                // Re-binding rebuilds the nested exchange list and the button
                                // label from the new rule.
                                notifyItemChanged(position);
                                if (listener != null) {
                                    listener.onChanged();
                                }
                            }
                        }).showDialog();
                    }
                });
                // Sums productNum over all exchange products. For example, quantities 2 and 0 give
                // 2, which selects the change-selection label. A sum of 0 selects the go-exchange
                // label instead.
                int changeNum = 0;
                for (ProductChangeRule.ChangeProductListBean changeItem : item.getChangeRule().getChangeProductList()) {
                    changeNum = changeNum + changeItem.getProductNum();
                }
                if (changeNum > 0) {
                    binding.actionText.setText("更换选择");
                } else {
                    binding.actionText.setText("去低价换购");
                }
            }

        }
    }

    /**
     * Signals only that some entry's exchange rule was replaced. It carries no data, so a receiver
     * must read the changed BuyCar itself.
     */
    public interface CartChangeListener {
        void onChanged();
    }

}
