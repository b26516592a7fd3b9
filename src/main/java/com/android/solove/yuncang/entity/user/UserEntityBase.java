/*
 * Empty abstract base type that declares no fields or methods.
 */
package com.android.solove.yuncang.entity.user;

public abstract class UserEntityBase {
}
