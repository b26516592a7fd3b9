/*
 * Adapter listing user records as a formatted phone number and an avatar; a tap on a row hands its
 * record to the listener. AgentApplyDialog builds one per setData call and turns the selection
 * into a dismissal plus a callback.
 */
package com.android.solove.yuncang.ui.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.database.UserBio;
import com.android.solove.yuncang.utils.feature.AgentUtil;
import com.bumptech.glide.Glide;

import java.util.List;

import app.databinding.AvatarItemBinding2;

public class UserBioAdapter extends RecyclerView.Adapter {

    /**
     * May be null; getItemCount then reports zero.
     */
    public List<UserBio> users;
    public OnUserBioSelectedListener listener;

    public interface OnUserBioSelectedListener{
        void onUserSelected(UserBio userBio);
    }

    public UserBioAdapter(List<UserBio> users,OnUserBioSelectedListener listener) {
        this.users = users;
        this.listener = listener;
    }

    public void bindItem(@NonNull UserBioViewHolder holder, int position) {
        holder.bind(users.get(position),position);
    }

    @Override
    public int getItemCount() {
        if(users == null){
            return 0;
        }
        return users.size();
    }

    @NonNull
    @Override
    public UserBioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AvatarItemBinding2 binding = AvatarItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new UserBioViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates UserBioViewHolder.
        bindItem((UserBioViewHolder) holder, position);
    }

    public class UserBioViewHolder extends RecyclerView.ViewHolder{
        public AvatarItemBinding2 binding;

        public UserBioViewHolder(AvatarItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(UserBio user,int position) {
            // The phone is shown through AgentUtil.getConfusePhoneWithSpace, and the avatar is
            // loaded from the head URL with def_head shown when loading fails.
            binding.nameText.setText(AgentUtil.getConfusePhoneWithSpace(user.getPhone()));
            // 加载头像
            Glide.with(binding.avatarView).load(user.getHeadUrl()).error(R.drawable.def_head)
                    .into(binding.avatarView);
            binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the other adapters, a missing listener is allowed here and the tap is
                    // simply ignored.
                    if(listener != null){
                        listener.onUserSelected(user);
                    }
                }
            });
        }
    }
}
