/*
 * Shows a community recommendation screen as a tab bar, with one list fragment per interest
 * category. `initListeners` creates an `InterestListPresenter` and asks it to load categories. The
 * presenter calls back through the `ListPageView` methods, which hand the category list to
 * `setupTabs`. `setupTabs` fills the shared `fragments` list, which the left-icon toggle later
 * walks to switch every list's layout mode. Sharing goes through a separate `SharePresenter` made
 * by `createPresenter`, and `onDestroy` releases the interest presenter.
 */
package com.android.solove.yuncang.ui.community.recommend

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.TabEntity
import com.android.solove.yuncang.entity.community.CommunityInterest
import com.android.solove.yuncang.ui.community.recommend.list.CommunityRecommendListFragment
import com.android.solove.yuncang.ui.community.recommend.publish.CommunityRecommendPublishActivity
import com.android.solove.yuncang.ui.community.recommend.search.CommunityRecommendSearchActivity
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.LogUtils
import app.databinding.MainTabBinding
import app.community4.InterestListModel
import app.community4.InterestListPresenter
import app.community4.ListPageView
import share.ShareDataSource
import share.SharePresenter
import share.SharePresenterImpl
import share.ShareView
import com.flyco.tablayout.listener.OnTabSelectListener
import com.flyco.tablayout.listener.CustomTabEntity

/**
 * Implements `ShareView` and `ListPageView` so both presenters can call back into this fragment.
 */
class CommunityRecommendFragment : BaseMVPFragment<MainTabBinding, SharePresenter>(), ShareView, ListPageView{

    /**
     * Kept parallel with `tabTitles`: index i in both lists matches tab i.
     */
    private val fragments = ArrayList<Fragment>()
    private val tabTitles = ArrayList<String>()
    /**
     * Null until `initListeners` runs; it is kept so `onDestroy` can release it.
     */
    private var presenter: InterestListPresenter? = null
    /**
     * Starts true, so the first tap on the left icon switches every list to mode 3.
     */
    private var expanded = true

    private fun setupTabs(data: List<CommunityInterest.CategorysDTO>) {
        // The fixed first tab uses category id -1L; with categories A and B the ids become [-1, A,
        // B].
        tabTitles.add("全部")
        fragments.add(CommunityRecommendListFragment.newInstance(-1L))
        for (entity in data) {
            tabTitles.add(entity.name)
            fragments.add(CommunityRecommendListFragment.newInstance(entity.categoryId))
        }
        // Builds one tab entity per title, giving the same icon resource for both of its icon
        // arguments.
        val mTabEntities: ArrayList<CustomTabEntity> = ArrayList<CustomTabEntity>()
        for (i in tabTitles.indices) {
            mTabEntities.add(
                TabEntity(
                    tabTitles[i], 2131231830,
                    2131231830
                )
            )
        }

        // Passes the fragments list with the content frame container, so selecting a tab shows
        // the fragment at the same index.
        binding.tabLayout.setTabData(mTabEntities, requireActivity(), binding.contentFrame.id, fragments)

        binding.tabLayout.currentTab = 0
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {

            override fun onTabSelect(position: Int) {
            }

            // Reselecting a tab just sets the same index as current again.
            override fun onTabReselect(position: Int) {
                binding.tabLayout.currentTab = position
            }
        })

    }

    @Suppress("UNCHECKED_CAST")
    override fun showPageData(data0: List<*>) {
        // The cast is unchecked, so an element of another type fails only when `setupTabs` reads
        // it.
        val data = data0 as List<CommunityInterest.CategorysDTO>
        setupTabs(data)
    }

    @Suppress("UNCHECKED_CAST")
    override fun showMoreData(data0: List<*>) {
        val data = data0 as List<CommunityInterest.CategorysDTO>
        // Goes through `setupTabs` too, which appends to the lists it already filled rather than
        // clearing them.
        setupTabs(data)
    }

    override fun initListeners() {
        // `apply` starts loading right after construction, and the results come back through
        // `showPageData`.
        presenter = InterestListPresenter(this, InterestListModel()).apply {
            loadInterests()
        }
    }

    override fun initData() {

    }

    override fun createPresenter(): SharePresenter {
        return SharePresenterImpl(this, ShareDataSource())
    }

    override fun initViews() {


        binding.leftIcon.setOnClickListener {
            // The flag is flipped first, so both the icon and the layout mode follow the new
            // state.
            expanded = !expanded
            if (expanded) {
                binding.leftIcon.setImageResource(2131231059)
            } else {
                binding.leftIcon.setImageResource(2131231060)
            }
            // every list fragment gets layout mode 2 when expanded, 3 otherwise
            fragments.forEach { f ->
                val fragment = (f as CommunityRecommendListFragment?)
                // The nullable cast and safe call skip any null entry.
                fragment?.setLayoutMode(if(expanded) 2 else 3)
            }
        }

        binding.toolbar.tvTitle.text = "话题/商品/用户"

        binding.toolbar.ivSearch.setOnClickListener {
            CommunityRecommendSearchActivity.start(requireContext())
        }
        binding.rightIcon.setOnClickListener{
            // Publishing opens only when `ShareUtil` allows it; otherwise a toast is shown and the
            // handler returns.
            val isAllow = ShareUtil.isCommunityPublishAllow()
            if (!isAllow) {
                showToastMsg(2131951700)
                return@setOnClickListener
            }
            CommunityRecommendPublishActivity.start(requireContext())
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?)=MainTabBinding.inflate(inflater)

    override fun onDestroy() {
        // Destroys the interest presenter before the base class tears down the fragment.
        presenter?.destroy()
        super.onDestroy()
    }

    companion object {
        fun create(): CommunityRecommendFragment {
            return CommunityRecommendFragment()
        }
    }

    override fun onFragmentResume() {
        LogUtils.a("onFragmentResume")
    }



}
