/*
 * Presenter for the commission and withdrawal screen that builds request bodies, hands them to
 * AccountModel, and sends each callback's result to CommissionView or to a toast. A withdrawal
 * runs as a chain of view callbacks: a successful verifyPassword calls the view's
 * uploadScreenshot, and a successful uploadImage calls the view's submitWithdrawal with the
 * uploaded URL. The sign-status checks and the face-info queries also write to the user info
 * cached by ShareUtil. No state is kept in the presenter beyond the view and model from
 * BasePresenter.
 */
package account4

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.TagItem
import com.android.solove.yuncang.entity.account.BalanceRecordType
import com.android.solove.yuncang.entity.account.PandaFaceInfo
import com.android.solove.yuncang.entity.account.PandaLevySubject
import com.android.solove.yuncang.entity.account.TixianOrder
import com.android.solove.yuncang.entity.account.WithdrawalBankCard
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.MD5Util
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.LogUtils
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class CommissionPresenter(view: CommissionView, model: AccountModel) :
    BasePresenter<CommissionView, AccountModel>(view, model), AccountPresenterApi {

    /**
     * Only verifyPassword uses this; the password goes through MD5Util.encrypt before it is sent
     * under the currentPassword key.
     */
    private fun buildPasswordBody(password: String): RequestBody {
        val map: MutableMap<String, Any> = ParamsMap()
        map["currentPassword"] = MD5Util.encrypt(password)
        return ApiUtil.getTargetRequestBody(map)
    }

    fun buildWithdrawBody(
        password: String?,
        tixianFee: Long,
        cwareStoreId: Long,
        taskImg: String?,
    ): RequestBody {
        // isCommission is always sent as 0, and payPassword is hashed the same way as in
        // buildPasswordBody, even when password is null.
        val map: MutableMap<String, Any?> = ParamsMap()
        map["tixianFee"] = tixianFee
        map["taskImg"] = taskImg
        map["payPassword"] = MD5Util.encrypt(password)
        map["isCommission"] = 0
        // With no cached user info, the isFinishSign key is left out of the body rather than sent
        // as 0.
        ShareUtil.getUserInfo()?.let {
            if (it.isFinishSign) {
                map["isFinishSign"] = 1
            } else {
                map["isFinishSign"] = 0
            }
        }
        map["cwareStoreId"] = cwareStoreId
        return ApiUtil.getTargetRequestBody(map)
    }

    /**
     * isShowDialog is passed straight to the model call; a null payload still reaches the view as
     * a null card.
     */
    override fun loadBankCard(isShowDialog: Boolean) {
        model?.run {
            val body = ApiUtil.getBaseRequestBody()
            getBindBankCard(body, object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    val bankCard = data as WithdrawalBankCard?
                    view?.onBankCardResult(bankCard)
                }

                override fun onFailed(msg: String?) {
                    view?.showToastMsg(msg)
                }
            }, isShowDialog)
        }
    }

    /**
     * Any signStatus other than 1 or -1 counts as unsigned: 0 opens the unsigned dialog, while 1
     * or -1 calls onSignCompleted. A null payload produces no view call at all.
     */
    override fun checkLevySubject() {
        val accountModel = model
        if (accountModel != null) {
            val body = ApiUtil.getBaseRequestBody()
            accountModel.queryPandaLevySubject(body, object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    val levySubject = data as PandaLevySubject?
                    if (levySubject != null) {
                        if (levySubject.signStatus != 1 && levySubject.signStatus != -1) {
                            view?.showUnsignedDialog(levySubject)
                            return
                        }
                        view?.onSignCompleted()
                    }
                }

                override fun onFailed(msg: String?) {
                    view?.showToastMsg(msg)
                }
            }, true)
        }
    }

    /**
     * Unlike loadFaceInfo, this never hands the face data to the view; it only reports the result
     * and shows the share dialog when face verification is not finished.
     */
    override fun verifyFace() {
        val model = model
        if (model != null) {
            val baseRequestBody = ApiUtil.getBaseRequestBody()
            model.queryPandaFaceInfo(baseRequestBody, object : ApiBaseCallback<Any?> {
                override fun onSuccess(o: Any?) {
                    val data = o as PandaFaceInfo?
                    if (data != null) {
                        if (data.isFinishFace) {
                            ToastUtil.showShort("人脸认证已完成, 可进行下一步操作")
                            // The cached user info is changed and saved again, so later
                            // ShareUtil.getUserInfo reads see daxiongSignFlag as 2.
                            ShareUtil.getUserInfo()?.run {
                                daxiongSignFlag = 2
                                ShareUtil.saveUserInfo(this)
                            }
                        } else {
                            view?.showShareDialog()
                            ToastUtil.showShort("未识别到人脸认证结果")
                        }
                    }
                }

                override fun onFailed(msg: String?) {
                    view?.showToastMsg(msg)
                }
            }, true)
        }
    }

    /**
     * The same finished-face check updates the cached sign flag, but the data goes to
     * updateFaceData whether or not the face check is finished.
     */
    override fun loadFaceInfo() {
        val model = model
        if (model != null) {
            val baseRequestBody = ApiUtil.getBaseRequestBody()
            model.queryPandaFaceInfo(baseRequestBody, object : ApiBaseCallback<Any?> {
                override fun onSuccess(o: Any?) {
                    val data = o as PandaFaceInfo?
                    if (data != null) {
                        if (data.isFinishFace) {
                            ShareUtil.getUserInfo()?.run {
                                daxiongSignFlag = 2
                                ShareUtil.saveUserInfo(this)
                            }
                        }
                        view?.updateFaceData(data)
                    }
                }

                override fun onFailed(msg: String?) {
                    view?.showToastMsg(msg)
                }
            }, true)
        }
    }

    /**
     * Uses the same signStatus rule as checkLevySubject (1 or -1 means signed) but routes the two
     * outcomes to different dialogs.
     */
    override fun checkLevySubjectAlt() {
        val accountModel = model
        if (accountModel != null) {
            val body = ApiUtil.getBaseRequestBody()
            accountModel.queryPandaLevySubject(body, object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    val levySubject = data as PandaLevySubject?
                    if (levySubject != null) {
                        if (levySubject.signStatus != 1 && levySubject.signStatus != -1) {
                            view?.showSignUnfinishedDialog(levySubject)
                            return
                        }
                        view?.showSignSuccessDialog()
                    }
                }

                override fun onFailed(msg: String?) {
                    view?.showToastMsg(msg)
                }
            }, true)
        }
    }

    /**
     * Unlike the other queries here, no show-dialog flag is passed to the model.
     */
    override fun loadBalanceTypes() {
        model?.run {
            val baseRequestBody = ApiUtil.getBaseRequestBody()
            getBalanceRecordTypes(baseRequestBody, object : ApiBaseCallback<Any?> {
                override fun onSuccess(o: Any?) {
                    val balanceRecordType = o as BalanceRecordType?
                    val data = ArrayList<TagItem>()
                    // The first tag has an empty type, which the list uses as its no-filter entry;
                    // a null payload or a null commissionTransList yields a list holding only this
                    // tag.
                    data.add(TagItem("全部", ""))
                    if (balanceRecordType?.commissionTransList != null) {
                        // Tags keep the server's order; each one pairs an item's transMemo label
                        // with its transType value.
                        for (item in balanceRecordType.commissionTransList) {
                            val tagItem = TagItem(item.transMemo, item.transType)
                            data.add(tagItem)
                        }
                    }
                    view?.setTagItemList(data)
                }

                override fun onFailed(msg: String?) {
                    view?.showToastMsg(msg)
                }
            })
        }
    }

    /**
     * A correct password closes the password dialog and then starts the screenshot upload; a wrong
     * one shows the message both as a toast and as the dialog's error text.
     */
    override fun verifyPassword(password: String) {
        model?.run {
            checkPayPassword(buildPasswordBody(password), object : ApiBaseCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    data as String?
                    view?.dismissPasswordDialog()
                    view?.uploadScreenshot()
                }

                override fun onFailed(msg: String?) {
                    view?.showToastMsg(msg)
                    view?.setPayPasswordErrorInfo(msg)
                }
            })
        }
    }

    override fun submitWithdrawal(
        password: String,
        tixianFee: Long,
        cwareStoreId: Long,
        taskImg: String,
    ) {
        // The body is built from the arguments plus the cached sign state (see buildWithdrawBody);
        // the returned order is not passed on, and only success is reported to the view.
        model?.run {
            createWithdrawal(
                buildWithdrawBody(password, tixianFee, cwareStoreId, taskImg),
                object : ApiBaseCallback<Any?> {
                    override fun onSuccess(data: Any?) {
                        data as TixianOrder?
                        view?.onWithdrawalSuccess()
                    }

                    override fun onFailed(msg: String?) {
                        view?.showToastMsg(msg)
                    }
                })
        }
    }

    override fun uploadImage(file: File?) {
        // A missing or zero-length file is reported through ToastUtil directly, not through the
        // view, and stops before any upload.
        if (file == null || file.length() == 0L) {
            ToastUtil.showShort("水印图片获取失败")
            return
        }
        // The limit is 100 * 1024 * 1024 = 104,857,600 bytes; a file of 104,857,601 bytes is
        // rejected with a view toast.
        if (file.length() > 100 * 1024 * 1024) {
            LogUtils.a("file.length() = " + file.length())
            view?.showToastMsg("文件大小请不要超过 100 MB")
        } else {
            LogUtils.a(
                "imageItem.availablePath = " + file.absolutePath,
                "origin file.length() = " + file.length() / 1024 + "KB"
            )
            val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The file is sent under the form field name "app_user_header" with its own file name.
            val part = MultipartBody.Part.createFormData("app_user_header", file.name, requestBody)
            model?.run {
                uploadImage(part, true, object : ApiBaseCallback<Any?> {
                    override fun onSuccess(o: Any?) {
                        val data = o as List<*>?
                        if (NetUtil.isListNotEmpty(data)) {
                            // Only the first entry of the returned list is used; a null entry
                            // becomes an empty string through orEmpty before it goes to the view.
                            val url = data!![0] as String?
                            view?.submitWithdrawal(url.orEmpty())
                        } else {
                            view?.showToastMsg("上传失败,请重试")
                        }
                    }

                    override fun onFailed(msg: String) {
                        view?.showToastMsg(msg)
                    }
                })
            }
        }
    }

    /**
     * The presenter holds no resources of its own, so there is nothing to release here.
     */
    override fun onDestroy() {
    }
}
