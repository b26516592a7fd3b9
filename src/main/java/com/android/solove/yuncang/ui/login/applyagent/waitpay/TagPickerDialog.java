/*
 * Builds a dialog anchored to the bottom of the screen that lists tags and reports the one the
 * user taps. build() must be called first, because it creates the binding and dialog that
 * setTags(), show(), dismiss() and onClick() rely on. setTags() wires an adapter whose item
 * callback closes the dialog and then passes the tapped TagItem to the listener given to
 * setListener(). Window sizing, showing and dismissing happen only while the host activity is
 * alive.
 */
package com.android.solove.yuncang.ui.login.applyagent.waitpay;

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

import app.databinding.ImageListItemBinding;

import app.goods.TagItemAdapter;

public class TagPickerDialog implements View.OnClickListener {

    public ImageListItemBinding binding;
    public Dialog dialog;

    public Context context;
    public TagSelectListener listener;

    public TagPickerDialog(Context context) {
        this.context = context;
    }

    /**
     * Inflates the layout and creates the dialog. The window is made full width, given a height
     * derived from 425 dp and pinned to the bottom, but only when the context's activity is alive
     * and the window exists.
     */
    public TagPickerDialog build() {
        binding = ImageListItemBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(binding.getRoot());

        if (ActivityUtils.isActivityAlive(context) && dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = BaseUtil.getDialogHeightFromDp(425f);
            dialog.getWindow().setAttributes(layoutParams);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.setCanceledOnTouchOutside(true);
        }

        binding.image.setOnClickListener(this);

        return this;
    }

    public void dismiss() {
        // Guarded so that dismissing before build() or after the host activity has gone does
        // nothing.
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.dismiss();
        }
    }

    public TagPickerDialog setTags(List<TagItem> tags) {
        TagItemAdapter adapter = new TagItemAdapter(tags, new TagItemAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Dismisses before notifying, so the listener runs with the dialog already closed.
                // The tag is looked up by the tapped position in the same list handed to the
                // adapter.
                TagPickerDialog.this.dismiss();
                if (listener != null) listener.onTagSelected(tags.get(position));
            }
        });
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        binding.list.setAdapter(adapter);
        return this;
    }

    /**
     * The listener is read when an item is tapped, not when setTags() runs, so it may be set
     * before or after the tags.
     */
    public TagPickerDialog setListener(TagSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (dialog != null && ActivityUtils.isActivityAlive(context)) {
            dialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // Tapping the layout's image view closes the dialog without choosing a tag.
        if (view == binding.image) {
            dismiss();
        }
    }

    public interface TagSelectListener {
        void onTagSelected(TagItem tag);
    }
}
