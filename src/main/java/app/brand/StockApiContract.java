/*
 * Model contract with two requests, a search and a brand favorite toggle, each sending a prepared
 * body and answering through a callback.
 */
package app.brand;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface StockApiContract extends Clearable {
    void searchMsg(RequestBody reqBody, ApiBaseCallback requestCallback);

    void favoriteBrandOrNot(RequestBody reqBody, ApiBaseCallback requestCallback);
}
