package com.zalveren.reader;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here, where Robolectric is its host: launches SplashActivity against the stand-in server and
 * prints what the first screen shows. Run by name only (see README.md); not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        System.out.println("Stand-in server: " + AppTestSupport.server().baseUrl());
        MainActivity activity = StartTest.start();
        // The first screen's list fills from the server.
        androidx.recyclerview.widget.RecyclerView list = StartTest.content(activity).getView().findViewById(R.id.recycler_view);
        AppTestSupport.waitUntil(() -> list.getChildCount() > 0);
        System.out.println("First screen: " + StartTest.content(activity).getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
