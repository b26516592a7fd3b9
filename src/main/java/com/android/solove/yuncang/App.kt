/*
 * Sets up the application process. It records itself as the global instance, configures logging,
 * crash capture and key-value storage, opens the local database and chooses the video player
 * engine. Third-party setup runs only after privacy consent and only outside debug mode. The
 * database session stays available until closeAllDatabase closes it.
 */
package com.android.solove.yuncang

import android.app.Application
import com.android.solove.yuncang.greendaogen.DaoMaster
import com.android.solove.yuncang.greendaogen.DaoSession
import com.android.solove.yuncang.utils.AntiDebugUtil
import com.android.solove.yuncang.utils.BaseUtil
import com.android.solove.yuncang.utils.UmengUtil
import com.android.solove.yuncang.utils.WebUtil
import com.android.solove.yuncang.utils.feature.EllaRioShareUtils
import com.android.solove.yuncang.utils.feature.RSAUtil
import com.android.solove.yuncang.utils.feature.ShareUtil
import com.blankj.utilcode.util.CrashUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import database.DbOpenHelper
import me.jessyan.autosize.utils.AutoSizeLog
import startup.AppStartup
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import java.io.File
import com.shuyu.gsyvideoplayer.cache.CacheFactory

class App : Application() {
    /**
     * One-shot flag that isHasPressedOpenScreenAd reads and then clears.
     */
    private var isHasPressedOpenScreenAd = false
    lateinit var daoSession: DaoSession

    /**
     * The database that initDatabase opened is closed through the session, whichever file it selected.
     */
    fun closeAllDatabase() {
        if (::daoSession.isInitialized) {
            daoSession.database.close()
        }
    }

    fun initDatabase() {
        // In debug mode, debug type 4 gives the preview file, 2 gives the debug file and any other
        // type keeps the default name; outside debug mode the default name is always used.
        var dbName = "cloudStore-db"
        if (BaseUtil.isDebugMode()) {
            dbName = when (ShareUtil.getDebugType()) {
                4 -> "cloudStore-db-preview"
                2 -> "cloudStore-db-debug"
                else -> "cloudStore-db"
            }
        }
        val dbOld = getDatabasePath(dbName)
        val newFile = File(PathUtils.getExternalAppFilesPath(), "/db/$dbName")
        LogUtils.a(
                "newFile.exists()=" + newFile.exists() + ", newFile.getParentFile()==null? " + (newFile.parentFile == null) + ", newFile.getParentFile()!!.exists() = " + if (newFile.parentFile != null) newFile.parentFile!!.exists() else null.toString()
        )
        var finalFile: File
        // 仅在新建目录成功时使用外部目录，否则沿用原数据库路径
        finalFile = if (newFile.parentFile != null && !newFile.parentFile!!.exists() && newFile.parentFile?.mkdirs() == true) {
            newFile
        } else {
            dbOld
        }
        // The internal database is copied out only while no external file exists, so an existing
        // external file is never overwritten.
        if (dbOld != null && dbOld.exists() && !newFile.exists()) {
            FileUtils.copy(dbOld, newFile)
        }
        // A writable external file wins here even when its directory already existed and the
        // branch above fell back to the internal path.
        if (newFile.exists() && newFile.canWrite()) {
            LogUtils.a("newFile.exists() && newFile.canWrite()")
            finalFile = newFile
        }
        LogUtils.a("database finalFile.getAbsolutePath() = " + finalFile.absolutePath)
        val db = DbOpenHelper(this, finalFile.absolutePath).writableDb
        val daoMaster = DaoMaster(db)
        daoSession = daoMaster.newSession()
    }

    /**
     * Returns the flag and resets it to false, so only the first call after a press sees true.
     */
    fun isHasPressedOpenScreenAd(): Boolean {
        val b = isHasPressedOpenScreenAd
        isHasPressedOpenScreenAd = false
        return b
    }

    fun setHasPressedOpenScreenAd(hasPressedOpenScreenAd: Boolean) {
        this.isHasPressedOpenScreenAd = hasPressedOpenScreenAd
    }

    override fun onCreate() {
        super.onCreate()
        // Set first so that the companion accessors and InitTask can reach the instance; reading
        // it before onCreate throws, because the field is lateinit.
        instances = this
        Utils.init(this)

        var crashPath = PathUtils.getExternalAppFilesPath() + "/millclubCrash/"
        CrashUtils.init(crashPath)
        LogUtils.getConfig()
            .setLogSwitch(BaseUtil.isDebugMode())// 设置 log 总开关
        LogUtils.a("CrashUtils.init-> $crashPath")

        AutoSizeLog.setDebug(BaseUtil.isDebugMode())
        UMConfigure.setLogEnabled(BaseUtil.isDebugMode())
        var mmkvPath = PathUtils.getExternalAppFilesPath() + "/mmkv/"
        val mmkvFile = File(mmkvPath)
        // The external mmkv directory is used only when its parent exists and is writable;
        // otherwise MMKV initializes with its default root.
        if (mmkvFile.parentFile != null && mmkvFile.parentFile!!.exists() && mmkvFile.parentFile!!.canWrite()) {
            LogUtils.a("mmkv root: " + MMKV.initialize(this, mmkvPath))
        } else {
            LogUtils.a("mmkv backup root2: " + MMKV.initialize(this))
        }
        initDatabase()
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java);//EXO模式
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java);//使用EXO的缓存模式
        AppStartup.init(this)
        EllaRioShareUtils.saveNeedShowRedeemReceiveDialog(true)
        RSAUtil.initRSAKey()//初始化公私钥

        val isUserAgree = ShareUtil.isUserAgreePrivacy()
        LogUtils.a("privacy = $isUserAgree")
        // Without privacy consent, or in debug mode, onCreate stops here and none of the Umeng,
        // web or InitTask setup runs.
        if (!isUserAgree) {
            return
        }
        if (BaseUtil.isDebugMode()) {
            return
        }
        LogUtils.a("ProcessUtils.isMainProcess() = " + ProcessUtils.isMainProcess())
        // The main process gets the full setup on a single background thread, while any other
        // process only initializes Umeng, synchronously.
        if (ProcessUtils.isMainProcess()) {//只在主进程中添加任务
            ThreadUtils.getSinglePool().execute(InitTask())
        } else {//只初始化UMeng
            UmengUtil.init(this)
        }
    }

    private class InitTask : Runnable {
        override fun run() {
            // Runs on the pool thread after onCreate has already set instances.
            UmengUtil.init(instances)
            WebUtil.initX5Web()
            AntiDebugUtil.initAll(instances)
        }
    }

    companion object {
        private lateinit var instances: App

        @JvmStatic
        fun getInstance(): App {
            return instances
        }

        /** The same application, under the names that Kotlin callers read. */
        @get:JvmName("instanceOf")
        val instance: App
            get() = instances

        fun instance(): App = instances

        fun getInstance2(): App = instances
    }
}
