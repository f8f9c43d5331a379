package com.dorravan.swapop.ui;

public enum ValidationState {
    LOGGING, VALID, INVALID, CHECKING;

    /**
     * Built once from values(), which lists constants in declaration order: LOGGING, VALID,
     * INVALID, CHECKING.
     */
    private static final n2.a_2 $ENTRIES = e1.o_2.g(values());
}
