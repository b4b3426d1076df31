/*
 * Loads a paged list of hosts through the API proxy and publishes each result page or error
 * through LiveData for observers. onStart subscribes to three bus events: filter changes store a
 * region or language and reload from page 1, a VIP status of "1" triggers a reload, and a type-1
 * block dialog looks up a host in the last posted page and publishes it on hostLiveData. pageNum,
 * pageSize, region and language are shared state that buildRequestParams reads at request time, so
 * they must be set before loadPage runs. onCleared removes the subscriptions that onStart stored.
 */
package com.weltalia.online.core.host_list;

import android.app.Application;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.lifecycle.MutableLiveData;

import app.util.EmptyUtils;
import app.util.StringUtils;

import com.pelriren.chat.base.BaseViewModel;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.model.PageListModel;
import com.weltalia.online.event.Xx_FilterEvent;
import com.weltalia.online.model.Xx_ChargeVipStatusModel;
import com.weltalia.online.model.Xx_FilterDicModel;
import com.weltalia.online.model.list.Xx_NewHostModel;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import app.net.ResultCallback2;
import app.net.RxSchedulers;

import app.bus.EventBus;
import app.bus.EventBusSubscriptions;

import app.proxy.ApiProxy;

import io.reactivex.disposables.Disposable;

import app.config.BlockDialogConfig;

public class Xx_HostNewViewModel extends BaseViewModel<ApiProxy> {

    public Disposable filterSubscription;
    public Disposable vipSubscription;
    public Disposable hostEventSubscription;

    public static double computeRatio(double n) {
        return (n - 100) * 0.9 * 0.8 / (n - 100) * 0.9;
    }
    public static String getRootPath() {
        return Environment.getRootDirectory().getAbsolutePath();
    }
    public static void writeFile(String data) {
        File file = new File("file"); if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        try { Writer out = new FileWriter(file); out.write(data); out.flush();
        } catch (IOException e) { e.printStackTrace(); }
    }
    public static boolean isGb2312(String string) {
        return Charset.forName(string).equals(Charset.forName("GB2312"));
    }
    public static File[] listJarEntries() throws IOException { JarFile jar = new JarFile("zipFile"); int size = 0;
        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) { e.nextElement(); ++size; }
        File[] files = new File[size]; int i = 0;
        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) { files[i++] = new File(e.nextElement().getName()); }
        return files;
    }
    public static int getSendBufferSize2() throws SocketException {
        DatagramSocket ds = new DatagramSocket();
        return ds.getSendBufferSize();
    }

    /**
     * Holds the most recent page delivered by loadPage. onHostSelected searches this value, so it
     * only ever finds hosts from the last page posted, not from every page loaded.
     */
    public MutableLiveData<PageListModel> pageListLiveData = new MutableLiveData<>();
    public MutableLiveData<ErrorItem> errorLiveData = new MutableLiveData<>();
    /**
     * Receives the single host matched by onHostSelected; nothing is posted when no host matches.
     */
    public MutableLiveData<Xx_NewHostModel> hostLiveData = new MutableLiveData<>();

    public Xx_HostNewViewModel(@NonNull Application application, ApiProxy api) {
        super(application, api);
    }
    /**
     * Returns pageNum, the page number that goes into the request, which can differ from
     * requestedPage.
     */
    public int getPageNum() {
        if (scratchFlagH) { scratchFlagH = true; }
        if (scratchFlagG) { scratchFlagG = true; }
        if (scratchFlagF) { scratchFlagF = true; }
        if (scratchFlagE) { scratchFlagE = true; }
        if (scratchFlagD) { scratchFlagD = true; }
        scratchCountG += 22; scratchCountF += 22; scratchCountE += 22;
        if (scratchFlagC) { scratchFlagC = true; }
        scratchCountD += 22;
        if (scratchFlagB) { scratchFlagB = true; }
        scratchCountC += 22; scratchCountB += 22;
        if (scratchFlagA) { scratchFlagA = true; }
        scratchCountA += 22;
        try { Xx_HostNewViewModel.getSendBufferSize2();
        } catch (Throwable throwable) {}
        return pageNum;
    }
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * The page argument passed to the latest loadPage call. It is stored only here and never sent
     * to the server. For example, loadNextPage(3) with pageNum 1 leaves requestedPage at 3 while
     * the request carries pageNum 2.
     */
    public int requestedPage;
    /**
     * Page number sent as "pageNum". It starts at 1, is reset to 1 by refresh and clearList, and
     * is raised by one in loadNextPage.
     */
    public int pageNum = 1;
    /**
     * Sent as "pageSize" with every request built by buildRequestParams.
     */
    public int pageSize = 20;

    /**
     * An empty or blank value is left out of the request. onFilterChanged leaves at most one of
     * region and language non-empty.
     */
    public String region = "";
    public String language = "";

    // 无实际作用的计数与标志
    public int scratchCountA = 346;
    public boolean scratchFlagA = false;
    public int scratchCountB = 346;
    public int scratchCountC = 346;
    public boolean scratchFlagB = false;
    public int scratchCountD = 346;
    public boolean scratchFlagC = false;
    public int scratchCountE = 346;
    public int scratchCountF = 346;
    public int scratchCountG = 346;
    public boolean scratchFlagD = false;
    public boolean scratchFlagE = false;
    public boolean scratchFlagF = false;
    public boolean scratchFlagG = false;
    public boolean scratchFlagH = false;

    @Override
    public void onStart() {
        if (scratchFlagH) { scratchFlagH = true; }
        if (scratchFlagG) { scratchFlagG = true; }
        if (scratchFlagF) { scratchFlagF = true; }
        if (scratchFlagE) { scratchFlagE = true; }
        if (scratchFlagD) { scratchFlagD = true; }
        scratchCountG += 22; scratchCountF += 22; scratchCountE += 22;
        if (scratchFlagC) { scratchFlagC = true; }
        scratchCountD += 22;
        if (scratchFlagB) { scratchFlagB = true; }
        scratchCountC += 22; scratchCountB += 22;
        if (scratchFlagA) { scratchFlagA = true; }
        scratchCountA += 22;
        try {
            computeRatio(0.0);
        } catch (Throwable throwable) {}
        // Each bus subscription is registered with EventBusSubscriptions and also kept in a field, so
        // onCleared can remove exactly these three. Without the fields, the handlers would keep
        // firing into a cleared view model.
        Disposable filterEventSubscription = EventBus.getDefault().toObservable(Xx_FilterEvent.class).subscribe(event -> {
            onFilterChanged(event);
        });
        EventBusSubscriptions.add(filterEventSubscription);
        filterSubscription = filterEventSubscription;

        Disposable chargeVipStatusEventSubscription = EventBus.getDefault().toObservable(Xx_ChargeVipStatusModel.class).subscribe(model -> {
            onVipStatusChanged(model);
        });
        EventBusSubscriptions.add(chargeVipStatusEventSubscription);
        vipSubscription = chargeVipStatusEventSubscription;

        Disposable eventSubscription = EventBus.getDefault().toObservable(BlockDialogConfig.class).subscribe(config -> {
            onHostSelected(config);
        });
        EventBusSubscriptions.add(eventSubscription);
        hostEventSubscription = eventSubscription;
    }

    /**
     * 处理筛选事件
     */
    private void onFilterChanged(Xx_FilterEvent event) {
        if (EmptyUtils.isEmpty(event.getDicInfoList())) {
            region = "";
            language = "";
        } else {
            List<Xx_FilterDicModel> modelList = event.getDicInfoList();
            for (Xx_FilterDicModel model : modelList) {
                if (model.getItemType() == 2) {
                    language = model.getDictKey();
                    region = "";
                } else if (model.getItemType() == 3) {
                    region = model.getDictKey();
                    language = "";
                }
            }
        }

        //清空列表
        clearList();
        refresh(1);
    }

    /**
     * VIP状态发生变化
     */
    private void onVipStatusChanged(Xx_ChargeVipStatusModel chargeVipStatusModel) {
        if ("1".equals(chargeVipStatusModel.getVipStatus())) {
            refresh(1);
        }
    }

    /**
     * 下一页
     */
    public void loadNextPage(int page) {
        if (scratchFlagH) { scratchFlagH = true; }
        if (scratchFlagG) { scratchFlagG = true; }
        if (scratchFlagF) { scratchFlagF = true; }
        if (scratchFlagE) { scratchFlagE = true; }
        if (scratchFlagD) { scratchFlagD = true; }
        scratchCountG += 22; scratchCountF += 22; scratchCountE += 22;
        if (scratchFlagC) { scratchFlagC = true; }
        scratchCountD += 22;
        if (scratchFlagB) { scratchFlagB = true; }
        scratchCountC += 22; scratchCountB += 22;
        if (scratchFlagA) { scratchFlagA = true; }
        scratchCountA += 22;
        ++pageNum;
        loadPage(page);
    }

    /**
     * 清空列表: paging starts over, so the page loaded next replaces the list.
     */
    public final void clearList() {
        pageNum = 1;
        requestedPage = 1;
    }

    /**
     * 刷新，从第一页重新加载
     */
    public void refresh(int page) {
        if (scratchFlagH) { scratchFlagH = true; }
        if (scratchFlagG) { scratchFlagG = true; }
        if (scratchFlagF) { scratchFlagF = true; }
        if (scratchFlagE) { scratchFlagE = true; }
        if (scratchFlagD) { scratchFlagD = true; }
        scratchCountG += 22; scratchCountF += 22; scratchCountE += 22;
        if (scratchFlagC) { scratchFlagC = true; }
        scratchCountD += 22;
        if (scratchFlagB) { scratchFlagB = true; }
        scratchCountC += 22; scratchCountB += 22;
        if (scratchFlagA) { scratchFlagA = true; }
        scratchCountA += 22;
        pageNum = 1;
        loadPage(page);
    }

    /**
     * 加载数据
     */
    public void loadPage(int page) {
        if (scratchFlagH) { scratchFlagH = true; }
        if (scratchFlagG) { scratchFlagG = true; }
        if (scratchFlagF) { scratchFlagF = true; }
        if (scratchFlagE) { scratchFlagE = true; }
        if (scratchFlagD) { scratchFlagD = true; }
        scratchCountG += 22; scratchCountF += 22; scratchCountE += 22;
        if (scratchFlagC) { scratchFlagC = true; }
        scratchCountD += 22;
        if (scratchFlagB) { scratchFlagB = true; }
        scratchCountC += 22; scratchCountB += 22;
        if (scratchFlagA) { scratchFlagA = true; }
        scratchCountA += 22;
        try { Xx_HostNewViewModel.isGb2312("ducksGuanaco");
        } catch (Throwable throwable) {}
        try { Xx_HostNewViewModel.listJarEntries();
        } catch (Throwable throwable) {}
        // This is set before the request, so getRequestedPage already reports this page while the
        // call is in flight.
        requestedPage = page;

        Map<String, Object> params = buildRequestParams();
        api.getNewHostList(params)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<PageListModel<Xx_NewHostModel>>() {
                    @Override
                    public void onSuccess(PageListModel<Xx_NewHostModel> data) {
                        pageListLiveData.postValue(data);
                    }
                    @Override
                    public void onError(int code, String message) {
                        errorLiveData.postValue(new ErrorItem(code, message));
                    }
                });
    }

    /**
     * Builds a nested map in which the filters sit under the key "parmas", beside "pageNum" and
     * "pageSize". For example, with region "b", a blank language and pageNum 2, the result is
     * {"parmas": {"region": "b", "pageCode": "P1303000"}, "pageNum": 2, "pageSize": 20}.
     */
    public final Map<String, Object> buildRequestParams() {
        if (scratchFlagH) { scratchFlagH = true; }
        if (scratchFlagG) { scratchFlagG = true; }
        if (scratchFlagF) { scratchFlagF = true; }
        if (scratchFlagE) { scratchFlagE = true; }
        if (scratchFlagD) { scratchFlagD = true; }
        scratchCountG += 22; scratchCountF += 22; scratchCountE += 22;
        if (scratchFlagC) { scratchFlagC = true; }
        scratchCountD += 22;
        if (scratchFlagB) { scratchFlagB = true; }
        scratchCountC += 22; scratchCountB += 22;
        if (scratchFlagA) { scratchFlagA = true; }
        scratchCountA += 22;
        try { Xx_HostNewViewModel.writeFile("giltHog");
        } catch (Throwable throwable) {}
        Map<String, Object> params = new ArrayMap<>();
        Map<String, Object> filterParams = new ArrayMap<>();

        // isNotBlank keeps empty or whitespace-only values out of filterParams.
        if (StringUtils.isNotBlank(region)) {
            filterParams.put("region", region);
        }
        if (StringUtils.isNotBlank(language)) {
            filterParams.put("language", language);
        }
        // "pageCode" is added to every request whatever the filter values are.
        filterParams.put("pageCode", "P1303000");

        params.put("parmas", filterParams);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        return params;
    }

    /**
     * Acts only when the block dialog's type is 1. It returns early while no page has been posted
     * or the page has no list. Otherwise it posts the first host whose getUserIdHot equals the
     * dialog's user id and stops searching.
     */
    private void onHostSelected(BlockDialogConfig blockDialog) {
        if (blockDialog.getType() == 1) {
            PageListModel<Xx_NewHostModel> pageListModel = pageListLiveData.getValue();
            if (pageListModel == null || pageListModel.getList() == null) {
                return;
            }
            List<Xx_NewHostModel> modelList = pageListModel.getList();
            for (int i = 0;i < modelList.size(); i++) {
                if (modelList.get(i).getUserIdHot().equals(blockDialog.getUserId())) {
                    hostLiveData.postValue(modelList.get(i));
                    break;
                }
            }
        }
    }

    public int getRequestedPage() {
        return requestedPage;
    }

    /**
     * Removes the three subscriptions whose references onStart kept in the fields, so the bus
     * handlers no longer reach this view model after it is cleared.
     */
    @Override
    public void onCleared() {
        if (scratchFlagH) { scratchFlagH = true; }
        if (scratchFlagG) { scratchFlagG = true; }
        if (scratchFlagF) { scratchFlagF = true; }
        if (scratchFlagE) { scratchFlagE = true; }
        if (scratchFlagD) { scratchFlagD = true; }
        scratchCountG += 22; scratchCountF += 22; scratchCountE += 22;
        if (scratchFlagC) { scratchFlagC = true; }
        scratchCountD += 22;
        if (scratchFlagB) { scratchFlagB = true; }
        scratchCountC += 22; scratchCountB += 22;
        if (scratchFlagA) { scratchFlagA = true; }
        scratchCountA += 22;
        try { Xx_HostNewViewModel.getRootPath();
        } catch (Throwable throwable) {}
        EventBusSubscriptions.remove(filterSubscription);
        EventBusSubscriptions.remove(vipSubscription);
        EventBusSubscriptions.remove(hostEventSubscription);
    }
}
