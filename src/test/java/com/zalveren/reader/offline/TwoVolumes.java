package com.zalveren.reader.offline;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowStatFs;

/**
 * A device with a removable SD card beside its primary storage: getExternalFilesDirs lists the card's folder second,
 * or null there while the card is out, as Android does for an unmounted volume.
 */
@Implements(className = "android.app.ContextImpl")
public class TwoVolumes extends ShadowContextImpl {
    static boolean sCardIn;

    @Implementation
    protected File[] getExternalFilesDirs(String type) {
        File primary = getExternalFilesDir(type);
        File card = new File(primary.getParentFile(), "sdcard-files");
        card.mkdirs();
        ShadowStatFs.registerStats(card, 100000, 100000, 100000);
        return new File[]{primary, sCardIn ? card : null};
    }
}
