/*
 * RecyclerView adapter that draws logistics traces as a vertical timeline. Each row takes its text
 * colours and icon variant from whether it is the first row. A switch on the trace's action code
 * picks the status label and icon; unknown codes hide the label and leave an empty space for the
 * icon. The connector lines above and below a row are hidden at the two ends of the list. The list
 * passed in is kept and later refilled in place by replaceTraces, which then notifies the whole
 * data set.
 */
package app.express.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.ExpressDetail;

import java.util.List;

import databinding.ItemExpressTraceBinding;

/**
 * describe：物流的列表信息
 */
public class ExpressTraceAdapter extends RecyclerView.Adapter<ExpressTraceAdapter.TraceViewHolder> {

    /**
     * Used only to resolve colour resources while binding.
     */
    private Context context;
    /**
     * Held by reference; replaceTraces clears and refills this same list, so the caller's list
     * changes with it and must support clear and addAll.
     */
    private List<ExpressDetail.TracesBean> traces;

    public ExpressTraceAdapter(Context context, List<ExpressDetail.TracesBean> traces) {
        this.context = context;
        this.traces = traces;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty here, but replaceTraces needs a non-null list to work on.
        return traces == null ? 0 : traces.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TraceViewHolder holder, int position) {
        holder.bind(traces.get(position), position);
    }

    @NonNull
    @Override
    public TraceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ItemExpressTraceBinding binding = ItemExpressTraceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TraceViewHolder(binding);
    }

    public class TraceViewHolder extends RecyclerView.ViewHolder {
        public ItemExpressTraceBinding binding;

        public TraceViewHolder(ItemExpressTraceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Holders are recycled, so each visibility, colour and text is set again on every bind,
         * and the connector lines are reset before the end checks.
         */
        public void bind(ExpressDetail.TracesBean bean, int position) {
            // Row 0 gets one colour on all three texts and every other row another; in a
            // three-trace list row 0 uses the first colour and rows 1 and 2 the second.
            if (position == 0) {
                binding.statusText.setTextColor(context.getResources().getColor(2131100624));
                binding.stationText.setTextColor(context.getResources().getColor(2131100624));
                binding.timeText.setTextColor(context.getResources().getColor(2131100624));
            } else {
                binding.statusText.setTextColor(context.getResources().getColor(2131100626));
                binding.stationText.setTextColor(context.getResources().getColor(2131100626));
                binding.timeText.setTextColor(context.getResources().getColor(2131100626));
            }
            // Stays empty for unknown action codes, and the check after the switch then hides the
            // status label.
            String s = "";
            // The action is matched as a string, so codes such as 201 must arrive as text;
            // getAction must not be null, because a switch on a null String throws
            // NullPointerException.
            switch (traces.get(position).getAction()) {
                // Collected state has its own icon pair, one drawable for the first row and
                // another for the rest.
                case "1":
                    //已揽收
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231164);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231163);
                    }
                    s = "已揽收";
                    break;
                // In-transit rows show transitIcon in place of statusIcon and use the same
                // statusIcon drawable for every position.
                case "2":
                    //在途中
                    binding.statusIcon.setVisibility(View.GONE);
                    binding.transitIcon.setVisibility(View.VISIBLE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231937);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231937);
                    }
                    s = "在途中";
                    break;
                // Signed and problem shipments share one icon pair with every code from 301 to
                // 412, so those cases differ only in their label.
                case "3":
                    //签收
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231168);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231167);
                    }
                    s = "已签收";
                    break;
                case "4":
                    //问题件
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231168);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231167);
                    }
                    s = "问题件";
                    break;
                // Arrival at the delivery city has its own icon pair.
                case "201":
                    //到达派件城市
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231172);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231171);
                    }
                    s = "到达派件城市";
                    break;
                // Out for delivery (202) and placed in a locker or station (211) share one icon
                // pair.
                case "202":
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231166);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231165);
                    }
                    s = "派件中";
                    break;
                case "211":
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231166);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231165);
                    }
                    s = ("已放入快递柜或驿站");
                    break;
                case "301":
                    //签收
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231168);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231167);
                    }
                    s = "正常签收";
                    break;
                case "302":
                    //签收
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231168);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231167);
                    }
                    s = ("派件异常后最终签收");
                    break;
                case "304":
                    //签收
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231168);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231167);
                    }
                    s = ("代收签收");
                    break;
                case "311":
                    //签收
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231168);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231167);
                    }
                    s = "快递柜或驿站签收";
                    break;
                case "401":
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231168);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231167);
                    }
                    s = "发货无信息";
                    break;
                case "402":
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231168);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231167);
                    }
                    s = "超时未签收";
                    break;
                case "403":
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231168);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231167);
                    }
                    s = "超时未更新";
                    break;
                case "404":
                    //拒收
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231168);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231167);
                    }
                    s = "拒件";
                    break;
                case "405":
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231168);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231167);
                    }
                    s = "派件异常";
                    break;
                case "406":
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231168);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231167);
                    }
                    s = "退货签收";
                    break;
                case "412":
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231168);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231167);
                    }
                    s = "快递柜或驿站超时未取";
                    break;
                // -1 marks a shipped entry and has its own icon pair.
                case "-1":
                    //发货中
                    binding.statusIcon.setVisibility(View.VISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    if (position == 0) {
                        binding.statusIcon.setBackgroundResource(2131231169);
                    } else {
                        binding.statusIcon.setBackgroundResource(2131231170);
                    }
                    s = "已发货";
                    break;
                // INVISIBLE rather than GONE keeps the icon's layout space for unknown codes, and
                // s stays empty.
                default:
                    binding.statusIcon.setVisibility(View.INVISIBLE);
                    binding.transitIcon.setVisibility(View.GONE);
                    break;
            }

            // An empty label hides the status line; for example action "999" leaves only the time
            // and station text.
            if (!TextUtils.isEmpty(s)) {
                binding.statusText.setVisibility(View.VISIBLE);
                binding.statusText.setText(s);
            } else {
                binding.statusText.setVisibility(View.GONE);
            }
            // Both lines are made visible first because a recycled holder may have had one hidden
            // as an end row.
            binding.topLine.setVisibility(View.VISIBLE);
            binding.bottomLine.setVisibility(View.VISIBLE);

            // Time and station come straight from the trace with no formatting.
            binding.timeText.setText(traces.get(position).getAcceptTime());
            binding.stationText.setText(traces.get(position).getAcceptStation());
            // The first row has no line above it, so the timeline starts at its icon.
            if (position == 0) {
                binding.topLine.setVisibility(View.INVISIBLE);
            }

            // The last row has no line below it; with a single trace position 0 is also the last,
            // so both lines are hidden. With three traces only row 2 loses its bottom line.
            if (position == traces.size() - 1) {
                binding.bottomLine.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Copies the new entries into the held list instead of swapping references, redraws every row
     * and returns this for chaining. The argument must be a list other than the held one, since
     * the held list is cleared before the copy, and a null argument throws on addAll.
     */
    public ExpressTraceAdapter replaceTraces(List<ExpressDetail.TracesBean> traces) {
        this.traces.clear();
        this.traces.addAll(traces);
        // A full rebind also refreshes the first-row and last-row styling, which depends on the
        // list size.
        notifyDataSetChanged();
        return this;
    }

}
