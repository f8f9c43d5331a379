// Stand-in for an unidentified kotlinx.coroutines type under its shrunk name u_2 (only a safe cast names it). Plain.
package kotlinx.coroutines;

public interface u_2 {
}
