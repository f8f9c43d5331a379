// Stand-in for a Hilt component-builder entry point (ActivityComponentManager.ActivityComponentBuilderEntryPoint or the
// like) under its shrunk name f2.c_2. Plain marker.
package f2;

public interface c_2 {
}
