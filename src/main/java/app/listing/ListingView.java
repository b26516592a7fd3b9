package app.listing;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import java.util.List;

/**
 * setItems replaces the shown list. appendItems adds a further page of listings.
 */
public interface ListingView extends MvpView {

    void appendItems(List listingList);

    void setItems(List listingList);

    void showEmpty();

    void showNoMoreData();
}
