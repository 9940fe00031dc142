/*
 * Imitates only request() and the two public constructors of RxPermissions; the library's
 * requestEach, ensure, isGranted and related members are absent here, and answers come back
 * through one fragment kept per fragment manager.
 */
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.AsyncSubject;

/**
 * Stand-in for RxPermissions 3 (not served by the registry), with the members the app calls.
 * request() asks Android for the permissions when subscribed: if all are granted already it emits
 * true at once, otherwise a headless fragment asks through the activity and emits true only if
 * every one was granted. Either way it then completes.
 */
public class RxPermissions {
    private static final String TAG = "RxPermissions";

    private final Context context;
    private final FragmentManager fragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this(activity, activity.getSupportFragmentManager());
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this(fragment.requireContext(), fragment.getChildFragmentManager());
    }

    private RxPermissions(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.defer(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return requestFragment().request(permissions);
                }
            }
            return Observable.just(true);
        });
    }

    private RequestFragment requestFragment() {
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    /** Asks for permissions on behalf of its host and hands each answer to the request's subject. */
    public static class RequestFragment extends Fragment {
        private final SparseArray<AsyncSubject<Boolean>> pending = new SparseArray<>();
        private int lastRequestCode;

        Observable<Boolean> request(String[] permissions) {
            // Fragment request codes have 16 bits.
            lastRequestCode = lastRequestCode % 0xffff + 1;
            // An AsyncSubject keeps the answer for a subscriber that comes after it, since Android
            // answers at once (empty) when another request is still open.
            AsyncSubject<Boolean> result = AsyncSubject.create();
            pending.put(lastRequestCode, result);
            requestPermissions(permissions, lastRequestCode);
            return result;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                @NonNull int[] grantResults) {
            AsyncSubject<Boolean> result = pending.get(requestCode);
            if (result == null) {
                return;
            }
            pending.remove(requestCode);
            // An interrupted request comes back with no results, which counts as refused.
            boolean granted = grantResults.length > 0;
            for (int grant : grantResults) {
                granted &= grant == PackageManager.PERMISSION_GRANTED;
            }
            result.onNext(granted);
            result.onComplete();
        }
    }
}
