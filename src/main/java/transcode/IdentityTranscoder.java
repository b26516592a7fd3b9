/*
 * Transcoder that returns its input unchanged, shared as one instance; the registry hands it out
 * whenever the resource already fits the target class.
 */
package transcode;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public class IdentityTranscoder implements ResourceTranscoder {

    public static final IdentityTranscoder INSTANCE = new IdentityTranscoder();

    public static ResourceTranscoder get() {
        return INSTANCE;
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        return toTranscode;
    }
}
