// Stand-in for dagger.hilt.internal.GeneratedComponent under its shrunk package h2.
package h2;

public interface GeneratedComponent extends dagger.hilt.internal.GeneratedComponent {
}
