/*
 * Shows a screen for choosing a backend environment. Tapping a row turns it into a numeric debug
 * type and saves it, resets the API services and databases, and restarts the app from its start
 * screen. The activity has no presenter logic of its own. It also shows version info, and
 * onRestart only logs details of its launching intent.
 */
package com.android.solove.yuncang.ui.login.debug

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import databinding.DebugBinding
import com.android.solove.yuncang.App
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.ui.webview.SimpleWebviewActivity
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.ui.start.StartActivity
import com.android.solove.yuncang.utils.MobileUtil
import com.android.solove.yuncang.utils.StatusBarUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.ktx.addClickScale
import com.blankj.utilcode.util.LogUtils

class DebugActivity : BaseMVPActivity<DebugBinding, MvpPresenter>(),
    View.OnClickListener {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, DebugActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): DebugBinding =
        DebugBinding.inflate(layoutInflater)

    fun showVersionInfo() {
        val versionName = MobileUtil.getVersionName(App.instance)
        val versionCode = MobileUtil.getVersionCode(App.instance)
        val version = "Version: $versionName"
        val qua =
            "Build: $versionCode"
        // The line reads "Version: <name>  Build: <code>", with two spaces between the parts.
        binding.tvVersion.text = "$version  $qua"
    }

    override fun createPresenter(): MvpPresenter {
        // This screen needs no presenter behaviour, so it reuses the empty presenter defined in
        // the web view activity.
        return SimpleWebviewActivity.EmptyPresenter()
    }

    override fun initData() {
        showVersionInfo()
    }

    override fun initToolBarTitle() {
        binding.layoutTitle.tvTitle.text = "测试环境选择"
        binding.layoutTitle.ivBack.visibility = View.GONE
    }

    override fun initView() {
        StatusBarUtil.setStatusBarModeFromRes(this, true, com.umeng.union.R.color.white)
        binding.rlDevelop.setOnClickListener(this)
        binding.rlDevelop.addClickScale(0.9f, 150L)
        binding.rlTest.setOnClickListener(this)
        binding.rlTest.addClickScale(0.9f, 150L)
        binding.rlPreview.setOnClickListener(this)
        binding.rlPreview.addClickScale(0.9f, 150L)
        binding.rlRelease.setOnClickListener(this)
        binding.rlRelease.addClickScale(0.9f, 150L)
        // The empty listener makes the blank area clickable, so taps on it are consumed and do
        // nothing.
        binding.layoutBlank.setOnClickListener { }
    }

    override fun onClick(v: View) {
        // Map the chosen environment row to the debug type that is saved
        val debugType: Int
        // Develop, test, preview and release map to 1, 2, 4 and 5, and 3 is never produced. Any
        // other view gives 0.
        when (v) {
            binding.rlDevelop -> debugType = 1
            binding.rlTest -> debugType = 2
            binding.rlPreview -> debugType = 4
            binding.rlRelease -> debugType = 5
            else -> debugType = 0
        }

        // The old API services are cleared and the new type is saved before the databases are
        // closed and reopened. Only after that is the start screen launched, and finish() then
        // removes this screen.
        ApiManager.clearService()
        ShareUtil.saveDebugType(debugType)

        App.instance.closeAllDatabase()
        App.instance.initDatabase()

        StartActivity.start(this, true)
        finish()
    }

    override fun onRestart() {
        super.onRestart()
        var state: String? = null
        // state stays null when the intent carries no data URI, and it is logged either way.
        if (intent != null && intent.data != null) {
            state = intent.data!!.toString()
        }
        LogUtils.a(state)
        if (intent != null) {
            LogUtils.a("intent.getScheme() = " + intent.scheme)
        }
        // This logs only for a VIEW intent whose scheme is exactly "miyouquan".
        if (intent != null && Intent.ACTION_VIEW == intent.action && "miyouquan" == intent.scheme) {
            LogUtils.a("scheme从支付宝返回, 刷新订单状态")
        }
    }
}
