/*
 * Collects commission-list filters (a keyword, a tag id, and start and end dates) in a
 * bottom-sheet dialog and passes them to OnFilterListener on confirm. onCreate inflates the layout
 * and builds both date pickers, so setTags, selectTag and the pickers work only after the first
 * show. The chosen start date feeds the end picker: picking a start clears the end text and
 * rebuilds the end picker with its lower bound set to that date. Tag taps write into the shared
 * tagId field, and Reset clears the text fields and tagId together.
 */
package com.android.solove.yuncang.ui.mine.wallet.commission;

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

import androidx.annotation.NonNull;

import com.android.solove.yuncang.R;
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

import databinding.DialogCommissionFilterBinding;

public class CommissionFilterDialog extends Dialog implements View.OnClickListener {
    private DialogCommissionFilterBinding binding;

    private Context context;
    private TimePickerView startDatePicker;
    private TimePickerView endDatePicker;
    private OnFilterListener listener;
    /**
     * Not changed anywhere in this class, so every confirm passes "-1" to onFilter.
     */
    private String status = "-1";
    /**
     * An empty value means no tag is chosen. It is set by a tag tap or by selectTag, and cleared
     * by Reset.
     */
    private String tagId = "";

    public CommissionFilterDialog(@NonNull Context context, OnFilterListener listener) {
        super(context, R.style.DialogStyle);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCommissionFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivClose.setOnClickListener(this);
        binding.tvStartDate.setOnClickListener(this);
        binding.tvEndDate.setOnClickListener(this);
        binding.tvReset.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
        // Both pickers are prepared up front so a tap on either date field can show one at once.
        // The end picker is rebuilt later whenever a start date is picked.
        showStartDatePicker();
        showEndDatePicker();
    }

    /**
     * Requires onCreate to have run, because binding is used. FlexboxLayoutManager lets the tags
     * wrap across lines.
     */
    public void setTags(List<TagItem> tags) {
        BalanceTagAdapter adapter = new BalanceTagAdapter(tags, new BalanceTagAdapter.OnTagSelectedListener() {
            @Override
            public void onTagSelected(String tags) {
                tagId = tags;
            }
        });
        binding.rvTags.setLayoutManager(new FlexboxLayoutManager(context));
        binding.rvTags.setAdapter(adapter);

        // selectFirst only marks the first tag visually and does not fire the listener. tagId
        // therefore keeps its current value (empty on first load) until a tap or selectTag.
        adapter.selectFirst();
    }

    /**
     * Marks the tag at position and copies its id into tagId. setTags must run first, because the
     * adapter is taken from the RecyclerView and cast. A position past the end leaves nothing
     * marked and leaves tagId unchanged.
     */
    public void selectTag(int position) {
        BalanceTagAdapter adapter = (BalanceTagAdapter) binding.rvTags.getAdapter();
        adapter.selectPosition(position);
        TagItem tagItem = adapter.getSelectedItem();
        if (tagItem != null)
            tagId = tagItem.getTagId();
    }

    /**
     * Shows the prebuilt picker anchored to the start field. It does nothing until onCreate has
     * built the picker.
     */
    public final void toggleStartPicker() {
        if (startDatePicker != null)
            startDatePicker.show(binding.tvStartDate);
    }

    public final void toggleEndPicker() {
        if (endDatePicker != null)
            endDatePicker.show(binding.tvEndDate);
    }

    private void showStartDatePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The range runs from 1 Jan 2016 (month 0 in Calendar) up to the date built from
        // DateUtil's current year, month and day. The wheels open at the current time.
        startDate.set(2016, 0, 1);
        endDate.set(DateUtil.getThisYear(), DateUtil.getThisMonth(), DateUtil.getToday());

        //时间选择器
        startDatePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String infoTime = TimeUtil.getTimeStrFromDate(date);
                binding.tvStartDate.setText(infoTime);
                // Clears the end date and rebuilds the end picker, so the end range cannot begin
                // before the newly picked start.
                binding.tvEndDate.setText("");
                showEndDatePicker();
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setDate(selectedDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setRangDate(startDate, endDate)
                .isAlphaGradient(true)
                .setTitleText("开始日期")
                .setOutSideCancelable(true)
                .build();


        // With isDialog(true) the picker lives in its own Dialog. Its container is made full width
        // at the bottom, with a half-dimmed background and a custom animation.
        Dialog mDialog = startDatePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            startDatePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.PickerActionDialogAnim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.5f);
            }

        }
    }

    private void showEndDatePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The start field's text sets the lower bound of the end range. It is split on dashes into
        // year, month and day, so "2020-03-15" gives set(2020, 2, 15), because Calendar months
        // start at 0. Empty text falls back to 1 Jan 2016.
        String startText = binding.tvStartDate.getText().toString();
        if (TextUtils.isEmpty(startText)) {
            startDate.set(2016, 0, 1);
        } else {
            String[] arr = startText.split("-");
            startDate.set(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]) - 1, Integer.parseInt(arr[2]));
        }
        endDate.set(DateUtil.getThisYear(), DateUtil.getThisMonth(), DateUtil.getToday());

        //时间选择器
        endDatePicker = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String infoTime = TimeUtil.getTimeStrFromDate(date);
                binding.tvEndDate.setText(infoTime);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setDate(selectedDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setRangDate(startDate, endDate)
                .isAlphaGradient(true)
                .setTitleText("结束日期")
                .setOutSideCancelable(true)
                .build();
        Dialog mDialog = endDatePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            endDatePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.PickerActionDialogAnim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.5f);
            }

        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.ivClose) {
            dismiss();
        } else if (v == binding.tvStartDate) {
            toggleStartPicker();
        } else if (v == binding.tvEndDate) {
            toggleEndPicker();
        } else if (v == binding.tvReset) {//重置
            // Reset clears the keyword, both dates and tagId, and shows the first tag as selected.
            // It neither calls the listener nor closes the dialog.
            binding.etKeyword.setText("");
            binding.tvStartDate.setText("");
            binding.tvEndDate.setText("");
            tagId = "";
            BalanceTagAdapter adapter = (BalanceTagAdapter) binding.rvTags.getAdapter();
            adapter.selectFirst();
        } else if (v == binding.tvConfirm) {//确认筛选
            // Only the keyword is trimmed. An empty date text reaches the listener as an empty
            // string, meaning no bound was picked on that side.
            String keyword = binding.etKeyword.getText().toString().trim();
            String startDate = binding.tvStartDate.getText().toString();
            String endDate = binding.tvEndDate.getText().toString();
            // Without a listener, a confirm tap does nothing and the dialog stays open.
            if (listener != null) {
                listener.onFilter(keyword, status, tagId, startDate, endDate);
                dismiss();
            }
        }
    }

    @Override
    public void show() {
        // super.show() creates the window, and on the first call runs onCreate, before the 550 dp
        // bottom layout is applied. If the activity is no longer alive, the sizing is skipped.
        super.show();
        if (!ActivityUtils.isActivityAlive(context)) {
            return;
        }
        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = BaseUtil.getDialogHeightFromDp(550);
            getWindow().setAttributes(layoutParams);
            getWindow().setGravity(Gravity.BOTTOM);
            setCanceledOnTouchOutside(true);
        }
    }

    public interface OnFilterListener {
        /**
         * Receives the trimmed keyword, the fixed status, the tag id (empty when none is chosen)
         * and the two date strings exactly as shown in the fields.
         */
        void onFilter(String keyword, String status, String tagId, String startDate, String endDate);
    }
}
