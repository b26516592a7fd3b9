/*
 * Shows a store's welfare home as a tab strip over a view pager whose first page is always the
 * recommend list and whose later pages are one goods list per store category. The store id is read
 * from the arguments and handed to the presenter, which answers through showDetailList or
 * showDetailEmpty. Only then is the pager adapter attached, so its page count covers every
 * category. The fragments and titles lists are shared with the inner adapter and must stay
 * index-aligned. rightText acts as the label for page 0 and is restyled whenever the selected page
 * changes.
 */
package com.android.solove.yuncang.ui.home.welfare.home

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.android.solove.yuncang.architecture.mvp.BaseMVPFragment
import com.android.solove.yuncang.entity.product.StoreCategory
import com.android.solove.yuncang.ui.home.search.SearchActivity
import com.android.solove.yuncang.ui.home.welfare.home.allcatalog.WelfareCatalogActivity
import com.android.solove.yuncang.ui.home.welfare.home.homecatalog.WelfareHomeCatalogGoodsFragment
import com.android.solove.yuncang.ui.home.welfare.home.homerecommend.WelfareHomeRecommendFragment
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import app.databinding.TabPagerBinding
import app.mvp.detail.DetailListView
import app.mvp.detail.ItemIdView
import app.mvp.detail.StoreCategoryModel
import app.mvp.detail.StoreCategoryPresenter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener

class WelfareHomeFragment : BaseMVPFragment<TabPagerBinding, ItemIdView>(), DetailListView {

    /**
     * Stays -1 unless the arguments carry EXTRA_STORE_ID.
     */
    private var storeId : Long = -1L

    /**
     * Page list read directly by HomePagerAdapter; index i pairs with titles[i].
     */
    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()
    private lateinit var pagerAdapter : HomePagerAdapter

    companion object {
        fun newInstance(storeId: Long) = WelfareHomeFragment().apply {
            arguments = Bundle().apply {
                putLong("EXTRA_STORE_ID", storeId)
            }
        }
    }

    override fun initListeners() {
        // The recommend page and the presenter both receive the id read here, so it must be
        // assigned first.
        arguments?.let { storeId = it.getLong("EXTRA_STORE_ID") }
        // Page 0 gets an empty tab title; rightText stands in visually as its label.
        titles.add("")
        fragments.add(WelfareHomeRecommendFragment.newInstance(storeId))
        presenter?.setItemId(storeId)
    }

    override fun initStatusBar() {
    }

    override fun initData() {
    }

    /**
     * Category i becomes page i + 1, after the recommend page added in initListeners.
     */
    override fun showDetailList(items: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val list = items as List<StoreCategory>
        binding.tabLayout.visibility=View.VISIBLE
        list.forEach { item->
            titles.add(item.categoryName)
            fragments.add(WelfareHomeCatalogGoodsFragment.newInstance(item.categoryId))
        }
        // Attached only after the lists are filled, so the adapter sees the full count; with two
        // categories that is three pages.
        binding.viewPager.adapter  = pagerAdapter
        // Keeps up to four pages on each side of the current one alive instead of recreating them
        // on swipe.
        binding.viewPager.offscreenPageLimit = 4
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.tabLayout.setCurrentTab(0)

        // Tab taps move the pager and restyle rightText: emphasized only while page 0 is current.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
                if (position == 0) {
                    setSelectedTitleStyle()
                } else {
                    setNormalTitleStyle()
                }
            }

            override fun onTabReselect(position: Int) {
            }

        })
        // Swipes do not pass through the tab listener, so the same restyling is repeated here.
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() { override fun onPageSelected(position: Int) {
            if (position == 0) {
                setSelectedTitleStyle()
            } else {
                setNormalTitleStyle()
            }
        } })

        // Tapping the label jumps back to the recommend page.
        binding.rightText.setOnClickListener {
            setSelectedTitleStyle()
            binding.tabLayout.setCurrentTab(0)
        }
    }

    /**
     * With no categories the tab strip is hidden and the pager shows only the recommend page.
     */
    override fun showDetailEmpty() {
        binding.tabLayout.visibility=View.GONE
        binding.viewPager.adapter = pagerAdapter
    }

    override fun initViews() {
        initSearch()
        binding.tabContainer.setOnClickListener {
            WelfareCatalogActivity.launch(requireContext(),storeId)
        }
        // Must exist before showDetailList or showDetailEmpty assigns it to the pager.
        pagerAdapter= HomePagerAdapter(childFragmentManager)
        setSelectedTitleStyle()
    }

    override fun createPresenter(): ItemIdView {
        return StoreCategoryPresenter(this,StoreCategoryModel())
    }

    private fun initSearch() {
        loadSearchKey()
        binding.leftPanel.setOnClickListener { SearchActivity.start(requireContext()) }
    }

    private fun loadSearchKey() {
        val key = ShareUtil.getSearchDefaultKey()
        // A blank stored key leaves the layout's own hint text in place.
        if (!TextUtils.isEmpty(key)) {
            binding.leftText.text = key
        }
    }

    private fun setSelectedTitleStyle() {
        binding.rightText.textSize = 15f
        binding.rightText.setTextColor(BaseUtil.getColor("#222222"))
        binding.rightText.paint.isFakeBoldText = true
    }

    private fun setNormalTitleStyle() {
        binding.rightText.textSize = 13f
        binding.rightText.setTextColor(BaseUtil.getColor("#666666"))
        binding.rightText.paint.isFakeBoldText = false
    }

    override fun createBinding(inflater: LayoutInflater?, container: ViewGroup?): TabPagerBinding {
        // Inflates without a parent; a null inflater throws here.
        return TabPagerBinding.inflate(inflater!!)
    }

    override fun onFragmentResume() {

    }

    /**
     * Inner class so it reads the fragment's lists; a state adapter saves page state rather than
     * keeping every page instance.
     */
    inner class HomePagerAdapter(fm: FragmentManager?) : FragmentStatePagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount() = fragments.size

        override fun getPageTitle(position: Int): String {
            return titles[position]
        }
    }
}
