package com.dorravan.swapop.ui.features.workspace.user.viewotp;

import e1.m_2;

import app.compose.lambdas.ProviderLambda;

@H2.e_2
public final class ViewOtpDestination {
    public static final ViewOtpDestination INSTANCE;
    public static final j2.f_2 $cachedSerializer$delegate;

    static {
        ViewOtpDestination viewOtpDestination;
        INSTANCE = viewOtpDestination = new ViewOtpDestination();
        // The serializer delegate is built once in the static block from ProviderLambda(9).
        $cachedSerializer$delegate = m_2.n(j2.g.PUBLICATION, new ProviderLambda(9));
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ViewOtpDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2109277808;
    }

    /**
     * Casts whatever the delegate holds to H2.a_2. Any other type throws ClassCastException.
     */
    public final H2.a_2 serializer() {
        return (H2.a_2)ViewOtpDestination.$cachedSerializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "ViewOtp";
    }
}
