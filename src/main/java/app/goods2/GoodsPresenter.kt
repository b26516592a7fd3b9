/*
 * Loads goods pages for an InventoryListView by category. updateInventoryQuantity builds a
 * fixed-size page request and hands GoodsListCallback the start index. That index decides whether
 * the result replaces or extends the shown items.
 */
package app.goods2

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

/**
 * 处理 [InventoryListView]的业务逻辑，采用回调模式与 [GoodsModel]通讯
 */
class GoodsPresenter(inventoryListView: InventoryListView?, iRepository: InventoryRepository?) : BasePresenter<InventoryListView, InventoryRepository>(inventoryListView, iRepository), InventoryCountView {

  override fun updateInventoryQuantity(categoryId: Long, startIndex: Int) {
    (model as InventoryRepository?)?.queryInventory(buildGoodsListBody(categoryId, startIndex),
        GoodsListCallback(startIndex, this))
  }

  /**
   * Every value is sent as a string, and the page size is always 10. For example, category 7 from
   * index 20 gives categoryId "7", startIndex "20" and size "10".
   */
  private fun buildGoodsListBody(categoryId: Long, startIndex: Int): RequestBody {
    val map: MutableMap<String, Any> = ParamsMap();
    map["categoryId"] = "" + categoryId;
    map["startIndex"] = "" + startIndex;
    map["size"] = "10";

    return ApiUtil.getTargetRequestBody(map);
  }

  override fun start() {}

  //region ================================================ Inner Class ================================================
  //处理后台返回的商品列表
  class GoodsListCallback(private val startIndex: Int, private val presenter: GoodsPresenter) : ApiBaseCallback<Any?> {

    override fun onSuccess(response: Any?) {
      handleGoodsList(response as List<Any>?);
    }

    /**
     * A failure shows the message as a toast and makes no other view call.
     */
    override fun onFailed(msg: String) {
      (presenter.view as InventoryListView?)?.showToastMsg(msg);
    }

    private fun handleGoodsList(list: List<Any>?) {
      // On the first page, an empty list shows the loading state and a non-empty one replaces the
      // items. On later pages, an empty list hides loading and a non-empty one is appended. The
      // list is passed on unfiltered, and the reply must be a List or null for the cast in
      // onSuccess.
      if (startIndex == 0) {
        if (NetUtil.isListEmpty(list)) {
          (presenter.view as InventoryListView?)?.showInventoryLoading();
        } else {
          (presenter.view as InventoryListView?)?.showInventoryItems(list!!);
        }
      } else {
        if (NetUtil.isListEmpty(list)) {
          (presenter.view as InventoryListView?)?.hideInventoryLoading();
        } else {
          (presenter.view as InventoryListView?)?.appendInventoryItems(list!!);
        }
      }
    }
  }
  //endregion
}
