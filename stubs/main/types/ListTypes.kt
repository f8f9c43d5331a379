// Stand-in for Moshi's Types.newParameterizedType(List::class.java, element) under the invented
// name types.ListTypes.
package types

import com.squareup.moshi.Types
import java.lang.reflect.Type

object ListTypes {
    fun parameterizedListOf(element: Type): Type = Types.newParameterizedType(List::class.java, element)
}
