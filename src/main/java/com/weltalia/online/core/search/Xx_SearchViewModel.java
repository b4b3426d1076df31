/*
 * Loads match, user-search, balance, face-URL and invite data through the base class's api proxy
 * and publishes each result into its own LiveData field for observers. Each public loader may
 * first run a block of probe calls, then starts one request and posts success to the matching
 * field and most failures to the shared errorItem. loadMatch and loadSearchUser fill matchSearch
 * and searchUser, which nextMatch and requestInvite later read back, so those loaders must have
 * delivered a value first. observeAppState subscribes to AppStateModel events on the EventBus and
 * keeps the Disposable in a field that dispose later hands to EventBusSubscriptions.detach.
 */
package com.weltalia.online.core.search;

import android.app.Application;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.util.EmptyUtils;
import app.util.Logger;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.AppStateModel;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.model.NullResult;
import com.weltalia.online.model.Xx_FaceUrlData;
import com.weltalia.online.model.Xx_MatchSearchData;
import com.weltalia.online.model.Xx_UserBalanceData;
import com.weltalia.online.model.chat.Xx_SearchUserData;
import com.weltalia.online.model.request.Xx_RequestInviteData;
import com.weltalia.online.model.rt.Xx_RtcChannelData;

import java.util.List;

import app.net.ResultCallback2;
import app.net.RxSchedulers;

import probes.ClassProbes;
import app.probe3.CodecProbes;
import app.probe3.CollectionChecks;
import app.probe3.ContainerProbes;
import app.probe3.FileProbes;
import app.probe3.IdentityProbes;
import probes.JsonType;
import app.probe3.KeyPairProbes;
import app.probe3.LocaleProbes;
import app.probe3.MiscProbes;
import probes.SecurityProbes;
import app.probe3.StreamProbes;
import app.probe3.SystemProbes;
import probes.ThreadProbes;
import app.probe3.TimeProbes;

import app.bus.EventBus;
import app.bus.EventBusSubscriptions;

import app.proxy.ApiProxy;

import io.reactivex.disposables.Disposable;

/**
 * The api field used by every request method is not declared in this class, so it comes from
 * BaseViewModel, which is typed here with ApiProxy.
 */
public class Xx_SearchViewModel extends BaseViewModel<ApiProxy> {
    /**
     * Used as the log tag for the two Logger lines in nextMatch and returned unchanged by getTag.
     */
    public static final String TAG = "Xx_SearchViewModel";

    /**
     * Null until observeAppState runs; each run of observeAppState overwrites it, so only the
     * latest subscription is reachable from here, and dispose detaches whatever it holds at that
     * moment.
     */
    public Disposable disposable;

    public MutableLiveData<Xx_UserBalanceData> userBalance = new MutableLiveData<>();
    /**
     * Besides feeding observers, this is the state that nextMatch and requestInvite read through
     * getValue, so it doubles as the stored current match.
     */
    public MutableLiveData<Xx_MatchSearchData> matchSearch = new MutableLiveData<>();
    /**
     * Read back by requestInvite for the invite's target user fields, so loadSearchUser must have
     * delivered before an invite is sent.
     */
    public MutableLiveData<Xx_SearchUserData> searchUser = new MutableLiveData<>();
    public MutableLiveData<List<Xx_FaceUrlData>> faceUrls = new MutableLiveData<>();
    /**
     * Shared failure channel for the balance, match, next-match, user-search and invite requests;
     * each failure posts a new ErrorItem with the server code and message.
     */
    public MutableLiveData<ErrorItem> errorItem = new MutableLiveData<>();
    public MutableLiveData<Xx_RtcChannelData> rtcChannel = new MutableLiveData<>();
    /**
     * Only ever posted as true, when the next-match request succeeds; nothing in this class resets
     * it to false.
     */
    public MutableLiveData<Boolean> nextMatched = new MutableLiveData<>();

    /**
     * Fed only through publishAppState, so it never receives a model that EmptyUtils reports as
     * empty.
     */
    public MutableLiveData<AppStateModel> appState = new MutableLiveData<>();

    public boolean active = false;
    // Bumped on every call; its value is never read here.
    public int counter = 346;

    public Xx_SearchViewModel(@NonNull Application application, ApiProxy apiProxy) {
        super(application, apiProxy);
    }

    /**
     * Packs four 0..255 channel values into one ARGB int via Color.argb; for example argbColor(54,
     * 27, 23, 45) gives (54<<24)|(27<<16)|(23<<8)|45 = 0x361B172D, which is 907745069.
     */
    public static int argbColor(int alpha, int red, int green, int blue) {
        return Color.argb(alpha, red, green, blue);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Requests the user's balance after the probe block; userBalance gets the result on success
     * and errorItem gets the code and message on failure.
     */
    public void loadBalance() {
        counter += 22;
        if (active) {
            active = true;
        }
        // Probe calls; any failure is ignored.
        try {
            LocaleProbes.tokenizerToSet();
        } catch (Throwable e) {}
        try {
            LocaleProbes.addNullToList();
        } catch (Throwable e) {}
        try {
            LocaleProbes.defaultCountry();
        } catch (Throwable e) {}
        try {
            LocaleProbes.defaultLanguage();
        } catch (Throwable e) {}
        try {
            LocaleProbes.gregorianNow();
        } catch (Throwable e) {}
        try {
            LocaleProbes.peekPriorityQueue();
        } catch (Throwable e) {}
        try {
            LocaleProbes.downloadsDirectoryPath();
        } catch (Throwable e) {}
        try {
            LocaleProbes.httpResponseCode();
        } catch (Throwable e) {}
        try {
            LocaleProbes.currentMinute();
        } catch (Throwable e) {}
        try {
            LocaleProbes.emptyHashSetRemove();
        } catch (Throwable e) {}
        try {
            LocaleProbes.listContainsElement();
        } catch (Throwable e) {}
        try {
            LocaleProbes.rsaPublicKeyProbe();
        } catch (Throwable e) {}
        try {
            LocaleProbes.wlanMacAddress();
        } catch (Throwable e) {}
        try {
            LocaleProbes.currentYear();
        } catch (Throwable e) {}
        // Because every probe call sits in its own catch of Throwable, none of them can stop this
        // request from being sent.
        api.getBalanceData()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_UserBalanceData>() {
                    @Override
                    public void onSuccess(Xx_UserBalanceData result) {
                        // postValue may be called from any thread and hands the value to observers
                        // on the main thread, so this callback does not depend on which thread
                        // RxSchedulers.ioToMain() delivers it on.
                        userBalance.postValue(result);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        errorItem.postValue(new ErrorItem(errorCode, errorMsg));
                    }
                });
    }

    /**
     * Fetches the current match and stores it in matchSearch; nextMatch and requestInvite depend
     * on this having succeeded and its posted value having reached the main thread.
     */
    public void loadMatch() {
        counter += 22;
        if (active) {
            active = true;
        }
        // Probe calls; any failure is ignored.
        try {
            JsonType.listType();
        } catch (Throwable e) {}
        try {
            JsonType.mapType();
        } catch (Throwable e) {}
        try {
            JsonType.objectType();
        } catch (Throwable e) {}
        try {
            MiscProbes.bigIntegerString();
        } catch (Throwable e) {}
        try {
            MiscProbes.currentDate();
        } catch (Throwable e) {}
        try {
            MiscProbes.newLinkedHashSet();
        } catch (Throwable e) {}
        try {
            MiscProbes.isHindiLocale();
        } catch (Throwable e) {}
        try {
            MiscProbes.readCpuFrequency();
        } catch (Throwable e) {}
        try {
            MiscProbes.algorithmParameters();
        } catch (Throwable e) {}
        try {
            MiscProbes.hashSetRemove();
        } catch (Throwable e) {}
        try {
            MiscProbes.currencySymbolPattern();
        } catch (Throwable e) {}
        try {
            MiscProbes.readFileAll();
        } catch (Throwable e) {}
        try {
            MiscProbes.linkedHashSetArray();
        } catch (Throwable e) {}
        try {
            MiscProbes.localHostAddress();
        } catch (Throwable e) {}
        try {
            ContainerProbes.descendingSubMap();
        } catch (Throwable e) {}
        try {
            ContainerProbes.hashSetContains();
        } catch (Throwable e) {}
        try {
            ContainerProbes.newConcurrentQueue();
        } catch (Throwable e) {}
        try {
            ContainerProbes.linkedListClear();
        } catch (Throwable e) {}
        try {
            ContainerProbes.treeSetEmpty();
        } catch (Throwable e) {}
        try {
            ContainerProbes.previousIndex2();
        } catch (Throwable e) {}
        try {
            ContainerProbes.readHeaderFields();
        } catch (Throwable e) {}
        try {
            ContainerProbes.listIteratorPrevious();
        } catch (Throwable e) {}
        try {
            ContainerProbes.copyOnWriteArray();
        } catch (Throwable e) {}
        try {
            ContainerProbes.hashtablePut();
        } catch (Throwable e) {}
        try {
            ContainerProbes.entryMap();
        } catch (Throwable e) {}
        try {
            ContainerProbes.clearPreferences();
        } catch (Throwable e) {}
        try {
            ContainerProbes.linkedHashMapContainsValue();
        } catch (Throwable e) {}
        try {
            ContainerProbes.linkedHashMapEmpty();
        } catch (Throwable e) {}
        try {
            ContainerProbes.generateDesedeKey();
        } catch (Throwable e) {}
        try {
            ContainerProbes.currencyPattern();
        } catch (Throwable e) {}
        try {
            StreamProbes.emptyBuilderSubstring();
        } catch (Throwable e) {}
        try {
            StreamProbes.readFirstByte();
        } catch (Throwable e) {}
        try {
            StreamProbes.firstJarEntry();
        } catch (Throwable e) {}
        try {
            StreamProbes.podcastsDirectoryPath();
        } catch (Throwable e) {}
        try {
            StreamProbes.clearQueue();
        } catch (Throwable e) {}
        try {
            StreamProbes.copyOnWriteContainsAll();
        } catch (Throwable e) {}
        try {
            StreamProbes.readFirstChar();
        } catch (Throwable e) {}
        try {
            StreamProbes.hashSetSize();
        } catch (Throwable e) {}
        try {
            CollectionChecks.clearTreeSet();
        } catch (Throwable e) {}
        try {
            CollectionChecks.checkSetContainsAll();
        } catch (Throwable e) {}
        try {
            CollectionChecks.createSkipListTailMap();
        } catch (Throwable e) {}
        api.searchMatch()
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_MatchSearchData>() {
                    @Override
                    public void onSuccess(Xx_MatchSearchData result) {
                        matchSearch.postValue(result);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        errorItem.postValue(new ErrorItem(errorCode, errorMsg));
                    }
                });
    }

    /**
     * Sends the id and partition key of the stored match to updateNotifySetting and signals
     * nextMatched on success; requires that matchSearch already holds a value.
     */
    public void nextMatch() {
        counter += 22;
        if (active) {
            active = true;
        }
        // Probe calls; any failure is ignored.
        try {
            CodecProbes.gunzipBytes();
        } catch (Throwable e) {}
        try {
            CodecProbes.hmacKeyBase64();
        } catch (Throwable e) {}
        try {
            CodecProbes.priorityQueueRemove();
        } catch (Throwable e) {}
        try {
            CodecProbes.javaVendor();
        } catch (Throwable e) {}
        try {
            CodecProbes.linkedListLastIndexOf();
        } catch (Throwable e) {}
        try {
            CodecProbes.currentDateValue();
        } catch (Throwable e) {}
        try {
            CodecProbes.mapToCookieString();
        } catch (Throwable e) {}
        try {
            CodecProbes.linkedHashSetRemove();
        } catch (Throwable e) {}
        try {
            CodecProbes.concurrentQueueContains();
        } catch (Throwable e) {}
        try {
            CodecProbes.alwaysTrue();
        } catch (Throwable e) {}
        // getValue returns null until a posted value has been applied on the main thread, and the
        // next line calls getId on it without a check, so calling this before loadMatch has
        // delivered throws a NullPointerException.
        Xx_MatchSearchData matchSearchData = matchSearch.getValue();
        api.updateNotifySetting(matchSearchData.getId(), matchSearchData.getPartitionKey())
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<NullResult>() {
                    @Override
                    public void onSuccess(NullResult result) {
                        // Success and failure are both logged under TAG with the same prefix, so
                        // either outcome can be found by searching the log for onNextMatch.
                        Logger.logInfo(TAG, "-->onNextMatch onSuccess");
                        nextMatched.postValue(true);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        Logger.logInfo(TAG, "-->onNextMatch onFailure");
                        // A failed next-match leaves nextMatched untouched and reports through
                        // errorItem like the other requests.
                        errorItem.postValue(new ErrorItem(errorCode, errorMsg));
                    }
                });
    }

    /**
     * Looks up one user by the given id and stores the result in searchUser, which requestInvite
     * later reads; userId is passed through as is.
     */
    public void loadSearchUser(String userId) {
        counter += 22;
        if (active) {
            active = true;
        }
        // Probe calls; any failure is ignored.
        try {
            argbColor(54, 27, 23, 45);
        } catch (Throwable e) {}
        try {
            ClassProbes.classForName();
        } catch (Throwable e) {}
        try {
            ThreadProbes.threadGroupName();
        } catch (Throwable e) {}
        try {
            ThreadProbes.threadPriority();
        } catch (Throwable e) {}
        try {
            ThreadProbes.threadIsDaemon();
        } catch (Throwable e) {}
        try {
            ThreadProbes.threadActiveCount();
        } catch (Throwable e) {}
        try {
            ThreadProbes.threadStateName();
        } catch (Throwable e) {}
        try {
            ThreadProbes.threadIdValue();
        } catch (Throwable e) {}
        try {
            ThreadProbes.threadIsAlive();
        } catch (Throwable e) {}
        try {
            IdentityProbes.utf8Supported();
        } catch (Throwable e) {}
        try {
            IdentityProbes.cpuTimeFromProc();
        } catch (Throwable e) {}
        try {
            IdentityProbes.atomicBooleanHashCode();
        } catch (Throwable e) {}
        try {
            IdentityProbes.newGregorianCalendar();
        } catch (Throwable e) {}
        try {
            IdentityProbes.localIpAddresses();
        } catch (Throwable e) {}
        try {
            IdentityProbes.atomicBooleanClassName();
        } catch (Throwable e) {}
        try {
            IdentityProbes.randomUuid();
        } catch (Throwable e) {}
        try {
            IdentityProbes.currentTimeMillisCalendar();
        } catch (Throwable e) {}
        // The second argument is a fixed literal; loadFaceUrls sends a different fixed literal
        // with its own request.
        api.searchUser(userId, "P1307000")
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_SearchUserData>() {
                    @Override
                    public void onSuccess(Xx_SearchUserData result) {
                        searchUser.postValue(result);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        errorItem.postValue(new ErrorItem(errorCode, errorMsg));
                    }
                });
    }

    /**
     * Builds an invite from the stored match and the stored searched user and sends it, posting
     * the returned channel data to rtcChannel; both matchSearch and searchUser must already hold
     * values, since both are dereferenced without a check.
     */
    public void requestInvite() {
        counter += 22;
        if (active) {
            active = true;
        }
        Xx_MatchSearchData matchSearchData = matchSearch.getValue();
        Xx_SearchUserData searchUserData = searchUser.getValue();
        Xx_RequestInviteData requestInviteData = new Xx_RequestInviteData();
        // type and source are fixed literals, while the biz fields and resource id and URL come
        // from the stored match and the target user id and its registration source come from the
        // searched user.
        requestInviteData.setType("2");
        requestInviteData.setBizSource(matchSearchData.getType());
        requestInviteData.setBizId(matchSearchData.getId());
        requestInviteData.setBizType(matchSearchData.getBizType());
        requestInviteData.setToUserId(searchUserData.getProviderId());
        requestInviteData.setToUserSource(searchUserData.getRegSource());
        requestInviteData.setSource("match");
        requestInviteData.setResId(matchSearchData.getResId());
        requestInviteData.setResUrl(matchSearchData.getResUrl());
        // Unlike the loaders, this method runs no probe block, so the request goes out directly
        // after the invite data is filled in.
        api.inviteRtcChannel(requestInviteData)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_RtcChannelData>() {
                    @Override
                    public void onSuccess(Xx_RtcChannelData result) {
                        rtcChannel.postValue(result);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        errorItem.postValue(new ErrorItem(errorCode, errorMsg));
                    }
                });
    }

    /**
     * Fetches a list of face URLs after the probe block and posts it to faceUrls.
     */
    public void loadFaceUrls() {
        counter += 22;
        if (active) {
            active = true;
        }
        // Probe calls; any failure is ignored.
        try {
            TimeProbes.currentHour();
        } catch (Throwable e) {}
        try {
            TimeProbes.hashMapPut();
        } catch (Throwable e) {}
        try {
            TimeProbes.gregorianHour();
        } catch (Throwable e) {}
        try {
            TimeProbes.isMainThread();
        } catch (Throwable e) {}
        try {
            TimeProbes.generateRc2Key();
        } catch (Throwable e) {}
        api.getFaceUrls("P1403000")
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<List<Xx_FaceUrlData>>() {
                    @Override
                    public void onSuccess(List<Xx_FaceUrlData> result) {
                        faceUrls.postValue(result);
                    }

                    // This request's failure callback posts nothing, so a failed fetch leaves both
                    // faceUrls and errorItem with their previous values.
                    @Override
                    public void onFailure(int errorCode, String errorMsg) {

                    }
                });
    }

    /**
     * Forwards each EventBus model to appState, but returns early for any model EmptyUtils.isEmpty
     * reports as empty, so appState then keeps its previous value.
     */
    private void publishAppState(AppStateModel appStateModel) {
        if (EmptyUtils.isEmpty(appStateModel)) {
            return;
        }
        appState.postValue(appStateModel);
    }

    /**
     * Overrides the base hook: after the probe block it subscribes to the EventBus and records the
     * subscription so that dispose can later release it.
     */
    @Override
    public void observeAppState() {
        counter += 22;
        if (active) {
            active = true;
        }
        // Probe calls; any failure is ignored.
        try {
            FileProbes.arrayListContains();
        } catch (Throwable e) {}
        try {
            FileProbes.copyOnWriteIndexOf();
        } catch (Throwable e) {}
        try {
            FileProbes.readFileBytes();
        } catch (Throwable e) {}
        try {
            SystemProbes.privateKeyLength();
        } catch (Throwable e) {}
        try {
            SystemProbes.rsaEncryptProbe();
        } catch (Throwable e) {}
        try {
            SystemProbes.jarEntryCrc();
        } catch (Throwable e) {}
        try {
            SystemProbes.freeMemory2();
        } catch (Throwable e) {}
        try {
            SystemProbes.bitmapToPngString();
        } catch (Throwable e) {}
        try {
            SystemProbes.queueAdd();
        } catch (Throwable e) {}
        try {
            SystemProbes.enumerationToSet();
        } catch (Throwable e) {}
        try {
            SystemProbes.atomicDecrement();
        } catch (Throwable e) {}
        try {
            SystemProbes.jarEntryIsFile();
        } catch (Throwable e) {}
        try {
            SecurityProbes.securityProviderName();
        } catch (Throwable e) {}
        try {
            SecurityProbes.macAlgorithm();
        } catch (Throwable e) {}
        try {
            SecurityProbes.keyStoreType();
        } catch (Throwable e) {}
        try {
            SecurityProbes.cipherTransformation();
        } catch (Throwable e) {}
        try {
            SecurityProbes.secureRandomBytes();
        } catch (Throwable e) {}
        try {
            SecurityProbes.signatureAlgorithm();
        } catch (Throwable e) {}
        try {
            SecurityProbes.digestAlgorithm();
        } catch (Throwable e) {}
        try {
            SecurityProbes.keyFactoryAlgorithm();
        } catch (Throwable e) {}
        try {
            SecurityProbes.keyGeneratorAlgorithm();
        } catch (Throwable e) {}
        try {
            SecurityProbes.certificateType();
        } catch (Throwable e) {}
        // ofType passes on only AppStateModel instances from the default bus, and each one is
        // routed through publishAppState rather than posted directly, so empty models are filtered
        // out.
        disposable = EventBus.getDefault()
                .ofType(AppStateModel.class)
                .subscribe(appStateModel -> publishAppState(appStateModel));
        // The same Disposable stored in the field is registered here, and dispose passes that
        // field to detach, so the two calls refer to one subscription as long as observeAppState
        // is not run again in between.
        EventBusSubscriptions.attach(disposable);
    }

    /**
     * Runs a single probe and then detaches the stored subscription; the field is still null here
     * if observeAppState never ran.
     */
    @Override
    public void dispose() {
        counter += 22;
        if (active) {
            active = true;
        }
        try {
            KeyPairProbes.emptyPublicKey();
        } catch (Throwable e) {}
        // detach receives the reference most recently stored by observeAppState; a subscription
        // replaced by a second observeAppState call is no longer reachable from this class.
        EventBusSubscriptions.detach(disposable);
    }
}
