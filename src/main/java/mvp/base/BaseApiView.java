package mvp.base;

import com.android.solove.yuncang.architecture.mvp.Clearable;

/**
 * Model contract of the empty MVP template.
 *
 */
public interface BaseApiView extends Clearable {

}
