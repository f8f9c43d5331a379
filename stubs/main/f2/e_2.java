// Stand-in for a Hilt component-builder entry point under its shrunk name f2.e_2. Plain marker.
package f2;

public interface e_2 {
}
