// Stand-in for the MultiLanguages library's com.hjq.language.MultiLanguages (not served): the app's
// chosen locale, persisted as a language tag in SharedPreferences ("multi_languages"). attach() wraps
// a base context so its resources use that locale; getAppLanguage() returns it, or the system locale
// when none was chosen. The application context is remembered from attach()/setAppLanguage().
package com.hjq.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class MultiLanguages {

    private static final String PREFS = "multi_languages";
    private static final String KEY_LANGUAGE = "key_language";

    private static volatile Context appContext;

    private MultiLanguages() {
    }

    /** A context whose configuration carries the app's locale (the given one if none was chosen). */
    public static Context attach(Context newBase) {
        if (newBase == null) {
            return null;
        }
        remember(newBase);
        Locale locale = savedLocale(newBase);
        if (locale == null) {
            return newBase;
        }
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
        return newBase.createConfigurationContext(config);
    }

    /** The chosen locale, or the system's when none was chosen. */
    public static Locale getAppLanguage() {
        Context context = appContext;
        Locale saved = context == null ? null : savedLocale(context);
        return saved != null ? saved : getSystemLanguage();
    }

    /**
     * Stores the locale as the app's language and applies it to the application's resources and
     * Locale.getDefault(). Activities pick it up when recreated. Returns true if the language changed.
     */
    public static boolean setAppLanguage(Context context, Locale locale) {
        remember(context);
        boolean changed = !locale.toLanguageTag().equals(getAppLanguage().toLanguageTag());
        prefs(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).commit();
        Locale.setDefault(locale);
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Resources res = app.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        config.setLocale(locale);
        config.setLocales(new LocaleList(locale));
        res.updateConfiguration(config, res.getDisplayMetrics());
        return changed;
    }

    private static Locale getSystemLanguage() {
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }

    private static void remember(Context context) {
        Context app = context.getApplicationContext();
        if (app != null) { // the latest application (a process has one; a test run makes one per test)
            appContext = app;
        }
    }

    private static Locale savedLocale(Context context) {
        String tag = prefs(context).getString(KEY_LANGUAGE, null);
        return tag == null || tag.isEmpty() ? null : Locale.forLanguageTag(tag);
    }

    private static SharedPreferences prefs(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
