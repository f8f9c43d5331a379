/*
 * Draws the body of the cabinet detail sheets as a function of ColumnScope, Composer and the
 * changed flags, so an instance can be passed wherever such a content lambda is accepted. One of
 * two constructors fixes variant, and the eight fields hold different objects depending on it;
 * invoke casts them back to the types that variant put there. Variant 0 emits one column node
 * holding an optional l3.a block, a primary button and a skip button, while variant 1 emits two
 * clickable 56dp row nodes between two height-modifier calls. Each click handler lives in its own
 * replace group and is rebuilt only when the objects it is keyed on change.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import android.content.Context
import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.L5
import androidx.compose.material3.SheetState
import androidx.compose.material3.l3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.R
import kotlinx.coroutines.CoroutineScope
import shared.StateSetter
import theme.AppTypography
import widgets.AppButtons

/**
 * Content of the modal bottom sheets of the cabinet detail screen.
 * Variant 0 shows the operation panel, variant 1 shows two rows that start the activity result launchers.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class BottomSheetContent : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Set to 0 or 1 by the constructors and never changed afterwards; invoke treats any value
     * other than 0 as the variant 1 layout.
     */
    val variant: Int
    /**
     * Holds the focus requester in variant 0 and a Context in variant 1; the casts in invoke are
     * correct only because each constructor sets variant together with this field.
     */
    val focusOrContext: Any
    val coroutineScope: CoroutineScope
    val sheetState: SheetState
    /**
     * Holds the onResult Function2 in variant 0 and the launcher handed to CameraRowClick in
     * variant 1.
     */
    val callbackOrLauncher: Any
    /**
     * opState in variant 0, whose value must be an OpType; in variant 1 it is passed to both row
     * click objects but never read here.
     */
    val state: MutableState<*>
    /**
     * textState in variant 0, whose value must be a String whenever the op is DISABLE; the Uri
     * handed to CameraRowClick in variant 1.
     */
    val textOrUri: Any
    /**
     * visibleState in variant 0, given to both button handlers; the launcher for the second row in
     * variant 1.
     */
    val visibilityOrLauncher: Any

    /**
     * The three states are typed MutableState<*> and their values are cast only when invoke runs,
     * so a value of the wrong type fails during composition rather than here.
     */
    constructor(
        coroutineScope: CoroutineScope,
        sheetState: SheetState,
        opState: MutableState<*>,
        textState: MutableState<*>,
        visibleState: MutableState<*>,
        focusRequester: androidx.compose.ui.focus.s_2,
        onResult: Function2<*, *, *>
    ) {
        variant = 0
        focusOrContext = focusRequester
        this.coroutineScope = coroutineScope
        this.sheetState = sheetState
        callbackOrLauncher = onResult
        state = opState
        textOrUri = textState
        visibilityOrLauncher = visibleState
    }

    /**
     * No type check happens here either; the Uri and both launchers are later compared by instance
     * when deciding whether to rebuild the row click objects.
     */
    constructor(
        coroutineScope: CoroutineScope,
        sheetState: SheetState,
        context: Context,
        uriLauncher: ManagedActivityResultLauncher<*, *>,
        uri: Uri,
        secondLauncher: ManagedActivityResultLauncher<*, *>,
        state: MutableState<*>
    ) {
        variant = 1
        this.coroutineScope = coroutineScope
        this.sheetState = sheetState
        focusOrContext = context
        callbackOrLauncher = uriLauncher
        textOrUri = uri
        visibilityOrLauncher = secondLauncher
        this.state = state
    }

    /**
     * Must run inside a composition with the Composer that owns the current group; the changed
     * flags only decide whether an unchanged call may be skipped.
     */
    override fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Skips only when bit 0 of changed is clear, bit 4 is set and the composer allows
                // skipping: changed 16 gives 16 and 0x11 = 16 and may skip, while 17 gives 17 and
                // 0 gives 0, so both always run the body.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val baseModifier = Modifier
                    val fillWidth = Modifier.fillMaxWidth()
                    // The column fills the width and pads 28dp on every side; fillWidth itself is
                    // reused without padding for the l3.a call below.
                    val columnModifier = fillWidth.padding(28.dp)
                    val horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
                    val measurePolicy = androidx.compose.foundation.layout.x_2.a(
                        androidx.compose.foundation.layout.Arrangement.Top,
                        horizontalAlignment, composer, 48
                    )
                    // Column node emitted inline
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a_2.d(composer, columnModifier)
                    val nodeFactory = androidx.compose.ui.node.m_2.b
                    if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                        androidx.compose.runtime.e_2.K()
                    }
                    // Each startReusableNode() below is closed by endNode(), and each
                    // startReplaceGroup(key) by endReplaceGroup(). Keep this nesting intact.
                    composer.startReusableNode()
                    // A new node is created only while the composer is inserting; on recomposition
                    // useNode moves onto the node already emitted, so this branch must stay paired
                    // with startReusableNode.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.e_2.X(composer, measurePolicy, androidx.compose.ui.node.m_2.g)
                    androidx.compose.runtime.e_2.X(composer, localMap, androidx.compose.ui.node.m_2.f)
                    val setKeyHash = androidx.compose.ui.node.m_2.j
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        A1.a_2.p(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.X(composer, materialized, androidx.compose.ui.node.m_2.d)
                    // This group wraps the conditional block so that, whether or not the block
                    // runs, the slots read after endReplaceGroup stay at the same positions.
                    composer.startReplaceGroup(-1648476899)
                    val opState = state
                    // Throws if opState holds null or anything other than an OpType.
                    val op = opState.value as OpType
                    val disabled = OpType.DISABLE
                    // Composer.Empty marks a slot that has never been written, which is how each
                    // remembered handler below knows to build itself on the first pass.
                    val empty = Composer.Empty
                    val textState = textOrUri as MutableState<*>
                    // The text field is shown only while the operation is disabled
                    if (op == disabled) {
                        val textStyle = AppTypography.typography.bodyMedium
                        // The cast sits inside the DISABLE branch, so a non-String textState value
                        // fails only while op equals DISABLE.
                        val text = textState.value as String
                        composer.startReplaceGroup(-1648457948)
                        var rememberedOnValueChange = composer.rememberedValue()
                        // The setter is built only on the first pass and kept while this group
                        // stays in composition; no changed check guards it, so a new textState
                        // instance does not replace it.
                        if (rememberedOnValueChange === empty) {
                            rememberedOnValueChange = StateSetter(textState, 10)
                            composer.updateRememberedValue(rememberedOnValueChange)
                        }
                        val onValueChange = rememberedOnValueChange as Function1<*, *>
                        composer.endReplaceGroup()
                        l3.a(
                            text, onValueChange, fillWidth, false, false, textStyle, null,
                            CabinetDetailSingletons.placeholder, null, null, null, null, null, false,
                            null, null, null, false, 0, 0, null, null, null, composer, 12583344, 0, 0, 8388440
                        )
                        // Runs only in the DISABLE branch, after the l3.a call, with a 16dp height
                        // modifier.
                        androidx.compose.foundation.layout.e_2.d(composer, baseModifier.height(16.dp))
                    }
                    composer.endReplaceGroup()
                    // The same instance feeds both the button's focusRequester modifier and
                    // PrimaryActionClick, so both refer to one requester.
                    val focusRequester = focusOrContext as androidx.compose.ui.focus.s_2
                    val buttonModifier = Modifier.focusRequester(focusRequester.requester).focusable(true, null)
                    // opState.value is read again here rather than reusing op, so buttonText
                    // follows whatever finish() returns for the current OpType.
                    val buttonText = q1.a_2.w0(composer, (opState.value as OpType).finish())
                    composer.startReplaceGroup(-1648444296)
                    val scope = coroutineScope
                    // changedInstance and changed are combined with Kotlin's eager Boolean or, so
                    // all three checks run on every pass; each reads and writes a slot, so none
                    // may be dropped or reordered without shifting the slots that follow.
                    val scopeChanged = composer.changedInstance(scope)
                    val sheet = sheetState
                    val sheetChanged = scopeChanged or composer.changed(sheet)
                    val onResult = callbackOrLauncher as Function2<*, *, *>
                    val clickChanged = sheetChanged or composer.changed(onResult)
                    var rememberedOnClick = composer.rememberedValue()
                    val visibleState = visibilityOrLauncher as MutableState<*>
                    // The lambda is rebuilt only when scope, sheet or onResult changed,
                    // or when the slot holds the empty marker. Passing new opState,
                    // textState, visibleState or focusRequester instances alone keeps the old
                    // lambda.
                    if (clickChanged || rememberedOnClick === empty) {
                        rememberedOnClick = PrimaryActionClick(
                            scope, sheet, opState, textState, visibleState, focusRequester, onResult
                        )
                        composer.updateRememberedValue(rememberedOnClick)
                    }
                    val onClick = rememberedOnClick as () -> Unit
                    composer.endReplaceGroup()
                    AppButtons.primaryButton(buttonModifier, buttonText, false, onClick, composer, 0, 4)
                    val skipText = q1.a_2.w0(composer, R.string.skip_step)
                    composer.startReplaceGroup(-1648419075)
                    val skipChanged = composer.changedInstance(scope) or composer.changed(sheet)
                    var rememberedOnSkip = composer.rememberedValue()
                    // SkipClick is keyed only on scope and sheet; a new visibleState instance
                    // alone keeps the remembered handler.
                    if (skipChanged || rememberedOnSkip === empty) {
                        rememberedOnSkip = SkipClick(scope, sheet, visibleState, 0)
                        composer.updateRememberedValue(rememberedOnSkip)
                    }
                    val onSkip = rememberedOnSkip as () -> Unit
                    composer.endReplaceGroup()
                    AppButtons.textButton(null, skipText, true, null, onSkip, composer, 384, 9)
                    // Closes the column node opened by startReusableNode; the l3.a block, both
                    // buttons and their groups are its children.
                    composer.endNode()
                }
            }

            else -> {
                // Same skip test as variant 0: changed 16 may skip, changed 17 never does.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val baseModifier = Modifier
                    androidx.compose.foundation.layout.e_2.d(composer, baseModifier.height(28.dp))
                    val fillWidth = Modifier.fillMaxWidth()
                    // Both rows use fillMaxWidth plus this 56dp height; fillWidth is built once
                    // and each row adds its own height and clickable modifier.
                    val rowHeight = 56.dp
                    val firstRowModifier = fillWidth.height(rowHeight)
                    composer.startReplaceGroup(1695882670)
                    val scope = coroutineScope
                    val scopeChanged = composer.changedInstance(scope)
                    val sheet = sheetState
                    // The infix or evaluates all five operands, so every changed or
                    // changedInstance call runs on each pass; changedInstance compares by
                    // reference, so a new but equal Uri still rebuilds CameraRowClick.
                    val firstChanged = scopeChanged or composer.changed(sheet) or
                        composer.changedInstance(focusOrContext as Context) or
                        composer.changedInstance(callbackOrLauncher as ManagedActivityResultLauncher<*, *>) or
                        composer.changedInstance(textOrUri as Uri)
                    var rememberedFirstClick = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (firstChanged || rememberedFirstClick === empty) {
                        val context = focusOrContext as Context
                        val rowState = state
                        val launcher = callbackOrLauncher as ManagedActivityResultLauncher<*, *>
                        val uri = textOrUri as Uri
                        // state and the constant 1 go to CameraRowClick but are not among the keys
                        // above, so changing only state reuses the old instance.
                        rememberedFirstClick = com.github.drarilio.zoomimage.compose.subsampling.CameraRowClick(
                            scope, sheet, context, rowState, launcher, uri, 1
                        )
                        composer.updateRememberedValue(rememberedFirstClick)
                    }
                    val onFirstRowClick = rememberedFirstClick as () -> Unit
                    composer.endReplaceGroup()
                    val firstClickable = firstRowModifier.clickable(onClick = onFirstRowClick)
                    val center = androidx.compose.ui.Alignment.Center
                    val firstBoxPolicy = androidx.compose.foundation.layout.r_2.e(center, false)
                    // First row box emitted inline
                    val firstKeyHash = composer.compoundKeyHash
                    val firstLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val firstMaterialized = androidx.compose.ui.a_2.d(composer, firstClickable)
                    val nodeFactory = androidx.compose.ui.node.m_2.b
                    // Read once and reused for the second row's check, since both rows are emitted
                    // with the same composer.
                    val hasApplier = composer.applier is androidx.compose.runtime.Applier<*>
                    if (!hasApplier) {
                        androidx.compose.runtime.e_2.K()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.m_2.g
                    androidx.compose.runtime.e_2.X(composer, firstBoxPolicy, setMeasurePolicy)
                    val setLocalMap = androidx.compose.ui.node.m_2.f
                    androidx.compose.runtime.e_2.X(composer, firstLocalMap, setLocalMap)
                    val setKeyHash = androidx.compose.ui.node.m_2.j
                    if (composer.inserting || composer.rememberedValue() != firstKeyHash) {
                        A1.a_2.p(firstKeyHash, composer, firstKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.m_2.d
                    androidx.compose.runtime.e_2.X(composer, firstMaterialized, setModifier)
                    val firstText = q1.a_2.w0(composer, 2131558625)
                    val typography = AppTypography
                    L5.b(
                        firstText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.heading, composer, 0, 0, 65534
                    )
                    // Closes the first row's node, so everything emitted after this line is a
                    // sibling of that row, not a child.
                    composer.endNode()
                    q1.a_2.B(composer, 0)
                    val secondRowModifier = fillWidth.height(rowHeight)
                    composer.startReplaceGroup(1695920905)
                    val secondLauncher = visibilityOrLauncher as ManagedActivityResultLauncher<*, *>
                    // Keys are the second launcher, scope and sheet; state is passed to
                    // ClickAction but not checked, so a new state instance alone keeps the old
                    // ClickAction.
                    val secondChanged = composer.changedInstance(secondLauncher) or composer.changedInstance(scope) or composer.changed(sheet)
                    var rememberedSecondClick = composer.rememberedValue()
                    if (secondChanged || rememberedSecondClick === empty) {
                        val rowState = state
                        rememberedSecondClick = com.github.drarilio.zoomimage.subsampling.internal.ClickAction(
                            secondLauncher, scope, sheet, rowState
                        )
                        composer.updateRememberedValue(rememberedSecondClick)
                    }
                    val onSecondRowClick = rememberedSecondClick as () -> Unit
                    composer.endReplaceGroup()
                    val secondClickable = secondRowModifier.clickable(onClick = onSecondRowClick)
                    val secondBoxPolicy = androidx.compose.foundation.layout.r_2.e(center, false)
                    // Second row box emitted inline
                    val secondKeyHash = composer.compoundKeyHash
                    val secondLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val secondMaterialized = androidx.compose.ui.a_2.d(composer, secondClickable)
                    if (!hasApplier) {
                        androidx.compose.runtime.e_2.K()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.e_2.X(composer, secondBoxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.e_2.X(composer, secondLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != secondKeyHash) {
                        A1.a_2.p(secondKeyHash, composer, secondKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.X(composer, secondMaterialized, setModifier)
                    L5.b(
                        q1.a_2.w0(composer, 2131558624), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, typography.heading, composer, 0, 0, 65534
                    )
                    // Closes the second row's node; the 16dp height call that follows sits outside
                    // both rows.
                    composer.endNode()
                    androidx.compose.foundation.layout.e_2.d(composer, baseModifier.height(16.dp))
                }
            }
        }
    }
}
