/*
 * Cart model contract that adds nothing beyond what Clearable declares.
 */
package app.cart.contract;

import com.android.solove.yuncang.architecture.mvp.Clearable;

public interface CartModel extends Clearable {

}
