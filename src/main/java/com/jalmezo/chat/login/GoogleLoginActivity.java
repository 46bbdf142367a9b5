/*
 * Runs a single sign-in round with the Google Sign-In library and hands the result to the rest of
 * the app through EventBus. onCreate builds sign-in options that ask for the email and an ID
 * token, then launches the sign-in intent at once with request code 1000. onActivityResult handles
 * only that code. On success it copies the account's profile fields and tokens into a
 * ThirdPartLoginInfoEntity and posts it as GOOGLE_LOGIN_SUCCESS. In every case it stops the
 * loading animation and finishes, so the screen never outlives one attempt.
 */
package com.jalmezo.chat.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.Utils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.caltaro.chamet.R;
import com.jalmezo.chat.databinding.ActivityGoogleLoginBinding;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.GoogleLoginDataInfoEntity;
import com.jalmezo.commonmodule.entity.GoogleUserInfo;
import com.jalmezo.commonmodule.entity.ThirdPartLoginInfoEntity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;

import org.greenrobot.eventbus.EventBus;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

@Route(path = "/oversea/login_google")
public class GoogleLoginActivity extends BaseAppActivity {
    public static final int DEFAULT_FLAG = 0;

    public ActivityGoogleLoginBinding binding;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 must match the request code passed to startActivityForResult in onCreate; results
        // with any other code are ignored here.
        if (requestCode == 1000) {
            // The account is read from the result intent; a cancelled or failed sign-in gives null.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            // Both RESULT_OK and a successful task are needed for an account; any other
            // combination leaves acct null and takes the else branch.
            GoogleSignInAccount acct = resultCode == RESULT_OK && task.isSuccessful() ? task.getResult() : null;
            if (acct != null) {
                String personName = acct.getDisplayName();
                String personGivenName = acct.getGivenName();
                String personFamilyName = acct.getFamilyName();
                String personEmail = acct.getEmail();
                String personId = acct.getId();
                Uri personPhoto = acct.getPhotoUrl();
                ThirdPartLoginInfoEntity loginInfoEntity = new ThirdPartLoginInfoEntity();
                loginInfoEntity.setType(1);
                loginInfoEntity.setApplicationID("");
                // A null photo Uri is passed on as "".
                GoogleUserInfo googleUserInfo = new GoogleUserInfo(personEmail, personFamilyName, personGivenName, personId, personName, personPhoto == null ? "" : personPhoto.toString());

                // A null ID token or server auth code becomes "", and the middle argument is
                // always a fresh empty list.
                GoogleLoginDataInfoEntity dataInfoEntity = new GoogleLoginDataInfoEntity(acct.getIdToken() == null ? "" : acct.getIdToken(),
                        new ArrayList<>(),
                        acct.getServerAuthCode() == null ? "" : acct.getServerAuthCode(), googleUserInfo);
                loginInfoEntity.setGoogleDataInfo(dataInfoEntity);
                // The event is posted before finish(), so subscribers get the entity while this
                // activity is still alive.
                EventBus.getDefault().post(new EventCenter(EventConstant.GOOGLE_LOGIN_SUCCESS, loginInfoEntity));
                binding.svgLoading.clearAnimation();
                finish();
            } else {
                // The failure path posts no event at all, so listeners only hear about successful
                // sign-ins.
                binding.svgLoading.clearAnimation();
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeSetContentView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_google_login);
        binding.rootView.setOnClickListener(new LoginViewClickListener(this, 3));
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(Utils.getApp().getResources().getString(com.jalmezo.nim.R.string.google_login_id))
                .build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // No user action is needed: the sign-in screen opens as soon as this activity is created.
        startActivityForResult(signInIntent, 1000);
    }

    /**
     * super is not called, so Back is ignored and the activity closes only through the finish()
     * calls in onActivityResult.
     */
    @Override
    public final void onBackPressed() {
    }
}
