/*
 * Asks the model for balance record types and turns them into a tag list for the view.
 * loadRecordTypes sends the base request body. On failure the callback shows the message as a
 * toast; on success it passes the data to onTypesLoaded, which builds the tags and calls
 * showRecordTypes.
 */
package balance

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.TagItem
import com.android.solove.yuncang.entity.account.BalanceRecordType
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil

class BalanceRecordTypePresenter(view: BalanceRecordTypeView, model: BalanceRecordTypeDataSource)
    : BasePresenter<BalanceRecordTypeView, BalanceRecordTypeDataSource>(view, model), BalanceRecordTypeContract {
    override fun loadRecordTypes() {
        (model as? BalanceRecordTypeDataSource)?.fetchRecordTypes(ApiUtil.getBaseRequestBody(),
            object : ApiBaseCallback<Any?> {
                override fun onSuccess(result: Any?) {
                    // The data must be a BalanceRecordType or null for this cast to succeed.
                    onTypesLoaded(result as BalanceRecordType?)
                }

                override fun onFailed(msg: String) {
                    (view as? BalanceRecordTypeView)?.showToastMsg(msg)
                }
            })
    }

    private fun onTypesLoaded(type: BalanceRecordType?) {
        val list = arrayListOf<TagItem>()
        // This tag is always first, so a null or empty server list still yields one tag, and two
        // server types yield three.
        list.add(TagItem("全部", ""))

        if (type?.balanceTransList != null) {
            for (item in type.balanceTransList) {
                list.add(TagItem(item.transMemo, item.transType))
            }
        }

        (view as? BalanceRecordTypeView)?.showRecordTypes(list)
    }

    override fun start() {}
}
