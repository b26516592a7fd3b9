/*
 * A bottom-anchored filter dialog collects a keyword, a tag and a start/end date range, then hands
 * them to a listener when the user confirms. onCreate inflates the binding, routes every clickable
 * view to the single onClick dispatcher and builds both date pickers. Picking a start date clears
 * the end date and rebuilds the end picker, so the earliest day the end picker allows becomes the
 * chosen start. setTagList and selectTag use the binding, so they need onCreate to have run; tag
 * choices update tagId, and confirm passes keyword, typeId, tagId and both date texts on.
 */
package com.android.solove.yuncang.ui.mine.wallet.promotionincome.record;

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

import com.android.solove.yuncang.entity.TagItem;
import com.android.solove.yuncang.ui.mine.wallet.balance.BalanceTagAdapter;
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

import databinding.DialogPromotionIncomeFilterBinding;

public class PromotionIncomeFilterDialog extends Dialog implements View.OnClickListener {
    
    public DialogPromotionIncomeFilterBinding binding;
    
    public TimePickerView startPicker;
    public TimePickerView endPicker;
    
    /**
     * Starts as "-1" and is replaced only by setTagList's parentId; reset leaves it unchanged, so
     * it reaches onConfirm as set.
     */
    public String typeId = "-1";
    /**
     * Filled by the adapter's selection callback or by selectTag; reset empties it before asking
     * the adapter to select the first tag again.
     */
    public String tagId = ""; // 默认空字符串
    
    public OnFilterConfirmListener listener;
    public Context context;
    
    /**
     * Dates arrive as the label text, so either one is empty when not picked; the third argument,
     * named bizType, receives tagId.
     */
    public interface OnFilterConfirmListener {
        void onConfirm(String searchKeyword, String typeId, String bizType,
                      String startDate, String endDate);
    }
    
    public PromotionIncomeFilterDialog(Context context, OnFilterConfirmListener listener) {
        super(context, 2132017448);
        this.context = context;
        this.listener = listener;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is assigned only here, so every method that reads binding depends on the dialog
        // having been created first.
        binding = DialogPromotionIncomeFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        
        // 设置点击事件
        binding.btnClose.setOnClickListener(this);
        binding.tvStartDate.setOnClickListener(this);
        binding.tvEndDate.setOnClickListener(this);
        binding.btnReset.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
        
        // 初始化日期选择器
        createStartDateDialog();
        // Built after the start picker; the start label is still empty here, so the end range
        // begins at 1 January 2016.
        createEndDateDialog();
    }
    
    @Override
    public void show() {
        super.show();
        // Sizing is applied after super.show() so the window attributes exist; it is skipped when
        // the hosting activity is no longer alive.
        if (ActivityUtils.isActivityAlive(context) && getWindow() != null) {
            android.view.WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Full width, a fixed height converted from 550 dp by BaseUtil, anchored to the
            // bottom; tapping outside cancels.
            layoutParams.height = BaseUtil.getDialogHeightFromDp(550);
            getWindow().setAttributes(layoutParams);
            getWindow().setGravity(Gravity.BOTTOM);
            setCanceledOnTouchOutside(true);
        }
    }
    
    public final void createStartDateDialog() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so (2016, 0, 1) is 1 January 2016; selectedDate is now,
        // so the picker opens on today.
        startDate.set(2016, 0, 1); // 设置起始时间
        endDate.set(DateUtil.getThisYear(), DateUtil.getThisMonth(), DateUtil.getToday()); // 设置结束时间
        // Date-only wheel limited to startDate..endDate and shown as its own dialog, restyled
        // below.
        startPicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The end date is cleared and its picker rebuilt so the new start becomes the end
                // picker's lower bound and an older end cannot precede it.
                String startTime = TimeUtil.getTimeStrFromDate(date);
                binding.tvStartDate.setText(startTime);
                // 清空结束日期
                binding.tvEndDate.setText("");
                // 重新创建结束日期选择器
                createEndDateDialog();
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date options1) {
            }
        }).setDate(selectedDate).setType(new boolean[] {true, true, true, false, false, false}).isDialog(true).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setItemVisibleCount(5).setLineSpacingMultiplier(2.0F).setRangDate(startDate, endDate).isCenterLabel(true).setTitleText("开始日期").setOutSideCancelable(true).build();
        
        // The picker's container is stretched to full width at the bottom with no side margins,
        // and its window gets an animation style, a gravity value and half-strength dimming.
        Dialog dialog = startPicker.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            startPicker.getDialogContainerLayout().setLayoutParams(params);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(2132018361);
                window.setGravity(80);
                window.setDimAmount(0.5F);
            }
        }
    }
    
    
    public final void createEndDateDialog() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Reads the start label back from the view, so the lower bound always follows whatever the
        // start picker last wrote.
        String startDateStr = binding.tvStartDate.getText().toString();
        // 默认开始时间为 2016-01-01
        if (TextUtils.isEmpty(startDateStr)) {
            startDate.set(2016, 0, 1); // 设置起始时间
        } else {
            // 解析已选择的开始日期字符串
            String[] dateParts = startDateStr.split("-");
            // The label is split into three dash-separated numbers; a month part of 03 becomes
            // Calendar month 2.
            int startYear = Integer.parseInt(dateParts[0]);
            int startMonth = Integer.parseInt(dateParts[1]) - 1; // Calendar月份从0开始
            int startDay = Integer.parseInt(dateParts[2]);
            // 设置开始时间为选择的日期
            startDate.set(startYear, startMonth, startDay); // 设置起始时间
        }
        endDate.set(DateUtil.getThisYear(), DateUtil.getThisMonth(), DateUtil.getToday()); // 设置结束时间
        // Only writes the end label; picking an end date does not change the start picker or its
        // range.
        endPicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String endTime = TimeUtil.getTimeStrFromDate(date);
                binding.tvEndDate.setText(endTime);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date options1) {
            }
        }).setDate(selectedDate).setType(new boolean[] {true, true, true, false, false, false}).isDialog(true).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setItemVisibleCount(5).setLineSpacingMultiplier(2.0F).setRangDate(startDate, endDate).isCenterLabel(true).setTitleText("结束日期").setOutSideCancelable(true).build();
        
        Dialog dialog = endPicker.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            endPicker.getDialogContainerLayout().setLayoutParams(params);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(2132018361);
                window.setGravity(80);
                window.setDimAmount(0.5F);
            }
        }
    }
    
    /**
     * parentId is kept as text, for example 12 becomes "12"; the adapter callback copies each
     * selected tag id into tagId.
     */
    public void setTagList(long parentId, List<TagItem> tagList) {
        typeId = parentId + ""; // 保存 parentId
        BalanceTagAdapter adapter = new BalanceTagAdapter(tagList, tagId -> {
            this.tagId = tagId; // tagId 是 String 类型
        });
        binding.rvTags.setLayoutManager(new FlexboxLayoutManager(context));
        binding.rvTags.setAdapter(adapter);
        // Selecting the first tag right away gives the list an initial selection without user
        // input.
        adapter.selectFirst();  // 默认选中第一个
    }
    
    public void selectTag(int position) {
        // Casts whatever adapter setTagList installed, so this needs setTagList to have run; if
        // the adapter reports no selection, tagId keeps its old value.
        BalanceTagAdapter adapter = (BalanceTagAdapter) binding.rvTags.getAdapter();
        adapter.selectPosition(position);
        // 获取选中的标签
        TagItem selectedTag = adapter.getSelectedItem();
        if (selectedTag != null) {
            this.tagId = selectedTag.getTagId(); // tagId 是 String 类型
        }
    }
    
    public final void showStartPicker() {
        // Pickers exist only after onCreate; each is shown against its own date label.
        if (startPicker != null) {
            startPicker.show(binding.tvStartDate);
        }
    }
    
    public final void showEndPicker() {
        if (endPicker != null) {
            endPicker.show(binding.tvEndDate);
        }
    }
    
    @Override
    public void onClick(View view) {
        // One listener serves all five views; the clicked view is matched by identity against the
        // binding's views.
        if (view == binding.btnClose) {
            // 关闭
            dismiss();
        } else if (view == binding.tvStartDate) {
            // 显示开始日期选择器
            showStartPicker();
        } else if (view == binding.tvEndDate) {
            // 显示结束日期选择器
            showEndPicker();
        } else if (view == binding.btnReset) {
            // 清空所有选择
            binding.etKeyword.setText("");
            // Reset clears keyword, both dates and tag; typeId stays, and the end picker is not
            // rebuilt here.
            binding.tvStartDate.setText("");
            binding.tvEndDate.setText("");
            tagId = ""; // 清空 tagId
            // 重置标签选择
            ((BalanceTagAdapter) binding.rvTags.getAdapter()).selectFirst();
        } else if (view == binding.btnConfirm) {
            // 确认
            String searchKeyword = binding.etKeyword.getText().toString().trim();
            // Dates are sent as displayed text, not parsed, so empty strings mean no bound was
            // chosen.
            String startDate = binding.tvStartDate.getText().toString();
            String endDate = binding.tvEndDate.getText().toString();
            
            // Without a listener, confirm does nothing and the dialog stays open.
            if (listener != null) {
                listener.onConfirm(searchKeyword, typeId, tagId,
                        startDate, endDate);
                dismiss();
            }
        }
    }
}
