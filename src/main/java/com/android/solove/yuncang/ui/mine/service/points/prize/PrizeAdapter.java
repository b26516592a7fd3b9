/*
 * Binds PointsPrizeRecord items to prize rows in a RecyclerView, filling in the win number, time,
 * name and image. It then chooses between a "use" control and a status image from the prize type
 * and coupon status. replaceItems and appendItems change the list passed to the constructor in
 * place, and they redraw every row with notifyDataSetChanged. Taps on the use control report the
 * bound record to the listener given at construction.
 */
package com.android.solove.yuncang.ui.mine.service.points.prize;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.points.PointsPrizeRecord;
import com.android.solove.yuncang.utils.image.MillClubImage;

import java.util.List;

import databinding.ItemPointsPrizeBinding;

public class PrizeAdapter extends RecyclerView.Adapter {

    /**
     * getItemCount treats null as zero rows. replaceItems and appendItems, however, write into
     * this list, so for them it must be a non-null, mutable list.
     */
    public List items;
    public OnPrizeClickListener listener;

    public PrizeAdapter(List items, OnPrizeClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PrizeViewHolder vh = (PrizeViewHolder) holder;

        // Every item must be a PointsPrizeRecord, or this cast throws.
        vh.bind((PointsPrizeRecord) items.get(position), position);

    }

    @NonNull
    @Override
    public PrizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemPointsPrizeBinding b = ItemPointsPrizeBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new PrizeViewHolder(b);
    }

    public PrizeAdapter replaceItems(List list) {
        // The argument must not be items itself. Clearing first would empty it before the copy,
        // leaving no rows.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
        return this;
    }

    public PrizeAdapter appendItems(List list) {
        // notifyDataSetChanged rebinds every row, not only the appended range.
        items.addAll(list);
        notifyDataSetChanged();
        return this;
    }

    public class PrizeViewHolder extends RecyclerView.ViewHolder {

        public ItemPointsPrizeBinding binding;

        public PrizeViewHolder(ItemPointsPrizeBinding item) {
            super(item.getRoot());

            binding = item;
        }

        public void bind(final PointsPrizeRecord record, int position) {
            binding.tvWinNo.setText(record.getWinNo());
            binding.tvCreateTime.setText(record.getCreateTime());

            binding.tvPrizeName.setText(record.getPrizeName());
            // The enabled state is reset on each bind because a recycled row may still carry a
            // disabled name from its previous record.
            binding.tvPrizeName.setEnabled(true);
            MillClubImage.load(binding.ivPrize, record.getPrizeImg());

            // prize type 1 has no coupon controls
            if (record.getPrizeType() == 1) {
                binding.ivUse.setVisibility(View.GONE);
                binding.ivStatus.setVisibility(View.GONE);
                return;
            }

            // Status 0 shows the use control. Statuses 1, 2 and 3 hide it and show the status
            // image with a drawable chosen per status. Any other value leaves both views as the
            // recycled row last had them.
            switch (record.getCouponStatus()) {
                case 0:
                    showEnabled(binding.tvPrizeName, binding.ivUse, binding.ivStatus);
                    break;
                case 1:
                    showDisabled(binding.tvPrizeName, binding.ivUse, binding.ivStatus);
                    binding.ivStatus.setImageResource(R.drawable.ic_punch_mm2);
                    break;
                case 2:
                    showDisabled(binding.tvPrizeName, binding.ivUse, binding.ivStatus);
                    binding.ivStatus.setImageResource(R.drawable.ic_point_coupon_expired);
                    break;
                case 3:
                    showDisabled(binding.tvPrizeName, binding.ivUse, binding.ivStatus);
                    binding.ivStatus.setImageResource(R.drawable.ic_punch_mm1);
                    break;
                default:
            }
            // The listener is set on every bind so that a tap reports the record now in this row.
            // It is invoked without a null check.
            binding.ivUse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onPrizeClick(record);
                }
            });

        }
    }

    /**
     * At every call site, the second argument is the ivUse control and the third is ivStatus. The
     * pair is always toggled opposite to each other.
     */
    public final void showEnabled(TextView prizeName, ImageView prizeImg, ImageView stateImg) {

        prizeName.setEnabled(true);
        prizeImg.setVisibility(View.VISIBLE);
        stateImg.setVisibility(View.GONE);
    }

    public final void showDisabled(TextView prizeName, ImageView prizeImg, ImageView stateImg) {

        prizeName.setEnabled(false);
        prizeImg.setVisibility(View.GONE);
        stateImg.setVisibility(View.VISIBLE);

    }

    public interface OnPrizeClickListener {
        void onPrizeClick(PointsPrizeRecord record);
    }
}
