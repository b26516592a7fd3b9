/*
 * Empty BaseModel subclass that serves as the ViewContract implementation.
 */
package app.community2;

import com.android.solove.yuncang.architecture.mvp.BaseModel;

public final class ContractPresenter extends BaseModel implements ViewContract {
}
