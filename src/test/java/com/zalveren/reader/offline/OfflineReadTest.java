package com.zalveren.reader.offline;

import static com.zalveren.reader.AppTestSupport.server;
import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.OfflineSupport.*;
import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;
import com.zalveren.reader.ui.offlinemagazine.OfflineReadingActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OfflineReadTest {

    @Test
    public void aDownloadedIssueReadsWithoutTheServer() throws Exception {
        MainActivity main = startLoggedIn();
        freeSpace(main, 100000);
        download(main, "hw202412");
        server().setReachable(false);
        try {
            CustomActivity shelf = openBookshelf(main);
            view(shelf, R.id.card_view).performClick();
            OfflineReadingActivity reader = next(shelf, OfflineReadingActivity.class);
            File page = new File(reader.getDir("book", Context.MODE_PRIVATE), "hw202412/1/index.html");
            waitUntil(page::exists);
            WebView web = (WebView) view(reader, R.id.web_view);
            waitUntil(() -> ("file://" + page.getAbsolutePath()).equals(shadowOf(web).getLastLoadedUrl()));
            view(reader, R.id.portrait_fit_reading_btn).performClick();
            waitUntil(() -> find(reader.getWindow().getDecorView(), v -> v.getId() == R.id.title_view
                    && "The Last Ferry".contentEquals(((TextView) v).getText())) != null);
        } finally {
            server().setReachable(true);
        }
    }
}
