/*
 * Hosts two tabs, a redeem list and a TelmeLix card list, as fragments that share one container
 * and are switched by show and hide instead of being replaced. initData first builds or recovers
 * both fragments, then opens the tab named by the start extra. The header clicks set up in
 * initToolBarTitle switch tabs after that. Each switch restyles both header labels, then shows one
 * fragment and hides the other, so each keeps its state while hidden.
 */
package com.android.solove.yuncang.ui.mine.redeemandcard

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.databinding.ActivityRedeemAndTelmeLixBinding
import com.android.solove.yuncang.R
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.ui.mine.redeemandcard.usermillcard.UserTelmeLixListFragment
import com.android.solove.yuncang.utils.BaseUtil

class RedeemAndTelmeLixActivity : BaseMVPActivity<ActivityRedeemAndTelmeLixBinding, MvpPresenter>(),
    MvpView {
    /**
     * The list order is relied on. Index 0 is RedeemFragment and index 1 is
     * UserTelmeLixListFragment, and switchFragment and showPosition both use these indices.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    companion object {
        // Opens the screen on a chosen tab: 0 opens the redeem tab, 1 opens the TelmeLix tab, and
        // any other value falls back to the redeem tab in initData.
        fun start(context: Context, showPosition: Int = 0) {
            val intent = Intent(context, RedeemAndTelmeLixActivity::class.java)
            intent.putExtra("EXTRA_SHOW_POSITION", showPosition)
            context.startActivity(intent)
        }
    }

    /**
     * The selected label turns dark and bold and its indicator image appears. deselectTab reverses
     * the same three changes.
     */
    private fun selectTab(textView: TextView, imageView: ImageView) {
        textView.setTextColor(BaseUtil.getColor("#222222"))
        textView.setTypeface(Typeface.DEFAULT_BOLD)
        imageView.visibility = View.VISIBLE
    }

    private fun deselectTab(textView: TextView, imageView: ImageView) {
        textView.setTextColor(BaseUtil.getColor("#666666"))
        textView.setTypeface(Typeface.DEFAULT)
        imageView.visibility = View.GONE
    }

    private fun setupFragments() {
        // Fragments the manager already holds under these tags, for example after the activity is
        // recreated, are reused instead of being created twice. These tags must match the ones
        // given when the fragments are added below.
        fragments.add(supportFragmentManager.findFragmentByTag("fragment_0") ?: RedeemFragment.newInstance())
        fragments.add(supportFragmentManager.findFragmentByTag("fragment_1") ?: UserTelmeLixListFragment.newInstance())
        for (i in fragments.indices) {
            val fragment = fragments[i]
            // Fragments that are already added are skipped, so only new ones are added. Each new
            // one starts hidden until switchFragment shows it.
            if (fragment.isAdded) continue
            // 添加到容器后先隐藏
            supportFragmentManager.beginTransaction().add(R.id.fl_container, fragment, "fragment_$i").hide(fragment).commit()
        }
    }

    private fun switchFragment(index: Int) {
        for (i in fragments.indices) {
            // Each fragment gets its own transaction. commitAllowingStateLoss lets a switch go
            // ahead even after the activity state has been saved, where commit would throw.
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = fragments[i]
            // 只显示选中的页面，其余隐藏
            if (i == index) {
                transaction.show(fragment)
            } else {
                transaction.hide(fragment)
            }
            transaction.commitAllowingStateLoss()
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityRedeemAndTelmeLixBinding {
        return ActivityRedeemAndTelmeLixBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): MvpPresenter? {
        return null
    }

    override fun initData() {
        // setupFragments must run before any tab is shown, because switchFragment only acts on
        // fragments already in the list.
        setupFragments()
        val showPosition = intent.getIntExtra("EXTRA_SHOW_POSITION", 0)
        when (showPosition) {
            0 -> showRedeemTab()
            1 -> showTelmeLixTab()
            else -> showRedeemTab()
        }
    }

    override fun initToolBarTitle() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tvRedeem.setOnClickListener {
            showRedeemTab()
        }
        binding.tvTelmeLix.setOnClickListener {
            showTelmeLixTab()
        }
    }

    override fun initView() {

    }

    fun showRedeemTab() {
        selectTab(binding.tvRedeem, binding.ivRedeem)
        deselectTab(binding.tvTelmeLix, binding.ivTelmeLix)
        switchFragment(0)
    }

    fun showTelmeLixTab() {
        deselectTab(binding.tvRedeem, binding.ivRedeem)
        selectTab(binding.tvTelmeLix, binding.ivTelmeLix)
        switchFragment(1)
    }
}
