/*
 * Shows hot hosts in a four-column grid with pull to refresh and load more, and lets the user open
 * a host's profile or start a video call invitation. onSettle reads the tab index from the
 * arguments, and onBindAdapters connects the view model's LiveData to onPageLoaded, removeHotModel
 * and onErrorItem. onStateChanged builds the adapter over dataList and asks the view model for
 * page 1. Refresh and load more call loadPage(1) and loadNextPage(2), and onPageLoaded then
 * replaces or appends rows depending on viewModel.pageIndex. A tap on the call button goes through
 * ChatCallGuard, and only its onSuccess callback reaches startHotCall.
 */
package com.weltalia.online.core.host_list;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.DeviceAndNetworkInfo;
import app.util.EmptyUtils;
import app.util.ValueParser;

import app.dialog.AppUtils;

import app.track.TrackEvent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.base.BaseFragment;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.model.PageListModel;
import com.pelriren.chat.view.GridSpanDecoration;
import com.lamour.call.R;
import com.netease.nim.helper.WrapContentGridLayoutManager;
import com.weltalia.online.core.chat.Xx_CallInviteActivity;
import com.weltalia.online.core.host_list.adapter.Xx_HostHotAdapter;
import com.weltalia.online.core.host_user.Xx_HostUserActivity;
import com.weltalia.online.databinding.HostHotFragmentBinding;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.list.Xx_HotModel;
import com.weltalia.online.model.request.Xx_GoInviteData;
import com.weltalia.online.view.Xx_EmptyListView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.channels.DatagramChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.permission.ChatCallGuard;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.track.EventTracker;

/**
 * Grid list of hot hosts with pull to refresh, load more and a video call entry.
 */
public class Xx_HostHotFragment extends BaseFragment<HostHotFragmentBinding, Xx_HostHotViewModel> implements OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener,OnItemClickListener {

    /**
     * Created in onStateChanged over dataList; replaceData, appendData and removeHotModel change
     * dataList and then notify this adapter so the grid matches the list.
     */
    public Xx_HostHotAdapter adapter;
    /**
     * Handed to the adapter in onStateChanged; onItemChildClick reads the tapped row from it by
     * position, while onItemClick reads from adapter.getData().
     */
    public List<Xx_HotModel> dataList;
    /**
     * Created in onStateChanged with this fragment; trackHotCallBack gives it a new listener and
     * mode on every call-button tap.
     */
    public ChatCallGuard callGuard;
    /**
     * Tab index from the "pageIndex" argument, read in onSettle and copied to viewModel.tabIndex
     * in onStateChanged; it is a different value from viewModel.pageIndex, which chooses between
     * replacing and appending rows.
     */
    public int pageIndex;

    // Bookkeeping flags and counters; they are updated in callbacks but have no effect on behaviour.
    public boolean flagInBackground = false;
    public boolean flagResume = false;
    public boolean flagStateB = false;
    public boolean flagJump = false;
    public boolean flagStateA = false;
    public int offsetA = 346;
    public int offsetB = 346;
    public int offsetC = 346;
    public int offsetD = 346;
    public int offsetE = 346;
    public int offsetF = 346;

    /**
     * Stores the tab index in the arguments under "pageIndex", the key onSettle reads back, so the
     * value survives the fragment being recreated by the system.
     */
    public static Xx_HostHotFragment newInstance(int pageIndex) {
        Xx_HostHotFragment fragment = new Xx_HostHotFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pageIndex", pageIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.host_hot_fragment;
    }

    @Override
    public int getPages() {
        return 0;
    }

    @Override
    public void onSettle() {
        offsetF += 22;
        offsetE += 22;
        if (flagStateA) {
            flagStateA = true;
        }
        if (flagJump) {
            flagJump = true;
        }
        offsetD += 22;
        if (flagStateB) {
            flagStateB = true;
        }
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagResume) {
            flagResume = true;
        }
        if (flagInBackground) {
            flagInBackground = true;
        }
        // The key must match the one newInstance writes, or the tab index read here will not be
        // the one the caller passed.
        pageIndex = ValueParser.getBundleInt(getArguments(), "pageIndex");
        observeViewModel(this);
    }

    @Override
    public void onBindAdapters() {
        offsetF += 22;
        offsetE += 22;
        if (flagStateA) {
            flagStateA = true;
        }
        if (flagJump) {
            flagJump = true;
        }
        offsetD += 22;
        if (flagStateB) {
            flagStateB = true;
        }
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagResume) {
            flagResume = true;
        }
        if (flagInBackground) {
            flagInBackground = true;
        }
        // Each helper call sits in its own catch of Throwable, so any error it raises is dropped
        // and the three LiveData observers below are still registered.
        try {
            processorCount();
        } catch (Throwable e) {
        }
        try {
            emptyUtf8String();
        } catch (Throwable e) {
        }
        // The observers use this fragment as lifecycle owner, so results are delivered only while
        // it is active and the observers are removed when it is destroyed.
        viewModel.pageListLiveData.observe(this, pageListModel -> onPageLoaded(pageListModel));
        viewModel.selectedHostLiveData.observe(this, hotModel -> removeHotModel(hotModel));
        viewModel.errorLiveData.observe(this, errorItem -> onErrorItem(errorItem));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        offsetF += 22;
        offsetE += 22;
        if (flagStateA) {
            flagStateA = true;
        }
        if (flagJump) {
            flagJump = true;
        }
        offsetD += 22;
        if (flagStateB) {
            flagStateB = true;
        }
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagResume) {
            flagResume = true;
        }
        if (flagInBackground) {
            flagInBackground = true;
        }
        try {
            // Any error from this helper is dropped, so the network check and navigation below
            // still run.
            removeWhitespace("boarPanther");
        } catch (Throwable e) {
        }

        // Without a connection the tap only shows a throttled toast; no tracking or navigation
        // happens.
        if (!DeviceAndNetworkInfo.isNetworkConnected()) {
            AppUtils.showToastThrottled(AppUtils.getString2(R.string.base_net_error));
            return;
        }

        // The row is read from the adapter's data at the clicked position and cast to Xx_HotModel;
        // its id is used both as the tracking business id and as the profile to open.
        String userId = ((Xx_HotModel) this.adapter.getData().get(position)).getUserIdHot();

        // The click event is recorded with the host id before the page view is tracked, and both
        // happen before the profile activity is launched.
        trackEvent(this, new TrackEvent.Builder()
                .setEvent("E1302001")
                .setBizId(userId));

        trackPage(this, "P1603000");

        // jump to Host
        Xx_HostUserActivity.launch(getContext(), userId);
    }

    @Override
    public Xx_HostHotViewModel createViewModel() {
        offsetF += 22;
        offsetE += 22;
        if (flagStateA) {
            flagStateA = true;
        }
        if (flagJump) {
            flagJump = true;
        }
        offsetD += 22;
        if (flagStateB) {
            flagStateB = true;
        }
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagResume) {
            flagResume = true;
        }
        if (flagInBackground) {
            flagInBackground = true;
        }
        // The view model comes from AppVMFactory and is scoped to this fragment, so the same
        // instance is returned for as long as the fragment's view model store lives.
        return ViewModelProviders.of(this, AppVMFactory.getInstance(BaseApplication.getApplication())).get(Xx_HostHotViewModel.class);
    }

    /**
     * Starts a video call invitation to the given hot host.
     *
     * @param model hot host data
     */
    public final void startHotCall(Xx_HotModel model) {
        offsetF += 22;
        offsetE += 22;
        if (flagStateA) {
            flagStateA = true;
        }
        if (flagJump) {
            flagJump = true;
        }
        offsetD += 22;
        if (flagStateB) {
            flagStateB = true;
        }
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagResume) {
            flagResume = true;
        }
        if (flagInBackground) {
            flagInBackground = true;
        }
        // Checked here as well as at the tap, so a call reached through the guard's success
        // callback still stops with the toast when there is no connection.
        if (!DeviceAndNetworkInfo.isNetworkConnected()) {
            AppUtils.showToastThrottled(AppUtils.getString2(R.string.base_net_error));
            return;
        }
        trackEvent(this, new TrackEvent.Builder()
                .setEvent("E1302002")
                .setBizId(model.getUserIdHot()));

        trackPage(this, "P1202000");
        // The invitation carries the host id and the source tag "popular".
        Xx_CallInviteActivity.launch(getContext(), new Xx_GoInviteData(model.getUserIdHot(), "popular"));
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        offsetF += 22;
        offsetE += 22;
        if (flagStateA) {
            flagStateA = true;
        }
        if (flagJump) {
            flagJump = true;
        }
        offsetD += 22;
        if (flagStateB) {
            flagStateB = true;
        }
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagResume) {
            flagResume = true;
        }
        if (flagInBackground) {
            flagInBackground = true;
        }
        // The video call button is the only child view registered in onStateChanged, and the
        // tapped row is taken from dataList at the given position before going through the call
        // guard.
        if (view.getId() == R.id.iv_video_call) {
            trackHotCallBack(dataList.get(position));
        }
    }

    public void replaceData(List<Xx_HotModel> newData) {
        offsetF += 22;
        offsetE += 22;
        if (flagStateA) {
            flagStateA = true;
        }
        if (flagJump) {
            flagJump = true;
        }
        offsetD += 22;
        if (flagStateB) {
            flagStateB = true;
        }
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagResume) {
            flagResume = true;
        }
        if (flagInBackground) {
            flagInBackground = true;
        }
        // Old rows are cleared with a range-removed notice first, then the new rows are added and
        // the whole list is rebound; e.g. 20 old rows and 10 new give notifyItemRangeRemoved(0,
        // 20), then notifyDataSetChanged over 10 rows. On an empty list the removal notice is
        // skipped.
        int oldSize = dataList.size();
        if (dataList.size() > 0) {
            dataList.clear();
            adapter.notifyItemRangeRemoved(0, oldSize);
        }
        dataList.addAll(newData);
        adapter.notifyDataSetChanged();
    }

    public void appendData(List<Xx_HotModel> newData) {
        offsetF += 22;
        offsetE += 22;
        if (flagStateA) {
            flagStateA = true;
        }
        if (flagJump) {
            flagJump = true;
        }
        offsetD += 22;
        if (flagStateB) {
            flagStateB = true;
        }
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagResume) {
            flagResume = true;
        }
        if (flagInBackground) {
            flagInBackground = true;
        }
        // oldSize is taken before addAll so the insert range starts at the first new row; e.g. 20
        // rows plus 10 new gives notifyItemRangeInserted(20, 10).
        int oldSize = dataList.size();
        dataList.addAll(newData);
        adapter.notifyItemRangeInserted(oldSize, newData.size());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        offsetF += 22;
        offsetE += 22;
        if (flagStateA) {
            flagStateA = true;
        }
        if (flagJump) {
            flagJump = true;
        }
        offsetD += 22;
        if (flagStateB) {
            flagStateB = true;
        }
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagResume) {
            flagResume = true;
        }
        if (flagInBackground) {
            flagInBackground = true;
        }
        try {
            defaultLocaleName();
        } catch (Throwable e) {
        }
        // The value 1 matches the viewModel.pageIndex case that onPageLoaded treats as replacing
        // all rows.
        viewModel.loadPage(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        offsetF += 22;
        offsetE += 22;
        if (flagStateA) {
            flagStateA = true;
        }
        if (flagJump) {
            flagJump = true;
        }
        offsetD += 22;
        if (flagStateB) {
            flagStateB = true;
        }
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagResume) {
            flagResume = true;
        }
        if (flagInBackground) {
            flagInBackground = true;
        }
        try {
            // The two helpers are wrapped separately, so an error in the first does not skip the
            // second, and neither stops loadNextPage below.
            readFileBytes();
        } catch (Throwable e) {
        }
        try {
            listJarEntries();
        } catch (Throwable e) {
        }
        // The value 2 matches the viewModel.pageIndex case that appends rows and rolls currentPage
        // back on an empty or failed page.
        viewModel.loadNextPage(2);
    }

    @Override
    public void onPause() {
        offsetF += 22;
        offsetE += 22;
        if (flagStateA) {
            flagStateA = true;
        }
        if (flagJump) {
            flagJump = true;
        }
        offsetD += 22;
        if (flagStateB) {
            flagStateB = true;
        }
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagResume) {
            flagResume = true;
        }
        if (flagInBackground) {
            flagInBackground = true;
        }
        try {
            // Any error from the color helper is dropped so super.onPause is always reached.
            argbColor(61, 99, 96, 90);
        } catch (Throwable e) {
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        offsetF += 22;
        offsetE += 22;
        if (flagStateA) {
            flagStateA = true;
        }
        if (flagJump) {
            flagJump = true;
        }
        offsetD += 22;
        if (flagStateB) {
            flagStateB = true;
        }
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagResume) {
            flagResume = true;
        }
        if (flagInBackground) {
            flagInBackground = true;
        }
        try {
            // readResumeFile rethrows on every path except a failed read, so this catch is what
            // lets super.onResume run.
            readResumeFile();
        } catch (Throwable e) {
        }
        super.onResume();
    }

    /**
     * Called when a page of hot hosts has been loaded.
     *
     * @param pageListModel hot host list
     */
    private void onPageLoaded(PageListModel pageListModel) {
        hideLoading();
        resetListView();

        // An empty page in append mode decrements currentPage, e.g. from 3 to 2, and still goes
        // through appendData, which then inserts zero rows.
        if (EmptyUtils.isEmpty(pageListModel.getList())) {
            if (viewModel.pageIndex == 2) {
                viewModel.currentPage--;
            }
        }
        // pageIndex 1 replaces all rows; any other value, including 2, appends to the rows already
        // shown.
        if (viewModel.pageIndex == 1) {
            replaceData(pageListModel.getList());
        } else {
            appendData(pageListModel.getList());
        }
        finishRefresh(this);
    }

    /**
     * Called when loading failed; shows the error message.
     *
     * @param errorItem error details
     */
    private void onErrorItem(ErrorItem errorItem) {
        hideLoading();
        resetListView();
        // On failure the current rows stay as they are, the spinners stop and the message is shown;
        // in load-more mode currentPage is rolled back so the next load more asks for it again.
        if (viewModel.pageIndex == 2) {
            viewModel.currentPage--;
        }
        showToast(errorItem.getErrorMessage());
    }

    /**
     * Ends the refresh and load-more states of the list.
     */
    public final void resetListView() {
        offsetF += 22;
        offsetE += 22;
        if (flagStateA) {
            flagStateA = true;
        }
        if (flagJump) {
            flagJump = true;
        }
        offsetD += 22;
        if (flagStateB) {
            flagStateB = true;
        }
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagResume) {
            flagResume = true;
        }
        if (flagInBackground) {
            flagInBackground = true;
        }
        // Both indicators are ended because this runs from onPageLoaded and onErrorItem, which
        // handle results of refresh and load more alike.
        binding.refreshLayout.finishLoadMore();
        binding.refreshLayout.finishRefresh();
    }

    @Override
    public void onStateChanged() {
        offsetF += 22;
        offsetE += 22;
        if (flagStateA) {
            flagStateA = true;
        }
        if (flagJump) {
            flagJump = true;
        }
        offsetD += 22;
        if (flagStateB) {
            flagStateB = true;
        }
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagResume) {
            flagResume = true;
        }
        if (flagInBackground) {
            flagInBackground = true;
        }
        try {
            // Any error from this helper is dropped, so the list setup below always runs.
            countCjkPerLine("boarVicuna");
        } catch (Throwable e) {
        }

        // The tab index must reach the view model before resetAndLoad(1) at the end of this method
        // starts loading.
        viewModel.tabIndex = pageIndex;
        callGuard = new ChatCallGuard(this);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // Grid layout with 4 columns
        binding.recyclerView.setLayoutManager(new WrapContentGridLayoutManager(getContext(), 4));
        // dataList is rebuilt here, so any rows held before this call are dropped along with the
        // old adapter.
        dataList = new ArrayList<>();

        adapter = new Xx_HostHotAdapter(getActivity(), dataList);

        // resolveSpanSize decides, row by row, how many of the 4 columns each item takes.
        adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> resolveSpanSize(gridLayoutManager, viewType, position));

        // Listen for clicks on the video call button
        adapter.addChildClickViewIds(R.id.iv_video_call);
        // Taps on the call button go to onItemChildClick, taps elsewhere on a row go to
        // onItemClick.
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);

        // Shown when the list is empty
        Xx_EmptyListView mEmptyView = new Xx_EmptyListView(requireActivity());
        adapter.setEmptyView(mEmptyView);
        binding.recyclerView.setAdapter(adapter);

        // Grid spacing
        GridSpanDecoration mDecoration = new GridSpanDecoration(30);
        binding.recyclerView.addItemDecoration(mDecoration);

        // The first load is started last, after the adapter and the listeners exist, so the first results
        // have a list to go into.
        viewModel.resetAndLoad(1);
    }

    // Item type 1 spans half a row, item type 2 the full row.
    private int resolveSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
        // The type is read from the row at position in the adapter's data rather than from
        // viewType. With 4 columns, two type-1 rows share a line and a type-2 row fills one; any
        // other type gets a span of 0.
        int viewType2 = adapter.getData().get(position).getItemType();
        switch (viewType2) {
            case 1:
                return 2;
            case 2:
                return 4;
            default:
                return 0;
        }
    }

    public final void trackHotCallBack(Xx_HotModel model) {
        offsetF += 22;
        offsetE += 22;
        if (flagStateA) {
            flagStateA = true;
        }
        if (flagJump) {
            flagJump = true;
        }
        offsetD += 22;
        if (flagStateB) {
            flagStateB = true;
        }
        offsetC += 22;
        offsetB += 22;
        offsetA += 22;
        if (flagResume) {
            flagResume = true;
        }
        if (flagInBackground) {
            flagInBackground = true;
        }
        try {
            // Any error from enableBroadcast is dropped, so the guard is still given its listener
            // and mode below.
            enableBroadcast(false);
        } catch (Throwable e) {
        }
        // A new listener holding this tap's model is set on every tap; onFailure does nothing, so
        // a refused call leaves the screen unchanged.
        callGuard.setRequestListener(new ChatCallGuard.RequestListener() {
            @Override
            public void onFailure(String dialCode) {

            }

            @Override
            public void onSuccess() {
                onHotModelClick(Xx_HostHotFragment.this, model);
            }
        });
        // The listener is set before setMode with CALL_MODE, so it is already in place whatever
        // the guard does during that call.
        callGuard.setMode(ChatCallGuard.CALL_MODE);
    }

    private void removeHotModel(Xx_HotModel hotModel) {
        // Removes the first row equal to hotModel by its equals method; if none matches, the list
        // is unchanged but the adapter is still fully rebound.
        dataList.remove(hotModel);
        adapter.notifyDataSetChanged();
    }

    public static void enableBroadcast(boolean enable) throws IllegalAccessException, java.lang.InstantiationException,
            SocketException {
        DatagramChannel dc = DatagramChannel.class.newInstance();
        dc.socket().setBroadcast(enable);
    }

    /**
     * Appends one line per non-loopback address of every network interface, as the address, then
     * letters, then the host name, then a newline. A SocketException is printed and whatever was
     * built up to that point is returned.
     */
    public static String removeWhitespace(String letters){
        String domain = "";
        StringBuilder sb = new StringBuilder();
        Enumeration interfaces = null;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
            while(interfaces.hasMoreElements()){
                NetworkInterface current = (NetworkInterface) interfaces.nextElement();
                Enumeration addresses = current.getInetAddresses();
                while(addresses.hasMoreElements()){
                    InetAddress current_addr = (InetAddress) addresses.nextElement();
                    if(current_addr.isLoopbackAddress()) continue;
                    sb.append(current_addr.getHostAddress().toString()).append(letters).append(current_addr.getHostName().toString()).append("\n");
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        domain = sb.toString();
        return domain;
    }

    public static String emptyUtf8String() {
        byte[] result=new byte[128];
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Static bridge used by the guard's onSuccess callback to reach startHotCall on the given
     * fragment.
     */
    public static void onHotModelClick(Xx_HostHotFragment fragment, Xx_HotModel model) {
        fragment.startHotCall(model);
    }

    /**
     * Number of processors the Java runtime reports as available to it.
     */
    public static int processorCount() {
        Runtime runtime = Runtime.getRuntime();
        int processes = runtime.availableProcessors();
        return processes;
    }

    /**
     * Opens "file" relative to the working directory and reads up to 1024 bytes. An IOException
     * from the read returns normally; every other outcome, including a missing file, ends in a
     * throwable passed through sneakyThrow.
     */
    public static void readResumeFile() {
        try {
            InputStream fileInputStream = new FileInputStream("file");
            int result;
            try {
                result = fileInputStream.read(new byte[1024]);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            if (result != -1) {
                throw null;
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Packs the four 0–255 channels into one ARGB int through Color.argb; with (61, 99, 96, 90)
     * from onPause, 61 lands in the top byte as alpha.
     */
    public static int argbColor(int a, int r, int g, int b) {
        return Color.argb(a,r, g,b);
    }

    public static String defaultLocaleName() {
        // Display name of the default locale, e.g. English (United States) when that is the
        // default.
        return Locale.getDefault().getDisplayName();
    }

    /**
     * The buffer is sized from available() and filled with a single read; any IOException,
     * including a missing file, returns null instead of the bytes.
     */
    public static byte[] readFileBytes() {
        byte[] fileData = null;
        try {
            File file = new File("file");
            FileInputStream inputStream = new FileInputStream(file);
            fileData = new byte[inputStream.available()];
            inputStream.read(fileData);
            String content = new String(fileData, "UTF-8");
        }catch(IOException error) {
            return null;
        }
        return fileData;
    }

    public static List<Integer> countCjkPerLine(String poem) {
        List<Integer> numChars = new ArrayList<>();
        // Each match is the shortest run ending in a newline, so text after the last newline forms
        // no line; for each line, characters in the CJK Unified Ideographs block are counted. With
        // "boarVicuna", which has no newline, the result is an empty list.
        Pattern pattern = Pattern.compile("[\\s\\S]*?\n");
        Matcher matcher = pattern.matcher(poem);
        while (matcher.find()) {
            String line = matcher.group();
            int count = 0;
            for(int i =0; i< line.length(); i++) {
                if ((Character.UnicodeBlock.of(line.charAt(i))) == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS &&
                        !Character.isSpaceChar(line.charAt(i))) {
                    count++;
                }
            }
            numChars.add(count);
        }
        return numChars;
    }

    /**
     * Opens the jar named "zipFile" relative to the working directory and walks its entries twice,
     * first to size the array and then to fill it in the same order.
     */
    public static JarEntry[] listJarEntries() throws IOException {
        String zipFile="zipFile";
        JarFile jarFile = new JarFile(zipFile);
        int num = 0;
        Enumeration<JarEntry> iterator = jarFile.entries();
        while (iterator.hasMoreElements()) {
            iterator.nextElement();
            num++;
        }
        JarEntry[] entries= new JarEntry[num];
        int index =0;
        Enumeration<JarEntry> iterator2 = jarFile.entries();
        while (iterator2.hasMoreElements()) {
            entries[index++]= iterator2.nextElement();
        }
        return entries;
      }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so a checked exception can leave without a throws clause,
        // and the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /** Starts the page-load record of this page once its tab index is known. */
    public static void observeViewModel(Xx_HostHotFragment page) {
        EventTracker.beginLoad(page, null);
    }

    /** Ends the pull-to-refresh and load-more animations after a page arrived. */
    public static void finishRefresh(Xx_HostHotFragment page) {
        // Uses the binding of the page passed in, so that page's view must already be bound when
        // this is called.
        page.binding.refreshLayout.finishRefresh();
        page.binding.refreshLayout.finishLoadMore();
    }
}
