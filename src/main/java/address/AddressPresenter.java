/*
 * Declares the address screen actions: saving a new address or updating an existing one from its
 * contact and region fields, distinguishing an address string, deleting by id and loading areas.
 */
package address;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface AddressPresenter extends MvpPresenter {
    void saveAddress(String contacter, String phone, String provId, String province, String cityId, String city, String areaId, String area, String address, int isdefault);

    void distinguishAddress(String addressString);

    void deleteAddress(long addressId);

    void loadAreaList();

    void updateAddress(String contacter, String phone, String provId, String province, String cityId, String city, String areaId, String area, String address, long addressId, int isdefault);
}
