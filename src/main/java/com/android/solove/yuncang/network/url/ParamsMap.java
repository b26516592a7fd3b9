/*
 * A HashMap whose put silently skips null keys and stores null values as empty strings, so
 * parameters added through put never hold null.
 */
package com.android.solove.yuncang.network.url;

import java.util.HashMap;

public class ParamsMap<K,V> extends HashMap<K,V> {

    @Override
    public V put(K key, V value) {
        if (key == null) {
            // key 为空时不存入
            return value;
        }
        return super.put(key, value == null ? (V) "" : value);
    }
}
