/*
 * Concrete model with no members of its own, joining BaseModel with SimpleModel.
 */
package app.base;

public final class BaseModelImpl extends com.android.solove.yuncang.architecture.mvp.BaseModel implements SimpleModel{

}
