/*
 * Static lookups that find a product property value by its id across a product's property list.
 */
package com.android.solove.yuncang.view.sku;

import com.android.solove.yuncang.entity.product.ProductDetail;
import com.android.solove.yuncang.network.NetUtil;

import java.util.List;

public class SkuUtil {

    /**
     * Returns the pname of the first property that owns a value with this id. If isListNotEmpty
     * rejects the list or no id matches, it returns null; with duplicate ids, the first in list
     * order wins.
     */
    public static String getValuesKey(List<ProductDetail.PropertiesBean> properties, int id) {
        if (NetUtil.isListNotEmpty(properties)) {
            for (ProductDetail.PropertiesBean property : properties) {
                List<ProductDetail.PropertiesBean.ValuesBean> values = property.getValues();
                for (ProductDetail.PropertiesBean.ValuesBean vb : values) {
                    if (vb.getId() == id) return property.getPname();
                }
            }
        }
        return null;
    }

    /**
     * Same search, but returns the matched value's own name instead of its property's name.
     */
    public static String getValuesName(List<ProductDetail.PropertiesBean> properties, int id) {
        if (NetUtil.isListNotEmpty(properties)) {
            for (ProductDetail.PropertiesBean property : properties) {
                List<ProductDetail.PropertiesBean.ValuesBean> values = property.getValues();
                for (ProductDetail.PropertiesBean.ValuesBean vb : values) {
                    if (vb.getId() == id) return vb.getName();
                }
            }
        }
        return null;
    }
}
