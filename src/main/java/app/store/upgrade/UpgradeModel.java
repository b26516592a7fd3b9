/*
 * Declares the two network requests of the upgrade screen, each reporting its result through an
 * ApiBaseCallback, and inherits clearing from Clearable.
 */
package app.store.upgrade;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface UpgradeModel extends Clearable {

    void getUpgradeGoods(RequestBody requestBody, ApiBaseCallback apiBaseCallback);

    void getUserInfo(RequestBody requestBody, ApiBaseCallback apiBaseCallback);

}
