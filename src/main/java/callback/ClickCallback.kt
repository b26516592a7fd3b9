package callback

/**
 * An action run on a click, such as BalanceDialog's confirm button.
 */
fun interface ClickCallback {
    fun invoke()
}
