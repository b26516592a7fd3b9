package app.account.presenter

import com.android.solove.yuncang.entity.account.PandaFaceInfo
import com.android.solove.yuncang.entity.account.PandaLevySubject
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/** The two signing checks that the promotion income presenter asks its PandaModel for. */
object PandaRequests {
    /** The levy subject that the agent signs with, shown with a progress indicator. */
    fun levySubject(model: PandaModel, requestBody: RequestBody, callback: ApiBaseCallback<PandaLevySubject>) {
        model.fetchLevySubject(requestBody, callback, true)
    }

    /** Whether the agent's face check is done. */
    fun faceInfo(model: PandaModel, requestBody: RequestBody, callback: ApiBaseCallback<PandaFaceInfo>) {
        model.fetchFaceInfo(requestBody, callback)
    }
}
