/*
 * Base class for bottom-sheet dialogs whose managers are injected and whose state is saved and
 * restored through Bridge. onCreateDialog inflates the subclass's layout, binds views to the
 * subclass fields and calls onShowSheetContent at once. When the dialog is shown, it sets the peek
 * height and calls onInitBehavior. Subclasses supply the layout, the full-screen choice and both
 * hooks.
 */
package com.zalveren.reader.ui.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalveren.reader.R;
import com.zalveren.reader.api.AudioManager;
import com.zalveren.reader.api.ErrorMessageManager;
import com.zalveren.reader.api.FollowManager;
import com.zalveren.reader.api.KonoLibraryManager;
import com.zalveren.reader.api.KonoUserManager;
import com.livefront.bridge.Bridge;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment implements HasAndroidInjector {
    private static final String TAG = "BaseBottomSheet";

    @Inject
    protected Context mContext;
    @Inject
    protected SharedPreferences mSharedPreferences;
    @Inject
    protected KonoUserManager mKonoUserManager;
    @Inject
    protected KonoLibraryManager mKonoLibraryManager;
    @Inject
    protected FollowManager mFollowManager;
    @Inject
    protected ErrorMessageManager mErrorMessageManager;
    @Inject
    protected AudioManager mAudioManager;

    /**
     * Returned by androidInjector so that child fragments can be injected through this sheet.
     */
    @Inject DispatchingAndroidInjector<Object> mInjector;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so every injected field is set before any later
        // callback reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return mInjector;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores Bridge-saved state after the superclass has run, and saveInstanceState writes
        // it back on the way out.
        Bridge.restoreInstanceState(this, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bridge.saveInstanceState(this, outState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        View view = View.inflate(getActivity(), getResourceId(), null);
        dialog.setContentView(view);
        // Binding uses the dialog and must come after setContentView, or the ids would not be
        // found.
        ButterKnife.bind(this, dialog);

        dialog.setOnShowListener(sheet -> {
            View bottomSheet = ((BottomSheetDialog) sheet).findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior bsb = BottomSheetBehavior.from(bottomSheet);
                // Uses the larger of the measured height and width; for example, a 600 px by 1080
                // px view gets a peek of 1080 px.
                bsb.setPeekHeight(Math.max(view.getMeasuredHeight(), view.getMeasuredWidth()));
                onInitBehavior(bsb);
            }
        });

        if (isFullScreen()) {
            if (dialog.getWindow() != null) {
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }

        // Runs before the dialog is shown, so the bound views already hold their content at first
        // layout.
        onShowSheetContent();

        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the state Bridge kept for this instance once the fragment is destroyed.
        Bridge.clear(this);
    }

    public abstract int getResourceId();

    public abstract boolean isFullScreen();

    public abstract void onShowSheetContent();

    public abstract void onInitBehavior(@NonNull BottomSheetBehavior<View> behavior);

    public void show(FragmentManager fragmentManager) {
        // Uses the fragment's current tag, which is null for a sheet that has not been added
        // before.
        show(fragmentManager, getTag());
    }
}
