/*
 * Account-deletion screen: the user must type an exact confirmation word before the request is
 * sent. A text watcher enables the delete button only while the field is non-empty. The click
 * handler checks for the exact word, shows a progress dialog and calls the presenter. The
 * presenter answers through showDeleteAccountSuccess or showDeleteAccountFail, and both hide that
 * dialog. Success posts a logout navigation event on the event bus. Failure shows one of two
 * alerts, and the generic one can hand an email-to-support chooser to the event bus; one alert at
 * a time is kept in deleteAccountDialog.
 */
package com.zalveren.reader.ui.delete_account;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.zalveren.reader.R;
import com.zalveren.reader.bus.GoToFragmentEvent;
import com.zalveren.reader.ui.fragments.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class DeleteAccountFragment extends BaseFragment implements DeleteAccountContract.View {


    @BindView(R.id.fragmentDeleteAccountDeleteTextView)
    TextView fragmentDeleteAccountDeleteTextView;
    @BindView(R.id.fragmentDeleteAccountCheckEditTextView)
    EditText fragmentDeleteAccountCheckEditTextView;
    @BindView(R.id.fragmentDeleteAccountInputErrorHint)
    TextView fragmentDeleteAccountInputErrorHint;

    /**
     * Created in onCreate, before any click can reach it, with this fragment as its view.
     */
    private DeleteAccountContract.ActionListener mPresenter;
    /**
     * Holds the last failure alert so it can be dismissed before a newer one replaces it and when
     * the fragment is destroyed.
     */
    private AlertDialog deleteAccountDialog = null;

    public DeleteAccountFragment() {
    }

    public static DeleteAccountFragment newInstance() {
        return new DeleteAccountFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter stores this manager reference in a final field, so it must already be set
        // when onCreate runs.
        mPresenter = new DeleteAccountPresenter(this,mKonoUserManager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delete_account, container, false);
        // onViewCreated uses the three @BindView fields, so binding to this view must happen
        // before it is returned.
        bindView(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar is skipped when no activity is attached, since requireActivity would throw
        // then.
        if(getActivity() != null)
            mNavigationManager.showToolbar(requireActivity(), R.string.delete_account, true, true);

        fragmentDeleteAccountCheckEditTextView.clearFocus();
        fragmentDeleteAccountCheckEditTextView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void afterTextChanged(Editable s) { }
            // This watcher checks only for emptiness: typing "d" enables the button and clearing
            // the field disables it again; the exact word is checked on click.
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!s.toString().equals(""))
                {
                    fragmentDeleteAccountDeleteTextView.setEnabled(true);
                    fragmentDeleteAccountDeleteTextView.setClickable(true);
                    fragmentDeleteAccountDeleteTextView.setBackgroundResource(R.drawable.shape_rectangle_solid_fd3b2f_radius_4);
                }
                else{
                    fragmentDeleteAccountDeleteTextView.setEnabled(false);
                    fragmentDeleteAccountDeleteTextView.setClickable(false);
                    fragmentDeleteAccountDeleteTextView.setBackgroundResource(R.drawable.shape_rectangle_solid_c7c7c7_radius_4);
                }
            }
        });

        fragmentDeleteAccountDeleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The error styling is reset before each check, so a correct second attempt does
                // not keep the red border and hint from a failed one.
                fragmentDeleteAccountCheckEditTextView.setBackgroundResource(R.drawable.selector_delete_account_edit_text_bg);
                fragmentDeleteAccountInputErrorHint.setVisibility(View.GONE);

                // The comparison is exact and case-sensitive: "delete" or "DELETE " with a
                // trailing space shows the error hint instead.
                if(fragmentDeleteAccountCheckEditTextView.getText().toString().equals("DELETE"))
                {
                    // The progress dialog is shown before the request, and both view callbacks
                    // hide it.
                    mProgressDialogManager.show(requireActivity());
                    mPresenter.deleteAccount();
                }
                else {
                    fragmentDeleteAccountInputErrorHint.setVisibility(View.VISIBLE);
                    fragmentDeleteAccountInputErrorHint.setText(requireContext().getResources().getString(R.string.delete_account_confirm_wording_error));
                    fragmentDeleteAccountCheckEditTextView.setBackgroundResource(R.drawable.shape_rectangle_stroke_fd3b2f_radius_8);
                }

            }
        });



    }

    @Override
    public void showDeleteAccountSuccess() {
        // The progress dialog is hidden before the logout event is posted.
        mProgressDialogManager.hide();
        EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.LOGOUT));
    }

    @Override
    public void showDeleteAccountFail(String reason) {
        mProgressDialogManager.hide();

        // An earlier alert is dismissed so repeated failures do not stack dialogs.
        if(deleteAccountDialog != null && deleteAccountDialog.isShowing())
            deleteAccountDialog.dismiss();

        // reason is dereferenced, so it must be non-null; each presenter path passes a non-null
        // string. Only this server code gets the close-only alert.
        if(reason.equals("USER_CANNOT_BE_DISABLED")){
            deleteAccountDialog = new AlertDialog.Builder(requireActivity())
                    .setTitle(getResources().getString(R.string.delete_account_error_server_disable_delete_title))
                    .setMessage(getResources().getString(R.string.delete_account_error_server_disable_delete_desc))
                    .setNegativeButton(requireContext().getResources().getString(R.string.close), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .create();

        }else{
            // Any other reason gets a generic alert that appends the raw reason after a blank line
            // and offers to contact support.
            deleteAccountDialog = new AlertDialog.Builder(requireActivity())
                    .setTitle(getResources().getString(R.string.delete_account_error_alert_title))
                    .setMessage(getResources().getString(R.string.delete_account_error_alert_desc) + "\n\n" + reason)
                    .setPositiveButton(requireActivity().getResources().getString(R.string.delete_account_connect_support), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            // ACTION_SENDTO with a mailto URI opens an email draft; the subject
                            // and body travel as URI query parameters, and the body ends with app,
                            // OS and device details for support.
                            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                            String url = "mailto:help@support-desk.example?subject=Kono Library刪除帳號失敗&body=" +
                                    "\n\n\n\n\n\n\n\n\n\n\n---------------------------------\n\n" +
                                    getString(R.string.my_kono_keep_info)+"：" +
                                    "\n\nkono version: 3.8.6" +
                                    "\nAndroid Version: " + Build.VERSION.RELEASE +
                                    "\nPhone Manufacture: "+ Build.MANUFACTURER +
                                    "\nPhone Model: "+ Build.MODEL;

                            // The user info is read when the button is pressed, not when the alert
                            // is built.
                            url += ("\nUser Kid:"+ mKonoUserManager.getUserInfo().kid);
                            url += "\n\n---------------------------------";
                            // Spaces are encoded so the mailto URI stays valid
                            emailIntent.setData(Uri.parse(url.replace(" ", "%20")));
                            Intent chooserIntent = Intent.createChooser(emailIntent, getString(R.string.my_kono_title_contact_us));
                            // The chooser is not started here; it is posted for whichever
                            // subscriber handles CREATE_INTENT.
                            EventBus.getDefault().post(new GoToFragmentEvent(GoToFragmentEvent.TargetFragment.CREATE_INTENT,chooserIntent));

                        }
                    })
                    .setNegativeButton(requireActivity().getResources().getString(R.string.delete_account_cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .create();
        }

        // Both branches leave a new, not yet shown dialog in the field, so it is shown here once.
        deleteAccountDialog.show();

    }

    @Override
    public void onDestroy() {
        // A dialog still on screen is dismissed so it does not outlive the fragment's window.
        if (deleteAccountDialog != null && deleteAccountDialog.isShowing())
            deleteAccountDialog.dismiss();

        super.onDestroy();
    }
}
