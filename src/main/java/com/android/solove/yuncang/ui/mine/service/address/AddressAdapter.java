/*
 * Address list adapter: each row shows a contact, phone, full address and a default tag, and sends
 * item, edit and delete actions to OnAddressActionListener by position. The host can append a page
 * of results or replace the whole list; both change the list passed to the constructor in place
 * and redraw everything. The row is a swipe menu whose delete button closes the menu after
 * reporting.
 */
package com.android.solove.yuncang.ui.mine.service.address;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.user.AddressBean;

import java.util.List;

import app.databinding.ItemAddressBinding;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {

    /**
     * Held by reference, so the activity's list and this one are the same object.
     */
    public List<AddressBean> addressList;
    public OnAddressActionListener listener;

    public AddressAdapter(List<AddressBean> addressList, OnAddressActionListener listener) {
        this.addressList = addressList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (addressList == null) {
            return 0;
        }
        return addressList.size();
    }

    @Override
    public AddressAdapter.AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAddressBinding binding = ItemAddressBinding.inflate(LayoutInflater.from(
                parent.getContext()), parent, false);
        return new AddressAdapter.AddressViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(AddressAdapter.AddressViewHolder holder, int position) {
        holder.bind(addressList.get(position), position);
    }

    /**
     * Adds a further page to the end of the shared list; returns this so calls can be chained.
     */
    public AddressAdapter appendAddresses(List<AddressBean> addressBeans) {
        addressList.addAll(addressBeans);
        notifyDataSetChanged();
        return this;
    }

    /**
     * Clears the shared list and refills it, used when a first page or new search replaces the
     * current results.
     */
    public AddressAdapter replaceAddresses(List<AddressBean> addressBeans) {
        addressList.clear();
        addressList.addAll(addressBeans);
        notifyDataSetChanged();
        return this;
    }

    public class AddressViewHolder extends RecyclerView.ViewHolder {
        public ItemAddressBinding binding;

        public AddressViewHolder(ItemAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Listeners capture this bind's position, so after a removal later rows must be rebound to
         * report correct indexes.
         */
        public void bind(AddressBean bean, int position) {
            // Sets the swipe menu's iOS-style mode for this row on every bind.
            binding.swipeMenu.setIos(true); // 单独设置苹果样式
            binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
            binding.contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press and the swipe delete button both report delete; only the button
                    // closes the menu.
                    listener.onDeleteClick(position);
                    return true;
                }
            });
            binding.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeleteClick(position);
                    binding.swipeMenu.smoothClose();
                }
            });
            binding.contacterText.setText(bean.getContacter());
            binding.phoneText.setText(bean.getPhone());
            // Province, city and area are joined with no separator, then a space and the street
            // address.
            binding.addressText.setText(bean.getProvince() + bean.getCity() + bean.getArea() +
                    " " + bean.getAddress());
            // An isDefault of 0 hides the tag; any other value shows it.
            if (bean.getIsDefault() == 0) {
                binding.defaultTag.setVisibility(View.GONE);
            } else {
                binding.defaultTag.setVisibility(View.VISIBLE);
            }
            binding.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEditClick(position);
                }
            });
        }
    }

    public interface OnAddressActionListener {
        public void onItemClick(int position);
        public void onEditClick(int position);
        public void onDeleteClick(int position);
    }
}
