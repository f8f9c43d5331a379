// Stand-in for androidx.activity.result.ActivityResultCallback under the invented name activityresult.ScanResultListener:
// onImagePicked is its onActivityResult.
package activityresult;

import androidx.activity.result.ActivityResultCallback;

public interface ScanResultListener extends ActivityResultCallback<Object> {
    void onImagePicked(Object result);

    @Override
    default void onActivityResult(Object result) {
        onImagePicked(result);
    }
}
