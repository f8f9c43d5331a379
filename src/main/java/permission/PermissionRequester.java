/*
 * Decides how to ask for a list of runtime permissions. requestPermissions first builds a
 * rationale text for the ungranted ones. It then either requests at once and shows the rationale
 * as a popup 300 ms later, or shows a non-cancelable dialog whose buttons continue the request or
 * report the denials. dismissRationale, the PermissionUiDelegate side, hides the popup and stops a
 * pending one from appearing.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.resources.ResourceCache;

import com.dorravan.swapop.R;

import common.PermissionChecker;
import common.PermissionGroup;
import common.PermissionRequestHelper;
import common.PermissionUiDelegate;
import common.PermissionUtils;

import dialog.AlertParams;

import pages.AppPages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PermissionRequester implements PermissionUiDelegate {
    /**
     * Bound to the main looper, so the delayed popup task runs on the UI thread.
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());
    public boolean rationaleShown;
    public PopupWindow rationalePopup;
    public String rationaleMessage;

    public PermissionRequester() {
    }

    public final void requestPermissions(Activity activity, ArrayList permissions, AdapterWrapper callback) {
        boolean usePopup = true;
        // Set before anything is posted so the delayed popup can appear; dismissRationale turns it
        // off.
        this.rationaleShown = true;
        // Only permissions PermissionUtils reports as ungranted reach the deny callback; both
        // request paths still get the full list.
        ArrayList deniedPermissions = new ArrayList(permissions.size());
        Iterator it = permissions.iterator();
        while (it.hasNext()) {
            String permission = (String) it.next();
            if (!PermissionUtils.impl.isGranted(activity, permission)) {
                deniedPermissions.add(permission);
            }
        }
        // Built once and cached, so later calls reuse the text even for other permissions. Each
        // described line gets the permission_request string and a newline, and trim drops the
        // final newline.
        if (TextUtils.isEmpty(this.rationaleMessage)) {
            List<String> explainPermission = AppPages.describePermissions(activity, deniedPermissions);
            StringBuilder sb = new StringBuilder();
            for (String line : explainPermission) {
                sb.append(line);
                sb.append(activity.getString(R.string.permission_request));
                sb.append("\n");
            }
            this.rationaleMessage = sb.toString().trim();
        }
        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();
        // Only portrait orientation can take the popup path.
        if (activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
            usePopup = false;
        }
        for (String permission : (ArrayList<String>) permissions) {
            // Any ungranted permission listed in PermissionGroup.permissions forces the dialog,
            // except MANAGE_EXTERNAL_STORAGE below Android R (API 30), which never does.
            if (PermissionChecker.contains(PermissionGroup.permissions, permission)
                    && !PermissionUtils.areGranted(activity, PermissionChecker.asList(new String[]{permission}))
                    && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || !TextUtils.equals(Manifest.permission.MANAGE_EXTERNAL_STORAGE, permission))) {
                usePopup = false;
                break;
            }
        }
        if (usePopup) {
            PermissionRequestHelper.request(activity, permissions, this, callback);
            // The popup runs 300 ms after the request, and only if rationaleShown is still true by
            // then.
            HANDLER.postDelayed(new MultiActionRunnable(this, activity, viewGroup, 0), 300L);
            return;
        }
        ResourceCache builder = new ResourceCache(activity);
        AlertParams alertParams = (AlertParams) builder.getStore();
        alertParams.title = alertParams.context.getText(R.string.permission_dialog_title);
        alertParams.message = this.rationaleMessage;
        // Not cancelable, so the dialog closes only through one of its two buttons.
        alertParams.cancelable = false;
        PermissionRequestClickListener permissionRequestClickListener = new PermissionRequestClickListener(this, activity, permissions, callback);
        Context context = alertParams.context;
        alertParams.positiveText = context.getText(R.string.permission_continue);
        alertParams.positiveListener = permissionRequestClickListener;
        PermissionDeniedClickListener permissionDeniedClickListener = new PermissionDeniedClickListener(callback, deniedPermissions);
        alertParams.negativeText = context.getText(R.string.permission_ignore);
        alertParams.negativeListener = permissionDeniedClickListener;
        builder.createDialog().show();
    }

    @Override
    public final void dismissRationale() {
        this.rationaleShown = false;
        PopupWindow popupWindow = this.rationalePopup;
        // The popup object is kept for reuse; only a popup that is showing is dismissed.
        if (popupWindow != null && popupWindow.isShowing()) {
            this.rationalePopup.dismiss();
        }
    }
}
