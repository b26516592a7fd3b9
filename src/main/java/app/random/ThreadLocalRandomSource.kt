/*
 * Kotlin Random backed by ThreadLocalRandom. Each call fetches the current thread's instance
 * rather than keeping one.
 */
package app.random

import java.util.Random
import kotlin.random.AbstractPlatformRandom

class ThreadLocalRandomSource : AbstractPlatformRandom() {

    override fun nextInt(from: Int, until: Int) = java.util.concurrent.ThreadLocalRandom.current().nextInt(from, until)

    override val impl: Random
        get() = java.util.concurrent.ThreadLocalRandom.current()
}
