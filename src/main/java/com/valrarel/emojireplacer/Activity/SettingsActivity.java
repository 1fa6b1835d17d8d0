/*
 * Settings screen whose fragment inflates root_preferences and reacts to preference clicks. The
 * fragment keeps the activity's update checker, which is null when the fragment is rebuilt through
 * its empty constructor. The restore key checks for font backups, donate opens a list dialog and
 * check_version asks for an update. Any other preference whose p() text contains @ is opened as a
 * t.me link.
 */
package com.valrarel.emojireplacer.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import app.root.RootUtils;
import app.listeners.SettingsDialogClickListener;
import app.listeners.UpdateCheckActivity;
import app.update.UpdateManager;

import com.valrarel.emojireplacer2.R;

import d.m.b.c0;
import d.m.b.k0;
import d.r.f_2;
import d.r.i_2;
import d.r.j_2;

import java.io.File;

public class SettingsActivity extends UpdateCheckActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);
        // A new SettingsFragment, given this activity's updater, is placed in R.id.settings only
        // on first creation; when state is restored, the existing fragment comes back instead.
        if (savedInstanceState == null) {
            c0 fragmentManager = q();
            k0 transaction = new d.m.b.a(fragmentManager);
            transaction.e(R.id.settings, new SettingsFragment(updater));
            transaction.c();
        }
        d.b.c.a actionBar = v();
        if (actionBar != null) actionBar.m(true);
    }

    @Override
    public boolean z() {
        onBackPressed();
        return super.z();
    }

    public static class SettingsFragment extends f_2 {

        /**
         * This is null after restoration through the no-argument constructor, which is why the
         * check_version branch guards it.
         */
        public UpdateManager updateChecker;

        // Used when the fragment manager restores the fragment after recreation.
        public SettingsFragment() {
        }

        public SettingsFragment(UpdateManager updateChecker) {
            this.updateChecker = updateChecker;
        }

        /**
         * Inflates root_preferences with a0's e flag set true and closes the parser even if
         * inflation throws. It then applies any pending editor in a0.d before clearing the flag.
         */
        @Override
        public void I0(Bundle savedInstanceState, String rootKey) {
            j_2 preferenceManager = this.a0;
            if (preferenceManager == null) {
                throw new RuntimeException("This should be called after super.onCreate.");
            }
            Context context = m();
            preferenceManager.e = true;
            i_2 inflater = new i_2(context, preferenceManager);
            XmlResourceParser parser = context.getResources().getXml(R.xml.root_preferences);
            Preference inflated;
            try {
                inflated = inflater.c(parser, null);
            } finally {
                parser.close();
            }
            PreferenceScreen screen = (PreferenceScreen) inflated;
            Preference root = screen;
            root.v(preferenceManager);
            SharedPreferences.Editor editor = preferenceManager.d;
            if (editor != null) {
                editor.apply();
            }
            boolean changed = false;
            preferenceManager.e = false;
            // A non-null rootKey makes the nested screen with that key the root; a key naming
            // anything else throws IllegalArgumentException.
            if (rootKey != null) {
                root = screen.O(rootKey);
                if (!(root instanceof PreferenceScreen)) {
                    throw new IllegalArgumentException("Preference object with key " + rootKey
                            + " is not a PreferenceScreen");
                }
            }
            PreferenceScreen newScreen = (PreferenceScreen) root;
            j_2 manager = this.a0;
            PreferenceGroup current = manager.g;
            // Only a different screen replaces a0.g, after z() is called on the old one. The same
            // screen leaves changed false and skips the rest.
            if (newScreen != current) {
                if (current != null) {
                    current.z();
                }
                manager.g = newScreen;
                changed = true;
            }
            if (changed && newScreen != null) {
                this.c0 = true;
                // Message 1 is sent only when d0 is set and no such message is already queued, so
                // repeated calls post it once.
                if (this.d0 && !this.f0.hasMessages(1)) {
                    this.f0.obtainMessage(1).sendToTarget();
                }
            }
        }

        public final void openTelegramChannel(String chatId){
            String telegramLink = "https://t.me/"+chatId.substring(chatId.indexOf("@")+1, chatId.length()-1);
            Intent telegram = new Intent(Intent.ACTION_VIEW);
            telegram.setData(Uri.parse(telegramLink));
            G0(telegram);
        }

        @Override
        public boolean a(Preference preference) {
            // Restore is offered when RootUtils.hasBackup is set or any system_emojis name has a
            // .bak copy in /system/fonts. This branch returns true without calling super.a.
            if (preference.q() && preference.o.equals("restore")){
                boolean canRestore = RootUtils.hasBackup;
                if (!canRestore){
                    for (final String font: A().getStringArray(R.array.system_emojis)) {
                        final String backupPath = "/system/fonts/" + font + ".bak";
                        final File fontFile = new File(backupPath);
                        if (fontFile.exists()) {
                            canRestore = true;
                            break;
                        }
                    }
                }
                if (canRestore) {
                    MainActivity.showInstallDialog(m(), null, null, false);
                }
                else {
                    Toast.makeText(m(), R.string.no_back_has, Toast.LENGTH_SHORT).show();
                }
                return true;
            }

            if (preference.q() && preference.o.equals("donate")){
                Context context = u0();
                // The dialog gets the support_development_title text and the
                // support_development_list entries, with SettingsDialogClickListener set in
                // builder.a.o.
                d.b.c.i_2.a builder = new d.b.c.i_2.a(context);
                builder.a.d = builder.a.a.getText(R.string.support_development_title);
                SettingsDialogClickListener listener = new SettingsDialogClickListener(this);
                builder.a.m = builder.a.a.getResources().getTextArray(R.array.support_development_list);
                builder.a.o = listener;
                d.b.c.i_2 dialog = builder.a();
                dialog.show();
            }
            else if (preference.q() && preference.o.equals("check_version")){
                if(updateChecker != null){
                    updateChecker.checkForUpdate(true);
                }
            }
            else if (preference.p() != null) {
                String summary = preference.p().toString();
                if (summary.contains("@")) {
                    openTelegramChannel(summary);
                }
            }
            // The donate, check_version and fallback branches all end here.
            return super.a(preference);
        }

        @Override
        public void m0(View view, Bundle savedInstanceState) {
            super.m0(view, savedInstanceState);
            // Fills the check_version description with the version string 1.2.1.
            Preference versionInfoPreference = e("check_version");
            if(versionInfoPreference != null) {
                versionInfoPreference.L(A().getString(R.string.check_new_version_desc,
                        "1.2.1"));
            }
        }
    }
}
