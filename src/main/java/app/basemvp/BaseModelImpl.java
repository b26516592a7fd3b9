/*
 * Final, empty model that takes all its behaviour from the framework BaseModel.
 */
package app.basemvp;

public final class BaseModelImpl extends com.android.solove.yuncang.architecture.mvp.BaseModel implements BaseModel {
}
