// Stand-in for kotlinx.coroutines.android.HandlerContext (internal) under the invented names
// app.mainthread.HandlerWrapper and app.mainthread.HandlerHolder (the same class, read for its handler). Plain: holds
// the handler.
package app.mainthread

import android.os.Handler

class HandlerWrapper(val handler: Handler)

typealias HandlerHolder = HandlerWrapper
