/*
 * Ascending natural order; reversing returns the shared reverse singleton, not a new wrapper.
 */
package comparison

internal object NaturalOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)

    public override fun reversed(): Comparator<Comparable<Any?>> = ReverseNaturalOrder
}
