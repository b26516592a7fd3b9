/*
 * Applies a nickname update's outcome. On success it stores the nickname, shows a toast and closes
 * the activity; on failure it shows the message.
 */
package com.android.solove.yuncang.ui.mine.usersetting

import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.utils.feature.ShareUtil

class NicknameUpdateCallback(
    /**
     * Activity 实例，用于更新 UI
     */
    private val activity: NicknameModifyActivity,
    private val nickname: String
) : ApiBaseCallback<String?> {

    override fun onSuccess(apiBaseResponse: String?) {
        // This step is skipped when no user info is stored, but the toast and finish still run.
        ShareUtil.getUserInfo()?.let {
            it.nickName = nickname
            ShareUtil.saveUserInfo(it)
        }
        activity.showToastMsg("修改成功")
        activity.finish()
    }

    override fun onFailed(message: String?) {
        activity.showToastMsg(message ?: "")
    }
}
