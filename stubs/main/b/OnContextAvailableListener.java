// Stand-in for androidx.activity.contextaware.OnContextAvailableListener under its shrunk package b.
package b;

public interface OnContextAvailableListener extends androidx.activity.contextaware.OnContextAvailableListener {
}
