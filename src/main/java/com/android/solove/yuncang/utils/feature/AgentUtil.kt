/*
 * Masks personal data for display and reads account status from the cached user. The getConfuse
 * methods keep a fixed head and tail of a phone number, id card number, order number or name and
 * replace the middle with asterisks. The status checks read ShareUtil.getUserInfo on each call,
 * and getShowAgentName picks between real name and nickname.
 */
package com.android.solove.yuncang.utils.feature

import android.text.TextUtils
import com.android.solove.yuncang.entity.user.UserInfo

/**
 * 账号 相关工具
 *
 */
object AgentUtil {

    /**
     * Null or blank input gives an empty string, and any shorter than 11 characters gives eleven
     * asterisks; otherwise the first 6 and last 4 characters stay, e.g. ABCDEFGHIJKLMNOPQR becomes
     * ABCDEF****OPQR.
     */
    fun getConfuseIdcardNo(idcardNo: String?): String {
        if (idcardNo.isNullOrBlank()) return ""
        if (TextUtils.isEmpty(idcardNo) || idcardNo.length < 11) return "***********"
        val prefix = idcardNo.substring(0, 6)
        val suffix = idcardNo.substring(idcardNo.length - 4)
        val mask = "****"
        return "$prefix$mask$suffix"
    }

    @JvmStatic
    fun getConfusePhone(phone: String?): String {
        if (phone.isNullOrBlank()) return ""
        if (TextUtils.isEmpty(phone) || phone.length < 11) return "***********"
        val prefix = phone.substring(0, 3)
        val suffix = phone.substring(phone.length - 4)
        val mask = "****"
        return "$prefix$mask$suffix"
    }

    /**
     * 获取部分隐藏的用户名
     */
    fun getConfuseUsername(realname: String): String {
        var realname = realname
        if (TextUtils.isEmpty(realname)) return "***"
        if (realname.length == 1) return realname
        if (realname.length == 2) {
            return realname.substring(0, 1) + "*"
        }
        val gap = realname.length - 2
        val gapStr = StringBuilder()
        for (i in 0 until gap) {
            gapStr.append("*")
        }
        return realname.substring(0, 1) + gapStr.toString() + realname.substring(realname.length - 1)
    }

    @JvmStatic
    fun isNotNeedDeposit(agentType: Int, trueFlag: Boolean): Boolean {
        return agentType == 2 || agentType == 9 || trueFlag
    }

    /**
     * Needs at least 13 characters to keep the first 9 and last 4, e.g. ABCDEFGHIJKLMNO becomes
     * ABCDEFGHI****LMNO; blank input gives an empty string.
     */
    fun getConfuseOrderNo(orderNo: String?): String {
        if (orderNo.isNullOrBlank()) return ""
        if (TextUtils.isEmpty(orderNo) || orderNo.length < 13) return "***********"
        val mask = "****"
        return orderNo.substring(0, 9) + mask + orderNo.substring(orderNo.length - 4)
    }

    @JvmStatic
    fun getConfusePhoneWithSpace(phone: String): String {
        if (TextUtils.isEmpty(phone) || phone.length < 11) return "***********"
        val prefix = phone.substring(0, 3)
        val suffix = phone.substring(phone.length - 4)
        val mask = " **** "
        return "$prefix$mask$suffix"
    }

    fun isLevelKing(level: Long): Boolean {
        return level == 1L
    }

    fun isIdentityMainland(identity: Int): Boolean {
        return identity == 1
    }

    /**
     * Each of these three checks compares daxiongSignFlag with one value (2 here, 1 and 0 below)
     * and returns false when no user info is cached.
     */
    fun isFinishDaxiongFaceVerify(): Boolean {
        ShareUtil.getUserInfo()?.let {
            return it.daxiongSignFlag == 2
        }
        return false
    }

    fun isFinishDaxiongSignFirst(): Boolean {
        ShareUtil.getUserInfo()?.let {
            return it.daxiongSignFlag == 1
        }
        return false
    }

    fun isWaitDaxiongSign(): Boolean {
        ShareUtil.getUserInfo()?.let {
            return it.daxiongSignFlag == 0
        }
        return false
    }

    fun isPassRealNameAuth(): Boolean {
        // A stored id card number of "/" marks real-name authentication as not passed.
        return !ShareUtil.getUserInfo()?.idCardNo.equals("/")
    }

    fun isNotPassRealNameAuth(): Boolean {
        return ShareUtil.getUserInfo()?.idCardNo.equals("/")
    }

    /**
     * Shows the real name unless nickname display is enabled and the user has a nickname; a null
     * user gives an empty string.
     */
    fun getShowAgentName(userInfo: UserInfo?): String {
        if (null != userInfo) {
            var showNicLabel = userInfo.realName

            if (isShowNicknameAndExist(userInfo.nickName)) {
                showNicLabel = userInfo.nickName
            }
            return showNicLabel
        }
        return ""
    }

    /**
     * 获取部分隐藏的用户名
     */
    @JvmStatic
    fun getShowFatherAgentName(realname: String): String {
        var realname = realname
        if (TextUtils.isEmpty(realname)) return "***"
        if (realname.length == 1) return realname
        if (realname.length == 2) {
            return realname.substring(0, 1) + "*"
        }
        val gap = realname.length - 2
        val gapStr = StringBuilder()
        for (i in 0 until gap) {
            gapStr.append("*")
        }
        return realname.substring(0, 1) + gapStr.toString() + realname.substring(realname.length - 1)
    }

    @JvmStatic
    fun isShowNicknameAndExist(nickname: String?): Boolean {
        // Needs both the global show-nickname setting and a non-empty nickname.
        return ShareUtil.isShowNicknameSet() && !TextUtils.isEmpty(nickname)
    }

}
