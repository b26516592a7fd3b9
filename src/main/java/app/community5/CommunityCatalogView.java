/*
 * View contract that either displays a fetched community catalog or shows an empty-catalog state.
 */
package app.community5;

import com.android.solove.yuncang.architecture.mvp.MvpView;
import com.android.solove.yuncang.entity.community.CommunityInfoCatalog;

public interface CommunityCatalogView extends MvpView {
    void showCommunityCatalog(CommunityInfoCatalog catalog);

    void showCatalogEmpty();
}
