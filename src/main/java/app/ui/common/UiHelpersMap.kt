/*
 * Builds the home map screen. mapScreen reads the view model's state flow and passes it, together
 * with the view model's methods as callbacks, to mapContent, which owns the screen's local state.
 * mapContent puts the map inside a bottom sheet scaffold. The sheet lists the selected cabinets
 * through mapSheetContent and cabinetList. The scaffold state, a coroutine scope and the showList
 * and showPhoto flags are shared with MapContent, so the map and the sheet work on the same
 * objects. Location work follows the lifecycle owner through an observer and is also started once
 * on entry. The status bar style is applied after layout through applySystemBarStyle.
 */
package app.ui.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.compose.lambdas.ActionRunner
import app.pager.PagerContentLambda
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.map.CabinetOnMap
import com.dorravan.swapop.ui.features.map.LocationPermissionObserver
import com.dorravan.swapop.ui.features.map.MapComposableSingletons
import com.dorravan.swapop.ui.features.map.MapContent
import com.dorravan.swapop.ui.features.map.MapUiState
import com.dorravan.swapop.ui.features.map.MapViewModel
import kotlinx.coroutines.CoroutineScope
import theme.AppColors
import theme.AppTypography

// The home map screen (moved here from UiHelpers.kt): the map with its buttons, and the sheet of
// the selected cabinets.

@Composable
fun mapScreen(
    onNavToDetail: (CabinetOnMap) -> Unit,
    onNavToBigPhoto: (List<String>, Int) -> Unit,
    viewModel: MapViewModel = hiltViewModel()
) {
    // collectAsState turns the view model's state flow into Compose state, so each emitted
    // MapUiState recomposes the screen with the new value.
    val uiState by viewModel.state.collectAsState()
    // The view model's methods go in as bound references, so mapContent depends only on plain
    // values and lambdas, not on the view model itself.
    mapContent(
        uiState,
        viewModel::requestLocation,
        viewModel::startLocation,
        viewModel::stopLocation,
        viewModel::clearSelected,
        viewModel::selectCabinet,
        viewModel::refresh,
        onNavToDetail,
        onNavToBigPhoto
    )
}


/**
 * Holds the screen's local state and its effects. Opting in is required because
 * BottomSheetScaffold, SheetValue and the sheet state builders are experimental Material 3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun mapContent(
    uiState: MapUiState,
    onRequestLocation: () -> Unit,
    onStartLocation: () -> Unit,
    onStopLocation: () -> Unit,
    onClearSelected: () -> Unit,
    onCabinetSelected: (CabinetOnMap) -> Unit,
    onRefresh: () -> Unit,
    onNavToDetail: (CabinetOnMap) -> Unit,
    onNavToBigPhoto: (List<String>, Int) -> Unit
) {
    val context = LocalContext.current
    val view = LocalView.current
    // View.post runs the style change on the view's message queue, after the current frame work,
    // when a window can be found. The call is not inside an effect, so it is queued again on every
    // recomposition of mapContent; setting the same flag again gives the same result.
    view.post { applySystemBarStyle(context, view) }
    // showList and showPhoto are kept with remember, not rememberSaveable, so they return to their
    // initial values when this composition is recreated.
    val showList = remember { mutableStateOf(true) }
    // skipHiddenState is false, so the sheet can start hidden and return to hidden later.
    val scaffoldState = rememberBottomSheetScaffoldState(
        rememberStandardBottomSheetState(initialValue = SheetValue.Hidden, skipHiddenState = false)
    )
    // The scope's jobs are cancelled when mapContent leaves composition. It travels with
    // scaffoldState to the sheet and the map because the sheet state's expand, partialExpand and
    // hide are suspend functions.
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keying on the owner moves the observer to a new lifecycle owner and removes it from the old
    // one on dispose.
    DisposableEffect(lifecycleOwner) {
        // Location updates follow the screen's lifecycle, while the location permission is held
        val observer = LocationPermissionObserver(context, onStartLocation, onStopLocation)
        // A newly added lifecycle observer is brought up to the owner's current state at once, so
        // an already started screen still delivers its start event to the observer.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps the old lifecycle from calling it after the
        // screen is gone or the owner has changed.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Asks for the location permission once; a grant starts locating.
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time mapContent enters composition, not on
        // recomposition.
        ActionRunner(context, 13, onStartLocation).invoke()
    }
    // The same state object goes to the sheet, whose rows set it to true, and to MapContent, so
    // both see one value.
    val showPhoto = remember { mutableStateOf(false) }
    // The padding animates to the peek height plus 36dp while the sheet is partially expanded,
    // which is 228dp. Otherwise it is 88dp.
    val bottomPadding = animateDpAsState(
        if (scaffoldState.bottomSheetState.currentValue == SheetValue.PartiallyExpanded) 192.dp + 36.dp else 88.dp,
        label = "padding"
    )
    // The 192dp peek height must match the 192dp in bottomPadding above, or the padding would no
    // longer line up with the peeking sheet. Because the sheet starts Hidden, nothing peeks until
    // its state moves to PartiallyExpanded.
    BottomSheetScaffold(
        sheetContent = {
            mapSheetContent(uiState, scope, scaffoldState, onNavToDetail, onNavToBigPhoto, showPhoto)
        },
        scaffoldState = scaffoldState,
        sheetPeekHeight = 192.dp,
        sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 0.dp, bottomStart = 0.dp),
        sheetContainerColor = AppColors.CardBackground
    ) { padding ->
        MapContent(
            uiState, onCabinetSelected, scope, scaffoldState, onClearSelected, showList,
            bottomPadding, onRefresh, context, onRequestLocation, showPhoto, padding
        )
    }
}


/**
 * Composes every cabinet inside one scrolling Column rather than a lazy list, so all rows are
 * composed even when they are off screen. onNav is one callback shared by all rows and receives no
 * cabinet.
 */
@Composable
fun cabinetList(
    cabinets: List<CabinetOnMap>,
    onNav: () -> Unit,
    onNavToDetail: (CabinetOnMap) -> Unit,
    onNavToBigPhoto: (List<String>, Int) -> Unit
) {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        // One pass per cabinet builds one row. An empty list leaves only the empty scrolling
        // column.
        for (cabinet in cabinets) {
            // The pager state is remembered by position in the loop, so reordering cabinets moves
            // page positions to other cabinets. The page count follows the current size of the
            // photos list.
            val pagerState = rememberPagerState { cabinet.imgs.size }
            // Both labels are read here because stringResource is composable and cannot be called
            // inside the non-composable semantics blocks below. photosLabel formats the cabinet's
            // name into the photos string.
            val photosLabel = stringResource(R.string.map_cabinet_photos, cabinet.name)
            val navLabel = stringResource(R.string.map_navigate)
            Column(Modifier.fillMaxWidth()) {
                Spacer(Modifier.height(16.dp))
                Row(
                    Modifier.fillMaxWidth().padding(start = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The modifier order matters. clip comes before clickable, so the tap ripple
                    // stays inside the 12dp corners. The click is disabled for a cabinet with no
                    // photos, so onNavToBigPhoto never gets an empty list from here. On a tap it
                    // receives the page showing at that moment; for example, tapping while the
                    // third photo shows passes index 2.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .size(80.dp, 88.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .clickable(enabled = cabinet.imgs.isNotEmpty()) { onNavToBigPhoto(cabinet.imgs, pagerState.currentPage) }
                            .semantics { contentDescription = photosLabel }
                            .border(1.dp, SolidColor(AppColors.TextSecondary), RoundedCornerShape(12.dp))
                    ) { page ->
                        PagerContentLambda(1, cabinet).invoke(this, page, currentComposer, 0)
                    }
                    Spacer(Modifier.width(16.dp))
                    Column(Modifier.fillMaxWidth()) {
                        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            // weight(1f) is measured after the divider and the icon button, so a
                            // long name wraps inside the remaining width instead of pushing the
                            // button off the row.
                            Text(cabinet.name, Modifier.weight(1f), style = AppTypography.bodyMedium)
                            VerticalDivider(Modifier.height(20.dp), 1.dp, AppColors.PageBackground)
                            IconButton(onClick = { onNav() }, Modifier.semantics { contentDescription = navLabel }) { cabinetNavIcon() }
                        }
                        Text(
                            cabinet.address,
                            Modifier.fillMaxWidth().padding(end = 16.dp),
                            style = AppTypography.bodySmall
                        )
                        Spacer(Modifier.height(4.dp))
                        // The SN prefix is a fixed text, not a string resource, so it reads the
                        // same in every locale.
                        Text(
                            "SN: " + cabinet.sn,
                            style = AppTypography.bodySmall.copy(fontWeight = FontWeight.Medium)
                        )
                        Spacer(Modifier.height(8.dp))
                    }
                }
                // The detail button spans the full width under the photo-and-text row and passes
                // the whole cabinet to onNavToDetail.
                Button(
                    onClick = { onNavToDetail(cabinet) },
                    modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth()
                ) {
                    // cabinetDetailLabel is a RowScope extension, so it can be called here, where
                    // Button's content lambda runs in RowScope.
                    cabinetDetailLabel()
                }
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}


/**
 * The sheet of the map: the cabinets selected on the map (those at the tapped marker's place);
 * their navigation icon sets showPhoto, which opens the map-app chooser.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun mapSheetContent(
    uiState: MapUiState,
    scope: CoroutineScope,
    scaffoldState: BottomSheetScaffoldState,
    onNavToDetail: (CabinetOnMap) -> Unit,
    onNavToBigPhoto: (List<String>, Int) -> Unit,
    showPhoto: MutableState<Boolean>,
) {
    // The navigation lambda only ever sets showPhoto to true. Setting it back to false is left to
    // whoever reads the flag.
    cabinetList(uiState.selectedCabinets, { showPhoto.value = true }, onNavToDetail, onNavToBigPhoto)
}

/** The navigation icon of a sheet row (the map's small icon). */
@Composable
fun cabinetNavIcon() {
    (MapComposableSingletons.lambda3 as ComposableLambda).invoke(currentComposer, 0)
}

/** The label of a sheet row's detail button. */
@Composable
fun RowScope.cabinetDetailLabel() {
    // Invoked as the ComposableLambdaImpl it is (a cast to a function type with a receiver is
    // refused: Kotlin reads such a lambda's arity as 2).
    (MapComposableSingletons.lambda4 as ComposableLambda).invoke(this, currentComposer, 0)
}

/** Dark status-bar icons over the screen's light background. */
fun applySystemBarStyle(context: Context, view: View) {
    // Compose's LocalContext can be a wrapper around the Activity, such as a themed context. The
    // loop steps through baseContext until it reaches an Activity or a context that wraps nothing.
    var current = context
    while (current is ContextWrapper && current !is Activity) current = current.baseContext
    // When no Activity is found, for example with an application context, there is no window and
    // the style is skipped.
    val window = (current as? Activity)?.window ?: return
    // Only the status bar appearance is set; the navigation bar keeps whatever appearance the
    // window already has.
    WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = true
}
