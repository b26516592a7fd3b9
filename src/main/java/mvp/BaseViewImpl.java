/*
 * Final BaseModel subclass implementing BaseView, adding no members of its own.
 */
package mvp;

import com.android.solove.yuncang.architecture.mvp.BaseModel;

public final class BaseViewImpl extends BaseModel implements BaseView {
}
