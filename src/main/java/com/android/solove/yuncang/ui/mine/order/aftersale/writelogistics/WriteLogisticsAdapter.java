/*
 * RecyclerView adapter that lists carriers by name and code and reports a tap on a row's select
 * button to a ShipperSelectListener. It keeps the list object it was given, and replaceData
 * refills that same object in place before redrawing the rows.
 */
package com.android.solove.yuncang.ui.mine.order.aftersale.writelogistics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.WriteAfterExpressList;

import java.util.List;

import app.databinding.ItemShipperBinding;

public class WriteLogisticsAdapter extends RecyclerView.Adapter<WriteLogisticsAdapter.ShipperViewHolder> {

    public List<WriteAfterExpressList.ShippersData> shippers;
    public ShipperSelectListener listener;

    public WriteLogisticsAdapter(List<WriteAfterExpressList.ShippersData> shippers, ShipperSelectListener listener) {
        this.shippers = shippers;
        this.listener = listener;
    }

    @Override
    public ShipperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemShipperBinding binding = ItemShipperBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ShipperViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ShipperViewHolder holder, int position) {
        holder.bind(shippers.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return shippers == null ? 0 : shippers.size();
    }

    public void replaceData(List<WriteAfterExpressList.ShippersData> shippers) {
        // Clears and refills the existing list object instead of swapping references, so whoever
        // passed it in sees the new contents too. notifyDataSetChanged then rebinds every visible
        // row.
        this.shippers.clear();
        this.shippers.addAll(shippers);
        notifyDataSetChanged();
    }


    public class ShipperViewHolder extends RecyclerView.ViewHolder {

        public ItemShipperBinding binding;

        public ShipperViewHolder(ItemShipperBinding aBinding) {
            super(aBinding.getRoot());
            binding = aBinding;
        }

        public void bind(final WriteAfterExpressList.ShippersData shipper, int position) {

            binding.shipperName.setText(shipper.getShipperName());
            binding.shipperCode.setText(shipper.getShipperCode());
            // A fresh listener is set on every bind, so a recycled row always reports the carrier
            // it currently shows.
            binding.selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.onSelect(shipper);
                    }
                }
            });
        }
    }

    public interface ShipperSelectListener{
        void onSelect(WriteAfterExpressList.ShippersData shipper);
    }
}
