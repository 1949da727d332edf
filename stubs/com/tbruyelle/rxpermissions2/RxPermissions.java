// Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2.RxPermissions): asks Android for runtime permissions.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

/**
 * request(...) emits one Boolean, true only when every permission is granted: at once when they
 * already are (always below Android 6), otherwise after the system dialog, which a headless
 * fragment of the activity asks for. The work is posted to the main thread, so any scheduler may
 * subscribe.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Activity mActivity;

    public RxPermissions(@NonNull Activity activity) {
        mActivity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> new Handler(Looper.getMainLooper()).post(() -> {
            List<String> missing = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= 23) {
                for (String permission : permissions) {
                    if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            RxPermissionsFragment fragment = new RxPermissionsFragment();
            fragment.mEmitter = emitter;
            FragmentManager manager = mActivity.getFragmentManager();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
            fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }));
    }

    /** Receives the answer of the system dialog and hands it on. */
    public static class RxPermissionsFragment extends Fragment {

        ObservableEmitter<Boolean> mEmitter;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (mEmitter != null) {
                mEmitter.onNext(granted);
                mEmitter.onComplete();
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
