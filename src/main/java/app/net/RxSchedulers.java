/*
 * Supplies a transformer that subscribes upstream work on RxJava's io scheduler and delivers
 * results on the Android main thread.
 */
package app.net;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * <pre>
 *     describe: Rx线程调度工具类
 * </pre>
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> ioToMain() {
        return upstream -> {
            return applySchedulers(upstream);
        };
    }

    /**
     * Raw types here mean the lambda in ioToMain returns this value through an unchecked
     * conversion to ObservableSource<T>.
     */
    public static ObservableSource applySchedulers(Observable observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
