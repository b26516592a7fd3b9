/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.android.solove.yuncang.utils.ktx;

public abstract class KtxBase {
}
