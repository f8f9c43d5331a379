// Stand-in for kotlinx.serialization.SealedClassSerializer (internal API) under the invented name
// serialization.ElementSerializer. Plain.
package serialization

interface ElementSerializer
