/*
 * Offers a searchable, letter-indexed list for picking a school, grade, class, dormitory building
 * or dormitory room. A ChildInfoEntity inside the injected bundle decides the content type and the
 * query parameters. Fetched items are tagged with a sort letter from the first character of their
 * name, then sorted. mAllDataList keeps the full sorted list, while mTempList is the list the
 * adapter shows; both the fetch callback and the search filter refill mTempList in place. Tapping
 * a name returns result 114 with the chosen item, and the letter bar scrolls to the first item
 * under a letter. onCreate must call initView, then initEven, then initData, because each step
 * uses what the previous one set up.
 */
package com.dj.module.app.home.home.modules.parent.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.common.module.util.util.CollectionUtils;
import com.dj.module.app.common.base.AppBaseActivity;
import com.dj.module.app.common.datastatics.DataStatics;
import com.dj.module.app.common.em.SelectContentType;
import com.dj.module.app.common.network.interf.DataCallBack;
import com.dj.module.app.common.network.retrofit.model.ChildInfoEntity;
import com.dj.module.app.common.network.retrofit.model.parent.SelectContentEntity;
import com.dj.module.app.common.util.PinyinUtils;
import com.dj.module.app.common.widet.ClearEditText;
import com.dj.module.app.common.widet.MyLetterSortView;
import com.dj.module.app.common.widet.PinyinComparator;
import com.dj.module.app.home.R;
import com.dj.module.app.home.home.modules.parent.adapter.ChooseContentAdapter;
import com.dj.module.app.home.home.modules.parent.viewmodel.ChooseContentViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功  能： 选择 --- 学校，班级，宿舍楼，宿舍
 */
public class ChooseContentActivity extends AppBaseActivity {

    private MyLetterSortView right_letter;
    private InputMethodManager inputMethodManager;
    private TextView tv_mid_letter;
    private PinyinComparator pinyinComparator;
    private SwipeRefreshLayout srlRefresh;
    private RecyclerView listView;

    /**
     * Full sorted result of the last successful fetch; filterData always filters from this list,
     * never from what is currently shown.
     */
    List<SelectContentEntity> mAllDataList = new ArrayList<>();
    /**
     * Passed to the adapter with setNewInstance and only ever changed in place (clear, then
     * addAll) before notifyDataSetChanged.
     */
    List<SelectContentEntity> mTempList = new ArrayList<>();
    private ClearEditText mClearEditText;
    private ChooseContentAdapter mAdapter;
    public ChooseContentViewModel viewModel;

    /**
     * Stays School when no bundle arrives; otherwise initData overwrites it from the
     * ChildInfoEntity's content type.
     */
    private SelectContentType mContentType = SelectContentType.School;//当前查询内容的类型

    /**
     * Filled by ARouter injection; when it is non-null, initData reads a ChildInfoEntity from it
     * under the key "ChildInfoEntity".
     */
    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_content);

        //埋点
        DataStatics.setDataStatics("ChooseContentActivity");

        ARouter.getInstance().inject(this);
        viewModel = ViewModelProviders.of(this).get(ChooseContentViewModel.class);

        // initView finds the views that initEven uses, and initEven creates mAdapter, which the
        // initData callback notifies.
        initView();
        initEven();
        initData();

    }

    /**
     * Works out the type and parameters, shows the loading dialog and asks the view model for
     * items. On success each item gets a sort letter, the list is sorted, and it is shown.
     */
    private void initData() {
        Map<String, String> paramsMap = null;
        // Without a bundle the request goes out with null params and the default School type.
        if (null != bundle) {
            ChildInfoEntity mEntity = (ChildInfoEntity)bundle.getSerializable("ChildInfoEntity");
            // The content type is set before getParamsMap runs, because its switch reads
            // mContentType.
            mContentType = mEntity.getContentType();
            paramsMap = getParamsMap(mEntity);
        }
        showLoadingDialog();
        viewModel.getContentList(paramsMap, mContentType, new DataCallBack<List<SelectContentEntity>>() {
            @Override
            public void onSuccess(List<SelectContentEntity> selectContentEntities) {
                // On success the dialog is hidden first, before any result handling.
                dismissLoadingDialog();
                // A null or empty result leaves the earlier list and the view untouched.
                if (CollectionUtils.listIsNotBlank(selectContentEntities)) {
                    for (int i = 0; i < selectContentEntities.size(); i++) {
                        SelectContentEntity selectContentEntity = selectContentEntities.get(i);
                        // Items with an empty name get "#" as their sort letter and skip the
                        // pinyin step.
                        if (TextUtils.isEmpty(selectContentEntity.getName())) {
                            selectContentEntity.setSortLetters("#");
                            continue;
                        }
                        // Only the first character of the name goes to PinyinUtils.Text2Letter, so
                        // the sort letter depends on that character alone.
                        String pinyin = selectContentEntity.getName().substring(0, 1);

                        selectContentEntity.setSortLetters(PinyinUtils.Text2Letter(pinyin));
                    }

                    // Sorting here puts both the full list and the shown copy in letter order,
                    // keeping items with the same letter together for the side letter bar.
                    Collections.sort(selectContentEntities, getComparator());
                    // mAllDataList takes the returned list object itself, while mTempList receives
                    // a copy of its items, so later filtering of mTempList never shrinks the full
                    // list.
                    mAllDataList = selectContentEntities;

                    mTempList.clear();
                    mTempList.addAll(selectContentEntities);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showShort(message);
                // The loading dialog is also hidden on failure, after the message is shown.
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Builds query keys from mContentType. School sends none, Grade and DormitoryBuilding send
     * schoolNum, Class adds gradeId, and DormitoryRoom adds dormId. For example, Class with
     * gradeId 3 gives schoolNum plus gradeId "3". A null entity yields an empty map.
     */
    private Map<String, String> getParamsMap(ChildInfoEntity entity) {
        Map<String, String> paramMap = new HashMap<>();
        if (null != entity) {
            switch (mContentType) {
                case School:
                    break;
                case Grade:
                    paramMap.put("schoolNum", entity.getSchoolNum());

                    break;
                case Class:
                    paramMap.put("schoolNum", entity.getSchoolNum());
                    paramMap.put("gradeId", entity.getGradeId() + "");
                    break;
                case DormitoryBuilding:
                    paramMap.put("schoolNum", entity.getSchoolNum());
                    break;
                case DormitoryRoom:
                    paramMap.put("schoolNum", entity.getSchoolNum());
                    paramMap.put("dormId", entity.getDormId() + "");
                    break;
            }
        }

        return paramMap;
    }

    /**
     * Finds the list, search box, letter bar and refresh layout, and gives the letter bar the
     * centre TextView.
     */
    protected void initView() {
        pinyinComparator = new PinyinComparator();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        srlRefresh = findViewById(R.id.srl_ChooseSchool_swipeRefresh);
        listView = findViewById(R.id.lv_ChooseSchool_recycler);
        mClearEditText = findViewById(R.id.et_ChooseSchool_MsgSearch);
        right_letter = findViewById(R.id.ms_ChooseSchool_RightLetter);
        tv_mid_letter = findViewById(R.id.tv_ChooseSchool_MidLetter);
        right_letter.setTextView(tv_mid_letter);

        srlRefresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srlRefresh.setColorSchemeResources(R.color.colorAccent, R.color.holo_blue_bright, R.color.holo_green_light);
        srlRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }
        });
    }

    /**
     * Sets up the list adapter, the item tap, letter-bar scrolling and live search filtering.
     */
    private void initEven() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        listView.setLayoutManager(linearLayoutManager);

        mAdapter = new ChooseContentAdapter();
        listView.setAdapter(mAdapter);
        // The adapter holds mTempList itself, which is why every later update refills that same
        // list before notifying.
        mAdapter.setNewInstance(mTempList);
        // Only taps on the tv_name child view reach the listener below.
        mAdapter.addChildClickViewIds(R.id.tv_name);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // Reads from the adapter's current data, so during a search the position refers to the
            // filtered list, not mAllDataList.
            SelectContentEntity mEntity = (SelectContentEntity) adapter.getData().get(position);
            // Stamps the chosen item with the queried type so the caller can tell which level was
            // picked.
            mEntity.setContentType(mContentType);//选择了

            Intent intent = new Intent();
            intent.putExtra("SelectContentEntity", mEntity);
            // Result code 114 carries the chosen item under "SelectContentEntity", and the screen
            // closes straight after.
            setResult(114, intent);
            finish();
        });

        right_letter.setOnTouchingLetterChangedListener(s -> {

            // Letter touches are ignored while the shown list is empty.
            if (CollectionUtils.listIsNotBlank(mAdapter.getData())) {
                //该字母首次出现的位置
                int position = mAdapter.getPositionForSection(s.charAt(0));
                // -1 means no item is found for that letter, so the list does not scroll.
                if (position != -1) {
                    listView.smoothScrollToPosition(position);
                }

            }
        });

        mClearEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当文本改变时触发这个方法
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Empty text restores the full list. Otherwise an item is kept when its name contains the
     * text, or when its PinyinUtils.getFirstSpell string starts with the text as is, lower-cased
     * or upper-cased. The kept items are then sorted again. For example, if getFirstSpell gives
     * "BJ", typing "b" matches through the lower-cased form "bj".
     */
    private void filterData(String filterStr) {
        if (TextUtils.isEmpty(filterStr)) {
            try {
                mTempList.clear();
                mTempList.addAll(mAllDataList);
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            List<SelectContentEntity> filterList = new ArrayList<SelectContentEntity>();

            for (SelectContentEntity sortModel : mAllDataList) {
                //name是否以输入字符开头
                String name = sortModel.getName();
                // Items without a name never appear while search text is present, but they come
                // back when the text is cleared.
                if (null == name) {
                    continue;
                }

                if (name != null) {
                    if (name.contains(filterStr)
                            || (PinyinUtils.getFirstSpell(name)).startsWith(filterStr)
                            || (PinyinUtils.getFirstSpell(name)).toLowerCase().startsWith(filterStr)
                            || (PinyinUtils.getFirstSpell(name)).toUpperCase().startsWith(filterStr)) {
                        filterList.add(sortModel);
                    }
                }
            }

            // 根据a-Z进行排序
            Collections.sort(filterList, getComparator());

            mTempList.clear();
            mTempList.addAll(filterList);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void stopRefresh() {
        if (srlRefresh.isRefreshing()) {
            srlRefresh.setRefreshing(false);
        }
    }

    /**
     * Compares sort letters. If CollectionUtils.isNotBlack is false for both items, they are
     * equal. If it is false for only one, that one sorts first. Otherwise the letters compare as
     * strings, so "#" (code 35) comes before "A" (code 65).
     */
    private Comparator<SelectContentEntity> getComparator() {
        return new Comparator<SelectContentEntity>() {
            @Override
            public int compare(SelectContentEntity o1, SelectContentEntity o2) {
                if (CollectionUtils.isNotBlack(o1.getSortLetters()) || CollectionUtils.isNotBlack(o2.getSortLetters())) {
                    if (!CollectionUtils.isNotBlack(o1.getSortLetters())) {
                        return -1;
                    } else if (!CollectionUtils.isNotBlack(o2.getSortLetters())) {
                        return 1;
                    } else {
                        return o1.getSortLetters().compareTo(o2.getSortLetters());
                    }
                }
                return 0;
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
