/*
 * Renders each order line as a RecyclerView row through the generated item binding, showing image,
 * name, price, quantity and store name. The adapter keeps the list passed to its constructor and
 * reads rows from it by position. updateList replaces that list's contents in place and redraws
 * every row.
 */
package purchase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemProductBinding;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.order.StoreInOutOrderDetail;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class StoreOrderAdapter extends RecyclerView.Adapter<StoreOrderAdapter.OrderItemHolder> {

    private Context context;
    /**
     * Stored by reference, without a copy. A null list shows zero rows, but updateList clears and
     * refills this list, so it must be non-null and mutable for updates to work.
     */
    private List<StoreInOutOrderDetail.ListBean> list;

    public StoreOrderAdapter(Context context, List<StoreInOutOrderDetail.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull OrderItemHolder holder, int position) {
        holder.bindItem(list.get(position), position);
    }

    @NonNull
    @Override
    public OrderItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemProductBinding itemProductBinding = ItemProductBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderItemHolder(itemProductBinding);
    }

    public StoreOrderAdapter updateList(List<StoreInOutOrderDetail.ListBean> list) {
        // Clearing comes before addAll, so passing the adapter's own list here would leave it
        // empty.
        this.list.clear();
        this.list.addAll(list);
        // Redraws all rows, because no per-item change information is tracked.
        notifyDataSetChanged();
        return this;
    }

    public class OrderItemHolder extends RecyclerView.ViewHolder {

        ItemProductBinding binding;

        public OrderItemHolder(ItemProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindItem(StoreInOutOrderDetail.ListBean o, int position) {
            // Image, name, price and quantity are read from list at position, while the store name
            // comes from o; both refer to the same item when called from onBindViewHolder. Glide
            // shows the default product image while loading and on error.
            Glide.with(context)
                    .load(list.get(position).getImageUrl())
                    .placeholder(R.drawable.product_default_image)
                    .error(R.drawable.product_default_image)
                    .into(binding.ivProductImage);
            binding.tvProductName.setText(list.get(position).getProductName());
            binding.tvProductPrice.setText(ProductUtil.getMoneyShowWithoutUnit(list.get(position).getProductPrice()));
            // The quantity is shown with an x prefix after ProductUtil.formatOnlyTwo formats it.
            binding.tvProductNum.setText("x" + ProductUtil.formatOnlyTwo(list.get(position).getProductNum()));
            // The store name is resolved by CloudStoreUtils from the line's store id.
            binding.tvStoreName.setText(CloudStoreUtils.findStoreNameById(o.getCwareStoreId()));
        }
    }
}
