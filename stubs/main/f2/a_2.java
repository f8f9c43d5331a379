// Stand-in for a Hilt component-builder entry point (ActivityRetainedComponentManager.
// ActivityRetainedComponentBuilderEntryPoint or the like) under its shrunk name f2.a_2. Plain marker.
package f2;

public interface a_2 {
}
