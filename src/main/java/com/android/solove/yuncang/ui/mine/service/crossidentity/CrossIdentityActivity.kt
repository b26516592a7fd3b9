package com.android.solove.yuncang.ui.mine.service.crossidentity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import app.databinding.ActivityCrossIdentityBinding
import app.identity.IdentityModelImpl
import app.identity.IdentityPresenter
import app.identity.IdentityPresenterImpl
import app.identity.IdentityView
import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.entity.cross.CrossIdentity
import com.android.solove.yuncang.utils.IdCardUtil
import com.blankj.utilcode.util.KeyboardUtils

/**
 * The buyer identity of cross-border orders (real name and ID card number): shows the saved one,
 * creates it when there is none and modifies it otherwise. A save ends the screen with RESULT_OK.
 */
class CrossIdentityActivity : BaseMVPActivity<ActivityCrossIdentityBinding, IdentityPresenter>(), IdentityView {

    /** The saved identity's id; null while none is saved, so submit creates one. */
    private var attestationId: Long? = null

    override fun getViewBinding(inflater: LayoutInflater): ActivityCrossIdentityBinding =
        ActivityCrossIdentityBinding.inflate(inflater)

    override fun createPresenter(): IdentityPresenter = IdentityPresenterImpl(this, IdentityModelImpl())

    override fun initToolBarTitle() {
        binding.toolbar.titleText.text = "实名认证"
        binding.toolbar.backButton.setOnClickListener { finish() }
    }

    override fun initView() {
        binding.btnSubmit.setOnClickListener { submit() }
    }

    override fun initData() {
        presenter?.queryIdentity()
    }

    private fun submit() {
        val realName = binding.etRealName.text.toString().trim()
        if (TextUtils.isEmpty(realName)) {
            showToastMsg("请输入姓名")
            return
        }
        val idcardNo = binding.etIdCard.text.toString().trim()
        if (!IdCardUtil.isLengthValid(idcardNo)) {
            showToastMsg("请输入合法的身份证号码")
            return
        }
        KeyboardUtils.hideSoftInput(this)
        val id = attestationId
        if (id == null) {
            presenter?.createIdentity(realName, idcardNo)
        } else {
            presenter?.modifyIdentity(realName, idcardNo, id)
        }
    }

    override fun showIdentity(identity: CrossIdentity) {
        attestationId = identity.attestationId
        binding.etRealName.setText(identity.realName)
        binding.etIdCard.setText(identity.idCard)
    }

    override fun showEmptyIdentity() {
        attestationId = null
    }

    override fun showSuccess() {
        setResult(RESULT_OK)
        finish()
    }

    override fun dismissLoading() {
        hideLoadingView()
    }

    /** Opens the screen without waiting for its result. */
    class Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, CrossIdentityActivity::class.java))
        }
    }

    companion object {
        @JvmField
        val launcher = Launcher()

        /** Opens the screen; the launcher hears RESULT_OK once the identity is saved. */
        @JvmStatic
        fun startForResult(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(activity, CrossIdentityActivity::class.java))
        }
    }
}
