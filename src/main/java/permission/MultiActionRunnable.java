/*
 * Performs one of four deferred actions chosen by kind, reading its three Object slots as that
 * action's inputs. Kind 0 shows a PermissionRequester's rationale popup, which the requester posts
 * to the main looper 300 ms after requesting. Kinds 1 and 2 deliver a Retrofit response or failure
 * to a Callback through the DelegatingCall wrapper. Any other kind starts loading the emoji font
 * provider on a given executor. The slots must hold the types each case casts to, or run throws
 * ClassCastException.
 */
package permission;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.compat.CompatUtils;

import callbacks.CallbackWrapper;

import com.dorravan.swapop.R;
import com.dorravan.swapop.data.source.remote.tool.DelegatingCall;

import emoji.ProviderResult;
import emoji.ThreadPoolCallback;
import emoji.WorkerState;

import loading.EmojiCompatLoader;

import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;

import retrofit2.Callback;
import retrofit2.Response;

import support.EnumEntriesSupport;

public final class MultiActionRunnable implements Runnable {
    public final int kind;
    /**
     * The slots are the requester, Activity and decor view for kind 0; CallbackWrapper, Callback
     * and Response or Throwable for kinds 1 and 2; otherwise the loader, CompatUtils and executor.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    public MultiActionRunnable(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PermissionRequester owner = (PermissionRequester) this.target;
                // dismissRationale clears rationaleShown, so a popup scheduled before the
                // dismissal never appears; a finishing or destroyed activity is skipped too.
                if (owner.rationaleShown) {
                    Activity activity = (Activity) this.payload;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        String rationale = owner.rationaleMessage;
                        PopupWindow popup = owner.rationalePopup;
                        ViewGroup decorView = (ViewGroup) this.extra;

                        // The popup is built once and kept on the requester; later runs only
                        // refresh its message text and show it again.
                        if (popup == null) {
                            LayoutInflater inflater = LayoutInflater.from(activity);
                            View popupView = inflater.inflate(R.layout.popup_permission_rationale_view, decorView, false);

                            PopupWindow popupWindow = new PopupWindow(activity);
                            owner.rationalePopup = popupWindow;
                            popupWindow.setContentView(popupView);
                            owner.rationalePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            owner.rationalePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                            owner.rationalePopup.setAnimationStyle(android.R.style.Animation_Dialog);
                            owner.rationalePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            owner.rationalePopup.setTouchable(true);
                            owner.rationalePopup.setOutsideTouchable(true);
                        }

                        View contentView = owner.rationalePopup.getContentView();
                        TextView textView = contentView.findViewById(R.id.message);

                        textView.setText(rationale);
                        owner.rationalePopup.showAtLocation(decorView, Gravity.TOP, 0, 0);
                    }
                }
                return;
            }
            case 2: {
                CallbackWrapper callbackWrapper = (CallbackWrapper) this.target;
                // Both result paths hand the callback the DelegatingCall wrapper rather than the
                // inner call.
                DelegatingCall delegatingCall = (DelegatingCall) callbackWrapper.call;
                ((Callback) this.payload).onFailure(delegatingCall, (Throwable) this.extra);
                return;
            }
            case 1: {
                CallbackWrapper callbackWrapper = (CallbackWrapper) this.target;
                DelegatingCall delegatingCall = (DelegatingCall) callbackWrapper.call;
                // A call canceled before delivery is reported to onFailure with
                // IOException("Canceled"), even when a Response arrived.
                boolean canceled = delegatingCall.getDelegate().isCanceled();
                Callback callback = (Callback) this.payload;

                if (canceled) {
                    callback.onFailure(delegatingCall, new IOException("Canceled"));
                } else {
                    callback.onResponse(delegatingCall, (Response) this.extra);
                }
                return;
            }
            default: {
                EmojiCompatLoader emojiCompatLoader = (EmojiCompatLoader) this.target;
                CompatUtils compatUtils = (CompatUtils) this.payload;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.extra;
                // getClass() throws NullPointerException for a null loader before the try, so that
                // case never reaches onFailure.
                emojiCompatLoader.getClass();

                try {
                    ProviderResult providerResult = EnumEntriesSupport.findFontProvider(emojiCompatLoader.context);

                    if (providerResult == null) {
                        // Caught below, so a missing provider is reported through
                        // compatUtils.onFailure like any other failure.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    WorkerState worker = (WorkerState) providerResult.loader;

                    // The executor is set under the worker's lock, so code synchronizing on that
                    // lock sees it once it is set.
                    synchronized (worker.lock) {
                        worker.executor = threadPoolExecutor;
                    }

                    providerResult.loader.load(new ThreadPoolCallback(compatUtils, threadPoolExecutor));
                } catch (Throwable th) {
                    // On any failure the callback is told first, then the executor is shut down so
                    // it accepts no further tasks.
                    compatUtils.onFailure(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
        }
    }
}
