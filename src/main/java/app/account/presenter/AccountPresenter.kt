/*
 * Connects an account withdrawal screen to the network: each public method builds a request body,
 * sends it through mModel or PandaRequests with an ApiBaseCallback, and hands a successful result
 * to a private handle method that updates mView. Failures show the server message as a toast. No
 * request is sent while mModel is null, and every view call uses a safe call, so a missing view is
 * skipped. The callbacks chain the withdrawal steps: a checked pay password triggers
 * uploadScreenshot, a finished upload passes its path to onScreenshotUploaded, and
 * submitWithdrawal then sends that image with the pay password.
 */
package app.account.presenter

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.account.PandaFaceInfo
import com.android.solove.yuncang.entity.account.PandaLevySubject
import com.android.solove.yuncang.entity.account.PromotionIncome
import com.android.solove.yuncang.entity.account.WithdrawalBankCard
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.MD5Util
import com.android.solove.yuncang.utils.ToastUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.LogUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class AccountPresenter(view: PandaView?, model: PandaModel?) :
	BasePresenter<PandaView?, PandaModel?>(view, model),
	PandaPresenter {
	
	/**
	 * Sends the same levySubject request as loadSignStatus but routes the result to handleSubject
	 * instead of handleLevySubject.
	 */
	override fun loadLevy() {
		if (mModel != null) {
			val requestBody1 = ApiUtil.getBaseRequestBody()
			PandaRequests.levySubject(mModel!!, requestBody1, object : ApiBaseCallback<PandaLevySubject> {
				override fun onSuccess(result: PandaLevySubject?) {
					handleSubject(result)
				}
	
				override fun onFailed(msg: String?) {
					mView?.showToastMsg(msg)
				}
			})
		}
	}
	
	/**
	 * Only the MD5Util digest of the entered password goes into the body, under the key
	 * currentPassword.
	 */
	private fun buildCurrentPasswordBody(currentPass: String): RequestBody {
		val map: MutableMap<String, Any?> = ParamsMap()
		map["currentPassword"] = MD5Util.encrypt(currentPass)
		return ApiUtil.getTargetRequestBody(map)
	}
	
	/**
	 * Body for the withdrawal order: taskImg is the path returned by the screenshot upload, sent
	 * alongside the hashed pay password.
	 */
	fun buildTaskPayBody(taskImg: String, payPass: String): RequestBody {
		val map: MutableMap<String, Any?> = ParamsMap()
		map["taskImg"] = taskImg
		map["payPassword"] = MD5Util.encrypt(payPass)
		return ApiUtil.getTargetRequestBody(map)
	}
	
	override fun loadIncome() {
		if (mModel != null) {
			val requestBody = ApiUtil.getBaseRequestBody()
			mModel!!.fetchIncome(requestBody, object : ApiBaseCallback<PromotionIncome> {
				override fun onSuccess(result: PromotionIncome?) {
					handleIncome(result)
				}
				
				// Unlike the other loads, a failure here also calls showLoadError, so the view can
				// show an error state.
				override fun onFailed(msg: String?) {
					mView?.showToastMsg(msg)
					mView?.showLoadError()
				}
			})
		}
	}
	
	override fun loadSignStatus() {
		if (mModel != null) {
			val requestBody = ApiUtil.getBaseRequestBody()
			PandaRequests.levySubject(mModel!!, requestBody, object : ApiBaseCallback<PandaLevySubject> {
				override fun onSuccess(result: PandaLevySubject?) {
					handleLevySubject(result)
				}
	
				override fun onFailed(msg: String?) {
					mView?.showToastMsg(msg)
				}
			})
		}
	}
	
	/**
	 * forceRefresh is passed straight to fetchBankCard; this presenter does nothing else with it.
	 */
	override fun loadBankCard(forceRefresh: Boolean) {
		if (mModel != null) {
			val requestBody1 = ApiUtil.getBaseRequestBody()
			mModel!!.fetchBankCard(requestBody1, object : ApiBaseCallback<WithdrawalBankCard> {
				override fun onSuccess(result: WithdrawalBankCard?) {
					handleCard(result)
				}
				
				override fun onFailed(msg: String?) {
					mView?.showToastMsg(msg)
				}
			}, forceRefresh)
		}
	}
	
	/**
	 * The success string is never read; success alone moves the flow to the screenshot upload.
	 */
	override fun checkPayPassword(password: String) {
		if (mModel != null) {
			val requestBody = buildCurrentPasswordBody(password)
			mModel!!.checkPayPassword(requestBody, object : ApiBaseCallback<String> {
				override fun onSuccess(result: String?) {
					handlePandaInfo(result)
				}
				
				// The failure message goes to the view twice, as a toast and through showMessage.
				override fun onFailed(msg: String?) {
					mView?.showToastMsg(msg)
					mView?.showMessage(msg)
				}
			})
		}
	}
	
	override fun submitWithdrawal(taskImg: String, payPassword: String) {
		if (mModel != null) {
			val requestBody = buildTaskPayBody(taskImg, payPassword)
			mModel!!.createWithdrawalOrder(requestBody, object : ApiBaseCallback<String> {
				override fun onSuccess(result: String?) {
					handleResult(result)
				}
				
				override fun onFailed(msg: String?) {
					mView?.showToastMsg(msg)
				}
			})
		}
	}
	
	/**
	 * Checks run before any body is built: a null or zero-length file stops with a ToastUtil
	 * message, and a file over 104857600 bytes stops with a view message. For example, 150 MB is
	 * 157286400 bytes and is rejected.
	 */
	override fun uploadFile(file: File?) {
		if (file == null || file.length() == 0L) {
			ToastUtil.showShort("水印图片获取失败")
			return
		}
		if (file.length() > 100 * 1024 * 1024) {
			LogUtils.a("file.length() = " + file.length())
			mView?.showToastMsg("文件大小请不要超过 100 MB")
			return
		}
		
		// Size is logged in KB by integer division, so a 1536-byte file logs as 1KB.
		LogUtils.a("imageItem.availablePath = " + file.absolutePath, "origin file.length() = " + file.length() / 1024 + "KB")
		// The whole file is sent as one multipart part named app_user_header under its own file
		// name.
		val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
		val part = MultipartBody.Part.createFormData("app_user_header", file.name, requestBody)
		
		if (mModel != null) {
			mModel!!.uploadFile(part, true, object : ApiBaseCallback<List<String>> {
				override fun onSuccess(result: List<String>?) {
					handleUpload(result)
				}
				
				override fun onFailed(msg: String) {
					mView?.showToastMsg(msg)
				}
			})
		}
	}
	
	/**
	 * Sends the same faceInfo request as loadFaceInfo, but reports the outcome with toasts and
	 * reopens the face dialog when the check is unfinished.
	 */
	override fun checkFaceResult() {
		if (mModel != null) {
			val requestBody1 = ApiUtil.getBaseRequestBody()
			PandaRequests.faceInfo(mModel!!, requestBody1, object : ApiBaseCallback<PandaFaceInfo> {
				override fun onSuccess(result: PandaFaceInfo?) {
					handleFaceInfo(result)
				}
	
				override fun onFailed(msg: String?) {
					mView?.showToastMsg(msg)
				}
				
			})
		}
	}
	
	override fun loadFaceInfo() {
		if (mModel != null) {
			val requestBody1 = ApiUtil.getBaseRequestBody()
			PandaRequests.faceInfo(mModel!!, requestBody1, object : ApiBaseCallback<PandaFaceInfo> {
				override fun onSuccess(result: PandaFaceInfo?) {
					handleFaceStatus(result)
				}
				
				override fun onFailed(msg: String?) {
					mView?.showToastMsg(msg)
				}
			
			})
		}
	}
	
	override fun release() {
	
	}
	
	/**
	 * Only the first path of the returned list is used; a null or empty list counts as a failed
	 * upload.
	 */
	private fun handleUpload(data: List<String>?) {
		if (NetUtil.isListNotEmpty(data)) {
			val path = data!![0]
			mView?.onScreenshotUploaded(path)
		} else {
			mView?.showToastMsg("上传失败,请重试")
		}
	}
	
	/**
	 * A null info is ignored without feedback. When the face check is finished, the stored user
	 * gets daxiongSignFlag 2 and is saved, so later ShareUtil.getUserInfo reads see it.
	 */
	private fun handleFaceInfo(info: PandaFaceInfo?) {
		if (info != null) {
			if (info.isFinishFace) {
				ToastUtil.showShort("人脸认证已完成, 可发起提现操作")
				val user = ShareUtil.getUserInfo()
				if (user != null) {
					user.daxiongSignFlag = 2
					ShareUtil.saveUserInfo(user)
				}
			} else {
				mView?.showFaceDialog()
				ToastUtil.showShort("未识别到人脸认证结果")
			}
		}
	}
	
	/**
	 * The flag is saved before showFaceInfo runs, and the view gets the info whether or not the
	 * face check is finished.
	 */
	private fun handleFaceStatus(info: PandaFaceInfo?) {
		if (info != null) {
			if (info.isFinishFace) {
				val user = ShareUtil.getUserInfo()
				if (user != null) {
					user.daxiongSignFlag = 2
					ShareUtil.saveUserInfo(user)
				}
			}
			mView?.showFaceInfo(info)
		}
	}
	
	private fun handleCard(card: WithdrawalBankCard?) {
		mView?.showBankCard(card)
	}
	
	private fun handlePandaInfo(json: String?) {
		mView?.dismissPasswordDialog()
		mView?.uploadScreenshot()
	}
	
	private fun handleResult(json: String?) {
		mView?.showWithdrawalSuccess()
	}
	
	private fun handleIncome(info: PromotionIncome?) {
		if (info != null) {
			mView?.showIncome(info)
		}
	}
	
	/**
	 * A signStatus of 1 or -1 counts as signed; any other value, such as 0, shows the subject
	 * instead.
	 */
	private fun handleSubject(subject: PandaLevySubject?) {
		if (subject != null) {
			if (subject.signStatus == 1 || subject.signStatus == -1) {
				mView?.onLevySigned()
			} else {
				mView?.showSubject(subject)
			}
		}
	}
	
	/**
	 * Uses the same status rule as handleSubject but calls showLevySignStatus or showLevySubject.
	 */
	private fun handleLevySubject(subject: PandaLevySubject?) {
		if (subject != null) {
			if (subject.signStatus == 1 || subject.signStatus == -1) {
				mView?.showLevySignStatus()
			} else {
				mView?.showLevySubject(subject)
			}
		}
	}
	

}
