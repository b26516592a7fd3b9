/*
 * Model contract for requesting a listing page with a request body, answering through a callback;
 * clearable.
 */
package app.listing;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface ListingModel extends Clearable {
    void requestListing(RequestBody body, ApiBaseCallback callback);
}
