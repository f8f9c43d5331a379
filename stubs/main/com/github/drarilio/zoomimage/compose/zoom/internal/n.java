// Stand-in for a zoomimage library compose facade under its shrunk name n (the suspend function a that the
// app's ZoomStateContinuation resumes). The library is not on the class path and no job runs this, so a
// throws.
package com.github.drarilio.zoomimage.compose.zoom.internal;

import kotlin.coroutines.Continuation;

public final class n {
    private n() {
    }

    public static Object a(Object receiver, Continuation<?> continuation) {
        throw new UnsupportedOperationException("stand-in");
    }
}
