/*
 * Fetches account, points, order, bank-card and application data for the agent screen and hands
 * each result to the view. Every load method builds a request body through ApiUtil, calls one
 * model method and answers in the callback: data goes to the view, and failures become a toast or
 * a log line. Two results are shared. The latest points response is kept in the points field for
 * handlePointsTask. User and account info are saved through ShareUtil, and loadEllaRioInfo reads
 * the agent phone back from there. So loadValviZo should finish before handlePointsTask, and
 * refreshAccount before loadEllaRioInfo.
 */
package agent.ui

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.account.RedeemNum
import com.android.solove.yuncang.entity.account.WithdrawalBankCard
import com.android.solove.yuncang.entity.ellario.EllaRioApplyInfo
import com.android.solove.yuncang.entity.order.OrderStatusCount
import com.android.solove.yuncang.entity.points.ValviZo
import com.android.solove.yuncang.entity.user.UserInfo
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.PointsUtils
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.LogUtils
import okhttp3.RequestBody

class AgentPresenter(view: AccountViewContract, model: AccountApiContract) :
    BasePresenter<AccountViewContract, AccountApiContract>(view, model),
    AccountPresenterContract {
    override fun loadValviZo() {
        val requestBody = ApiUtil.getBaseRequestBody()
        model?.loadValviZo(requestBody, object : ApiBaseCallback<ValviZo> {
            override fun onSuccess(valviZo: ValviZo?) {
                // Assigned before the null check, so a null response clears earlier points.
                // handlePointsTask reads this field, so it sees null until this request has
                // returned with data.
                points = valviZo
                if (valviZo != null) {
                    view?.showValviZo(valviZo)
                }
            }

            override fun onFailed(msg: String) {
                view?.showToastMsg(msg)
            }
        })
    }

    override fun refreshAccount() {
        val requestBody = ApiUtil.getBaseRequestBody()
        model?.loadUserInfo(requestBody, object :
            ApiBaseCallback<UserInfo> {
            override fun onSuccess(userInfo: UserInfo?) {
                if (userInfo != null) {
                    // Saved before it is shown so that loadEllaRioInfo, which reads agentPhone
                    // from ShareUtil, uses the latest data. A null response leaves the stored info
                    // as it was.
                    ShareUtil.saveUserInfo(userInfo)
                    view?.showUserInfo(userInfo)
                }
            }

            override fun onFailed(msg: String) {
                // Failures are only logged, so the view keeps whatever user info it already
                // showed.
                LogUtils.a(msg)
            }
        })
    }


    override fun loadSubstitutePays() {
        // Asks for at most one order (startIndex 0, size 1) with status 3, so the result only
        // tells whether such an order exists. The refreshing flag is true for one record and false
        // for an empty or null list.
        val requestBody = buildOrderListBody()
        model?.loadSubstitutePays(requestBody, object : ApiBaseCallback<List<*>?> {
            override fun onSuccess(infoList: List<*>?) {
                view?.setRefreshing(NetUtil.isListNotEmpty(infoList))
            }

            override fun onFailed(msg: String) {
                view?.showToastMsg(msg)
            }
        })
    }

    fun buildOrderListBody(): RequestBody {
        val params: HashMap<String, Any> = ParamsMap()
        params["startIndex"] = 0
        params["size"] = 1
        params["status"] = 3
        return ApiUtil.getTargetRequestBody(params)
    }


    override fun release() {

    }

    override fun loadPickupOrderStatusCount() {
        model?.loadPickupOrderStatusCount(
            ApiUtil.getBaseRequestBody(),
            object : ApiBaseCallback<OrderStatusCount?> {
                override fun onSuccess(statusCount: OrderStatusCount?) {
                    statusCount?.let {
                        // true while any order is still pending
                        val result =
                            (it.waitPayCount + it.waitSendCount
                                    + it.waitStoreingCount + it.waitConfirmCount) > 0
                        // For example, counts 0, 2, 0 and 0 sum to 2, so true is passed; all zeros
                        // pass false. A null count leaves visibility unchanged, and onFailed does
                        // nothing either.
                        view?.setLoadingVisible(result)
                    }
                }

                override fun onFailed(msg: String) {
                }
            })
    }

    /**
     * Written only by loadValviZo's callback and read by handlePointsTask; it is public, so code
     * outside this class can also replace it.
     */
    var points: ValviZo? = null
    override fun loadHomeGroupList() {
        // Requests records for showPosition 100 and passes the list, possibly null or empty,
        // straight to showRecords.
        val body = buildPositionBody(100L)
        model?.loadHomeGroupList(body, object : ApiBaseCallback<List<*>?> {
            override fun onSuccess(pointRecords: List<*>?) {
                view?.showRecords(pointRecords)
            }

            override fun onFailed(msg: String) {
                LogUtils.a(msg)
            }
        })
    }

    override fun loadRedeemNum() {
        val body = ApiUtil.getBaseRequestBody()
        model?.loadRedeemNum(body, object :
            ApiBaseCallback<RedeemNum> {
            override fun onSuccess(num: RedeemNum?) {
                // Unlike most loaders here, a null count is passed on as well, so showRedeemNum
                // must accept null.
                view?.showRedeemNum(num)
            }

            override fun onFailed(msg: String) {
                view?.showToastMsg(msg)
            }
        })
    }

    override fun loadBindBankCard() {
        model?.loadBindBankCard(
            ApiUtil.getBaseRequestBody(),
            object : ApiBaseCallback<WithdrawalBankCard?> {
                override fun onSuccess(bankCard: WithdrawalBankCard?) {
                    // A null card is shown as the empty state rather than ignored.
                    if (bankCard != null) {
                        view?.showBankCardInfo(bankCard)
                    } else {
                        view?.showEmptyState()
                    }
                }

                override fun onFailed(msg: String) {
                    view?.showToastMsg(msg)
                }
            })
    }

    private fun buildPositionBody(position: Long): RequestBody {
        val params: HashMap<String, Any> = ParamsMap()
        params["showPosition"] = position
        return ApiUtil.getTargetRequestBody(params)
    }

    override fun handlePointsTask() {
        model?.handlePointsTask(buildDaySignBody(), object :
            ApiBaseCallback<Int> {
            // A null level shows nothing. Points may still be null if loadValviZo has not
            // succeeded yet.
            override fun onSuccess(agentLevel: Int?) {
                agentLevel?.let {
                    // The level comes from the daily-sign task response. The range uses today's
                    // points, worked out from the stored points response.
                    view?.showPointsRange(it, PointsUtils.getTodayCheckPoint(points))
                }
            }

            override fun onFailed(msg: String) {
                view?.showToastMsg(msg)
            }
        })
    }

    override fun loadEllaRioInfo() {
        // Falls back to an empty mobile when no user info is saved, and the request is still sent.
        // The phone is whatever refreshAccount last saved.
        val mobile = ShareUtil.getUserInfo().let { if (it != null) it.agentPhone else "" }
        model?.loadEllaRioInfo(
            buildMobileBody(mobile),
            object :
                ApiBaseCallback<EllaRioApplyInfo?> {
                override fun onSuccess(applyList: EllaRioApplyInfo?) {
                    // The apply info, even when null, goes straight to the view; failures are only
                    // logged.
                    view?.showEllaRioApplyInfo(applyList)
                }

                override fun onFailed(msg: String) {
                    LogUtils.a(msg)
                }
            })
    }

    override fun loadAccountInfo() {
        val requestBody = ApiUtil.getBaseRequestBody()
        model?.loadAccountInfo(requestBody, object : ApiBaseCallback<AccountInfo?> {

            override fun onSuccess(accountInfo: AccountInfo?) {
                if (accountInfo != null) {
                    // Saved before showing, so later readers of ShareUtil get the same data the
                    // screen shows. A null response changes neither.
                    ShareUtil.saveAccountInfo(accountInfo)
                    view?.showAccountInfo(accountInfo)
                }
            }

            override fun onFailed(msg: String) {
                view?.showToastMsg(msg)
            }
        })
    }

    fun buildDaySignBody(): RequestBody {
        val params: HashMap<String, Any> = ParamsMap()
        // Tags the points task as the daily-sign type; in this class, handlePointsTask is its only
        // caller.
        params["integralType"] = "DAY_SIGN"
        return ApiUtil.getTargetRequestBody(params)
    }

    private fun buildMobileBody(mobile: String?): RequestBody {
        // The map is typed to allow null, so a null mobile is put into the body as is.
        val params: HashMap<String, Any?> = ParamsMap()
        params["mobile"] = mobile
        return ApiUtil.getTargetRequestBody(params)
    }
}
