package mvp.base;

import com.android.solove.yuncang.architecture.mvp.BaseModel;

/**
 * A model that has no behavior
 *
 */
public final class NoopModel extends BaseModel implements BaseApiView {

}
