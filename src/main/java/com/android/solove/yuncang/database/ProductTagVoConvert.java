/*
 * Lets greenDAO store a List of ProductTagVo in one text column by turning it into a JSON string
 * with fastjson when saving and parsing that string back into ProductTagVo objects when loading.
 */
package com.android.solove.yuncang.database;

import com.alibaba.fastjson.JSON;
import com.android.solove.yuncang.entity.product.ProductTagVo;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class ProductTagVoConvert implements PropertyConverter<List<ProductTagVo>, String> {
    public ProductTagVoConvert() {
    }

    @Override
    public List<ProductTagVo> convertToEntityProperty(String databaseValue) {
        return JSON.parseArray(databaseValue, ProductTagVo.class);
    }

    @Override
    public String convertToDatabaseValue(List<ProductTagVo> entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
