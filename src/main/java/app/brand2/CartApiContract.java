/*
 * Model contract that fetches a brand list from a prepared request body and reports through a
 * callback.
 */
package app.brand2;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface CartApiContract extends Clearable {

    void getBrandList(RequestBody reqBody, ApiBaseCallback requestCallback);
}
