/*
 * Factory that builds view models by exact class match, passing extras to the matching
 * initializer.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class InitializerFactory(vararg val initializers: Initializer) : ViewModelProvider.Factory {

    /**
     * Without extras, initializers receive EmptyExtras.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create(modelClass, Extras.EmptyExtras)

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> create(modelClass: Class<T>, extras: Extras): T {
        var vm: T? = null
        // The loop does not stop at a match; with duplicate classes every match runs and the last
        // one wins.
        initializers.forEach {
            if (it.clazz == modelClass) {
                // A result of the wrong type becomes null and ends in the exception.
                vm = it.initializer(extras) as? T
            }
        }

        return vm ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
