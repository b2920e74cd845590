package com.zalveren.reader.offline;

import static com.zalveren.reader.AppTestSupport.waitUntil;
import static com.zalveren.reader.OfflineSupport.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalveren.reader.CustomActivity;
import com.zalveren.reader.MainActivity;
import com.zalveren.reader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @Test
    public void downloadFromTheIssueList() {
        MainActivity main = startLoggedIn();
        freeSpace(main, 100000);
        View[] card = new View[1];
        waitUntil(() -> (card[0] = find(main.getWindow().getDecorView(), v -> v.getId() == R.id.card_view)) != null);
        card[0].performClick();
        CustomActivity issues = next(main, CustomActivity.class);
        View[] download = new View[1];
        waitUntil(() -> (download[0] = find(issues.getWindow().getDecorView(), v -> v.getId() == R.id.download)) != null && download[0].hasOnClickListeners());
        System.out.println("DL " + ((TextView) download[0]).getText());
        download[0].performClick();
        try { waitUntil(() -> ((TextView) download[0]).getText().toString().contains("Downloaded")); }
        finally {
            System.out.println("DL after " + ((TextView) download[0]).getText() + " dialog " + org.robolectric.shadows.ShadowDialog.getLatestDialog() + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            java.io.File f = new java.io.File(issues.getExternalFilesDir(null), "book");
            System.out.println("FILES " + org.apache.commons.io.FileUtils.listFiles(f, null, true));
        }
    }
}
