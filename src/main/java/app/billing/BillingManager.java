/*
 * Connects to Google Play Billing, loads product details for the SKUs the app server lists,
 * launches purchases tied to a server order number, and reports each paid purchase to the server
 * before consuming it or declaring success. A lazily created shared instance drives the flow: the
 * constructor builds the client and connects, a successful setup re-processes purchases already
 * owned and fetches the server SKU list, and a failed or lost connection retries with a growing
 * delay. Product lookups try skuDetailsCache first. On a miss they query the billing client, and
 * when INAPP and SUBS lookups are needed together, their results meet on the handler in orderInfos
 * until the polling skuQueryWaiter sees both done flags. Purchase results arrive in
 * onPurchasesUpdated, which uses the payType set by purchase2 to pick the follow-up, and outcomes
 * go to registered OrderListener and PayResultListener objects, with most stages also sending a
 * tracking event through EventTracker.
 */
package app.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import app.api.ApiClient;
import api.ApiService;
import app.chat.ChatApiImpl;
import app.config.BuildConfig;
import app.net.ResultCallback2;
import app.net.RetrofitClient;
import app.net.RxSchedulers;
import app.pay.OrderListener;
import app.pay.PayResultListener;
import app.track.EventTracker;
import app.track.TrackEvent;
import app.util.EmptyUtils;
import app.util.GsonUtils;
import app.util.Logger;
import app.util2.SessionManager;

import api.ChatApi;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.model.NullResult;
import com.weltalia.online.manager.pay.entity.GGOrderInfo;
import com.weltalia.online.manager.pay.entity.SkuErrorInfo;
import com.weltalia.online.manager.pay.entity.SkuRouteInfo;
import com.weltalia.online.manager.pay.entity.SkuServerInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements BillingClientStateListener itself, so both startConnection and the retry runnable
 * pass this object, and connection outcomes land in onBillingSetupFinished and
 * onBillingServiceDisconnected.
 */
public class BillingManager implements BillingClientStateListener {


    /**
     * Log tag shared by every Logger call in this class.
     */
    public static final String TAG = "pEzbHP";

    /**
     * Stays null in debug builds because the constructor returns before initBillingClient;
     * queryPurchasesInapp, queryPurchasesSubs and release test for null before using it.
     */
    public BillingClient billingClient;
    /**
     * Delay in milliseconds for the next reconnect; scheduleReconnect posts with the current value
     * and then doubles it.
     */
    public long retryDelayMs = 1 * 1000L;
    /**
     * Set true when the server rejects an INAPP purchase report or when consuming fails, and reset
     * to false after a successful consume; callers read it through isConsumeFailed or
     * hasPendingSkuQuery.
     */
    public boolean consumeFailed = false;
    /**
     * Same role for SUBS purchases: set true when subscribeBill fails and false when it succeeds.
     */
    public boolean ackFailed = false;

    /**
     * SKU type of the most recent purchase2 call. It is kept because onPurchasesUpdated receives
     * no SKU type in its callback arguments and needs one to route processing and the
     * already-owned re-query. Empty until the first purchase.
     */
    public String payType = "";
    /**
     * Set when the INAPP side of an awaited lookup answers (handler message 999), whether it
     * succeeded or failed.
     */
    public boolean skuQueryDone = false;
    /**
     * Despite its name, set when the SUBS side of an awaited lookup answers (handler message 666);
     * skuQueryWaiter needs both flags before it reports.
     */
    public boolean purchaseQueryDone = false;
    /**
     * Billing SKU details keyed by SKU id, filled by cacheSkuDetails and read by getCachedSkus and
     * purchase2; release clears it.
     */
    public final Map<String, SkuDetails> skuDetailsCache = new LinkedHashMap<>();
    /**
     * Receivers of product-list results and errors, called in registration order by
     * notifySkuSuccess and notifySkuError.
     */
    public final List<OrderListener> skuListeners = new ArrayList<>();
    /**
     * Despite the name, these receive both pay errors and pay success through
     * notifyConsumeSuccess.
     */
    public final List<PayResultListener> payErrorListeners = new ArrayList<>();
    /**
     * Collects converted SKU details from both sides of an awaited lookup until skuQueryWaiter
     * hands them to listeners and clears it.
     */
    public final List<GGOrderInfo> orderInfos = new ArrayList<>();

    /**
     * Single shared manager; release sets it back to null so the next getInstance builds a new one
     * with a fresh client.
     */
    public static BillingManager instance = null;

    /**
     * Creates the manager on first call, which in non-debug builds also builds the billing client
     * and starts connecting.
     */
    public static BillingManager getInstance() {
        if (instance == null) {
            instance = new BillingManager();
        }
        return instance;
    }

    /**
     * Bound to the looper of the thread that creates the manager; it runs the awaited-lookup
     * messages, skuQueryWaiter and the reconnect runnable, so the flags and orderInfos they touch
     * change on that one looper.
     */
    public final Handler handler = new Handler(Looper.myLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // 999 carries the INAPP side of an awaited lookup. A List payload is cached and
                // appended to orderInfos, while an error payload (SkuErrorInfo) adds nothing. The
                // done flag is set either way so the waiter can finish.
                case 999:
                    if (msg.obj instanceof List) {
                        List<GGOrderInfo> gearsList = cacheSkuDetails((List<SkuDetails>) msg.obj);
                        orderInfos.addAll(gearsList);
                    }
                    skuQueryDone = true;
                    break;
                // 666 is the SUBS side, handled the same way but setting purchaseQueryDone.
                case 666:
                    if (msg.obj instanceof List) {
                        List<GGOrderInfo> gearsList = cacheSkuDetails((List<SkuDetails>) msg.obj);
                        orderInfos.addAll(gearsList);
                    }
                    purchaseQueryDone = true;
                    break;
            }
        }
    };

    /**
     * Registered on the client in initBillingClient; purchase updates from the billing client
     * arrive here and go on to onPurchasesUpdated.
     */
    public final PurchasesUpdatedListener purchaseListener = (billingResult, purchases) -> {
        onPurchasesUpdated(billingResult, purchases);
    };

    public BillingManager() {
        // Debug builds skip client creation entirely, leaving billingClient null with no
        // connection attempt.
        if (BuildConfig.DEBUG) {
            return;
        }
        initBillingClient();
    }

    public boolean isConsumeFailed() {
        return consumeFailed;
    }

    /**
     * Same as isConsumeFailed: a consume failed and the in-app purchases should be queried again.
     */
    public boolean hasPendingSkuQuery() {
        return isConsumeFailed();
    }

    public void setConsumeFailed(boolean consumeFailed) {
        this.consumeFailed = consumeFailed;
    }

    public boolean isAckFailed() {
        return ackFailed;
    }

    public void setAckFailed(boolean ackFailed) {
        this.ackFailed = ackFailed;
    }

    public void initBillingClient() {
        Logger.logDebug(TAG, "-->build client...");
        // Registers purchaseListener so purchase updates reach onPurchasesUpdated, then connects
        // at once.
        billingClient = BillingClient.newBuilder(BaseApplication.getContext())
                .setListener(purchaseListener).enablePendingPurchases().build();

        startConnection();
    }

    public void startConnection() {
        EventTracker.dispatch(null, "custom", new TrackEvent.Builder().setEvent("C1400001"));
        // Skips the call when the client is already connected, so repeated calls do not start a
        // second connection; the tracking event above is still sent each time.
        if (!billingClient.isReady()) {
            Logger.logDebug(TAG, "-->start connection...");
            billingClient.startConnection(this);
        }
    }

    /**
     * A lost connection reconnects through the same backoff used after a failed setup.
     */
    @Override
    public void onBillingServiceDisconnected() {
        EventTracker.dispatch(null, "custom", new TrackEvent.Builder().setEvent("C1400003"));
        scheduleReconnect();
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        String msg = billingResult.getDebugMessage();
        Logger.logDebug(TAG, "-->onBillingSetupFinished code:" + responseCode + ", msg:" + msg);
        TrackEvent.Builder trackEvent = new TrackEvent.Builder()
                .setEvent("C1400002")
                .setExtra(buildResultJson(responseCode, msg));
        EventTracker.dispatch(null, "custom", trackEvent);
        // Only a successful setup refreshes state. Owned INAPP and SUBS purchases are fetched so
        // that unacknowledged ones, and acknowledged INAPP ones, pass through processPurchases
        // again. Then the server product list is requested. Any other code schedules another
        // connection attempt.
        if (responseCode == BillingResponseCode.OK) {
            // 1. 获取已购商品
            queryPurchasesInapp(0);
            queryPurchasesSubs(0);
            // 2. 请求全部商品
            fetchAllSkusFromServer();
        } else {
            scheduleReconnect();
        }
    }

    public void queryPurchasesInapp(int retry) {
        // Does nothing when the client is null or not connected, and no error is reported in that
        // case; the result goes to onQueryInappResult.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP,
                    (billingResult, purchases) -> onQueryInappResult(billingResult, purchases));
        }
    }

    /**
     * query inapp result.
     */
    private void onQueryInappResult(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        String msg = billingResult.getDebugMessage();
        Logger.logDebug(TAG, "-->queryPurchasesInapp code:" + responseCode + ", msg:" + msg);
        // Non-OK results are only logged; OK hands the list to processPurchases tagged INAPP,
        // which chooses between the server report and a direct consume.
        if (responseCode == BillingResponseCode.OK) {
            processPurchases(purchases, "INAPP");
        }
    }

    public void queryPurchasesSubs(int retry) {
        // SUBS counterpart of queryPurchasesInapp, with the same silent skip when not connected.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS,
                    (billingResult, purchases) -> onQuerySubsResult(billingResult, purchases));
        }
    }

    /**
     * query subs result.
     */
    private void onQuerySubsResult(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        String msg = billingResult.getDebugMessage();
        Logger.logDebug(TAG, "-->queryPurchasesSubs code:" + responseCode + ", msg:" + msg);
        // Tagged SUBS so processPurchases sends unacknowledged ones to subscribeBill and never
        // consumes them.
        if (responseCode == BillingResponseCode.OK) {
            processPurchases(purchases, "SUBS");
        }
    }

    /**
     * fetch sku list from server
     */
    public void fetchAllSkusFromServer() {
        // Asks the app server for the product list. A null or empty list ends here without
        // notifying listeners, and a failed call is only logged.
        ChatApi chatApi = RetrofitClient.getInstance().createService(ChatApi.class);
        ChatApiImpl.getInstance(chatApi).getAllSkuItems()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<List<SkuServerInfo>>() {
                    @Override
                    public void onSuccess(List<SkuServerInfo> theSkuList) {
                        if (EmptyUtils.isNotEmpty(theSkuList)) {
                            querySkusByType(theSkuList);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        Logger.logDebug(TAG, "-->getAllSkusForService errorCode = " + errorCode + "，errorMsg = " + errorMsg);
                    }
                });
    }

    /**
     * query sku list by different sku type by server
     */
    /**
     * Same as querySkuRoutes.
     */
    public void queryOrders(List<SkuRouteInfo> sortSkuList) {
        querySkuRoutes(sortSkuList);
    }

    /**
     * Resolves routed SKUs to product info for listeners. A full cache hit answers at once;
     * otherwise the SKUs are split by type, compared case-insensitively, and any other type is
     * dropped. Example: routes [A INAPP, B SUBS] with only A cached is a partial hit, so
     * getCachedSkus returns null and both lookups start in await mode.
     */
    public void querySkuRoutes(List<SkuRouteInfo> sortSkuList) {
        List<String> skuIdList2 = new ArrayList<>();
        for (SkuRouteInfo gearsBean : sortSkuList) {
            skuIdList2.add(gearsBean.getSku());
        }
        // getCachedSkus returns null unless every id is cached, so a partial hit falls through to
        // a fresh query. An empty route list with a non-empty cache returns an empty list, which
        // also falls through and ends in the code 100 error below.
        List<GGOrderInfo> cacheList = getCachedSkus(skuIdList2);
        if (EmptyUtils.isNotEmpty(cacheList)) {
            EventTracker.dispatch(null, "custom",
                    new TrackEvent.Builder()
                            .setEvent("C1400013")
                            .setTag("ALL"));
            notifySkuSuccess(cacheList);
            return;
        }

        List<String> inappSkuIdList = new ArrayList<>();
        List<String> subSkuIdList = new ArrayList<>();
        for (SkuRouteInfo gearsBean : sortSkuList) {
            if ("INAPP".equalsIgnoreCase(gearsBean.getSkuType())) {
                inappSkuIdList.add(gearsBean.getSku());
            } else if ("SUBS".equalsIgnoreCase(gearsBean.getSkuType())) {
                subSkuIdList.add(gearsBean.getSku());
            }
        }
        // With both types present, the two lookups run in await mode so their results merge on the
        // handler and listeners get one combined callback instead of two.
        if (EmptyUtils.isNotEmpty(inappSkuIdList) && EmptyUtils.isNotEmpty(subSkuIdList)) {
            Logger.logDebug(TAG, "-->need await start query inapp skus：" + inappSkuIdList);
            queryInappSkus(inappSkuIdList, true);

            Logger.logDebug(TAG, "-->need await start query subs skus：" + subSkuIdList);
            querySubsSkus(subSkuIdList, true);

            // Posted after both queries start; it polls until both done flags are set.
            handler.post(skuQueryWaiter);
        } else if (EmptyUtils.isNotEmpty(inappSkuIdList) && EmptyUtils.isEmpty(subSkuIdList)) {
            // A single type needs no merge, so its results go straight to listeners.
            queryInappSkus(inappSkuIdList, false);
        } else if (EmptyUtils.isEmpty(inappSkuIdList) && EmptyUtils.isNotEmpty(subSkuIdList)) {
            querySubsSkus(subSkuIdList, false);
        } else {
            // Reached when no id had a recognised type (including an empty route list), reported
            // as code 100.
            notifySkuError(100, "query sku empty");
        }
    }

    /**
     * Polls on the handler every 300 ms until both sides of an awaited lookup have answered. It
     * reports orderInfos when either side returned details, even if the other failed. When both
     * failed, listeners get code 100, because error payloads never reach orderInfos and their own
     * codes are not forwarded. It then clears orderInfos and both flags so the next awaited lookup
     * starts fresh.
     */
    public final Runnable skuQueryWaiter = new Runnable() {

        @Override
        public void run() {
            if (skuQueryDone && purchaseQueryDone) {
                Logger.logDebug(TAG, "-->inapp and subs sku onResponse");
                if (orderInfos.size() > 0) {
                    notifySkuSuccess(orderInfos);
                    orderInfos.clear();
                } else {
                    notifySkuError(100, "query sku empty");
                }
                skuQueryDone = false;
                purchaseQueryDone = false;
            } else {
                Logger.logDebug(TAG, "-->query sku waite...300 ms");
                // Keeps re-posting itself until both flags are true.
                handler.postDelayed(this, 300);
            }
        }
    };

    /**
     * query sku list by different sku type
     */
    public void querySkusByType(List<SkuServerInfo> skuList) {
        // Used for the server product list at startup. Unlike querySkuRoutes it never waits to
        // merge, so when both types are present listeners get one onSuccess per type, in whatever
        // order the billing client answers. If no entry has subscribe type 1 or 2, nothing is
        // queried or reported.
        List<String> inappSkuIdList = new ArrayList<>();
        List<String> subSkuIdList = new ArrayList<>();
        for (SkuServerInfo gearsBean : skuList) {
            // subscribe type "1" goes to the inapp query, "2" to the subs query
            if ("1".equals(gearsBean.getSubscribeType())) {
                inappSkuIdList.add(gearsBean.getBizItemId());
            } else if ("2".equals(gearsBean.getSubscribeType())) {
                subSkuIdList.add(gearsBean.getBizItemId());
            }
        }
        if (EmptyUtils.isNotEmpty(inappSkuIdList)) {
            Logger.logDebug(TAG, "-->start query inapp skus：" + inappSkuIdList);
            EventTracker.dispatch(null, "custom",
                    new TrackEvent.Builder()
                            .setEvent("C1400005")
                            .setExtra(String.valueOf(inappSkuIdList.size())));
            queryInappSkus(inappSkuIdList, false);
        }
        if (EmptyUtils.isNotEmpty(subSkuIdList)) {
            Logger.logDebug(TAG, "-->start query subs skus：" + subSkuIdList);
            EventTracker.dispatch(null, "custom",
                    new TrackEvent.Builder()
                            .setEvent("C1400008")
                            .setExtra(String.valueOf(subSkuIdList.size())));
            querySubsSkus(subSkuIdList, false);
        }
    }

    /**
     * pay with orderNo and goods sku
     */
    public void purchase2(Activity activity, String orderNo, String sku, String skuType) {
        // Starts a purchase for one SKU tied to the server order number orderNo. A cached SKU
        // launches the flow at once; otherwise its details are queried first by type, and the flow
        // starts from the query callback.
        List<String> skuList = new ArrayList<>();
        skuList.add(sku);
        List<GGOrderInfo> gearsList = getCachedSkus(skuList);
        // Set before any launch so onPurchasesUpdated can route the result by this type.
        payType = skuType;
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("sku", sku);
        map.put("skuType", skuType);
        // Non-null only when this one SKU is in skuDetailsCache, so the cache lookup below returns
        // its details.
        if (EmptyUtils.isNotEmpty(gearsList)) {
            EventTracker.dispatch(null, "custom",
                    new TrackEvent.Builder().setEvent("C1400015").setExtra(toJson(map)));
            launchBillingFlow(activity, skuDetailsCache.get(sku), orderNo);
        } else {
            EventTracker.dispatch(null, "custom",
                    new TrackEvent.Builder().setEvent("C1400016").setExtra(toJson(map)));
            // A skuType other than INAPP or SUBS (compared case-insensitively) stops after the
            // tracking event, and no listener is told.
            if ("INAPP".equalsIgnoreCase(skuType)) {
                queryAndPayInapp(skuList, activity, orderNo);
            } else if ("SUBS".equalsIgnoreCase(skuType)) {
                queryAndPaySubs(skuList, activity, orderNo);
            }
        }
    }

    /**
     * query sku detail by different sku type
     */
    public void querySkuDetails(List<String> skuIdList, String skuType) {
        // Cache-first lookup for SKUs of a single type. A miss queries in non-await mode so
        // results reach listeners directly, and an unrecognised type does nothing.
        List<GGOrderInfo> cacheList = getCachedSkus(skuIdList);
        if (EmptyUtils.isNotEmpty(cacheList)) {
            EventTracker.dispatch(null, "custom",
                    new TrackEvent.Builder()
                            .setEvent("C1400013")
                            .setTag(skuType));
            notifySkuSuccess(cacheList);
        } else {
            if ("INAPP".equalsIgnoreCase(skuType)) {
                queryInappSkus(skuIdList, false);
            } else if ("SUBS".equalsIgnoreCase(skuType)) {
                querySubsSkus(skuIdList, false);
            }
        }
    }

    /**
     * get gears list from cache.
     */
    public List<GGOrderInfo> getCachedSkus(List<String> skuList) {
        // Returns details converted to GGOrderInfo only when every requested id is cached; an
        // empty cache or any miss gives null. The inner loop stops at the first equal key, so each
        // requested id adds at most one entry and duplicates count separately: with A cached, [A,
        // A] yields two entries and passes the size check. Output follows request order, not cache
        // order.
        if (EmptyUtils.isNotEmpty(skuDetailsCache)) {
            List<SkuDetails> cacheList = new ArrayList<>();
            for (String incomeSku : skuList) {
                for (String cacheSku : skuDetailsCache.keySet()) {
                    if (incomeSku.equals(cacheSku)) {
                        cacheList.add(skuDetailsCache.get(cacheSku));
                        break;
                    }
                }
            }
            // Size equality is the full-hit test because each requested id contributes exactly one
            // match or none.
            if (skuList.size() == cacheList.size()) {
                Logger.logDebug(TAG, "-->querySkuDetails get from cache");
                List<GGOrderInfo> orderInfoList = new ArrayList<>();
                for (SkuDetails skuDetails : cacheList) {
                    // GGOrderInfo is parsed from the raw JSON the billing library returned for
                    // this SKU.
                    GGOrderInfo orderInfo = GsonUtils.fromJson(skuDetails.getOriginalJson(), GGOrderInfo.class);
                    orderInfoList.add(orderInfo);
                }
                return orderInfoList;
            }
        }
        return null;
    }

    /**
     * convert sku list.
     */
    public List<GGOrderInfo> cacheSkuDetails(List<SkuDetails> skuList) {
        // Stores each detail under its SKU id, replacing any earlier entry for that id, and
        // returns them converted in input order. Both the handler merge and the direct dispatch
        // paths pass fresh details through here, which is how the cache fills.
        List<GGOrderInfo> orderInfoList = new ArrayList<>();
        for (SkuDetails skuDetails : skuList) {
            skuDetailsCache.put(skuDetails.getSku(), skuDetails);
            GGOrderInfo orderInfo = GsonUtils.fromJson(skuDetails.getOriginalJson(), GGOrderInfo.class);
            orderInfoList.add(orderInfo);
        }
        return orderInfoList;
    }

    /**
     * query inapp sku list.
     */
    public void queryInappSkus(List<String> skuIdList, boolean isAwait) {
        // isAwait only travels through to the callback, where it decides between the handler merge
        // and direct listener calls.
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.INAPP).setSkusList(skuIdList).build();

        billingClient.querySkuDetailsAsync(params,
                (billingResult, skuDetailsList) -> onInappSkuQueried(isAwait, billingResult, skuDetailsList));
    }

    /**
     * inapp skuDtails callback.
     */
    private void onInappSkuQueried(boolean isAwait, BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        int responseCode = billingResult.getResponseCode();
        String msg = billingResult.getDebugMessage();
        Logger.logDebug(TAG, "-->querySkuForInapp code:" + responseCode + ", msg:" + msg);
        // Three outcomes: OK with details dispatches them, OK with no details becomes code 100,
        // and any other billing code is passed on as the error code with the library's debug
        // message.
        if (responseCode == BillingResponseCode.OK) {
            if (EmptyUtils.isNotEmpty(skuDetailsList)) {
                EventTracker.dispatch(null, "custom",
                        new TrackEvent.Builder()
                                .setEvent("C1400006")
                                .setExtra(String.valueOf(skuDetailsList.size())));
                dispatchSkuDetails(BillingClient.SkuType.INAPP, skuDetailsList, isAwait);
            } else {
                Logger.logDebug(TAG, "-->querySkuForInapp empty list");
                EventTracker.dispatch(null, "custom",
                        new TrackEvent.Builder()
                                .setEvent("C1400006")
                                .setExtra("0"));
                sendSkuQueryError(BillingClient.SkuType.INAPP, 100, "inapp empty sku", isAwait);
            }
        } else {
            TrackEvent.Builder trackEvent = new TrackEvent.Builder()
                    .setEvent("C1400007")
                    .setExtra(buildResultJson(responseCode, msg));
            EventTracker.dispatch(null, "custom", trackEvent);
            sendSkuQueryError(BillingClient.SkuType.INAPP, responseCode, msg, isAwait);
        }
    }

    /**
     * query subs sku list.
     */
    public void querySubsSkus(List<String> skuIdList, boolean isAwait) {
        // SUBS twin of queryInappSkus.
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.SUBS).setSkusList(skuIdList).build();

        billingClient.querySkuDetailsAsync(params,
                (billingResult, skuDetailsList) -> onSubsSkuQueried(isAwait, billingResult, skuDetailsList));
    }

    /**
     * sub skuDtails callback.
     */
    private void onSubsSkuQueried(boolean isAwait, BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        int responseCode = billingResult.getResponseCode();
        String msg = billingResult.getDebugMessage();
        Logger.logDebug(TAG, "-->querySkuForSubs code:" + responseCode + ", msg:" + msg);
        // Same three outcomes as onInappSkuQueried, with SUBS tracking events and messages.
        if (responseCode == BillingResponseCode.OK) {
            if (EmptyUtils.isNotEmpty(skuDetailsList)) {
                EventTracker.dispatch(null, "custom",
                        new TrackEvent.Builder()
                                .setEvent("C1400009")
                                .setExtra(String.valueOf(skuDetailsList.size())));
                dispatchSkuDetails(BillingClient.SkuType.SUBS, skuDetailsList, isAwait);
            } else {
                Logger.logDebug(TAG, "-->querySkuForSubs empty list");
                EventTracker.dispatch(null, "custom",
                        new TrackEvent.Builder()
                                .setEvent("C1400009")
                                .setExtra("0"));
                sendSkuQueryError(BillingClient.SkuType.SUBS, 100, "subs empty sku", isAwait);
            }
        } else {
            TrackEvent.Builder trackEvent = new TrackEvent.Builder()
                    .setEvent("C1400010")
                    .setExtra(buildResultJson(responseCode, msg));
            EventTracker.dispatch(null, "custom", trackEvent);
            sendSkuQueryError(BillingClient.SkuType.SUBS, responseCode, msg, isAwait);
        }
    }

    /**
     * send query sku error message
     */
    public void sendSkuQueryError(String skuType, int error, String trace, boolean isAwait) {
        // In await mode an error must still mark its side done, or skuQueryWaiter would keep
        // polling; a SkuErrorInfo payload is not a List, so the handler adds nothing to
        // orderInfos. The SUBS/else split agrees with dispatchSkuDetails, so INAPP maps to 999 and
        // SUBS to 666 in both.
        if (isAwait) {
            Message skuError = handler.obtainMessage();
            if (BillingClient.SkuType.SUBS.equalsIgnoreCase(skuType)) {
                skuError.what = 666;
            } else {
                skuError.what = 999;
            }
            skuError.obj = new SkuErrorInfo(error, trace);
            handler.sendMessage(skuError);
        } else {
            notifySkuError(error, trace);
        }
    }

    /**
     * query inapp sku then launch billing flow.
     */
    public void queryAndPayInapp(List<String> skuList, Activity activity, String orderNo) {
        // Queries only the SKU being bought and launches from the callback. Details fetched here
        // are not written to skuDetailsCache, so the next purchase2 for this SKU queries again.
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.INAPP).setSkusList(skuList).build();
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> onInappSkuQueriedForPay(skuList, activity, orderNo, billingResult, skuDetailsList));
    }

    /**
     * inapp skuDtails for pay callback.
     */
    private void onInappSkuQueriedForPay(List<String> skuList, Activity activity, String orderNo, BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        int responseCode = billingResult.getResponseCode();
        String msg = billingResult.getDebugMessage();
        Logger.logDebug(TAG, "-->payToQuerySkuForInapp code:" + responseCode + ", msg:" + msg);
        Map<String, Object> map = new LinkedHashMap<>();
        // skuList holds the single SKU from purchase2, so index 0 is that SKU.
        map.put("sku", skuList.get(0));
        map.put("skuType", "INAPP");
        if (responseCode == BillingResponseCode.OK) {
            if (EmptyUtils.isNotEmpty(skuDetailsList)) {
                map.put("size", skuDetailsList.size());
                EventTracker.dispatch(null, "custom",
                        new TrackEvent.Builder().setEvent("C1400017").setExtra(toJson(map)));
                // Only the first returned detail is used for the launch.
                launchBillingFlow(activity, skuDetailsList.get(0), orderNo);
            } else {
                Logger.logDebug(TAG, "-->payToQuerySkuForInapp empty list");
                map.put("size", 0);
                EventTracker.dispatch(null, "custom",
                        new TrackEvent.Builder().setEvent("C1400017").setExtra(toJson(map)));
                // OK with no details is reported to pay listeners as code 101, distinct from the
                // 100 used for product-list errors.
                notifyPayError(101, "inapp pay empty sku");
            }
        } else {
            map.put("code", responseCode);
            map.put("msg", msg);
            EventTracker.dispatch(null, "custom",
                    new TrackEvent.Builder().setEvent("C1400018").setExtra(toJson(map)));
            notifyPayError(responseCode, msg);
        }
    }

    /**
     * query subs sku then launch billing flow.
     */
    public void queryAndPaySubs(List<String> skuList, Activity activity, String orderNo) {
        // SUBS twin of queryAndPayInapp, with the same single-SKU and no-caching behaviour.
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setType(BillingClient.SkuType.SUBS).setSkusList(skuList).build();
        billingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> onSubsSkuQueriedForPay(skuList, activity, orderNo, billingResult, skuDetailsList));
    }

    /**
     * subs skuDtails for pay callback.
     */
    private void onSubsSkuQueriedForPay(List<String> skuList, Activity activity, String orderNo, BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        int responseCode = billingResult.getResponseCode();
        String msg = billingResult.getDebugMessage();
        Logger.logDebug(TAG, "-->payToQuerySkuForSubs code:" + responseCode + ", msg:" + msg);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("sku", skuList.get(0));
        map.put("skuType", "SUBS");
        // Same outcomes as onInappSkuQueriedForPay, with SUBS in the tracking extra and its own
        // empty-list message.
        if (responseCode == BillingResponseCode.OK) {
            if (EmptyUtils.isNotEmpty(skuDetailsList)) {
                map.put("size", skuDetailsList.size());
                EventTracker.dispatch(null, "custom",
                        new TrackEvent.Builder().setEvent("C1400017").setExtra(toJson(map)));
                launchBillingFlow(activity, skuDetailsList.get(0), orderNo);
            } else {
                Logger.logDebug(TAG, "-->payToQuerySkuForSubs empty list");
                map.put("size", 0);
                EventTracker.dispatch(null, "custom",
                        new TrackEvent.Builder().setEvent("C1400017").setExtra(toJson(map)));
                notifyPayError(101, "subs pay empty sku");
            }
        } else {
            map.put("code", responseCode);
            map.put("msg", msg);
            EventTracker.dispatch(null, "custom",
                    new TrackEvent.Builder().setEvent("C1400018").setExtra(toJson(map)));
            notifyPayError(responseCode, msg);
        }
    }

    /**
     * Routes fresh details either into the handler merge (999 for INAPP, 666 otherwise) or
     * straight to the cache and listeners. In await mode the List itself is the message payload,
     * which the handler recognises by its instanceof check.
     */
    public void dispatchSkuDetails(String skuType, List<SkuDetails> skuDetailsList, boolean isAwait) {
        if (isAwait) {
            Message skuMsg = handler.obtainMessage();
            if (BillingClient.SkuType.INAPP.equalsIgnoreCase(skuType)) {
                skuMsg.what = 999;
            } else {
                skuMsg.what = 666;
            }
            skuMsg.obj = skuDetailsList;
            handler.sendMessage(skuMsg);
        } else {
            if (BillingClient.SkuType.INAPP.equalsIgnoreCase(skuType)) {
                dispatchInappSkus(skuDetailsList);
            } else {
                dispatchSubsSkus(skuDetailsList);
            }
        }
    }

    /**
     * Caches and reports in one step; dispatchSubsSkus does the same for SUBS details.
     */
    public void dispatchInappSkus(List<SkuDetails> inappSkuDetailsList) {
        List<GGOrderInfo> orderInfoList = cacheSkuDetails(inappSkuDetailsList);
        notifySkuSuccess(orderInfoList);
    }

    public void dispatchSubsSkus(List<SkuDetails> subSkuDetailsList) {
        List<GGOrderInfo> orderInfoList = cacheSkuDetails(subSkuDetailsList);
        notifySkuSuccess(orderInfoList);
    }

    /**
     * orderNo goes into the profile id slot of the flow params and is read back from the
     * purchase's account identifiers in acknowledgePurchase, which is how a completed purchase is
     * matched to its server order. The account id slot carries the signed-in user's id.
     */
    public void launchBillingFlow(Activity activity, SkuDetails skuDetails,
                                  String orderNo) {
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .setObfuscatedAccountId(SessionManager.getInstance().getUserModel().getUserId())
                .setObfuscatedProfileId(orderNo)
                .build();

        // The returned result reflects only the launch attempt. It is logged and tracked here, and
        // a failed launch notifies no listener from this method; the purchase itself is reported
        // later through purchaseListener.
        BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
        int responseCode = billingResult.getResponseCode();
        String msg = billingResult.getDebugMessage();
        Logger.logDebug(TAG, "-->launchBillingFlow code:" + responseCode + ", msg:" + msg);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", responseCode);
        map.put("msg", msg);
        map.put("sku", skuDetails.getSku());
        map.put("orderId", orderNo);
        EventTracker.dispatch(null, "custom",
                new TrackEvent.Builder().setEvent("C1400019").setExtra(toJson(map)));
    }

    /**
     * for purchase result.
     */
    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchaseList) {
        // Routes a purchase result using payType. OK with no purchases becomes code -100, and OK
        // with purchases goes to processPurchases. ITEM_ALREADY_OWNED re-queries owned purchases
        // of that type so the earlier purchase goes through the usual report and consume path. Any
        // other code, including a user cancel, reaches pay listeners unchanged.
        int responseCode = billingResult.getResponseCode();
        String msg = billingResult.getDebugMessage();
        Logger.logDebug(TAG, "-->onPurchasesUpdated code:" + responseCode + ", msg:" + msg
                + ", payType:" + payType);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", responseCode);
        map.put("msg", msg);
        map.put("skuType", payType);
        EventTracker.dispatch(null, "custom",
                new TrackEvent.Builder().setEvent("C1400020").setExtra(toJson(map)));

        if (responseCode == BillingResponseCode.OK) {
            if (EmptyUtils.isEmpty(purchaseList)) {
                notifyPayError(-100, "purchase list is null");
            } else {
                processPurchases(purchaseList, payType);
            }
        } else if (responseCode == BillingResponseCode.ITEM_ALREADY_OWNED) {
            // 已经拥有该商品
            if ("INAPP".equalsIgnoreCase(payType)) {
                // No listener is told here; the outcome comes once the re-query reaches
                // processPurchases. An empty or unrecognised payType does nothing.
                queryPurchasesInapp(0);
            } else if ("SUBS".equalsIgnoreCase(payType)) {
                queryPurchasesSubs(0);
            }
        } else {
            notifyPayError(responseCode, msg);
        }
    }

    /**
     * process purchases
     */
    public void processPurchases(List<Purchase> purchaseList, String skuType) {
        // Only entries in the PURCHASED state are handled, so pending purchases are left alone.
        if (EmptyUtils.isEmpty(purchaseList)) {
            Logger.logDebug(TAG, "-->processPurchases: " + "with no purchases");
        } else {
            Logger.logDebug(TAG, "-->processPurchases: " + purchaseList.size() + " purchase(s)");
            for (Purchase purchase : purchaseList) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // The branch depends on purchase.isAcknowledged(): when it is false the purchase goes
                    // to the server path, and when it is true only INAPP purchases are consumed
                    // again directly. For SUBS in the true case nothing happens.
                    if (!purchase.isAcknowledged()) {
                        acknowledgePurchase(purchase, skuType);
                    } else if (purchase.isAcknowledged()
                            && "INAPP".equalsIgnoreCase(skuType)) {
                        // The consume uses only the token, and the server is not contacted again
                        // on this path.
                        consumePurchase(purchase.getPurchaseToken());
                    }
                }
            }
        }
    }

    /*
     * acknowledge
     */
    public void acknowledgePurchase(Purchase purchaseJson, String skuType) {
        // Reports a purchase to the server, picking the endpoint by skuType; other types do
        // nothing. outTradeNo is the order number that launchBillingFlow placed in the profile id
        // slot.
        String purchaseToken = purchaseJson.getPurchaseToken();
        String purchaseData = purchaseJson.getOriginalJson();
        String outTradeNo = purchaseJson.getAccountIdentifiers().getObfuscatedProfileId();
        Logger.logDebug(TAG, "-->ackServer: orderNo：" + outTradeNo);
        Logger.logDebug(TAG, "-->ackServer: purchaseToken：" + purchaseToken);
        Logger.logDebug(TAG, "-->ackServer: originalJson：" + purchaseData);
        ApiClient apiClient = ApiClient.getInstance(RetrofitClient.getInstance().createService(ApiService.class));
        if ("INAPP".equalsIgnoreCase(skuType)) {
            acknowledgeInappOnServer(apiClient, purchaseToken, purchaseData, outTradeNo);
        } else if ("SUBS".equalsIgnoreCase(skuType)) {
            acknowledgeSubsOnServer(apiClient, purchaseData, outTradeNo);
        }
    }

    /**
     * inapp ack server.
     */
    public void acknowledgeInappOnServer(ApiClient apiClient, String purchaseToken, String purchaseData, String outTradeNo) {
        // The server receives the raw purchase JSON and the order number. Only a server success
        // leads to consuming, so an INAPP purchase the server rejects stays unconsumed and sets
        // consumeFailed.
        apiClient.notifyGooglePay(purchaseData, outTradeNo)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult nullResult) {
                        Logger.logDebug(TAG, "-->ackServiceInapp onSuccess");
                        // The consume result, not this callback, decides whether the purchase is
                        // reported as paid.
                        consumePurchase(purchaseToken);
                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {
                        Logger.logDebug(TAG, "-->ackServiceInapp onFailure: code=" + code + ",msg=" + errorMessage);
                        notifyPayError(code, errorMessage);
                        setConsumeFailed(true);
                    }
                });
    }

    /**
     * subs ack server.
     */
    public void acknowledgeSubsOnServer(ApiClient apiClient, String purchaseData, String outTradeNo) {
        // Subscriptions are never consumed, so server acceptance alone is reported as pay success
        // and clears ackFailed.
        apiClient.subscribeBill(purchaseData, outTradeNo)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult nullResult) {
                        Logger.logDebug(TAG, "-->ackServiceSubs onSuccess");
                        setAckFailed(false);
                        notifyConsumeSuccess();
                    }

                    @Override
                    public void onFailure(int code, String errorMessage) {
                        Logger.logDebug(TAG, "-->ackServer onFailure: code=" + code + ",msg=" + errorMessage);
                        notifyPayError(code, errorMessage);
                        setAckFailed(true);
                    }
                });
    }

    /*
     * consume
     */
    public void consumePurchase(String purchaseToken) {
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        // Consuming lets the same INAPP item be bought again; the result goes to
        // onConsumeResponse.
        billingClient.consumeAsync(consumeParams, (billingResult, token) -> onConsumeResponse(billingResult, token));
    }

    /*
     * consume result
     */
    private void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        int responseCode = billingResult.getResponseCode();
        String msg = billingResult.getDebugMessage();
        Logger.logDebug(TAG, "-->consumeAsync code:" + responseCode + ", msg:" + msg);
        // The final step of an INAPP purchase: OK clears consumeFailed and reports success, and
        // any other code sets the flag and reports that billing code.
        if (responseCode == BillingResponseCode.OK) {
            setConsumeFailed(false);
            notifyConsumeSuccess();
        } else {
            setConsumeFailed(true);
            notifyPayError(responseCode, msg);
        }
    }

    public void scheduleReconnect() {
        // Posts with the current delay before doubling it. Starting from 1000 ms, the waits are 1
        // s, 2 s, 4 s and so on. After ten calls the doubled value 1,024,000 exceeds the cap, so
        // from the eleventh call every wait is 900,000 ms.
        handler.postDelayed(retryConnectRunnable, retryDelayMs);
        // the delay doubles after each attempt, capped at 15 minutes
        retryDelayMs = Math.min(retryDelayMs * 2L, 900000L);
        // Logs and tracks the next delay, not the one just posted.
        Logger.logDebug(TAG, "-->BillingClient：next retry connect time:" + retryDelayMs);
        EventTracker.dispatch(null, "custom",
                new TrackEvent.Builder().setEvent("C1400004").setExtra(String.valueOf(retryDelayMs)));
    }

    public final Runnable retryConnectRunnable = new Runnable() {
        @Override
        public void run() {
            // Calls the client directly instead of going through startConnection(), so it skips
            // the isReady check and that method's tracking event; the outcome comes back to
            // onBillingSetupFinished or onBillingServiceDisconnected.
            billingClient.startConnection(BillingManager.this);
        }
    };

    /**
     * Example: code 3 with message x gives {"code":3,"msg":"x"}, and the LinkedHashMap keeps code
     * before msg.
     */
    public String buildResultJson(int code, String msg) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        return GsonUtils.toJson(map);
    }

    public String toJson(Map<String, Object> map) {
        return GsonUtils.toJson(map);
    }

    public void addSkuListener(OrderListener skuListener) {
        skuListeners.add(skuListener);
    }

    public void removeSkuListener(OrderListener skuListener) {
        skuListeners.remove(skuListener);
    }

    /**
     * Every listener receives the same list object. In the await path that object is orderInfos,
     * which skuQueryWaiter clears right after this returns.
     */
    public void notifySkuSuccess(List<GGOrderInfo> orderInfoList) {
        for (int i = 0; i < skuListeners.size(); i++) {
            skuListeners.get(i).onSuccess(orderInfoList);
        }
    }

    public void notifySkuError(int code, String msg) {
        for (int i = 0; i < skuListeners.size(); i++) {
            skuListeners.get(i).onFailure(code, msg);
        }
    }

    public void addPayErrorListener(PayResultListener payErrorListener) {
        payErrorListeners.add(payErrorListener);
    }

    public void removePayErrorListener(PayResultListener payErrorListener) {
        payErrorListeners.remove(payErrorListener);
    }

    /**
     * pattern is the error code: a billing response code, a server code, or the local codes -100
     * and 101.
     */
    public void notifyPayError(int pattern, String msg) {
        for (int i = 0; i < payErrorListeners.size(); i++) {
            payErrorListeners.get(i).onPayError(pattern, msg);
        }
    }

    /**
     * Sent after a consumed INAPP purchase or a server-accepted subscription.
     */
    public void notifyConsumeSuccess() {
        for (int i = 0; i < payErrorListeners.size(); i++) {
            payErrorListeners.get(i).onPaySuccess();
        }
    }

    public void release() {
        // Runs only when the client exists and is connected; otherwise the cache, listeners and
        // singleton stay as they are.
        if (billingClient != null && billingClient.isReady()) {
            skuDetailsCache.clear();
            skuListeners.clear();
            payErrorListeners.clear();
            handler.removeCallbacks(retryConnectRunnable);
            billingClient.endConnection();
            // Clearing the singleton after ending the connection means the next getInstance starts
            // over with a new client and an empty cache.
            instance = null;
        }
    }

}
