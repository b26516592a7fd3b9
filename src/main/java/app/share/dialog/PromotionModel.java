/*
 * Promotion data operations, each taking a prepared request body and reporting its outcome through
 * an ApiBaseCallback; it also extends Clearable.
 */
package app.share.dialog;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.network.ApiBaseCallback;

import okhttp3.RequestBody;

public interface PromotionModel extends Clearable {
    void getPromotionList(RequestBody requestBody, ApiBaseCallback callback);

    void deletePromotion(RequestBody requestBody, ApiBaseCallback callback);
}
