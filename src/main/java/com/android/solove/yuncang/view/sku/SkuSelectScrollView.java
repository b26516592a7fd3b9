package com.android.solove.yuncang.view.sku;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.android.solove.yuncang.entity.product.sku.SkuAttribute;
import com.android.solove.yuncang.entity.product.sku.SkuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The spec picker of the SKU dialog: one SkuItemLayout row for each attribute key of the SKUs.
 * A value can be picked when some SKU has it together with the values picked in the other rows.
 * Picking or dropping a value is reported; once every row has a value, the SKU that has them all.
 */
public class SkuSelectScrollView extends SkuMaxHeightScrollView implements SkuItemLayout.OnSkuItemSelectListener {

    private final LinearLayout container;
    private List<SkuBean> skuList = new ArrayList<>();
    /** One entry a row: the picked value, or an attribute with only the key while none is. */
    private final List<SkuAttribute> selectedList = new ArrayList<>();
    private final List<SkuItemLayout> rows = new ArrayList<>();
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnSkuListener(OnSkuListener listener) {
        this.listener = listener;
    }

    /**
     * Rebuilds the rows from the SKUs' attributes, in the order of their keys. A default attribute
     * with an id and a value that some SKU has starts picked.
     */
    public void setSkuList(List<SkuBean> skus, List<SkuAttribute> defaultAttrs) {
        skuList = skus == null ? new ArrayList<SkuBean>() : skus;
        selectedList.clear();
        rows.clear();
        container.removeAllViews();
        List<String> keys = new ArrayList<>();
        List<List<SkuAttribute>> values = new ArrayList<>();
        for (SkuBean sku : skuList) {
            if (sku.getAttributes() == null) {
                continue;
            }
            for (SkuAttribute attribute : sku.getAttributes()) {
                int row = keys.indexOf(attribute.getKey());
                if (row < 0) {
                    keys.add(attribute.getKey());
                    values.add(new ArrayList<SkuAttribute>());
                    row = keys.size() - 1;
                }
                if (!values.get(row).contains(attribute)) {
                    values.get(row).add(attribute);
                }
            }
        }
        for (int i = 0; i < keys.size(); i++) {
            SkuAttribute selected = keyOnly(keys.get(i));
            if (defaultAttrs != null) {
                for (SkuAttribute attribute : defaultAttrs) {
                    if (attribute.getId() > 0 && values.get(i).contains(attribute)) {
                        selected = attribute;
                    }
                }
            }
            selectedList.add(selected);
            SkuItemLayout row = new SkuItemLayout(getContext());
            row.buildItemLayout(i, keys.get(i), values.get(i));
            row.setOnSkuItemSelectListener(this);
            rows.add(row);
            container.addView(row);
        }
        refreshRows();
        SkuBean sku = findSelectedSku();
        if (sku != null && listener != null) {
            listener.onSkuSelected(sku);
        }
    }

    /** The value picked in each row, or an attribute with only the row's key (empty value). */
    public List<SkuAttribute> getSelectedAttributeList() {
        return new ArrayList<>(selectedList);
    }

    @Override
    public void onSelect(int position, boolean isSelected, SkuAttribute attributeValue) {
        selectedList.set(position, isSelected ? attributeValue : keyOnly(attributeValue.getKey()));
        refreshRows();
        if (listener == null) {
            return;
        }
        if (!isSelected) {
            listener.onAttrUnselected(attributeValue);
            return;
        }
        SkuBean sku = findSelectedSku();
        if (sku != null) {
            listener.onSkuSelected(sku);
        } else {
            listener.onAttrSelected(attributeValue);
        }
    }

    /** Enables in each row the values that some SKU has with the other rows' picks, then marks the pick. */
    private void refreshRows() {
        for (int row = 0; row < rows.size(); row++) {
            SkuItemLayout layout = rows.get(row);
            layout.clearItemViewStatus();
            for (SkuBean sku : skuList) {
                if (matchesOtherRows(sku, row)) {
                    for (SkuAttribute attribute : sku.getAttributes()) {
                        if (TextUtils.equals(attribute.getKey(), selectedList.get(row).getKey())) {
                            layout.optionItemViewEnableStatus(attribute);
                        }
                    }
                }
            }
            layout.optionItemViewSelectStatus(selectedList.get(row));
        }
    }

    private boolean matchesOtherRows(SkuBean sku, int skipRow) {
        if (sku.getAttributes() == null) {
            return false;
        }
        for (int row = 0; row < selectedList.size(); row++) {
            SkuAttribute selected = selectedList.get(row);
            if (row == skipRow || TextUtils.isEmpty(selected.getValue())) {
                continue;
            }
            if (!sku.getAttributes().contains(selected)) {
                return false;
            }
        }
        return true;
    }

    /** The SKU that has every picked value, or null while a row has none. */
    private SkuBean findSelectedSku() {
        if (selectedList.isEmpty()) {
            return null;
        }
        for (SkuAttribute selected : selectedList) {
            if (TextUtils.isEmpty(selected.getValue())) {
                return null;
            }
        }
        for (SkuBean sku : skuList) {
            if (matchesOtherRows(sku, -1)) {
                return sku;
            }
        }
        return null;
    }

    private static SkuAttribute keyOnly(String key) {
        SkuAttribute attribute = new SkuAttribute();
        attribute.setKey(key);
        attribute.setValue("");
        return attribute;
    }
}
