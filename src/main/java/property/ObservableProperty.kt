/*
 * A property delegate that stores one value, lets subclasses veto a write in beforeChange, and
 * calls afterChange only after the new value is stored.
 */
package property

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty<T>(initialValue: T) : ReadWriteProperty<Any?, T> {
    private var value: T = initialValue

    override fun toString() = "ObservableProperty(value=$value)"

    override operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val oldValue = this.value
        // When beforeChange returns false, the old value stays and afterChange is not called; the
        // default accepts every write.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    protected open fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean = true

    protected abstract fun afterChange(property: KProperty<*>, oldValue: T, newValue: T)
}
