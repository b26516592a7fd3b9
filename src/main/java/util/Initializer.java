/*
 * Provides a static initialize entry point whose body is empty, so calling it has no effect.
 */
package util;

public abstract class Initializer {
  public static void initialize() {}
}
