/*
 * Key-value bag passed to view model initializers; EmptyExtras answers null.
 */
package viewmodel

abstract class Extras {
    internal val values = mutableMapOf<Key, Any?>()

    abstract operator fun get(key: Key): Any?

    interface Key

    object EmptyExtras : Extras() {
        override fun get(key: Key): Any? = null
    }
}
