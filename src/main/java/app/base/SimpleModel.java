/*
 * Marker model interface that only inherits Clearable; BaseModelImpl implements it.
 */
package app.base;

import com.android.solove.yuncang.architecture.mvp.Clearable;

public interface SimpleModel extends Clearable {
}
