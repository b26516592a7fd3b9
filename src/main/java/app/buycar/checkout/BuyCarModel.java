package app.buycar.checkout;

import com.android.solove.yuncang.architecture.mvp.Clearable;
import com.android.solove.yuncang.database.BuyCar;
import com.android.solove.yuncang.network.ApiBaseCallback;

import java.util.List;

import okhttp3.RequestBody;

/**
 * The cart's data: the rows kept on the device and the server's purchase rules for the chosen SKUs.
 */
public interface BuyCarModel extends Clearable {

    List<BuyCar> getBuyCarList();

    void fetchCheckRules(RequestBody body, ApiBaseCallback callback);
}
