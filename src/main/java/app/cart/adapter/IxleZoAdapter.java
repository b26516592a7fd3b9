/*
 * Shows one card per gift rule (ProductIxleZo). Each card has a title, a non-scrolling nested
 * PresentListAdapter holding only the gifts with positive quantity, and either a fixed gift count
 * or a choose control, depending on the send type. The choose control only reports the rule's
 * index to PresentItemClickListener. This adapter does not change gifts itself, so new choices
 * appear only after the caller updates the rules and re-binds.
 */
package app.cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.ProductIxleZo;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.view.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.databinding.IxleZoItemBinding;

public class IxleZoAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Its size also decides whether card titles get an index.
     */
    public List<ProductIxleZo> rules;
    /**
     * Called directly from the send-type-2 button, so it must be non-null whenever such a rule is
     * shown.
     */
    public PresentItemClickListener listener;
    /**
     * Holds the gift adapter of the most recently bound card. Each bind that has gifts overwrites
     * it.
     */
    public PresentListAdapter adapter;

    public IxleZoAdapter(Context context, List<ProductIxleZo> rules, PresentItemClickListener listener) {
        this.context = context;
        this.rules = rules;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return (rules == null) ? 0 : rules.size();
    }

    public void bindItem(@NonNull IxleZoViewHolder holder, int pos) {
        ProductIxleZo item = rules.get(pos);
        /** 开始初始化item */
        holder.bind(item,pos);
    }

    @NonNull
    @Override
    public IxleZoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IxleZoItemBinding binding = IxleZoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IxleZoViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((IxleZoViewHolder) holder, position);
    }

    public class IxleZoViewHolder extends RecyclerView.ViewHolder {
        public IxleZoItemBinding binding;
        public IxleZoViewHolder(@NonNull IxleZoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public void bind(ProductIxleZo item,int position) {
            binding.giftListLayout.setVisibility(View.VISIBLE);
            List<ProductIxleZo.ListBean> validList = new ArrayList<>();
            // Keeps only gifts with positive quantity, and item.getList() must be non-null. For
            // example, quantities 1, 0 and 2 keep the first and third gifts.
            for (ProductIxleZo.ListBean bean : item.getList()) {
                if(bean.getProductNum() >0){
                    validList.add(bean);
                }
            }
            // The gift list adapter is set only when at least one gift has a quantity; otherwise it is cleared.
            if(NetUtil.isListNotEmpty(validList)){
                MyGridLayoutManager attrManager = new MyGridLayoutManager(context,1);
                attrManager.setScrollEnabled(false);
                binding.giftRecycler.setLayoutManager(attrManager);
                binding.giftRecycler.setItemAnimator(new DefaultItemAnimator());
                adapter = new PresentListAdapter(context,validList);
                binding.giftRecycler.setAdapter(adapter);
            }else{
                // Clearing the adapter stops a recycled holder from showing gifts from its
                // previous rule.
                binding.giftRecycler.setAdapter(null);
            }
            // A single rule gets the bare gift title. With several rules a 1-based index is
            // appended, so position 0 gets 1.
            if(rules.size() == 1){
                binding.titleText.setText("赠品");
            }else{
                binding.titleText.setText("赠品" + (position + 1));
            }
            // Send type 1 means fixed gifts: only the count shows, and the click listener is
            // cleared so a recycled button does nothing.
            if(item.getSendType()==1){
                binding.countText.setVisibility(View.VISIBLE);
                binding.countText.setText(String.format(Locale.getDefault(),"%d件赠品",item.getSendNum()));
                binding.chooseLayout.setVisibility(View.GONE);
                binding.tipText.setVisibility(View.GONE);
                binding.actionButton.setOnClickListener(null);
            }else if(item.getSendType() ==2){
                binding.countText.setVisibility(View.GONE);
                binding.tipText.setVisibility(View.VISIBLE);
                binding.chooseLayout.setVisibility(View.VISIBLE);
                if(validList.isEmpty()){
                    binding.actionText.setText("请选择");
                    binding.tipText.setText(String.format(Locale.getDefault(),"您可以选择%d件赠品",item.getSendNum()));
                }else{
                    binding.actionText.setText("更换选择");
                    binding.tipText.setText(String.format(Locale.getDefault(),"%d件赠品",item.getSendNum()));
                }
                binding.actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the rule index captured when this card was bound.
                        listener.onItemClick(position);
                    }
                });
            }
        }
    }

    /**
     * Receives the index, within rules, of the card whose choose button was tapped.
     */
    public interface PresentItemClickListener {
       void onItemClick(int pos);
    }

}
