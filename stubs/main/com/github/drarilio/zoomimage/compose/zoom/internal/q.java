// Stand-in for a zoomimage library compose class under its shrunk name q (the zoomable state whose suspend
// member b the app's ZoomDelegateContinuation resumes). The library is not on the class path, so b is
// declared for an implementation to supply.
package com.github.drarilio.zoomimage.compose.zoom.internal;

import kotlin.coroutines.Continuation;

public abstract class q {
    public abstract Object b(Continuation<? super kotlin.Unit> continuation);
}
