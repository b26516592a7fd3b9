/*
 * Holds transcoders registered by source and target class and picks one for a requested
 * conversion. Each request is first checked for the identity case, where the resource class is
 * already assignable to the target. Otherwise the entries are scanned in registration order and
 * the first match wins. getTranscodeTypes applies the same matching but collects every distinct
 * target class. All three methods synchronize on the registry, so registration and lookup do not
 * interleave.
 */
package transcode;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {

    public final List<TranscoderEntry> transcoders = new ArrayList<>();

    public synchronized ResourceTranscoder getTranscoder(Class resourceClass, Class transcodeClass) {
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            return IdentityTranscoder.get();
        }
        // Order matters: an earlier, broader entry shadows any later one that would also match.
        for (TranscoderEntry entry : transcoders) {
            if (entry.handles(resourceClass, transcodeClass)) {
                return entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from "
                + resourceClass  + " to " + transcodeClass);
    }

    public synchronized List getTranscodeTypes(Class resourceClass, Class transcodeClass) {
        List transcodeClasses = new ArrayList<>();
        // For example, Bitmap to Object returns just Object, because the identity case applies.
        if (transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }
        for (TranscoderEntry entry : transcoders) {
            // The contains check keeps each target class once, even when several entries produce
            // it.
            if (entry.handles(resourceClass, transcodeClass) && !transcodeClasses.contains(entry.toClass)) {
                transcodeClasses.add(entry.toClass);
            }
        }
        return transcodeClasses;
    }

    public synchronized void register(Class fromClass, Class toClass, ResourceTranscoder transcoder) {
        transcoders.add(new TranscoderEntry(fromClass, toClass, transcoder));
    }

    public static final class TranscoderEntry {

        public final Class fromClass;
        public final Class toClass;
        public final ResourceTranscoder transcoder;

        public TranscoderEntry(Class fromClass, Class toClass, ResourceTranscoder transcoder) {
            this.fromClass = fromClass;
            this.toClass = toClass;
            this.transcoder = transcoder;
        }

        /**
         * Matching widens on both sides. An entry from Bitmap to BitmapDrawable handles a Bitmap
         * subclass requested as Drawable. It does not handle a request from Object, because Bitmap
         * is not assignable from Object.
         */
        public boolean handles(Class fromClass, Class toClass) {
            return this.fromClass.isAssignableFrom(fromClass)
                    && toClass.isAssignableFrom(this.toClass);
        }
    }
}
