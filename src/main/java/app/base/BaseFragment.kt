package app.base

import androidx.viewbinding.ViewBinding
import app.edge.ContentResizeMode
import keys.KeyHandler

/**
 * Fragment that inflates its own typed binding and is offered the host activity's key presses.
 */
abstract class BaseFragment<T : ViewBinding> : BaseBindingFragment<T>(), KeyHandler {

    @Suppress("UNCHECKED_CAST")
    val binding: T
        get() = (this as BaseBindingFragment<*>).binding as T

    abstract fun inflateBinding(): T

    override fun createBinding(): ViewBinding = inflateBinding()

    open fun getOverlayType(): ContentResizeMode? = null

    override fun getEdgeConfig(): ContentResizeMode? = getOverlayType()
}
