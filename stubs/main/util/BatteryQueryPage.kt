// Stand-in for Moshi's Types.newParameterizedType(List::class.java, element) under the merged name
// util.BatteryQueryPage (listTypeOf and newListType are the same call).
package util

import com.squareup.moshi.Types
import java.lang.reflect.Type

object BatteryQueryPage {
    fun listTypeOf(element: Type): Type = Types.newParameterizedType(List::class.java, element)

    fun newListType(element: Type): Type = Types.newParameterizedType(List::class.java, element)
}
