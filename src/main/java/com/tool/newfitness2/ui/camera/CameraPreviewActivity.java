/*
 * Runs a timed exercise session over a CameraX preview. On the first resume it asks for camera
 * permission; when granted, it starts a five-second countdown and binds the back camera. Later
 * resumes rebind the last chosen lens, and onPause unbinds. When the countdown ends, startTimer
 * counts `second` once a second on a Timer thread and posts the display update to the main thread.
 * setTimerView ends the session once the minute limit from the intent is reached. status goes from
 * 0 to 1 when the timer starts, between 1 and 2 through the pause button, and to 3 in showResult,
 * which saves a RecordEntity and shows a result dialog that closes the activity.
 */
package com.tool.newfitness2.ui.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.google.common.util.concurrent.ListenableFuture;
import com.lsrfith.hmcs.R;
import com.tool.newfitness2.common.SportNames;
import com.tool.newfitness2.common.dialog.ConfirmDialog2;
import com.tool.newfitness2.common.dialog.ExerciseResultDialog;
import com.tool.newfitness2.dao.DatabaseManager;
import com.tool.newfitness2.databinding.ActivityCameraPreviewBinding;
import com.tool.newfitness2.entitys.RecordEntity;
import com.tool.newfitness2.utils.VTBStringUtils;
import com.tool.newfitness2.utils.VTBTimeUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import io.reactivex.rxjava3.annotations.NonNull;

import java.io.File;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class CameraPreviewActivity
        extends BaseActivity<ActivityCameraPreviewBinding, BasePresenter> {
    private ImageCapture imageCapture;
    Preview preview;
    private boolean isFront;
    private File outputDirectory;
    private ProcessCameraProvider processCameraProvider;
    private boolean is_open = true;
    Timer timer;
    TimerTask timerTask;
    private int type;
    /**
     * A value of 0 means no time limit, since setTimerView checks it only when it is above zero.
     */
    private int totalMinute;
    /**
     * Elapsed exercise seconds; incremented on the Timer thread and read on the main thread.
     */
    private int second;
    CountDownTimer countDownTimer;
    private int status;//0 未开始 1 运行中 2 已暂停 3 已结束
    String typeName;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Both values come from the extras that start() puts in; a missing minute gives 0, which
        // means no limit.
        totalMinute = getIntent().getIntExtra("minute", 0);
        type = getIntent().getIntExtra("type", 1);
        typeName = SportNames.getSportName(type);
        outputDirectory = getOutputDirectory();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_pz) {
            takePhoto();
        } else if (id == R.id.iv_switch) {
            if (processCameraProvider == null) {
                return;
            }
            switchCamera();
        } else if (id == R.id.iv_btn) {
            // While status is 2 the timer keeps running but skips counting; the dialog's callback
            // sets status back to 1.
            if (status == 1) {
                status = 2;
                ToastUtils.showShort("暂停运动");
                new ConfirmDialog2(mContext, () -> {
                    status=1;
                    ToastUtils.showShort("继续运动");
                }).show();
            } else if (status == 2) {
                status = 1;
                ToastUtils.showShort("继续运动");
            }
        } else if (id == R.id.iv_finish) {
            // Finishing is ignored until the countdown has started the timer, so no empty record
            // is saved, and once the exercise has ended.
            if (status == 0 || status == 3) {
                return;
            }
            // Confirming stops counting and releases the camera before the record is saved.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否结束运动", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void cancel() {
                }

                @Override
                public void confirm() {
                    stopTimer();
                    pausePreview();
                    showResult();
                }

            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_camera_preview);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown keeps its onFinish from starting a timer after the activity is
        // gone.
        if (countDownTimer != null) countDownTimer.cancel();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases the camera while the activity is in the background; onResume binds it again
        // through startPreview.
        pausePreview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // processCameraProvider stays null until startCamera's listener has run, so the permission
        // prompt and countdown repeat on each resume until then.
        if (processCameraProvider == null) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用相机权限, 点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean state) {
                    if (state) {
                        readyToStart();
                        startCamera();
                    }
                }
            }, "android.permission.CAMERA");
        } else {
            startPreview();
        }
    }

    private void pausePreview() {
        if (processCameraProvider != null) {
            try {
                processCameraProvider.unbindAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void readyToStart() {
        ToastUtils.showShort("请准备好，即将开始");
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {
                // onTick receives the remaining milliseconds, so a remaining 4999 ms gives 4 + 1
                // and shows 5.
                binding.tvCountDown.setText(String.valueOf(l / 1000 + 1));
            }

            @Override
            public void onFinish() {
                binding.tvTip.setVisibility(View.INVISIBLE);
                binding.ivTip.setVisibility(View.INVISIBLE);
                binding.tvCountDown.setVisibility(View.INVISIBLE);
                // Starts counting only after the tips and countdown are hidden.
                startTimer();
            }
        };
        countDownTimer.start();
    }

    private void setTimerView() {
        binding.tvDuration.setText(MessageFormat.format("运动时长  {0}", VTBTimeUtils.minuteToHHMM(second)));
        if(totalMinute>0){
            // Integer division: with a 10-minute limit the session ends when second reaches 600.
            if(second/60>=totalMinute){
                stopTimer();
                pausePreview();
                showResult();
            }
        }
    }

    private void showResult() {
        // The time limit and the finish dialog can both end the exercise; only the first saves.
        if (status == 3) return;
        status = 3;
        ToastUtils.showShort("恭喜你完成运动！");
        RecordEntity entity = new RecordEntity();
        entity.setType(type);
        long nowMills = TimeUtils.getNowMills();
        entity.setDate(nowMills);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(entity.getDate());
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH is 0-based, so 1 is added to store a month from 1 to 12 next to the year
        // and day.
        entity.setDate(year, month + 1, day);
        entity.setName(typeName);
        entity.setSecond(second);
        // About 0.15 per second, truncated: 600 seconds gives 90.
        entity.setCalorie((int) (second * 0.15f));
        DatabaseManager.getInstance(getApplicationContext()).getRecoedDao().insert(entity);
        // Closing the result dialog finishes the activity.
        new ExerciseResultDialog(mContext, entity.getSecond(), entity.getCalorie(), () -> {
            finish();
        }).show();
    }

    public static void start(Context mContext, int type, int minute) {
        Intent intent = new Intent(mContext, CameraPreviewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("minute", minute);
        mContext.startActivity(intent);
    }

    private void startCamera() {
        // The capture and preview use cases are built once and reused by startPreview and
        // switchCamera.
        imageCapture = new ImageCapture.Builder().build();
        final ListenableFuture<ProcessCameraProvider> instance = ProcessCameraProvider.getInstance(this);
        // Runs on the main thread when the provider future completes; a binding failure is only
        // logged.
        instance.addListener(() -> {
            try {
                processCameraProvider = instance.get();
                preview = new Preview.Builder().build();
                preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
                CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                // Unbinding first makes sure no earlier use cases remain on the lifecycle before
                // the back camera is bound.
                processCameraProvider.unbindAll();
                processCameraProvider.bindToLifecycle(mContext, cameraSelector, preview, imageCapture);
            } catch (Exception e) {
                Log.e("---------", "用例绑定失败！" + e);
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void startPreview() {
        // Binds the lens last chosen with the switch button.
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(isFront ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK).build();
        // Only called from onResume once processCameraProvider is non-null.
        processCameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
    }

    private void startTimer() {
        // Keeps a second Timer from being started while one is already counting.
        if (status == 1) return;
        binding.tvDuration.setVisibility(View.VISIBLE);
        status = 1;
        timerTask = new TimerTask() {
            private void refreshTimer() {
                setTimerView();
            }

            @Override
            public void run() {
                if (status != 2) {
                    second++;
                    // The TimerTask runs on the Timer's own thread, so the view update is posted
                    // to the main thread.
                    binding.getRoot().post(() -> refreshTimer());
                }
            }
        };
        timer = new Timer();
        // The first tick comes after one second, then every second.
        timer.schedule(timerTask, 1000, 1000);
    }

    private void stopTimer() {
        // Both fields are set to null after cancelling, so a second call does nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void switchCamera() {
        // The lens is flipped before the camera is unbound, so the new selector and later resumes
        // use the new side.
        isFront = !isFront;
        pausePreview();
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(isFront ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK).build();
        processCameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
    }

    private void takePhoto() {
        if (imageCapture == null) return;
        // Create time-stamped output file to hold the image
        File photoFile = new File(outputDirectory, new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.SIMPLIFIED_CHINESE).format(System.currentTimeMillis()) + ".jpg");
        // Create output options object which contains file + metadata
        ImageCapture.OutputFileOptions outputOptions =
                new ImageCapture.OutputFileOptions.Builder(photoFile).build();

        // Set up image capture listener, which is triggered after photo has
        // been taken
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this),
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onError(@NonNull ImageCaptureException exc) {
                        Log.e("----------", "Photo capture failed: " + exc.getMessage());
                    }

                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults output) {
                    }
                });
    }

    private File getOutputDirectory() {
        // Uses a folder named after the app inside the first external media directory; returns
        // null if it neither exists nor can be created.
        File mediaDir = new File(getExternalMediaDirs()[0],getString(R.string.app_name));
        return mediaDir.exists() || mediaDir.mkdir() ? mediaDir : null;
    }
}
