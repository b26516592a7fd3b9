/*
 * Glide transcoder that encodes a Bitmap resource into compressed bytes, by default as JPEG at
 * full quality.
 */
package transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.Options;

public class BitmapCompressTranscoder implements ResourceTranscoder {

    public final Bitmap.CompressFormat format;
    /**
     * Passed straight to Bitmap.compress, which expects 0 to 100 and ignores it for lossless
     * formats such as PNG.
     */
    public final int quality;

    public BitmapCompressTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapCompressTranscoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public Resource transcode(Resource toTranscode, Options options) {
        Bitmap bitmap = (Bitmap) toTranscode.get();
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(format, quality, os);
        // The bitmap resource is recycled only after compress has written all bytes into the
        // stream, since the returned bytes no longer need it.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
