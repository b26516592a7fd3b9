/*
 * Precondition helpers that throw on failure and otherwise return the checked input where one is
 * taken. Argument checks throw IllegalArgumentException, null checks NullPointerException and
 * state checks IllegalStateException. The message overloads pass String.valueOf(errorMessage), so
 * a null message becomes "null".
 */
package util;

import android.text.TextUtils;

public abstract class Assertions {

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  public static int checkElementIndex(int index, int start, int limit) {
    // The range is half-open: start 0 and limit 3 accept 0, 1 and 2 but reject 3.
    if (index < start || index >= limit) {
      throw new IndexOutOfBoundsException();
    }
    return index;
  }

  public static String checkStringNotEmpty(String string) {
    // TextUtils.isEmpty rejects null as well as zero-length strings.
    if (TextUtils.isEmpty(string)) {
      throw new IllegalArgumentException();
    }
    return string;
  }

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  public static <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkState(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  public static <T> T checkStateNotNull(T reference) {
    if (reference == null) {
      // Unlike checkNotNull, a null here is reported as an IllegalStateException.
      throw new IllegalStateException();
    }
    return reference;
  }

  public static <T> T checkStateNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
    return reference;
  }
}
