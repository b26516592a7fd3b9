/*
 * Shows invoice records at tab 0 and title management at tab 1, as pages in a ViewPager under a
 * tab strip. initView builds the pager adapter. initData then fills the shared fragments list,
 * attaches the adapter and links the tab strip, so initView has to run first or reading the
 * lateinit adapter throws. The inner adapter reads the activity's fragments and titles lists by
 * the same index, so both lists must keep the same order and length.
 */
package com.android.solove.yuncang.ui.mine.service.invoice

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import databinding.ActivityInvoiceBinding
import com.android.solove.yuncang.architecture.mvp.BaseViewBindingActivity
import com.android.solove.yuncang.ui.mine.service.invoice.record.InvoiceRecordFragment
import com.android.solove.yuncang.ui.mine.service.invoice.title.InvoiceTitleFragment
import com.flyco.tablayout.listener.OnTabSelectListener

class InvoiceActivity : BaseViewBindingActivity<ActivityInvoiceBinding>() {


    companion object {
        /**
         * Opens the screen from any Context and passes no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context,InvoiceActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val fragments = mutableListOf<Fragment>()
    /**
     * Matched to fragments by index; getPageTitle throws for any position past the end of this
     * list.
     */
    private val titles = listOf("开票记录", "抬头管理")
    private lateinit var pagerAdapter: PagerAdapter

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityInvoiceBinding = ActivityInvoiceBinding.inflate(layoutInflater)


    override fun initData() {

        // Both pages are added before the adapter is attached, so getCount already reports 2 when
        // the pager first lays out.
        fragments.add(InvoiceRecordFragment.newInstance())
        fragments.add(InvoiceTitleFragment.newInstance())

        binding.viewPager.adapter = pagerAdapter
        //通过tablayout关联ViewPager
        binding.tabLayout.setViewPager(binding.viewPager)
        //设置当前显示的tab
        binding.tabLayout.currentTab = 0

        // b switches the pager to the chosen tab, a does nothing
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })


    }

    override fun initToolBarTitle() {
        // Back button closes the activity directly.
        binding.backButton.setOnClickListener { this.finish() }
    }

    override fun initView() {

        pagerAdapter = PagerAdapter(supportFragmentManager)
    }




    /**
     * Reads the activity's fragments list on every call, so the page count follows that list's
     * current size.
     */
    inner class PagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        override fun getCount(): Int = fragments.size
        override fun getPageTitle(position: Int): CharSequence = titles[position]
        override fun getItem(position: Int): Fragment = fragments[position]
    }



}
