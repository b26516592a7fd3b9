/*
 * Renders a list of shipment trace entries in a RecyclerView, one row per entry.
 * onCreateViewHolder creates each row's binding and the holder's bindTraceItem fills it, choosing
 * a label and icon from the entry's action code and styling the first row differently from the
 * rest. The adapter keeps the list it was given, and replaceTraces rewrites that same list in
 * place before asking for a full rebind.
 */
package order.logistics;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.order.ExpressDetail;

import java.util.List;

import databinding.ItemExpressTraceBinding;

public class ExpressTraceAdapter extends RecyclerView.Adapter {
    /**
     * This is the list object the caller passed in, not a copy. replaceTraces clears and refills
     * this same object, so the caller's list changes too.
     */
    private List<ExpressDetail.TracesBean> traces;
    /**
     * Used only to look up row colors; the inner holder reaches it through the enclosing adapter.
     */
    private Context context;

    /**
     * A null list still works for counting, because getItemCount then reports zero. replaceTraces,
     * however, needs a non-null, modifiable list.
     */
    public ExpressTraceAdapter(Context context, List<ExpressDetail.TracesBean> traces) {
        this.context = context;
        this.traces = traces;
    }

    @Override
    public TraceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself. The
        // parent is passed so the row's layout params can be resolved.
        ItemExpressTraceBinding v = ItemExpressTraceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TraceViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds a TraceViewHolder whatever the view
        // type.
        TraceViewHolder viewHolder = (TraceViewHolder) holder;
        viewHolder.bindTraceItem(traces.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        if (traces == null) return 0;
        return traces.size();
    }

    /**
     * This is a non-static inner class so binding can read the adapter's context and current
     * traces list. These are needed for colors and for spotting the last row.
     */
    public class TraceViewHolder extends RecyclerView.ViewHolder {
        private ItemExpressTraceBinding binding;

        public TraceViewHolder(ItemExpressTraceBinding o) {
            super(o.getRoot());
            binding = o;
        }

        /**
         * pos is the adapter position. It drives the first-row styling and the top and bottom
         * connector lines, and it is also used to re-read the entry from traces.
         */
        public void bindTraceItem(final ExpressDetail.TracesBean tracesBean, int pos) {

            // the newest trace (first item) uses a highlighted text color
            if (pos == 0) {
                // Colors are set in both branches because holders are recycled. Without that, a
                // holder that once showed position 0 would keep the first-row color when reused
                // for a later position.
                binding.tvStatus.setTextColor(
                        context.getResources().getColor(2131100624));
                binding.tvStation.setTextColor(
                        context.getResources().getColor(2131100624));
                binding.tvTime.setTextColor(
                        context.getResources().getColor(2131100624));
            } else {
                binding.tvStatus.setTextColor(
                        context.getResources().getColor(2131100626));
                binding.tvStation.setTextColor(
                        context.getResources().getColor(2131100626));
                binding.tvTime.setTextColor(
                        context.getResources().getColor(2131100626));
            }

            String status = "";
            // This reads the action from the list at pos, which is the same entry as tracesBean
            // when called from onBindViewHolder. A null action makes the String switch throw
            // NullPointerException.
            String action = traces.get(pos).getAction();
            // Each known action code sets the row label and chooses between ivStatus and the
            // ivInTransit indicator. For ivStatus, the background id usually differs between the
            // first row and later rows, and several codes share the same pair of ids. Every branch
            // sets both visibilities because a recycled holder keeps whatever the previous row
            // left.
            switch (action) {
                case "1":
                    status = "已揽收";
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivInTransit.setVisibility(View.GONE);
                    if (pos == 0) {
                        binding.ivStatus.setBackgroundResource(2131231164);
                    } else {
                        binding.ivStatus.setBackgroundResource(2131231163);
                    }
                    break;
                case "2":
                    status = "在途中";
                    binding.ivStatus.setVisibility(View.GONE);
                    // Only this code shows the in-transit indicator. ivStatus is hidden, so the
                    // background assigned just below does not show for this row.
                    binding.ivInTransit.setVisibility(View.VISIBLE);
                    if (pos == 0) {
                        binding.ivStatus.setBackgroundResource(2131231937);
                    } else {
                        binding.ivStatus.setBackgroundResource(2131231937);
                    }
                    break;
                case "3":
                    status = "已签收";
                    binding.ivInTransit.setVisibility(View.GONE);
                    if (pos == 0) {
                        binding.ivStatus.setVisibility(View.VISIBLE);
                        binding.ivStatus.setBackgroundResource(2131231168);
                    } else {
                        binding.ivStatus.setVisibility(View.VISIBLE);
                        binding.ivStatus.setBackgroundResource(2131231167);
                    }
                    break;
                case "4":
                    status = "问题件";
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivInTransit.setVisibility(View.GONE);
                    if (pos == 0) {
                        binding.ivStatus.setBackgroundResource(2131231168);
                    } else {
                        binding.ivStatus.setBackgroundResource(2131231167);
                    }
                    break;
                case "-1":
                    status = "已发货";
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivInTransit.setVisibility(View.GONE);
                    if (pos == 0) {
                        binding.ivStatus.setBackgroundResource(2131231169);
                    } else {
                        binding.ivStatus.setBackgroundResource(2131231170);
                    }
                    break;
                // The three-digit codes follow the same pattern: a label, a visible ivStatus, a
                // hidden ivInTransit, and a first-row or later-row background.
                case "201":
                    status = "到达派件城市";
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivInTransit.setVisibility(View.GONE);
                    if (pos == 0) {
                        binding.ivStatus.setBackgroundResource(2131231172);
                    } else {
                        binding.ivStatus.setBackgroundResource(2131231171);
                    }
                    break;
                case "202":
                    status = "派件中";
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivInTransit.setVisibility(View.GONE);
                    if (pos == 0) {
                        binding.ivStatus.setBackgroundResource(2131231166);
                    } else {
                        binding.ivStatus.setBackgroundResource(2131231165);
                    }
                    break;
                case "211":
                    status = "已放入快递柜或驿站";
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivInTransit.setVisibility(View.GONE);
                    if (pos == 0) {
                        binding.ivStatus.setBackgroundResource(2131231166);
                    } else {
                        binding.ivStatus.setBackgroundResource(2131231165);
                    }
                    break;
                case "301":
                    status = "正常签收";
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivInTransit.setVisibility(View.GONE);
                    if (pos == 0) {
                        binding.ivStatus.setBackgroundResource(2131231168);
                    } else {
                        binding.ivStatus.setBackgroundResource(2131231167);
                    }
                    break;
                case "302":
                    status = "派件异常后最终签收";
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivInTransit.setVisibility(View.GONE);
                    if (pos == 0) {
                        binding.ivStatus.setBackgroundResource(2131231168);
                    } else {
                        binding.ivStatus.setBackgroundResource(2131231167);
                    }
                    break;
                case "304":
                    status = "代收签收";
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivInTransit.setVisibility(View.GONE);
                    if (pos == 0) {
                        binding.ivStatus.setBackgroundResource(2131231168);
                    } else {
                        binding.ivStatus.setBackgroundResource(2131231167);
                    }
                    break;
                case "311":
                    status = "快递柜或驿站签收";
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivInTransit.setVisibility(View.GONE);
                    if (pos == 0) {
                        binding.ivStatus.setBackgroundResource(2131231168);
                    } else {
                        binding.ivStatus.setBackgroundResource(2131231167);
                    }
                    break;
                case "401":
                    status = "发货无信息";
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivInTransit.setVisibility(View.GONE);
                    if (pos == 0) {
                        binding.ivStatus.setBackgroundResource(2131231168);
                    } else {
                        binding.ivStatus.setBackgroundResource(2131231167);
                    }
                    break;
                case "402":
                    status = "超时未签收";
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivInTransit.setVisibility(View.GONE);
                    if (pos == 0) {
                        binding.ivStatus.setBackgroundResource(2131231168);
                    } else {
                        binding.ivStatus.setBackgroundResource(2131231167);
                    }
                    break;
                case "403":
                    status = "超时未更新";
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivInTransit.setVisibility(View.GONE);
                    if (pos == 0) {
                        binding.ivStatus.setBackgroundResource(2131231168);
                    } else {
                        binding.ivStatus.setBackgroundResource(2131231167);
                    }
                    break;
                case "404":
                    status = "拒件";
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivInTransit.setVisibility(View.GONE);
                    if (pos == 0) {
                        binding.ivStatus.setBackgroundResource(2131231168);
                    } else {
                        binding.ivStatus.setBackgroundResource(2131231167);
                    }
                    break;
                case "405":
                    status = "派件异常";
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivInTransit.setVisibility(View.GONE);
                    if (pos == 0) {
                        binding.ivStatus.setBackgroundResource(2131231168);
                    } else {
                        binding.ivStatus.setBackgroundResource(2131231167);
                    }
                    break;
                case "406":
                    status = "退货签收";
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivInTransit.setVisibility(View.GONE);
                    if (pos == 0) {
                        binding.ivStatus.setBackgroundResource(2131231168);
                    } else {
                        binding.ivStatus.setBackgroundResource(2131231167);
                    }
                    break;
                case "412":
                    status = "快递柜或驿站超时未取";
                    binding.ivStatus.setVisibility(View.VISIBLE);
                    binding.ivInTransit.setVisibility(View.GONE);
                    if (pos == 0) {
                        binding.ivStatus.setBackgroundResource(2131231168);
                    } else {
                        binding.ivStatus.setBackgroundResource(2131231167);
                    }
                    break;
                // Any unlisted code, including an empty string, still gets a label. ivStatus is
                // set to INVISIBLE rather than GONE, so it keeps taking its layout space.
                default:
                    binding.ivStatus.setVisibility(View.INVISIBLE);
                    binding.ivInTransit.setVisibility(View.GONE);
                    status = "未知状态";
                    break;
            }
            if (!TextUtils.isEmpty(status)) {
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.tvStatus.setText(status);
            } else {
                binding.tvStatus.setVisibility(View.GONE);
            }

            // Both connector lines are reset to visible first, since a recycled holder may have
            // had one hidden; then the ends are trimmed. With three traces, pos 0 hides the top
            // line, pos 2 hides the bottom line and pos 1 shows both. With a single trace, both
            // lines are hidden.
            binding.viewTopLine.setVisibility(View.VISIBLE);
            binding.viewBottomLine.setVisibility(View.VISIBLE);
            // Time and station text come straight from the entry, with no formatting.
            binding.tvTime.setText(tracesBean.getAcceptTime());
            binding.tvStation.setText(tracesBean.getAcceptStation());
            if (pos == 0) binding.viewTopLine.setVisibility(View.INVISIBLE);
            if (pos == traces.size() - 1) binding.viewBottomLine.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Clears and refills the list captured at construction, then rebinds every row with
     * notifyDataSetChanged. Passing that same list object leaves it empty, because clear runs
     * before addAll. A null argument makes addAll throw NullPointerException. Returns the adapter
     * so calls can be chained.
     */
    public ExpressTraceAdapter replaceTraces(List<ExpressDetail.TracesBean> tracesBeans) {
        traces.clear();
        traces.addAll(tracesBeans);
        notifyDataSetChanged();
        return this;
    }
}
