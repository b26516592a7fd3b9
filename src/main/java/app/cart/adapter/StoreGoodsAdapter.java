/*
 * Renders the cart grouped by store. Each BuyCarStoreGoods row gets a nested CartAdapter for its
 * entries, a subtitle from the first entry's cwareName, and a remark input written back into the
 * group. When present rules exist, it also gets a nested IxleZoAdapter. Nested events bubble up
 * through StoreGoodsListener: exchange edits arrive as onChanged, and gift-choose taps as
 * onItemChanged with the group and rule indexes. Because holders are recycled, bind rebuilds the
 * nested adapters each time and detaches the previous remark watcher before attaching a new one.
 */
package app.cart.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.entity.product.BuyCarStoreGoods;
import com.android.solove.yuncang.utils.feature.decoration.MyItemDecoration;
import com.android.solove.yuncang.view.MyGridLayoutManager;

import java.util.List;

import app.databinding.SearchListBinding;

/**
 * One row per store group. Each row nests a CartAdapter for its cars and, when rules exist, a
 * IxleZoAdapter for its gifts.
 */
public class StoreGoodsAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * updateItems refills this same instance, so it must be modifiable.
     */
    public List<BuyCarStoreGoods> items;
    public StoreGoodsListener listener;
    /**
     * Each field points at the nested adapter of the most recently bound group, because each bind
     * replaces it.
     */
    public CartAdapter cartAdapter;
    public IxleZoAdapter presentAdapter;

    public StoreGoodsAdapter(Context context, List<BuyCarStoreGoods> items,StoreGoodsListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return (items == null) ? 0 : items.size();
    }

    public void bindItem(@NonNull StoreGoodsViewHolder holder, int pos) {
        BuyCarStoreGoods item = items.get(pos);
        /** 开始初始化item */
        holder.bind(item,pos);
    }

    @NonNull
    @Override
    public StoreGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SearchListBinding binding = SearchListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StoreGoodsViewHolder(binding);
    }

    /**
     * Clears and refills the shared list, then re-binds every row. It returns this so calls can be
     * chained.
     */
    public StoreGoodsAdapter updateItems(List<BuyCarStoreGoods> list){
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((StoreGoodsViewHolder) holder, position);
    }

    public class StoreGoodsViewHolder extends RecyclerView.ViewHolder {
        public SearchListBinding binding;
        /**
         * Kept so the next bind can detach the watcher this holder attached before.
         */
        private TextWatcher remarkWatcher;
        public StoreGoodsViewHolder(@NonNull SearchListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(BuyCarStoreGoods item,int position) {

            // A fresh single-column grid manager with scrolling disabled is set on every bind.
            MyGridLayoutManager attrManager = new MyGridLayoutManager(context,1);
            attrManager.setScrollEnabled(false);
            //设置RecyclerView 布局
            binding.firstList.setLayoutManager(attrManager);
            // The decoration is added only once per list. Adding it on each bind would stack
            // spacing on recycled holders.
            if(binding.firstList.getItemDecorationCount() == 0){
                binding.firstList.addItemDecoration(new MyItemDecoration(context));
            }
            // Without this removal, typing would also write into the group this holder showed
            // before, because the old watcher captured that item.
            if(remarkWatcher != null){
                binding.searchInput.removeTextChangedListener(remarkWatcher);
            }
            List<BuyCar> buyCars = item.getBuyCars();
            // A group with no cars shows no cart list, subtitle or gifts. getBuyCars() must be non-null.
            if(!buyCars.isEmpty()){
                cartAdapter = new CartAdapter(context, buyCars);
                // Forwards exchange edits from any cart entry to the outer listener, skipping the
                // call when that listener is null.
                cartAdapter.setListener(new CartAdapter.CartChangeListener() {
                    @Override
                    public void onChanged() {
                        if(listener !=null){
                            listener.onChanged();
                        }
                    }
                });
                binding.firstList.setAdapter(cartAdapter);
                // The subtitle comes from the first entry only, and is hidden when its cwareName
                // is empty.
                if(TextUtils.isEmpty(buyCars.get(0).getCwareName())){
                    binding.subtitleText.setVisibility(View.GONE);
                }else{
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.subtitleText.setText(buyCars.get(0).getCwareName());
                }
                remarkWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the trimmed text on every edit, so the group's remark tracks the
                        // input as the user types.
                        item.setRemark(s.toString().trim());
                    }
                };
                binding.searchInput.addTextChangedListener(remarkWatcher);
                // Null rules clear the gift list. An empty non-null list still gets an
                // IxleZoAdapter, with zero cards.
                if(item.getPresentRules() != null){
                    presentAdapter = new IxleZoAdapter(context, item.getPresentRules(), new IxleZoAdapter.PresentItemClickListener() {
                        @Override
                        public void onItemClick(int pos) {
                            // position is the group index captured at bind time, and pos is the
                            // rule index inside that group.
                            listener.onItemChanged(position,pos);
                        }
                    });
                    binding.secondList.setLayoutManager(new LinearLayoutManager(context));
                    binding.secondList.setAdapter(presentAdapter);
                }else{
                    binding.secondList.setAdapter(null);
                }
            }else{
                // All nested lists are cleared. The old watcher was removed above and no new one
                // is attached, so the input writes nowhere.
                binding.firstList.setAdapter(null);
                binding.subtitleText.setVisibility(View.GONE);
                binding.secondList.setAdapter(null);
            }
        }
    }

    /**
     * onChanged reports an exchange edit in any group. onItemChanged reports a gift-choose tap
     * with the group index, then the rule index.
     */
    public interface StoreGoodsListener {
        void onChanged();
        void onItemChanged(int position,int pos);
    }

}
