/*
 * Full-screen photo viewer. PicsScreen collects the view model's state and hands it to
 * PicsContent, which pages through the photos on black with a back button and a page counter. Each
 * page is drawn by PagerContentLambda, while PageTransform lets callers that already hold a
 * composer render one zoomable image. Zoom state lives inside ZoomableImage, one per page. Two
 * small helpers set a popup's visibility and reorder the arguments for the put-on-shelf list.
 */
package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pager.PagerContentLambda
import app.pager.PicsUiState
import app.pager.PicsViewModel
import coil.compose.AsyncImage
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfItems

/** The photo viewer (photo_view_route?pics=&index=): the photos of PicsViewModel, large. */
@Composable
fun PicsScreen(onBack: () -> Unit, viewModel: PicsViewModel) {
    // collectAsState recomposes the viewer every time uiState emits.
    val uiState by viewModel.uiState.collectAsState()
    PicsContent(uiState, onBack)
}

/**
 * The photos, a page each, opened at the state's initial page; the page's number over the count,
 * and a back button.
 */
@Composable
fun PicsContent(uiState: PicsUiState, onBack: () -> Unit) {
    // initialPage is read only when the pager state is first remembered, so a later change does
    // not move the pager; the page count lambda is read again, so the pager follows the size of
    // pics.
    val pagerState = rememberPagerState(initialPage = uiState.initialPage) { uiState.pics.size }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // Each page is delegated to PagerContentLambda kind 0, which gets the pager scope, the
        // page index and the current composer with change flags 0.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            PagerContentLambda(0, uiState).invoke(this, page, currentComposer, 0)
        }
        // Drawn after the pager so that it sits on top; status bar padding keeps it clear of the
        // system bar.
        IconButton(onClick = onBack, modifier = Modifier.align(Alignment.TopStart).statusBarsPadding()) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.photo_back), tint = Color.White)
        }
        // The counter is hidden when there are no photos, so it never reads 1/0; with three
        // photos, the second page reads 2/3.
        if (uiState.pics.isNotEmpty()) {
            Text(
                "${pagerState.currentPage + 1}/${uiState.pics.size}",
                Modifier.align(Alignment.BottomCenter).padding(24.dp),
                color = Color.White,
            )
        }
    }
}

/**
 * A pinch multiplies the scale and the result is clamped, so 4x followed by a 1.5 pinch gives 5,
 * not 6; pan and rotation are ignored. The scale is applied as a graphicsLayer transform, so the
 * layout size stays fitted while the drawing grows.
 */
@Composable
private fun ZoomableImage(model: Any?, modifier: Modifier, description: String?) {
    // Remembered per composition, so a page that leaves composition and comes back starts again at
    // 1x.
    val scale = remember { mutableFloatStateOf(1f) }
    val transform = rememberTransformableState { zoom, _, _ -> scale.floatValue = (scale.floatValue * zoom).coerceIn(1f, 5f) }
    AsyncImage(
        model = model,
        contentDescription = description,
        modifier = modifier
            .transformable(transform)
            .graphicsLayer(scaleX = scale.floatValue, scaleY = scale.floatValue),
        contentScale = ContentScale.Fit,
    )
}

/**
 * A page of the viewer: the image at model, fitted in modifier's bounds and zoomable by pinching
 * (1x to 5x). The other parameters (all at their defaults at the call) are not read; run with
 * the caller's composer.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PageTransform(
    model: Any?,
    modifier: Modifier,
    contentDescription: String?,
    placeholder: Any?,
    error: Any?,
    onState: Any?,
    rotation: Float,
    alignment: Any?,
    filterQuality: Int,
    zoomState: Any?,
    onTap: Any?,
    onLongPress: Any?,
    scrollBar: Any?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // The composable lambda is invoked as a function of a composer and change flags, so a caller
    // that is not composable can run it in its own composition; a null description falls back to
    // the model's string form.
    val page: @Composable () -> Unit = { ZoomableImage(model, modifier, contentDescription ?: model?.toString()) }
    (page as (Composer, Int) -> Unit)(composer, 0)
}

/** Shows or hides a popup whose visibility state is given (StateResetAction kind 19). */
fun setPopupVisible(state: MutableState<Boolean>, visible: Boolean) {
    // Any composable that reads this state recomposes after the write.
    state.value = visible
}

/** The put-on-shelf photos with their add tile (PutOnShelfItems, its arguments in the other order). */
@Composable
fun putOnShelfItemList(pics: ArrayList<*>, onRemove: (String) -> Unit, onAdd: () -> Unit) =
    PutOnShelfItems(pics, onAdd, onRemove)
