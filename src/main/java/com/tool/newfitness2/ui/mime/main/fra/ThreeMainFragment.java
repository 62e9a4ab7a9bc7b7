/*
 * Shows the sport tab. The running, cycling and walking buttons ask for location permission and
 * then open RunnerMap2Activity with the chosen title. Two other buttons open the camera preview
 * and the calendar screen. Each time the fragment resumes, initSportData reloads the sport records
 * and writes total kilometres, total time and average speed into the three text views.
 */
package com.tool.newfitness2.ui.mime.main.fra;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.dao.DatabaseManager;
import com.tool.newfitness2.databinding.FraMain03Binding;
import com.tool.newfitness2.entitys.SportRecordEntity;
import com.tool.newfitness2.ui.calendar.CalendarActivity;
import com.tool.newfitness2.ui.camera.CameraPreviewActivity;
import com.tool.newfitness2.ui.runner.RunnerMap2Activity;
import com.tool.newfitness2.utils.DateUtils;
import com.tool.newfitness2.utils.MotionUtils;
import com.tool.newfitness2.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;

import java.text.DecimalFormat;
import java.util.List;

/**
 * <p>
 * 运动类型
 */
public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {


    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }



    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_01:
                start("跑步");
                break;
            case R.id.iv_02:
                start("骑行");
                break;
            case R.id.iv_03:
                start("行走");
                break;
            case R.id.iv_04:
                CameraPreviewActivity.start(mContext, 1, 0);
                break;
            case R.id.iv_05:
                skipAct(CalendarActivity.class);
                break;
        }
    }

    /**
     * Requests both coarse and fine location behind a confirmation prompt. RunnerMap2Activity
     * opens only when the result is granted, and it receives the title under the "title" key. A
     * refusal leaves the user on this page with nothing started.
     */
    private void start(String title) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                true, true, "",
                "当前功能需要使用定位权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isOk) {

                        if (isOk) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", title);
                            skipAct(RunnerMap2Activity.class, bundle);
                        }
                    }
                }, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    @Override
    public void initView() {
        // Puts the content CoreManager supplies into binding.container once, when the view is set
        // up.
        CoreManager.getInstance().showInContainer(getActivity(), binding.container);
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Gives two decimals for the speed value. decimalFormat2 gives three decimals for kilometres,
     * so 1234 m of stored distance shows as 1.234.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    private DecimalFormat decimalFormat2 = new DecimalFormat("0.000");

    @Override
    public void onResume() {
        super.onResume();
        // Recomputing here rather than in initView refreshes the totals whenever the user comes
        // back to this tab.
        initSportData(DateUtils.getStringDateShort(System.currentTimeMillis()));
        CoreManager.getInstance().showForPage(getActivity(), PageKeys.SPORT);
    }

    private void initSportData(String date) {
        // Totals are summed over every record that getAll returns, with no filtering in this loop.
        List<SportRecordEntity> list = DatabaseManager.getInstance(mContext).getSportRecordDao().getAll();


        double distance = 0;
        double calorie = 0;
        long duration = 0;

        for (SportRecordEntity entity : list) {
            calorie += entity.getCalorie();
            distance += entity.getDistance();
            duration += entity.getDuration();
        }
        binding.tv01.setText(decimalFormat2.format(distance / 1000d));
        // With zero total seconds the double division would give Infinity or NaN, so a fixed 0.00
        // is shown instead. Otherwise metres per second is multiplied by 3600 and divided by 1000:
        // 5000 m over 1800 s is 2.78 m/s, shown as 10.00.
        if (duration == 0) {
            binding.tv03.setText("0.00");
        }else{
            // average speed in km/h
            binding.tv03.setText(decimalFormat.format(distance / duration * 60d * 60d / 1000));
        }
        binding.tv02.setText(MotionUtils.formatseconds(duration));

    }
}
