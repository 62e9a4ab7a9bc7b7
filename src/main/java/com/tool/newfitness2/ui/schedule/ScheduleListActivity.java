/*
 * Lists the stored schedule entries of type 1 and lets the user delete one by swiping it left and
 * tapping a red menu item. initView sets up the SwipeRecyclerView, attaches the swipe menu and its
 * click listener, then sets the adapter and calls getData. getData queries the database on an IO
 * thread and hands the list to the adapter on the main thread. A delete removes the entity from
 * the database first and then from the adapter, and both paths show the empty-state text whenever
 * no rows remain.
 */
package com.tool.newfitness2.ui.schedule;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lsrfith.hmcs.R;
import com.tool.newfitness2.dao.DatabaseManager;
import com.tool.newfitness2.databinding.ActivityScheduleListBinding;
import com.tool.newfitness2.entitys.ScheduleEntity;
import com.tool.newfitness2.ui.schedule.adapter.ScheduleListAdapter;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.widget.view.SimplePaddingDecoration;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * @Desc 日程列表  有侧滑删除功能
 */
public class ScheduleListActivity extends BaseActivity<ActivityScheduleListBinding, BasePresenter> {

    /**
     * Runs the database delete on the calling thread, which here is the main thread. The entity is
     * read from the adapter before removeItem shifts the list, so the row deleted from the
     * database is the one that was swiped.
     */
    private void delete(int pos) {
        DatabaseManager.getInstance(mContext.getApplicationContext())
                .getScheduleDao()
                .delete(adapter.getItem(pos));
        ToastUtils.showShort(getString(R.string.toast_03));
        adapter.removeItem(pos);
        // INVISIBLE rather than GONE keeps the empty text's layout space, so the screen does not
        // reflow when the last row goes.
        binding.tvEmpty.setVisibility(adapter.getItemCount()>0?View.INVISIBLE:View.VISIBLE);
    }

    /**
     * The query emits a single list and never completes. The result replaces the adapter's
     * contents instead of being added to them.
     */
    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ScheduleEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<ScheduleEntity>> emitter) throws Throwable {
                        // Only entries whose type is 1 are listed on this screen.
                        emitter.onNext(DatabaseManager.getInstance(getApplicationContext()).getScheduleDao().queryByType(1));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ScheduleEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<ScheduleEntity> scheduleEntities) {
                        adapter.addAllAndClear(scheduleEntities);
                        // The empty text shows for a zero-size result and hides otherwise,
                        // matching the check in delete.
                        binding.tvEmpty.setVisibility(scheduleEntities.size()>0?View.INVISIBLE:View.VISIBLE);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_schedule_list);
    }

    @Override
    public void bindEvent() {
        // Both the binding-level handler and the back icon go to onClickCallback, which only acts
        // on iv_title_left.
        binding.setOnClickListener(this::onClickCallback);
        binding.ivTitleLeft.setOnClickListener(this::onClickCallback);
    }

    /**
     * Assigned in initView, which must run before delete or getData touches it.
     */
    private ScheduleListAdapter adapter;

    @Override
    public void initView() {
        // Starts with no data. Rows arrive later through addAllAndClear in getData.
        adapter = new ScheduleListAdapter(this, null, R.layout.item_schedule_list);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.addItemDecoration(
                new SimplePaddingDecoration(this, SizeUtils.dp2px(20))
        );
        // SwipeRecyclerView rejects a menu creator or menu listener once an adapter is set, so
        // these two calls must come before setAdapter.
        binding.rv.setSwipeMenuCreator(swipeMenuCreator);
        binding.rv.setOnItemMenuClickListener(mMenuItemClickListener);
        binding.rv.setAdapter(adapter);
        // Runs after setAdapter so the loaded list has an adapter to go into.
        getData();
    }
    /**
     * Builds the same menu for every row whatever its view type: one 80dp-wide, full-height red
     * item on the right, labelled with the Chinese word for delete.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = SizeUtils.dp2px(80);
            rightMenu.addMenuItem(new SwipeMenuItem(mContext)
                    .setBackgroundColor(0xFFF21B2D).setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
        }
    };
    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // The bridge is queried for its direction between these two calls; only the right-side
            // menu built above triggers a delete.
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            menuBridge.getPosition();
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                // adapterPosition indexes the adapter's list, which delete uses both for the
                // database lookup and for removal.
                delete(adapterPosition);
            }
        }
    };

    @Override
    public void onClickCallback(View view) {
        // Any other view id routed here is ignored.
        if(view.getId() ==R.id.iv_title_left){
            finish();
        }
    }
}
