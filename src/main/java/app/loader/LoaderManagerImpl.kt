/*
 * Binds a loader manager to an optional lifecycle owner and a ViewModelStore, makes sure a
 * StoreViewModel exists in that store at construction, and renders itself as a debug string.
 */
package app.loader

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * 真正实现加载器逻辑的类。
 */
class LoaderManagerImpl(
    val lifecycleOwner: LifecycleOwner?,
    viewModelStore: ViewModelStore
) : LoaderManager() {

    /**
     * The returned instance is discarded; the call matters only because it creates and registers
     * the view model in the store when absent.
     */
    init {
        // 在 viewModelStore 中获取或创建 StoreViewModel。
        ViewModelProvider(viewModelStore, StoreViewModel.FACTORY).get(StoreViewModel::class)
    }

    public override fun toString(): String {
        val sb = StringBuilder(128)
        sb.append("LoaderManager{")
        sb.append(Integer.toHexString(System.identityHashCode(this)))
        sb.append(" in ")
        
        if (lifecycleOwner == null) {
            sb.append("null")
        } else {
            var simpleName = lifecycleOwner.javaClass.simpleName
            // Anonymous classes have an empty simple name, so the text after the last dot of the
            // full name is used instead; for example, a.b.Foo$1 gives Foo$1.
            if (simpleName.isEmpty()) {
                val name = lifecycleOwner.javaClass.name
                val lastDotIndex = name.lastIndexOf('.')
                simpleName = if (lastDotIndex > 0) {
                    name.substring(lastDotIndex + 1)
                } else {
                    name
                }
            }
            sb.append(simpleName)
            sb.append('{')
            sb.append(Integer.toHexString(System.identityHashCode(lifecycleOwner)))
        }
        
        sb.append("}}")
        return sb.toString()
    }
}
