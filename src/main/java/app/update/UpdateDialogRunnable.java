/*
 * Builds and shows the update dialog from a parsed UpdateInfo; UpdateResponseHandler posts it to
 * the UI thread. A store button is added only when playStoreId is non-empty and an other button
 * only when downloadLink is non-empty, so a dialog can have neither, either or both. The finished
 * dialog is stored in manager.dialog so that a later check can dismiss it before showing its own.
 */
package app.update;

import android.app.Activity;
import android.text.TextUtils;

import app.action.DismissAction;

import com.valrarel.emojireplacer2.R;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDialogRunnable implements Runnable {
    public final UpdateManager manager;
    public final UpdateInfo info;

    public UpdateDialogRunnable(UpdateManager manager, UpdateInfo info) {
        this.manager = manager;
        this.info = info;
    }

    @Override
    public final void run() {
        Activity mContext = manager.activity;
        Intrinsics.checkParameterIsNotNull(mContext, "mContext");
        b.e.a.a.b_2.a builder = new b.e.a.a.b_2.a(mContext);
        // Title and message must be non-null or the Intrinsics checks throw; getJsonString returns
        // null for a missing key, so the update JSON needs both title and message.
        Intrinsics.checkParameterIsNotNull(info.title, "text");
        builder.l = info.title;
        // Set to the negation of manager.forceUpdate, which the response handler copied from the
        // info's force value.
        builder.g_4 = !manager.forceUpdate;
        Intrinsics.checkParameterIsNotNull(info.message, "text");
        builder.m = info.message;
        if (!TextUtils.isEmpty(info.playStoreId)) {
            PlayStoreOpener playStoreOpener = new PlayStoreOpener(manager, info);
            Intrinsics.checkParameterIsNotNull(playStoreOpener, "clicked");
            String buttonText = builder.x.getString(R.string.play_store);
            Intrinsics.checkExpressionValueIsNotNull(buttonText, "context.getString(buttonTextRes)");
            Intrinsics.checkNotNullParameter(buttonText, "buttonText");
            builder.t = buttonText;
            DismissAction dismissAction = new DismissAction(playStoreOpener);
            Intrinsics.checkNotNullParameter(dismissAction, "callback");
            builder.v = dismissAction;
        }
        if (!TextUtils.isEmpty(info.downloadLink)) {
            DownloadLinkOpener downloadLinkOpener = new DownloadLinkOpener(manager, info);
            Intrinsics.checkParameterIsNotNull(downloadLinkOpener, "clicked");
            builder.d(R.string.other);
            DismissAction dismissAction = new DismissAction(downloadLinkOpener);
            Intrinsics.checkNotNullParameter(dismissAction, "callback");
            builder.w = dismissAction;
        }
        Intrinsics.checkParameterIsNotNull(b.e.a.a.e.a.HEADER_WITH_ICON, "style");
        builder.b_4 = b.e.a.a.e.a.HEADER_WITH_ICON;
        builder.c(R.drawable.ic_update);
        builder.g(Boolean.TRUE);
        manager.dialog = new b.e.a.a.b_2(builder);
        // Showing is skipped for an activity that is finishing, but the dialog stays in
        // manager.dialog.
        if (!manager.activity.isFinishing()) {
            manager.dialog.show();
        }
    }
}
