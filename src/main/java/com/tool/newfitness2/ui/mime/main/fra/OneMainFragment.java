/*
 * Record tab: shows today's three kcal totals and a list of saved records, and reloads both each
 * time the fragment resumes. The add button opens a label dialog, and the chosen label starts
 * RecordActivity; a long press on a row asks for confirmation, then deletes that record. getData
 * takes today's date from Calendar, reads the totals synchronously from the DAO, then loads the
 * list on an io thread and delivers it to the adapter on the main thread. The calendar field is
 * shared: getData sets it, and showLabelDialog reads it to pass the date. bindEvent uses adapter,
 * so it depends on initView having run first.
 */
package com.tool.newfitness2.ui.mime.main.fra;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.lsrfith.hmcs.R;
import com.tool.newfitness2.common.dialog.RecordLabelDialog;
import com.tool.newfitness2.dao.DatabaseManager;
import com.tool.newfitness2.databinding.FraMain01Binding;
import com.tool.newfitness2.entitys.DataRecordEntity;
import com.tool.newfitness2.ui.adapter.RecordAdapter;
import com.tool.newfitness2.ui.record.RecordActivity;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.AdPosition;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.SimplePaddingDecoration;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 记录
 */
public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * Created in initView with no initial data; it is filled only by getData's list query.
     */
    RecordAdapter adapter;

    /**
     * Registered as a field initializer, so the launcher exists before the fragment is created, as
     * the Activity Result API requires. When RecordActivity returns, the list is reloaded by
     * onResume's getData, not by this callback.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                result.getData();
            }
        }

    });

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnItemLongClickLitener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // The position comes straight from the adapter, so the entity passed to delete is
                // the row that was pressed.
                DataRecordEntity item = adapter.getItem(position);
                delete(item);
            }
        });
    }

    private void delete(DataRecordEntity dataRecordEntity) {
        DialogUtil.showConfirmRreceiptDialog(mContext, "", "是否删除这条记录？", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                // The delete runs synchronously on the calling thread. getData then reloads both
                // the totals and the list, so the removed record disappears from both.
                DatabaseManager
                        .getInstance(mContext.getApplicationContext())
                        .getDataRecordDao().delete(dataRecordEntity);
                ToastUtils.showShort("删除成功");
                getData();
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void initView() {
        adapter = new RecordAdapter(mContext, null, R.layout.item_record);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rv.addItemDecoration(new SimplePaddingDecoration(mContext, SizeUtils.dp2px(12)));
        binding.rv.setAdapter(adapter);

        AdManager.getInstance().showBanner(getActivity(), binding.container5);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_add:
                showLabelDialog();
                break;
        }
    }

    /**
     * Stays null until the first getData; showLabelDialog leaves out the date extra in that case.
     */
    Calendar calendar;

    @Override
    public void onResume() {
        super.onResume();
        getData();
        AdManager.getInstance().onPageResume(getActivity(), AdPosition.HOME);
    }

    //得到当天日期
    private void getData() {
        // Calendar.MONTH is zero-based, so 1 is added to give months 1 to 12. For example, March
        // reads as 2 and is passed as 3.
        calendar = Calendar.getInstance();
        getData(
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    private void getData(int year, int month, int day) {
        // This lookup runs synchronously. When no entity matches, all three labels fall back to "0
        // kcal".
        DataRecordEntity entity = DatabaseManager.getInstance(mContext.getApplicationContext()).getDataRecordDao().queryByDate(year, month, day, 5);
        if (entity != null) {
            binding.tv01.setText(MessageFormat.format("{0} kcal", entity.getT1()));
            binding.tv02.setText(MessageFormat.format("{0} kcal", entity.getT2()));
            binding.tv03.setText(MessageFormat.format("{0} kcal", entity.getT3()));
        } else {
            binding.tv01.setText("0 kcal");
            binding.tv02.setText("0 kcal");
            binding.tv03.setText("0 kcal");
        }

        // The list query runs on the io scheduler and its result is observed on the main thread,
        // where the adapter and views are touched. Only one onNext is emitted. An error reaches
        // the empty onError, which leaves the current list and empty label as they were.
        Observable.create(new ObservableOnSubscribe<List<DataRecordEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<DataRecordEntity>> emitter) throws Throwable {
                List<DataRecordEntity> entityList = DatabaseManager.getInstance(mContext.getApplicationContext()).getDataRecordDao().queryList(1);
                emitter.onNext(entityList);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<DataRecordEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<DataRecordEntity> dataRecordEntityList) {
                adapter.addAllAndClear(dataRecordEntityList);
                // The empty label appears only when the adapter has zero items after the update.
                // INVISIBLE hides it while keeping its layout space.
                binding.tvDataEmpty.setVisibility(adapter.getItemCount() > 0 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * The chosen label and the date from the last getData, in milliseconds, are passed to
     * RecordActivity through the result launcher.
     */
    private void showLabelDialog() {
        RecordLabelDialog dialog = new RecordLabelDialog(mContext, new RecordLabelDialog.OnLabelCallBackListener() {
            @Override
            public void callback(int label) {
                Intent intent = new Intent(mContext, RecordActivity.class);
                intent.putExtra("label", label);
                if (calendar != null) {
                    intent.putExtra("date", calendar.getTimeInMillis());
                }
                launcher.launch(intent);
            }
        });
        dialog.show();
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }
}
