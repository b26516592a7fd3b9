/*
 * Marker interface making a goods list bridge model Clearable, nothing more.
 */
package goodslist;

import com.android.solove.yuncang.architecture.mvp.Clearable;

public interface GoodsListModelBridge extends Clearable {
}
