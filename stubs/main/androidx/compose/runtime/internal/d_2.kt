// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its shrunk name d_2. The real
// class is final, so this one is a ComposableLambda that hands every invoke on to a real
// ComposableLambdaImpl made by composableLambdaInstance(key, tracked, block). A block that is already a
// ComposableLambda (a composable lambda the Kotlin compiler built, e.g. a top-level composable val) is
// handed on to as it is: wrapping it again would make the outer one cast it to the wrong arity.
package androidx.compose.runtime.internal

/**
 * Key and tracked are dropped when block is already a ComposableLambda, unlike the real class,
 * which always keeps its own key.
 */
class d_2(key: Int, tracked: Boolean, block: Any) :
    ComposableLambda by (block as? ComposableLambda ?: composableLambdaInstance(key, tracked, block))
