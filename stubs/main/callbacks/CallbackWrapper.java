// Stand-in for the retrofit2.Callback of retrofit2.DefaultCallAdapterFactory.ExecutorCallbackCall.enqueue (anonymous)
// under the invented name callbacks.CallbackWrapper: call = the enclosing ExecutorCallbackCall. Plain.
package callbacks;

public class CallbackWrapper {
    public Object call;
}
