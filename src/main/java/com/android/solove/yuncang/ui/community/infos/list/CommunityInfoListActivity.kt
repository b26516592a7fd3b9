/*
 * Shows a community info category as a banner plus a tabbed pager with one list page per
 * sub-category. initData reads the category id from the launching Intent and asks the presenter
 * for the catalog, and the presenter answers through showCommunityCatalog, which loads the banner
 * and calls setupTabs. setupTabs refills the shared titles and fragments lists, which the inner
 * TabPagerAdapter reads by position, so both lists must keep the same length and order. The
 * adapter is built in initView but is only attached to the pager once the catalog arrives.
 */
package com.android.solove.yuncang.ui.community.infos.list

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.community.CommunityInfoCatalog
import com.android.solove.yuncang.ui.community.infos.list.sublistfragment.CommunityInfoListInsideFragment
import com.android.solove.yuncang.utils.BaseUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.community5.CommunityCatalogModelImpl
import app.community5.CommunityCatalogPresenterImpl
import app.community5.CommunityCatalogView
import app.community5.CommunityDetailModel
import app.databinding.TabPagerBinding4
import com.flyco.tablayout.listener.OnTabSelectListener

class CommunityInfoListActivity : BaseMVPActivity<TabPagerBinding4, CommunityDetailModel>(),
    CommunityCatalogView {

    private var pagerAdapter: TabPagerAdapter? = null
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()
    /**
     * Holds -1 until initData reads the extra, and stays -1 when the launching Intent carries no
     * category id.
     */
    private var categoryId: Long = -1

    override fun createPresenter(): CommunityDetailModel {
        return CommunityCatalogPresenterImpl(this, CommunityCatalogModelImpl())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): TabPagerBinding4 {
        return TabPagerBinding4.inflate(layoutInflater)
    }

    override fun initData() {
        categoryId = intent.getLongExtra(EXTRA_CATEGORY_ID, -1)
        requestInfoList()
    }

    private fun requestInfoList() {
        // With a null presenter nothing is requested, so no tabs are ever built.
        presenter?.requestCommunityDetail(categoryId)
    }

    override fun initToolBarTitle() {
        binding.header.btnBack.setOnClickListener { finish() }
        val title = intent.getStringExtra(EXTRA_TITLE)
        binding.header.tvTitle.text = title
    }

    override fun initView() {
        pagerAdapter = TabPagerAdapter(supportFragmentManager)
    }

    private fun setupTabs(list: List<CommunityInfoCatalog.SubCategoryListDTO>) {
        // A single sub-category needs no tab strip, so the tabs and divider are hidden; with zero
        // or several entries they keep their layout visibility.
        if (list.size == 1) {
            binding.tabs.visibility = View.GONE
            binding.divider.visibility = View.GONE
        }
        // Both lists are cleared before refilling, so a repeated catalog response replaces the
        // pages instead of adding duplicates; titles[i] is the tab label for fragments[i].
        titles.clear()
        fragments.clear()
        for (dto in list) {
            titles.add(dto.name)
            fragments.add(CommunityInfoListInsideFragment.create(dto.categoryId.toLong()))
        }
        // The adapter is attached only after the lists are filled. It is the instance made in
        // initView, so initView must have run first.
        binding.pager.adapter = pagerAdapter
        // Keeps up to three pages on each side of the current one alive, so switching among a few
        // sub-categories does not rebuild their lists.
        binding.pager.offscreenPageLimit = 3
        binding.tabs.setViewPager(binding.pager)
        binding.tabs.currentTab = 0
        // Tab taps move the pager, and reselecting the current tab does nothing.
        binding.tabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.pager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    override fun showCommunityCatalog(data: CommunityInfoCatalog) {
        // The banner is shown only for a non-empty URL; otherwise the image view keeps the
        // visibility the layout gave it. Placeholder and error use the same drawable, and the crop
        // is applied before the 8 dp corners are rounded.
        if (!TextUtils.isEmpty(data.imgBanner)) {
            binding.image.visibility = View.VISIBLE
            Glide.with(binding.image)
                .load(data.imgBanner)
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .transform(CenterCrop(), RoundedCorners(BaseUtil.dp2px(8F)))
                .into(binding.image)
        }
        setupTabs(data.subCategoryList)
    }

    override fun showCatalogEmpty() {
    }

    /**
     * Reads the activity's fragments and titles lists directly, so its count and labels change
     * whenever setupTabs refills them.
     */
    private inner class TabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    companion object Launcher {

        private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        private const val EXTRA_TITLE = "EXTRA_TITLE"

        /**
         * Entry point for callers. It packs the category id and toolbar title into the extras that
         * initData and initToolBarTitle read back.
         */
        fun start(context: Context, categoryId: Long, title: String) {
            val intent = Intent(context, CommunityInfoListActivity::class.java)
            intent.putExtra(EXTRA_CATEGORY_ID, categoryId)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }
}
