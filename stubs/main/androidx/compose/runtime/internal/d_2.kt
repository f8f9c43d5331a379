// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its shrunk name d_2. The real
// class is final, so this one is a ComposableLambda that hands every invoke on to a real
// ComposableLambdaImpl made by composableLambdaInstance(key, tracked, block).
package androidx.compose.runtime.internal

class d_2(key: Int, tracked: Boolean, block: Any) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
