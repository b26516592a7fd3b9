/*
 * The callback receives a list of unknown element type, so the receiver must cast each element.
 * The caller builds the body.
 */
package app.infogroup;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import java.util.List;

import okhttp3.RequestBody;

/**
 * Source of the info group sections.
 */
public interface InfoGroupSource extends Clearable {
    void fetchInfoGroupList(RequestBody requestBody, ApiBaseCallback<List<?>> callback);
}
