/*
 * Shows DealerInfo rows in a RecyclerView. Each row inflates item_dealer, and bindDealer fills in
 * the labelled name, loads the avatar with Glide, and joins the dealer's store and level pairs
 * into one line. The adapter keeps the constructor's list by reference, and replaceDealers and
 * appendDealers change it in place and then redraw every row, so that list must be mutable and
 * non-null before they run. getItemCount counts a null list as empty.
 */
package storeselect;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.user.DealerInfo;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class DealerListAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<DealerInfo> dealers;

    public DealerListAdapter(Context context, List list) {
        this.context = context;
        this.dealers = list;
    }

    /**
     * Position i must be valid for dealers. Holders are reused, so every branch writes the name,
     * the avatar and the store line; otherwise a row could keep an earlier dealer's data.
     */
    public void bindDealer(DealerViewHolder dealerViewHolder, int i) {
        DealerInfo dealerInfo = this.dealers.get(i);
        String name = dealerInfo.getName();
        String headImgUrl = dealerInfo.getHeadImgUrl();
        // Name and avatar are set when present; otherwise the holder's views are reset.
        if (!TextUtils.isEmpty(name)) {
            dealerViewHolder.nameView.setText("姓名：" + name);
        } else {
            dealerViewHolder.nameView.setText("");
        }
        if (!TextUtils.isEmpty(headImgUrl)) {
            Glide.with(this.context).load(headImgUrl).error(R.drawable.photo_icon_btn).into(dealerViewHolder.avatar);
        } else {
            // Clearing first cancels any load still pending for this reused view, which could
            // otherwise replace the placeholder set next.
            Glide.with(this.context).clear(dealerViewHolder.avatar);
            dealerViewHolder.avatar.setImageResource(R.drawable.photo_icon_btn);
        }
        StringBuilder sb = new StringBuilder();
        // Store and level names are looked up by the stored ids through CloudStoreUtils, and each
        // pair ends with three spaces. For example, two levels give "S1:L1   S2:L2   " with
        // trailing spaces, and no levels leave the line empty.
        for (DealerInfo.StoreLevelsBean storeLevelsBean : dealerInfo.getStoreLevels()) {
            sb.append(CloudStoreUtils.findStoreNameById(storeLevelsBean.getCwareStoreId()));
            sb.append(":");
            sb.append(CloudStoreUtils.findLevelNameByStoreAndLevelId(storeLevelsBean.getCwareStoreId(), storeLevelsBean.getAgentLevelId()));
            sb.append("   ");
        }
        dealerViewHolder.storeView.setText(sb);
    }

    @Override
    public int getItemCount() {
        List<DealerInfo> list = this.dealers;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public DealerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DealerViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_dealer, viewGroup, false));
    }

    /**
     * Empties the held list and refills it, so the list first given to the constructor changes as
     * well; notifyDataSetChanged then redraws every row.
     */
    public DealerListAdapter replaceDealers(List list) {
        this.dealers.clear();
        this.dealers.addAll(list);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder comes from onCreateViewHolder, so the cast to DealerViewHolder always
        // holds.
        bindDealer((DealerViewHolder) viewHolder, i);
    }

    /**
     * Adds a later page to the end of the held list and then redraws the whole list, not just the
     * new range.
     */
    public DealerListAdapter appendDealers(List list) {
        this.dealers.addAll(list);
        notifyDataSetChanged();
        return this;
    }

    public class DealerViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView nameView;
        public TextView storeView;

        public DealerViewHolder(View view) {
            super(view);
            this.avatar = (ImageView) view.findViewById(R.id.item_dealer_avatar);
            this.nameView = (TextView) view.findViewById(R.id.item_dealer_name);
            this.storeView = (TextView) view.findViewById(R.id.item_dealer_store);
        }
    }
}
