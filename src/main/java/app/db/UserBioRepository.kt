/*
 * Stores per-phone login records (UserBio) in the greenDAO table reached through App's daoSession,
 * keeping only the 20 most recently updated. Every method catches exceptions and reports failure
 * as false or null rather than throwing. saveUserBio is the write entry point: it updates the row
 * that matches the phone, or else calls insertUserBio, which trims the oldest row after saving.
 * The fingerprint and refuse flags are written only to the row with the newest UpdateTimestamp.
 */
package app.db

import com.android.solove.yuncang.App
import com.android.solove.yuncang.database.UserBio
import com.android.solove.yuncang.greendaogen.UserBioDao

object UserBioRepository {

    fun deleteUserBio(item: UserBio?) = try {
        App.getInstance().daoSession.userBioDao.delete(item)
        true
    } catch (e: Exception) {
        false
    }

    fun deleteOldestUserBio() = try {
        App.getInstance().daoSession.userBioDao.let {
            // With limit(1) and ascending order, unique() returns the row with the smallest
            // UpdateTimestamp, or null when the table is empty.
            val bio = it.queryBuilder().orderAsc(UserBioDao.Properties.UpdateTimestamp).limit(1).unique()
            it.delete(bio)
        }
        true
    } catch (e: Exception) {
        false
    }

    fun findUserBioByPhone(phone: String): UserBio? {
        return try {
            App.getInstance().daoSession.userBioDao.let {
                // If more than one row shares this phone, greenDAO's unique() throws, and the
                // catch turns that into null.
                it.queryBuilder().where(UserBioDao.Properties.Phone.eq(phone)).unique()
            }
        } catch (e: Exception) {
            null
        }
    }

    fun findLatestUserBio(): UserBio? {
        return try {
            App.getInstance().daoSession.userBioDao.let {
                it.queryBuilder().orderDesc(UserBioDao.Properties.UpdateTimestamp).limit(1).unique()
            }
        } catch (e: Exception) {
            null
        }
    }

    fun listRecentUserBios(): MutableList<UserBio>? {
        return try {
            App.getInstance().daoSession.userBioDao.let {
                // Returns at most 20 rows, newest first.
                it.queryBuilder().orderDesc(UserBioDao.Properties.UpdateTimestamp).limit(20).list()
            }
        } catch (e: Exception) {
            null
        }
    }

    fun insertUserBio(item: UserBio) = try {
        App.getInstance().daoSession.userBioDao.let {
            it.save(item)

            // 最多20条数据存储，大于20条数据删除最老一条
            if (it.queryBuilder().count() > 20)
                deleteOldestUserBio()
        }
        true
    } catch (e: Exception) {
        false
    }

    fun saveUserBio(item: UserBio) = try {
        // The phone lookup decides between updating the stored row and inserting a new one.
        val bio = findUserBioByPhone(item.phone)
        if (bio == null) {
            insertUserBio(item)
        } else {
            App.getInstance().daoSession.userBioDao.let {
                // Fields are copied onto the stored row so that update() rewrites that row instead
                // of adding one. openFingerprint and refuseBio are not copied, so they keep their
                // stored values.
                bio.apply {
                    agentId = item.agentId
                    agentLevel = item.agentLevel
                    companyUserFlag = item.companyUserFlag
                    roleType = item.roleType
                    phone = item.phone
                    isLastLoginByPassword = item.isLastLoginByPassword
                    headUrl = item.headUrl
                    token = item.token
                    updateTime = item.updateTime
                    updateTimestamp = item.updateTimestamp
                }
                it.update(bio)
            }
        }
        true
    } catch (e: Exception) {
        false
    }

    /**
     * 更新用户生物认证信息.
     */
    fun updateUserBio(item: UserBio?) = try {
        App.getInstance().daoSession.userBioDao.let {
            it.update(item)
        }
        true
    } catch (e: Exception) {
        false
    }

    /**
     * 更新指纹登录开关.
     */
    fun updateOpenFingerprint(openFingerprint: Boolean): Boolean? = try {
        App.getInstance().daoSession.userBioDao.let {
            // The explicit non-null type makes an empty table throw here, which the catch turns
            // into false.
            val bio: UserBio = it.queryBuilder().orderDesc(UserBioDao.Properties.UpdateTimestamp).limit(1).unique()
            bio.openFingerprint = openFingerprint
            // The Boolean from updateUserBio is not checked, so this method's result reflects only
            // the query step.
            updateUserBio(bio)
        }
        true
    } catch (e: Exception) {
        false
    }
    
    
    /**
     * 更新拒绝是否开通业务绑定.
     */
    fun updateRefuseBio(refuseBio: Boolean): Boolean? = try {
        App.getInstance().daoSession.userBioDao.let {
            // As with the fingerprint flag, an empty table throws here and the method returns
            // false.
            val bio: UserBio = it.queryBuilder().orderDesc(UserBioDao.Properties.UpdateTimestamp).limit(1).unique()
            bio.refuseBio = refuseBio
            updateUserBio(bio)
        }
        true
    } catch (e: Exception) {
        false
    }
}
