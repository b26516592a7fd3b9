/*
 * Wraps any non-null object as a Glide key. Its equality and hash follow the wrapped object, and
 * its disk-cache bytes come from the object's toString text.
 */
package app.glide.key;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // A null object throws here, so equals, hashCode and updateDiskCacheKey can use it without
        // checks.
        this.object = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two objects with the same toString text feed the same bytes even if their equals
        // differs; an ObjectKey("12") built from a version code feeds the bytes of "12" in
        // Key.CHARSET.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + object +
                '}';
    }
}
