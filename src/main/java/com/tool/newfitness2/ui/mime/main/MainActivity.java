/*
 * Home screen that hosts four tab fragments in a ViewPager2, kept in sync with four radio buttons.
 * initView builds the fragment list and the button list in the same order, so index i in both
 * lists is the same tab. Checking a button moves the pager, and the page-change callback checks
 * the matching button in return, with its listener detached so the two do not loop. Swiping is
 * disabled, so the buttons are the only user input that changes pages. AdManager.onMainCreate runs
 * after the pager is set up.
 */
package com.tool.newfitness2.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lsrfith.hmcs.R;
import com.tool.newfitness2.databinding.ActivityMainBinding;
import com.tool.newfitness2.ui.mime.main.fra.MyMainFragment;
import com.tool.newfitness2.ui.mime.main.fra.OneMainFragment;
import com.tool.newfitness2.ui.mime.main.fra.ThreeMainFragment;
import com.tool.newfitness2.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements BaseView {

    /**
     * The order must match mFragmentList and the indices 0 to 3 in onCheckedChangeListener,
     * because onPageSelected looks up the button by page position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);


        MainPager2Adapter mainPager2Adapter = new MainPager2Adapter(this, mFragmentList);
        //ViewPager2预加载全部4页
        binding.mainPage.setOffscreenPageLimit(4);
        binding.mainPage.setAdapter(mainPager2Adapter);
        //禁止滑动切换viewpager
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is removed before setChecked so that checking the button does not
                // call setCurrentItem again for the page just selected. For example, selecting
                // page 2 quietly checks rbThree, and the listener is then restored.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        AdManager.getInstance().onMainCreate(this);

    }

    @Override
    public void bindEvent() {

    }


    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void networkstateChange(boolean netState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    /**
     * This is a field initializer, so it runs during construction, before initView. The listener
     * is therefore non-null when initView registers it on the buttons.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A button being unchecked also fires this listener; only the newly checked button
            // moves the pager.
            if (isChecked) {
                // The id-to-index mapping mirrors the radiobuttons order. For example, rb_three
                // goes to item 2, which is radiobuttons.get(2).
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };




}
