package com.zalveren.reader;

import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher. An app version the server no longer supports gets the force-update dialog, which
 * closes the app; otherwise MainActivity opens with the link this activity was started with.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVersionManager.checkVersionSupported().subscribe(supported -> {
            if (supported) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.setData(getIntent().getData());
                startActivity(intent);
                finish();
            } else {
                mVersionManager.showForceUpdateAlert(this);
            }
        });
    }
}
