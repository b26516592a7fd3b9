/*
 * Launches a caller-built Intent as it is and wraps the finished activity's result code and data
 * in an ActivityResult. getSynchronousResult is not overridden, so it stays null.
 */
package e

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent = intentToLaunch(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult {
        return ActivityResult(resultCode, intent)
    }

    companion object

    fun intentToLaunch(context: Context, input: Intent): Intent {
        return input
    }
}
