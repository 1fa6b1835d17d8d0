/*
 * Drives the font list screen: it builds one FontItem per catalogue entry, hands row actions to
 * the adapter's listener and tracks downloads by link in the downloads map, while progress text
 * for each link lives in RootUtils.linkCache. A tap on a font opens its dialog, toggles a running
 * download, or starts one whose four callbacks all write to the tapped row. The font dialog leads
 * to creating, flashing or deleting a module and to the install dialog; showInstallDialog is
 * static and needs only a Context.
 */
package com.valrarel.emojireplacer.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.action.DismissAction;
import app.fontlist.FontAdapter;
import app.install.InstallDialog;
import app.listeners.FileDeleteClickListener;
import app.listeners.FontApplyClickListener;
import app.listeners.FontCancelCallback;
import app.listeners.FontDownloadCallback;
import app.listeners.FontPauseCallback;
import app.listeners.FontProgressCallback;
import app.listeners.MagiskFlashClickListener;
import app.listeners.UninstallCallback;
import app.listeners.UpdateCheckActivity;
import app.material.util.ViewUtils;
import app.root.RootUtils;

import b.d.f_2;
import b.d.i_2;

import com.valrarel.emojireplacer.Item.FontItem;
import com.valrarel.emojireplacer.MyApplication;
import com.valrarel.emojireplacer2.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainActivity extends UpdateCheckActivity {
    /**
     * Created in onCreate; its listener is a FontItemDialogCallback holding this activity.
     */
    public FontAdapter adapter;
    public FontItem selectedFont;
    public TextView selectedStatusView;
    /**
     * Download ids by download link, so a tap can pause or resume and onDestroy can cancel.
     */
    public final HashMap<String, Integer> downloads = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String[] names = getResources().getStringArray(R.array.font_names);
        String[] files = getResources().getStringArray(R.array.font_files);
        List<FontItem> fonts = new ArrayList<>();
        // The two arrays pair by index, so files needs at least as many entries as names; with
        // base P and entry X the item gets preview P + "X.png" and download link P + "X.ttf".
        for (int i = 0; i < names.length; i++) {
            fonts.add(new FontItem(names[i], RootUtils.currentFontPath + files[i] + ".png",
                    RootUtils.currentFontPath + files[i] + ".ttf", getString(R.string.tap_to_download)));
        }
        adapter = new FontAdapter(this, fonts);
        adapter.listener = new FontItemDialogCallback(this);
        ((RecyclerView) findViewById(R.id.fonts)).setAdapter(adapter);
        // getPackageInfo throws NameNotFoundException when the package is absent, so the notice
        // dialog below is built only when it is installed.
        try {
            getPackageManager().getPackageInfo("com.example.emojireplacer", 0);
            b.e.a.a.b_2.a builder = new b.e.a.a.b_2.a(this);
            builder.b_4 = b.e.a.a.e.a.HEADER_WITH_ICON;
            builder.b(RootUtils.warnDrawable);
            builder.e(R.string.notice);
            builder.m = getString(R.string.uninstall_old_version);
            builder.t = getString(android.R.string.yes);
            builder.v = new DismissAction(new UninstallCallback(this));
            builder.d(android.R.string.no);
            builder.f();
        } catch (PackageManager.NameNotFoundException ignored) {
            // The old package is not installed.
        }
    }

    @Override
    protected void onDestroy() {
        // Runs for every id still held in downloads, before super.onDestroy(); the recreate()
        // after a theme change also passes through here.
        for (int id : downloads.values()) {
            f_2.e(id);
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.theme) {
            d.b.c.i_2.a builder = new d.b.c.i_2.a(this);
            builder.a.d = getText(R.string.theme);
            builder.a.m = getResources().getTextArray(R.array.themes);
            // Positions match dark_theme: 0 follow system, 1 dark, 2 light.
            builder.a.o = (dialog, which) -> {
                // The index is saved before recreate(), so the rebuilt screen and later launches
                // see the same choice; recreate() rebuilds this activity after setNightMode.
                MyApplication.defaultSharePreference.edit().putInt("dark_theme", which).apply();
                RootUtils.setNightMode(which);
                recreate();
            };
            builder.a().show();
            return true;
        }
        // Other items go to the superclass, UpdateCheckActivity.
        return super.onOptionsItemSelected(item);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A downloaded font opens its dialog; a running download pauses and a paused one resumes;
     * any other font starts downloading into RootUtils.appDir when there is a network.
     */
    public void handleFontItem(FontItem item, TextView status) {
        String link = item.getDownloadLink();
        // Checked first, so a downloaded font never consults the downloads map or the network.
        if (RootUtils.isFontDownloaded(link)) {
            showFontDialog(item);
            return;
        }
        Integer id = downloads.get(link);
        // An id whose state reads UNKNOWN falls through, and the new download below replaces its
        // map entry; f_2.f is queried once for each comparison.
        if (id != null && f_2.f(id) != i_2.UNKNOWN) {
            if (f_2.f(id) == i_2.RUNNING) {
                f_2.c(id);
            } else {
                f_2.d(id);
            }
            return;
        }
        // Without a network nothing is stored; MainScreenTest expects a no-internet dialog and no
        // cache entry for the link.
        if (!ViewUtils.checkNetworkConnection(this)) {
            return;
        }
        // All four callbacks get the tapped row's status view, so progress, pause, cancel and
        // completion all write to that row; the int returned by the last call in the chain is the
        // id kept under the link.
        downloads.put(link, f_2.b(link, RootUtils.appDir, RootUtils.getFileName(link))
                .a(new FontCancelCallback(this, item, status))
                .b(new FontPauseCallback(this, item, status))
                .c(new FontProgressCallback(this, item, status))
                .d(new FontDownloadCallback(this, item, status)));
    }

    private void showFontDialog(FontItem item) {
        View view = LayoutInflater.from(this).inflate(R.layout.font_dialog, null);
        b.e.a.a.b_2.a builder = new b.e.a.a.b_2.a(this);
        builder.b_4 = b.e.a.a.e.a.HEADER_WITH_ICON;
        builder.b(RootUtils.checkDrawable);
        builder.l = item.getName();
        builder.a(view, 0, 0, 0, 0);
        b.e.a.a.b_2 dialog = builder.f();
        // Built from the same appDir and file name that handleFontItem downloads into, so it
        // points at the downloaded file.
        String font = new File(RootUtils.appDir, RootUtils.getFileName(item.getDownloadLink())).getPath();
        view.findViewById(R.id.create_module).setOnClickListener(new FontApplyClickListener(this, dialog, item.getName(), font));
        // A module zip named after the font decides whether flashing and deleting are offered;
        // without one both buttons are set to GONE and take no space.
        File module = new File(RootUtils.magiskDir, item.getName() + ".zip");
        View flash = view.findViewById(R.id.flash_module);
        View delete = view.findViewById(R.id.delete_module);
        if (module.exists()) {
            flash.setOnClickListener(new MagiskFlashClickListener(this, module, dialog));
            delete.setOnClickListener(new FileDeleteClickListener(module, dialog));
        } else {
            flash.setVisibility(View.GONE);
            delete.setVisibility(View.GONE);
        }
        View install = view.findViewById(R.id.install);
        if (RootUtils.systemCanWrite) {
            install.setOnClickListener(v -> {
                // The font dialog closes before the install dialog opens, so only the install
                // dialog stays on screen.
                dialog.dismiss();
                showInstallDialog(this, font, item.getName(), true);
            });
        } else {
            install.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the install dialog: installMode writes font over the system emoji fonts, otherwise
     * the backups are restored. Its button runs the script only where root is available.
     */
    public static void showInstallDialog(Context context, String font, String name, boolean installMode) {
        // The root check happens when the dialog opens; InstallTest shows the i_know label leading
        // to the script and how_to_root leading to a web search that closes the dialog. Fields are
        // filled before the dialog is built, and the built dialog is stored on installDialog last.
        InstallDialog installDialog = new InstallDialog(context);
        installDialog.inputValue = font;
        installDialog.installMode = installMode;
        installDialog.titleView.setText(installMode ? context.getString(R.string.install_font, name) : context.getString(R.string.restore_font));
        installDialog.logsView.setText(installMode ? R.string.install_notice : R.string.restore_notice);
        installDialog.rebootButton.setText(RootUtils.isRootAvailable() ? R.string.i_know : R.string.how_to_root);
        b.e.a.a.b_2.a builder = new b.e.a.a.b_2.a(context);
        builder.b_4 = b.e.a.a.e.a.HEADER_WITH_ICON;
        builder.b(RootUtils.warnDrawable);
        builder.a(installDialog.rootView, 0, 0, 0, 0);
        installDialog.dialog = builder.f();
    }

    /**
     * Holds the activity for the adapter's item actions; onCreate sets it as adapter.listener.
     */
    public static class FontItemDialogCallback implements FontAdapter.ItemActionListener {
        public final MainActivity activity;

        public FontItemDialogCallback(MainActivity activity) {
            this.activity = activity;
        }
    }
}
