/*
 * Drives a screen that moves money out of per-store accounts, either by withdrawing to a bound
 * bank card or by transferring it to goods payment, for balance or promotion-fee accounts.
 * setAccountType picks one of four modes, and loadAccountInfo fills the parallel lists balanceList
 * and storeTags, skipping store 10000, then selects the first entry. selectStore and
 * selectAmountLevel change the selected store and the amount, and confirmAmount checks the amount,
 * the bank card and the password setup. verifyPayPassword then checks the pay password and, on
 * success, sends inputAmount and storeId to submitWithdraw or to one of two transfer calls.
 */
package account3

import account8.AccountModelImpl
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.TagItem
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.entity.account.TixianOrder
import com.android.solove.yuncang.entity.account.WithdrawalBankCard
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.MD5Util
import com.android.solove.yuncang.utils.PayPasswordUtil
import com.android.solove.yuncang.utils.feature.CloudStoreUtils
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import okhttp3.RequestBody

/**
 * 提现
 */
class  WithdrawPresenter(context: WithdrawalView, model: WithdrawalModel) : WithdrawalPresenter, BasePresenter<WithdrawalView, WithdrawalModel>(context, model) {

    /**
     * 当前类型 1：余额提现 2：余额转货款 3：推广费提现 4：推广费转货款
     */
    private var accountType: Int = 0

    /**
     * Amount last confirmed or picked from a level; the requests send this field, not a value
     * passed at verification time.
     */
    private var inputAmount: Long = 0

    /**
     * Store id of the selected entry; stays -1 until loadAccountInfo finds at least one store.
     */
    private var storeId: Long = -1

    /**
     * Index shared by balanceList and storeTags, which are filled in step so the same index names
     * the same store.
     */
    private var selectedIndex: Int = 0

    /**
     * Balance of the selected store; every amount check compares against this value.
     */
    private var availableAmount: Long = 0

    /**
     * Null until loadBankCard gets a card; while null, confirmAmount blocks withdrawals.
     */
    private var bankCard: WithdrawalBankCard? = null

    /**
     * Null until loadAccountInfo succeeds, after which it holds the same stores in the same order
     * as storeTags.
     */
    private var balanceList: MutableList<AccountInfo.BalanceListBean>? = null

    private var storeTags: MutableList<TagItem>? = null

    /**
     * Types 1 and 2 read the balance list; types 3 and 4 read the bonus list.
     */
    private fun isStoreAccountType(): Boolean {
        return this.accountType == 1 || this.accountType == 2
    }

    private fun isPersonalAccountType(): Boolean {
        return this.accountType == 1
    }

    private fun isTransferAccountType(): Boolean {
        return this.accountType == 2
    }

    /**
     * Type 3 only; it chooses the promotion-fee rule text and sets isCommission to 1.
     */
    private fun isCommissionType(): Boolean {
        return this.accountType == 3
    }

    private fun isBonusAccountType(): Boolean {
        return this.accountType == 3 || this.accountType == 4
    }

    private fun isBonusTransferType(): Boolean {
        return this.accountType == 4
    }

    /**
     * 展示已绑定的银行卡
     */
    override fun showBoundCard() {
        // With no bound card, only the loading indicator is hidden and no card is shown.
        if (bankCard == null) {
            this.view?.hideLoading()
        } else {
            this.view?.showSelectedCard(bankCard!!)
        }
    }

    /**
     * 展示可提现仓列表
     */
    override fun showStores() {
        // A null or empty tag list gives a toast instead of the picker.
        if (NetUtil.isListNotEmpty(storeTags)) {
            this.view?.showBankCards(storeTags!!)
        } else {
            this.view?.showToastMsg("没有可提现仓")
        }
    }

    /**
     * 获取规则
     */
    override fun showRule() {
        val rule: String
        // Type 3 gets the promotion-fee wording; every other type, including 0 before
        // setAccountType, gets the balance wording.
        rule = if (isCommissionType())
            "1、推广费账户总余额由多个云仓推广费账户组成，用户提现时需要分仓提现.\n" +
                    "2、每个仓的推广费账户只能存在一笔进行中的提现.\n" +
                    "3、仅支持提现到个人银行卡.\n" +
                    "4、发起提现后7个工作日内提现到账，请注意查收.\n" +
                    "5、其他问题咨询客服."
        else
            "1、账户总余额由多个云仓余额账户组成，用户提现时需要分仓提现.\n" +
                    "2、每个仓的余额账户只能存在一笔进行中的提现.\n" +
                    "3、仅支持提现到个人银行卡.\n" +
                    "4、发起提现后7个工作日内提现到账，请注意查收.\n" +
                    "5、其他问题咨询客服."

        view?.showBankName(rule)
    }

    override fun release(){

    }

    /**
     * 设置账户类型
     * 1：余额提现 2：余额转货款 3：推广费提现 4：推广费转货款
     */
    override fun setAccountType(status: Int) {
        // Types 1 and 3 fetch the bank card because both pay out to a card, while types 2 and 4
        // only reset inputs. Any other value just stores the type, and every mode check then
        // returns false.
        accountType = status
        if (isPersonalAccountType()) {
            loadBankCard(true)
            view?.showCodeSent()
        } else if (isTransferAccountType()) {
            view?.resetForm()
        } else if (isCommissionType()) {
            loadBankCard(true)
            view?.showSuccess()
        } else if (isBonusTransferType()) {
            view?.clearInputs()
        }
    }

    /**
     * 请求用户可提现和转货款仓数据
     */
    override fun loadAccountInfo() {
        // Builds a new AccountModelImpl here rather than using the presenter's model.
        val model = AccountModelImpl()
        model.fetchAccountInfo(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<Any?> {
            override fun onFailed(reason: String) {
                view?.showToastMsg(reason)
            }

            // Data that is null or not an AccountInfo is ignored, and the old lists stay in place.
            override fun onSuccess(data: Any?) {
                (data as? AccountInfo)?.let { accountInfo ->
                    ShareUtil.saveAccountInfo(accountInfo)
                    // Both lists are rebuilt on each success, so repeated loads do not add stores
                    // twice.
                    balanceList = ArrayList()
                    storeTags = ArrayList()

                    // 跳过仓库 id 为 10000 的账户
                    if (isStoreAccountType()) {
                        accountInfo.balanceList?.forEach {
                            if (it.cwareStoreId == 10000L) {
                            } else {
                                balanceList!!.add(it)
                                storeTags!!.add(TagItem(CloudStoreUtils.findStoreNameById(it.cwareStoreId), "${it.cwareStoreId}"))
                            }
                        }
                    } else if (isBonusAccountType()) {
                        accountInfo.bonusList?.forEach {
                            if (it.cwareStoreId == 10000L) {
                            } else {
                                balanceList!!.add(it)
                                storeTags!!.add(TagItem(CloudStoreUtils.findStoreNameById(it.cwareStoreId), "${it.cwareStoreId}"))
                            }
                        }
                    }

                    // Example: entries for stores 10000, 21 and 35 leave 21 and 35, and index 0
                    // selects store 21 and its amount. If every entry is skipped, storeId and
                    // availableAmount keep their old values.
                    if (NetUtil.isListNotEmpty(storeTags)) {
                        view?.showRecords(storeTags!!)
                        selectedIndex = 0
                        storeId = balanceList!![selectedIndex].cwareStoreId
                        availableAmount = balanceList!![selectedIndex].amount
                        view?.showAmount(ProductUtil.getMoneyShow(availableAmount))
                    }
                }
            }
        })
    }

    /**
     * The argument is compared as an amount. With availableAmount 5000, 6000 shows the mode's
     * warning, while 5000 is allowed and shows the fee. Outside both modes, an amount over the
     * limit shows nothing.
     */
    override fun checkAmount(cardId: Long) {
        if (cardId > availableAmount) {
            if (isWithdrawMode()) {
                view?.showBranch("超过可提现金额!")
            } else if (isTransferMode()) {
                view?.showBranch("超过可转金额!")
            }
        } else {
            view?.showFee()
        }
    }

    /**
     * The request carries only the MD5 of the password.
     */
    override fun verifyPayPassword(password: String) {
        val body = buildPasswordVerifyRequest(password)

        model?.checkPayPassword(body, object : ApiBaseCallback<String> {
            override fun onFailed(reason: String) {
                view?.showToastMsg(reason)
                view?.showMessage(reason)
            }

            // Reads inputAmount and storeId when the reply arrives, so a store change in between
            // alters the target.
            override fun onSuccess(data: String?) {
                view?.dismissDialog()
                if (isWithdrawMode()) {
                    submitWithdraw(password, inputAmount, storeId)
                } else if (isTransferMode()) {
                    dispatchTransfer(password, inputAmount, storeId)
                }
            }
        })
    }

    /**
     * Type 2 goes to the balance transfer call and type 4 to the promotion-income call, both with
     * the same request body.
     */
    fun dispatchTransfer(password: String, fee: Long, cwareStoreId: Long) {
        if (isTransferAccountType()) {
            transferFunds(password, fee, cwareStoreId)
        } else if (isBonusTransferType()) {
            transferFundsDirect(password, fee, cwareStoreId)
        }
    }

    /**
     * The body adds isCommission and, when user info exists, isFinishSign on top of the amount,
     * password and store.
     */
    fun submitWithdraw(password: String, fee: Long, cwareStoreId: Long) {
        model?.createWithdrawalOrder(buildWithdrawRequest(password, fee, cwareStoreId), object : ApiBaseCallback<TixianOrder> {
            override fun onFailed(reason: String) {
                view?.showToastMsg(reason)
            }

            // The returned order is not read; the view only gets a toast and the loading state.
            override fun onSuccess(data: TixianOrder?) {
                view?.showToastMsg("提现发起成功,请等待处理结果")
                view?.showLoading()
            }
        })
    }

    fun transferFunds(password: String, fee: Long, cwareStoreId: Long) {
        model?.fetchBalanceTransFee(buildTransferRequest(password, fee, cwareStoreId), object : ApiBaseCallback<String> {
            override fun onFailed(reason: String) {
                view?.showToastMsg(reason)
            }

            override fun onSuccess(data: String?) {
                view?.showToastMsg("转货款成功")
                view?.showLoading()
            }
        })
    }

    fun transferFundsDirect(password: String, fee: Long, cwareStoreId: Long) {
        model?.fetchPromotionIncomeTransFee(buildTransferRequest(password, fee, cwareStoreId), object : ApiBaseCallback<String> {
            override fun onFailed(reason: String) {
                view?.showToastMsg(reason)
            }

            override fun onSuccess(data: String?) {
                view?.showToastMsg("转货款成功")
                view?.showLoading()
            }
        })
    }

    /**
     * The loading flag goes to the model call. A null result clears bankCard and shows the empty
     * state.
     */
    override fun loadBankCard(loading: Boolean) {
        model?.fetchBindBankCard(ApiUtil.getBaseRequestBody(), object : ApiBaseCallback<WithdrawalBankCard> {
            override fun onFailed(reason: String) {
                view?.showToastMsg(reason)
            }

            override fun onSuccess(data: WithdrawalBankCard?) {
                bankCard = data
                if (data != null) {
                    view?.showBankCard(bankCard!!)
                } else {
                    view?.showEmpty()
                }
            }
        }, loading)
    }

    /**
     * Order of checks: an amount of zero or less asks for input; an amount above the available
     * balance warns; a withdrawal with no card asks for binding; a missing pay password calls
     * showError; otherwise the raw amount goes to the view as text. The title is empty when no
     * mode matches.
     */
    override fun confirmAmount(cardNumber: Long) {
        inputAmount = cardNumber
        val title = if (isWithdrawMode()) {
            "提现"
        } else if (isTransferMode()) {
            "转货款"
        } else {
            ""
        }

        val amount = inputAmount
        if (amount <= 0) {
            view?.showToastMsg(String.format("请输入%s金额", title))
        } else {
            // checkAmount runs first, so an amount over the limit gets both the showBranch hint
            // and the toast.
            checkAmount(amount)
            if (inputAmount > availableAmount) {
                view?.showToastMsg(String.format("超出可%s金额!", title))
            } else {
                if (isWithdrawMode() && bankCard == null) {
                    view?.showToastMsg("请先绑定银行卡")
                } else if (PayPasswordUtil.needSetPassword(1)) {
                    view?.showError()
                } else {
                    view?.showAccountName("" + inputAmount)
                }
            }
        }
    }

    /**
     * Picking the current index returns early with no reset. Any other index must lie within
     * balanceList, which must already be loaded or the !! throws.
     */
    override fun selectStore(index: Int) {
        if (selectedIndex == index) {
            return
        }

        selectedIndex = index
        availableAmount = balanceList!![selectedIndex].amount
        view?.showAmount(ProductUtil.getMoneyShow(availableAmount))
        view?.showWithdrawType(selectedIndex)
        storeId = balanceList!![selectedIndex].cwareStoreId

        view?.showCardNumber("0")
        view?.showConfirm()
        view?.showFee()
    }

    /**
     * Types 1 and 3 pay out to a bank card.
     */
    private fun isWithdrawMode(): Boolean {
        return isPersonalAccountType() || isCommissionType()
    }

    /**
     * Types 2 and 4 move money to goods payment.
     */
    private fun isTransferMode(): Boolean {
        return isTransferAccountType() || isBonusTransferType()
    }

    /**
     * 按档位设置输入金额
     */
    override fun selectAmountLevel(withdrawType: Int) {
        // Level 0 takes the whole balance, levels 1–3 give 100000, 300000 and 500000, and level 4
        // gives 1000000. With availableAmount 200000, level 2 sets 300000 and the check then
        // warns. Other values leave inputAmount unchanged but still show and check it.
        when (withdrawType) {
            0 -> inputAmount = availableAmount
            1 -> inputAmount = (1000 * 100).toLong()
            2 -> inputAmount = (3000 * 100).toLong()
            3 -> inputAmount = (5000 * 100).toLong()
            4 -> inputAmount = (100000 * 10).toLong()
            else -> {}
        }

        view?.showCardNumber(ProductUtil.getMoneyShowWithoutUnit(inputAmount))

        checkAmount(inputAmount)
    }

    /**
     * Both transfer calls use this body: the amount as transFee, the MD5 of the password and the
     * store id.
     */
    private fun buildTransferRequest(password: String, fee: Long, cwareStoreId: Long): RequestBody {
        val params: MutableMap<String, Any> = ParamsMap()
        params["transFee"] = fee
        params["payPassword"] = MD5Util.encrypt(password)
        params["cwareStoreId"] = cwareStoreId
        return ApiUtil.getTargetRequestBody(params)
    }

    private fun buildWithdrawRequest(password: String, fee: Long, cwareStoreId: Long): RequestBody {
        val params: MutableMap<String, Any> = ParamsMap()
        params["tixianFee"] = fee
        params["payPassword"] = MD5Util.encrypt(password)
        params["cwareStoreId"] = cwareStoreId
        // 推广费账户为1，其余为0
        params["isCommission"] = if (isCommissionType()) 1 else 0

        // 是否已完成签约
        val userInfo = ShareUtil.getUserInfo()
        // When no user info is stored, isFinishSign is left out of the request.
        if (userInfo != null) {
            if (userInfo.isFinishSign) {
                params["isFinishSign"] = 1
            } else {
                params["isFinishSign"] = 0
            }
        }

        return ApiUtil.getTargetRequestBody(params)
    }

    /**
     * Only the MD5 of the entered password is sent, under currentPassword.
     */
    private fun buildPasswordVerifyRequest(password: String): RequestBody {
        val params: MutableMap<String, Any> = ParamsMap()
        params["currentPassword"] = MD5Util.encrypt(password)
        return ApiUtil.getTargetRequestBody(params)
    }

    companion object
}
