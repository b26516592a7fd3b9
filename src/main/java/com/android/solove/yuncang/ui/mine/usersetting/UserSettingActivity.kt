/*
 * Settings screen that shows the signed-in user's avatar, display name, deposit amount and app
 * version from locally stored user and account data, and sends taps on to other screens, web pages
 * and dialogs. A single onClick dispatcher compares the tapped view against the binding's views,
 * while a few views get their own lambda listeners in initView. Changing the avatar runs from an
 * action-sheet choice through a runtime permission request to the image picker, then the upload
 * presenter, then presenter?.onNicknameChanged with the first uploaded URL. showAccountError
 * writes a returned URL to the view, the stored user info, the latest cached bio and the event
 * bus.
 */
package com.android.solove.yuncang.ui.mine.usersetting

import account.AccountActionView
import account.AccountInfoView
import account.ProfilePresenter
import account.UserInfoRepository
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.android.solove.yuncang.App
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.TagItem
import com.android.solove.yuncang.entity.account.AccountInfo
import com.android.solove.yuncang.eventbus.BaseEvent
import com.android.solove.yuncang.network.NetUtil
import com.android.solove.yuncang.ui.login.LoginActivity
import com.android.solove.yuncang.ui.mine.service.invoice.InvoiceActivity
import com.android.solove.yuncang.ui.mine.service.securitysetting.SecuritySettingActivity
import com.android.solove.yuncang.ui.mine.usersetting.changeaccount.ChangeAccountActivity
import com.android.solove.yuncang.ui.mine.usersetting.realnameauth.RealNameAuthActivity
import com.android.solove.yuncang.ui.mine.wallet.deposit.DepositActivity
import com.android.solove.yuncang.ui.webview.UserInfoCollectListActivity
import com.android.solove.yuncang.ui.webview.activityweb.WebviewNativeActivity
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.MobileUtil
import com.android.solove.yuncang.utils.NotifySettingUtil
import com.android.solove.yuncang.utils.feature.AgentUtil
import com.android.solove.yuncang.utils.feature.ProductUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.android.solove.yuncang.utils.feature.permission.PermissionHelper
import com.android.solove.yuncang.utils.ktx.onClick
import com.android.solove.yuncang.utils.ktx.setUrlHeader
import com.luck.picture.lib.entity.LocalMedia
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import app.config2.ActivityUrls
import app.databinding.ActivityUserSettingBinding
import app.db.UserBioRepository
import org.greenrobot.eventbus.EventBus
import app.imageupload.ImagePickView
import app.imageupload.ImagePickerUtil
import app.imageupload.ImageUploadPresenter
import app.imageupload.ImageUploadPresenter2
import app.mvp.update.UpdateDialogView
import app.mvp.update.UpdateModel
import app.mvp.update.UpdatePresenter

class UserSettingActivity : BaseMVPActivity<ActivityUserSettingBinding, AccountActionView>(),
    AccountInfoView, UpdateDialogView, ImagePickView, View.OnClickListener {
    /**
     * Built on the first showLogoutMenu call and reused after that; dismissed in onDestroy.
     */
    private var optionDialog: SelectBottomDialog? = null  // 注销选项弹框

    /**
     * Created in initView; checkUpdate is only called from checkUpgrade, after the storage
     * permission is granted.
     */
    private var upgradePresenter: UpdatePresenter? = null

    /**
     * Built lazily by showAvatarPicker, so its listener is attached only once.
     */
    private var avatarPicker: ActionSheetDialog? = null
    /**
     * Null until initData runs; the ?.let calls in the permission callbacks skip picker work while
     * it is still null.
     */
    private var imagePicker: ImageUploadPresenter2? = null

    companion object {
        /**
         * Launches the screen with a plain explicit intent and no extras.
         */
        fun start(context: Context) {
            val starter = Intent(context, UserSettingActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityUserSettingBinding {
        return ActivityUserSettingBinding.inflate(inflater)
    }

    /**
     * Does nothing when no user info is stored. The avatar is set only for a non-empty URL, so
     * otherwise the layout's default stays. binding.s, binding.r and the switch state are shown
     * only when agentPhone equals one of the two listed values or debug mode is on; otherwise both
     * views are hidden.
     */
    fun refreshUserInfo() {
        val userInfo = ShareUtil.getUserInfo()
        if (userInfo != null) {
            val headImgUrl = userInfo.headImgUrl
            if (!headImgUrl.isNullOrEmpty()) {
                binding.e.setUrlHeader(headImgUrl)
            }

            if (userInfo.agentPhone == "13000000001" ||
                userInfo.agentPhone == "13000000002" ||
                BaseUtil.isDebugMode()
            ) {
                binding.s.visibility = View.VISIBLE
                binding.s.setOnClickListener {
                    RemoveAccountActivity.start(this)
                }

                binding.r.visibility = View.VISIBLE
                // The switch is restored from SWITCH_RECOMMEND, defaulting to false. Setting
                // isChecked before attaching the listener keeps the restore from firing a write;
                // each later toggle is stored at once.
                val recommendSwitch = kv.getBoolean("SWITCH_RECOMMEND", false)
                binding.v.isChecked = recommendSwitch

                binding.v.setOnCheckedChangeListener { _, isChecked ->
                    kv.encode("SWITCH_RECOMMEND", isChecked)
                }
            } else {
                binding.s.visibility = View.GONE
                binding.r.visibility = View.GONE
            }
        }
    }

    /**
     * Hides binding.q once real-name auth has passed. It runs from onResume, so coming back from
     * the auth screen updates it.
     */
    fun refreshRealNameVisibility() {
        binding.q.visibility = if (AgentUtil.isPassRealNameAuth()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * setManualCheck(true) is applied right after initialize and before any checkUpdate call can
     * happen.
     */
    override fun initView() {
        upgradePresenter = UpdatePresenter(this, UpdateModel())
        upgradePresenter?.initialize()

        // 手动点使用
        upgradePresenter?.setManualCheck(true)
        showVersion()

        refreshUserInfo()

        binding.u.setOnClickListener(this)
        binding.o.setOnClickListener(this)
        binding.p.setOnClickListener(this)
        // 通知设置
        binding.l.setOnClickListener(this)
        // 头像设置
        binding.g.setOnClickListener(this)
        // 实名认证
        binding.q.setOnClickListener(this)
        // 保证金
        binding.b.setOnClickListener {
            DepositActivity.start(this)
        }
        // 发票管理
        binding.c.onClick {
            InvoiceActivity.start(this)
        }
        // 安全设置
        binding.t.setOnClickListener(this)
        // 权限管理
        binding.m.setOnClickListener(this)
        // 个人信息共享清单
        binding.i.setOnClickListener(this)
        // 个人信息收集清单
        binding.h.setOnClickListener(this)
        // 平台资质
        binding.n.setOnClickListener(this)
        // 注销菜单
        binding.j.setOnClickListener(this)
        // ICP 备案
        binding.E.setOnClickListener {
            // Opens a fixed address through openWebview rather than an external browser.
            openWebview("https://beian.miit.gov.cn/#/home")
        }

    }

    /**
     * The target page is passed under the extra key "url".
     */
    private fun openWebview(url: String) {
        val intent = Intent(
            this,
            WebviewNativeActivity::class.java
        )
        intent.putExtra("url", url)
        startActivity(intent)
    }

    override fun initToolBarTitle() {
        // Title and back button live in the included toolbar binding d; the back tap goes through
        // onClick, which calls finish.
        binding.d.d.text = "设置"
        binding.d.b.setOnClickListener(this)  // 点击返回
    }


    /**
     * Joins version name and code into one label. Any exception leaves the version text as it was
     * in the layout.
     */
    private fun showVersion() {
        try {
            val versionName = MobileUtil.getVersionName(this)
            val versionCode = MobileUtil.getVersionCode(App.getInstance())
            binding.w.text = "当前版本: " + versionName + "  Build: " + versionCode
        } catch (e: Exception) {
        }
    }

    /**
     * The nickname entry is shown and clickable only when ShareUtil.isShowNicknameSet is true.
     * Otherwise it gets no listener, so the binding.k branch in onClick cannot fire.
     */
    override fun initData() {
        if (ShareUtil.isShowNicknameSet()) {
            // 设置昵称
            binding.k.visibility = View.VISIBLE
            binding.k.setOnClickListener(this)
        } else {
            binding.k.visibility = View.GONE
        }

        // The image-pick presenter wraps a fresh ImageUploadPresenter, and this activity is the
        // ImagePickView that receives its callbacks.
        imagePicker = ImageUploadPresenter2(this, ImageUploadPresenter())

        presenter?.onAgreementChanged(false)
    }

    override fun createPresenter(): ProfilePresenter {
        return ProfilePresenter(this, UserInfoRepository())
    }

    // 授权点击"获取头像"或者"选取头像"
    private fun requestStoragePermission() {
        PermissionHelper.request(
            this,
            BaseUtil.getString(2131951932),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    imagePicker?.let { ImagePickerUtil.openGallery(it, true) }
                }

                override fun onDenied() {
                    showToastMsg("授权失败")
                }
            },
            "STORAGE"
        )
    }

    // 授权拍照
    private fun requestCameraPermission() {
        PermissionHelper.request(
            this,
            BaseUtil.getString(2131951935),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    imagePicker?.let { ImagePickerUtil.openCamera(it, true) }
                }

                override fun onDenied() {
                    showToastMsg("授权失败")
                }
            },
            "CAMERA"
        )
    }

    // 头像设置
    private fun showAvatarPicker() {
        if (avatarPicker == null) {
            avatarPicker = ActionSheetDialog(this).build()
            avatarPicker?.setListener(object : ActionSheetDialog.ActionSheetListener {
                override fun onOptionTwo() {
                    // 拍照
                    requestCameraPermission()
                }

                override fun onOptionOne() {
                    // 相册
                    requestStoragePermission()
                }
            })
        }

        avatarPicker?.show()
    }

    /**
     * Picked media go straight to upload; cancelling selection does nothing.
     */
    override fun showSelectedMedia(imageList: MutableList<LocalMedia>) {
        imagePicker?.startUpload(imageList)
    }

    override fun onSelectionCancelled() {
    }

    // 上传完成后使用第一张图片的地址
    override fun onUploadComplete(uploadUrls: MutableList<String>) {
        if (NetUtil.isListNotEmpty(uploadUrls)) {
            presenter?.onNicknameChanged(uploadUrls[0])
        }
    }

    /**
     * The deposit is formatted with ProductUtil.getMoneyShow, the same as in onResume.
     */
    override fun showAccountInfo(accountInfo: AccountInfo) {
        binding.x.text = ProductUtil.getMoneyShow(accountInfo.depositFee)
    }

    /**
     * An empty URL is only logged. Otherwise the view, the stored user info and the latest UserBio
     * are updated in that order, each skipped if null, and then "update_mine_fragment" is posted
     * so subscribers can refresh.
     */
    override fun showAccountError(headUrl: String) {
        LogUtils.a("updateHeadSuccess url = $headUrl")

        if (!TextUtils.isEmpty(headUrl)) {
            binding.e.setUrlHeader(headUrl)

            //更新本地存储的用户信息
            val userInfo = ShareUtil.getUserInfo()
            if (userInfo != null) {
                userInfo.headImgUrl = headUrl
                ShareUtil.saveUserInfo(userInfo)
            }

            // 更新缓存的头像
            val userBioRepository: UserBioRepository = UserBioRepository
            val userBio = userBioRepository.findLatestUserBio()
            if (userBio != null) {
                userBio.headUrl = headUrl
                userBioRepository.updateUserBio(userBio)
            }

            // 通知我的页面更新头像
            EventBus.getDefault().post(
                BaseEvent("update_mine_fragment", "")
            )
        }
    }

    override fun notNeedShowUpdate() {
        showToastMsg("您已经是最新版本")
    }

    override fun userCancelUpdate() {
    }

    /**
     * Dialogs are dismissed before super.onDestroy so their windows do not outlive the activity;
     * the image presenter is released here too.
     */
    override fun onDestroy() {
        optionDialog?.dismiss()
        avatarPicker?.dismiss()
        imagePicker?.destroy()

        super.onDestroy()
    }

    /**
     * Re-reads the stored data each time the screen returns, so changes made on child screens show
     * up. The name shown is nickName when AgentUtil.isShowNicknameAndExist accepts it, otherwise
     * realName.
     */
    override fun onResume() {
        super.onResume()

        var userInfo = ShareUtil.getUserInfo()
        if (userInfo != null) {
            val realName = userInfo.realName
            binding.y.text = if (AgentUtil.isShowNicknameAndExist(userInfo.nickName)) {
                userInfo.nickName
            } else {
                realName
            }
        }

        refreshRealNameVisibility()

        val accountInfo = ShareUtil.getAccountInfo()
        if (accountInfo != null) {
            binding.x.text = ProductUtil.getMoneyShow(accountInfo.depositFee)
        }
    }

    /**
     * The upgrade check runs only after the storage permission is granted; on denial a toast
     * explains why it did not run.
     */
    fun checkUpgrade() {
        PermissionHelper.request(
            this,
            BaseUtil.getString(2131951931),
            object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    upgradePresenter?.checkUpdate()
                }

                override fun onDenied() {
                    showToastMsg("授权失败, 应用升级需要使用存储权限")
                }
            },
            "STORAGE"
        )
    }

    /**
     * which is the item position, not the "1"/"2" tag values: 0 opens ChangeAccountActivity and 1
     * logs out. Logging out posts USER_LOG_OUT and shows loading. After a fixed 1000 ms delay it
     * hides loading, finishes every activity through ActivityUtils and starts LoginActivity.
     */
    fun showLogoutMenu() {
        if (optionDialog == null) {
            val items: MutableList<TagItem> = ArrayList<TagItem>()
            items.add(TagItem("登录其他账号", "1"))
            items.add(TagItem("退出登录", "2"))
            optionDialog = SelectBottomDialog(this).build().setTitle("请选择")
                .setCancelText("取消")
                .setItems(items)
                .setListener { which ->
                    when (which) {
                        0 -> {
                            // 登录其他账号
                            ChangeAccountActivity.start(this)
                        }

                        1 -> {
                            // 退出登录
                            val startTime = System.currentTimeMillis()
                            EventBus.getDefault().post(
                                BaseEvent("USER_LOG_OUT", "")
                            )
                            showLoadingView()
                            // Handler() binds to the calling thread's looper, the main thread
                            // here, so the delayed block can touch views. The logged cost is the
                            // 1000 ms delay plus scheduling lag.
                            Handler().postDelayed(Runnable {
                                val timeCost =
                                    System.currentTimeMillis() - startTime
                                LogUtils.a("退出登录耗时 $timeCost ms")

                                hideLoadingView()
                                ActivityUtils.finishAllActivities()
                                LoginActivity.start(this)
                            }, 1000)
                        }

                        else -> {}
                    }
                }
        }

        optionDialog?.show()
    }

    /**
     * Matches the tapped view by identity against binding views. Views given their own lambdas in
     * initView (b, c, E) never reach here, and unknown views fall through to else.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.d.b -> {
                finish()
            }

            binding.j -> {
                showLogoutMenu()
            }

            binding.u -> {
                checkUpgrade()
            }

            binding.o -> {
                presenter?.onLogout()
            }

            // Each web-list entry builds its URL as base + "?token=" + access token + "&agentId="
            // + agent id, with values added unencoded; the same pattern repeats for i, h and n.
            binding.p -> {
                UserInfoCollectListActivity.start(
                    this, "隐私摘要",
                    ActivityUrls.getDigestUrl + "?token=" + ShareUtil.getAccessToken()
                            + "&agentId=" + ShareUtil.getAgentId()
                )
            }

            binding.l -> {
                // 通知设置
                NotifySettingUtil.gotoNotifySetting(this)
            }

            binding.g -> {
                showAvatarPicker()
            }

            binding.q -> {
                RealNameAuthActivity.start(this)
            }

            binding.t -> {
                SecuritySettingActivity.start(this)
            }

            binding.m -> {
                PermissionSettingActivity.start(this)
            }

            binding.i -> {
                UserInfoCollectListActivity.start(
                    this, "个人信息共享清单",
                    ActivityUrls.getShareUrl + "?token=" + ShareUtil.getAccessToken()
                            + "&agentId=" + ShareUtil.getAgentId()
                )
            }

            binding.h -> {
                UserInfoCollectListActivity.start(
                    this, "个人信息收集清单",
                    ActivityUrls.getCollectUrl + "?token=" + ShareUtil.getAccessToken()
                            + "&agentId=" + ShareUtil.getAgentId()
                )
            }

            binding.n -> {
                UserInfoCollectListActivity.start(
                    this, "平台资质",
                    ActivityUrls.getCertificationUrl + "?token=" + ShareUtil.getAccessToken()
                            + "&agentId=" + ShareUtil.getAgentId()
                )
            }

            binding.k -> {
                NicknameModifyActivity.start(this)
            }

            else -> {}
        }
    }

}
