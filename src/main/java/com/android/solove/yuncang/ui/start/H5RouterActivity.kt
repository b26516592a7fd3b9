/*
 * Inflates its layout through view binding and leaves every other base-class hook empty, so it
 * sets no title, views or data of its own.
 */
package com.android.solove.yuncang.ui.start

import android.view.LayoutInflater

import databinding.ActivityH5RouterBinding

import com.android.solove.yuncang.architecture.mvp.BaseViewBindingActivity

class H5RouterActivity : BaseViewBindingActivity<ActivityH5RouterBinding>() {
    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityH5RouterBinding {
        return ActivityH5RouterBinding.inflate(layoutInflater)
    }

    override fun initToolBarTitle() {
    }

    override fun initView() {
    }

    override fun initData() {
    }

    companion object {
    }
}
