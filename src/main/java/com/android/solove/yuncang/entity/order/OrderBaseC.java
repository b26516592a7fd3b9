/*
 * An abstract class whose body is empty and declares nothing.
 */
package com.android.solove.yuncang.entity.order;

public abstract class OrderBaseC {
}
