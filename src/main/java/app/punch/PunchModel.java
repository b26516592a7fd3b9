/*
 * Declares the punch requests for listing records, fetching one record's detail and submitting a
 * punch, each reporting through an ApiBaseCallback.
 */
package app.punch;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface PunchModel extends Clearable {

    void fetchPunchList(RequestBody requestBody, ApiBaseCallback callback);

    void fetchPunchDetail(RequestBody requestBody,ApiBaseCallback callback);


    void submitPunch(RequestBody requestBody,ApiBaseCallback callback);
}
