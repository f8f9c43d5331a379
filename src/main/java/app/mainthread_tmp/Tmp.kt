package app.mainthread
class NavGraphLambdaTmp(val a: Any?, val b: Int, val c: Any?) : (Any?) -> Unit { override fun invoke(p1: Any?) {} }
