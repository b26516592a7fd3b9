/*
 * Turns invoice-title actions into request bodies, runs them through the model and reports
 * outcomes to the list view. Each action builds a ParamsMap, converts it with
 * ApiUtil.getTargetRequestBody, and passes it with an anonymous ApiBaseCallback to an
 * InvoiceTitleApiView method. That callback casts the Any? payload back and calls a view method,
 * or shows the error as a toast. View and model are cast to nullable types and reached with ?., so
 * a missing one skips the step without error.
 */
package invoice.title

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.order.InvoiceTitleInfo
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.feature.MillStringUtil
import okhttp3.RequestBody

public class InvoiceTitlePresenter(view: InvoiceTitleListView?, model: InvoiceTitleApiView?) :
    BasePresenter<InvoiceTitleListView, InvoiceTitleApiView>(view, model), InvoiceTitleActionView {

    /**
     * Body holding only the id, used to load one title.
     */
    private fun buildIdRequestBody(id:Long):RequestBody {
        val map: MutableMap<String?, Any?> = ParamsMap()
        map["id"] = id
        return ApiUtil.getTargetRequestBody(map)
    }

    /**
     * invoiceSubject and taxNo are always put; the four optional fields only when isNotEmpty
     * accepts them. Example: an empty address and a set mobile give a map with invoiceSubject,
     * taxNo and mobile.
     */
    fun buildAddRequestBody(info: InvoiceTitleInfo): RequestBody {
        val map: MutableMap<String?, Any?> = ParamsMap()
        map.put("invoiceSubject", info.invoiceSubject)
        map.put("taxNo", info.taxNo)

        if (MillStringUtil.isNotEmpty(info.address)) map.put("address", info.address)
        if (MillStringUtil.isNotEmpty(info.mobile)) map.put("mobile", info.mobile)
        if (MillStringUtil.isNotEmpty(info.bankName)) map.put("bankName", info.bankName)
        if (MillStringUtil.isNotEmpty(info.bankNo)) map.put("bankNo", info.bankNo)

        return ApiUtil.getTargetRequestBody(map)
    }

    /**
     * Same rules as buildAddRequestBody, plus info.id always included.
     */
    fun buildModifyRequestBody(info: InvoiceTitleInfo): RequestBody {
        val map: MutableMap<String?, Any?> = ParamsMap()
        map["id"] = info.id
        map["invoiceSubject"] = info.invoiceSubject
        map["taxNo"] = info.taxNo

        if (MillStringUtil.isNotEmpty(info.address)) map.put("address", info.address)
        if (MillStringUtil.isNotEmpty(info.mobile)) map.put("mobile", info.mobile)
        if (MillStringUtil.isNotEmpty(info.bankName)) map.put("bankName", info.bankName)
        if (MillStringUtil.isNotEmpty(info.bankNo)) map.put("bankNo", info.bankNo)

        return ApiUtil.getTargetRequestBody(map)
    }


    override fun start() {
    }

    override fun onTitleSaved(info: InvoiceTitleInfo) {
        // Ignores the response string and shows the info that was sent, not anything the server
        // returned.
        fun onSaved(result: String?) {
            (view as InvoiceTitleListView?)?.showTitleSaved(info)
        }

        (model as InvoiceTitleApiView?)?.saveInvoiceTitle(
            buildAddRequestBody(info), object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    // Relies on AddInvoiceTitleObserver delivering a String; any other payload
                    // type throws ClassCastException here.
                    onSaved(data as String?)
                }

                override fun onFailed(errMsg: String?) {
                    (view as InvoiceTitleListView?)?.showToastMsg(errMsg)
                }
            })
    }

    override fun onTitleDeleted(id: Long) {
        // Loads the title with this id; a null payload shows the empty state, otherwise its
        // detail.
        fun onLoaded(result: InvoiceTitleInfo?) {
            if (result == null) {
                (view as InvoiceTitleListView?)?.showTitleEmpty()
            } else {
                (view as InvoiceTitleListView?)?.showTitleDetail(result)
            }
        }

        (model as InvoiceTitleApiView?)?.loadInvoiceTitles(
            buildIdRequestBody(id),
            object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    onLoaded(data as InvoiceTitleInfo?)
                }

                // On failure the view is first put in its loading state, then the message is
                // toasted.
                override fun onFailed(errMsg: String?) {
                    (view as InvoiceTitleListView?)?.showTitleLoading()
                    (view as InvoiceTitleListView?)?.showToastMsg(errMsg)
                }
            })
    }

    override fun onTitleEdited(info: InvoiceTitleInfo) {
        // Shows the edited info as passed in once the server accepts the modify body.
        fun onEdited(result: String?) {
            (view as InvoiceTitleListView?)?.showTitleDeleted(info)
        }

        (model as InvoiceTitleApiView?)?.deleteInvoiceTitle(
            buildModifyRequestBody(info),
            object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    onEdited(data as String?)
                }

                override fun onFailed(errMsg: String?) {
                    (view as InvoiceTitleListView?)?.showToastMsg(errMsg)
                }
            })
    }
}
