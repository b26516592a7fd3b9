/*
 * Search screen that takes a keyword from the search bar, the history list or the hot list and
 * passes each chosen keyword to the presenter's addHistory; showAddedTag is the view callback that
 * opens the result screen for a tag. initView wires the buttons and search bar, puts the default
 * keyword in as the hint and hides the history block until data arrives. initData asks for hot
 * keywords, and every onResume reloads history and raises the keyboard. The keyword field is
 * shared by the search bar listener, both list click handlers and performSearch.
 */
package com.android.solove.yuncang.ui.home.search;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.ui.home.search.result.SearchResultActivity;
import com.android.solove.yuncang.utils.feature.ShareUtil;
import com.android.solove.yuncang.view.EditTextSearchWithDelete;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

import databinding.SearchBinding;
import app.search.SearchModelImpl;
import app.search.SearchPresenter;
import app.search.SearchPresenterImpl;
import app.search.SearchView;

public class SearchActivity extends BaseMVPActivity<SearchBinding,SearchPresenter> implements SearchView,View.OnClickListener{

    /**
     * Last keyword chosen or typed; written by the search bar on each text change, by taps on
     * either list and by performSearch.
     */
    public String keyword;
    /**
     * Fallback keyword read from ShareUtil in loadDefaultSearchKey, shown as the hint and used
     * when the field is blank on submit.
     */
    public String defaultKeyword;

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void showAddedTag(String tag) {
        SearchResultActivity.start(this,tag);
    }

    @Override
    public void showHistory(List list) {
        // A null or empty list hides the whole history block; initView calls this with null so the
        // block starts hidden.
        if(NetUtil.isListEmpty(list)){
            binding.historyLayout.setVisibility(View.GONE);
        }else{
            binding.historyLayout.setVisibility(View.VISIBLE);
            SearchHistoryAdapter searchHistoryAdapter = new SearchHistoryAdapter(list, new SearchHistoryAdapter.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    // The raw list is cast item by item, so it must hold strings; the tapped
                    // keyword goes straight to the presenter like a typed search.
                    keyword = (String) list.get(position);
                    presenter.addHistory(keyword);
                }
            });
            // A flexbox layout wraps keyword chips onto as many rows as their widths need.
            binding.historyList.setLayoutManager(new FlexboxLayoutManager(SearchActivity.this));
            binding.historyList.setAdapter(searchHistoryAdapter);
        }
    }

    @Override
    public void showHots(List list) {
        // Unlike history, an empty hot list leaves the hot section unchanged instead of hiding it.
        if(NetUtil.isListEmpty(list)){
            return;
        }else{
            SearchHistoryAdapter searchHistoryAdapter = new SearchHistoryAdapter(list, new SearchHistoryAdapter.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position) {
                    keyword = (String) list.get(position);
                    presenter.addHistory(keyword);
                }
            });
            binding.hotList.setLayoutManager(new FlexboxLayoutManager(SearchActivity.this));
            binding.hotList.setAdapter(searchHistoryAdapter);
        }
    }

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenterImpl(this,new SearchModelImpl());
    }

    @Override
    public SearchBinding getViewBinding(LayoutInflater inflater) {
        return SearchBinding.inflate(inflater);
    }

    public final void setupSearchView() {
        binding.searchBar.searchView.setOnEditor(new EditTextSearchWithDelete.OnSearchListener() {
            @Override
            public void doClear() {

            }

            @Override
            public void doSearch(String s) {
                performSearch();
            }

            @Override
            public void setContent(String s) {
                keyword = s;
            }
        });
        // Focus goes to the search field so the keyboard shown later in onResume types into it.
        binding.searchBar.searchView.requestFocus();
    }

    public final void performSearch() {
        // Reads the field again rather than relying on keyword, then trims; "  tea " becomes
        // "tea", while "   " becomes empty and is replaced by defaultKeyword.
        keyword = binding.searchBar.searchView.getEditText().trim();
        if (keyword.isEmpty()) {
            keyword = defaultKeyword;
        }
        presenter.addHistory(keyword);
    }

    public void loadDefaultSearchKey() {
        defaultKeyword = ShareUtil.getSearchDefaultKey();
        binding.searchBar.searchView.setEditHintText(defaultKeyword);
    }

    @Override
    public void initData() {
        presenter.loadHots();
    }

    @Override
    public void initToolBarTitle() {

    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this);
        binding.clearHistoryButton.setOnClickListener(this);
        setupSearchView();
        loadDefaultSearchKey();
        // Keeps history hidden until the presenter's loadHistory in onResume delivers data.
        showHistory(null);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.clearHistoryButton) {
            // Only asks the presenter to clear; the list changes when the presenter calls
            // showHistory again.
            presenter.clearHistory();
        } else if (view == binding.backButton) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so history is reloaded each time the screen comes back into view.
        presenter.loadHistory();
        // Shows the soft keyboard 500 ms after resume rather than at once.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                KeyboardUtils.showSoftInput();
            }

        }, 500);
    }
}
