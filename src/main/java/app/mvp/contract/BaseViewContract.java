/*
 * Contract with no members of its own; ContentPresenter takes it as its model type.
 */
package app.mvp.contract;

import com.android.solove.yuncang.architecture.mvp.Clearable;

public interface BaseViewContract extends Clearable {

}
