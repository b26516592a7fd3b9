package brand

import com.android.solove.yuncang.architecture.mvp.Clearable
import com.android.solove.yuncang.network.ApiBaseCallback
import okhttp3.RequestBody

/**
 * The welfare brand list's model (BrandModel): one page of brands, handed to the callback.
 */
interface BrandModelContract : Clearable {
    fun loadBrandList(requestBody: RequestBody, callback: ApiBaseCallback<Any?>)
}
