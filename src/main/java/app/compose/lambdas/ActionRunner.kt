/*
 * Runs one of nineteen behaviours picked by an integer kind. Kinds 0 through 17 each have their
 * own branch, and every other kind takes the final branch. Each branch casts other and value to
 * the types it needs, so a mismatched pair throws ClassCastException. Kinds 1 to 4 return a built
 * object or string. The rest run a side effect (setting a state, calling a callback, starting a
 * request) and return Unit. The secondary constructor builds the kind 11 phone-entry check.
 */
package app.compose.lambdas

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewModelScope
import app.ui.common.UiHelpers
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import coil.disk.k_2
import com.amap.api.location.AMapLocationClient
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.MainTab as UiAction
import com.dorravan.swapop.ui.features.map.CabinetOnMap
import com.dorravan.swapop.ui.features.workspace.WorkspaceMenuItem as WorkspaceItem
import com.dorravan.swapop.ui.features.workspace.battery.query.BatteryItem as BatteryQueryItem
import com.dorravan.swapop.ui.features.workspace.battery.settings.UiState as BatteryDetail
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.CabinetItemData
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecord
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.LocationPermissionCallback
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.loadLocation
import com.dorravan.swapop.ui.showToastResource
import com.dorravan.swapop.ui.widget.countrycodechooser.CountryItem
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import okio.Path
import permissions.PermissionHelper
import preferences.defaultPreferences
import preferences.putPreference
import kotlinx.serialization.descriptors.PolymorphicKind
import serialization.ElementSerializer
import serialization.EnumTypeDescriptor
import serialization.EnumTypeSerializer
import serialization.GeneratedDescriptor
import serializers.DescriptorBuilderAction

/**
 * Runs one of several actions; [kind] selects the action, [other] and [value] hold its inputs.
 */
@OptIn(ExperimentalPermissionsApi::class)
class ActionRunner(val other: Any?, val kind: Int, val value: Any?) : Function0<Any?> {

    /**
     * The order is swapped: flagState becomes other and textState becomes value, which matches how
     * kind 11 reads the text from value and raises the flag in other.
     */
    constructor(textState: MutableState<*>, flagState: MutableState<*>) : this(flagState, 11, textState)

    override fun invoke(): Any? {
        // Kind 0 sets the state, stores the first-enter preference, and then passes other as a
        // Context to the AMap privacy calls.
        if (0 == kind) {
            value as MutableState<Boolean>
            value.value = true

            // The value is written as true, so it persists apart from the in-memory state set just
            // above.
            putPreference(defaultPreferences(), "pref_key_is_first_enter", true)
            other as Context
            // Marks the privacy terms of the AMap location SDK as shown and accepted
            AMapLocationClient.updatePrivacyShow(other, true, true)
            AMapLocationClient.updatePrivacyAgree(other, true)

            return Unit
        }
        else if (1 == kind) {
            // Kind 1 builds an enum descriptor. Value is the serial name, and the entries of
            // other's values supply the element names in declaration order.
            other as EnumTypeSerializer
            val enumValues = other.values
            val enumCount = enumValues.size
            val builder: GeneratedDescriptor =
                EnumTypeDescriptor(value as String, enumCount)
            enumValues.forEach {
                val name = it.name

                // The index is incremented before it is used, so each name lands in the slot after
                // the previous one. For constants A, B, C and a starting index of -1, they fill
                // slots 0, 1 and 2.
                val id = builder.elementIndex + 1
                builder.elementIndex = id
                builder.elementNames[id] = name
                builder.elementOptional[id] = false
                builder.elementAnnotations[id] = null

                // After the last element, index all names
                if (id == builder.elementsCount - 1) {
                    // The name map is built only when the slot just written equals elementsCount -
                    // 1. For three constants that is slot 2. With no constants the loop never runs
                    // and indexByName is not set here.
                    val indices = HashMap<String, Int>()
                    builder.elementNames.forEachIndexed { index, s -> indices[s] = index }
                    builder.indexByName = indices
                }
            }
            return builder
        }
        else if (2 == kind) {
            // Kind 2 returns a sealed polymorphic descriptor named by other, with no type
            // parameter descriptors, whose builder action carries the serializer.
            val serializer = value as ElementSerializer
            return UiHelpers.buildSerialDescriptor(
                other as String,
                PolymorphicKind.SEALED,
                arrayOf<SerialDescriptor>(),
                DescriptorBuilderAction(2, serializer)
            )
        }
        else if (3 == kind) {
            // Kind 3 maps each painter state to a label. For example, a Success state with data x
            // yields "CoilZoomAsyncImage. onState. state=Success. data='x'".
            val state = when (other as AsyncImagePainter.State) {
                is AsyncImagePainter.State.Loading -> "Loading"
                is AsyncImagePainter.State.Success -> "Success"
                is AsyncImagePainter.State.Error -> "Error"
                is AsyncImagePainter.State.Empty -> "Empty"
            }
            val data = (value as ImageRequest).data
            return "CoilZoomAsyncImage. onState." +
                    " state=${state}." +
                    " data='$data'"
        }
        else if (4 == kind) {
            val key = value as Path
            val snapshot = other as k_2
            return snapshot.a.l(key)
        }
        else if (5 == kind) {
            // Kind 5 forwards value unchanged to the callback held in other.
            val onResult = (other as Function1<UiAction, Unit>)
            onResult(
                value as UiAction
            )
            return Unit
        }
        else if (6 == kind) {
            val cabinet = value as CabinetOnMap
            val onButtonClickListener = other as Function1<String, Unit>
            // Kind 6 hands only the cabinet's sn to the listener, not the cabinet itself.
            onButtonClickListener(cabinet.sn)
            return Unit
        }
        else if (7 == kind) {
            // The flag is raised before the callback runs, so the callback already sees it as
            // true.
            value as MutableState<Boolean>
            value.value = true


            (other as Function0<Unit>).invoke()

            return Unit
        }
        else if (8 == kind) {
            (other as Function1<WorkspaceItem, Unit>)(
                value as WorkspaceItem
            )
            return Unit
        }
        else if (9 == kind) {
            // A null sn becomes an empty string, so the listener receives "" rather than null.
            val sn = (value as BatteryQueryItem).sn.orEmpty()
            val onClickListener = other as Function1<String, Unit>
            onClickListener(sn)
            return Unit
        }
        else if (10 == kind) {
            val batteryStateDetail = other as BatteryDetail
            // A blank value or exactly "0,0" only shows a toast and leaves the state unchanged. A
            // value such as "1.5,2.5" raises the state instead.
            if (batteryStateDetail.lonLat.isBlank() || batteryStateDetail.lonLat == "0,0") {
                showToastResource(R.string.message_no_coordinates_available)
            } else {
                val mutableState = (value as MutableState<Boolean>)
                mutableState.value = true
            }

            return Unit
        }
        else if (11 == kind) {
            value as MutableState<String>
            val phone = value.value

            // A blank entry, including whitespace only, shows a toast and leaves the flag in other
            // untouched. Any other text raises it.
            if(phone.isBlank()){
                showToastResource(R.string.error_phone_enter)
            }
            else{
                (other as MutableState<Boolean>).value = true
            }
            return Unit
        }
        else if (12 == kind) {
            // Kind 12 passes the cabinet's sn to the listener in other.
            val sn = (value as CabinetItemData).sn
            val onButtonClickListener = other as Function1<String, Unit>
            onButtonClickListener(sn)
            return Unit
        }
        else if (13 == kind) {
            val context = other as Context
            val rationale = context.getString(
                R.string.description_open_location_permission
            )
            // The grant callback is wrapped in LocationPermissionCallback with 0 before being
            // passed to PermissionHelper, together with the fine-location permission and the
            // rationale text.
            val onGranted = value as Function0<Unit>
            PermissionHelper.requestPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
                rationale,
                LocationPermissionCallback(onGranted, 0),
            )

            return Unit
        }
        else if (14 == kind) {
            val permissionsState = other as MultiplePermissionsState
            // While any permission is missing, this call only launches the request and loads
            // nothing, so the location is loaded on a later invocation once everything is granted.
            if (!permissionsState.allPermissionsGranted) {
                permissionsState.launchMultiplePermissionRequest()
            } else {
                val viewModel = value as PutOnShelfViewModel
                // The load runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch {
                    viewModel.loadLocation()
                }
            }
            return Unit
        }
        else if (15 == kind) {
            (other as FocusRequester).requestFocus()
            (value as Function0<Unit>)()
            return Unit
        }
        else if (16 == kind) {
            (other as ManagedActivityResultLauncher<Uri, *>).launch(value as Uri)
            return Unit
        }
        else if (17 == kind) {
            // Kind 17 does nothing when the callback is null, and passes a null record through as
            // null.
            val onRecordClick = other as Function1<SwapRecord?, Unit>?
            onRecordClick?.invoke(value as SwapRecord?)
            return Unit
        }
        else {
            // Negative kinds and any kind above 17 land here and pass the country's dial code to
            // the callback.
            val dialCode = (value as CountryItem).dialCode
            (other as Function1<String, Unit>)(
                dialCode
            )

            return Unit
        }
    }
}
