/*
 * Shows one SKU attribute group as a vertical pair: a label with the attribute name, and below it
 * a FlowLayout holding one SkuItemView chip per value. buildItemLayout creates the chips and wires
 * each click through ItemClickListener to onSkuItemClicked, which reports the toggled state to the
 * registered OnSkuItemSelectListener without changing the chip itself. Chip state is then set from
 * outside. clearItemViewStatus resets every chip, optionItemViewEnableStatus turns matching chips
 * back on, and optionItemViewSelectStatus selects matching chips. Selecting only takes effect on
 * chips that are already enabled, so enabling has to come before selecting.
 */
package com.android.solove.yuncang.view.sku;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.solove.yuncang.entity.product.sku.SkuAttribute;
import com.android.solove.yuncang.utils.BaseUtil;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class SkuItemLayout extends LinearLayout {
    public static final String TAG = "SkuItemLayout";
    private TextView tvAttributeKey;
    private FlowLayout flAttributeValue;
    private OnSkuItemSelectListener listener;

    public SkuItemLayout(Context context) {
        super(context);
        init(context);
    }

    public SkuItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SkuItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Builds both children in code, so all three constructors give the same layout; the label is
     * added first so it sits above the chips in this vertical layout.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        tvAttributeKey = new TextView(context);
        tvAttributeKey.setTextColor(context.getResources().getColor(2131100624));
        tvAttributeKey.setIncludeFontPadding(false);

        Paint paint = tvAttributeKey.getPaint();
        paint.setFakeBoldText(false);
        paint.setTextSize(BaseUtil.dp2px(14));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = BaseUtil.dp2px(context, 12.0F);
        params.topMargin = BaseUtil.dp2px(context, 12.0F);
        tvAttributeKey.setLayoutParams(params);
        addView(tvAttributeKey);

        flAttributeValue = new FlowLayout(context);
        flAttributeValue.setMinimumHeight(BaseUtil.dp2px(context, 7.0F));
        flAttributeValue.setChildSpacing(BaseUtil.dp2px(context, 10.0F));
        flAttributeValue.setRowSpacing(BaseUtil.dp2px(context, 10.0F));

        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params1.leftMargin = BaseUtil.dp2px(context, 12.0F);
        params1.rightMargin = BaseUtil.dp2px(context, 12.0F);
        params1.topMargin = BaseUtil.dp2px(context, 10.0F);
        params1.bottomMargin = BaseUtil.dp2px(context, 7.0F);
        flAttributeValue.setLayoutParams(params1);
        addView(flAttributeValue);
    }

    public void setOnSkuItemSelectListener(OnSkuItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces any previous chips, so it can be called again on the same layout. Position plays no
     * part in layout; it is only carried into each click listener and handed back in onSelect to
     * identify the group.
     */
    public void buildItemLayout(int position, String attributeKey, List<SkuAttribute> attributeValueList) {
        tvAttributeKey.setText(attributeKey);
        flAttributeValue.removeAllViewsInLayout();
        for (SkuAttribute attributeValue : attributeValueList) {
            SkuItemView skuItemView = new SkuItemView(getContext());
            skuItemView.setAttributeValue(attributeValue);
            // Every chip is a fixed 27dp tall and as wide as its text, within SkuItemView's own
            // minimum and maximum widths.
            skuItemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, BaseUtil.dp2px(getContext(), 27.0F)));
            skuItemView.setOnClickListener(new ItemClickListener(position, skuItemView, attributeValue));
            flAttributeValue.addView(skuItemView);
        }
    }

    /**
     * Reports the opposite of the chip's current selected state; for example, an unselected chip
     * reports true. The chip is not toggled here, so it only changes if the listener calls back
     * into the option methods. The listener gets a new SkuAttribute with the id, key and value
     * copied, not the chip's own instance, and it must be set before any click.
     */
    private void onSkuItemClicked(int position, SkuItemView item, SkuAttribute attributeValue) {
        boolean selected = !item.isSelected();
        LogUtils.a("onSkuItemClicked", attributeValue.toString());
        SkuAttribute currentSelectedItem = new SkuAttribute();
        currentSelectedItem.setId(attributeValue.getId());
        currentSelectedItem.setKey(attributeValue.getKey());
        currentSelectedItem.setValue(attributeValue.getValue());
        listener.onSelect(position, selected, currentSelectedItem);
    }

    /**
     * Deselects and disables every chip; they stay disabled until optionItemViewEnableStatus turns
     * matching ones back on.
     */
    public void clearItemViewStatus() {
        int childCount = flAttributeValue.getChildCount();
        for (int i = 0; i < childCount; i++) {
            SkuItemView childAt = (SkuItemView) flAttributeValue.getChildAt(i);
            childAt.setSelected(false);
            childAt.setEnabled(false);
        }
    }

    /**
     * Only enables chips, matching each chip's value with SkuAttribute.equals; non-matching chips
     * keep their state, so callers reset with clearItemViewStatus first.
     */
    public void optionItemViewEnableStatus(SkuAttribute itemEnableOption) {
        int childCount = flAttributeValue.getChildCount();
        for (int i = 0; i < childCount; i++) {
            SkuItemView childAt = (SkuItemView) flAttributeValue.getChildAt(i);
            if (itemEnableOption.equals(childAt.getAttributeValue())) {
                childAt.setEnabled(true);
            }
        }
    }

    public void optionItemViewSelectStatus(SkuAttribute currentSelectBean) {
        int childCount = flAttributeValue.getChildCount();
        for (int i = 0; i < childCount; i++) {
            SkuItemView childAt = (SkuItemView) flAttributeValue.getChildAt(i);
            // An id of zero or below never matches, so such a bean selects nothing, and a matching
            // chip that is disabled stays unselected.
            if (currentSelectBean.getId() > 0 && currentSelectBean.getId() == childAt.getAttributeValue().getId()) {
                if (childAt.isEnabled()) {
                    childAt.setSelected(true);
                }
            }
        }
    }

    public class ItemClickListener implements OnClickListener {
        private int position;
        private SkuItemView view;
        private SkuAttribute skuAttribute;

        public ItemClickListener(int position, SkuItemView view, SkuAttribute skuAttribute) {
            this.position = position;
            this.view = view;
            this.skuAttribute = skuAttribute;
        }

        @Override
        public void onClick(View view) {
            onSkuItemClicked(position, this.view, skuAttribute);
        }
    }

    /**
     * True when at least one chip is selected, so the group counts as chosen once any value is
     * picked; false for a group with no chips.
     */
    @Override
    public boolean isSelected() {
        boolean b = false;
        int childCount = flAttributeValue.getChildCount();
        for (int i = 0; i < childCount; i++) {
            SkuItemView childAt = (SkuItemView) flAttributeValue.getChildAt(i);
            if (childAt.isSelected()) {
                b = true;
                break;
            }
        }
        return b;
    }

    /**
     * Called on every chip click with the group position, the state the chip would toggle to, and
     * a copy of the clicked value.
     */
    public interface OnSkuItemSelectListener {
        void onSelect(int position, boolean isSelected, SkuAttribute attributeValue);
    }
}
