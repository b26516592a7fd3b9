/*
 * Adds nothing to Clearable; ProductPresenter accepts it as its view.
 */
package app.mvp.home;

import com.android.solove.yuncang.architecture.mvp.Clearable;

public interface HomeView extends Clearable {

}
