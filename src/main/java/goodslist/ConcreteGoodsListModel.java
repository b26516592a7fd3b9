/*
 * Empty goods list bridge model carrying only BaseModel's behaviour.
 */
package goodslist;

import com.android.solove.yuncang.architecture.mvp.BaseModel;

public final class ConcreteGoodsListModel extends BaseModel implements GoodsListModelBridge {
}
