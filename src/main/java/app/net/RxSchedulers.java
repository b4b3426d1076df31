package app.net;

/**
 * <pre>
 *     describe: Rx线程调度工具类
 * </pre>
 */
public class RxSchedulers {

    /**
     * Reusable transformer so a stream can apply the scheduler pair in one call.
     */
    public static <T> u4.JoBBlp_2<T, T> ioToMain() {
        return upstream -> {
            return applySchedulers(upstream);
        };
    }

    /**
     * Subscribes on one scheduler and observes on another; the order of these two calls does not
     * matter.
     */
    public static u4.pEzbHP_2 applySchedulers(u4.Hu87uf_2 observable) {
        return observable
                .mKoPGD(o5.brkjm7_2.GyFCk9())
                .DyhIsP(x4.brkjm7_2.brkjm7());
    }

}
