/*
 * Shows a list of strings in a non-cyclic wheel inside a bottom-sheet dialog. On confirm it hands
 * the chosen string, its index and a caller-supplied tag to OnItemPickedListener. Callers set
 * items and callback before the first show, because onCreate inflates the views and calls
 * setupWheel once, which attaches the adapter to the items list. The tag lets one dialog serve
 * several fields: setItems stores it and confirm returns it unchanged. Window size and gravity are
 * applied again on every show.
 */
package com.android.solove.yuncang.ui.mine.service.address.detail;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.solove.yuncang.R;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import adapter.WheelStringAdapter;

public class WheelPickerDialog extends Dialog implements View.OnClickListener {

    public WheelPickerDialog.OnItemPickedListener callback;
    /**
     * Passed back to the callback unchanged, so the caller can tell which list the pick came from.
     */
    public int tag = 0;

    public TextView confirmButton;
    public ImageView closeButton;
    public WheelView wheelView;

    /**
     * Stays a single instance, because setItems clears and refills it rather than replacing it.
     */
    public List<String> items = new ArrayList<>();

    public Context context;

    public WheelPickerDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_wheel_picker);
        confirmButton = findViewById(R.id.tv_submit);
        closeButton = findViewById(R.id.iv_cancel);
        wheelView = findViewById(R.id.wheel_view);

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        setupWheel();
    }

    @Override
    public void show() {
        // Sizing runs on each show, after super.show() has triggered onCreate the first time. The
        // height is a fixed 420 dp.
        super.show();
        // Full-width sheet anchored to the bottom of the screen
        if (ActivityUtils.isActivityAlive(context) && getWindow() != null) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = (int) BaseUtil.getDialogHeightFromDp(420f);
            getWindow().setAttributes(attributes);
            getWindow().setGravity(Gravity.BOTTOM);
            setCanceledOnTouchOutside(true);
        }
    }

    public final void setupWheel() {
        // The wheel starts at index 0 before the adapter is attached.
        wheelView.setCurrentItem(0);
        WheelStringAdapter adapter = new WheelStringAdapter(items);
        wheelView.setAdapter(adapter);
        wheelView.setTextSize(20);
        wheelView.setCyclic(false);
        wheelView.setLineSpacingMultiplier(2f);
        wheelView.setDividerType(WheelView.DividerType.WRAP);
    }

    /**
     * Does nothing before onCreate, while wheelView is still null.
     */
    public void resetWheel() {
        if (wheelView != null) {
            wheelView.setCurrentItem(0);
        }
    }

    public interface OnItemPickedListener {
        void onItemPicked(String item, int select, int tag);
    }

    /**
     * Replaces the list contents and the tag together, so a later confirm reports the tag that
     * belongs to these items.
     */
    public WheelPickerDialog setItems(List<String> items, int tag) {
        this.tag = tag;
        this.items.clear();
        this.items.addAll(items);
        return this;
    }

    public WheelPickerDialog setCallback(OnItemPickedListener callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // On confirm, an empty list yields an empty string while the wheel index is still passed.
        // For example, items [A, B, C] with the wheel at position 1 gives ("B", 1, tag). The
        // dialog closes after the callback returns.
        if (id == R.id.tv_submit) {
            String selectedItem = "";
            if (items.size() > 0) {
                selectedItem = items.get(wheelView.getCurrentItem());
            }
            callback.onItemPicked(selectedItem, wheelView.getCurrentItem(), tag);
            dismiss();
        } else if (id == R.id.iv_cancel) {
            dismiss();
        }
    }
}
