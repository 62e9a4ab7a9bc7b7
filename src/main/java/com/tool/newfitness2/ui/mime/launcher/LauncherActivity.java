/*
 * Splash screen that makes startup wait for privacy consent, then sets up ads and shows a splash
 * ad before opening MainActivity. onCreate sets the layout and creates the presenter, then
 * permissionsCheck reads a stored consent flag. If the flag is set, it calls
 * presenter.onPrivacyAccepted at once; if not, a PermissionsDialog asks the user first. toMain,
 * the LauncherView callback, initializes AdManager, and only its completion callback shows the
 * splash in binding.container. The splash's onFinish opens MainActivity and finishes this screen.
 * While a splash is showing, the masker view swallows touches.
 */
package com.tool.newfitness2.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.common.App;
import com.tool.newfitness2.databinding.ActivityLauncherBinding;
import com.tool.newfitness2.ui.mime.main.MainActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

/**
 * 开机页
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void initView() {
    }



    @Override
    public void bindEvent() {
        // Returning true consumes the touch, so the masker blocks input to views beneath it only
        // while the splash ad is showing; otherwise events pass through.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (AdManager.getInstance().isSplashShowing()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void onClickCallback(View v) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);

        // The presenter must exist before permissionsCheck runs, because both of its branches call
        // presenter.onPrivacyAccepted.
        createPresenter(new LauncherPresenterImpl(this));
        /*隐私协议*/
        permissionsCheck();
    }

    /**
     * 开屏页隐私协议
     */
    private void permissionsCheck() {
        // The flag is only set to true in the dialog's onYes, so the dialog comes back on each
        // launch until the user accepts.
        if (!SharedPreferencesUtil.getArgeePrivacy(LauncherActivity.this)) {
            showPermissionsDialog();
        } else {
            presenter.onPrivacyAccepted();
        }
    }


    private void showPermissionsDialog() {
        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Declining exits the whole application, not just this activity.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onYes() {
                // Third-party SDKs are initialized only from the accept path here, and the stored
                // flag lets later launches skip the dialog.
                VTBApplication.getInstance().initThirdSdk();
                presenter.onPrivacyAccepted();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onXieyi() {
                // Both link callbacks open the same page with a different "type": the agreement
                // page gets the terms URL, the privacy page gets the channel and privacy URL. The
                // consent dialog stays in place underneath.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Company Ltd.");
                intent.putExtra("replayAppName", "Fithere运动");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Company Ltd.");
                intent.putExtra("replayAppName", "Fithere运动");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }
        });
        // The dialog is shown only while the activity is not finishing, because showing a dialog
        // on a finishing activity can fail with a window token error.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }


    /**
     * 跳转首页
     */
    @Override
    public void toMain() {
        // start is deferred to the init completion callback so the splash is never requested
        // before the ad SDK reports ready.
        AdManager.getInstance().init(this, App.channel, new AdManager.InitCallback() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    private void start() {
        AdManager.getInstance().showSplash(this, binding.container, new AdManager.SplashCallback() {
            @Override
            public void onFinish() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so pressing Back on the main
                // screen does not return to the splash.
                finish();
            }
        });
    }

}
