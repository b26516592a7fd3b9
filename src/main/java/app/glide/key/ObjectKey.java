package app.glide.key;

import de.k_2;

import java.security.MessageDigest;

public final class ObjectKey implements md.b_2 {
    public final Object b;

    public ObjectKey(Object object) {
        this.b = k_2.d(object);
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
        messageDigest.update(b.toString().getBytes(md.b_2.a));
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + b +
                '}';
    }
}
