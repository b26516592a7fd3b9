package app.account

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * The deposit screen's model (DepositModel): pays the deposit's debt from the balance.
 */
interface MediaPicker : Clearable {
    fun fillBalance(body: RequestBody, callback: ApiBaseCallback<String>?)
}
