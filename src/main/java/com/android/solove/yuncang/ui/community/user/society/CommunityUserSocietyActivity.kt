/*
 * Hosts three tabbed user lists (friends, follows and fans) in a pager driven by a tab strip, and
 * opens on the tab that matches the launch type. start puts the type in the intent. initView
 * builds the pager adapter, and initData fills the title and fragment lists, attaches the adapter
 * and picks the starting tab. The adapter reads both lists by index, so titles and fragments must
 * keep the same order and length.
 */
package com.android.solove.yuncang.ui.community.user.society

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.databinding.TabPagerBinding5
import app.goods.contract.GoodsModel
import app.goods.contract.GoodsModelContract
import app.goods.contract.GoodsViewContract
import app.goods.contract.GoodsPresenter
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.ui.community.user.societylist.CommunityUserSocietyListFragment
import com.flyco.tablayout.listener.OnTabSelectListener

class CommunityUserSocietyActivity : BaseMVPActivity<TabPagerBinding5, GoodsViewContract>(), GoodsModelContract {

    /**
     * These are the pager pages. Index i here must match titles[i] and the tab index chosen at the
     * end of initData.
     */
    private val fragments = mutableListOf<Fragment>()
    private val titles = mutableListOf<String>()
    private var tabAdapter: TabPagerAdapter? = null

    override fun getViewBinding(layoutInflater: LayoutInflater): TabPagerBinding5 {
        return TabPagerBinding5.inflate(layoutInflater)
    }

    override fun createPresenter(): GoodsViewContract {
        return GoodsPresenter(this, GoodsModel())
    }

    override fun initData() {
        val socialType = intent.getStringExtra(EXTRA_SOCIETY_TYPE)
        titles.add("朋友")
        titles.add("关注")
        titles.add("粉丝")
        fragments.add(CommunityUserSocietyListFragment.newInstance("FRIEND"))
        fragments.add(CommunityUserSocietyListFragment.newInstance("FOLLOW"))
        fragments.add(CommunityUserSocietyListFragment.newInstance("FAN"))
        // tabAdapter is assigned only in initView, so this needs initView to have run first.
        // Otherwise the pager is given null.
        binding.pager.adapter = tabAdapter
        // With three pages, a limit of 3 keeps every list alive while switching tabs, so none is
        // rebuilt or reloaded.
        binding.pager.offscreenPageLimit = 3
        binding.tabs.setViewPager(binding.pager)
        binding.tabs.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.pager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Maps the launch type to a tab index. FRIEND gives 0 and FOLLOW gives 1. Anything else,
        // including a missing extra, gives 2, the fans tab.
        var type = 0
        if (socialType == "FRIEND") {
            type = 0
        } else if (socialType == "FOLLOW") {
            type = 1
        } else {
            type = 2
        }
        // Setting the tab strip's current tab also moves the pager, because the strip was bound to
        // it with setViewPager above.
        binding.tabs.currentTab = type
    }

    override fun initToolBarTitle() {
        binding.image.setOnClickListener { finish() }
    }

    override fun initView() {
        tabAdapter = TabPagerAdapter(supportFragmentManager)
    }

    inner class TabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    companion object Launcher {

        private const val EXTRA_SOCIETY_TYPE = "EXTRA_SOCIETY_TYPE"

        fun start(context: Context, socialType: String) {
            val intent = Intent(context, CommunityUserSocietyActivity::class.java)
            intent.putExtra(EXTRA_SOCIETY_TYPE, socialType)
            context.startActivity(intent)
        }
    }
}
