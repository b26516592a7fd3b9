/*
 * Goods model that adds no requests beyond what BaseModel already provides.
 */
package app.goods.contract;

import com.android.solove.yuncang.architecture.mvp.BaseModel;

public final class GoodsModel extends BaseModel implements GoodsRequestContract {

}
