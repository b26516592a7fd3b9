/*
 * Renders OldExpressDetail trace entries as rows in a RecyclerView. onCreateViewHolder inflates
 * one ExpressTraceBinding per row, and bindItem fills it from the adapter's list. The action code
 * picks an icon and a status label, the entry's time and station fill the text views, and the
 * connector lines above and below are hidden at the two ends of the list. Row 0 is drawn in
 * colorPrimary with the coloured icon variants, and every other row in common_999999 with the
 * plain variants. The list reference passed to the constructor is kept and later refilled in place
 * by setTraces.
 */
package order.express;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExpressTraceBinding;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.order.old.OldExpressDetail;

import java.util.List;

public class ExpressTraceAdapter extends RecyclerView.Adapter<ExpressTraceAdapter.TraceViewHolder>
{
    /**
     * Used by the inner TraceViewHolder to resolve colours, so it must be non-null when rows are
     * bound.
     */
    private Context context;
    /**
     * Holds the caller's list itself, not a copy; setTraces clears and refills this same object,
     * so the caller's list changes too.
     */
    private List<OldExpressDetail.TracesBean> traces;
    
    public ExpressTraceAdapter(Context context, List<OldExpressDetail.TracesBean> traces)
    {
        this.context = context;
        this.traces = traces;
    }
    
    @Override
    public int getItemCount()
    {
        // A null list shows zero rows instead of throwing.
        if (traces == null)
        {
            return 0;
        }
        return traces.size();
    }
    
    @Override
    public void onBindViewHolder(@NonNull TraceViewHolder holder, int position)
    {
        // Delegates to the holder and passes the position, because the colour, icon variant and
        // line visibility all depend on it.
        holder.bindItem(traces.get(position),position);
    }
    
    
    /**
     * Replaces the contents in place and returns this so calls can be chained; it needs a non-null
     * list from the constructor, since clear is called on it.
     */
    public ExpressTraceAdapter setTraces(List<OldExpressDetail.TracesBean> traces)
    {
        this.traces.clear();
        this.traces.addAll(traces);
        // notifyDataSetChanged rebinds every row, which reapplies the row-0 colouring and the
        // end-line rules to the new data.
        notifyDataSetChanged();
        return this;
    }
    
    
    @NonNull
    @Override
    public TraceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToParent is false because RecyclerView attaches the row view itself; the parent is
        // still passed so the row root's layout params are resolved against it.
        ExpressTraceBinding binding = ExpressTraceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TraceViewHolder(binding);
    }
    
    
    
    /**
     * A non-static inner class, so bindItem can read the adapter's context and traces directly.
     */
    public class TraceViewHolder extends RecyclerView.ViewHolder
    {
        ExpressTraceBinding binding;
        
        public TraceViewHolder(ExpressTraceBinding binding)
        {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        /**
         * Every visual property is set on each call, in both branches, because a recycled holder
         * keeps whatever the previous row set. The action, time and station are read from
         * traces.get(position), so position must index the adapter's list.
         */
        public void bindItem(OldExpressDetail.TracesBean tracesBean, int position)
        {
            // Row 0 uses colorPrimary for status, time and station, and all other rows use
            // common_999999; with three entries, only the first row is coloured.
            if(position == 0){
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                binding.tvTime.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                binding.tvStation.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            }else{
                binding.tvStatus.setTextColor(context.getResources().getColor(R.color.common_999999));
                binding.tvTime.setTextColor(context.getResources().getColor(R.color.common_999999));
                binding.tvStation.setTextColor(context.getResources().getColor(R.color.common_999999));
            }
            // Stays empty for unrecognised codes, which later hides the status label.
            String text = "";
            String action = traces.get(position).getAction();
            // This is a String switch, so action must not be null, or a NullPointerException is
            // thrown before any case is tried.
            switch (action){
                // Each case shows ivIcon, hides progressView and picks the coloured drawable only
                // at row 0; the codes differ in which drawable family and label they use.
                case "201": //到达派件城市
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_car_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_car_icon);
                    }
                    text = "到达派件城市";
                    break;
                // Shares the send icon family with 211.
                case "202": //派件中
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_send_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_send_icon);
                    }
                    text = "派件中";
                    break;
                case "211": //已放入快递柜或驿站
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_send_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_send_icon);
                    }
                    text = "已放入快递柜或驿站";
                    break;
                // From here through 412, and again for 3 and 4, every code uses the sign icon
                // family and differs only in its label.
                case "301": //正常签收
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon);
                    }
                    text = "正常签收";
                    break;
                case "302": //派件异常后最终签收
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon);
                    }
                    text = "派件异常后最终签收";
                    break;
                case "304": //代收签收
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon);
                    }
                    text = "代收签收";
                    break;
                case "311": //快递柜或驿站签收
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon);
                    }
                    text = "快递柜或驿站签收";
                    break;
                case "401": //发货无信息
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon);
                    }
                    text = "发货无信息";
                    break;
                case "402": //超时未签收
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon);
                    }
                    text = "超时未签收";
                    break;
                case "403": //超时未更新
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon);
                    }
                    text = "超时未更新";
                    break;
                case "404": //拒件
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon);
                    }
                    text = "拒件";
                    break;
                case "405": //派件异常
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon);
                    }
                    text = "派件异常";
                    break;
                case "406": //退货签收
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon);
                    }
                    text = "退货签收";
                    break;
                case "412": //快递柜或驿站超时未取
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon);
                    }
                    text = "快递柜或驿站超时未取";
                    break;
                // Only this code uses the goods icon family.
                case "1": //已揽收
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_goods_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_goods_icon);
                    }
                    text = "已揽收";
                    break;
                // The one code that shows progressView instead of the icon; both branches set the
                // same coloured drawable, and ivIcon is GONE, so the icon choice here has no
                // visible effect.
                case "2": //在途中
                    binding.ivIcon.setVisibility(View.GONE);
                    binding.progressView.setVisibility(View.VISIBLE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_progress_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_progress_icon_color);
                    }
                    text = "在途中";
                    break;
                case "3": //已签收
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon);
                    }
                    text = "已签收";
                    break;
                case "4": //问题件
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_sign_icon);
                    }
                    text = "问题件";
                    break;
                // Only this code uses the ship icon family.
                case "-1": //已发货
                    binding.ivIcon.setVisibility(View.VISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_ship_icon_color);
                    } else {
                        binding.ivIcon.setBackgroundResource(R.mipmap.express_ship_icon);
                    }
                    text = "已发货";
                    break;
                default:
                    // INVISIBLE keeps the icon's space in the row layout; no background is set, so
                    // a drawable left by a recycled row stays but is not shown.
                    binding.ivIcon.setVisibility(View.INVISIBLE);
                    binding.progressView.setVisibility(View.GONE);
                    text = "";
                    break;
            }
            
            // GONE removes the label's space for rows whose code has no label.
            if(TextUtils.isEmpty(text)){
                binding.tvStatus.setVisibility(View.GONE);
            }else{
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.tvStatus.setText(text);
            }
            
            // Both lines are reset first, because a recycled holder may have had one hidden as an
            // end row.
            binding.lineTop.setVisibility(View.VISIBLE);
            binding.lineBottom.setVisibility(View.VISIBLE);
            // Time and station come straight from the entry, whatever the action code.
            binding.tvTime.setText(traces.get(position).getAcceptTime());
            binding.tvStation.setText(traces.get(position).getAcceptStation());
            // With three entries, row 0 hides the top line, row 2 hides the bottom line and row 1
            // keeps both; a single entry hides both, since 0 is also size minus one.
            if(position == 0){
                binding.lineTop.setVisibility(View.INVISIBLE);
            }
            
            // The last row's bottom line is hidden so nothing is drawn below the final entry.
            if(position == traces.size()-1){
                binding.lineBottom.setVisibility(View.INVISIBLE);
            }
        }
    }
}
