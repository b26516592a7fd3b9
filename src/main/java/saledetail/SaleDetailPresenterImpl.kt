/*
 * Loads two figures for a given year-month: a profit total as a Long and a SaleInfoMonth
 * breakdown. Each is its own request with a body built by buildYearMonthBody. Results go to
 * separate view methods, so the two loads can be called in any order and complete independently.
 */
package saledetail

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.account.SaleInfoMonth
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class SaleDetailPresenterImpl constructor(
    view: SaleDetailView?,
    model: SaleDetailRepository?
) : BasePresenter<SaleDetailView, SaleDetailRepository>(view, model),
    SaleDetailPresenter {

    override fun loadProfitTotal(yearmonth: String) {
        model?.fetchTelmeLixSaleDetail(buildYearMonthBody(yearmonth), object : ApiBaseCallback<Long> {

            override fun onSuccess(result: Long?) {
                handleProfitTotal(result)
            }

            private fun handleProfitTotal(profitTotal: Long?) {
                // A successful response with null data leaves the view unchanged.
                if (profitTotal != null) {
                    view?.showTotalAmount(profitTotal)
                }
            }

            // Failures of the total are dropped without telling the view, unlike loadSaleDetail,
            // which shows a toast.
            override fun onFailed(msg: String) {
            }
        })
    }

    override fun loadSaleDetail(yearmonth: String) {
        model?.fetchSaleDetail(buildYearMonthBody(yearmonth), object : ApiBaseCallback<SaleInfoMonth> {

            override fun onSuccess(result: SaleInfoMonth?) {
                handleSaleDetail(result)
            }

            private fun handleSaleDetail(month: SaleInfoMonth?) {
                if (month != null) {
                    view?.showMonthInfo(month)
                }
            }

            override fun onFailed(msg: String) {
                view?.showToastMsg(msg)
            }
        })
    }

    fun buildYearMonthBody(yearmonth: String): RequestBody {
        val params: MutableMap<String, Any> = ParamsMap()
        // The request carries a single field keyed "yearmonth" holding the caller's string
        // unchanged.
        params.put("yearmonth", yearmonth)
        return ApiUtil.getTargetRequestBody(params)
    }

    override fun start() {
    }
}
