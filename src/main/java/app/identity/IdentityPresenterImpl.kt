/*
 * Turns the identity screen's actions into model calls and passes each answer to the view. The
 * create and modify calls build a request body from a parameter map, and the query sends the base
 * body. With no model, a call sends nothing. Every callback reads the view again and returns
 * quietly when it is null, so an answer that arrives after the view is gone is dropped.
 */
package app.identity

import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.entity.cross.CrossIdentity
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import okhttp3.RequestBody

/**
 * model(IdentityModelImpl) -> presenter(IdentityPresenterImpl) -> view(IdentityView)
 */
class IdentityPresenterImpl(view: IdentityView?, model: IdentityModel?): BasePresenter<IdentityView, IdentityModel>(view, model), IdentityPresenter {
    /**
     * Has nothing to set up, so calling it before the other methods is not required.
     */
    override fun initialize() {

    }

    fun buildIdentityRequestBody(realName: String, idcardNo: String): RequestBody {
        val map = ParamsMap<String, Any>()
        map["realName"] = realName
        map["idcardNo"] = idcardNo
        return ApiUtil.getTargetRequestBody(map)
    }

    /**
     * Builds the same map as buildIdentityRequestBody and adds the attestationId key that
     * modifyIdentity passes in.
     */
    fun buildModifyIdentityRequestBody(realName: String, idcardNo: String, attestationId: Long): RequestBody {
        val map = ParamsMap<String, Any>()
        map["realName"] = realName
        map["idcardNo"] = idcardNo
        map["attestationId"] = attestationId
        return ApiUtil.getTargetRequestBody(map)
    }

    override fun createIdentity(realName: String, idcardNo: String) {
        // With a null model the method returns without a request, and the view gets neither a
        // success nor a toast.
        val m = model as IdentityModel? ?: return
        m.createIdentityInfo(
            buildIdentityRequestBody(realName, idcardNo)
            , object : ApiBaseCallback<Any> {

                // The result value is ignored; only the fact of success reaches the view.
                override fun onSuccess(s: Any?) {
                    val v = view as IdentityView? ?: return
                    v.showSuccess()
                }

                override fun onFailed(msg: String?) {
                    val v = view as IdentityView? ?: return
                    v.showToastMsg(msg)
                }
            })
    }

    override fun modifyIdentity(realName: String, idcardNo: String, attestationId: Long) {
        val m = model as IdentityModel? ?: return
        m.modifyIdentityInfo(
            buildModifyIdentityRequestBody(realName, idcardNo, attestationId), object : ApiBaseCallback<Any> {

                override fun onSuccess(s: Any?) {
                    val v = view as IdentityView? ?: return
                    v.showSuccess()
                }

                override fun onFailed(msg: String?) {
                    val v = view as IdentityView? ?: return
                    v.showToastMsg(msg)
                }
            })
    }

    /**
     * The base body carries no identity fields; the user's identity comes back in the
     * CrossIdentity the callback receives.
     */
    override fun queryIdentity() {
        val m = model as IdentityModel? ?: return
        m.queryIdentityInfo(ApiUtil.getBaseRequestBody(), object: ApiBaseCallback<CrossIdentity> {
            override fun onSuccess(identity: CrossIdentity?) {
                // 未实名
                if (identity == null) {
                    val v = view as IdentityView? ?: return
                    v.showEmptyIdentity()
                } else {
                    val v = view as IdentityView? ?: return
                    v.showIdentity(identity)
                }
            }

            // Only this failure path dismisses loading. The view is read twice, so if it goes away
            // between the two steps, the toast is skipped.
            override fun onFailed(msg: String?) {
                val v = view as IdentityView? ?: return
                v.dismissLoading()
                val v2 = view as IdentityView? ?: return
                v2.showToastMsg(msg)
            }

        })
    }
}
