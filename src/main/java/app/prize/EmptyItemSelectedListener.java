/*
 * Prize list click listener that declares no methods of its own.
 */
package app.prize;

public final class EmptyItemSelectedListener implements PrizeListAdapter.OnItemClickListener {
}
