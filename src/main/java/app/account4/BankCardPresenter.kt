/*
 * Presenter for the bank card screen. It builds request bodies, asks the model for the bound card,
 * the signing agreement or a signing submission, and passes each result or error message on to the
 * view. Each request returns early when no model is set. Each callback checks the view for null
 * before using it, because the answer may arrive after the view is gone.
 */
package app.account4

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.account.PandaSignPrivacy
import com.android.solove.yuncang.entity.account.WithdrawalBankCard
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

class BankCardPresenter(view: BankCardView?, model: AccountDataSource?) :
    BasePresenter<BankCardView?, AccountDataSource?>(view, model),
    BankCardContractPresenter {
    
    override fun start() {
    }
    
    /**
     * Packs the card number and the two ID card image URLs under the keys sent with the signing
     * request, then turns the map into a body through ApiUtil.
     */
    fun buildBankCardBody(bankCardNo: String?, frontUrl: String?, backUrl: String?): RequestBody {
        val params: MutableMap<String, Any?> = ParamsMap()
        params.put("bankCardNo", bankCardNo)
        params.put("idcardImg1", frontUrl)
        params.put("idcardImg2", backUrl)
        val body = ApiUtil.getTargetRequestBody(params)
        return body
    }
    
    override fun loadBankCard(refresh: Boolean) {
        if (model == null) {
            return
        }
        // Uses the shared base body with no extra fields, and hands refresh to the model as its
        // last argument.
        val brb: RequestBody = ApiUtil.getBaseRequestBody()
        model!!.fetchBindBankCard(brb, object : ApiBaseCallback<Any?> {
            override fun onSuccess(`object`: Any?) {
                // The model delivers untyped data, so it is cast here. A null result still reaches
                // the view as a null card.
                showBankCard(`object` as WithdrawalBankCard?)
            }
            
            private fun showBankCard(bankCard: WithdrawalBankCard?) {
                if (view != null) {
                    view!!.onBankCardLoaded(bankCard)
                }
            }
            
            override fun onFailed(errorMessage: String?) {
                if (view != null) {
                    view!!.showToastMsg(errorMessage ?: "")
                }
            }
        }, refresh)
    }
    
    override fun loadPandaSignPrivacy() {
        if (model == null) {
            return
        }
        val brb: RequestBody = ApiUtil.getBaseRequestBody()
        model!!.signPrivacy(brb, object : ApiBaseCallback<Any?> {
            override fun onSuccess(`object`: Any?) {
                showPrivacy(`object` as PandaSignPrivacy?)
            }
            
            private fun showPrivacy(privacy: PandaSignPrivacy?) {
                // A null agreement is reported as a toast instead of being passed to
                // onPrivacyLoaded.
                if (privacy == null) {
                    if (view != null) {
                        view!!.showToastMsg("协议内容为空")
                    }
                } else {
                    if (view != null) {
                        view!!.onPrivacyLoaded(privacy)
                    }
                }
            }
            
            override fun onFailed(msg: String) {
                if (view != null) {
                    view!!.showToastMsg(msg)
                }
            }
        })
    }
    
    override fun submitBankCard(bankCardNo: String, idcardImg1: String, idcardImg2: String) {
        if (model == null) {
            return
        }
        // The arguments keep the order buildBankCardBody expects, so the first image lands under
        // idcardImg1 and the second under idcardImg2.
        val body = buildBankCardBody(bankCardNo, idcardImg1, idcardImg2)
        model!!.signPandaSign(body, object : ApiBaseCallback<Any?> {
            override fun onSuccess(`object`: Any?) {
                // Only the fact of success reaches the view. Failure messages go to onSignFailed
                // rather than to a toast.
                handleSubmitted(`object` as String?)
            }
            
            private fun handleSubmitted(msg: String?) {
                if (view != null) {
                    view!!.onSignSuccess()
                }
            }
            
            override fun onFailed(msg: String) {
                if (view != null) {
                    view!!.onSignFailed(msg)
                }
            }
        })
    }
}
