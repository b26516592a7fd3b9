package com.android.solove.yuncang.entity.store;

/**
 * 标记类型，用于 {@link StorePurchaseLimitLocal} 中供 Builder 调用的构造函数
 */
public abstract class BuilderArgMarker {
}
