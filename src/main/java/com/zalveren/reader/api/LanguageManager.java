/*
 * Chooses the app's display language and serves translated category names. The language code comes
 * from a saved preference or, failing that, from the device locale, and its position in
 * LANGUAGE_LIST is the index that every other method works from. The settings dialog saves a new
 * code and posts a restart event. Translations come from per-language JSON files that are
 * downloaded as a zip or read from an earlier download. They are merged into a map from each key
 * to an array indexed by language position.
 */
package com.zalveren.reader.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.model.category.Category;
import com.zalveren.reader.model.category.CategoryGroup;
import com.zalveren.reader.tools.Unzip;
import com.zalveren.reader.tools.download_tool.FileDownloadTool;
import com.zalveren.reader.ui.widget.KonoDialog;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Observer;

@Singleton
public class LanguageManager {

    private static final String TAG = "LanguageManager";

    @Inject
    public LanguageManager(Context context,
                           SharedPreferences sharedPreferences,
                           FileDownloadTool fileDownloadTool) {
        mContext = context;
        mSharedPreferences = sharedPreferences;
        mFileDownloadTool = fileDownloadTool;
        // The map starts empty, so getTranslatedName returns the defaults until initTranslation or
        // getOnlineTranslation has loaded files.
        mTranslationMap = new HashMap<>();
    }

    public Locale getSystemLocale() {
        return getSystemLocale(mContext);
    }
    
    public static Locale getSystemLocale(Context context) {
        return getLocale(getSystemLanguage(context));
    }

    /**
     * Example: "zh_cn" gives zh-CN with the country upper-cased, while "ja" gives a language-only
     * locale. split drops trailing empty strings, so input made only of underscores has no parts
     * and falls back to English.
     */
    public static Locale getLocale(String locale) {
        String[] parts = locale.split("_");
        if (parts.length > 1) {
            //zh_CN
            return new Locale(parts[0].toLowerCase(), parts[1].toUpperCase());
        } else if (parts.length > 0) {
            //en
            return new Locale(parts[0].toLowerCase());
        }
        return new Locale(EN);
    }

    private static String getSystemLanguage(Context context) {
        // A code saved through the settings dialog under the same key overrides the device locale.
        // It is read from the "kono" preferences file.
        String savedCode = context.getSharedPreferences("kono", Context.MODE_PRIVATE).getString(SP_LANGUAGE_CODE, null);
        if(savedCode != null)
            return savedCode;
        // Example: device zh-HK becomes zh_TW, zh-SG becomes zh_CN, and fr becomes en. Any
        // language not listed falls back to English.
        switch (Locale.getDefault().getLanguage()) {
            case "zh":
                switch (Locale.getDefault().getCountry()) {
                    case "TW":
                    case "HK":
                    case "MO":
                        return TW;
                    default:
                        return CN;
                }
            case "ja":
                return JA;
            case "ko":
                return KO;
            default:
                return EN;
        }
    }
    public void showSettingDialog(Activity activity) {
        new KonoDialog.Builder(activity).setTitle(R.string.my_kono_title_language)
                .setAdapter(getLanguageTitles(), getLanguageIndex(), which -> {
                    // The code is saved before the restart event is posted, so the restarted
                    // activity reads the new choice.
                    saveLanguageIndex(which);
                    EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.RESTART_ACTIVITY, "restart_to_set_language"));
                }).show();
    }
    public String getLanguageCode() {
        // The cases follow LANGUAGE_LIST order, mapping index 0 (zh_TW) to "zh-Hant" through index
        // 4 (ko) to "ko-KR".
        switch (getLanguageIndex()) {
            case 0: return "zh-Hant";
            case 1: return "zh-Hans";
            case 2: return "en-US";
            case 3: return "ja-JP";
            case 4: return "ko-KR";

            default: return "en-US";
        }
    }
    public String[] getLanguageTitles() {
        // The title order must match LANGUAGE_LIST, because the dialog's row index is saved as a
        // position in that list.
        return new String[]{
                mContext.getString(R.string.language_chinese),
                mContext.getString(R.string.language_simplified_chinese),
                mContext.getString(R.string.language_english),
                mContext.getString(R.string.language_japanese),
                mContext.getString(R.string.language_korean)
        };
    }
    public int getLanguageIndex() {
        String code = getSystemLanguage(mContext);
        // Example: a saved "ja" gives 3. A code that is not in the list, such as "fr" stored
        // earlier, falls back to 2, the position of English.
        int index = Arrays.asList(LANGUAGE_LIST).indexOf(code);
        if(index < 0)
            return 2;
        return index;
    }

    private void saveLanguageIndex(int index) {
        // Indices at or past the list length are ignored and leave the saved code as it was.
        if(index < LANGUAGE_LIST.length)
            mSharedPreferences.edit().putString(SP_LANGUAGE_CODE, LANGUAGE_LIST[index]).apply();
    }

    public String getTranslatedName(Category category) {
        return getTranslatedName(category.dict_key, category.name);
    }

    public String getTranslatedName(CategoryGroup categoryGroup) {
        return getTranslatedName(categoryGroup.dict_key, categoryGroup.name);
    }

    public String getTranslatedName(String dictKey, String defaultString, Object... args) {
        // Example: if a key appears only in zh_TW.json and en.json, its array is [tw, null, en,
        // null, null]. With Japanese selected, index 3 is null and the default string is returned.
        String[] results = mTranslationMap.get(dictKey);
        int index = getLanguageIndex();
        if(results != null &&
                index < results.length &&
                results[index] != null)
            return String.format(results[index], args);
        return defaultString;
    }

    public void getOnlineTranslation() {
        // The download and the unzip step run inside the observable chain. The observer ignores
        // every event, and the map is filled as a side effect of loadTranslation.
        mFileDownloadTool.downloadFile("https://locales.example/locales/android/aycr_locale.zip",
                "locale.zip")
        .flatMap(file -> Observable.fromCallable(() -> {
            // Unzips into the same folder that initTranslation reads at startup, so a later launch
            // can use this download without fetching it again.
            File zipPath = new File(mContext.getFilesDir(), "locale");
            Unzip.unZip(file, zipPath);
            // The downloaded zip is deleted after unpacking, whether or not the next step
            // succeeds.
            FileUtils.deleteQuietly(file);
            loadTranslation(zipPath);
            return zipPath;
        })).subscribe(new Observer<File>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(File file) {

            }
        });
    }

    public void initTranslation() {
        File zipPath = new File(mContext.getFilesDir(), "locale");
        // Loads an earlier download only when its folder exists. A read or parse failure is
        // printed, and any entries loaded before the failure stay in the map.
        if(zipPath.exists()) {
            try {
                loadTranslation(zipPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadTranslation(File path) throws IOException, JSONException {
        // The loop index i is each file's language position, so translationList[i] puts every
        // string in the slot that getTranslatedName reads.
        for (int i = 0; i < LANGUAGE_LIST.length; i++) {
            File file = new File(path, LANGUAGE_LIST[i] + ".json");
            if(file.exists()) {
                String json = FileUtils.readFileToString(file);
                JSONObject jsonObject = new JSONObject(json);
                Iterator<String> iterator = jsonObject.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String[] translationList = mTranslationMap.get(key);
                    // A key's array is created the first time any language file contains that key.
                    // Arrays from earlier loads are reused, and matching slots are overwritten.
                    if(translationList == null) {
                        translationList = new String[LANGUAGE_LIST.length];
                        mTranslationMap.put(key, translationList);
                    }
                    translationList[i] = jsonObject.getString(key);
                }
            }
        }
    }

    private final Context mContext;
    private final SharedPreferences mSharedPreferences;
    private final FileDownloadTool mFileDownloadTool;

    /**
     * Maps each dictionary key to an array holding one entry per LANGUAGE_LIST position. A null
     * entry means that language has no translation for the key.
     */
    private final Map<String, String[]> mTranslationMap;

    private static final String SP_LANGUAGE_CODE = "language_code";
    private static final String TW = "zh_TW";
    private static final String CN = "zh_CN";
    private static final String EN = "en";
    private static final String JA = "ja";
    private static final String KO = "ko";
    /**
     * This order defines the shared language index used by the dialog titles, getLanguageCode, the
     * saved index and the translation arrays, so all of them must change together.
     */
    private static final String[] LANGUAGE_LIST = {TW, CN, EN, JA, KO};

}
