/*
 * Empty model contract that only inherits Clearable and adds no methods.
 */
package app.basemvp;

import com.android.solove.yuncang.architecture.mvp.Clearable;

public interface BaseModel extends Clearable {

}
