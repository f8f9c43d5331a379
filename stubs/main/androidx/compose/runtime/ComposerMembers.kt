// Stand-ins for the shrunk member names (those of t_2, androidx.compose.runtime.ComposerImpl) that Kotlin raw
// composer code calls on the real Composer once its cast is the real name: extensions that hand on to the real
// members. Y = startReplaceGroup, q = endNode (true) or endReplaceGroup (false), M = rememberedValue,
// i0 = updateRememberedValue, f = changed(Any?), h = changedInstance, D() = skipping, R() = skipToGroupEnd,
// c0 = startReusableNode, l = createNode, l0 = useNode, O = inserting, P = compoundKeyHash, a = applier,
// m() = currentCompositionLocalMap.
@file:OptIn(InternalComposeApi::class)

package androidx.compose.runtime

fun Composer.Y(key: Int) = startReplaceGroup(key)

fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun Composer.M(): Any? = rememberedValue()

fun Composer.i0(value: Any?) = updateRememberedValue(value)

fun Composer.f(value: Any?): Boolean = changed(value)

fun Composer.h(value: Any?): Boolean = changedInstance(value)

fun Composer.D(): Boolean = skipping

fun Composer.R() = skipToGroupEnd()

fun Composer.c0() = startReusableNode()

fun <T> Composer.l(factory: () -> T) = createNode(factory)

fun Composer.l0() = useNode()

val Composer.O: Boolean get() = inserting

val Composer.P: Int get() = compoundKeyHash

val Composer.a: Applier<*> get() = applier

fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/**
 * State.getValue() (the getter of value, as decompiled code names it).
 */
fun <T> State<T>.getValue(): T = value
