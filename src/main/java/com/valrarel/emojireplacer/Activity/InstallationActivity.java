/*
 * Runs a flashable zip through a root shell and shows its progress. onCreate accepts only intents
 * whose mode is "flash" and that carry a "font" path. If n.a().a() returns false or throws c_2, it
 * shows an explanatory message with an OK button. Otherwise it builds a command that streams the
 * zip's update-binary into a shell, wraps it for su and hands it to d_2.d. It then passes the
 * result to n.b with InstallationOutputList attached and InstallationStateListener on the y.b_4
 * executor.
 */
package com.valrarel.emojireplacer.Activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.root.RootUtils;
import app.listeners.InstallationClickListener;
import app.listeners.InstallationStateListener;
import app.listeners.InstallationOutputList;
import app.listeners.UpdateCheckActivity;

import b.j.a.c_2;
import b.j.a.d_2;
import b.j.a.e.g_2;
import b.j.a.e.n;
import b.j.a.e.p;
import b.j.a.e.y;

import com.valrarel.emojireplacer2.R;

import java.util.concurrent.Executor;

public class InstallationActivity extends UpdateCheckActivity {
    public TextView logView;
    public Button rebootButton;
    public Vibrator vibrator;
    public static final int DEFAULT_CODE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installation);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        logView = findViewById(R.id.logs);
        rebootButton = findViewById(R.id.reboot);
        rebootButton.setOnClickListener(new InstallationClickListener(this));
        final String mode = getIntent().getStringExtra("mode");
        // Only "flash" mode with a zip path proceeds; any other intent closes the activity.
        if (mode == null || !mode.equals("flash")) {
            finish();
            return;
        }
        String zipPath = getIntent().getStringExtra("font");
        if (zipPath == null) {
            finish();
            return;
        }

        logView.setText("");
        rebootButton.setVisibility(View.GONE);

        setTitle(getString(R.string.flashing, RootUtils.getFileName(zipPath)));

        boolean hasRoot = false;

        try {
            hasRoot = n.a().a();
        } catch (c_2 ignored) {
        }
        if (!hasRoot) {
            rebootButton.setText(android.R.string.ok);
            rebootButton.setVisibility(View.VISIBLE);
            // A false RootUtils.isRootAvailable selects the non-root HTML text; true selects the
            // root_denied message naming this app.
            if (RootUtils.isRootAvailable()) {
                logView.setText(getString(R.string.root_denied, getString(R.string.app_name)));
            } else {
                logView.setText(Html.fromHtml(getString(R.string.non_root)));
            }
            return;
        }

        final String quotedZip = shellQuote(zipPath);
        // unzip -p writes update-binary to stdout, and sh reads it from /proc/self/fd/0. The
        // arguments x, 1 and the zip path follow the recovery update-binary order of version,
        // output descriptor and zip.
        final String script = String.format("/sbin/.magisk/busybox/unzip -p %s META-INF/com/google/android/update-binary | /sbin/.magisk/busybox/sh /proc/self/fd/0 x 1 %s", quotedZip, quotedZip);
        // The doubled %% leaves printf '%s\n' in the string, so the quoted script is printed as
        // one line and fed to sh under su.
        final p flashJob = d_2.d(String.format("printf '%%s\\n' %s | su -c sh -", shellQuote(script)));

        flashJob.e = new InstallationOutputList(this);
        flashJob.f = null;

        InstallationStateListener stateListener = new InstallationStateListener(this);
        Executor mainExecutor = y.b_4;
        n.b(null, new g_2(flashJob, mainExecutor, stateListener));
    }

    /**
     * Single-quotes the value and turns each inner quote into '\'' so that it's becomes 'it'\''s'.
     */
    private static String shellQuote(String value) {
        return "'" + value.replace("'", "'\\''") + "'";
    }
}
