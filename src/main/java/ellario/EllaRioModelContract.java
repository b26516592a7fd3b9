package ellario;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

/**
 * Source of the invitation activity's invitees, bonus and task tracks.
 */
public interface EllaRioModelContract extends Clearable {
    void loadInvitees(RequestBody requestBody, ApiBaseCallback<Object> callback);

    void loadBonus(RequestBody requestBody, ApiBaseCallback<Object> callback);

    void loadTaskTrack(RequestBody requestBody, ApiBaseCallback<Object> callback);
}
