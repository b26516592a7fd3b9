/*
 * Model contract to load and save cross products, each from a prepared request body, answering
 * through a callback.
 */
package cross;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface CrossApiContract extends Clearable {

    void loadCrossProducts(RequestBody reqBody, ApiBaseCallback requestCallback);

    void saveCrossProducts(RequestBody reqBody, ApiBaseCallback requestCallback);
}
