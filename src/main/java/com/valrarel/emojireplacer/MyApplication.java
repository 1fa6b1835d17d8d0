/*
 * Application setup that fills shared static state before any screen uses it: the preferences
 * file, the vibrator, RootUtils.currentFontPath and five RootUtils drawables. The drawables are
 * drawn by create, which needs prepareEmojiIcon to have stored the first system emoji font found
 * and the icon size.
 */
package com.valrarel.emojireplacer;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.root.RootUtils;

import b.b.a.a;
import b.d.f_2;
import b.d.g_2;
import b.i.d3;

import com.valrarel.emojireplacer2.R;

import java.io.File;

public class MyApplication extends Application {
    public static SharedPreferences defaultSharePreference;
    private static Typeface systemEmoji;
    private static Vibrator vibrator;
    private static int customIconSize;

    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    /**
     * Renders text at customIconSize with the system emoji typeface, or with Typeface.DEFAULT when
     * no listed font exists.
     */
    public static Drawable create(String text) {
        a.b_2 builder = a.a();
        builder.b(customIconSize);
        builder.c(systemEmoji == null ? Typeface.DEFAULT : systemEmoji);
        return builder.a(text, 0);
    }

    /**
     * Returns the first system_emojis name, in array order, that is present in /system/fonts, or
     * null when none exist.
     */
    private Typeface findSystemEmoji() {
        String[] systemEmoji = getResources().getStringArray(R.array.system_emojis);
        for (final String font : systemEmoji) {
            final File fontFile = new File("/system/fonts/", font);
            if (fontFile.exists()) {
                return Typeface.createFromFile(fontFile);
            }
        }
        return null;
    }

    private void prepareEmojiIcon() {
        systemEmoji = findSystemEmoji();
        customIconSize = getResources().getDimensionPixelSize(R.dimen.custom_menu_icon_size);
        RootUtils.checkDrawable = create("\uD83C\uDF1A");
        RootUtils.warnDrawable = create("\uD83C\uDF1E");
        RootUtils.successDrawable = create("⚙️");
        RootUtils.errorDrawable = create("\uD83D\uDCC1");
        RootUtils.infoDrawable = create("\uD83D\uDCAC");
    }

    /**
     * Does nothing until onCreate has fetched the vibrator. It vibrates for 100 ms through
     * VibrationEffect on API 26 and up, and through the older long overload below that.
     */
    public static void vibrate() {
        if(vibrator == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        d3.R(7, 1);
        d3.A(this);
        d3.P(ONESIGNAL_APP_ID);

        // SplashActivity reads this field in its onCreate, so it must be set here.
        defaultSharePreference = getSharedPreferences("com.example.emojireplacer2",MODE_PRIVATE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        g_2.b_2 configBuilder = g_2.a();
        configBuilder.b(true);
        f_2.a(this, configBuilder.a());

        RootUtils.currentFontPath = getString(R.string.download);

        prepareEmojiIcon();
    }
}
