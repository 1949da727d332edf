/*
 * Drives the form for creating one inspection report. It pre-fills the type, the current time and
 * a timestamp-based report name and number, then collects goods, checker, store, photos and
 * per-item results, validates them and hands everything to CheckInfoViewModel. The host activity,
 * reached through CreateCheckInfoHolder, opens the goods and store selectors and calls back
 * through CommitHolder. LiveData observers update the binding and adapter and close the progress
 * dialog. mMaterialDialog always holds the most recently shown dialog, which getProgressDialog
 * exposes to the dialog extensions.
 */
package com.mivinia.merchantdevice.feature.checkinfo.creates;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivinia.library.extensions.AlertDialogExtension;
import com.mivinia.library.extensions.ListDialogExtension;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.checkinfo.CheckInfoObserver;
import com.mivinia.merchantdevice.adapter.checkinfo.CheckItemAdapter;
import com.mivinia.merchantdevice.bean.CheckItem;
import com.mivinia.merchantdevice.bean.CheckPeople;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.Store;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.FragmentCommitCheckInfoBinding;
import com.mivinia.merchantdevice.feature.checkinfo.CheckInfoViewModel;
import com.mivinia.merchantdevice.feature.common.upload.commit.CommitFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CommitCheckInfoFragment extends CommitFragment implements CreateCheckInfoHolder.CommitHolder,ProgressDialogExtension,ListDialogExtension,AlertDialogExtension {

    /**
     * Holds every form value; checkToPush reads them back from here rather than from the views.
     */
    private FragmentCommitCheckInfoBinding mBinding;
    /**
     * Reassigned on each dialog shown, so only the latest dialog is reachable for hiding.
     */
    private MaterialDialog mMaterialDialog;
    private CheckInfoViewModel mViewModel;
    private CheckItemAdapter mCheckItemAdapter;
    /**
     * Stays null when the host does not implement CreateCheckInfoHolder; click handlers check for
     * that.
     */
    private CreateCheckInfoHolder mCreateHolder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof CreateCheckInfoHolder){
            mCreateHolder = (CreateCheckInfoHolder) context;
            // Registers this fragment so the activity can push goods and store picks back into the
            // form.
            mCreateHolder.setUpCommitHolder(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_commit_check_info,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView only installs click handlers that use mViewModel, so creating the view model
        // afterwards in initObserver is fine; loadCheckItems must come last because it needs the
        // view model and its observers.
        initView();
        initObserver();
        mViewModel.loadCheckItems();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any dialog still open so it does not outlive the fragment.
        hideProgress();
    }

    private void initView(){
        mBinding.setInspectionType("快检");//配置项目类型
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        String date = format.format(new Date());
        mBinding.setDate(date);
        // Stripping the dashes, colons and space turns the yyyy-MM-dd HH:mm:ss timestamp into 14
        // digits, so the default name and number are MCKJ followed by those digits.
        String batch = date.replace("-", "")
                           .replace(":","")
                           .replace(" ", "");
        String inspectionName = String.format("MCKJ%s", batch);
        mBinding.setInspectionName(inspectionName);
        mBinding.setInspectionNo(inspectionName);
        mBinding.etDate.setOnClickListener((v)->{
            pickDate();
        });
        mBinding.etGoods.setOnClickListener((v)->{
            if(mCreateHolder!=null){
                mCreateHolder.showGoodsSelector();
            }
        });
        //照片相关
        initPhotoAdapter();
        mBinding.btnSave.setOnClickListener((v)->{
            //检测校验提交
            checkToPush();
        });
        mCheckItemAdapter = new CheckItemAdapter();
        mBinding.rvCheckInfoChild.setAdapter(mCheckItemAdapter);
        mBinding.rvCheckInfoChild.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        mCheckItemAdapter.bindToRecyclerView(mBinding.rvCheckInfoChild);
        mBinding.etChecker.setOnClickListener((v)->{
            // The people list is cached in the view model's LiveData; only an empty or null cache
            // triggers a load, and the observer then opens the list.
            List<CheckPeople> check = mViewModel.getCheckPeople().getValue();
            if(check!=null&&!check.isEmpty()){//已经有缓存了
                showCheckPeopleList();
            }else{
                mMaterialDialog = showProgressDialog("查询","获取检测人员信息中..");
                mMaterialDialog.show();
                mViewModel.loadCheckPeople();
            }
        });
        //获取配置参数
        Bundle bundle = getArguments();
        // Bundle.getString returns null for absent keys, so the goods-only overload leaves store
        // ID and name null here.
        String storeID = bundle.getString("storeID");
        String storeName = bundle.getString("storeName");
        // Admins choose the store through the store selector, so the arguments are only bound for
        // non-admin users.
        if(Settings.getInstance().isAdmin()){
            //管理员模式下需要显示经营户
            mBinding.layoutStore.setVisibility(View.VISIBLE);
        }else{
            mBinding.setStoreID(storeID);
            mBinding.setStoreName(storeName);
        }
        mBinding.etStore.setOnClickListener((v)->{
           if(mCreateHolder!=null){
               mCreateHolder.showStoreSelector();
           }
        });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast, so nothing
     * is submitted until all pass. Date, goods name and check office are passed through without
     * being checked.
     */
    private void checkToPush(){
        String inspectionName = mBinding.getInspectionName();
        if(TextUtils.isEmpty(inspectionName)){
            showToast("请录入报告名称!");
            return;
        }
        String inspectionNo = mBinding.getInspectionNo();
        if(TextUtils.isEmpty(inspectionNo)){
            showToast("请录入报告编号!");
            return;
        }
        String inspectionType = mBinding.getInspectionType();
        if(TextUtils.isEmpty(inspectionType)){
            showToast("请录入报告类型!");
            return;
        }
        String date = mBinding.getDate();
        String goods = mBinding.getGoods();
        String goodsName = mBinding.getGoodsName();
        if(TextUtils.isEmpty(goods)){
            showToast("请录入商品信息!");
            return;
        }
        String checker = mBinding.getChecker();
        if(TextUtils.isEmpty(checker)){
            showToast("请录入检测人员信息!");
            return;
        }
        String checkOffice = mBinding.getCheckOffice();
        // Joins the photo entries with no separator; an empty photo list yields an empty string
        // and fails the next check.
        String localEvidence = TextUtils.join("", mPhotoAdapter.getData());
        if(TextUtils.isEmpty(localEvidence)){
            showToast("请上传检测报告图片");
            return;
        }
        List<CheckInfoObserver> checkItemsObserver = mCheckItemAdapter.getData();
        // At least one check item must be enabled; the whole list, including disabled items, is
        // still passed to createCheckInfo.
        boolean hasSelect = false;
        for(CheckInfoObserver observer:checkItemsObserver){
            if(observer.isEnable()){
                hasSelect = true;
                break;
            }
        }
        if(!hasSelect){
            showToast("请至少录入一项检测结果!");
            return;
        }
        String storeID = mBinding.getStoreID();
        String storeName = mBinding.getStoreName();
        //校验通过，提交数据
        mMaterialDialog = showProgressDialog("提交","检测信息提交中,请稍后...",true);
        mMaterialDialog.show();
        mViewModel.createCheckInfo(
                inspectionName, inspectionNo, inspectionType
                , date, goods, goodsName, checker, checkOffice
                , localEvidence,checkItemsObserver,storeID,storeName);
    }

    private void initObserver() {
        // Scoped to this fragment, so a fragment replaced by reCommit starts with a fresh view
        // model and empty caches.
        mViewModel = ViewModelProviders.of(this).get(CheckInfoViewModel.class);
        //请求状态
        mViewModel.getRequestStatus().observe(this, (requestStatus) -> {
            if (requestStatus != null) {
                // Any non-null status closes the progress dialog; only the three error kinds show
                // a toast, and other statuses do nothing more.
                hideProgress();
                switch (requestStatus.status) {
                    case ServerError:
                        showToast(R.string.server_error);
                        break;
                    case NetworkError:
                        showToast(R.string.network_error);
                        break;
                    case OtherError:
                        showToast(requestStatus.error);
                        break;
                }
            }
        });
        //检测项
        mViewModel.getCheckItems().observe(this,(checkItems)->{
            if(checkItems!=null){
                hideProgress();
                // Wraps each CheckItem in a new CheckInfoObserver and replaces the adapter data,
                // discarding any earlier entries.
                List<CheckInfoObserver> data = new ArrayList<>();
                for(CheckItem checkItem:checkItems){
                    CheckInfoObserver item = new CheckInfoObserver();
                    item.setCheckItem(checkItem);
                    data.add(item);
                }
                mCheckItemAdapter.setNewData(data);
            }
        });
        //图片上传
        mViewModel.getPhotoUploadResult().observe(this,(result)->{
            if(result!=null){
                hideProgress();
                String url = result.getUrl();
                if(result.isSuccess()){
                    photoUploaded(url);
                }else{
                    // When an upload fails, the result's URL field carries the message shown to
                    // the user.
                    showToast(url);
                }
            }
        });
        //数据上传结果
        mViewModel.getCreateResult().observe(this,(result)->{
            // Only a true result opens the success dialog; false and null are ignored here.
            if(result!=null&&result){
                hideProgress();
                MaterialDialog.Builder builder = showAlertDialog("成功", "检测报告提交完成,是否继续编辑检测报告记录");
                builder.positiveText("继续");
                builder.negativeText("退出");
                builder.onPositive((dialog,which)->{
                    //重新提交
                    if(mCreateHolder!=null){
                        // The activity rebuilds the form with a fresh fragment and resets the
                        // goods selection to the intent's code.
                        mCreateHolder.reCommit();
                    }
                });
                builder.onNegative((dialog,which)->{
                    //关闭当前
                    FragmentActivity activity = getActivity();
                    if(activity!=null){
                        Intent data = new Intent();
                        // Returns the report number and goods ID to the caller before finishing
                        // the activity.
                        data.putExtra("no", mBinding.getInspectionNo());
                        data.putExtra("goods",mBinding.getGoods());
                        activity.setResult(Activity.RESULT_OK,data);
                        activity.finish();
                    }
                });
                mMaterialDialog = builder.show();
            }
        });
        //检测人员数据
        mViewModel.getCheckPeople().observe(this,(checkPeopleList)->{
            // Closes the progress dialog and opens the chooser only when people exist; a null or
            // empty list shows the toast instead.
            if(checkPeopleList!=null&&!checkPeopleList.isEmpty()){
                hideProgress();
                showCheckPeopleList();
            }else{
                showToast("后台未配置检测人员,请联系管理员录入!");
            }
        });
        //选中的商品数据
        mViewModel.getSelectGoods().observe(this,(goods)->{
            if(goods!=null){
                String fid = goods.getFID();
                String name = goods.getName();
                // Stores the goods FID as the goods value that checkToPush requires, and the name
                // for display.
                mBinding.setGoods(fid);
                mBinding.setGoodsName(name);
            }
        });
        // Pre-selects the goods that the host already holds, such as the code from the launching
        // intent. The codes are joined with no separator, so a single code is passed unchanged.
        Set<String> selectedGoods = mCreateHolder.getSelectedGoods();
        if(selectedGoods!=null){
            String ids = TextUtils.join("", selectedGoods);
            if(!TextUtils.isEmpty(ids)){
                mViewModel.loadSelectGoods(ids);
            }
        }
    }

    /**
     * 展开检测人员列表
     */
    private void showCheckPeopleList(){
        // The list order matches the cached people list, so the dialog position indexes straight
        // into it.
        List<CheckPeople> check = mViewModel.getCheckPeople().getValue();
        if(check!=null){
            List<String> dataList = new ArrayList<>();
            for(CheckPeople checkPeople:check){
                String name = checkPeople.getPeopleName();
                dataList.add(name);
            }
            MaterialDialog.Builder builder = showListDialog("检测人员选择",dataList);
            builder.itemsCallback(new MaterialDialog.ListCallback() {
                @Override
                public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                    // Reads the cache again at selection time and checks the bounds, so a position
                    // outside the current list is ignored.
                    List<CheckPeople> people = mViewModel.getCheckPeople().getValue();
                    if(position>=0&&position < people.size()){
                        CheckPeople checkPeople = people.get(position);
                        mBinding.setChecker(checkPeople.getPeopleName());
                        String organization = checkPeople.getOrganization();
                        // The chosen person's organization fills the check office field.
                        mBinding.setCheckOffice(organization);
                    }
                }
            });
            mMaterialDialog = builder.show();
        }
    }

    /**
     * Builds the arguments with the keys initView reads; "goods" is stored, but this fragment gets
     * its pre-selection from the host's set, not from this argument.
     */
    public static CommitCheckInfoFragment newInstance(String goodsNO,String storeID,String storeName){
        Bundle args = new Bundle();
        args.putString("goods", goodsNO);
        args.putString("storeID",storeID);
        args.putString("storeName",storeName);
        CommitCheckInfoFragment fragment = new CommitCheckInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CommitCheckInfoFragment newInstance(String goodsNO){
        Bundle args = new Bundle();
        args.putString("goods", goodsNO);
        CommitCheckInfoFragment fragment = new CommitCheckInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Leaves out "goods", so the form starts with no pre-selected goods unless the host set holds
     * some.
     */
    public static CommitCheckInfoFragment newInstance(String storeID,String storeName){
        Bundle args = new Bundle();
        args.putString("storeID",storeID);
        args.putString("storeName",storeName);
        CommitCheckInfoFragment fragment = new CommitCheckInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RecyclerView providePhotoRecyclerView() {
        return mBinding.rvPhoto;
    }

    @Override
    protected void onDatePicked(String date) {
        mBinding.setDate(date);
    }

    @Override
    protected void uploadFile(Uri uri) {
        // The result comes back through getPhotoUploadResult, where photoUploaded adds it to the
        // photo list.
        mViewModel.uploadFile(uri,getActivity());
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }

    @Override
    public void onGoodsSelect(Goods goods) {
        // Sets the goods directly from the host's selection, alongside the view model path used
        // for the initial selection.
        mBinding.setGoodsName(goods.getName());
        mBinding.setGoods(goods.getFID());
    }

    @Override
    public void onStoreSelect(Store store) {
        // A null store leaves the current store fields unchanged.
        if(store!=null){
            mBinding.setStoreID(store.getFid());
            mBinding.setStoreName(store.getBookName());
        }
    }

    @Override
    public MaterialDialog getProgressDialog() {
        return mMaterialDialog;
    }
}
