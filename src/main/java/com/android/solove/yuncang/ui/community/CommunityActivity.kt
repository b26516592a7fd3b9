/*
 * Hosts the community screen: a four-tab pager whose titles and fragments live in two parallel
 * lists, which the inner pager adapter reads by position. The base MVP activity supplies the
 * binding and the presenter. initToolBarTitle wires the banner and the signed-in user's avatar,
 * and initView builds the pager. Leaving, by the banner or the back key, goes through backToMain,
 * which starts the main screen only when it is not already on the activity stack.
 */
package com.android.solove.yuncang.ui.community

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.community.CommunityAuthor
import com.android.solove.yuncang.ui.community.feed.CommunityFeedFragment
import com.android.solove.yuncang.ui.community.follow.CommunityFollowFragment
import com.android.solove.yuncang.ui.community.infos.CommunityInfoFragment
import com.android.solove.yuncang.ui.community.recommend.CommunityRecommendFragment
import com.android.solove.yuncang.ui.community.user.CommunityUserHomeActivity
import com.android.solove.yuncang.ui.home.MainActivity
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import community.CommunityModel
import community.CommunityPresenter
import community.CommunityPresenterImpl
import community.CommunityView
import app.databinding.ProfileTabsBinding
import com.flyco.tablayout.listener.OnTabSelectListener

class CommunityActivity : BaseMVPActivity<ProfileTabsBinding, CommunityPresenter>(), CommunityView {
    /**
     * Kept in step with fragments: position n in both lists describes the same tab, and the
     * adapter relies on that pairing.
     */
    private val tabTitles: MutableList<String> = ArrayList()
    private val fragments: MutableList<Fragment> = ArrayList()

    override fun createPresenter(): CommunityPresenter {
        return CommunityPresenterImpl(this, CommunityModel())
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ProfileTabsBinding {
        return ProfileTabsBinding.inflate(layoutInflater)
    }

    override fun initData() {}

    override fun initToolBarTitle() {
        binding.bannerImage.setOnClickListener { backToMain() }
        // With no stored user info, the avatar keeps its layout default and gets no click handler.
        val userInfo = ShareUtil.getUserInfo()
        if (userInfo != null) {
            Glide.with(binding.avatarImage).load(userInfo.headImgUrl)
                .placeholder(R.mipmap.ic_default_head_portrait)
                .error(R.mipmap.ic_default_head_portrait)
                .into(binding.avatarImage)
            binding.avatarImage.setOnClickListener {
                // Read again at tap time, so the author passed on reflects the stored info at that
                // moment, and nothing opens if that info has since been cleared.
                val userInfo = ShareUtil.getUserInfo()
                if (userInfo != null) {
                    val author = CommunityAuthor()
                    author.id = userInfo.agentId
                    author.logoUrl = userInfo.headImgUrl
                    author.name = AgentUtil.getShowAgentName(userInfo)
                    // The signed-in user is shown as a person, not as a company.
                    author.isCompanyFlag = false
                    author.levelId = userInfo.agentLevel
                    CommunityUserHomeActivity.start(this, author, false)
                }
            }
        }
    }

    override fun initView() {
        setupViewPager()
    }

    fun setupViewPager() {
        tabTitles.add("动态")
        tabTitles.add("资讯")
        tabTitles.add("推荐")
        tabTitles.add("关注")

        fragments.add(CommunityFeedFragment.build())
        fragments.add(CommunityInfoFragment.create())
        fragments.add(CommunityRecommendFragment.create())
        fragments.add(CommunityFollowFragment.create())

        binding.contentPager.adapter = TabPagerAdapter(supportFragmentManager)
        // With four pages, a limit of 4 keeps every other tab in memory, so switching tabs does
        // not recreate fragments.
        binding.contentPager.offscreenPageLimit = 4
        // The tab strip takes its titles and count from the adapter, so the adapter has to be set
        // before this call.
        binding.slidingTabs.setViewPager(binding.contentPager)
        binding.slidingTabs.currentTab = 0
        binding.slidingTabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.contentPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
    }



    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, CommunityActivity::class.java))
        }
    }

    private fun backToMain() {
        // If this screen was opened without the main screen beneath it, finishing alone would
        // leave nothing below, so the main screen is started first.
        if (!ActivityUtils.isActivityExistsInStack(MainActivity::class.java)) {
            MainActivity.start(this)
        }
        finish()
    }

    override fun onBackPressed() {
        backToMain()
    }

    /**
     * Reads the outer lists on each call, so its count and titles follow whatever those lists
     * hold.
     */
    inner class TabPagerAdapter : FragmentPagerAdapter {
        constructor(fm: FragmentManager?) : super(fm!!)

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }
    }
}
