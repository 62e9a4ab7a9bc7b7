/*
 * "Mine" tab: shows the cache size and a personalization switch backed by AdManager, and has rows
 * that open the privacy, terms, about and feedback pages or clear the cache after a confirmation.
 * initView fills in the cache label and the switch state. bindEvent sends every click from the
 * layout's binding to onClickCallback, which branches on the view id. onResume reports the MINE ad
 * position to AdManager each time the fragment resumes.
 */
package com.tool.newfitness2.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.common.App;
import com.tool.newfitness2.databinding.FraMainMyBinding;
import com.tool.newfitness2.utils.CacheUtils;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

/**
 * 我的
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }


    @Override
    public void bindEvent() {
        // The layout wires its rows to this binding listener; a clicked id not listed in
        // onClickCallback's switch does nothing.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Measuring the cache can throw; a failure only prints the stack trace and leaves the
        // label at its layout text.
        try {
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The current state is applied before the listener is attached, so restoring it does not
        // write back to AdManager. Each later toggle is passed on right away with its new value.
        binding.stGxh.setChecked(AdManager.getInstance().isPersonalizedEnabled(getActivity()));
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                AdManager.getInstance().setPersonalizedEnabled(getActivity(), isChecked);
            }
        });
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_mine_yinsi:
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // These extras match LauncherActivity's onYinsi, so the privacy page gets the same
                // data from both entry points.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Company Ltd.");
                intent.putExtra("replayAppName", "Fithere运动");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:
                Intent intent2 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent2.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent2.putExtra("replayCompanyName", "Example Company Ltd.");
                intent2.putExtra("replayAppName", "Fithere运动");
                intent2.putExtra("app_terms", App.termsUrl);
                startActivity(intent2);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_clear:
                // The cache is cleared only on confirm; cancel leaves everything unchanged.
                DialogUtil.showConfirmRreceiptDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        CacheUtils.clearAllCache(mContext);
                        ToastUtils.showShort("已清除缓存");
                        // The label is set to a fixed "0KB" after clearing rather than being
                        // measured again.
                        binding.tvCache.setText("0KB");
                    }

                    @Override
                    public void cancel() {

                    }
                });
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        AdManager.getInstance().onPageResume(getActivity(), AdPosition.MINE);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
}
