package imageload

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * The transitions that image loads use: Glide's cross-fade.
 */
object ImageTransitions {
    @JvmStatic
    fun defaultTransition(): DrawableTransitionOptions = DrawableTransitionOptions.withCrossFade()
}
