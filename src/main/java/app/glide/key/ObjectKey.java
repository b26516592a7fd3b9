package app.glide.key;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object b;

    public ObjectKey(Object object) {
        this.b = Preconditions.checkNotNull(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            // In-memory equality uses the wrapped object's equals, not its string.
            return b.equals(other.b);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return b.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk key comes from toString, so objects with equal strings share disk entries even
        // when equals differs.
        messageDigest.update(b.toString().getBytes(Key.CHARSET));
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + b +
                '}';
    }
}
