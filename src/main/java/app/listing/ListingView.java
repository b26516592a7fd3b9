/*
 * View contract for listing pages: replace or append published goods, or show the empty and
 * no-more-data states.
 */
package app.listing;

import com.android.solove.yuncang.architecture.mvp.MvpView;

import com.android.solove.yuncang.entity.community.CommunityPublishGoods;

import java.util.List;

public interface ListingView extends MvpView {

    void setItems(List<CommunityPublishGoods> listingList);

    void appendItems(List<CommunityPublishGoods> listingList);

    void showEmpty();

    void showNoMoreData();
}
