package mvp

import com.android.solove.yuncang.architecture.mvp.BaseModel

/**
 * Model of the pickup card cart screen: it holds the screen's subscriptions until it is cleared.
 */
class TelmeLixBuyCarModel : BaseModel()
