/*
 * Shows the goods lines of a retail order detail in a RecyclerView, one row per
 * RetailOrderDetail.ItemsBean, drawing each row's image, count, price, name, spec, tags and rule
 * marker through view binding. The adapter holds the list by reference, and refresh replaces the
 * list's contents in place and then redraws every row.
 */
package app.order.retail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemRetailOrderGoodsBinding;
import app.goods.ProductTagAdapter;
import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.order.RetailOrderDetail;
import com.android.solove.yuncang.entity.product.ProductTagLocal;
import com.android.solove.yuncang.utils.BigDecimalUtil;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 零售单订单详情 item
 * */
public class OrderItemAdapter extends RecyclerView.Adapter {

   /**
    * Raw list whose elements must all be RetailOrderDetail.ItemsBean, since binding casts each
    * one; refresh needs it to be mutable.
    */
   public List items ;
   public Context context ;
   public String keyword;

   public OrderItemAdapter(Context context, List items) {
      this.context = context;
      this.items = items;
   }

   @Override
   public int getItemCount() {
      // A null list counts as empty, giving zero rows.
      return items == null ? 0 : items.size();
   }

   @Override
   public OrderItemAdapter.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemRetailOrderGoodsBinding itemBinding = ItemRetailOrderGoodsBinding.inflate(LayoutInflater.from(context), parent, false);
      return new ItemViewHolder(itemBinding);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
      RetailOrderDetail.ItemsBean item = (RetailOrderDetail.ItemsBean) items.get(position);
      itemViewHolder.bind(item, position);
   }

   public OrderItemAdapter refresh(List list, String keyword) {
      // Clears and refills the existing list instead of swapping it, so passing the adapter's own
      // list would leave it empty; it returns this so calls can chain.
      items.clear();
      items.addAll(list);
      this.keyword = keyword;
      notifyDataSetChanged();
      return this;
   }

   public  class ItemViewHolder extends RecyclerView.ViewHolder {

      public ItemRetailOrderGoodsBinding binding;

      public ItemViewHolder(ItemRetailOrderGoodsBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public void bind(RetailOrderDetail.ItemsBean item, int position) {
         Glide.with(context)
                 .load(item.getImgCover())
                 .placeholder(R.drawable.bg_mgtp)
                 .error(R.drawable.bg_mgtp)
                 .into(binding.ivCover);
         // The quantity gets an x prefix, so num 3 reads x3; the price is passed to
         // BigDecimalUtil.penny2dollar as a string.
         binding.tvNum.setText("x"+item.getNum());
         binding.tvPrice.setText(""+BigDecimalUtil.penny2dollar(""+item.getRetailPrice()));
         binding.tvName.setText(item.getItemName());
         String specInfo = item.getSpecInfo();
         // Both branches set visibility because rows are recycled, so without the else a row that
         // once showed a spec would keep it; the same holds for changeRuleTag below.
         if (!TextUtils.isEmpty(specInfo)) {
            binding.tvSpec.setVisibility(View.VISIBLE);
            binding.tvSpec.setText("\u89c4\u683c:" + specInfo);
         }else{
            binding.tvSpec.setVisibility(View.GONE);
         }
         // A fresh horizontal layout manager and tag adapter are built on every bind, so a
         // recycled row never keeps another item's tags.
         List<ProductTagLocal> productTagVoList = ProductUtil.getGoodsTagList(item.getProductTagVoList());
         ProductTagAdapter productTagAdapter = new ProductTagAdapter(productTagVoList);
         LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
         binding.rvTags.setLayoutManager(layoutManager);
         binding.rvTags.setAdapter(productTagAdapter);
         if (!TextUtils.isEmpty(item.getChangeRuleId())){
            binding.changeRuleTag.setVisibility(View.VISIBLE);
         }else{
            binding.changeRuleTag.setVisibility(View.GONE);
         }
      }
   }

}
