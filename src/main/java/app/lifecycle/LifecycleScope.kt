@file:JvmName("n")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lifecycle

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The owner's lifecycle scope: cancelled when the owner is destroyed, once registered by
 * LifecycleRegisterCoroutine.
 */
fun a(owner: LifecycleOwner): LifecycleCoroutineScope {
    val scope = LifecycleCoroutineScopeImpl(owner.lifecycle, SupervisorJob() + Dispatchers.Main.immediate)
    scope.launch(Dispatchers.Main.immediate) { LifecycleRegisterCoroutine(scope) }
    return scope
}
