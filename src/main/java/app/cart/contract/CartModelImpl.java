/*
 * Cart model with no members of its own beyond what BaseModel supplies.
 */
package app.cart.contract;

import com.android.solove.yuncang.architecture.mvp.BaseModel;

public final class CartModelImpl extends BaseModel implements CartModel {
}
