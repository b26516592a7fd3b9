/*
 * Presents a bottom-anchored list of TagItem choices and reports the picked position through
 * OnSelectedListener. builder() inflates the layout and wires the views that dismiss the dialog.
 * setData then fills the RecyclerView with a TagItemAdapter, whose selection callback closes the
 * dialog and forwards the index. setData, setTitle and setCancelText write through binding, so
 * builder() must have run first.
 */
package com.android.solove.yuncang.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.entity.TagItem;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.List;

import app.goods.TagItemAdapter;
import app.databinding.ScrollListBinding2;

public class SingleSelectDialog implements View.OnClickListener{

    private Context context;
    private Dialog dialog;

    ScrollListBinding2 binding;

    private OnSelectedListener listener;

    public SingleSelectDialog(Context context) {
        this.context = context;
    }

    public SingleSelectDialog builder() {
        // 获取Dialog布局
        binding = ScrollListBinding2.inflate(LayoutInflater.from(context));

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.BottomMenuDialogTheme);
        dialog.setContentView(binding.getRoot());

        // 调整dialog背景大小
        if(ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = BaseUtil.getDialogHeightFromDp(400);
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
        }

        binding.icon.setOnClickListener(this);
        binding.descText.setOnClickListener(this);

        return this;
    }

    public void dismiss() {
        if(dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        }
    }

    public void show() {
        if(dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // The icon and the description text both close the dialog without notifying the listener,
        // so backing out produces no onSelected call.
        if (v == binding.descText || v == binding.icon) {
            dismiss();
        }
    }

    public interface OnSelectedListener {
        void onSelected(int index);
    }

    /**
     * The field is read when an item is picked, so this may be called before or after setData.
     */
    public SingleSelectDialog setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public SingleSelectDialog setData(List<TagItem> data) {
        // The index passed on is the one TagItemAdapter reports. The dialog is asked to close
        // before the listener runs.
        TagItemAdapter adapter = new TagItemAdapter(data, new TagItemAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                SingleSelectDialog.this.dismiss();
                if (listener != null) {
                    listener.onSelected(index);
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        return this;
    }

    /**
     * The cancel wording lives in descText, the same view that dismisses the dialog on tap.
     */
    public SingleSelectDialog setCancelText(String text) {
        binding.descText.setText(text);
        return this;
    }

    public SingleSelectDialog setTitle(String title) {
        binding.titleText.setText(title);
        return this;
    }

}
