package com.livefront.bridge;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Stand-in for the library of the same name (com.livefront.bridge): writes a target's state into
 * a Bundle that Bridge keeps, and reads it back onto a new target.
 */
public interface SavedStateHandler {

    void saveInstanceState(@NonNull Object target, @NonNull Bundle state);

    void restoreInstanceState(@NonNull Object target, @NonNull Bundle state);
}
