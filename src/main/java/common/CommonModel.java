/*
 * Empty model that adds nothing to BaseModel while satisfying ViewContract.
 */
package common;

public final class CommonModel extends com.android.solove.yuncang.architecture.mvp.BaseModel implements ViewContract {
}
