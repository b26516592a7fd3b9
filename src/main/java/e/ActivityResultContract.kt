package e

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {

    /**
     * A result that [getSynchronousResult] hands back directly.
     */
    class SynchronousResult<out T>(@JvmField val value: T) {
        fun getValue(): T = value
    }

    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Turns the result code and the returned intent into the output.
     *
     * @param resultCode the result code of the finished activity.
     * @param intent the intent containing the result data.
     *
     * @return the parsed output
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returns `null` by default.
     *
     * @param context the context the result would be produced for.
     */
    open fun getSynchronousResult(
        context: Context,
        input: I
    ): SynchronousResult<O>? = null

}
