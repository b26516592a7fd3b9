/*
 * Pairs a view model class with its construction function.
 */
package viewmodel

class Initializer(val clazz: Class<*>, val initializer: (Extras) -> Any?)
