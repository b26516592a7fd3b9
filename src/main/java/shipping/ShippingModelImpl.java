package shipping;

import com.android.solove.yuncang.architecture.mvp.BaseModel;

/** The retail order detail's shipping model: it holds subscriptions, cleared with the presenter. */
public class ShippingModelImpl extends BaseModel {
}
