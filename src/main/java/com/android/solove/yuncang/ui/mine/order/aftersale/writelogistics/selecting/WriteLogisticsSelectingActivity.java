/*
 * Loads express companies from the presenter and lists them grouped by index, with a side index
 * bar. A live search swaps in a second list of matches. showLogisticsCompanies flattens the loaded
 * groups into companies, and filterCompanies rebuilds searchResults from it. Both lists are the
 * same objects held by the two adapters, so they are only changed in place and then refreshed.
 * Picking a row in either list ends the screen through returnResult with result code 0x01 and the
 * company's name and code.
 */
package com.android.solove.yuncang.ui.mine.order.aftersale.writelogistics.selecting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity;
import com.android.solove.yuncang.entity.order.ExpressCompany;
import com.android.solove.yuncang.entity.order.ExpressCompanyGroup;
import com.android.solove.yuncang.view.EditTextSearchWithDelete;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityWriteLogisticsSelectingBinding;
import app.logistics.LogisticsListView;
import app.logistics.LogisticsPresenter;
import app.logistics.LogisticsRepositoryImpl;
import app.logistics.LogisticsView;

public class WriteLogisticsSelectingActivity extends BaseMVPActivity<ActivityWriteLogisticsSelectingBinding, LogisticsView> implements
        View.OnClickListener, LogisticsListView {

    /**
     * Backs the grouped adapter; rows keep the order in which groups and items were loaded.
     */
    public ArrayList<ExpressCompany> companies = new ArrayList<>();
    /**
     * Cleared and refilled on each non-empty search.
     */
    public ArrayList<ExpressCompany> searchResults = new ArrayList<>();

    public static void launchForResult(Activity context) {
        Intent starter = new Intent(context, WriteLogisticsSelectingActivity.class);
        context.startActivityForResult(starter, 0x10087);
    }

    @Override
    public ActivityWriteLogisticsSelectingBinding getViewBinding(LayoutInflater inflater) {
        return ActivityWriteLogisticsSelectingBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        presenter.loadLogisticsCompanies();
    }

    @Override
    public void initToolBarTitle() {
        binding.toolbar.tvTitle.setText("选择快递公司");
        binding.toolbar.ivBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        binding.searchBar.etSearch.setEditHintText("输入快递公司名字查询");
        binding.searchBar.etSearch.setOnEditor(new EditTextSearchWithDelete.OnSearchListener() {
            @Override
            public void setContent(String str) {
                // An emptied field brings back the grouped list and side bar and leaves
                // searchResults untouched.
                if (TextUtils.isEmpty(str)) {
                    binding.rvCompany.setVisibility(View.VISIBLE);
                    binding.sideBar.setVisibility(View.VISIBLE);
                    binding.rvSearchResult.setVisibility(View.GONE);
                    return;
                }
                // Runs on every content change, so filtering happens per keystroke and not only on
                // submit.
                filterCompanies(str);
                binding.rvCompany.setVisibility(View.GONE);
                binding.sideBar.setVisibility(View.GONE);
                binding.rvSearchResult.setVisibility(View.VISIBLE);
            }

            @Override
            public void doSearch(String str) {
                // Results are already shown by setContent, so submitting only hides the keyboard.
                KeyboardUtils.hideSoftInput(binding.searchBar.etSearch);
            }

            @Override
            public void doClear() {
            }
        });
        // 展示列表
        binding.rvCompany.setLayoutManager(new LinearLayoutManager(this));
        ExpressCompanyAdapter adapter = new ExpressCompanyAdapter(companies,
                pos -> returnResult(companies.get(pos).getName(), companies.get(pos).getExpressCode()));
        binding.rvCompany.setAdapter(adapter);
        binding.sideBar.setOnSelectIndexItemListener(index -> {
            // "#" jumps to the top. Any other letter scrolls to the first company with that index,
            // and a letter with no companies leaves the position as it is.
            if (index.equals("#")) {
                ((LinearLayoutManager) binding.rvCompany.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                return;
            }
            for (int i = 0; i < companies.size(); i++) {
                if (companies.get(i).getIndex().equals(index)) {
                    ((LinearLayoutManager) binding.rvCompany.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        });
        // 展示搜索结果列表
        binding.rvSearchResult.setLayoutManager(new LinearLayoutManager(this));
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter(searchResults,
                pos -> {
                    returnResult(searchResults.get(pos).getName(), searchResults.get(pos).getExpressCode());
                });
        binding.rvSearchResult.setAdapter(searchResultAdapter);
    }

    /**
     * 过滤结果
     *
     * @param keyword 输入的搜索关键字
     */
    public final void filterCompanies(String keyword) {
        searchResults.clear();
        // Matching is a case-insensitive substring test on name, Chinese name and code; e.g. the
        // keyword "SF" becomes "sf" and matches a company whose code is "SF".
        keyword = keyword.toLowerCase();
        for (ExpressCompany item : companies) {
            if (item.getName().toLowerCase().contains(keyword) || item.getChineseName().toLowerCase().contains(keyword) || item.getExpressCode().toLowerCase().contains(keyword)) {
                searchResults.add(item);
            }
        }
        LogUtils.a(" binding.rvSearchResult visiable = " + binding.rvSearchResult.getVisibility());
        ((SearchResultAdapter) binding.rvSearchResult.getAdapter()).refresh();
    }

    @Override
    public LogisticsView createPresenter() {
        return new LogisticsPresenter(this, new LogisticsRepositoryImpl());
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.ivBack) {
            finish();
        }
    }

    @Override
    public void showLogisticsCompanies(List companyGroups) {
        // Unchecked cast of the raw list; each element must be an ExpressCompanyGroup or the loop
        // throws.
        List<ExpressCompanyGroup> groups = companyGroups;
        for (ExpressCompanyGroup group : groups) {
            for (ExpressCompanyGroup.GroupItemsBean item : group.getGroupItems()) {
                // The group name becomes each company's index, which drives the headers and the
                // side-bar jumps.
                ExpressCompany company = new ExpressCompany(group.getGroupName(), item.getExpressName(), item.getChineseName(), item.getExpressCode());
                companies.add(company);
            }
        }
        // Needs initView to have set the adapter already. New companies are added after any
        // already in the list.
        ExpressCompanyAdapter adapter = (ExpressCompanyAdapter) binding.rvCompany.getAdapter();
        adapter.refresh();
    }

    /**
     * The caller's onActivityResult checks result code 0x01, and the extra keys must match the
     * ones it reads.
     */
    public void returnResult(String name, String expressCode) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_COMPANY", name);
        intent.putExtra("EXTRA_COMPANY_CODE", expressCode);
        this.setResult(0x01, intent);
        finish();
    }
}
