/*
 * Shows a full-width, 250 dp tall dialog at the bottom of the screen with a title, a cancel text
 * and a vertical list of TagItem rows. build() must run first, because it inflates the binding and
 * creates the dialog. The setters and onClick all use that binding, so calling them earlier throws
 * a NullPointerException. Tapping a row closes the dialog and then reports the row's position to
 * the OnItemSelectListener. Tapping the cancel text or the expand image only closes it.
 */
package com.android.solove.yuncang.ui.mine.usersetting;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.TagItem;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

import app.databinding.ScrollListBinding;

import app.goods.TagItemAdapter;

/**
 * 可滑动列表Dialog
 */
public class SelectBottomDialog implements View.OnClickListener {

    public ScrollListBinding binding;
    public Context context;
    public Dialog dialog;

    public OnItemSelectListener listener;

    public interface OnItemSelectListener {
        void onSelected(int position);
    }


    public SelectBottomDialog(Context context) {
        this.context = context;
    }

    /**
     * Creates a fresh binding and dialog on each call, replacing any earlier ones. The window is
     * resized and pinned to the bottom only if the activity is alive at this moment; otherwise the
     * theme's default window layout stays.
     */
    public SelectBottomDialog build() {

        binding = ScrollListBinding.inflate(LayoutInflater.from(context));

        dialog = new Dialog(context, R.style.fullscreenDialogTheme);
        dialog.setContentView(binding.getRoot());

        if (ActivityUtils.isActivityAlive(context)) {
            if (dialog.getWindow() != null) {
                WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = BaseUtil.dp2px(250);

                dialog.getWindow().setAttributes(lp);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                dialog.setCanceledOnTouchOutside(true);
            }
        }

        binding.imageExpand.setOnClickListener(this);
        binding.textEnd.setOnClickListener(this);

        return this;
    }

    public void show() {

        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {

        // The cancel text and the expand image share the same action, so both close the dialog
        // without notifying the listener.
        if(view == binding.textEnd || view == binding.imageExpand) {

            dismiss();
        }
    }

    public void dismiss() {
        // Skips the dismiss when the activity is no longer alive, matching the same check in
        // show().
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        }
    }


    /**
     * Each call builds a new adapter and layout manager, so earlier rows and their callbacks are
     * replaced rather than merged.
     */
    public SelectBottomDialog setItems(List<TagItem> items) {

        TagItemAdapter adapter = new TagItemAdapter(items, new TagItemAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // callback
                dismiss();

                if(listener != null) {
                    listener.onSelected(position);
                }
            }
        });
        binding.recyclerLabels.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerLabels.setAdapter(adapter);

        return this;
    }


    public SelectBottomDialog setTitle(String title) {
        binding.textStart.setText(title);
        return this;
    }


    public SelectBottomDialog setCancelText(String text) {
        binding.textEnd.setText(text);
        return this;
    }

    public SelectBottomDialog setListener(OnItemSelectListener listener) {
        this.listener = listener;
        return this;
    }
}
