/*
 * Presenter contract for loading one listing page by type, time and offset.
 */
package app.listing;

import com.android.solove.yuncang.architecture.mvp.MvpPresenter;

public interface ListingPresenter extends MvpPresenter {

    void loadListing(int itemType, String createTime, int startIndex);
}
