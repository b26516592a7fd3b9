/*
 * Clearable model contract for search: a saved keyword history that can be read, added to and
 * cleared, plus a hot keyword fetch that reports through a callback.
 */
package app.search;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import java.util.List;

import okhttp3.RequestBody;

public interface SearchModel extends Clearable {
    void addHistory(String str);

    void clearHistory();

    void fetchHots(RequestBody requestBody, ApiBaseCallback apiBaseCallback);

    List getHistory();
}
