/*
 * Login validation states; LoginViewModel starts its login state at CHECKING.
 */
package com.dorravan.swapop.ui;

public enum ValidationState {
    LOGGING, VALID, INVALID, CHECKING;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
