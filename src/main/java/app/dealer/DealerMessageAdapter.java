/*
 * Shows dealer messages in a RecyclerView, one RelativeCardBinding card per message. The holder's
 * bind writes the title, content, order number and creation time into four text views. An empty
 * field gives blank text, or a hidden view for the order number. The adapter keeps the caller's
 * list reference and changes it in place, redrawing every row after each change, so the caller
 * must pass a mutable list.
 */
package app.dealer;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RelativeCardBinding;

import com.android.solove.yuncang.entity.user.DealerMessage;

import java.util.List;

public class DealerMessageAdapter extends RecyclerView.Adapter<DealerMessageAdapter.MessageViewHolder> {

    public Context context;
    /**
     * This is the caller's list itself. addItems and setItems change it directly.
     */
    public List<DealerMessage> items;

    public DealerMessageAdapter(Context context, List<DealerMessage> items) {
        this.context = context;
        this.items = items;
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public RelativeCardBinding binding;

        public MessageViewHolder(RelativeCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Every view is written on each bind, either with a value or with a blank or hidden state,
         * so nothing is left over from the message this holder showed before.
         */
        public void bind(DealerMessage dealerMessage, int position) {
            String title = dealerMessage.getTitle();
            String content = dealerMessage.getContent();
            String orderNo = dealerMessage.getOrderNo();
            String createTime = dealerMessage.getCreateTime();

            // An empty title, content or time clears the text, so a recycled holder never shows
            // another message's data.
            if (!TextUtils.isEmpty(title)) {
                binding.textActionTwo.setText(title);
            } else {
                binding.textActionTwo.setText("");
            }

            if (!TextUtils.isEmpty(content)) {
                binding.textActionOne.setText(content);
            } else {
                binding.textActionOne.setText("");
            }

            // The order number row is hidden rather than blanked, so a message without an order
            // takes no space. VISIBLE is restored when an order number is present.
            if (!TextUtils.isEmpty(orderNo)) {
                binding.textActionThree.setVisibility(View.VISIBLE);
                binding.textActionThree.setText("订单编号:" + orderNo);
            } else {
                binding.textActionThree.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(createTime)) {
                binding.textActionFour.setText(createTime);
            } else {
                binding.textActionFour.setText("");
            }
        }
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the card itself.
        RelativeCardBinding binding = RelativeCardBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MessageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built with null shows no rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Appends to the shared list, redraws every row, and returns this for chaining.
     */
    public DealerMessageAdapter addItems(List<DealerMessage> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
        return this;
    }

    public DealerMessageAdapter setItems(List<DealerMessage> items) {
        // If the caller passes the adapter's own list, clearing it first would also empty the list
        // that addAll then copies from, leaving no rows. With the same instance, the method only
        // redraws.
        if (items != this.items) {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
        return this;
    }
}
