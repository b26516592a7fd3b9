/*
 * Binds a list of TransferRecord items to transaction rows. bind first fills the shared fields:
 * store name looked up by id, type note, amount without unit, and creation time. A switch on the
 * transaction type then picks the time label, whether the status text shows, and how status codes
 * 0, 1 and 3 are worded. Tapping a row hands that position's record to RecordClickListener.
 * replaceRecords and appendRecords change the list given to the constructor and redraw every row.
 */
package com.android.solove.yuncang.ui.mine.wallet.balance;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.solove.yuncang.entity.account.TransferRecord;
import com.android.solove.yuncang.utils.feature.CloudStoreUtils;
import com.android.solove.yuncang.utils.feature.ProductUtil;

import java.util.List;

import databinding.ItemTransactionBinding;

/**
 * 交易记录 适配器
 */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.RecordViewHolder> {

    /**
     * Kept by reference and changed in place by replaceRecords and appendRecords, so it must be
     * mutable and non-null for those calls.
     */
    public List<TransferRecord> records;
    /**
     * The click handler calls this without a null check, so a null listener throws on the first
     * row tap.
     */
    public RecordClickListener listener;

    public TransactionAdapter(List<TransferRecord> records, RecordClickListener listener) {
        this.records = records;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTransactionBinding binding = ItemTransactionBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new RecordViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        bindRecord(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows rather than throwing.
        if (records == null) {
            return 0;
        }
        return records.size();
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public ItemTransactionBinding binding;

        public RecordViewHolder(ItemTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Holders are reused, so any view that the chosen branch leaves alone keeps the text or
         * visibility a previous bind gave it. A status other than 0, 1 or 3 leaves statusText, and
         * in several branches timeLabelText, as they were.
         */
        public void bind(TransferRecord item, int position) {

            binding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record is read from the list at tap time using the position captured at
                    // bind, which stays correct because every list change calls
                    // notifyDataSetChanged.
                    listener.onRecordClick(records.get(position));
                }
            });

            int   inOutType = item.getInOutType(); // 出入账类型
            String transType = item.getTransType(); // 交易类型
            int    status = item.getStatus();  // 已撤销0,入账1,在途3
            String timeStr = item.getCreateTime();
            String transFeeStr = ProductUtil.getMoneyShowWithoutUnit(item.getTransFee());
            String orderNo = item.getRelateOrderNo();

            // transType is dereferenced here and again in the switch below, so a record with a
            // null type throws.
            if (transType.equals("ORDER_FASTPAY_REFUND")) {
                binding.refundTag.setVisibility(View.VISIBLE);
            } else {
                binding.refundTag.setVisibility(View.GONE);
            }

            // Type 1 hides the tag and type 2 shows it; any other value leaves the tag as the
            // previous bind set it.
            switch (inOutType) {
                case 1:
                    binding.inOutTag.setVisibility(View.GONE);
                    break;

                case 2:
                    binding.inOutTag.setVisibility(View.VISIBLE);
                    break;
            }

            String storeName = CloudStoreUtils.findStoreNameById(item.getCwareStoreId());
            binding.storeNameText.setText(storeName);

            binding.typeNoteText.setText(item.getTransTypeNote());
            binding.moneyText.setText(transFeeStr);
            binding.timeText.setText(timeStr);

            // 特殊level : 仅订单号
            if (transType.equals("DJGZ")) {
                // This generic order line may be rewritten by the type switch below; for "DJGZ"
                // its text is replaced by "订单号:" without the space.
                binding.orderNoText.setVisibility(View.VISIBLE);
                binding.orderNoText.setText("订单号: " + orderNo);
            } else {
                binding.orderNoText.setVisibility(View.GONE);
            }

            // Runs after the generic setup, so its branches can overwrite typeNoteText and
            // orderNoText set above. Each branch decides the time label and status text for one
            // group of transaction types.
            switch (transType) {
                // Order receipts replace the type note with the order number. For example, status
                // 3 gives the label "生成时间" and the status "在途", while 0 and 1 use the label
                // "入账时间".
                case "CMALL_ORDER_SK":
                case "ORDER_SK":
                    // 展示订单号
                    binding.typeNoteText.setText("订单号: " + orderNo);
                    binding.statusText.setVisibility(View.VISIBLE);

                    switch (status) {
                        case 0: // 已撤销
                            binding.timeLabelText.setText("入账时间");
                            binding.statusText.setText("已撤销");
                            break;

                        case 1:
                            binding.timeLabelText.setText("入账时间");
                            binding.statusText.setText("入账");
                            break;

                        case 3:  // 在途
                            binding.timeLabelText.setText("生成时间");
                            binding.statusText.setText("在途");
                            break;
                    }
                    break;

                // Deductions always show the order line with the "扣回时间" label and hide the status,
                // whatever the status code is.
                case "AGENT_YUE_KOUKUAN":
                case "ORDER_AS_TK":
                case "ORDER_AS_PTJ_KK":
                    binding.orderNoText.setText("订单号:" + orderNo);
                    binding.orderNoText.setVisibility(View.VISIBLE);
                    binding.timeLabelText.setText("扣回时间");
                    binding.statusText.setVisibility(View.GONE);
                    break;

                case "YEJI_PRIZE":
                    //  业绩提成 : 入账时间
                    binding.timeLabelText.setText("入账时间");
                    binding.statusText.setVisibility(View.GONE);
                    break;

                case "DJGZ":
                    //  低价告知 : 交易时间；状态不显示
                    binding.orderNoText.setText("订单号:" + orderNo);
                    binding.orderNoText.setVisibility(View.VISIBLE);
                    binding.timeLabelText.setText("交易时间");
                    binding.statusText.setVisibility(View.GONE);
                    break;

                // Uses the same status and label mapping as order receipts but keeps the
                // transTypeNote text set above.
                case "XIAOSHOU_ZHEKOU":
                case "AGENT_KJ_COMMISSION_IN":
                    binding.statusText.setVisibility(View.VISIBLE);

                    switch (status) {
                        case 0:
                            binding.timeLabelText.setText("入账时间");
                            binding.statusText.setText("已撤销");
                            break;

                        case 1:
                            binding.timeLabelText.setText("入账时间");
                            binding.statusText.setText("入账");
                            break;

                        case 3:
                            binding.timeLabelText.setText("生成时间");
                            binding.statusText.setText("在途");
                            break;
                    }
                    break;

                // The label is fixed to "退代时间"; only the status text depends on the code.
                case "AGENT_QUIT_YE_IN" :
                    binding.timeLabelText.setText("退代时间");
                    binding.statusText.setVisibility(View.VISIBLE);

                    switch (status) {
                        case 0:
                            binding.statusText.setText("已撤销");
                            break;

                        case 1:
                            binding.statusText.setText("入账");
                            break;

                        case 3:
                            binding.statusText.setText("在途");
                            break;
                    }
                    break;

                // The type note gets the order number appended after " : ", and the label is
                // always "生成时间" regardless of status.
                case "FIRST_ORDER_PRIZE":
                case "PTJ" :
                    binding.typeNoteText.setText(item.getTransTypeNote() + " : " + orderNo);
                    binding.timeLabelText.setText("生成时间");
                    binding.statusText.setVisibility(View.VISIBLE);

                    switch (status) {
                        case 0: // 已撤销
                            binding.statusText.setText("已撤销");
                            break;

                        case 1:
                            binding.statusText.setText("入账");
                            break;

                        case 3:  // 在途
                            binding.statusText.setText("在途");
                            break;
                    }

                    break;

                case "REGISTER_PAY_BYOTHER":
                    //  注册金他人充值 : 充值时间
                    binding.timeLabelText.setText("充值时间");
                    binding.statusText.setVisibility(View.GONE);
                    break;

                // Withdrawals have their own status wording: 0 failed, 1 succeeded, 3 in progress.
                case "WITHDRAW":
                    // 提现信息，关联提现卡
                    String bankName = item.getBankName();
                    String bankCardNo = item.getBankCardNo();

                    //  提现
                    binding.timeLabelText.setText("提现时间");

                    // 显示提现卡
                    if (!TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(bankCardNo)) {

                        // Keeps the last four characters of the card number; for example,
                        // "12345678" gives "5678". A card number shorter than four characters
                        // makes the start index negative and throws.
                        String endBankNo = bankCardNo.substring(bankCardNo.length() - 4, bankCardNo.length());

                        // When the bank name or card number is empty, the type note keeps the
                        // transTypeNote set earlier.
                        binding.typeNoteText.setText("提现卡：" + bankName + endBankNo);
                    }

                    binding.statusText.setVisibility(View.VISIBLE);

                    switch (status) {
                        case 0:
                            binding.statusText.setText("提现失败");
                            break;

                        case 1:
                            binding.statusText.setText("提现成功");
                            break;

                        case 3:
                            binding.statusText.setText("提现中");
                            break;
                    }
                    break;

                // Any type not listed above shows the type note followed by ": " and the order
                // number, with the same status mapping as order receipts.
                default:  // 默认：出入账时间

                    binding.typeNoteText.setText(item.getTransTypeNote() + ": " + orderNo);

                    binding.statusText.setVisibility(View.VISIBLE);

                    switch (status) {
                        case 0: // 已撤销
                            binding.timeLabelText.setText("入账时间");
                            binding.statusText.setText("已撤销");
                            break;

                        case 1:
                            binding.timeLabelText.setText("入账时间");
                            binding.statusText.setText("入账");
                            break;

                        case 3:  // 在途
                            binding.timeLabelText.setText("生成时间");
                            binding.statusText.setText("在途");
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Forwards both the record and its position so the click handler can read the list by position
     * later.
     */
    public void bindRecord(RecordViewHolder holder, int position) {
        holder.bind(records.get(position), position);
    }

    /**
     * Clears and refills the constructor's list; passing this adapter's own list here would leave
     * it empty.
     */
    public TransactionAdapter replaceRecords(List<TransferRecord> records) {
        this.records.clear();
        this.records.addAll(records);

        notifyDataSetChanged();

        return this;
    }


    public TransactionAdapter appendRecords(List<TransferRecord> records) {
        // Refreshes every row rather than only the added range, so existing rows are rebound as
        // well.
        this.records.addAll(records);

        notifyDataSetChanged();

        return this;
    }


    public interface RecordClickListener {
        void onRecordClick(TransferRecord record);
    }
}
