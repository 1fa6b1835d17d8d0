package app.update;

import android.app.Activity;
import android.text.TextUtils;

import app.action.DismissAction;

import com.valrarel.emojireplacer2.R;

import g.o.c.h_2;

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
        h_2.e(mContext, "mContext");
        b.e.a.a.b_2.a builder = new b.e.a.a.b_2.a(mContext);
        h_2.e(info.title, "text");
        builder.l = info.title;
        builder.g_4 = !manager.forceUpdate;
        h_2.e(info.message, "text");
        builder.m = info.message;
        if (!TextUtils.isEmpty(info.playStoreId)) {
            PlayStoreOpener playStoreOpener = new PlayStoreOpener(manager, info);
            h_2.e(playStoreOpener, "clicked");
            String buttonText = builder.x.getString(R.string.play_store);
            h_2.b(buttonText, "context.getString(buttonTextRes)");
            h_2.f(buttonText, "buttonText");
            builder.t = buttonText;
            DismissAction dismissAction = new DismissAction(playStoreOpener);
            h_2.f(dismissAction, "callback");
            builder.v = dismissAction;
        }
        if (!TextUtils.isEmpty(info.downloadLink)) {
            DownloadLinkOpener downloadLinkOpener = new DownloadLinkOpener(manager, info);
            h_2.e(downloadLinkOpener, "clicked");
            builder.d(R.string.other);
            DismissAction dismissAction = new DismissAction(downloadLinkOpener);
            h_2.f(dismissAction, "callback");
            builder.w = dismissAction;
        }
        h_2.e(b.e.a.a.e.a.HEADER_WITH_ICON, "style");
        builder.b_4 = b.e.a.a.e.a.HEADER_WITH_ICON;
        builder.c(R.drawable.ic_update);
        builder.g(Boolean.TRUE);
        manager.dialog = new b.e.a.a.b_2(builder);
        if (!manager.activity.isFinishing()) {
            manager.dialog.show();
        }
    }
}
