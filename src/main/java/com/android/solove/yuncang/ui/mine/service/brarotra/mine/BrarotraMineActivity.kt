/*
 * Shows the user's own punch overview: a header with level badge, avatar, display name and five
 * total counters, above a two-tab pager for the current event and past events. initData reads the
 * current and next tasks from the intent, builds the tabs, then creates and starts punchPresenter
 * and requests stats for scope "AGENTALLTASKS". The stats return through showHistoryStats, which
 * fills the counters, or through showEmptyStats, which sets them to zero. Tab titles and fragments
 * are held in two parallel lists that TaskPagerAdapter reads by position, so each title must be
 * added together with its fragment.
 */
package com.android.solove.yuncang.ui.mine.service.brarotra.mine

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.brarotra.BrarotraHistoryEventStats
import com.android.solove.yuncang.entity.brarotra.BrarotraMelroVan
import com.android.solove.yuncang.entity.brarotra.BrarotraPunchRecord
import com.android.solove.yuncang.entity.brarotra.BrarotraTask
import com.android.solove.yuncang.ui.mine.service.brarotra.mine.current.BrarotraMineCurrentFragment
import com.android.solove.yuncang.ui.mine.service.brarotra.mine.history.BrarotraMineHistoryFragment
import com.android.solove.yuncang.utils.BrarotraUtil
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.CloudStoreUtils
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.bumptech.glide.Glide
import app.databinding.CollapsingTabsBinding
import brarotra.BrarotraModelImpl
import brarotra.BrarotraPresenter
import brarotra.BrarotraPunchListener
import com.flyco.tablayout.listener.OnTabSelectListener

class BrarotraMineActivity : BaseMVPActivity<CollapsingTabsBinding, BrarotraPresenter>(), BrarotraPunchListener {
    /**
     * Tab titles by position; index i names the fragment at index i of fragments.
     */
    private val titles = mutableListOf<String>()
    private val fragments = mutableListOf<Fragment>()
    /**
     * Either task may be null when start was called with null.
     */
    private var currentTask: BrarotraTask? = null
    private var nextTask: BrarotraTask? = null
    /**
     * Separate from the presenter made by createPresenter. Stats arrive through the
     * BrarotraPunchListener callbacks.
     */
    private var punchPresenter: BrarotraPresenter? = null

    override fun getViewBinding(layoutInflater: LayoutInflater): CollapsingTabsBinding {
        return CollapsingTabsBinding.inflate(layoutInflater)
    }

    override fun showEmptyStats() {
        binding.text3.text = "0"
        binding.text4.text = "0"
        binding.text5.text = "0"
        binding.text6.text = "0"
        binding.text7.text = "0"
    }

    override fun initData() {
        currentTask = intent.getParcelableExtra("EXTRA_TASK")
        nextTask = intent.getParcelableExtra("EXTRA_NEXT_TASK")
        setupTabs()
        punchPresenter = BrarotraPresenter(this, BrarotraModelImpl())
        // start is called right after the presenter is created, so the !! cannot fail here.
        punchPresenter!!.start()

        loadAgentTasks()
        val userInfo = ShareUtil.getUserInfo()
        userInfo?.let {
            // The badge image comes from the user's agent level; Glide shows the default image
            // while loading and on failure.
            val badge = CloudStoreUtils.findLevelIconByBaseLevelId(userInfo.getAgentLevel())
            Glide.with(binding.badge).load(badge)
                .placeholder(R.drawable.icon_def_headimg_all)
                .error(R.drawable.icon_def_headimg_all)
                .into(binding.badge)

            Glide.with(binding.avatar)
                .load(userInfo.getHeadImgUrl())
                .placeholder(R.drawable.icon_def_avatar)
                .error(R.drawable.icon_def_avatar)
                .into(binding.avatar)

            val realName: String? = userInfo.getRealName()
            val nickName: String? = userInfo.getNickName()
            // Shows the nickname when AgentUtil.isShowNicknameAndExist accepts it, otherwise the
            // real name.
            val nicknameText = if (AgentUtil.isShowNicknameAndExist(nickName)) nickName else realName

            binding.text2.text = nicknameText
        }
    }

    private fun loadAgentTasks() {
        // The id arguments are -1 here, unlike the single-event screen, which passes an event id
        // with scope "ACTIVITY".
        punchPresenter?.loadHistoryStats("AGENTALLTASKS", -1L, -1L)
    }

    override fun initStatusBar() {
        StatusBarUtil.setTranslucentStatusAndLightMode(this)
    }

    override fun initToolBarTitle() {
        binding.icon.setOnClickListener { finish() }
        binding.text1.text = "我的打卡"
    }

    override fun initView() {
    }

    override fun createPresenter(): BrarotraPresenter {
        return BrarotraPresenter(this, BrarotraModelImpl())
    }

    override fun onNoMorePunchList() {
    }

    override fun appendPunchList(data: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val dataBeanList = (data as List<BrarotraPunchRecord>).toMutableList()
    }

    override fun onPrizeReceived(id: Long, prize: BrarotraMelroVan.ActivityPrizeListDTO) {
    }

    override fun onLiked(id: Long) {
    }

    override fun showPunchList(data: List<*>) {
        @Suppress("UNCHECKED_CAST")
        val dataBeanList = (data as List<BrarotraPunchRecord>).toMutableList()
    }

    override fun showHistoryStats(stats: BrarotraHistoryEventStats) {
        // The counters go through BrarotraUtil.getShowNumberStr, while showEmptyStats writes a
        // plain "0".
        binding.text3.text = BrarotraUtil.getShowNumberStr(stats.activityCount)
        binding.text4.text = BrarotraUtil.getShowNumberStr(stats.finishActivityCount)
        binding.text5.text = BrarotraUtil.getShowNumberStr(stats.checkCount)
        binding.text6.text = BrarotraUtil.getShowNumberStr(stats.likeCount)
        binding.text7.text = BrarotraUtil.getShowNumberStr(stats.browerCount)
    }

    override fun onPunchListEmpty() {
    }

    // Current-event tab (titled by signup and punch-time state) followed by the past-events tab.
    private fun setupTabs() {
        // With no current task, the tab keeps the plain title and its fragment gets null as the
        // current task.
        if (currentTask == null) {
            titles.add("当前活动")
            fragments.add(BrarotraMineCurrentFragment.newInstance(null, nextTask))
        } else {
            // A task the agent has not signed up for also keeps the plain title.
            if (!currentTask!!.isAgentSignupFlag) {
                titles.add("当前活动")
            } else {
                val startTime = currentTask!!.startTime
                val stopTime = currentTask!!.stopTime
                // For a signed-up task, the title says in progress when the current time falls
                // within the punch time from startTime to stopTime, and not started otherwise.
                if (BrarotraUtil.isEventInPunchTime(startTime, stopTime)) {
                    titles.add("当前活动(进行中)")
                } else {
                    titles.add("当前活动(未开始)")
                }
            }
            fragments.add(BrarotraMineCurrentFragment.newInstance(currentTask, nextTask))
        }
        // The past-events tab is always second, after the current-event tab.
        titles.add("往期活动")
        fragments.add(BrarotraMineHistoryFragment.createFragment())
        val adapter = TaskPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
        // With two tabs, a limit of 2 keeps the hidden tab's fragment alive rather than destroying
        // it when the user switches.
        binding.viewPager.setOffscreenPageLimit(2)
        binding.tabLayout.setViewPager(binding.viewPager)
        // The tab strip and pager are linked both ways: setViewPager follows page swipes, and the
        // listener below moves the pager when a tab is tapped.
        binding.tabLayout.setCurrentTab(0)
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * getItem returns the fragments already built in setupTabs instead of creating new ones; the
     * !! throws if the manager passed in is null.
     */
    inner class TaskPagerAdapter(fragmentManager: FragmentManager?) : FragmentStatePagerAdapter(fragmentManager!!) {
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

    companion object {
        fun start(context: Context, currentTask: BrarotraTask?, nextTask: BrarotraTask?) {
            val intent = Intent(context, BrarotraMineActivity::class.java)
            // Both extras are written even when null, and initData then reads them back as null.
            intent.putExtra("EXTRA_TASK", currentTask)
            intent.putExtra("EXTRA_NEXT_TASK", nextTask)
            context.startActivity(intent)
        }
    }
}
