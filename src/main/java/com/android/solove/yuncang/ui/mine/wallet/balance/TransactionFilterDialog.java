/*
 * Bottom dialog that collects transaction filter values: a keyword, a type and a tag picked from
 * two BalanceTagAdapter chip lists, and start and end dates from two TimePickerView pickers. The
 * chosen type and tag ids are stored in fields by the adapters' callbacks, while the dates are
 * held only as text in the two date views. Picking a start date clears the end date and rebuilds
 * the end picker so its range begins at that start date. Confirm passes all five values to
 * FilterListener and closes; reset restores the defaults. The binding exists only after onCreate,
 * so the option setters and selectTag must run after the dialog has been created.
 */
package com.android.solove.yuncang.ui.mine.wallet.balance;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.TagItem;
import com.android.solove.yuncang.utils.BaseUtil;
import com.android.solove.yuncang.utils.DateUtil;
import com.android.solove.yuncang.utils.TimeUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.flexbox.FlexboxLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import databinding.DialogTransactionFilterBinding;

/**
 *
 * 交易记录 过滤Dialog
 */
public class TransactionFilterDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public DialogTransactionFilterBinding binding;

    /**
     * Starts as "-1" in the constructor and goes back to "-1" on reset.
     */
    public String selectedTypeId;  // 选择的交易类型
    /**
     * Starts as an empty string and goes back to it on reset.
     */
    public String selectedTagId;  // 选择的标签类型
    public FilterListener listener;

    /**
     * endPicker is replaced every time a start date is picked; startPicker is built once in
     * onCreate.
     */
    public TimePickerView endPicker, startPicker;

    public interface FilterListener {
        void onFilter(String keyword, String typeId, String tagId, String timeFm, String timeTo);
    }

    /**
     * No views exist yet; they are inflated in onCreate.
     */
    public TransactionFilterDialog(Context context, FilterListener listener) {
        super(context, R.style.fullscreenDialogTheme);
        this.context = context;
        this.selectedTypeId = "-1";
        this.selectedTagId = "";
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DialogTransactionFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.closeButton.setOnClickListener(this);
        binding.startDateText.setOnClickListener(this);
        binding.endDateText.setOnClickListener(this);
        binding.resetButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);

        // 创建 开始时间选择器
        createStartDatePicker();
        // The start picker is built first. The end picker reads the still-empty start text, so its
        // range starts at the fixed 2016 lower bound.
        createEndDatePicker();
    }

    /**
     * The lower bound of the end range comes from the start text, split on "-" into year, month
     * and day. Text "Y-M-D" sets month M - 1 because Calendar months count from 0. Text with fewer
     * than three numeric parts throws.
     */
    public final void createEndDatePicker() {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        String selectedDateStr = binding.startDateText.getText().toString();

        if (TextUtils.isEmpty(selectedDateStr)) {
            startDate.set(2016, 0, 1);

        } else {
            // 截取日期
            String[] timeStrs = selectedDateStr.split("-");
            startDate.set(Integer.parseInt(timeStrs[0]), Integer.parseInt(timeStrs[1]) - 1,
                    Integer.parseInt(timeStrs[2]));
        }


        endDate.set(DateUtil.getThisYear(), DateUtil.getThisMonth(), DateUtil.getToday());  // 设置结束时间

        // The picker shows only year, month and day columns. A confirmed date is written to
        // endDateText in TimeUtil's format, which createEndDatePicker later parses as the start
        // bound.
        endPicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(final Date date, View v) {
                String timeStr  = TimeUtil.getTimeStrFromDate(date);
                binding.endDateText.setText(timeStr);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setDate(selectedDate).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setItemVisibleCount(5).setLineSpacingMultiplier(2f)
                .setRangDate(startDate, endDate).isCenterLabel(true)
                .setTitleText("结束日期") // 名字
                .setOutSideCancelable(true)
                .build();


        // isDialog(true) makes the picker its own dialog. Its container is stretched to full width
        // and anchored at the bottom, and the window is dimmed by half.
        Dialog dialog = endPicker.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;

            endPicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.pickerview_dialogAnim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.5F);
            }

        }
    }


    /**
     * Each call installs a new adapter, so earlier chips and their callback are replaced. Each
     * chip tap overwrites selectedTypeId with the chip's id.
     */
    public void setTypeOptions(List<TagItem> items) {

        BalanceTagAdapter adapter = new BalanceTagAdapter(items, new BalanceTagAdapter.OnTagSelectedListener() {
            @Override
            public void onTagSelected(String tagId) {
                selectedTypeId = tagId;
            }
        });
        binding.typeRecycler.setLayoutManager(new FlexboxLayoutManager(context));
        binding.typeRecycler.setAdapter(adapter);

        adapter.selectFirst();
    }


    /**
     * Each chip tap stores the chip's id in selectedTagId; a later call replaces the adapter.
     */
    public void setTagOptions(List<TagItem> items) {

        BalanceTagAdapter adapter = new BalanceTagAdapter(items, new BalanceTagAdapter.OnTagSelectedListener() {
            @Override
            public void onTagSelected(String typeId) {
                selectedTagId = typeId;
            }
        });
        binding.tagRecycler.setLayoutManager(new FlexboxLayoutManager(context));
        binding.tagRecycler.setAdapter(adapter);

        adapter.selectFirst();
    }


    /**
     * setTagOptions must have run first, otherwise the cast adapter is null and this throws.
     * selectedTagId changes only when the adapter reports a selected item.
     */
    public void selectTag(int position) {

        BalanceTagAdapter adapter = (BalanceTagAdapter) binding.tagRecycler.getAdapter();
        adapter.selectPosition(position);
        TagItem item = adapter.getSelectedItem();
        if (item != null) {
            selectedTagId = item.getTagId();
        }
    }


    /**
     * The range runs from the fixed 2016 lower bound to the date DateUtil gives for today. Unlike
     * the end picker, this range is built only once.
     */
    public final void createStartDatePicker() {

        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.set(2016, 0, 1);
        endDate.set(DateUtil.getThisYear(), DateUtil.getThisMonth(), DateUtil.getToday());  // 设置结束时间

        startPicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(final Date date, View v) {
                String timeStr  = TimeUtil.getTimeStrFromDate(date);
                // Clearing the end date and rebuilding the end picker stops an end date earlier
                // than the new start date from being picked.
                binding.startDateText.setText(timeStr);

                // 重置 结束时间
                binding.endDateText.setText("");

                // 重新创建 ,解决 结束日期 在开始日期前
                createEndDatePicker();
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        }).setDate(selectedDate).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setItemVisibleCount(5).setLineSpacingMultiplier(2f)
                .setRangDate(startDate, endDate).isCenterLabel(true)
                .setTitleText("开始日期") // 名字
                .setOutSideCancelable(true)
                .build();


        Dialog dialog = startPicker.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            startPicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.pickerview_dialogAnim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.5F);
            }
        }
    }


    /**
     * Does nothing until the picker has been built in onCreate.
     */
    public final void showEndDatePicker() {
        if (endPicker != null) {
            endPicker.show(binding.endDateText);
        }
    }


    public final void showStartDatePicker() {
        if (startPicker != null) {
            startPicker.show(binding.startDateText);
        }
    }


    public void setSummaryText(String summaryStr) {
        binding.summaryText.setText(summaryStr);
    }


    /**
     * Window size and gravity are applied after super.show() on every show, and only while the
     * activity is alive.
     */
    @Override
    public void show() {
        super.show();

        if (ActivityUtils.isActivityAlive(context)) {
            if (getWindow() != null) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = BaseUtil.getDialogHeightFromDp(550F);

                getWindow().setAttributes(lp);
                getWindow().setGravity(Gravity.BOTTOM);
                setCanceledOnTouchOutside(true);
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v == binding.closeButton) { // 关闭
            dismiss();
        } else if (v == binding.startDateText) { // 选择 开始日期

            showStartDatePicker();
        } else if (v == binding.endDateText) { // 选择 结束日期

            showEndDatePicker();
        } else if (v == binding.resetButton) { // 重置

            // Clears both text dates and the keyword and restores the default ids. selectFirst on
            // both adapters requires setTypeOptions and setTagOptions to have run, or the cast
            // adapter is null.
            binding.keywordEdit.setText("");
            binding.startDateText.setText("");
            binding.endDateText.setText("");
            selectedTypeId = "-1";
            selectedTagId = "";
            ((BalanceTagAdapter) binding.typeRecycler.getAdapter()).selectFirst();
            ((BalanceTagAdapter) binding.tagRecycler.getAdapter()).selectFirst();

        } else if (v == binding.confirmButton) { // 提交
            // The keyword is trimmed. Dates are passed as the raw text, so an unpicked date
            // arrives as an empty string.
            String keywordStr = binding.keywordEdit.getText().toString().trim();
            String timeFm = binding.startDateText.getText().toString();
            String timeTo = binding.endDateText.getText().toString();

            // With no listener, confirm does nothing and the dialog stays open.
            if (listener != null) {
                listener.onFilter(keywordStr, selectedTypeId, selectedTagId, timeFm, timeTo);

                dismiss();
            }
        }
    }
}
