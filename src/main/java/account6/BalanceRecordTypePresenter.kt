/*
 * Loads balance record types through the repository and turns them into tags for the view. The
 * success payload is cast to BalanceRecordType and mapped into TagItems, and a failure message is
 * shown as a toast.
 */
package account6

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.TagItem
import com.android.solove.yuncang.entity.account.BalanceRecordType
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil

class BalanceRecordTypePresenter constructor(
    view: BalanceRecordTypeView,
    model: BalanceRecordTypeRepository,
) : BasePresenter<BalanceRecordTypeView, BalanceRecordTypeRepository>(view, model),
    BalanceRecordTypePresenterContract {
    override fun release() {}
    override fun loadBalanceRecordTypes() {
        model?.fetchBalanceRecordTypes(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<Any?> {
            override fun onSuccess(obj: Any?) {
                // A payload of any other type makes this cast throw ClassCastException, while null
                // passes and yields only the leading tag.
                showTypes(obj as BalanceRecordType?)
            }

            override fun onFailed(msg: String?) {
                view?.showToastMsg(msg)
            }

            private fun showTypes(type: BalanceRecordType?) {
                val tagItems = ArrayList<TagItem>()
                // This fixed first tag has an empty type value and is always added, so the view
                // receives at least one item even when the response carries no list.
                tagItems.add(TagItem("全部", ""))
                if (type != null && type.bonusTransList != null) {
                    for (item in type.bonusTransList) {
                        tagItems.add(TagItem(item.transMemo, item.transType))
                    }
                }
                view?.showRecordTypes(tagItems)
            }
        })
    }
}
