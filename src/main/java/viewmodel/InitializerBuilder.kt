/*
 * Collects initializers one by one and turns them into a factory that matches each requested view
 * model class to its initializer.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class InitializerBuilder {
    val initializers = mutableListOf<Initializer>()
    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (Extras) -> T) {
        initializers += Initializer(clazz.java, initializer)
    }

    fun build(): ViewModelProvider.Factory {
        // The list is copied into an array, so calls to addInitializer after build leave that
        // factory unchanged.
        return InitializerFactory(*initializers.toTypedArray())
    }
}
