/*
 * Builds a context whose resources resolve for a chosen locale. wrap copies the current
 * configuration, sets the locale on the copy and wraps the context created from that copy, so the
 * caller's own configuration object is not modified.
 */
package com.zalveren.reader.ui.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

public class ContextWrapper extends android.content.ContextWrapper {
    public ContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale newLocale) {
        Context localizedContext;
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // From API 24 the locale list is set as well, and LocaleList.setDefault also replaces the
        // process-wide default list.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            configuration.setLocale(newLocale);
            LocaleList localeList = new LocaleList(newLocale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);
            localizedContext = context.createConfigurationContext(configuration);
        } else {
            configuration.setLocale(newLocale);
            localizedContext = context.createConfigurationContext(configuration);
        }
        return new ContextWrapper(localizedContext);
    }

}
