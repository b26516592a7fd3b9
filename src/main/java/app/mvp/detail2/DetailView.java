/*
 * Adds nothing to Clearable; DetailListPresenter accepts it as its view.
 */
package app.mvp.detail2;

import com.android.solove.yuncang.architecture.mvp.Clearable;

public interface DetailView extends Clearable {

}
