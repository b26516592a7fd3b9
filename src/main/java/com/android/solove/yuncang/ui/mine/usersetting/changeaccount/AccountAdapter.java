/*
 * Supplies a RecyclerView with stored UserBio accounts for switching. Each row shows the text
 * AgentUtil builds from the phone number, plus an avatar loaded with Glide. The row at position 0
 * is treated as the logged-in account: it gets the current mark, ignores taps, and shows a toast
 * on long press instead of calling the listener. Every other row forwards its tap and long press
 * to AccountActionListener. replaceItems rewrites the list given to the constructor in place and
 * redraws every row.
 */
package com.android.solove.yuncang.ui.mine.usersetting.changeaccount;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.database.UserBio;
import com.android.solove.yuncang.utils.ToastUtil;
import com.android.solove.yuncang.utils.feature.AgentUtil;
import com.bumptech.glide.Glide;

import java.util.List;

import databinding.AccountItemBinding;

/**
 * 切换账号的账号列表适配器
 */
public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountViewHolder> {

    public List<UserBio> accounts;
    public AccountActionListener listener;

    public interface AccountActionListener {
        void onAccountClick(UserBio account);
        void onAccountLongClick(UserBio account);
    }


    /**
     * The list is kept by reference, so replaceItems also changes the caller's list. That list
     * must be mutable and non-null for replaceItems to work.
     */
    public AccountAdapter(List<UserBio> accounts, AccountActionListener listener) {
        this.accounts = accounts;
        this.listener = listener;
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AccountItemBinding binding = AccountItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new AccountViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {

        bindAccount(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of crashing, although replaceItems still needs a real
        // list.
        if (accounts == null) {
            return 0;
        }
        return accounts.size();
    }

    public class AccountViewHolder extends RecyclerView.ViewHolder {
        public AccountItemBinding binding;

        public AccountViewHolder(AccountItemBinding binding) {

            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Listeners are attached on every bind because holders are reused. Each listener captures
         * this bind's user and position, and notifyDataSetChanged rebinds all rows after a
         * replace.
         */
        public void bind(UserBio user, int position) {

            // 更新 当前手机号的 标签
            binding.currentMark.setVisibility(position == 0? View.VISIBLE : View.INVISIBLE);

            binding.phoneText.setText(AgentUtil.getConfusePhoneWithSpace(user.getPhone()));
            // If the avatar URL fails to load, Glide shows default_avatar instead.
            Glide.with(binding.avatar)
                    .load(user.getHeadUrl())
                    .error(R.drawable.default_avatar)
                    .into(binding.avatar);

            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current account at position 0 cannot be switched to, so a tap on it does
                    // nothing.
                    if (listener != null && position > 0) {
                        listener.onAccountClick(user);
                    }
                }
            });

            // 当前登录账号不允许删除
            binding.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (listener != null) {
                        if (position == 0) {
                            ToastUtil.showShort("当前登录的账号无法删除");
                        } else {
                            listener.onAccountLongClick(user);
                        }
                        // Returning true consumes the long press. When there is no listener, it
                        // returns false, and the long press is neither consumed nor answered with
                        // the toast.
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    public void bindAccount(AccountViewHolder holder, int position) {
        holder.bind(accounts.get(position), position);
    }

    public AccountAdapter replaceItems(List<UserBio> records) {
        // Clearing before adding keeps the order of records; passing the adapter's own list here
        // would empty it.
        accounts.clear();
        accounts.addAll(records);

        notifyDataSetChanged();

        return this;
    }
}
