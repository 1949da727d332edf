/*
 * Shows the goods linked to a shipper as editable stock rows, keeps a running total of the checked
 * rows' amounts, and hands the edited rows back to the host activity. The shipper arrives as a
 * fragment argument. Its linked-goods id string is looked up through StockQuantityEditViewModel,
 * and each Goods found becomes an unchecked StockEditObserver that carries the shipper's origins.
 * The host must implement CreateStockHandler; it receives this fragment as its edit handler and
 * later pulls rows and totals through provideEditObserver and provideTotalWeight. Editing the
 * links opens a separate activity, whose result updates the stored shipper and reloads the list.
 */
package com.mivinia.merchantdevice.feature.stock.edit;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.StockQuantityEditAdapter;
import com.mivinia.merchantdevice.bean.CheckInfo;
import com.mivinia.merchantdevice.bean.Goods;
import com.mivinia.merchantdevice.bean.Shipper;
import com.mivinia.merchantdevice.bean.observer.BooleanObserver;
import com.mivinia.merchantdevice.common.Constants;
import com.mivinia.merchantdevice.common.Settings;
import com.mivinia.merchantdevice.databinding.FragmentStockQuantityBinding;
import com.mivinia.merchantdevice.feature.goods.relevance.ShipperGoodsRelevanceActivity;
import com.mivinia.merchantdevice.feature.stock.CreateStockHandler;

import java.util.ArrayList;
import java.util.List;

public class StockQuantityEditFragment extends Fragment implements CreateStockHandler.StockEditHandler, ToastExtension {

	/**
	 * Request code that onActivityResult matches to recognise the return from the goods-linking
	 * screen.
	 */
	private static final int REQUEST_CODE_RELEVANCE = 291;
	private FragmentStockQuantityBinding mBinding;
	private CreateStockHandler mStockHandler;
	private StockQuantityEditAdapter mAdapter;
	private StockQuantityEditViewModel mViewModel;

	public StockQuantityEditFragment() {
		// Required empty public constructor
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host activity must implement CreateStockHandler, or this cast throws
		// ClassCastException. The host is then given this fragment, so it can call back for rows,
		// totals and inspection choices.
		mStockHandler = (CreateStockHandler) context;
		if (mStockHandler != null) {
			mStockHandler.setUpTitle("进货商品列表");
			mStockHandler.setUpStockEditHandler(this);
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_stock_quantity, container, false);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initView must run before initObserver because the observer fills mAdapter. initObserver
		// must run before findRelevanceGoods because it creates mViewModel.
		initView();
		initObserver();
		Shipper shipper = getArguments().getParcelable("shipper");
		if (shipper != null) {
			String relevanceGoods = shipper.getRelevanceGoods();
			// With no linked goods there is nothing to look up, so the loading view is replaced at
			// once by the empty view.
			if (TextUtils.isEmpty(relevanceGoods)) {
				emptyGoods();
			} else {
				mViewModel.findRelevanceGoods(relevanceGoods);
			}
		}
	}

	/**
	 * Replaces the loading view with an empty layout whose tap opens the goods-linking screen, so
	 * goods can be linked from an empty list.
	 */
	private void emptyGoods() {
		mAdapter.setEmptyView(R.layout.empty_relevance);
		mAdapter.getEmptyView().setOnClickListener(v -> goToRelevanceGoods());

	}

	private void initObserver() {
		mViewModel = ViewModelProviders.of(this).get(StockQuantityEditViewModel.class);
		// A null value is ignored. An empty list or a missing shipper shows the empty view.
		// Otherwise every Goods becomes a new unchecked row located at the shipper's origins, and
		// these rows replace the adapter's data.
		mViewModel.getRelevanceGoods().observe(this, goods -> {
			if (goods == null) {
				return;
			}
			if (goods.isEmpty()) {
				emptyGoods();
			} else {
				Shipper shipper = getArguments().getParcelable("shipper");
				if (shipper == null) {
					emptyGoods();
				} else {
					List<StockEditObserver> list = new ArrayList<>();
					for (Goods good : goods) {
						StockEditObserver observer = new StockEditObserver();
						observer.setChecked(false);
						observer.setLocation(shipper.getOrigins());
						observer.setGoods(good);
						list.add(observer);
					}
					mAdapter.setNewData(list);
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Enables the add action on every resume. It is turned off again once the commit view is
		// shown and on destroy.
		setHasOptionsMenu(true);
	}

	@Override
	public void onStop() {
		super.onStop();
		if (mStockHandler != null) {
			// Resets the host title when this screen stops being visible, since onAttach changed
			// it.
			mStockHandler.setUpTitle("货主信息列表");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		setHasOptionsMenu(false);
	}

	private void initView() {
		mBinding.setTotalMoney("");
		int weightMode = Settings.getInstance().getWeightMode();
		// The unit label is "kg" when the weight mode is WEIGHT_KG and the other label otherwise.
		// The callback recounts the total whenever a row's property changes.
		mAdapter = new StockQuantityEditAdapter(weightMode == Constants.WEIGHT_KG ? "kg" : "斤", new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				countTotalMoney();
			}
		});
		mAdapter.bindToRecyclerView(mBinding.rvQuantity);
		// The loading view stays until the ViewModel delivers goods or emptyGoods replaces it.
		mAdapter.setEmptyView(R.layout.loading_view);
		mBinding.rvQuantity.setAdapter(mAdapter);
		mBinding.setSelectAll(new BooleanObserver(false));
		// Toggling select-all sets every row's checked flag and then recounts, because only
		// checked rows count toward the total.
		mBinding.getSelectAll().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				toggleSelectStatus(((BooleanObserver) sender).isChecked());
				countTotalMoney();
			}
		});
		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// Both the add-check icon and the check-number text ask the host for the
				// inspection selector of that row's goods FID. The choice comes back through
				// onCheckInfoSelected.
				if (view.getId() == R.id.iv_add_check
						|| view.getId() == R.id.tv_check_no) {
					StockEditObserver observer = mAdapter.getItem(position);
					if (observer != null) {
						Goods goods = observer.getGoods();
						if (goods != null) {
							String fid = goods.getFID();
							if (mStockHandler != null) {
								mStockHandler.showCheckInfoSelector(fid);
							}
						}
					}
				}

			}
		});
		mBinding.btnCheckIn.setOnClickListener(v -> {
			if (mStockHandler != null) {
				// Commit proceeds only when some row has an amount; otherwise a toast asks for the
				// amounts to be filled in. The menu is hidden once the commit view is displayed.
				if (hasChecked()) {
					Shipper shipper = getArguments().getParcelable("shipper");
					if (shipper != null) {
						mStockHandler.displayCommitView(shipper);
					}
					setHasOptionsMenu(false);
				} else {
					showToast("请编辑商品产地与重量");
				}
			}
		});
	}

	/**
	 * True when provideEditObserver returns at least one row, that is, when some row has a
	 * non-empty amount other than "0", whether it is checked or not.
	 */
	private boolean hasChecked() {
		List<StockEditObserver> list = provideEditObserver();
		return list.isEmpty() ? false : true;
	}

	/**
	 * Sums the amounts of checked rows into the binding. Empty amounts and amounts starting with
	 * "." are skipped, so checked rows "2", "1.5" and ".5" give "3.5".
	 */
	private void countTotalMoney() {
		List<StockEditObserver> data = mAdapter.getData();
		double totalMoney = 0;
		for (StockEditObserver observer : data) {
			if (observer.isChecked()) {
				String mount = observer.getMount();
				if (TextUtils.isEmpty(mount)) {
					continue;
				}
				if (mount.startsWith(".")) {
					continue;
				}
				totalMoney += Double.parseDouble(mount);
			}
		}
		mBinding.setTotalMoney(String.valueOf(totalMoney));
	}

	private void toggleSelectStatus(boolean checked) {
		List<StockEditObserver> data = mAdapter.getData();
		for (StockEditObserver observer : data) {
			observer.setChecked(checked);
		}
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * Stores the shipper under the "shipper" key that every other method reads back.
	 */
	public static StockQuantityEditFragment newInstance(Shipper owner) {

		Bundle args = new Bundle();
		args.putParcelable("shipper", owner);
		StockQuantityEditFragment fragment = new StockQuantityEditFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.menu_stock_edit, menu);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.action_add) {
			goToRelevanceGoods();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	private void goToRelevanceGoods() {
		Shipper shipper = getArguments().getParcelable("shipper");
		if (shipper != null) {
			String bookName = shipper.getBookName();
			String mobilePhone = shipper.getMobilePhone();
			String relevanceGoods = shipper.getRelevanceGoods();
			String fid = shipper.getFid();
			Intent intent = new Intent(getActivity(), ShipperGoodsRelevanceActivity.class);
			intent.putExtra("bookName", bookName);
			intent.putExtra("mobilePhone", mobilePhone);
			intent.putExtra("relevance_ids", relevanceGoods);
			intent.putExtra("ID", fid);
			startActivityForResult(intent, REQUEST_CODE_RELEVANCE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_RELEVANCE && resultCode == Activity.RESULT_OK) {
			String ids = data.getStringExtra("relevance_ids");
			String fid = data.getStringExtra("ID");
			// Writes the new ids back into the stored shipper, so a later add action passes the
			// updated ids to the linking screen. It then reloads the list, which rebuilds every
			// row as a new unchecked observer, and tells the host which shipper's links changed.
			Bundle arguments = getArguments();
			Shipper shipper = arguments.getParcelable("shipper");
			if (shipper != null) {
				shipper.setRelevanceGoods(ids);
				arguments.putParcelable("shipper", shipper);
			}
			mViewModel.findRelevanceGoods(ids);
			if (mStockHandler != null) {
				mStockHandler.onGoodRelevanceChange(fid, ids);
			}
		}
	}

	@Override
	public List<StockEditObserver> provideEditObserver() {
		if (mAdapter == null) {
			return new ArrayList<>();
		}
		List<StockEditObserver> data = mAdapter.getData();
		List<StockEditObserver> checkedList = new ArrayList<>();
		for (StockEditObserver observer : data) {
			String mount = observer.getMount();
			if (TextUtils.isEmpty(mount)) {
				continue;
			}
			if (TextUtils.equals(mount, "0")) {
				continue;
			}
			checkedList.add(observer);
		}
		return checkedList;
	}

	@Override
	public String provideTotalWeight() {
		double totalWeight = 0d;
		List<StockEditObserver> data = mAdapter.getData();
		for (StockEditObserver observer : data) {
			if (observer != null && observer.isChecked()) {
				if (!TextUtils.isEmpty(observer.getMount()) && !TextUtils.equals(observer.getMount(), ".")) {
					totalWeight += Double.parseDouble(observer.getMount());
				}
			}
		}
		return String.valueOf(totalWeight);
	}

	@Override
	public void onCheckInfoSelected(CheckInfo checkInfo) {
		if (checkInfo != null) {
			String goodsNo = checkInfo.getGoodsNo();
			String inspectionNo = checkInfo.getInspectionNo();
			List<StockEditObserver> data = mAdapter.getData();
			for (StockEditObserver observer : data) {
				Goods goods = observer.getGoods();
				if (TextUtils.equals(goodsNo, goods.getFID())) {
					observer.setCheckNo(inspectionNo);
					mAdapter.setNewData(data);
					return;
				}
			}
		}
	}

	@Override
	public Context getContexts() {
		// Exposes the host activity as the context for CreateStockHandler callers; getActivity
		// gives null while the fragment is detached.
		return getActivity();
	}
}
