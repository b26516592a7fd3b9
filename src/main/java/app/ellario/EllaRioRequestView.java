package app.ellario;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * Request contract for create, update and remove. Each posts a body and answers through the
 * callback.
 */
public interface EllaRioRequestView extends Clearable {

    void requestCreate(RequestBody body, ApiBaseCallback callback);

    void requestUpdate(RequestBody body, ApiBaseCallback callback);

    void requestRemove(RequestBody body, ApiBaseCallback callback);
}
