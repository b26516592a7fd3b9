/*
 * A BaseModel with no members that fills the BaseViewContract model slot, for example in
 * ContentPresenter.
 */
package app.mvp.contract;

import com.android.solove.yuncang.architecture.mvp.BaseModel;

public final class EmptyViewContract extends BaseModel implements BaseViewContract {

}
