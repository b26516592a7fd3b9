/*
 * Marker model contract that declares nothing beyond Clearable.
 */
package common;

import com.android.solove.yuncang.architecture.mvp.Clearable;

public interface ViewContract extends Clearable {

}
