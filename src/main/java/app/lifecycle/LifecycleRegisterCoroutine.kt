@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Registers the scope as a lifecycle observer once the lifecycle has reached INITIALIZED,
 * otherwise cancels the running coroutine.
 */
@Suppress("EXPOSED_PARAMETER_TYPE")
fun CoroutineScope.LifecycleRegisterCoroutine(impl: LifecycleCoroutineScopeImpl) {
    // DESTROYED is the only state below INITIALIZED, so the scope is cancelled only for an
    // already-destroyed lifecycle.
    if (impl.lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
        impl.lifecycle.addObserver(impl)
    } else {
        coroutineContext.cancel()
    }
}
