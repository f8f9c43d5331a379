package com.dorravan.swapop.ui.widget

/** A row of a choice sheet: a [Selection] under the name the sheets use. */
typealias SheetOption = Selection

/** The row's icon (null: none). */
val Selection.iconRes: Int? get() = icon

/** The row's text. */
val Selection.label: String get() = displayName
