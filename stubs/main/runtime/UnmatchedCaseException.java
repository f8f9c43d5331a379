// Stand-in for kotlin.NoWhenBranchMatchedException under the invented name runtime.UnmatchedCaseException.
package runtime;

public class UnmatchedCaseException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedCaseException() {
        super();
    }
}
