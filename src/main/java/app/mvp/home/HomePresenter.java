/*
 * Empty BaseModel subclass implementing HomeView, declaring no members of its own.
 */
package app.mvp.home;

import com.android.solove.yuncang.architecture.mvp.BaseModel;

public final class HomePresenter extends BaseModel implements HomeView {
}
