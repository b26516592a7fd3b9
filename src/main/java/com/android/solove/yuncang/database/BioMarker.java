/*
 * An empty abstract class with no fields or methods; it cannot be instantiated itself.
 */
package com.android.solove.yuncang.database;

abstract public class BioMarker {
}
