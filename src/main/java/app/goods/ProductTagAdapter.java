/*
 * Shows product tags as text chips in a RecyclerView. The adapter inflates a simple text binding
 * per row and hands each tag to its holder, which sets the name and text color and picks a
 * background: a fixed resource for type 1, otherwise a shape built from the tag's border and
 * background colors.
 */
package app.goods;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.product.ProductTagLocal;
import com.android.solove.yuncang.utils.feature.ShapeUtil;

import java.util.List;

import app.databinding.SimpleTextBinding;

public class ProductTagAdapter extends RecyclerView.Adapter<ProductTagAdapter.ProductTagViewHolder> {

    /**
     * Replacing or editing this list is only shown after a notify call on the adapter.
     */
    public List<ProductTagLocal> items;

    public ProductTagAdapter(List<ProductTagLocal> items) {
        this.items = items;
    }

    @Override
    public ProductTagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SimpleTextBinding binding = SimpleTextBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ProductTagViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProductTagViewHolder holder, int position) {
        holder.bindTag(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of a failure.
        return null == items ? 0 : items.size();
    }

    public class ProductTagViewHolder extends RecyclerView.ViewHolder {
        public SimpleTextBinding binding;

        public ProductTagViewHolder(SimpleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindTag(ProductTagLocal tagLocal, int position) {
            // A tag with an empty name clears the chip and returns before any styling is applied.
            if (TextUtils.isEmpty(tagLocal.getTagName())) {
                // Clearing is needed because holders are recycled: without it a reused row would
                // keep the previous tag's text and chip.
                binding.textView.setText("");
                binding.textView.setBackground(null);
                return;
            }
            GradientDrawable drawable = ShapeUtil.INSTANCE.createShape(tagLocal.getBorderColor(),
                    tagLocal.getTagBgColor());
            binding.textView.setText(tagLocal.getTagName());
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse,
            // so a malformed tag color fails the bind.
            binding.textView.setTextColor(Color.parseColor(tagLocal.getTagColor()));
            //类型1使用固定的背景资源，其他类型使用按颜色生成的背景
            if (tagLocal.getType() == 1) {
                binding.textView.setBackgroundResource(2131231706);
                return;
            }

            binding.textView.setBackground(drawable);
        }
    }
}
