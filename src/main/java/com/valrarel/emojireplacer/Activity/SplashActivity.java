/*
 * Splash screen that, when the class loads, stores in n.c a j_2 with a set to 8 and b_4 set to 10.
 * On each create it applies the saved dark_theme mode, closes any object n.c() returns and calls
 * n.b with SplashMountListener.
 */
package com.valrarel.emojireplacer.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.root.RootUtils;
import app.listeners.SplashMountListener;

import b.j.a.e.j_2;
import b.j.a.e.n;
import b.j.a.e.y;

import com.valrarel.emojireplacer.MyApplication;
import com.valrarel.emojireplacer2.R;

import d.b.c.l;

import java.io.IOException;

public class SplashActivity extends l {
    static {
        j_2 shellBuilder = new j_2();
        shellBuilder.a = 8;
        shellBuilder.b_4 = 10L;
        synchronized (n.class) {
            n.c = shellBuilder;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SharedPreferences sharedPreferences = MyApplication.defaultSharePreference;
        // Read before super.onCreate; the value defaults to 0 when dark_theme was never saved.
        RootUtils.setNightMode(sharedPreferences.getInt("dark_theme", 0));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (n.c() != null) {
            try {
                n.c().close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        n.b(y.b_4, new SplashMountListener(this));
    }
}
