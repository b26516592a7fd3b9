/*
 * Stores start and end indices for a first and a second decimal span, as four plain ints. Nothing
 * checks that a start is at most its end, or that the spans are in range of any text. Unset
 * indices read 0, so a caller must set all four before use.
 */
package com.android.solove.yuncang.entity.product;

public class MoneyDecimalIndex {

    private int secondDecimalStartIndex;
    private int secondDecimalEndIndex;
    private int firstDecimalStartIndex;
    private int firstDecimalEndIndex;

    public int getFirstDecimalEndIndex() {
        return firstDecimalEndIndex;
    }

    public int getFirstDecimalStartIndex() {
        return firstDecimalStartIndex;
    }

    public int getSecondDecimalEndIndex() {
        return secondDecimalEndIndex;
    }

    public int getSecondDecimalStartIndex() {
        return secondDecimalStartIndex;
    }

    public void setFirstDecimalEndIndex(int firstDecimalEndIndex) {
        this.firstDecimalEndIndex = firstDecimalEndIndex;
    }

    public void setFirstDecimalStartIndex(int firstDecimalStartIndex) {
        this.firstDecimalStartIndex = firstDecimalStartIndex;
    }

    public void setSecondDecimalEndIndex(int secondDecimalEndIndex) {
        this.secondDecimalEndIndex = secondDecimalEndIndex;
    }

    public void setSecondDecimalStartIndex(int secondDecimalStartIndex) {
        this.secondDecimalStartIndex = secondDecimalStartIndex;
    }
}
