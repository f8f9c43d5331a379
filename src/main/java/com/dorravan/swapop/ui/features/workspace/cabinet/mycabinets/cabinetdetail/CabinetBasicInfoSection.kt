/*
 * Renders a scrolling detail panel for one BasicInfo. It shows rows for sn, factory code, online
 * status and address, then three battery counters, and it can open two overlays. Three remembered
 * state values link the taps to the overlays. The share icon stores the BasicInfo and opens
 * BatteryQueryContent, which displays its sn. The map link opens MapDrawer, whose action launches
 * a geo intent and whose last lambda closes it. Because the state is only remembered, it survives
 * recomposition but resets when this composable leaves the composition.
 */
@file:JvmName("CabinetBasicInfoSection")

package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.showToastResource
import common.SectionDivider
import components.SearchBar
import app.input.BatteryQueryContent
import maps.MapDrawer
import maps.mapOptions
import theme.AppColors
import theme.AppTheme

// -- Components ---------------------------------------------------------------

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BasicInfoContent(basicInfo: BasicInfo) {
    // One context serves both the clipboard lookup below and the startActivity call in the map
    // action.
    val context = LocalContext.current
    // The service lookup is not remembered, so it runs again on every recomposition; the cast
    // holds because CLIPBOARD_SERVICE returns a ClipboardManager.
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Set by the share icon and cleared by the first lambda passed to BatteryQueryContent; while
    // true, the dialog block at the bottom is composed.
    var isDialogShown by remember { mutableStateOf(false) }
    // Captures the BasicInfo at tap time and stays null until the first tap. Closing the dialog
    // does not reset it, and the next tap overwrites it.
    var selectedInfo by remember { mutableStateOf<BasicInfo?>(null) }
    // While true, MapDrawer is composed; the "view on map" link sets it and the drawer's last
    // lambda clears it.
    var isListShown by remember { mutableStateOf(false) }

    // The two overlays are emitted as later children of this scrolling column, after the white
    // card.
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.Background).verticalScroll(rememberScrollState())
    ) {
        Spacer(Modifier.height(16.dp))
        // White card holding every row; its 16dp horizontal padding sets the inset that the rows
        // and the address field share.
        Column(
            modifier = Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().height(56.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text("SN", style = AppTheme.typography().body())
                // weight(1f) takes the width left after the label, icon, spacers and pill, so the
                // sn ends up right-aligned just before the icon.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                    Text(text = basicInfo.sn, style = AppTheme.typography().body())
                }
                Spacer(Modifier.width(8.dp))
                // Both state writes happen in one click and are read together on the next
                // recomposition, so the dialog always finds selectedInfo set.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_menu_material_symbols_share_off),
                    contentDescription = stringResource(R.string.back),
                    modifier = Modifier.clickable {
                        isDialogShown = true
                        selectedInfo = basicInfo
                    })
                Spacer(Modifier.width(8.dp))
                // Modifier order matters: clip comes before clickable so the ripple stays inside
                // the rounded pill, and padding comes after clickable so the padded area is also
                // tappable.
                Box(
                    modifier = Modifier.background(Color.White).border(
                        width = 1.dp, color = AppColors.Accent, shape = RoundedCornerShape(100.dp)
                    ).clip(
                        RoundedCornerShape(100.dp)
                    ).clickable {
                        // Copies the sn as plain text; nothing in this handler confirms the copy
                        // to the user.
                        clipboard.setPrimaryClip(ClipData.newPlainText("", basicInfo.sn))
                    }.padding(horizontal = 8.dp, vertical = 4.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.full_battery),
                        style = AppTheme.typography().label
                    )
                }
            }
            SectionDivider()
            Row(
                modifier = Modifier.fillMaxWidth().height(56.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.factory_code),
                    style = AppTheme.typography().body()
                )
                // factoryCode() is called during composition, so it runs again on every
                // recomposition.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                    Text(
                        text = basicInfo.factoryCode(),
                        style = AppTheme.typography().body()
                    )
                }
            }
            SectionDivider()
            Row(
                modifier = Modifier.fillMaxWidth().height(56.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.product_model),
                    style = AppTheme.typography().body()
                )
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The warning icon appears only when offline. The 4dp spacer after it is
                        // always composed, so the online text also gets a 4dp gap on its left.
                        if (!basicInfo.online) {
                            Icon(
                                imageVector = ImageVector.vectorResource(R.drawable.ic_menu_material_symbols_warning_off),
                                contentDescription = stringResource(R.string.cabinet_offline),
                                modifier = Modifier.size(16.dp),
                                tint = AppColors.Warning
                            )
                        }
                        Spacer(Modifier.width(4.dp))
                        // The status text switches between two string resources on the same online
                        // flag.
                        Text(
                            text = stringResource(
                                if (basicInfo.online) R.string.holder_online else R.string.holder_offline
                            ),
                            style = AppTheme.typography().body()
                        )
                    }
                }
            }
            SectionDivider()
            Row(
                modifier = Modifier.fillMaxWidth().height(48.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.address_location),
                    style = AppTheme.typography().body()
                )
                // The weighted spacer pushes the link to the row's end.
                Spacer(modifier = Modifier.weight(1f))
                // Clip precedes clickable to round the ripple, and the padding after clickable
                // enlarges the tap target by 4dp on each side.
                Box(
                    modifier = Modifier.clip(RoundedCornerShape(4.dp)).clickable {
                        isListShown = true
                    }.padding(4.dp)
                ) {
                    Text(
                        text = stringResource(R.string.view_on_map),
                        style = AppTheme.typography().body().copy(color = AppColors.Link)
                    )
                }
            }
            // Zero horizontal content padding lines the address up with the card's 16dp inset. The
            // empty onQueryChange stores nothing.
            SearchBar(
                query = "",
                queryValue = basicInfo.address,
                contentPadding = PaddingValues(horizontal = 0.dp),
                onQueryChange = {})
            Spacer(Modifier.height(12.dp))
            SectionDivider()
            Spacer(Modifier.height(16.dp))
            Text(
                text = stringResource(R.string.battery_details),
                style = AppTheme.typography().title
            )

            Spacer(Modifier.height(12.dp))

            // The left card has weight 1 and the right card weight 2. For example, with 300dp of
            // width minus the 4dp spacer, the 296dp splits into about 98.7dp and 197.3dp.
            Row(modifier = Modifier.fillMaxWidth().height(80.dp)) {
                Box(
                    modifier = Modifier.weight(1f).fillMaxHeight()
                        .background(AppColors.CardBackground, RoundedCornerShape(4.dp)),
                    contentAlignment = Alignment.Center
                ) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The count is turned into a string on each recomposition, so a changed
                        // BasicInfo shows up directly.
                        Text(
                            text = basicInfo.totalCount().toString(),
                            style = AppTheme.typography().headline
                        )
                        // basicMarquee only scrolls when the single-line label is wider than its
                        // box. Int.MAX_VALUE iterations keep it looping, with 16dp between
                        // repeats.
                        Text(
                            text = stringResource(R.string.total_power),
                            modifier = Modifier.basicMarquee(
                                iterations = Int.MAX_VALUE,
                                spacing = MarqueeSpacing(16.dp)
                            ),
                            maxLines = 1,
                            style = AppTheme.typography().caption
                        )
                    }
                }
                Spacer(Modifier.width(4.dp))
                // Two equal weighted halves sit around the 1dp line. From 197.3dp, each half gets
                // about 98.2dp, close to the left card's width.
                Row(
                    modifier = Modifier.weight(2f).fillMaxHeight()
                        .background(AppColors.CardBackground, RoundedCornerShape(4.dp))
                ) {
                    Box(
                        modifier = Modifier.fillMaxHeight().weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = basicInfo.emptySlotCount().toString(),
                                style = AppTheme.typography().headline
                            )
                            Text(
                                text = stringResource(R.string.empty_slot),
                                modifier = Modifier.basicMarquee(
                                    iterations = Int.MAX_VALUE,
                                    spacing = MarqueeSpacing(16.dp)
                                ),
                                maxLines = 1,
                                style = AppTheme.typography().caption
                            )
                        }
                    }
                    // Thin vertical separator between the two counters
                    Spacer(
                        Modifier.width(1.dp).fillMaxHeight().padding(vertical = 16.dp)
                            .background(Color(0xFFBFE3FF), RoundedCornerShape(100.dp))
                    )
                    // The number and the label both use the Warning colour, which sets this
                    // counter apart from the other two.
                    Box(
                        modifier = Modifier.fillMaxHeight().weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = basicInfo.fullyChargedCount().toString(),
                                style = AppTheme.typography().headline.copy(color = AppColors.Warning)
                            )
                            Text(
                                text = stringResource(R.string.fully_charged),
                                modifier = Modifier.basicMarquee(
                                    iterations = Int.MAX_VALUE,
                                    spacing = MarqueeSpacing(16.dp)
                                ),
                                maxLines = 1,
                                style = AppTheme.typography().caption.copy(color = AppColors.Warning)
                            )
                        }
                    }
                }
            }
            // Bottom padding inside the white card before the overlays.
            Spacer(Modifier.height(24.dp))
        }
        if (isDialogShown) {
            // The first argument clears isDialogShown; BatteryQueryContent decides when to call
            // it.
            BatteryQueryContent({ isDialogShown = false }) {
                // let composes nothing while selectedInfo is null; the sn shown is the one
                // captured at tap time.
                selectedInfo?.let { Text(text = it.sn, style = AppTheme.typography().body()) }
            }
        }
        if (isListShown) {
            // mapOptions() is not remembered, so it is called again on each recomposition while
            // the drawer is shown.
            val data = mapOptions()
            MapDrawer(
                data,
                {
                    // The geo URI uses 0,0 with a q= query, so a map app searches for the address
                    // text instead of using coordinates. Uri.encode escapes spaces, commas and '&'
                    // so the address cannot break the query string. Without a map app that takes it,
                    // a toast says so.
                    try {
                        // This action does not clear isListShown, so the drawer stays composed
                        // after the map app opens, until the last lambda runs.
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(basicInfo.address)))
                        )
                    } catch (e: ActivityNotFoundException) {
                        // Only ActivityNotFoundException is caught; any other exception from
                        // startActivity propagates.
                        showToastResource(R.string.cabinet_no_map_app)
                    }
                }) {
                // Clearing the flag removes MapDrawer on the next recomposition; selectedInfo and
                // isDialogShown are unaffected.
                isListShown = false
            }
        }
    }
}
