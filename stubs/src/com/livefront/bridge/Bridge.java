package com.livefront.bridge;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Stand-in for the library of the same name (com.livefront.bridge): keeps each target's saved
 * state in memory and puts only its key in the outgoing Bundle.
 */
public final class Bridge {

    private static final String KEY_UUID = "com.livefront.bridge.uuid";

    private static SavedStateHandler sHandler;
    private static final Map<String, Bundle> sStates = new HashMap<>();
    private static final Map<Object, String> sKeys = new WeakHashMap<>();

    private Bridge() {
    }

    /**
     * Must run before the first save or restore; until then both do nothing.
     */
    public static synchronized void initialize(@NonNull Context context, @NonNull SavedStateHandler handler) {
        sHandler = handler;
    }

    public static synchronized void saveInstanceState(@NonNull Object target, @NonNull Bundle outState) {
        if (sHandler == null) return;
        String key = sKeys.get(target);
        if (key == null) {
            key = UUID.randomUUID().toString();
            sKeys.put(target, key);
        }
        Bundle state = new Bundle();
        sHandler.saveInstanceState(target, state);
        sStates.put(key, state);
        outState.putString(KEY_UUID, key);
    }

    public static synchronized void restoreInstanceState(@NonNull Object target, @Nullable Bundle savedInstanceState) {
        if (sHandler == null || savedInstanceState == null) return;
        String key = savedInstanceState.getString(KEY_UUID);
        if (key == null) return;
        sKeys.put(target, key);
        Bundle state = sStates.get(key);
        if (state != null) {
            sHandler.restoreInstanceState(target, state);
        }
    }

    /**
     * Drops the target's state, except for a fragment destroyed with a host that is not finishing
     * (a configuration change), whose next instance restores it.
     */
    public static synchronized void clear(@NonNull Object target) {
        String key = sKeys.remove(target);
        if (key == null) return;
        if (target instanceof Fragment) {
            Fragment fragment = (Fragment) target;
            if (!fragment.isRemoving() && fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                return;
            }
        }
        sStates.remove(key);
    }
}
