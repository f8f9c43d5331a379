// Stand-in for kotlinx.serialization.internal.TripleSerializer (internal, its element serializers private) under the
// invented name serialization.TripleSerializer. Plain: the serializers of first, second and third.
package serialization

import kotlinx.serialization.KSerializer

class TripleSerializer<A, B, C>(
    val aSerializer: KSerializer<A>,
    val bSerializer: KSerializer<B>,
    val cSerializer: KSerializer<C>,
)
