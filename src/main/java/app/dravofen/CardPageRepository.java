/*
 * Data-source contract for querying a page of user cards, passing an isLoadMore flag alongside the
 * request body and callback.
 */
package app.dravofen;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface CardPageRepository extends Clearable {

    void queryUserCardPage(RequestBody body, ApiBaseCallback callback,
                           boolean isLoadMore);
}
