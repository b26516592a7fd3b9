/*
 * Editable extras that copies the initial entries, so later changes stay separate.
 */
package viewmodel

class MutableExtras(initialExtras: Extras = Extras.EmptyExtras) :
    Extras() {

    init {
        values.putAll(initialExtras.values)
    }

    override fun get(key: Key): Any? {
        return values[key]
    }

    operator fun set(key: Key, value: Any?) {
        values[key] = value
    }
}
