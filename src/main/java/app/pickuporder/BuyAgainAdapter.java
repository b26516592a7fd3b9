/*
 * Shows the goods returned for a repeat purchase as a list of cards, each with an image, the
 * product name and a status line. The adapter holds the list it was given, and each view holder
 * fills one card through bind. The status line follows the same order of checks the presenter uses
 * to sort goods into buyable and unbuyable.
 */
package app.pickuporder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardSummaryBinding;

import com.android.solove.yuncang.entity.order.BuyAgainGoods;
import com.bumptech.glide.Glide;

import java.util.List;

public class BuyAgainAdapter extends RecyclerView.Adapter {

    /**
     * The list is kept as passed in, not copied; a null list shows no rows.
     */
    private List<BuyAgainGoods> goodsList;

    public BuyAgainAdapter(List<BuyAgainGoods> goodsList) {
        this.goodsList = goodsList;
    }


    @NonNull
    @Override
    public BuyAgainViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CardSummaryBinding binding = CardSummaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BuyAgainViewHolder(binding);
    }

    private void bindItem(@NonNull BuyAgainViewHolder holder, int position) {
        holder.bind(goodsList.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (goodsList == null) {
            return 0;
        }
        return goodsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only BuyAgainViewHolder instances.
        BuyAgainViewHolder goodsHolder = (BuyAgainViewHolder) holder;

        bindItem(goodsHolder, position);
    }

    public static class BuyAgainViewHolder extends RecyclerView.ViewHolder {

        CardSummaryBinding binding;

        public BuyAgainViewHolder(CardSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(BuyAgainGoods goods, int position) {

            //加载图片
            Glide.with(binding.icon)
                    .load(goods.getImageUrl())
                    .placeholder(com.android.solove.yuncang.R.drawable.comp_pick_error)
                    .error(com.android.solove.yuncang.R.drawable.comp_pick_error)
                    .into(binding.icon);

            binding.titleText.setText(goods.getProductName());

            // 是否已下架
            if (goods.getStatus() == 0) {
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setText("已下架");
            }
            // 是否是非会员商品
            else if (!goods.isAllowBuy()) {
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setText("非会员商品");
            }
            // 是否已售罄
            else if (goods.getStockNum() <= 0) {
                binding.subtitleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setText("已售罄");
            } else {
                // Hiding the line here matters because holders are recycled, and a holder that
                // showed a reason for an earlier row would otherwise keep it.
                binding.subtitleText.setVisibility(View.GONE);
            }
        }

    }

}
