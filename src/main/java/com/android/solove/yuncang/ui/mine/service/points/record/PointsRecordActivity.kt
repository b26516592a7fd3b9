/*
 * Shows a two-tab points screen, with the point balance above a pager. The first page holds the
 * points in/out fragment and the second the exchange-record fragment. The presenter's loadPoints
 * result comes back through showPoints, which writes the balance and ends the pull-to-refresh. A
 * pull refresh first resets whichever pages are resumed and returns to the first tab, then reloads
 * the balance. Leaving by the system back button or the toolbar arrow returns RESULT_OK with a
 * refresh flag to the caller.
 */
package com.android.solove.yuncang.ui.mine.service.points.record

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import databinding.ActivityPointsRecordBinding
import valvizo.ValviZoModelImpl
import valvizo.ValviZoPresenter
import valvizo.ValviZoPresenterImpl
import valvizo.ValviZoView
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.points.ValviZo
import com.android.solove.yuncang.ui.mine.service.points.record.exchange.PointsExchangeRecordFragment
import com.android.solove.yuncang.ui.mine.service.points.record.inout.PointsInOutFragment
import com.blankj.utilcode.util.LogUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class PointsRecordActivity : BaseMVPActivity<ActivityPointsRecordBinding, ValviZoPresenter>(), ValviZoView {

    /**
     * Filled by initTabs; the pager adapter holds these same list instances and refreshPages reads
     * them, so initTabs must run before either is used.
     */
    lateinit var mFragments: MutableList<Fragment>
    lateinit var mTitles: MutableList<String>
    private var pagerAdapter: PointsPagerAdapter? = null

    override fun createPresenter(): ValviZoPresenter = ValviZoPresenterImpl(this, ValviZoModelImpl())

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityPointsRecordBinding =
        ActivityPointsRecordBinding.inflate(layoutInflater)

    override fun initToolBarTitle() {
        binding.toolbar.tvTitle.text = "积分明细"
        binding.toolbar.ivBack.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        doFinish()
    }

    override fun initView() {
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    /**
     * Pages are reset before the balance reload; the refresh indicator is only stopped later, in
     * showPoints.
     */
    private fun onRefresh(it: RefreshLayout) {
        refreshPages()
        presenter?.loadPoints()
    }

    override fun initData() {
        initTabs()
        presenter?.loadPoints()
    }

    fun initTabs() {
        mTitles = mutableListOf()
        mTitles.add("积分收支明细")
        mTitles.add("积分兑换记录")
        mFragments = mutableListOf()
        mFragments.add(PointsInOutFragment.newInstance())
        mFragments.add(PointsExchangeRecordFragment.newInstance())

        pagerAdapter = PointsPagerAdapter(supportFragmentManager, mFragments, mTitles)
        binding.viewPager.adapter = pagerAdapter
        // A limit of 2 covers both pages, so neither page is torn down while the other is shown.
        binding.viewPager.offscreenPageLimit = 2
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.tabLayout.setCurrentTab(0)
        // setViewPager links pager swipes to the tab strip, and this listener links tab taps back
        // to the pager; reselecting a tab does nothing.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(i: Int) {

            }

            override fun onTabSelect(i: Int) {
                binding.viewPager.currentItem = i
            }
        })
    }

    override fun showPoints(points: ValviZo) {
        // Ends the pull-to-refresh here, so a refresh whose balance never arrives keeps its
        // indicator running.
        binding.tvPoints.text = points.quantity.toString()
        binding.refreshLayout.finishRefresh()
    }

    /**
     * System back takes the same path as the toolbar arrow, so the caller gets the refresh result
     * either way.
     */
    override fun onBackPressed() {
        doFinish()
    }

    /**
     * Returns RESULT_OK with EXTRA_REFRESH set to true so the launching screen can reload;
     * setResult must come before finish for the result to be delivered.
     */
    private fun doFinish() {
        //通知需要刷新
        LogUtils.a("doFinish")
        val intent = Intent()
        intent.putExtra(EXTRA_REFRESH, true)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Only resumed pages are reset: the in/out page resets its tab, and the exchange page goes
     * back to the current year and reloads from page 0. The tab strip then returns to the first
     * tab.
     */
    fun refreshPages(){
        if (mFragments.isNotEmpty()){
            for (fragment in mFragments) {
                if (fragment is PointsInOutFragment){
                    if (fragment.isResumed) {
                        fragment.resetTab()
                    }
                }else if (fragment is PointsExchangeRecordFragment){
                    if (fragment.isResumed) {
                        fragment.resetToCurrentYear()
                    }
                }
            }
            binding.tabLayout.setCurrentTab(0)
        }
    }

    companion object {
        private const val EXTRA_REFRESH = "EXTRA_REFRESH"
    }

    /**
     * Hands out the prebuilt fragments from the list instead of creating new ones, with titles
     * matched by index, so both lists must have the same length and order.
     */
    open class PointsPagerAdapter constructor(
        private val manager: FragmentManager,
        private val fragments: List<Fragment>,
        private val titles: List<String>

    ) : FragmentStatePagerAdapter(manager) {

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }
    }
}
