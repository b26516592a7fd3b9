/*
 * Null-tolerant comparison helpers: nulls sort first and identical references compare equal.
 */
package comparison

public fun <T : Comparable<T>> compareNullsFirst(a: T?, b: T?): Int = when {
    a === b -> 0
    a == null -> -1
    b == null -> 1
    else -> a.compareTo(b)
}

public fun <T : Comparable<T>> naturalOrder(): Comparator<T> =
    NaturalOrder as Comparator<T>
