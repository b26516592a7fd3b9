/*
 * Checks the server for a newer app version and decides whether to show an update dialog.
 * initialize reads the installed version name, and checkUpdate sends a base request through the
 * model. The resulting UpdateBean goes to handleUpdate, which compares versions, applies the
 * ignore rule, and either tells the view notNeedShowUpdate or builds an UpdateManager dialog.
 * UpdateDialogCallback fills the dialog's UpdateAppBean and records the shown version as ignored.
 */
package app.mvp.update

import android.app.Activity
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.android.solove.yuncang.App
import com.android.solove.yuncang.architecture.mvp.BasePresenter
import com.android.solove.yuncang.architecture.mvp.MvpPresenter
import com.android.solove.yuncang.entity.UpdateBean
import com.android.solove.yuncang.network.ApiBaseCallback
import com.android.solove.yuncang.network.ApiUtil
import com.android.solove.yuncang.ui.presenter.updateapppresenter.UpdateAppHttpManager
import com.android.solove.yuncang.utils.MobileUtil
import com.android.solove.yuncang.utils.feature.UpdateUtil
import com.blankj.utilcode.util.LogUtils
import com.vector.update_app.UpdateAppBean
import listener.UpdateDialogListener
import updater.UpdateCheckCallback
import updater.UpdateManager

class UpdatePresenter(mvpView: UpdateDialogView, mvpModel: UpdateCheckModel) :
    BasePresenter<UpdateDialogView, UpdateCheckModel>(mvpView, mvpModel),
    MvpPresenter {
    /**
     * Set through setManualCheck; while it is false, handleUpdate suppresses an optional version
     * that was stored as ignored.
     */
    private var manualCheck = false
    /**
     * Stays null until initialize runs, so initialize must come before checkUpdate for the version
     * comparisons to have a current version.
     */
    private var currentVersion: String? = null
    fun checkUpdate() {
        (model as? UpdateCheckModel)?.submitUpdateCheck(
            ApiUtil
                .getBaseRequestBody(), object : ApiBaseCallback<Any?> {

                override fun onSuccess(result: Any?) {
                    handleResult(result as UpdateBean?)
                }

                // A failed request is handled like having no update: the view gets
                // notNeedShowUpdate and the failure is logged.
                override fun onFailed(errorMsg: String?) {
                    (view as? UpdateDialogView)?.notNeedShowUpdate()
                    LogUtils.a("检查更新失败")
                }


                fun handleResult(updateBean: UpdateBean?) {
                    // A null bean gets notNeedShowUpdate here, and handleUpdate then does nothing
                    // for null, so the view is told only once.
                    if (updateBean == null) {
                        (view as? UpdateDialogView)?.notNeedShowUpdate()
                    }
                    handleUpdate(updateBean)
                }
            })
    }

    fun setManualCheck(manualCheck: Boolean) {
        this.manualCheck = manualCheck
    }

    fun handleUpdate(updateBean: UpdateBean?) {
        try {
            if (updateBean != null) {
                val lowestVersion = updateBean.lowestVersion
                // With no lowestVersion, forceUpdate stays true, so the dialog is built as
                // constrained and the ignore rule below never applies.
                var forceUpdate = true
                if (!TextUtils.isEmpty(lowestVersion)) {
                    forceUpdate = UpdateUtil.isNeedUpdate(currentVersion, lowestVersion)
                }
                // If isNeedUpdate rejects newVersion against the current version, no dialog is
                // shown, whatever forceUpdate is.
                val isNew = UpdateUtil.isNeedUpdate(currentVersion, updateBean.newVersion)
                if (!isNew) {
                    (view as? UpdateDialogView)?.notNeedShowUpdate()
                } else {
                    // An optional version the user chose to ignore is only shown on a manual check
                    if (!manualCheck && !forceUpdate && UpdateUtil.isNeedIgnore(updateBean.newVersion)) {
                        (view as? UpdateDialogView)?.notNeedShowUpdate()
                    } else {
                        val mvpView = view
                        // The view must be an Activity or a Fragment. Any other view fails the
                        // cast, the catch below logs the exception, and no dialog or view callback
                        // follows.
                        val activity: Activity = if (mvpView is Activity) {
                            mvpView
                        } else {
                            (mvpView as Fragment).requireActivity()
                        }
                        UpdateManager.Builder()
                            .setActivity(activity)
                            .setHttpManager(UpdateAppHttpManager())
                            .setDialogListener(object : UpdateDialogListener {
                                override fun onDialogCancel(updateApp: UpdateAppBean) {
                                    (view as? UpdateDialogView)?.userCancelUpdate()
                                }
                            })
                            .build()
                            .checkNewVersion(UpdateDialogCallback(updateBean, forceUpdate))
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.a(e.localizedMessage)
        }
    }


    fun initialize() {
        currentVersion = MobileUtil.getVersionName(App.getInstance())
    }

    /**
     * isForce becomes the UpdateAppBean constraint flag, which ties the dialog's forced mode to
     * the forceUpdate value from handleUpdate.
     */
    class UpdateDialogCallback(
        private val updateBean: UpdateBean,
        private val isForce: Boolean
    ) : UpdateCheckCallback() {
        override fun onNewVersion(updateApp: UpdateAppBean, manager: UpdateManager) {
            super.onNewVersion(updateApp, manager)
            // Each shown dialog saves newVersion as ignored, so a later automatic check skips that
            // version unless it is forced or manualCheck is set.
            UpdateUtil.saveIgnoreVersion(updateBean.newVersion)
        }

        override fun createUpdateAppBean(): UpdateAppBean {
            val bean = UpdateAppBean()
            // If a setter throws, the exception is logged and the partly filled bean is still
            // returned.
            try {
                bean
                    .setUpdate("Yes")
                    .setNewVersion(updateBean.newVersion)
                    .setApkFileUrl(updateBean.downUrl)
                    .setUpdateLog(updateBean.updateLog)
                    .setTargetSize(updateBean.targetSize)
                    .setConstraint(isForce)
            } catch (e: Exception) {
                LogUtils.a(e.localizedMessage)
            }
            return bean
        }
    }

}
