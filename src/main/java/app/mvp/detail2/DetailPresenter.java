/*
 * Empty BaseModel subclass implementing DetailView, declaring no members of its own.
 */
package app.mvp.detail2;

import com.android.solove.yuncang.architecture.mvp.BaseModel;

public final class DetailPresenter extends BaseModel implements DetailView {
}
