/*
 * Lets the user pick community interests before going on to the community screen. initData asks
 * InterestListPresenter for the interests; they arrive in showPageData and fill the adapter. Each
 * toggle from the adapter adds the category to selectedCategories or removes it. The confirm
 * button passes that list to the base-class presenter, a FollowInterestPresenter. showEmptyView
 * and showMoreData both open CommunityActivity and close this screen.
 */
package com.android.solove.yuncang.ui.community.first

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.community.CommunityInterest
import com.android.solove.yuncang.ui.community.CommunityActivity
import com.android.solove.yuncang.utils.StatusBarUtil
import com.google.android.flexbox.FlexboxLayoutManager
import app.databinding.ActivityCommunityInterestSelectBinding
import app.community4.EmptyStateView
import app.community4.FollowInterestModel
import app.community4.FollowInterestPresenter
import app.community4.InterestListModel
import app.community4.InterestListPresenter
import app.community4.ListPageView
import app.community4.ResultListView

class CommunityInterestSelectActivity :
    BaseMVPActivity<ActivityCommunityInterestSelectBinding, ResultListView>(), EmptyStateView,
    ListPageView {
    /**
     * Only loads the interest list; the follow request goes through the separate base-class
     * presenter.
     */
    private var interestPresenter: InterestListPresenter? = null

    /**
     * Holds each selected category at most once, in the order it was selected, and follows the
     * toggles the adapter reports.
     */
    val selectedCategories: MutableList<CommunityInterest.CategorysDTO> = ArrayList()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CommunityInterestSelectActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun createPresenter(): ResultListView {
        return FollowInterestPresenter(this, FollowInterestModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityCommunityInterestSelectBinding {
        return ActivityCommunityInterestSelectBinding.inflate(layoutInflater)
    }

    override fun initData() {
        interestPresenter = InterestListPresenter(this, InterestListModel())
        interestPresenter!!.loadInterests()
    }

    override fun initToolBarTitle() {
        StatusBarUtil.setTranslucentStatusAndLightMode(this)
    }

    override fun initView() {
        initCategoryList()
        binding.confirmButton.setOnClickListener(
            View.OnClickListener {
                // Sends the current selection as it stands, which may be empty.
                presenter?.showResults(selectedCategories)
            }
        )
        binding.changeBatchButton.setOnClickListener(
            View.OnClickListener {
                showToastMsg("点击了换一批")
            }
        )
    }

    fun initCategoryList() {
        val adapter = CommunityInterestAdapter(
            ArrayList(),
            object : CommunityInterestAdapter.OnSelectListener {
                override fun onSelectChanged(selected: Boolean, item: CommunityInterest.CategorysDTO) {
                    // The contains check keeps a category from being added twice if it is reported
                    // as selected again. A deselect removes it, and does nothing if it is not in
                    // the list.
                    if (selected && !selectedCategories.contains(item)) {
                        selectedCategories.add(item)
                    } else if (!selected) {
                        selectedCategories.remove(item)
                    }
                }
            }
        )
        binding.categoryList.setAdapter(adapter)
        // A FlexboxLayoutManager lays the category items out in wrapping rows rather than in a
        // single column.
        binding.categoryList.setLayoutManager(FlexboxLayoutManager(this))
    }

    override fun showEmptyView() {
        // When there are no interests to pick from, the user goes straight to the community
        // screen.
        CommunityActivity.start(this)
        finish()
    }

    @Suppress("UNCHECKED_CAST")
    override fun showPageData(list0: List<*>) {
        // The elements are treated as CategorysDTO without a check. The list replaces the
        // adapter's content and sets every row's flag back to unselected.
        val list = list0 as List<CommunityInterest.CategorysDTO>
        val adapter = binding.categoryList.getAdapter() as CommunityInterestAdapter
        adapter.setCategories(list)
    }

    @Suppress("UNCHECKED_CAST")
    override fun showMoreData(list0: List<*>) {
        val list = list0 as List<CommunityInterest.CategorysDTO>
        // Whatever the list holds, this opens CommunityActivity and closes the selection screen.
        CommunityActivity.start(this)
        finish()
    }
    override fun onDestroy() {
        // The list presenter is released before the base class tears down the activity.
        interestPresenter?.destroy()
        super.onDestroy()
    }
}
