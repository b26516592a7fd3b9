/*
 * Declares a single clear operation for objects whose held state can be reset.
 */
package com.android.solove.yuncang.architecture.mvp;

/**
 * 可清除
 */
public interface Clearable {

    void clear();
}
