/*
 * Empty model contract that only inherits the members of Clearable.
 */
package app.mvp.wrap;

import com.android.solove.yuncang.architecture.mvp.Clearable;

public interface AppModelContract extends Clearable {

}
