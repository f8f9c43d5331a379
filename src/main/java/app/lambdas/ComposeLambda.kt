/*
 * Maps an integer caseId to one of many small stateless functions, so one class can stand in for
 * many lambdas. Each call casts the untyped input to the type its case expects. It then returns
 * either a computed value or Unit for cases that only cause side effects. A wrong input type for
 * the chosen caseId fails at runtime with ClassCastException, and any caseId not listed falls to
 * the last branch.
 */
package app.lambdas

import android.view.MotionEvent

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.github.drarilio.zoomimage.subsampling.internal.d_2
import com.dorravan.swapop.ui.features.workspace.battery.query.BatteryQueryOption
import com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionOption
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailItem
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.OperationLogRecord
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecord
import com.renmerix.map.gd_compose.model.MapClickListeners
import com.renmerix.map.gd_compose.position.CameraPositionState

import geometry.IntSizes

import kotlin.reflect.KClass

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.serializerOrNull

import theme.AppColors

/**
 * 按 caseId 分派的无捕获合并 lambda。
 */
@OptIn(InternalSerializationApi::class)
class ComposeLambda(val caseId : Int): (Any?) -> Any? {
    override fun invoke(input : Any?): Any? {
        return when (caseId) {
            0 -> {
                val kClass = input as KClass<Any>
                // Looks up a generated serializer for the class; when none exists, interfaces get
                // a polymorphic serializer and every other class yields null.
                kClass.serializerOrNull() ?: if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
            }

            1 -> {
                val kClass = input as KClass<Any>
                // Same lookup as case 0, but a found serializer is wrapped with nullable so it
                // also accepts null values; a missing serializer stays null.
                var serializer: KSerializer<Any>? = kClass.serializerOrNull()
                if (serializer == null) {
                    serializer = if (kClass.java.isInterface) PolymorphicSerializer(kClass) else null
                }
                serializer?.nullable
            }

            2 -> Unit

            3 -> MapClickListeners.defaultMapClick(input as LatLng)

            4 -> MapClickListeners.defaultMapLongClick(input as LatLng)

            5 -> MapClickListeners.defaultPoiClick(input as Poi)

            6 -> MapClickListeners.defaultTouch(input as MotionEvent)

            7 -> Unit

            8 -> input

            9 -> Unit

            // Scales the float by 0.33, so 300f becomes 99f.
            10 -> (input as Float) * 0.33F

            11 -> {
                val tileGrid = input as d_2
                val tiles = tileGrid.b
                val lastCoordinate = tiles.last().a_4
                // Unpacks the last element's long into two ints: the high 32 bits plus one and the
                // low 32 bits plus one. For example, 0x0000000300000002 gives sizes 4 and 3. An
                // empty list makes last throw NoSuchElementException.
                val gridSize = IntSizes.of((lastCoordinate shr 32).toInt() + 1, (lastCoordinate and 0xffffffffL).toInt() + 1)
                "${tileGrid.a}:${tiles.size}:${IntSizes.toShortString(gridSize)}"
            }

            // 在顶部绘制一条横线
            12 -> {
                val scope = input as DrawScope
                // Runs from the top-left corner to the top-right corner at y = 0, using drawLine's
                // default stroke width.
                scope.drawLine(Color.LightGray, Offset(0.0F, 0.0F), Offset(scope.size.width, 0.0F))
                Unit
            }

            // NavHost 转场动画

            13 -> fadeIn(tween(300))

            // Cases 13 to 16 each build a fade lasting 300 milliseconds; 13 and 15 fade in, 14 and
            // 16 fade out.
            14 -> fadeOut(tween(300))

            15 -> fadeIn(tween(300))

            16 -> fadeOut(tween(300))
            /**
             * 默认相机位置：深圳。
             */
            17 -> {
                val state = input as CameraPositionState
                // Overwrites whatever position the state held with this point at zoom level 12.
                state.position = CameraPosition.fromLatLngZoom(LatLng(22.5429, 114.0596), 12f)
                Unit
            }
            18 -> {
                (input as BatteryQueryOption).label
            }
            19 -> Unit
            20 -> {
                (input as TransactionOption).label
            }
            21 -> Unit
            22 -> Unit
            23 -> Unit
            24 -> {
                (input as CabinetDetailItem).id
            }
            25 -> {
                (input as OperationLogRecord).id
            }
            26 -> {
                (input as SwapRecord).id
            }
            27 -> {
                (input as DrawScope).drawCircle(AppColors.backgroundColor)
                Unit
            }
            28 -> Unit
            else -> {
                (input as SwapRecord).id
            }
        }
    }
}
