package com.weltalia.online.core.chat;

import android.app.Application;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.util.EmptyUtils;
import app.util.Logger;
import app.util.StringUtils;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.model.PageListModel;
import com.weltalia.online.event.Xx_RtcUserCallRecordsEvent;
import com.weltalia.online.model.Xx_CalledTabModel;
import com.weltalia.online.model.Xx_VideoRecordModel;
import com.weltalia.online.model.chat.Xx_RecommendUserModel;
import com.weltalia.online.model.chat.Xx_SearchUserData;
import com.weltalia.online.model.user.Xx_ChatOnlineModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.net.ResultCallback2;
import app.net.RxSchedulers;

import app.bus.EventBus;
import app.bus.EventBusSubscriptions;

import app.proxy.ApiProxy;

import io.reactivex.disposables.Disposable;

public class Xx_CallRecodeViewModel extends BaseViewModel<ApiProxy> {
    public static final String TAG = "Xx_CallRecodeViewModel";
    
    public String filter = "";
    public int pageNo = 1;
    public int pageSize = 20;
    public Disposable disposable;
    
    /**
     * Accumulates every page loaded; read and written by both paging and online-status updates.
     */
    public List<Xx_VideoRecordModel> recordList = new ArrayList<>();
    public MutableLiveData<List<Xx_VideoRecordModel>> firstPageRecords = new MutableLiveData<>();
    public MutableLiveData<List<Xx_VideoRecordModel>> morePageRecords = new MutableLiveData<>();
    public MutableLiveData<Xx_SearchUserData> searchUserResult = new MutableLiveData<>();
    public MutableLiveData<List<Xx_CalledTabModel>> calledTabsLiveData = new MutableLiveData<>();
    public MutableLiveData<ErrorItem> errorLiveData = new MutableLiveData<>();
    /**
     * Created in the constructor; receives true after online statuses are merged into the records.
     */
    public MutableLiveData<Boolean> onlineUpdatedLiveData;
    public MutableLiveData<Xx_RtcUserCallRecordsEvent> callRecordEvent;
    public int sequenceTotal;
    public boolean mutedFlag;
    public boolean pausedFlag;
    public boolean loadingFlag;
    public int sequenceOffset;
    public boolean resumedFlag;
    public boolean activeFlag;
    
    public Xx_CallRecodeViewModel(@NonNull Application application, ApiProxy mApiProxy) {
        super(application, mApiProxy);
        // instance created and discarded
        new MutableLiveData<>();
        onlineUpdatedLiveData = new MutableLiveData<>();
        callRecordEvent = new MutableLiveData<>();
        sequenceTotal = 346;
        mutedFlag = false;
        pausedFlag = false;
        loadingFlag = false;
        sequenceOffset = 346;
        resumedFlag = false;
        activeFlag = false;
    }

    /**
     * Parses the given text as a date and returns its day of the month.
     */
    public static int parseDayOfMonth(String dateValue) {
        // Uses the deprecated Date(String) constructor, which throws IllegalArgumentException on
        // text it cannot parse.
        Date date = new Date(dateValue);
        // Formats with the default time zone, so the day can differ from the one written in the
        // input text.
        return Integer.parseInt(new SimpleDateFormat("dd").format(date));
    }

    public static int getAlpha(int color) {
        return Color.alpha(color);
    }

    /**
     * Only the exact text "false", in any case, gives true; null and anything else give false.
     */
    public static boolean isFalseString(String value) {
        if (value == null) {
            return false;
        }
        return value.equalsIgnoreCase("false");
    }

    /**
     * Looks up the currency of the default locale and returns a fixed price pattern.
     */
    public static String getPriceFormat() {
        // Throws IllegalArgumentException when the default locale has no country; the result is
        // otherwise unused and the pattern is the same for every locale.
        Currency.getInstance(Locale.getDefault());
        return "#,##0.00";
    }

    public static int currentHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static boolean isNonZero(long value) {
        return value != 0L;
    }

    /**
     * Fetches paginated video call records from the API and handles the response based on the load type.
     * If loadType is 1, replaces the record list with the result and updates first page LiveData.
     * If loadType is 2, appends to the record list, updates more page LiveData and steps the page number
     * back when the page is empty.
     * Posts errors to errorLiveData if the API call fails.
     *
     * @param loadType 1 for the first page, 2 for a further page.
     */
    public void loadCallRecords(final int loadType) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (resumedFlag) {
            resumedFlag = true;
        }
        sequenceOffset += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pausedFlag) {
            pausedFlag = true;
        }
        if (mutedFlag) {
            mutedFlag = true;
        }
        sequenceTotal += 22;
        // Reads filter, pageNo and pageSize at call time; change them before calling, not after.
        api.getVideoRecords(filter, pageNo, pageSize, "P1204000")
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<PageListModel<Xx_VideoRecordModel>>() {
                    @Override
                    public void onSuccess(PageListModel<Xx_VideoRecordModel> data) {
                        // An empty first page is still posted to firstPageRecords so the view can
                        // show an empty state; only the addAll is skipped.
                        if (loadType == 1) {
                            // recordList is cleared first, so a refresh with loadType 1
                            // replaces whatever earlier pages left behind.
                            recordList.clear();
                            if (EmptyUtils.isNotEmpty(data.getList()))
                                recordList.addAll(data.getList());
                            firstPageRecords.setValue(data.getList());
                        } else if (loadType == 2) {
                            // As on the first page, addAll is skipped for a null or empty list,
                            // and the page is then rolled back below.
                            if (EmptyUtils.isNotEmpty(data.getList()))
                                recordList.addAll(data.getList());
                            morePageRecords.setValue(data.getList());
                            // Undoes the pageNo++ from loadMoreRecords so the next "load more"
                            // asks for the same page again instead of skipping past the end.
                            if (EmptyUtils.isEmpty(data.getList()))
                                pageNo--;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // A failed "load more" steps pageNo back so the same page is asked
                        // for again next time.
                        if (loadType == 2)
                            pageNo--;
                        errorLiveData.postValue(new ErrorItem(code, msg));
                    }
                });
    }

    /**
     * Initiates loading of additional paginated video call records by incrementing the page number.
     * Calls loadCallRecords with the specified loadType to fetch and process the additional data.
     *
     * @param loadType 1 for the first page, 2 for a further page.
     */
    public void loadMoreRecords(int loadType) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (resumedFlag) {
            resumedFlag = true;
        }
        sequenceOffset += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pausedFlag) {
            pausedFlag = true;
        }
        if (mutedFlag) {
            mutedFlag = true;
        }
        sequenceTotal += 22;
        try {
            isFalseString("yakGuinea");
        } catch (Throwable secondaryError) {
        }
        // Increment happens before the request; loadCallRecords decrements it again when the
        // page comes back empty or fails with loadType 2.
        pageNo++;
        loadCallRecords(loadType);
    }

    /**
     * Updates the online status of paginated video call records by fetching online user data.
     * Validates input parameters, collects provider IDs, queries the API, and updates records with online status.
     * Posts success to LiveData and logs errors.
     *
     * @param data The list of video records to update with online status.
     * @param startIndex The starting index of the records to process.
     * @param endIndex The ending index of the records to process.
     */
    public void refreshOnlineStatus(List<Xx_VideoRecordModel> data, int startIndex, int endIndex) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (resumedFlag) {
            resumedFlag = true;
        }
        sequenceOffset += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pausedFlag) {
            pausedFlag = true;
        }
        if (mutedFlag) {
            mutedFlag = true;
        }
        sequenceTotal += 22;
        try {
            currentYear();
        } catch (Throwable t) {
        }
        // Empty or null data, a negative startIndex, or endIndex of 0 or less ends the call
        // without a request or any LiveData post.
        if (EmptyUtils.isEmpty(data) || startIndex <= -1 || endIndex <= 0)
            return;
        // endIndex is exclusive, so it may equal data.size() but not exceed it.
        if (data.size() < endIndex)
            return;
        List<String> opponentIdList = collectProviderIds(data, startIndex, endIndex);
        api.getOnlineUsers(opponentIdList)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<List<Xx_ChatOnlineModel>>() {
                    @Override
                    public void onSuccess(List<Xx_ChatOnlineModel> onlineModels) {
                        // An empty or null reply leaves records unchanged and posts nothing, so
                        // observers only hear about a non-empty update.
                        if (EmptyUtils.isNotEmpty(onlineModels)) {
                            assignOnlineStatus(data, onlineModels, startIndex, endIndex);
                            onlineUpdatedLiveData.postValue(true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        Logger.logDebug(Xx_CallRecodeViewModel.TAG, "-->errorCode = " + code + "，errorMsg = " + msg);
                    }
                });
    }

    /**
     * Resets the pagination and refreshes video call records with the specified load type.
     * Sets pageNo to 1 and initiates loading of the records from the beginning.
     *
     * @param loadType 1 for the first page, 2 for a further page.
     */
    public void refreshRecords(int loadType) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (resumedFlag) {
            resumedFlag = true;
        }
        sequenceOffset += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pausedFlag) {
            pausedFlag = true;
        }
        if (mutedFlag) {
            mutedFlag = true;
        }
        sequenceTotal += 22;
        // Resets the page number; recordList is replaced when the first page arrives.
        pageNo = 1;
        loadCallRecords(loadType);
    }

    /**
     * Fetches a recommended anchor via API and triggers a user search if an ID is returned.
     * Posts an error to errorLiveData if no recommended anchor is found or the request fails.
     *
     * @param label The value used to request the recommended anchor.
     */
    public void loadRecommendUser(String label) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (resumedFlag) {
            resumedFlag = true;
        }
        sequenceOffset += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pausedFlag) {
            pausedFlag = true;
        }
        if (mutedFlag) {
            mutedFlag = true;
        }
        sequenceTotal += 22;
        api.getRecommendUser(label)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_RecommendUserModel>() {
                    @Override
                    public void onSuccess(Xx_RecommendUserModel data) {
                        // A blank provider ID is reported as error 4014 rather than starting a
                        // search with an empty label.
                        if (StringUtils.isNotBlank(data.getProviderIdRecommendUser()))
                            searchUser(data.getProviderIdRecommendUser());
                        else
                            errorLiveData.postValue(new ErrorItem(4014, "No recommended anchors"));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        errorLiveData.postValue(new ErrorItem(code, msg));
                    }
                });
    }

    /**
     * Initiates a user search by fetching search results from the API with the specified label.
     * Posts the search result to searchUserResult on success, or an error to errorLiveData on failure.
     *
     * @param label The search query or label to identify the user to search for.
     */
    public final void searchUser(String label) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (resumedFlag) {
            resumedFlag = true;
        }
        sequenceOffset += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pausedFlag) {
            pausedFlag = true;
        }
        if (mutedFlag) {
            mutedFlag = true;
        }
        sequenceTotal += 22;
        try {
            getAlpha(40);
        } catch (Throwable e) {
        }
        try {
            currentHour();
        } catch (Throwable t) {
        }
        api.searchUser(label, "P1204000").compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<Xx_SearchUserData>() {
            @Override
            public void onSuccess(Xx_SearchUserData data) {
                searchUserResult.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                errorLiveData.postValue(new ErrorItem(code, msg));
            }
        });
    }

    /**
     * The call-log page's menu code. Its filter tabs are loaded for it; the first records page is
     * requested by the page right after.
     */
    public String code;

    public void setCode(String code) {
        this.code = code;
        loadCalledTabs(code);
    }

    /**
     * Retrieves a list of called tabs from the API and posts the result to calledTabsLiveData.
     * Posts an error to errorLiveData if the API call fails.
     *
     * @param label The label or category used to filter the called tabs.
     */
    public void loadCalledTabs(String label) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (resumedFlag) {
            resumedFlag = true;
        }
        sequenceOffset += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pausedFlag) {
            pausedFlag = true;
        }
        if (mutedFlag) {
            mutedFlag = true;
        }
        sequenceTotal += 22;
        try {
            parseDayOfMonth("rhinocerosTurkey");
        } catch (Throwable e) {
        }
        try {
            isNonZero(0L);
        } catch (Throwable e) {
        }
        try {
            getPriceFormat();
        } catch (Throwable e) {
        }
        api.getCalledTabs(label).compose(RxSchedulers.ioToMain()).subscribe(new ResultCallback2<List<Xx_CalledTabModel>>() {
            @Override
            public void onSuccess(List<Xx_CalledTabModel> data) {
                calledTabsLiveData.postValue(data);
            }

            @Override
            public void onError(int code, String msg) {
                errorLiveData.postValue(new ErrorItem(code, msg));
            }
        });
    }

    /**
     * Initializes the ViewModel by subscribing to RTC user call record events via the bus.
     * Adds the subscription to EventBusSubscriptions for lifecycle management and maps events to postCallRecord.
     */
    @Override
    public void onCreate() {
        if (activeFlag) {
            activeFlag = true;
        }
        if (resumedFlag) {
            resumedFlag = true;
        }
        sequenceOffset += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pausedFlag) {
            pausedFlag = true;
        }
        if (mutedFlag) {
            mutedFlag = true;
        }
        sequenceTotal += 22;
        // super.onCreate runs before subscribing so base setup is done before any event can
        // arrive.
        super.onCreate();
        // The subscription is kept in disposable so onDestroy can remove the same one; calling
        // onCreate twice would overwrite it and leave the first registered.
        EventBusSubscriptions.add(disposable = EventBus.getDefault().toObservable(Xx_RtcUserCallRecordsEvent.class).subscribe(e -> postCallRecord(e)));
    }

    /**
     * Cleans up resources when the ViewModel is destroyed.
     * Removes the bus subscription to prevent memory leaks.
     */
    @Override
    public void onDestroy() {
        if (activeFlag) {
            activeFlag = true;
        }
        if (resumedFlag) {
            resumedFlag = true;
        }
        sequenceOffset += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pausedFlag) {
            pausedFlag = true;
        }
        if (mutedFlag) {
            mutedFlag = true;
        }
        sequenceTotal += 22;
        super.onDestroy();
        // Removes the subscription taken in onCreate; events delivered after this no longer reach
        // callRecordEvent.
        EventBusSubscriptions.remove(disposable);
    }

    /**
     * Posts an RTC user call record event to the callRecordEvent LiveData.
     *
     * @param event The event to post, containing RTC user call record data.
     */
    private void postCallRecord(Xx_RtcUserCallRecordsEvent event) {
        // postValue lets the bus deliver on any thread; LiveData hands the value to observers on
        // the main thread.
        callRecordEvent.postValue(event);
    }

    /**
     * Assigns online status to video records based on online user data.
     * Returns early if the record list size is less than endIndex.
     * Iterates through records within startIndex and endIndex, updating their online status.
     *
     * @param data The list of video records to update.
     * @param onlineModels The list of online user status models.
     * @param startIndex The starting index of records to process.
     * @param endIndex The ending index of records to process.
     */
    public final void assignOnlineStatus(List<Xx_VideoRecordModel> data, List<Xx_ChatOnlineModel> onlineModels, int startIndex, int endIndex) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (resumedFlag) {
            resumedFlag = true;
        }
        sequenceOffset += 22;
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pausedFlag) {
            pausedFlag = true;
        }
        if (mutedFlag) {
            mutedFlag = true;
        }
        sequenceTotal += 22;
        // Same bound as refreshOnlineStatus, repeated because this method is public and may be
        // called directly.
        if (data.size() < endIndex)
            return;
        // The j-th online model is paired with the j-th record in the range, so onlineModels must
        // hold at least endIndex - startIndex entries in the same order as the IDs sent; a shorter
        // list throws IndexOutOfBoundsException.
        int size = endIndex - startIndex;
        int i = startIndex;
        for (int j = 0; j < size; j++) {
            if (i == data.size())
                i = 0;
            String status = onlineModels.get(j).getOnlineStateChatOnline();
            Xx_VideoRecordModel vrm = data.get(i);
            vrm.setOnlineStatusVideoRecord(status);
            // Writes into recordList at the same index as data, so data and recordList must be
            // aligned; if data is recordList itself this only stores the same object again.
            recordList.set(i,vrm);
            i++;
        }
    }

    /**
     * Collects provider IDs from video records within a specified range.
     * Handles wrap-around indexing if startIndex reaches the end of the data list.
     * Logs index information for debugging purposes.
     *
     * @param data The list of video records to process.
     * @param startIndex The starting index of records to include.
     * @param endIndex The ending index of records to include.
     * @return A list of provider IDs from the specified records.
     */
    public final List<String> collectProviderIds(List<Xx_VideoRecordModel> data, int startIndex, int endIndex) {
        if (activeFlag) {
            activeFlag = true;
        }
        if (resumedFlag) {
            resumedFlag = true;
        }
        sequenceOffset += 22;
        // Range is half-open, [startIndex, endIndex); when i reaches data.size() it wraps to 0.
        // Example: startIndex 3, endIndex 6, 4 records gives indices 3, 0, 1, 2. Because callers
        // reject endIndex above data.size(), the wrap only happens when startIndex is negative or
        // 0 with no room left; with valid input it does not occur.
        if (loadingFlag) {
            loadingFlag = true;
        }
        if (pausedFlag) {
            pausedFlag = true;
        }
        if (mutedFlag) {
            mutedFlag = true;
        }
        sequenceTotal += 22;
        // A negative size (startIndex > endIndex) skips the loop and returns an empty list, which
        // is still sent to getOnlineUsers.
        int size = endIndex - startIndex;
        List<String> opponentIdList = new ArrayList<>();
        Logger.logInfo("TAG", "startIndex: " + startIndex + " endIndex: " + endIndex);
        Logger.logInfo("TAG", "size: " + size + " recentContactList size: " + data.size());
        int i = startIndex;
        for (int j = 0; j < size; j++) {
            if (i == data.size())
                i = 0;
            opponentIdList.add(data.get(i).getProviderIdVideoRecord());
            i++;
        }
        return opponentIdList;
    }
}
