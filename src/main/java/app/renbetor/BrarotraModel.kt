/*
 * Declares the single call for sending an event sign-up, with the reply typed as
 * BrarotraApplyResponse.
 */
package app.renbetor

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.entity.brarotra.BrarotraApplyResponse
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * Sends an event sign-up.
 */
interface BrarotraModel : Clearable {
    fun applyTask(requestBody: RequestBody, callback: ApiBaseCallback<BrarotraApplyResponse>)
}
