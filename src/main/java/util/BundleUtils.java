/*
 * Converts between Bundleable objects and Bundles in lists and SparseArrays, one element at a
 * time. Conversion to a Bundle uses toBundle, and conversion back uses a Bundleable.Creator.
 * Sparse array keys are copied unchanged, and each output is presized to its input.
 * setBundleClassLoader gives a Bundle this class's loader for unparceling.
 */
package util;

import android.os.Bundle;
import android.util.SparseArray;

import com.google.android.exoplayer2.Bundleable;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Static utility methods for dealing with {@link Bundle Bundles}. */
public abstract class BundleUtils {

  /** Sets the default ClassLoader on {@code bundle} for unparceling. */
  public static void setBundleClassLoader(Bundle bundle) {
    // A null bundle is skipped without error.
    if (bundle != null) {
      bundle.setClassLoader((ClassLoader) Util.castNonNull(BundleUtils.class.getClassLoader()));
    }
  }

  public static <T extends Bundleable> ImmutableList<T> fromBundleList(
      Bundleable.Creator<T> objectCreator, List<Bundle> bundleList) {
    ImmutableList.Builder<T> builder = ImmutableList.builder();
    for (int i = 0; i < bundleList.size(); i++) {
      // A null list element throws NullPointerException before the creator sees it, and the
      // returned list is immutable.
      builder.add(objectCreator.fromBundle(Assertions.checkNotNull(bundleList.get(i))));
    }
    return builder.build();
  }

  public static <T extends Bundleable> SparseArray<T> fromBundleSparseArray(
      Bundleable.Creator<T> objectCreator, SparseArray<Bundle> bundleSparseArray) {
    SparseArray<T> objectSparseArray = new SparseArray<>(bundleSparseArray.size());
    for (int i = 0; i < bundleSparseArray.size(); i++) {
      // Entries are visited by index in key order, so key 7 at index 0 keeps key 7 in the result;
      // values are not null-checked here, unlike fromBundleList.
      objectSparseArray.put(bundleSparseArray.keyAt(i), objectCreator.fromBundle(bundleSparseArray.valueAt(i)));
    }
    return objectSparseArray;
  }

  public static <T extends Bundleable> ArrayList<Bundle> toBundleList(Collection<T> objects) {
    ArrayList<Bundle> bundleList = new ArrayList<>(objects.size());
    for (T object : objects) {
      // Output order follows the collection's iterator.
      bundleList.add(object.toBundle());
    }
    return bundleList;
  }

  public static <T extends Bundleable> SparseArray<Bundle> toBundleSparseArray(SparseArray<T> objectSparseArray) {
    SparseArray<Bundle> bundleSparseArray = new SparseArray<>(objectSparseArray.size());
    for (int i = 0; i < objectSparseArray.size(); i++) {
      bundleSparseArray.put(objectSparseArray.keyAt(i), objectSparseArray.valueAt(i).toBundle());
    }
    return bundleSparseArray;
  }
}
