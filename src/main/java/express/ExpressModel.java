/*
 * Model contract for the after-sale express flow: confirming a tracking number and looking up its
 * shipper details, both reporting through callbacks.
 */
package express;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface ExpressModel extends Clearable {

    void confirmExpress(RequestBody requestBody, ApiBaseCallback callback);

    void findExpressNoDetail(RequestBody requestBody, ApiBaseCallback callback);

}
