// Stand-in for androidx.compose.runtime.ComposerImpl under its shrunk name t_2. The real class is final
// (and internal), so this is an abstract Composer (o_2) whose shrunk members hand on to the real
// Composer members that ComposerImpl implements.
package androidx.compose.runtime

@OptIn(InternalComposeApi::class)
abstract class t_2 : o_2 {
    /** inserting */
    val O: Boolean get() = inserting

    /** compoundKeyHash */
    val P: Int get() = compoundKeyHash

    /** applier */
    val a: Applier<*> get() = applier

    /** skipping */
    fun D(): Boolean = skipping

    /** startReplaceGroup(key) */
    fun Y(key: Int) = startReplaceGroup(key)

    /** end(isNode): endNode() for true, endReplaceGroup() for false */
    fun q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

    /** rememberedValue() */
    fun M(): Any? = rememberedValue()

    /** updateRememberedValue(value) */
    fun i0(value: Any?) = updateRememberedValue(value)

    /** changed(Any?) */
    fun f(value: Any?): Boolean = changed(value)

    /** changedInstance(Any?) */
    fun h(value: Any?): Boolean = changedInstance(value)

    /** changed(Int) */
    fun d(value: Int): Boolean = changed(value)

    /** changed(Boolean) */
    fun g(value: Boolean): Boolean = changed(value)

    /** consume(local) */
    fun <T> k(local: CompositionLocal<T>): T = consume(local)

    /** currentCompositionLocalMap */
    fun m(): CompositionLocalMap = currentCompositionLocalMap

    /** startReusableNode() */
    fun c0() = startReusableNode()

    /** createNode(factory) */
    fun <T> l(factory: () -> T) = createNode(factory)

    /** useNode() */
    fun l0() = useNode()
}
