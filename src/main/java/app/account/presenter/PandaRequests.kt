package app.account.presenter

import com.android.solove.yuncang.entity.account.PandaFaceInfo
import com.android.solove.yuncang.entity.account.PandaLevySubject
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/** The two signing checks that the promotion income presenter asks its PandaModel for. */
object PandaRequests {
    /**
     * The levy subject that the agent signs with (/open/daxiong/levyContract, which fetchLevySubject
     * reaches), shown with a progress indicator: both callers answer a tap or a return from signing.
     */
    fun levySubject(model: PandaModel, requestBody: RequestBody, callback: ApiBaseCallback<PandaLevySubject>) {
        model.fetchLevySubject(requestBody, callback, true)
    }

    /**
     * Whether the agent's face check is done (/open/daxiong/faceInfo, which fetchFaceInfo reaches),
     * shown with a progress indicator: both callers answer a tap or a return from signing.
     */
    fun faceInfo(model: PandaModel, requestBody: RequestBody, callback: ApiBaseCallback<PandaFaceInfo>) {
        model.fetchFaceInfo(requestBody, callback, true)
    }
}
