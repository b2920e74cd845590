/*
 * Holds app update details: a version code and name, a download link, and release notes in two
 * languages. getInfo turns the notes into a numbered list inside a localised update message.
 */
package com.zalveren.reader.model.config;

import android.app.Activity;

import com.zalveren.reader.R;

public class KonoConfig {

    private int version_code;
    private String version_name;
    public String apk_link;

    private Info version_info;

    private static class Info {
        @SuppressWarnings("unused")
        private String[] zh_CN;
        @SuppressWarnings("unused")
        private String[] zh_TW;
    }

    public int getVersionCode() {
        return version_code;
    }

    public String getVersionName() {
        return version_name;
    }

    /**
     * A languageType of 0 selects the zh_TW notes and 1 selects the zh_CN notes; any other value
     * returns null without touching version_info.
     */
    public String getInfo(Activity activity, int languageType) {
        switch (languageType) {
            case 0:
                return activity.getString(R.string.app_update_text, getInfo(version_info.zh_TW));
            case 1:
                return activity.getString(R.string.app_update_text, getInfo(version_info.zh_CN));
            default:
                return null;
        }
    }

    private String getInfo(String[] lines) {
        StringBuilder info = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            // Numbering starts at 1 and no newline follows the last item, so {"Fix","Speed"}
            // becomes "1. Fix\n2. Speed"; an empty array gives "".
            info.append(i + 1)
                    .append(". ")
                    .append(lines[i]);
            if (i < lines.length - 1)
                info.append("\n");
        }
        return info.toString();
    }

    public String getApkName() {
        // "a/b/app.apk" yields "app.apk", while a link with no slash, or one ending in a slash,
        // yields "".
        int index = apk_link.lastIndexOf("/");
        return index >= 0
                ? apk_link.substring(index + 1)
                : "";
    }
}
