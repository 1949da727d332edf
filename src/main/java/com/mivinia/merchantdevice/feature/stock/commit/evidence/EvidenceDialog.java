/*
 * Shows candidate evidence paths in a bottom sheet so the user can tick which ones to attach.
 * newInstance stores both '|'-separated path strings as arguments, and onViewCreated builds the
 * adapter list from them, pre-ticking the paths already chosen. Tapping OK joins the ticked paths
 * and hands them to the consumer set through setEvidenceConsumer. Tapping an item opens
 * PreviewActivity over every path. The consumer must be set before OK is tapped.
 */
package com.mivinia.merchantdevice.feature.stock.commit.evidence;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.adapter.EvidenceAdapter;
import com.mivinia.merchantdevice.bean.observer.EvidenceObserver;
import com.mivinia.merchantdevice.databinding.DialogEvidenceBinding;
import com.mivinia.merchantdevice.feature.preview.PreviewActivity;
import com.socks.library.KLog;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class EvidenceDialog extends BottomSheetDialogFragment {

    private DialogEvidenceBinding mBinding;
    /**
     * Receives "" when nothing is ticked, otherwise "|" plus the ticked paths joined by '|'.
     */
    private Consumer<String> evidenceConsumer;

    private EvidenceAdapter mEvidenceAdapter;

    /**
     * Kept public and empty because the framework recreates fragments through it. Data arrives
     * only through the arguments set by newInstance.
     */
    public EvidenceDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_evidence, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * 构建数据
     */
    private List<EvidenceObserver> initData() {
        Bundle arguments = getArguments();

        List<EvidenceObserver> list;
        if (arguments != null) {
            String localEvidence = arguments.getString("localEvidence");
            String evidence = arguments.getString("evidence");
            list = new ArrayList<>();
            // evidence must be non-null here. Empty pieces, such as the one before a leading '|',
            // are skipped.
            String[] paths = evidence.split("\\|");
            for (String path : paths) {
                if (!TextUtils.isEmpty(path)) {
                    // For example, localEvidence "|a|b" is wrapped to "||a|b|", so path "a" is
                    // ticked but path "ab" is not.
                    EvidenceObserver evidenceObserver = new EvidenceObserver();
                    evidenceObserver.setPath(path);
                    // An item is pre-checked when its path equals one of the '|'-separated
                    // entries of localEvidence.
                    evidenceObserver.setChecked(("|" + localEvidence + "|").contains("|" + path + "|"));
                    list.add(evidenceObserver);
                }
            }
        } else {
            // Without arguments the sheet shows an empty list.
            list = new ArrayList<>();
        }

        return list;
    }

    private void initView() {
        mBinding.toolbar.setNavigationOnClickListener(v -> dismiss());
        mBinding.toolbar.getMenu().add(android.R.string.ok)
                .setOnMenuItemClickListener(item -> {
                    // If the consumer is null or throws, the exception is printed and dismiss is
                    // skipped, so the sheet stays open.
                    try {
                        String path = generatePath(false);
                        if (TextUtils.isEmpty(path)) {
                            evidenceConsumer.accept("");
                        } else {
                            evidenceConsumer.accept("|" + path);
                        }
                        dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                })
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

        mEvidenceAdapter = new EvidenceAdapter(initData());
        mBinding.rvEvidence.setAdapter(mEvidenceAdapter);

        mEvidenceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Preview ignores the ticks so that position, the adapter index, also indexes the
            // joined path string passed to PreviewActivity.
            String path = generatePath(true);
            KLog.e(path);
            Intent intent = new Intent(getActivity(), PreviewActivity.class);
            intent.putExtra("path", path);
            intent.putExtra("position", position);
            startActivity(intent);
        });

    }

    /**
     * 生成路径字符串
     *
     * @param isPreview 是否为预览操作，预览将忽略选择直接查看全部
     * @return 路径字符串
     */
    private String generatePath(boolean isPreview) {
        List<EvidenceObserver> list = mEvidenceAdapter.getData();
        List<String> paths = new ArrayList<>();
        for (EvidenceObserver evidenceObserver : list) {
            if (isPreview) {
                paths.add(evidenceObserver.getPath());
                continue;
            }
            if (evidenceObserver.isChecked()) {
                paths.add(evidenceObserver.getPath());
            }
        }

        // Returns "" when no path was collected. The OK handler adds the leading '|' itself.
        return paths.isEmpty() ? "" : TextUtils.join("|", paths);
    }

    /**
     * Arguments are kept in the Bundle so they survive fragment recreation.
     */
    public static EvidenceDialog newInstance(String localEvidence, String evidence) {
        Bundle args = new Bundle();
        args.putString("localEvidence", localEvidence);
        args.putString("evidence", evidence);
        EvidenceDialog fragment = new EvidenceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this for chaining after newInstance. Unlike the paths, the consumer is held only in
     * this field.
     */
    public EvidenceDialog setEvidenceConsumer(Consumer<String> evidenceConsumer) {
        this.evidenceConsumer = evidenceConsumer;
        return this;
    }
}
