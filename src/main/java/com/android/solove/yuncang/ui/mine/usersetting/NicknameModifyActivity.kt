/*
 * Lets the user change their nickname. The field is prefilled from the stored user info, and the
 * trimmed input is checked to be 2 to 12 characters long. It is then sent to the user API as a
 * "nickname" parameter. The response passes through NicknameResponseCallback, which receives this
 * activity's CompositeDisposable, and then reaches NicknameUpdateCallback, which saves the new
 * name and closes the screen. The disposables field stays null until initData runs, and onDestroy
 * clears it.
 */
package com.android.solove.yuncang.ui.mine.usersetting

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import app.databinding.ActivityNicknameModifyBinding

import com.android.solove.yuncang.architecture.mvp.BaseMVPActivity
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.architecture.mvp.MvpView
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiManager
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.network.url.ParamsMap
import com.android.solove.yuncang.utils.feature.ShareUtil

import transformer.ResponseTransformer

import io.reactivex.rxjava3.disposables.CompositeDisposable

import okhttp3.RequestBody

class NicknameModifyActivity : BaseMVPActivity<ActivityNicknameModifyBinding, MvpPresenter>(), MvpView {

    companion object NicknameModifyLauncher {
        fun start(context: Context) {
            context.startActivity(Intent(context, NicknameModifyActivity::class.java))
        }
    }

    /**
     * Created in initData and cleared in onDestroy. Each NicknameResponseCallback receives it so
     * that requests are held by this activity's container.
     */
    private var disposables: CompositeDisposable? = null

    override fun initToolBarTitle() {}

    override fun initView() {
        binding.btnBack.setOnClickListener(this::onBackClicked)
        ShareUtil.getUserInfo()?.let {
            // Falls back to realName when nickName is null or empty, so a user with nickName ""
            // and realName "Li" sees "Li".
            val nickname = if (TextUtils.isEmpty(it.nickName)) it.realName else it.nickName
            binding.etNickname.setText(nickname)
        }
        // The watcher is registered after the prefill, so the initial setText does not enable
        // submit. Later edits do, including the clear button's setText("").
        binding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                binding.btnSubmit.isEnabled = true
            }
        })
        binding.btnClear.setOnClickListener(this::onClearClicked)
        binding.btnSubmit.setOnClickListener(this::onSubmitClicked)
    }

    /**
     * There is no presenter; the API is called directly from this activity.
     */
    override fun createPresenter(): MvpPresenter? = null

    /**
     * The observer takes this container when the request is subscribed, so it holds whatever value
     * the field has at that moment.
     */
    override fun initData() {
        disposables = CompositeDisposable()
    }

    override fun getViewBinding(layoutInflater: LayoutInflater): ActivityNicknameModifyBinding {
        return ActivityNicknameModifyBinding.inflate(layoutInflater)
    }

    private fun onSubmitClicked(view: View) {
        val nickname = binding.etNickname.text.toString().trim()
        // The checks apply to the trimmed text, so "  a  " counts as length 1 and is rejected. A
        // 13-character name also fails, while lengths 2 through 12 pass.
        if (nickname.isEmpty()) {
            showToastMsg("请输入您的昵称")
            return
        }
        if (nickname.length < 2) {
            showToastMsg("昵称长度请不要小于 2")
            return
        }
        if (nickname.length > 12) {
            showToastMsg("昵称长度请不要大于 12")
            return
        }
        // The same trimmed value is sent to the server and later stored locally by
        // NicknameUpdateCallback.
        val requestBody = buildNicknameBody(nickname)
        submitNickname(
            requestBody,
            NicknameUpdateCallback(this, nickname)
        )
    }

    /**
     * 构建昵称更新请求体
     *
     * @param newNickname 新昵称
     * @return 请求体
     */
    fun buildNicknameBody(newNickname: String): okhttp3.RequestBody {
        // A map with the single key "nickname", which ApiUtil turns into the request body.
        val params = ParamsMap<String, Any?>().apply {
            this["nickname"] = newNickname
        }
        return ApiUtil.getTargetRequestBody(params)
    }

    /**
     * 提交昵称修改请求
     *
     * @param requestBody 构建好的请求体
     * @param callback 请求回调
     */
    fun submitNickname(
        requestBody: okhttp3.RequestBody,
        callback: ApiBaseCallback<String?>
    ) {
        // ResponseTransformer is applied before subscribing. The observer adapts the response and
        // forwards the outcome to the given callback.
        ApiManager.getUserApi().updateNickname(requestBody)
            .compose(ResponseTransformer())
            .subscribe(NicknameResponseCallback(callback, disposables))
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onClearClicked(view: View) {
        // This also fires the text watcher and enables submit; submitting an empty field then
        // shows the empty-nickname toast.
        binding.etNickname.setText("")
    }

    override fun onDestroy() {
        // clear() disposes every subscription held in the container, and it runs before
        // super.onDestroy.
        disposables?.clear()
        super.onDestroy()
    }
}
