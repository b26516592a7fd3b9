/*
 * Binds company messages to RecyclerView rows, using one CompanyMessageItemBinding per row to show
 * the title, the time and a fixed type label. The fragment that owns the list pushes new pages in
 * through replaceMessages or appendMessages, and each of these redraws the whole list. Row taps
 * are passed to an OnItemClickListener along with the row's adapter position.
 */
package com.android.solove.yuncang.ui.home.message.company;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import databinding.CompanyMessageItemBinding;

import com.android.solove.yuncang.entity.user.NorvoVio;

import java.util.List;

/**
 * Shows NorvoVio rows. It keeps the caller's list, not a copy, so replaceMessages and
 * appendMessages change that list for the caller as well.
 */
public class NorvoVioAdapter extends RecyclerView.Adapter<NorvoVioAdapter.NorvoVioViewHolder> {

    public List<NorvoVio> messages;
    public OnItemClickListener listener;

    public NorvoVioAdapter(List<NorvoVio> messages, OnItemClickListener listener){
        this.messages = messages;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NorvoVioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CompanyMessageItemBinding binding = CompanyMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NorvoVioViewHolder(binding);
    }

    public void bindItem(NorvoVioViewHolder holder, int position) {
        holder.bind(messages.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return null == this.messages ? 0 : this.messages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NorvoVioAdapter.NorvoVioViewHolder holder, int position) {
        bindItem(holder, position);
    }

    /**
     * Clears and then refills the shared list, so after a refresh only the new page remains;
     * returns this for chaining.
     */
    public NorvoVioAdapter replaceMessages(List<NorvoVio> messages) {
        this.messages.clear();
        this.messages.addAll(messages);
        notifyDataSetChanged();
        return this;
    }

    /**
     * Adds the new messages after the existing rows, e.g. 20 shown plus 10 loaded gives 30 rows.
     * notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public NorvoVioAdapter appendMessages(List<NorvoVio> messages) {
        this.messages.addAll(messages);
        notifyDataSetChanged();
        return this;
    }

    public class NorvoVioViewHolder extends RecyclerView.ViewHolder {
        public CompanyMessageItemBinding binding;

        public NorvoVioViewHolder(CompanyMessageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The click listener is set once per holder and reads getLayoutPosition at click time,
            // so it reports the row's current position even after the holder is reused for another
            // item.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onItemClick(getLayoutPosition());
                }
            });

        }

        public void bind(NorvoVio norvoVio, int position) {
            norvoVio.getMessageType();

            // 消息标题
            String title = norvoVio.getTitle();
            // An empty title or time clears that text view.
            binding.titleText.setText(TextUtils.isEmpty(title) ? "" : title);

            String deployTime = norvoVio.getDeployTime();
            binding.timeText.setText(TextUtils.isEmpty(deployTime) ? "" : deployTime);

            // Every row gets the same announcement type label, whatever the message.
            binding.typeText.setText("公告");

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
