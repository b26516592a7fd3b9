/*
 * Supplies a placeholder tab page that only inflates FrameBinding; every lifecycle hook and every
 * toast or loading callback the base fragment requires is left empty, so the page shows that
 * layout and nothing else.
 */
package com.android.solove.yuncang.ui.home

import android.view.LayoutInflater
import app.databinding.FrameBinding
import com.android.solove.yuncang.architecture.mvp.BaseViewBindingFragment

class EmptyFragment : BaseViewBindingFragment<FrameBinding>() {

    override fun getViewBinding(inflater: LayoutInflater): FrameBinding {
        return FrameBinding.inflate(inflater)
    }
    override fun initToolBarTitle() {
    }

    override fun initView() {
    }

    override fun onFragmentResume() {
    }

    override fun initData() {
    }
    override fun showLoadingView() {}
    override fun showToastMsg(msg: String?) {}
    override fun showToastMsg(msgId: Int) {}
    override fun showToastMsgLong(msg: String?) {}
    companion object {
    }
}
