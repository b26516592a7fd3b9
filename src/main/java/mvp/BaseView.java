/*
 * Empty Clearable contract, passed as the model argument of BasePresenterImpl.
 */
package mvp;

import com.android.solove.yuncang.architecture.mvp.Clearable;

public interface BaseView extends Clearable {
}
