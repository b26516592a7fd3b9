/*
 * Empty model interface for goods that only inherits Clearable's contract.
 */
package app.goods.contract;

import com.android.solove.yuncang.architecture.mvp.Clearable;

public interface GoodsRequestContract extends Clearable {
}
