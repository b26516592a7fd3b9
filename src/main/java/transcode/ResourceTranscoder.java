/*
 * Contract for converting one Glide resource into another under the given options.
 */
package transcode;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

public interface ResourceTranscoder {

    /** 返回转换后的资源, 可能为 null */
    Resource transcode(Resource toTranscode, Options options);
}
