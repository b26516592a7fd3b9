/*
 * Carries whether the screen is landscape and, when the two-argument constructor is used, the new
 * Configuration; otherwise newConfig stays null.
 */
package config

import android.content.res.Configuration

class ConfigChange {

    constructor(isLandscape: Boolean) {
        landscape = isLandscape
    }

    constructor(isLandscape: Boolean, newConfig: Configuration) : this(isLandscape) {
        this.newConfig = newConfig
    }

    val landscape: Boolean
    var newConfig: Configuration? = null

}
