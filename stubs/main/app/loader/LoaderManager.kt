// Stand-in for androidx.loader.app.LoaderManager under the invented name app.loader.LoaderManager. Plain: the base
// class app.loader.LoaderManagerImpl extends (it implements none of the real abstract members).
package app.loader

abstract class LoaderManager
