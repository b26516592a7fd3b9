/*
 * Carries whether the screen is fullscreen and, when the two-argument constructor is used, the new
 * Configuration; otherwise newConfig stays null.
 */
package config

import android.content.res.Configuration

class ConfigUpdate {

    constructor(isFullScreen: Boolean) {
        fullscreen = isFullScreen
    }

    constructor(isFullScreen: Boolean, newConfig: Configuration) : this(isFullScreen) {
        this.newConfig = newConfig
    }

    val fullscreen: Boolean
    var newConfig: Configuration? = null

}
