/*
 * Lists the user's addresses as swipe-menu rows so a new address can be picked for a pickup order.
 * Tapping a row's content area selects it, and only one row is selected at a time, tracked by
 * selectedPosition. The menu item menuText4 reports the row's position to the listener and closes
 * the swipe. The row whose id equals the origin address id is disabled. Replacing the list resets
 * the selection; appending keeps it.
 */
package com.android.solove.yuncang.ui.mine.order.pickup.detail.modifyaddress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.user.AddressBean;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

import app.databinding.SwipeMenuItemBinding;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    private List<AddressBean> addresses;
    private OnAddressSelectListener listener;
    /**
     * -1 means nothing is selected; replaceAddresses resets it to -1, appendAddresses leaves it as
     * it is.
     */
    private int selectedPosition = -1;
    /**
     * Stays 0 until setOriginAddressId is called; bind compares it with each item's id.
     */
    private long originAddressId;

    public AddressAdapter(List<AddressBean> addresses, OnAddressSelectListener listener) {
        this.addresses = addresses;
        this.listener = listener;
    }

    /**
     * Returns this for chaining; it sends no notify, so it affects only rows bound afterwards.
     */
    public AddressAdapter setOriginAddressId(long id){
        originAddressId = id;
        return this;
    }

    @Override
    public int getItemCount() {
        return addresses == null ? 0 : addresses.size();
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SwipeMenuItemBinding swipeBinding = SwipeMenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new AddressViewHolder(swipeBinding);
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {

        private SwipeMenuItemBinding binding;

        public AddressViewHolder(SwipeMenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * position is captured by both click listeners, so it is the index the row had when it was
         * bound.
         */
        public void bind(AddressBean item, int position) {
            binding.swipeLayout.setIos(true);
            binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The old row is refreshed first, then the new index is stored, and the new
                    // row is refreshed in a posted runnable so that notify runs after the current
                    // click handling. For example, if row 2 is selected and row 5 is tapped, row 2
                    // rebinds unselected and row 5 rebinds selected.
                    notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                    binding.contentLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyItemChanged(selectedPosition);
                        }
                    });
                }
            });
            binding.menuText4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the index rather than the AddressBean; the listener has to look the
                    // item up in its own list.
                    listener.onAddressSelected(position);
                    binding.swipeLayout.smoothClose();
                }
            });
            binding.menuText2.setText(item.getContacter());
            binding.menuText3.setText(item.getPhone());
            // Province, city and area are joined with no separator, then a space, then the street
            // address; parts "A", "B", "C" and "D" give "ABC D".
            String address = item.getProvince() +item.getCity()+item.getArea()+" "+item.getAddress();
            binding.menuText1.setText(address);
            // The checked state comes from adapter state, not from the view, so recycled rows show
            // the correct selection.
            binding.iconView.setSelected(position == selectedPosition);
            LogUtils.a("originAddressId = " + originAddressId + ", item.getId() = " + item.getId());
            //原地址不可选
            if(item.getId() == originAddressId){
                // Disabling contentLayout stops its click listener from firing, so the origin
                // address can't be selected; the swipe menu action is not disabled.
                binding.iconView.setEnabled(false);
                binding.contentLayout.setEnabled(false);
            }else{
                binding.iconView.setEnabled(true);
                binding.contentLayout.setEnabled(true);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        holder.bind(addresses.get(position), position);
    }

    // 外部调用该方法，触发更新页面
    public AddressAdapter replaceAddresses(List<AddressBean> addresses) {
        // Cleared and refilled in place, so the constructor's list must be mutable; the selection
        // is reset because old indices may point at different addresses.
        this.addresses.clear();
        this.addresses.addAll(addresses);
        selectedPosition = -1;
        notifyDataSetChanged();
        return this;
    }

    // 外部调用该方法，触发更新页面
    public AddressAdapter appendAddresses(List<AddressBean> addresses) {
        // New items go at the end, so an existing selectedPosition still points at the same
        // address.
        this.addresses.addAll(addresses);
        notifyDataSetChanged();
        return this;
    }

    /**
     * Returns -1 when no row has been tapped since the last replace.
     */
    public int getSelectedPosition(){
        return selectedPosition;
    }

    public interface OnAddressSelectListener{
        void onAddressSelected(int position);
    }
}
