/*
 * Shows the user's profile. initData first fills the name and avatar from locally stored user
 * info, then requests registration info from the user API. If that response is a success, it
 * overwrites the name and avatar and shows the address. A non-success response shows a prompt that
 * no default address is set, and a failed request leaves the stored values on screen.
 * UserInfoPresenter does nothing, so all loading happens here.
 */
package com.android.solove.yuncang.ui.mine.usersetting

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import app.databinding.ProfileHeaderBinding2

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.entity.api.ApiBaseResponse
import com.android.solove.yuncang.entity.user.UserRegisterInfo
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide

import app.net.observer.BaseObserver
import transformer.ResponseTransformer

class UserInfoActivity : BaseMVPActivity<ProfileHeaderBinding2, MvpPresenter>(), MvpView {

    companion object UserInfoLauncher {
        fun start(context: Context) {
            context.startActivity(Intent(context, UserInfoActivity::class.java))
        }
    }

    override fun initToolBarTitle() {
        // 初始化标题
        binding.header.nameText.text = "个人信息"
        // A click on the header itself acts as the back button.
        binding.header.header.setOnClickListener(this::onBackClicked)
    }

    override fun initData() {
        // When this is null, the views keep their layout values until the network response
        // arrives.
        val userInfo = ShareUtil.getUserInfo()
        userInfo?.let {
            // 更新UI显示
            binding.emailText.text = userInfo.realName
            Glide.with(binding.avatar)
                .load(userInfo.headImgUrl)
                .error(2131231082)
                .placeholder(2131231082)
                .into(binding.avatar)
        }

        // Runs after the stored values are shown, so a successful response can replace them.
        loadUserRegistInfo()
    }

    override fun initView() {
    }

    override fun createPresenter(): MvpPresenter = UserInfoPresenter()

    override fun getViewBinding(layoutInflater: LayoutInflater): ProfileHeaderBinding2 {
        return ProfileHeaderBinding2.inflate(layoutInflater)
    }

    private fun onBackClicked(view: View) {
        // 返回上一页
        finish()
    }

    /**
     * 加载用户注册信息
     */
    fun loadUserRegistInfo() {
        val targetRequestBody = ApiUtil.getBaseRequestBody()
        // 执行网络请求
        val call = ApiManager.getUserApi().getUserRegistInfo(targetRequestBody)
        call.compose(ResponseTransformer())
            .subscribe(object : BaseObserver<ApiBaseResponse<UserRegisterInfo>?>() {
                // Errors are ignored, so the stored name and avatar stay visible.
                override fun onFailure(errorMsg: String) {
                }

                override fun onSuccess(apiBaseResponse: ApiBaseResponse<UserRegisterInfo>?) {
                    // 检查 Activity 是否仍然存活
                    if (!ActivityUtils.isActivityAlive(this@UserInfoActivity)) return
                    if (NetUtil.isHttpSuccess(apiBaseResponse)) {
                        // A success with null data sets the name and address texts to null, which
                        // TextView shows as empty.
                        val info = apiBaseResponse?.data as UserRegisterInfo?
                        binding.emailText.text = info?.name
                        Glide.with(binding.avatar)
                            .load(info?.headImg)
                            .error(2131231082)
                            .placeholder(2131231082)
                            .into(binding.avatar)
                        binding.nameText.text = info?.address

                    } else {
                        // Only the address line changes here; the name and avatar keep their
                        // stored values.
                        binding.nameText.text = "您未设置默认地址"
                    }
                }
            })
    }
}
