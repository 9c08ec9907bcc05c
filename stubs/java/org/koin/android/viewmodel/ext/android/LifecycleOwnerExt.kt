// Stand-in for Koin 1.0's org.koin.android.viewmodel.ext.android (viewModel, viewModelByClass): the view
// model comes from the container through androidx ViewModelProvider, kept in the activity's or
// fragment's ViewModelStore. No registry serves Koin 1.x.
package org.koin.android.viewmodel.ext.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterDefinition
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.standalone.StandAloneContext
import kotlin.reflect.KClass

inline fun <reified T : ViewModel> LifecycleOwner.viewModel(
    noinline parameters: ParameterDefinition = emptyParameterDefinition()
): Lazy<T> = viewModelByClass(T::class, null, null, null, parameters)

/** [key] names the entry in the store, [name] the definition, [from] another store owner. */
fun <T : ViewModel> LifecycleOwner.viewModelByClass(
    clazz: KClass<T>,
    key: String? = null,
    name: String? = null,
    from: (() -> ViewModelStoreOwner)? = null,
    parameters: ParameterDefinition = emptyParameterDefinition()
): Lazy<T> = lazy {
    val owner = from?.invoke() ?: this as? ViewModelStoreOwner
        ?: throw IllegalStateException("$this has no ViewModelStore")
    val factory = object : ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>): V = StandAloneContext.getKoin()
            .instanceRegistry.resolve(InstanceRequest(name ?: "", clazz, null, parameters))
    }
    val provider = ViewModelProvider(owner.viewModelStore, factory)
    if (key != null) provider.get(key, clazz.java) else provider.get(clazz.java)
}
