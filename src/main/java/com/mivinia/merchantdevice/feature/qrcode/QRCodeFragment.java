/*
 * Camera screen that scans QR codes, reads a tradeNo query parameter from the decoded text and
 * hands it to the hosting activity through MarketStockHolder. The camera runs between onStart and
 * onStop. A successful decode stops spotting so no further results arrive, and an unusable code
 * opens a dialog that either restarts spotting or leaves the screen. The last dialog shown is kept
 * so the progress-dialog extension can reach it.
 */
package com.mivinia.merchantdevice.feature.qrcode;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mivinia.library.extensions.AlertDialogExtension;
import com.mivinia.library.extensions.ProgressDialogExtension;
import com.mivinia.library.extensions.ToastExtension;
import com.mivinia.merchantdevice.R;
import com.mivinia.merchantdevice.databinding.FragmentQrcodeBinding;
import com.mivinia.merchantdevice.feature.market_stock.MarketStockHolder;
import com.socks.library.KLog;

import java.io.UnsupportedEncodingException;

public class QRCodeFragment extends Fragment implements QRCodeView.Delegate,
        ToastExtension, AlertDialogExtension, ProgressDialogExtension {

    /**
     * Null when the host activity does not implement MarketStockHolder; decoded codes are then
     * ignored once spotting has stopped.
     */
    private MarketStockHolder mMarketStockHolder;
    private FragmentQrcodeBinding mBinding;
    private MaterialDialog mMaterialDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MarketStockHolder) {
            mMarketStockHolder = ((MarketStockHolder) context);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_qrcode, container, false);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Registers this fragment for the scan-success and camera-error callbacks below.
        mBinding.zxingview.setDelegate(QRCodeFragment.this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mBinding.zxingview.startCamera();
        // Spotting is restarted on each start, since a previous decode may have stopped it.
        mBinding.zxingview.startSpotAndShowRect();
    }

    @Override
    public void onStop() {
        // Stops the camera before super.onStop so capture ends as the fragment leaves view.
        mBinding.zxingview.stopCamera();
        super.onStop();
    }

    public static QRCodeFragment newInstance() {
        Bundle args = new Bundle();
        QRCodeFragment fragment = new QRCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Stopping detection first keeps the view from firing this callback again while the result
        // is handled or a dialog is open.
        mBinding.zxingview.stopSpot();
        KLog.e(result);
        if(mMarketStockHolder!=null) {
            try {
                URLParser urlParser = URLParser.fromURL(result).compile();
                String tradeNo = urlParser.getParameter("tradeNo");
                // A URL with a missing or empty tradeNo counts as an invalid code, as does the
                // encoding failure caught below.
                if(!TextUtils.isEmpty(tradeNo)){
                    mMarketStockHolder.onScanQRCodeSuccess(tradeNo);
                }else {
                    unUsefullQRCode();
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                unUsefullQRCode();
            }
        }
    }
    private void unUsefullQRCode(){
        MaterialDialog.Builder builder = showAlertDialog("异常", "无效的二维码..");
        builder.negativeText("退出");
        builder.positiveText("重新扫描");
        // Rescan only resumes spotting, because the camera is still running until onStop.
        builder.onPositive((dialog, which) -> doReScan());
        builder.onNegative((dialog, which) -> {
            getActivity().onBackPressed();
        });
        mMaterialDialog = builder.show();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        MaterialDialog.Builder builder = showAlertDialog("异常", "摄像头无法连接..");
        builder.positiveText("退出");
        builder.onPositive((dialog, which) -> {
            getActivity().onBackPressed();
        });
        mMaterialDialog = builder.show();
    }

    private void doReScan() {
        mBinding.zxingview.startSpotAndShowRect();
    }

    @Override
    public MaterialDialog getProgressDialog() {
        // Returns whichever alert was shown last, either the invalid-code or the camera-error
        // dialog.
        return mMaterialDialog;
    }

    @Override
    public Context getContexts() {
        return getActivity();
    }
}
