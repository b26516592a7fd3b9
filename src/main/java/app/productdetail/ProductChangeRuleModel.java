/*
 * Fetches a product's change rule from a prepared request body and reports through the given
 * callback.
 */
package app.productdetail;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface ProductChangeRuleModel extends Clearable {

    void getChangeRule(RequestBody requestBody, ApiBaseCallback callback);

}
