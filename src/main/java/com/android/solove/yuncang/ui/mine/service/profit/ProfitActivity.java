/*
 * Shows profit for one chosen month: the header amounts plus a list of entries taken from
 * ProfitInfo. The month field holds the value sent to the presenter. The initial load, a picker
 * selection and retry each mask the amounts, show loading and call loadProfit(month). The
 * presenter answers through showProfitInfo, showEmpty or showLoadError. initData reads month,
 * which initView sets. The year-month picker is built in initView and dismissed in onDestroy.
 */
package com.android.solove.yuncang.ui.mine.service.profit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.account.ProfitInfo;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.utils.DateUtil;
import com.android.solove.yuncang.utils.feature.ProductUtil;
import com.android.solove.yuncang.view.RecyclerViewNoBugLinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import databinding.ActivityProfitBinding;

import profitmvp.ProfitAdapter;
import profitmvp.ProfitModelImpl;
import profitmvp.ProfitPresenter;
import profitmvp.ProfitPresenterImpl;
import profitmvp.ProfitView;

public class ProfitActivity extends BaseMVPActivity<ActivityProfitBinding, ProfitPresenter> implements ProfitView, View.OnClickListener {

    /**
     * This list is handed to the adapter once. New data then arrives through adapter.setData in
     * showProfitInfo.
     */
    public final List items = new ArrayList();
    public ProfitAdapter adapter;
    public TimePickerView datePicker;

    /**
     * After a picker selection, month holds formatMonth's yyyyMM text. For example, a date in the
     * fifth month gives the four-digit year followed by 05.
     */
    public String month;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ProfitActivity.class));
    }

    @Override
    public ProfitPresenterImpl createPresenter() {
        return new ProfitPresenterImpl(this, new ProfitModelImpl());
    }

    @Override
    public ActivityProfitBinding getViewBinding(LayoutInflater layoutInflater) {
        return ActivityProfitBinding.inflate(layoutInflater);
    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.tvTitle.setText("我的利润");
        binding.toolbar.ivBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        setupDatePicker();

        // The value sent to the API and the text shown on screen come from two separate DateUtil
        // calls.
        month = DateUtil.getYearAndMonthApiBody();
        binding.tvDate.setText(DateUtil.getSaleDataTimeShow());

        setupRecyclerView();

        bindRetryListener();

        showSaleTitle();

        binding.dateLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        binding.statusView.showLoading();
        // Masking hides the previous figures until the response fills them in.
        maskAmounts();
        presenter.loadProfit(month);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.ivBack) {
            finish();
        } else if (v == binding.dateLayout) {
            if (datePicker != null) {
                datePicker.show(v);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The picker's dialog is dismissed before super.onDestroy, so it is not left showing over
        // a destroyed activity.
        if (datePicker != null) {
            datePicker.dismiss();
        }
        super.onDestroy();
    }

    public void setupRecyclerView() {
        binding.recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new ProfitAdapter(this, items);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupDatePicker() {
        Calendar curr = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // Calendar months are zero-based, so month argument 0 is January. The end date passes
        // DateUtil.getThisMonth() straight into that zero-based field, so the upper bound depends
        // on which base that helper returns.
        start.set(2016, 0, 1);
        end.set(DateUtil.getThisYear(), DateUtil.getThisMonth(), DateUtil.getToday());
        datePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {


                // A selection runs the same sequence as the initial load: store the month, update
                // the label, mask the amounts, show loading and request.
                month = formatMonth(date);
                binding.tvDate.setText(DateUtil.getYearAndMonth(date));
                maskAmounts();
                binding.statusView.showLoading();
                presenter.loadProfit(month);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setDate(curr)
                // year and month only
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)
                .setRangDate(start, end)
                .isAlphaGradient(true)
                .build();
        // The picker is built as a dialog. Its container is therefore re-laid out full width and
        // anchored at the bottom, and its window gets a slide animation and a 0.3 dim.
        Dialog d = datePicker.getDialog();
        if (d != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            datePicker.getDialogContainerLayout().setLayoutParams(params);

            Window window = d.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
    }

    @Override
    public void showLoadError() {
        binding.statusView.showError();
    }

    public void showEmpty() {
        binding.statusView.showEmptyMessage("暂无数据");
    }

    @Override
    public void showProfitInfo(ProfitInfo profitInfo) {
        // Both amounts are formatted without a currency unit. The transit figure is shown inside
        // the bracketed label below.
        String profitAmount = ProductUtil.getMoneyShowWithoutUnit(profitInfo.getProfitAmount());
        String tranFitAmount = ProductUtil.getMoneyShowWithoutUnit(profitInfo.getTainsitAmount());

        binding.tvProfitAmount.setText(profitAmount);
        binding.tvTransitAmount.setText(String
                .format(
                        Locale.getDefault(),
                        "(其中在途: %s)",
                        tranFitAmount
                ));

        // With a missing or empty entry list, only the status view switches to the empty message.
        // The header amounts set above stay shown.
        if (NetUtil.isListNotEmpty(profitInfo.getGainSaveList())) {
            binding.statusView.showContent();
            adapter.setData(
                    profitInfo.getGainSaveList()
            );
        } else {
            showEmpty();
        }

    }

    public final String formatMonth(Date date) {
        // The pattern yields six digits: the year, then the month padded to two digits.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMM");
        return sdf.format(date);
    }

    public final void maskAmounts() {
        // The placeholder stays until showProfitInfo writes real values. An error response leaves
        // it in place.
        binding.tvProfitAmount.setText("*******");
        binding.tvTransitAmount.setText("*******");
    }

    private void bindRetryListener() {
        binding.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry re-masks the amounts and reloads the month currently held, including one
                // chosen in the picker.
                switch (v.getId()) {
                    case 2131362279:
                    case R.id.btn_retry:
                        binding.statusView.showLoading();
                        maskAmounts();
                        presenter.loadProfit(month);
                        break;
                    default:
                }
            }
        });
    }

    public final void showSaleTitle() {

        // The title is read under the key "SaleinCome". When that value is null or empty, the
        // layout's default title stays.
        String saleinCome = kv.decodeString("SaleinCome");
        if (!TextUtils.isEmpty(saleinCome)) {
            binding.tvSaleTitle.setText(saleinCome + "（元）");
        }
    }

}
