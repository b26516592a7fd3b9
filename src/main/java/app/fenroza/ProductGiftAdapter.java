/*
 * RecyclerView adapter that shows each gift product's cover image and name, and opens the cover
 * URL in MNImageBrowser, not in full-screen mode, when the icon is tapped. Each holder binds one
 * ListBean; Glide loads the cover with one resource used for both placeholder and error, and the
 * shared Glide-backed engine is handed to the browser.
 */
package app.fenroza;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.product.ProductDetail;
import com.android.solove.yuncang.utils.image.GlideImageEngine;
import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.ItemBadgeBinding;
import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.ImageEngine;

public class ProductGiftAdapter extends RecyclerView.Adapter {
    /**
     * One engine instance is shared by every holder's click handler.
     */
    public final ImageEngine imageEngine = new GlideImageEngine();
    public List<ProductDetail.IxleZoVoBean.ListBean> items;

    public ProductGiftAdapter(List<ProductDetail.IxleZoVoBean.ListBean> items) {
        this.items = items;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBadgeBinding binding = ItemBadgeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProductViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders always come from onCreateViewHolder, so the cast to ProductViewHolder holds.
        bindItem((ProductViewHolder) holder, position);
    }

    public void bindItem(ProductViewHolder holder, final int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter may be created with null.
        return items == null ? 0 : items.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        public ItemBadgeBinding binding;

        public ProductViewHolder(ItemBadgeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final ProductDetail.IxleZoVoBean.ListBean bean, int position) {
            Glide.with(binding.icon).load(bean.getImgCover())
                    .placeholder(2131231084)
                    .error(2131231084)
                    .into(binding.icon);
            binding.label.setText(bean.getProductName());

            binding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each bind installs a new listener, so the URL comes from the bean this
                    // holder was most recently bound to.
                    String url = bean.getImgCover();
                    MNImageBrowser.with(binding.icon.getContext())
                            .setImageEngine(imageEngine)
                            .setImageUrl(url)
                            .setFullScreenMode(false).show(binding.icon);
                }
            });
        }
    }
}
