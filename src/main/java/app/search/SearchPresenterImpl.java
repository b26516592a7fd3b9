/*
 * Connects the search view to SearchModel. History calls read or write storage synchronously and
 * update the view at once, while hot keywords are fetched asynchronously with the base request
 * body. A failed fetch only shows a toast.
 */
package app.search;

import com.android.solove.yuncang.architecture.mvp.BasePresenter;
import com.android.solove.yuncang.network.ApiBaseCallback;
import com.android.solove.yuncang.network.ApiUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchPresenterImpl extends BasePresenter implements SearchPresenter {
    public SearchPresenterImpl(SearchView searchView, SearchModel searchModel) {
        super(searchView, searchModel);
    }

    @Override
    public void loadHots() {
        ((SearchModel) this.model).fetchHots(ApiUtil.getBaseRequestBody(), new ApiBaseCallback<List>() {
            public void onHotsLoaded(List list) {
                ((SearchView) SearchPresenterImpl.this.view).showHots(list);
            }

            @Override
            public void onFailed(String str) {
                ((SearchView) SearchPresenterImpl.this.view).showToastMsg(str);
            }

            @Override
            public void onSuccess(List list) {
                onHotsLoaded(list);
            }
        });
    }

    @Override
    public void loadHistory() {
        ((SearchView) this.view).showHistory(((SearchModel) this.model).getHistory());
    }

    /**
     * Shows a new empty list directly instead of reading storage back.
     */
    @Override
    public void clearHistory() {
        ((SearchModel) this.model).clearHistory();
        ((SearchView) this.view).showHistory(new ArrayList());
    }

    /**
     * The view receives only the added tag, not the reordered and capped list that is now in
     * storage.
     */
    @Override
    public void addHistory(String str) {
        ((SearchModel) this.model).addHistory(str);
        ((SearchView) this.view).showAddedTag(str);
    }

    @Override
    public void start() {
    }
}
