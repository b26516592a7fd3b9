package com.android.solove.yuncang.view.sku;

import com.android.solove.yuncang.entity.product.sku.SkuAttribute;
import com.android.solove.yuncang.entity.product.sku.SkuBean;

/**
 * Told by the spec picker (the SKU dialog's skuView) when an attribute is picked or dropped, and
 * when the picked attributes make up a whole SKU.
 */
public interface OnSkuListener {
    void onAttrSelected(SkuAttribute skuAttribute);

    void onAttrUnselected(SkuAttribute skuAttribute);

    void onSkuSelected(SkuBean skuBean);
}
