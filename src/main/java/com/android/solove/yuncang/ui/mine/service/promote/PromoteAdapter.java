/*
 * Renders each InviteBean as a card with a title, a validity line and a remaining-use count, and
 * forwards delete, detail and share taps by position to a PromoteItemListener. The adapter keeps
 * the list reference it is given instead of copying it, so replaceInvites and addInvites also
 * change the caller's list. Each change redraws the whole list through notifyDataSetChanged.
 */
package com.android.solove.yuncang.ui.mine.service.promote;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.user.InviteBean;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;

import java.util.List;

import app.databinding.ItemPromoteBinding;

public class PromoteAdapter extends RecyclerView.Adapter<PromoteAdapter.PromoteViewHolder> {
    public Context context;
    public List<InviteBean> invites;
    public PromoteItemListener listener;

    /**
     * Keeps the caller's list by reference, so callers and this adapter see every change to it.
     */
    public PromoteAdapter (Context ctx, List<InviteBean> invites, PromoteItemListener listener) {
        this.context = ctx;
        this.invites = invites;
        this.listener = listener;
    }

    public void addInvites (List<InviteBean> partInvites) {
        invites.addAll(partInvites);
        notifyDataSetChanged();
    }

    public void replaceInvites (List<InviteBean> newInvites) {
        // Clearing and refilling the same list keeps the shared reference valid for the owner.
        invites.clear();
        invites.addAll(newInvites);
        notifyDataSetChanged();
    }

    @Override
    public PromoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPromoteBinding binding = ItemPromoteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PromoteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PromoteViewHolder holder, int position) {
        holder.bind(invites.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return invites == null ? 0 : invites.size();
    }

    public class PromoteViewHolder extends RecyclerView.ViewHolder {
        public ItemPromoteBinding binding;
        public PromoteViewHolder(ItemPromoteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The position is captured when the row is bound and passed unchanged to the listener when
         * a button is tapped.
         */
        public void bind(InviteBean invite, final int position) {
            String validTime = invite.getValidTime();
            // The validity line shows a date only when a valid time is present.
            if (!TextUtils.isEmpty(validTime)) {
                binding.tvValidTime.setText("有效期限截止: " + validTime);
            } else {
                binding.tvValidTime.setText("");
            }

            long storeId = invite.getCwareStoreId();
            String storeName = CloudStoreUtils.findStoreNameById(storeId);
            String levelName = CloudStoreUtils.findLevelNameByStoreAndLevelId(storeId, invite.getAgentLevelId());
            // Store and level names are joined with no separator, e.g. store "A" and level "B"
            // give "AB邀请链接".
            binding.tvTitle.setText(storeName + levelName + "邀请链接");

            int timeLimit = invite.getTimeLimit();
            int usedTime = invite.getUsedTime();
            // Remaining uses are the limit minus the uses so far, e.g. a limit of 10 with 3 used
            // shows 7.
            binding.tvRemainCount.setText("剩余可用次数: " + (timeLimit - usedTime));

            // Click listeners are replaced on each bind, so a recycled holder reports its current
            // row, not the previous one.
            binding.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeleteClick(position);
                }
            });

            binding.btnDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDetailClick(position);
                }
            });

            binding.btnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onShareClick(position);
                }
            });
        }
    }

     // 推广条目的点击回调
     public interface PromoteItemListener {
        /**
         * PromoteActivity implements these callbacks. Positions index the list the adapter was
         * built with.
         */
        void onShareClick(int position);

        void onDeleteClick(int position);

        void onDetailClick(int position);
    }
}
