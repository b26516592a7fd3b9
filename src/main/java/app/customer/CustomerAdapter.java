/*
 * RecyclerView adapter that shows retail customers as rows with a logo, a labelled name and a
 * labelled mobile number. It keeps the list it is given rather than a copy, so addItems and
 * replaceItems change the caller's list and then redraw every row with notifyDataSetChanged. Rows
 * are inflated from one layout and bound by position from that list.
 */
package app.customer;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.user.RetailCustomer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

public class CustomerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Must be non-null before addItems or replaceItems are called; only getItemCount handles null.
     */
    public List<RetailCustomer> items;

    public CustomerAdapter(Context context, List<RetailCustomer> list) {
        this.context = context;
        this.items = list;
    }

    public CustomerAdapter addItems(List<RetailCustomer> list) {
        this.items.addAll(list);
        notifyDataSetChanged();
        return this;
    }

    /**
     * The list is cleared before adding, so passing the adapter's own list object leaves it empty.
     */
    public CustomerAdapter replaceItems(List<RetailCustomer> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null list and an empty list.
        return (this.items == null || this.items.size() <= 0) ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof CustomerViewHolder) {
            String name = ((RetailCustomer) this.items.get(i)).getName();
            String logoUrl = ((RetailCustomer) this.items.get(i)).getLogoUrl();
            String mobile = ((RetailCustomer) this.items.get(i)).getMobile();
            // A null or empty name still shows the label on its own.
            if (!TextUtils.isEmpty(name)) {
                ((CustomerViewHolder) holder).nameView.setText("姓名：" + name);
            } else {
                ((CustomerViewHolder) holder).nameView.setText("姓名：");
            }
            // With a URL, Glide loads it and falls back to the small holder icon on error. Without
            // one, the pending Glide request on this recycled view is cleared first, so a late
            // load cannot overwrite the placeholder.
            if (!TextUtils.isEmpty(logoUrl)) {
                ((RequestBuilder) Glide.with(this.context).load(logoUrl).error((int) R.drawable.icon_holder_small)).into(((CustomerViewHolder) holder).logo);
            } else {
                Glide.with(this.context).clear(((CustomerViewHolder) holder).logo);
                ((CustomerViewHolder) holder).logo.setImageResource(R.drawable.icon_holder_small);
            }
            ((CustomerViewHolder) holder).mobileView.setText("手机号：" + (mobile == null ? "" : mobile));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CustomerViewHolder(LayoutInflater.from(this.context).inflate(R.layout.simple_customer_item, viewGroup, false));
    }

    public class CustomerViewHolder extends RecyclerView.ViewHolder {
        public ImageView logo;
        public TextView nameView;
        public TextView mobileView;

        public CustomerViewHolder(View view) {
            super(view);
            // View ids are looked up once per holder and reused on every bind.
            logo = (ImageView) view.findViewById(2131362712);
            nameView = (TextView) view.findViewById(2131364348);
            mobileView = (TextView) view.findViewById(2131364294);
        }
    }
}
