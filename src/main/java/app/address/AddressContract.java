/*
 * Declares what the address screen asks its presenter to do: load one keyword-filtered page, or
 * delete one entry.
 */
package app.address;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface AddressContract extends MvpPresenter {
    void loadAddresses(int startIndex, String keyWord);

    void deleteAddress(int position, long addressId);
}
