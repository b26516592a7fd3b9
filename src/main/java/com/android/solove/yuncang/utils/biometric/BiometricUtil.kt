/*
 * Gates and runs fingerprint sign-in. A user's opt-in flag is read from UserBioRepository records,
 * and device capability is checked through BiometricManager. showBiometricAndGetResult shows a
 * strong-biometric prompt and passes its outcome to callers as a Boolean. A separate fingerprint
 * count is kept in the default MMKV store under FINGERPRINT_COUNT, written by saveFingerprintCount
 * and read by getFingerprintCount.
 */
package com.android.solove.yuncang.utils.biometric

import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.android.solove.yuncang.App
import com.android.solove.yuncang.utils.ToastUtil
import com.blankj.utilcode.util.LogUtils
import com.tencent.mmkv.MMKV
import app.db.UserBioRepository

object BiometricUtil {
    /**
     * Returns -1 when saveFingerprintCount has never written a value.
     */
    fun getFingerprintCount(): Int {
        return MMKV.defaultMMKV().getInt(FINGERPRINT_COUNT, -1)
    }

    /**
     * Reads only the most recently stored bio record; no record counts as not opted in.
     */
    fun isCurUserOpenFingerprint(): Boolean {
        val userBio = UserBioRepository.findLatestUserBio()
        userBio?.let {
            return it.isOpenFingerprint
        }
        return false
    }

    /**
     * An empty phone falls back to the latest record, as the no-argument overload does; otherwise
     * the record for that phone decides, and a missing record gives false.
     */
    fun isCurUserOpenFingerprint(phone: String): Boolean {
        if (TextUtils.isEmpty(phone)) {
            val latestUserBio = UserBioRepository.findLatestUserBio()
            latestUserBio?.let {
                return it.isOpenFingerprint
            }
        } else {
            val userBio = UserBioRepository.findUserBioByPhone(phone)
            userBio?.let {
                return it.isOpenFingerprint
            }
        }
        return false
    }

    fun isDeviceSupportAndUserOpenFingerprint(phone: String): Boolean {
        // Device capability is checked first, so the repository lookup is skipped on unsupported
        // devices.
        return isDeviceSupportFingerprint() && isCurUserOpenFingerprint(phone)
    }

    fun isDeviceSupportFingerprint(): Boolean {
        // Devices below Android 9 (API 28) are treated as unsupported without asking
        // BiometricManager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false
        }
        val canAuthenticate = BiometricManager.from(App.getInstance())
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        // Any other status, such as no hardware or nothing enrolled, reports false.
        return canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun saveFingerprintCount(num: Int) {
        MMKV.defaultMMKV().putInt(FINGERPRINT_COUNT, num)
    }

    /**
     * Results arrive through resultCallback: false for each rejected attempt and for errors, and
     * true on success, so a caller may receive several false results before the last one.
     */
    fun showBiometricAndGetResult(activity: FragmentActivity, title: String, resultCallback: BioCheckResultCallback) {
        // A negative button text is required because device credentials are not allowed as a
        // fallback.
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setDescription("")
            .setNegativeButtonText("取消")
            //仅允许强生物识别, 不含PIN码
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()
        val prompt = BiometricPrompt(activity, object : BiometricPrompt.AuthenticationCallback() {
            /*
             * @param errorCode An integer ID associated with the error.
             * @param errString A human-readable string that describes the error.
             */
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                Toast.makeText(activity, "认证出错: $errString", Toast.LENGTH_SHORT).show()
                // These two codes add a hint to enroll a fingerprint in system settings, on top of
                // the generic error toast.
                if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS || errorCode == BiometricPrompt.ERROR_NO_DEVICE_CREDENTIAL) {
                    ToastUtil.showLong("未录入指纹信息, 请先到系统设置中添加指纹")
                }
                // Cancelling through the negative button also arrives here as an error, so it
                // reports false too.
                resultCallback.onResult(false)
            }

            /*
             * @param result An object containing authentication-related data
             */
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // Used only for logging; the result passed back does not depend on the crypto
                // object.
                val cryptoObject = result.cryptoObject
                LogUtils.a("认证成功 -> $result")
                cryptoObject?.let {
                    LogUtils.a("认证成功 -> ${it.mac}")
                }
                resultCallback.onResult(true)
            }

            //当前的认证尝试失败了。但是尝试次数还没有超过内置的限定值
            //需要重新尝试或使用其他凭证
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                // The prompt stays open after this call, so the user can retry and a later success
                // or error still follows.
                resultCallback.onResult(false)
            }
        })
        // If authenticate throws, only a toast is shown.
        try {
            prompt.authenticate(info)
        }catch (e: Exception){
            ToastUtil.showShort("指纹启用失败, 请尝试其他方式登录")
        }
    }

    interface BioCheckResultCallback {
        fun onResult(result: Boolean)
    }

    const val FINGERPRINT_COUNT = "FINGERPRINT_COUNT"
}
