package kotlinx.coroutines.flow.internal

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext

/**
 * Base class for channel flows that wrap an upstream [flow] and collect it through [flowCollect].
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Subclasses collect the upstream flow and emit into the given collector. It is called
     * directly on the fast paths and with a SendingCollector on the channel path.
     */
    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        // without a channel of its own, try to collect directly in the caller's coroutine
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newCollectContext = collectContext.newCoroutineContext(context)
            // An equal merged context means this operator adds nothing, so the caller's coroutine
            // collects directly with no channel or new coroutine.
            if (newCollectContext == collectContext) {
                // injected nothing new or just context from upstream, ignore context parameter
                return flowCollect(collector)
            }
            // Same interceptor means only non-dispatcher elements differ. The context can be
            // switched without dispatching or buffering. This is reached only when capacity is
            // OPTIONAL_CHANNEL.
            if (newCollectContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // this is "flowOn" for the same dispatcher, optimize the code and avoid extra coroutine
                return collectWithContextUndispatched(collector, newCollectContext)
            }
        }
        // slow path when we have to create a new dispatcher or channel
        super.collect(collector)
    }

    /**
     * Runs inside the producer coroutine. Every emitted value is sent into that scope's channel.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) = flowCollect(SendingCollector(scope))

    // Switches to newContext without dispatching; the wrapped collector keeps emitting in the caller's context
    suspend fun collectWithContextUndispatched(
        collector: FlowCollector<T>,
        newContext: CoroutineContext
    ) = withContextUndispatched(newContext, collector.withUndispatchedContextCollector(coroutineContext), block = {
        flowCollect(it)
    })

    override fun toString(): String = "$flow -> ${super.toString()}"
}
