/*
 * Collects market survey query criteria and hands them to the host activity as a
 * MarketSurveyFilterVo when the query button is pressed. If the host implements
 * MarketSurveyHolder, it registers this fragment as its filter handler on attach. It later pushes
 * chosen goods and providers back through onGoodsSelected and onProviderSelected, which fill the
 * bound fields. All criteria live in the data binding, with the date fields defaulting to
 * yesterday and today. The goods type list comes from the view model's dictionary, fetched on
 * first demand and reused from its cached value afterwards.
 */
package com.mivinia.merchantdevice.app.survey.filter;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivinia.library.extensions.ListDialogExtension;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.app.survey.MarketSurveyHolder;
import com.mivinia.merchantdevice.app.survey.MarketSurveyViewModel;
import com.mivinia.merchantdevice.bean.DictBean;
import com.mivinia.merchantdevice.bean.MarketSurveyGoods;
import com.mivinia.merchantdevice.bean.Provider;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.FragmentMarketSurveyFilterBinding;
import com.mivinia.merchantdevice.feature.picker.DatePickerDialog;
import com.mivinia.merchantdevice.retrofit.HttpController;
import com.mivinia.merchantdevice.vo.MarketSurveyFilterVo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MarketSurveyFilterFragment extends Fragment implements MarketSurveyHolder.FilterHandler, ProgressDialogExtension, ToastExtension, ListDialogExtension {
    private FragmentMarketSurveyFilterBinding mBinding;
    private MarketSurveyHolder mSurveyHolder;
    private MarketSurveyViewModel mViewModel;
    private MaterialDialog mMaterialDialog;
    /**
     * Set only when the type picker is clicked before any dictionary is cached, so the dictionary
     * observer opens the dialog for that click alone and not for later updates.
     */
    private boolean mTypeDialogRequested;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are registered here, with the fragment itself as lifecycle owner, before any
        // view exists; the view model is scoped to this fragment.
        initObserver();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement MarketSurveyHolder leaves mSurveyHolder null, and the
        // query and provider actions then do nothing.
        if (context instanceof MarketSurveyHolder) {
            mSurveyHolder = (MarketSurveyHolder) context;
            mSurveyHolder.setUpFilterHandler(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_survey_filter, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        mBinding.btnQuery.setOnClickListener(v -> {
            String startDate = mBinding.getStartDate();
            String endDate = mBinding.getEndDate();
            String goodName = mBinding.getGoodName();
            String storeName = mBinding.getStoreName();
            String surveyer = mBinding.getSurveyer();
            String type = mBinding.getType();
            String tel = mBinding.getTel();
            MarketSurveyFilterVo vo = new MarketSurveyFilterVo();
            vo.setSurveyer(surveyer);
            vo.setType(type);
            vo.setTel(tel);
            vo.setGoodsName(goodName);
            vo.setSname(storeName);
            // The bound dates carry only a day, so a time is appended: the start becomes that day
            // at 00:00:00 and the end that day at 23:59:59, making both ends inclusive; a start
            // and end on the same day cover that whole day.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            try {
                vo.setsBegTime(format.parse(startDate + " 00:00:00"));
                vo.setsEndTime(format.parse(endDate + " 23:59:59"));
                // The user id is added only for market admins, and only after both dates parse,
                // because it sits in the same try block.
                if (Settings.getInstance().isMarketAdmin()) {
                    vo.setUserId(HttpController.getInstance().getUserId());
                }
            } catch (ParseException e) {
                // On a parse failure the value object is still sent, with the fields set so far.
                e.printStackTrace();
            }
            if (mSurveyHolder != null) {
                mSurveyHolder.onFilterFillIn(vo);
            }
        });
    }

    private void initObserver() {
        mViewModel = ViewModelProviders.of(this).get(MarketSurveyViewModel.class);
        mViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus != null) {
                // Any non-null status closes the progress dialog, success included, before the
                // error kind picks a toast.
                hideProgress();
                switch (requestStatus.status) {
                    case NetworkError:
                        showToast(R.string.network_error);
                        break;
                    case ServerError:
                        showToast(R.string.server_error);
                        break;
                    case OtherError:
                        showToast(requestStatus.error);
                        break;
                    default:
                        break;
                }
            }
        });
        // The type dialog opens when the dictionary arrives after a tvSelect click asked for it
        // while nothing was cached yet.
        mViewModel.getTypeDicts().observe(this, dictBeans -> {
            if (dictBeans != null && mTypeDialogRequested) {
                // Cleared before showing, so a later dictionary value does not reopen the dialog.
                mTypeDialogRequested = false;
                hideProgress();
                showGoodsTypeDialog(dictBeans);
            }
        });
    }

    private void showGoodsTypeDialog(List<DictBean> dictBeans) {
        // Labels are added in dictionary order, so the clicked position indexes the matching
        // DictBean.
        List<String> list = new ArrayList<>();
        for (DictBean dictBean : dictBeans) {
            String label = dictBean.getLabel();
            list.add(label);
        }
        MaterialDialog.Builder builder = showListDialog("商品品类选择", list);
        builder.itemsCallback((dialog, itemView, position, text) -> {
            DictBean dictBean = dictBeans.get(position);
            if (dictBean != null) {
                // The label is what the form displays; the value is what the query sends as the
                // type.
                mBinding.setTypeStr(dictBean.getLabel());
                mBinding.setType(dictBean.getValue());
            }
        });
        mMaterialDialog = builder.show();
    }

    private void initView() {
        mBinding.etStartDate.setOnClickListener(v -> showDatePicker(true));
        mBinding.etEndDate.setOnClickListener(v -> showDatePicker(false));
        mBinding.tvSelectProvider.setOnClickListener(v -> {
            if (mSurveyHolder != null) {
                mSurveyHolder.showProvider();
            }
        });
        // Clearing leaves the two dates untouched.
        mBinding.btnClear.setOnClickListener(v -> {
            mBinding.setStoreName("");
            mBinding.setGoodName("");
            mBinding.setSurveyer("");
            mBinding.setType("");
            mBinding.setTypeStr("");
            mBinding.setTel("");
        });
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date curDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(curDate);
        mBinding.setEndDate(dateFormat.format(curDate));
        // Subtracting a day through Calendar rolls over month and year, so on the first of a month
        // the start is the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        mBinding.setStartDate(dateFormat.format(calendar.getTime()));
        mBinding.tvSelect.setOnClickListener(v -> {
            // A cached dictionary opens the picker at once; otherwise a progress dialog shows
            // while the view model loads it, and the dictionary observer opens the picker when the
            // data arrives.
            List<DictBean> dictBeans = mViewModel.getTypeDicts().getValue();
            if (dictBeans != null) {
                showGoodsTypeDialog(dictBeans);
            } else {
                mMaterialDialog = showProgressDialog("查询", "加载商品品类中,请稍后...", true);
                mMaterialDialog.show();
                mTypeDialogRequested = true;
                mViewModel.loadTypeDict();
            }
        });
    }

    private void showDatePicker(boolean isStartDate) {
        DatePickerDialog dialog = new DatePickerDialog(getActivity());
        dialog.setOnDatePickerListener(date -> {
            // The picker's result goes straight into the binding, where the query button later
            // parses it with the yyyy-MM-dd part of its pattern.
            if (isStartDate) {
                mBinding.setStartDate(date);
            } else {
                mBinding.setEndDate(date);
            }
        });
        dialog.show();
    }

    public static MarketSurveyFilterFragment newInstance() {
        Bundle args = new Bundle();
        MarketSurveyFilterFragment fragment = new MarketSurveyFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onGoodsSelected(MarketSurveyGoods marketSurveyGoods) {
        // Fills the goods name and type value from a row chosen in the goods list; a null
        // selection changes nothing.
        if (marketSurveyGoods != null) {
            mBinding.setGoodName(marketSurveyGoods.getGoodsName());
            mBinding.setType(marketSurveyGoods.getType());
        }
    }

    @Override
    public void onProviderSelected(Provider provider) {
        // The store name comes from the provider's book name and the phone from its mobile number.
        if (provider != null) {
            mBinding.setStoreName(provider.getBookName());
            mBinding.setTel(provider.getMobilePhone());
        }
    }

    @Override
    public MaterialDialog getProgressDialog() {
        // Returns whichever dialog this fragment opened last, either the progress dialog or the
        // type list dialog.
        return mMaterialDialog;
    }

    @Override
    public Context getContexts() {
        // This comes from getActivity, so it is null while the fragment is not attached.
        return getActivity();
    }
}
