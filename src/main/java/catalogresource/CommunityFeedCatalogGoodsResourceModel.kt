package catalogresource

import com.android.solove.yuncang.architecture.mvp.BaseModel

/**
 * Model of the material feed screen: it holds the screen's subscriptions until it is cleared.
 */
class CommunityFeedCatalogGoodsResourceModel : BaseModel()
