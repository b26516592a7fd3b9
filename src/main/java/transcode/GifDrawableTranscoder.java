/*
 * Turns a GIF drawable resource into a bytes resource holding the GIF's data.
 */
package transcode;

import com.bumptech.glide.load.engine.Resource;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;

public class GifDrawableTranscoder implements ResourceTranscoder {
    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        GifDrawable gifDrawable = (GifDrawable) toTranscode.get();
        // getBuffer yields the encoded GIF data, so the result is the source bytes rather than
        // decoded frames.
        ByteBuffer bb = gifDrawable.getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(bb));
    }
}
