/*
 * Tracks a timed run: after a countdown animation, a one-second Handler chain advances an
 * elapsed-seconds counter and shows it, while each GPS fix is added to a path record whose summed
 * length drives the distance, calorie and pace readouts. Pausing removes the timer chain and the
 * location updates and stamps the end time; resuming posts both again. Three bottom buttons slide
 * in and out through value animators that are built when the window gains focus, so they must
 * exist before the countdown ends or a button is tapped. Saving works only while paused, writes
 * one sport record to the database, then finishes after a short delay.
 */
package com.tool.newfitness2.ui.runner;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lsrfith.hmcs.R;
import com.tool.newfitness2.common.dialog.ConfirmDialog2;
import com.tool.newfitness2.dao.DatabaseManager;
import com.tool.newfitness2.databinding.ActivityRunnerMapBinding;
import com.tool.newfitness2.entitys.PathRecord;
import com.tool.newfitness2.entitys.SportRecordEntity;
import com.tool.newfitness2.utils.CountTimerUtil;
import com.tool.newfitness2.utils.DateUtils;
import com.tool.newfitness2.utils.GPSUtils;
import com.tool.newfitness2.utils.MotionUtils;
import com.tool.newfitness2.utils.PathSmoothTool;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbLogUtil;

import java.text.DecimalFormat;
import java.util.List;

public class RunnerMap2Activity extends BaseActivity<ActivityRunnerMapBinding, BasePresenter> {

    /**
     * Action run when the user confirms the tip dialog; both back paths pass one that finishes the
     * activity.
     */
    private interface ConfirmCallback {
        void confirm();
    }
    /**
     * The appear animators slide tv1 to tv3 up from twice their height to their resting place; the
     * hidden ones below do the reverse. All six are rebuilt each time the window gains focus.
     */
    private ValueAnimator apperaAnim1;//出现动画
    private ValueAnimator apperaAnim2;
    private ValueAnimator apperaAnim3;
    private ValueAnimator hiddenAnim1;//隐藏动画
    private ValueAnimator hiddenAnim2;
    private ValueAnimator hiddenAnim3;
    /**
     * Used for calories and pace, e.g. 6.666 is shown as "6.67".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化小数，不足的补0
    /**
     * Used for kilometres, e.g. 1.5 is shown as "1.500".
     */
    private DecimalFormat decimalFormat2 = new DecimalFormat("0.000");//格式化小数，不足的补0
    private final Long interval = 4000L;
    private PathSmoothTool mpathSmoothTool = null;//路径轨迹圆滑算法
    private LocationManager locationManager;
    /**
     * Total path length in metres, recomputed over the whole recorded path on every fix, since
     * Location.distanceTo returns metres.
     */
    private double distance;
    /**
     * Counts timer ticks, not wall-clock time: it holds the next value to display, so after n
     * ticks it equals n. It is saved as the duration and excludes paused time, because no ticks
     * run while paused.
     */
    private long seconds = 0;
    private long mStartTime = 0;
    private long mEndTime = 0;
    /**
     * True while the timer and location updates run. The back key, the save action and the start
     * icon all branch on it.
     */
    private boolean ISSTARTUP = false;//是否开始了跑步,默认为false（没有开始）
    private PathRecord record;
    private boolean mode = true;
    private final int LOCATION = 0;
    /**
     * Bound to the main looper so the ticks and the delayed finish run on the UI thread and may
     * update views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Null when no tick chain is running; the pause paths null it, so the next start makes a new
     * runnable.
     */
    private TimerRunnable mRunnable = null;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    /**
     * Example: seconds = 3725 gives hours 1, minutes 125 / 60 = 2 and seconds 125 % 60 = 5, so the
     * result is "01:02:05", and the counter then becomes 3726.
     */
    public String formatseconds() {
        String hou, min, sec;
        hou = seconds / 3600 > 9 ? (seconds / 3600) + "" : "0" + (seconds / 3600);
        min = ((seconds % 3600) / 60) > 9 ? ((seconds % 3600) / 60) + "" : "0" + ((seconds % 3600) / 60);
        sec = (seconds % 3600) % 60 > 9 ? (seconds % 3600) % 60 + "" : "0" + (seconds % 3600) % 60;
        // Incremented after formatting, so the first tick shows "00:00:00" and leaves the counter
        // at 1.
        ++seconds;
        return hou + ":" + min + ":" + sec;
    }

    @Override
    public void initView() {
        // The screen title comes from the "title" intent extra.
        binding.includeTitleBar.setTitleStr(getIntent().getStringExtra("title"));
        binding.includeTitleBar.getRoot().setBackground(null);
        binding.includeTitleBar.setTitleRight("完成");
    }

    @Override
    public void onBackPressed() {
        // A running session can't be left by back; the user must pause first.
        if (ISSTARTUP) {//已经开始跑步的处理
            ToastUtils.showShort("退出请点击暂停按钮，在结束运动!");
            return;
        }
        // A paused session with recorded points asks for confirmation, because finishing without
        // saving discards the path.
        if (null != record && null != record.getPathline() && !record.getPathline().isEmpty()) {
            showTipDialog("确定退出?", "退出将删除本次运动记录,如要保留运动数据,请点击完成!", new ConfirmCallback() {
                @Override
                public void confirm() {
                    finish();
                }
            });
            return;
        }
        // Nothing recorded yet, so back behaves normally.
        super.onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        // tv1 and the title's right text both save, tv2 pauses, tv3 resumes, and the start icon
        // toggles through change().
        switch (view.getId()) {
            case R.id.iv_title_back:
                onBackPressed();
                break;
            case R.id.tv_title_right:
                save();
                break;
            case R.id.iv_start:
                change();
                break;
            case R.id.tv1:
                save();
                break;
            // Pause stops the tick chain, so the seconds counter freezes at its current value.
            case R.id.tv2:
                //暂停
                ISSTARTUP = false;//结束跑步
                //关闭定时器
                if (null != mRunnable) {
                    mHandler.removeCallbacks(mRunnable);
                    mRunnable = null;
                }
                // No further points reach the path while paused. mEndTime from the last pause
                // before saving becomes the saved end time and date tag.
                unBindService();
                mEndTime = System.currentTimeMillis();
                //隐藏暂停，显示结束、继续
                apperaAnim1.start();
                hiddenAnim2.start();
                apperaAnim3.start();
                break;
            case R.id.tv3:
                //继续
                ISSTARTUP = true;
                if (null == mRunnable) {
                    mRunnable = new TimerRunnable();
                }
                // The start icon may have resumed the timer already; its queued tick is removed so
                // only one chain reposts.
                mHandler.removeCallbacks(mRunnable);
                mHandler.postDelayed(mRunnable, 0);
                try {
                    startUpLocation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //显示暂停，隐藏结束、继续
                hiddenAnim1.start();
                apperaAnim2.start();
                hiddenAnim3.start();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be bound before initData, which starts the countdown on the bound views.
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_runner_map);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops any view animation still running on the countdown number and the buttons.
        binding.tvNumberAnim.clearAnimation();
        binding.tv1.clearAnimation();
        binding.tv2.clearAnimation();
        binding.tv3.clearAnimation();
        //关闭定时器
        if (null != mRunnable) {
            mHandler.removeCallbacks(mRunnable);
            mRunnable = null;
        }
        // Removes the location listener so no fixes arrive once the activity is gone.
        unBindService();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same rules as onBackPressed for the hardware back key; returning true consumes the key,
        // so onBackPressed is not reached in those cases.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (ISSTARTUP) {//已经开始跑步的处理
                ToastUtils.showShort("退出请点击暂停按钮，结束运动!");
                return true;
            }
            if (null != record && null != record.getPathline() && !record.getPathline().isEmpty()) {
                showTipDialog("确定退出?", "退出将删除本次运动记录,如要保留运动数据,请点击完成!", new ConfirmCallback() {
                    @Override
                    public void confirm() {
                        finish();
                    }
                });
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Rebuilt on each focus gain because the travel distance comes from the views' measured
        // heights; if a view's height were still 0, its animator would not move it.
        if (hasFocus) {
            setApperaAnimationView();
            setHiddenAnimationView();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 初始化按钮出现动画
     */
    public void setApperaAnimationView() {
        // Travel is twice the view height, e.g. a 60 px button starts 120 px below its place and
        // rises to 0 over 500 ms.
        apperaAnim1 =
            ValueAnimator.ofFloat(2 * binding.tv1.getHeight(), 0);
        apperaAnim1.setDuration(500);
        apperaAnim1.setTarget(binding.tv1);
        apperaAnim1.addUpdateListener(animation ->
            binding.tv1.setTranslationY((Float) animation.getAnimatedValue()));
        apperaAnim1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The button is disabled while it slides, so taps during the motion are ignored;
                // end and cancel both enable it again.
                binding.tv1.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.tv1.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                binding.tv1.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        apperaAnim2 =
            ValueAnimator.ofFloat(2 * binding.tv2.getHeight(), 0);
        apperaAnim2.setDuration(500);
        apperaAnim2.setTarget(binding.tv2);
        apperaAnim2.addUpdateListener(animation ->
            binding.tv2.setTranslationY((Float) animation.getAnimatedValue()));
        apperaAnim2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.tv2.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.tv2.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                binding.tv2.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        apperaAnim3 =
            ValueAnimator.ofFloat(2 * binding.tv3.getHeight(), 0);
        apperaAnim3.setDuration(500);
        apperaAnim3.setTarget(binding.tv3);
        apperaAnim3.addUpdateListener(animation ->
            binding.tv3.setTranslationY((Float) animation.getAnimatedValue()));
        apperaAnim3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.tv3.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.tv3.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                binding.tv3.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void setHiddenAnimationView() {
        // Mirror of the appear animators: each button moves from 0 to twice its height below its
        // place, disabled while moving.
        hiddenAnim1 =
            ValueAnimator.ofFloat(0, 2 * binding.tv1.getHeight());
        hiddenAnim1.setDuration(500);
        hiddenAnim1.setTarget(binding.tv1);
        hiddenAnim1.addUpdateListener(animation ->
            binding.tv1.setTranslationY((Float) animation.getAnimatedValue()));
        hiddenAnim1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.tv1.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.tv1.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                binding.tv1.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        hiddenAnim2 =
            ValueAnimator.ofFloat(0, 2 * binding.tv2.getHeight());
        hiddenAnim2.setDuration(500);
        hiddenAnim2.setTarget(binding.tv2);
        hiddenAnim2.addUpdateListener(animation ->
            binding.tv2.setTranslationY((Float) animation.getAnimatedValue()));
        hiddenAnim2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.tv2.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.tv2.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                binding.tv2.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        hiddenAnim3 =
            ValueAnimator.ofFloat(0, 2 * binding.tv3.getHeight());
        hiddenAnim3.setDuration(500);
        hiddenAnim3.setTarget(binding.tv3);
        hiddenAnim3.addUpdateListener(animation ->
            binding.tv3.setTranslationY((Float) animation.getAnimatedValue()));
        hiddenAnim3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                binding.tv3.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.tv3.setEnabled(true);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                binding.tv3.setEnabled(true);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Toggles between running and paused from the start icon and then shows the matching icon;
     * unlike the tv2 and tv3 cases it moves no buttons.
     */
    private void change() {
        if (ISSTARTUP) {//已经开始跑步的处理
            ISSTARTUP = false;//结束跑步
            //关闭定时器
            if (null != mRunnable) {
                mHandler.removeCallbacks(mRunnable);
                mRunnable = null;
            }
            unBindService();
            // Stamped on each pause; saveRecord uses the last value.
            mEndTime = System.currentTimeMillis();

        } else {

            ISSTARTUP = true;
            if (null == mRunnable) {
                mRunnable = new TimerRunnable();
            }
            mHandler.postDelayed(mRunnable, 0);
            try {
                // A failure to start location updates is only printed, so the timer keeps running
                // without new points.
                startUpLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        binding.ivStart.setImageResource(ISSTARTUP ? R.mipmap.ic_run_pause : R.mipmap.ic_run_start);
    }

    private void initData(Bundle savedInstanceState) {
        // A fresh path record per screen; the countdown end callback also creates one if the
        // record is null.
        record = new PathRecord();
        //倒计时动画
        binding.flCountTimer.setVisibility(View.VISIBLE);
        // The session starts only when the countdown animation ends, not when the screen opens.
        CountTimerUtil.start(binding.tvNumberAnim, new CountTimerUtil.AnimationState() {
            @Override
            public void start() {

            }

            @Override
            public void end() {
                binding.flCountTimer.setVisibility(View.GONE);
                // Slides out save and resume, leaving the pause button, which was never moved;
                // these animators must already be built by the first focus gain.
                hiddenAnim1.start();
                hiddenAnim3.start();

                ISSTARTUP = true;
                binding.includeTitleBar.tvTitleRight.setVisibility(View.VISIBLE);
                binding.ivStart.setImageResource(R.mipmap.ic_run_pause);
                seconds = 0; //如果要需要接着运动的时候一直接着计时，这个就不设置为0
                // The displayed time is reset here, then overwritten by formatseconds on every
                // tick.
                binding.cmPasstime.setBase(SystemClock.elapsedRealtime());
                mStartTime = System.currentTimeMillis();
                if (null == record) {
                    record = new PathRecord();
                }
                // The record's start time and mStartTime come from the same clock reading.
                record.setStartTime(mStartTime);
                if (null == mRunnable) {
                    mRunnable = new TimerRunnable();
                }
                // A zero delay shows "00:00:00" at once; the runnable then reposts itself every
                // second.
                mHandler.postDelayed(mRunnable, 0);

                try {
                    startUpLocation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void repeat() {

            }
        });
    }

    /**
     * 保存
     */
    private void save() {
        // Saving while running is refused so the stored duration and end time match a stopped
        // session.
        if (ISSTARTUP) {
            ToastUtils.showShort("保存请先点击暂停按钮，再保存运动记录!");
            return;
        }
        // Setting the flag makes the back key and a second save tap take their running branches
        // while the delayed finish is pending.
        ISSTARTUP = true;
        //关闭定时器
        mHandler.removeCallbacks(mRunnable);
        mRunnable = null;
        unBindService();
        hiddenAnim1.start();
        hiddenAnim3.start();

        // With no recorded points the screen closes without writing a record.
        if (null == record || null == record.getPathline()
            || record.getPathline().isEmpty()) {
            ToastUtils.showShort("没有记录到路径!");
            finish();
            return;
        }

        //save record
        saveRecord();
    }

    /**
     * 保存
     */
    private void saveRecord() {
        showLoadingDialog();
        ToastUtils.showShort("正在保存运动数据!");
        try {
            SportRecordEntity entity = new SportRecordEntity();
            // The record id is the current time in milliseconds.
            entity.setId(System.currentTimeMillis());
            entity.setDistance(distance);
            entity.setDuration(seconds);
            entity.setStartTime(mStartTime);
            entity.setEndTime(mEndTime);
            // Metres to kilometres, e.g. 3000 m gives 3.0.
            double kilometer = distance / 1000;
            // Calories come from MotionUtils with the constant 60 and the distance in kilometres,
            // the same call updateLocation uses for the live readout.
            entity.setCalorie(MotionUtils.calculationCalorie(60, kilometer));
            // Speed in km/h from tick seconds, e.g. 3.0 km over 1800 s is 3.0 / 0.5 = 6.0.
            entity.setSpeed(kilometer / (seconds / 3600.0));
            // The pace last set by updateLocation, in minutes per kilometre.
            entity.setDistribution(record.getDistribution());
            entity.setDateTag(DateUtils.getStringDateShort(mEndTime));
            // A failed build or insert is only logged, and the delayed finish below still runs.
            DatabaseManager.getInstance(getApplicationContext()).getSportRecordDao().insert(entity);
        }
        catch (Exception e) {
            LogUtils.e("保存运动数据失败", e);
        }

        //延迟finish,如果上面有toast ,这里就要延迟时间,保证上面的能看到toast
        mHandler.postDelayed(() -> {
            hideLoadingDialog();
            finish();
        }, 1500);
    }

    /**
     * 提示对话框
     */
    private void showTipDialog(String title, String message, ConfirmCallback callback) {
        // Shows a two-action dialog; only the confirm action calls back, so dismissing leaves the
        // screen open.
        new ConfirmDialog2(mContext, title, message, new ConfirmDialog2.ConfirmListener() {
            @Override
            public void onConfirm() {
                callback.confirm();
            }
        }).show();
    }

    /**
     * Sums the straight-line gaps between consecutive points in metres; a list of zero or one
     * point gives 0. Example: points 100 m and then 50 m apart give 150.
     */
    private float getDistance(List<Location> list) {
        float distance = 0;
        if (list.size() > 1) {
            for (int i = 0; i < list.size() - 1; i++) {
                Location p1 = list.get(i);
                Location p2 = list.get(i + 1);
                distance += Math.abs(p1.distanceTo(p2));
            }
        }
        return distance;
    }
    /**
     * Slots 0 and 1 hold latitude and longitude at six decimals, slots 2 and 3 the address and
     * city from GPSUtils; they are only written and logged here.
     */
    String[] position = new String[4];//存储位置信息
    /**
     * Receives each GPS fix, records its coordinates and place names, then passes the fix to
     * updateLocation, which extends the path.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            //获取经纬度
            position[0] = new DecimalFormat("0.000000").format(location.getLatitude());
            position[1] = new DecimalFormat("0.000000").format(location.getLongitude());
            //根据经纬度获取地区名称
            position[2] = GPSUtils.getAddress(location.getLatitude(), location.getLongitude());
            position[3] = GPSUtils.getCity(location.getLatitude(), location.getLongitude());
            VtbLogUtil.d("GPS: ", "location：" + position[2]);
            // Every fix goes to the path; none are filtered here.
            updateLocation(location);
        }

    };
    /**
     * Registers for GPS fixes if either fine or coarse location permission is granted; with
     * neither, it returns quietly and the run is timed without a path.
     */
    private void startLocation() throws Exception {
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The last known network location only fills the position slots for logging; it is not
        // added to the path.
        Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (lastKnownLocation != null) {
            VtbLogUtil.i("GPS: ", "获取位置信息成功");
            VtbLogUtil.i("GPS: ", "经度：" + lastKnownLocation.getLatitude());
            VtbLogUtil.i("GPS: ", "纬度：" + lastKnownLocation.getLongitude());
            //获取经纬度
            position[0] = new DecimalFormat("0.000000").format(lastKnownLocation.getLatitude());
            position[1] = new DecimalFormat("0.000000").format(lastKnownLocation.getLongitude());
            //根据经纬度获取地区名称
            position[2] = GPSUtils.getAddress(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
            position[3] = GPSUtils.getCity(lastKnownLocation.getLatitude(), lastKnownLocation.getLongitude());
            VtbLogUtil.i("GPS: ", "location："+position[2]);
        }
        // Minimum time 0 and minimum distance 0 ask for every fix. Called from the UI thread, so
        // callbacks arrive on the main looper.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
    }

    /**
     * 启动定位
     */
    private void startUpLocation() throws Exception {
        // Both resume paths and the countdown end start location updates through this method.
        startLocation();
    }

    /**
     * Each run shows the formatted time, which also advances the counter, then queues itself again
     * one second later until removed from mHandler.
     */
    private class TimerRunnable implements Runnable {
        @Override
        public void run() {

            binding.cmPasstime.setText(formatseconds());
            mHandler.postDelayed(this, 1000);
        }
    }

    // 关闭资源，反注册gps定位
    private void unBindService() {
        // The manager is set only by startLocation, so before the first start there is nothing to
        // remove.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * Appends the fix, recomputes the total distance over the whole path, and refreshes the
     * readouts.
     */
    private void updateLocation(Location location) {
        record.addpoint(location);
        distance = getDistance(record.getPathline());
        double kilometer = distance / 1000;
        // Readouts update only after the timer has ticked at least once; before that, pace and the
        // shown values are reset to zero.
        if (seconds > 0) {
            binding.tvMileage.setText(decimalFormat2.format(kilometer));
            binding.tvCalorie.setText(decimalFormat.format(MotionUtils.calculationCalorie(60, kilometer)));
            // Pace is computed only beyond 20 m, which keeps a tiny first distance from giving a
            // huge minutes-per-kilometre value.
            if (kilometer > 0.02) {
                // Minutes per kilometre, e.g. 600 ticks over 1.5 km gives 10 / 1.5 = 6.666, shown
                // as "6.67".
                double distribution = (seconds / 60.0) / (kilometer);
                record.setDistribution(distribution);
                binding.tvSpeed.setText(decimalFormat.format(distribution));
            }
        } else {
            record.setDistribution(0.0d);
            binding.tvSpeed.setText("0.00");
            binding.tvMileage.setText("0.00");
        }
    }
}
