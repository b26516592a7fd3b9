/*
 * Final model with no members of its own; everything comes from BaseModel.
 */
package app.mvp.wrap;

import com.android.solove.yuncang.architecture.mvp.BaseModel;

public final class AppModelImpl extends BaseModel implements AppModelContract {
}
