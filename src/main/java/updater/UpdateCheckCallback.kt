package updater

import com.vector.update_app.UpdateAppBean

/**
 * What a version check needs from its caller: the offered version, as an UpdateAppBean, and what
 * to do when it is newer. By default the update dialog opens.
 */
abstract class UpdateCheckCallback {
    abstract fun createUpdateAppBean(): UpdateAppBean

    open fun onNewVersion(updateApp: UpdateAppBean, manager: UpdateManager) {
        manager.showDialog(updateApp)
    }
}
