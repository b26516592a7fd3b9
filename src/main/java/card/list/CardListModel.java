package card.list;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.entity.telmelix.TelmeLixBase;
import com.android.solove.yuncang.network.ApiBaseCallback;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Source of the pickup card list; the body is sent as given.
 */
public interface CardListModel extends Clearable {
    void loadCardList(RequestBody requestBody, ApiBaseCallback<List<TelmeLixBase>> callback);
}
