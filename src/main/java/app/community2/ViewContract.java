/*
 * Marker model contract that adds nothing to Clearable.
 */
package app.community2;

import com.android.solove.yuncang.architecture.mvp.Clearable;

public interface ViewContract extends Clearable {
}
