/*
 * Descending natural order; reversing returns NaturalOrder, so double reversal restores it.
 */
package comparison

internal object ReverseNaturalOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)

    public override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrder
}
