package share

import com.android.solove.yuncang.architecture.mvp.BaseModel

/**
 * Model of the community recommend tab: it holds the tab's subscriptions until it is cleared.
 */
class ShareDataSource : BaseModel()
