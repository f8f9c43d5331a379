// Stand-in for dagger.hilt.internal.GeneratedComponentManager under its shrunk name h2.b_2: d = generatedComponent().
// Plain: the app's activity implements it with the shrunk member.
package h2;

public interface b_2 {
    Object d();
}
