/*
 * Shows express order items in a RecyclerView, one row per ListBean, each inflated from
 * ItemExpressBinding. onBindViewHolder casts the holder and calls its bind. bind loads the product
 * image with Glide, then sets the count, the name and an optional spec. It also builds a fresh
 * horizontal tag list from the item's tags and a store name looked up by its cloud store id. The
 * adapter keeps the context and the list it was given, and reads that list directly.
 */
package app.express;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.order.ExpressBean;
import com.android.solove.yuncang.entity.product.ProductTagLocal;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import app.databinding.ItemExpressBinding;
import app.goods.ProductTagAdapter;

import java.util.List;

public class ExpressAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<ExpressBean.ListBean> items;


    public ExpressAdapter(Context context, List<ExpressBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ExpressViewHolder onCreateViewHolder(@NonNull ViewGroup p, int pos) {

        // attachToParent is false because RecyclerView attaches the row itself; the view type is
        // ignored, so every row uses one layout.
        ItemExpressBinding binding = ItemExpressBinding.inflate(LayoutInflater.from(p.getContext()), p, false);
        return new ExpressViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns ExpressViewHolder.
        bindItem((ExpressViewHolder) holder, position);
    }

    public void bindItem(ExpressViewHolder beanHolder, int position) {
        beanHolder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be set before data arrives.
        return items == null ? 0 : items.size();
    }

    public class ExpressViewHolder extends RecyclerView.ViewHolder {
        public ItemExpressBinding binding;

        public ExpressViewHolder(@NonNull ItemExpressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ExpressBean.ListBean bean, int position) {
            // def_img shows while the image loads and stays if loading fails; Glide is tied to the
            // adapter's context.
            Glide.with(getContext(ExpressAdapter.this)).load(bean.getImageUrl())
                    .placeholder(R.drawable.def_img)
                    .error(R.drawable.def_img)
                    .into(binding.ivProduct);
            // The count is shown with an x in front, e.g. 3 becomes "x3".
            String num = "x" + bean.getProductNum();
            binding.tvProductNum.setText(num);
            binding.tvProductName.setText(bean.getProductName());

            String productSpec = bean.getProductSpec();
            // Visibility is set in both branches because holders are reused; a row with no spec
            // must hide a spec left over from an earlier item.
            if (!TextUtils.isEmpty(productSpec)) {
                binding.tvProductSpec.setVisibility(View.VISIBLE);
                binding.tvProductSpec.setText(productSpec);
            } else {
                binding.tvProductSpec.setVisibility(View.GONE);
            }
            // Tags come from the item's tag list plus the store name, and each bind sets a new
            // adapter and layout manager on the inner list.
            String cloudStoreName = CloudStoreUtils.findStoreNameById(bean.getCwareStoreId());
            List<ProductTagLocal> goodsTagListDetail = ProductUtil.getGoodsTagList(bean.getProductTagVoList(), cloudStoreName);
            ProductTagAdapter tagAdapter = new ProductTagAdapter(goodsTagListDetail);
            binding.rvProductTag.setAdapter(tagAdapter);
            binding.rvProductTag.setLayoutManager(new LinearLayoutManager(getContext(ExpressAdapter.this), RecyclerView.HORIZONTAL, false));

        }

    }

    public static Context getContext(ExpressAdapter adapter) {
        return adapter.context;
    }
}
