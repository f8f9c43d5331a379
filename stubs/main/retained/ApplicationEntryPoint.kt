// Stand-in for dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.
// ActivityRetainedComponentBuilderEntryPoint (its outer class is package-private) under the invented name
// retained.ApplicationEntryPoint. Plain marker.
package retained

interface ApplicationEntryPoint
