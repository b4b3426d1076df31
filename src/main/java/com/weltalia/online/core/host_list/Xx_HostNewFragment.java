/*
 * Shows a two-column grid of hosts with pull-to-refresh and load-more, fed by Xx_HostNewViewModel,
 * and turns taps into profile views or call invitations. initView builds the adapter over the
 * shared hostList and asks for page 1. observeViewModel routes page results to handlePageLoaded
 * (replace for page 1, append otherwise), removed hosts to removeHostItem and failures to
 * handleError. Item taps and call-icon taps check the network first and VIP status second. A
 * call-icon tap goes through ChatCallGuard, whose success callback reaches startCallInvite.
 * initData opens a page-load record that handlePageLoaded closes through updateEmptyState after
 * each delivered page.
 */
package com.weltalia.online.core.host_list;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import app.util.DeviceAndNetworkInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.base.BaseFragment;
import com.pelriren.chat.model.ErrorItem;
import com.pelriren.chat.model.PageListModel;
import com.pelriren.chat.view.GridSpanDecoration;
import com.lamour.call.R;
import com.netease.nim.helper.WrapContentGridLayoutManager;
import com.weltalia.online.core.chat.Xx_CallInviteActivity;
import com.weltalia.online.core.host_list.adapter.Xx_NewHostAdapter;
import com.weltalia.online.core.host_user.Xx_HostUserActivity;
import com.weltalia.online.databinding.HostNewFragmentBinding;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.list.Xx_NewHostModel;
import com.weltalia.online.model.request.Xx_GoInviteData;
import com.weltalia.online.view.Xx_EmptyListView;

import app.util2.SessionManager;
import app.ui.PageNavigator;
import app.util.EmptyUtils;
import app.dialog.AppUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.permission.ChatCallGuard;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;

import javax.crypto.KeyGenerator;
import app.track.EventTracker;

/**
 * Acts as its own listener for the refresh layout (onRefresh, onLoadMore) and for the adapter
 * (onItemClick, onItemChildClick), so initView can pass this to each setter.
 */
public class Xx_HostNewFragment extends BaseFragment<HostNewFragmentBinding, Xx_HostNewViewModel> implements
        OnRefreshListener, OnLoadMoreListener,
        OnItemClickListener,
        OnItemChildClickListener {

    /**
     * Created in initView and null before it; callHost depends on it, so initView must run before
     * any call-icon tap is handled.
     */
    public ChatCallGuard callManager;
    public Xx_NewHostAdapter hostAdapter;
    /**
     * The same list instance is handed to the adapter in initView, so every change here must be
     * followed by an adapter notify call for the grid to match it.
     */
    public List<Xx_NewHostModel> hostList;


    /**
     * Values are stored in the arguments Bundle rather than in fields, so they survive the
     * framework re-creating the fragment through its no-argument constructor.
     */
    public static Xx_HostNewFragment newInstance(int index,String pageCode) {
        Xx_HostNewFragment fragment = new Xx_HostNewFragment();
        Bundle args = new Bundle();
        args.putInt("pageIndex", index);
        args.putString("pageCode", pageCode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts at 0x15a (346), and each method that adds 0x16 (22) raises it; for example, after
     * three such calls it holds 346 + 66 = 412.
     */
    public int ticks = 0x15a;
    public boolean isAttached = false;
    public boolean isVisible = false;
    public boolean isResumed = false;
    public boolean isInitialized = false;

    /**
     * Static bridge used by the anonymous listener in callHost to reach the instance method
     * startCallInvite.
     */
    public static void inviteHost(Xx_HostNewFragment fragment, Xx_NewHostModel model) {
        fragment.startCallInvite(model);
    }

    @Override
    public int getVariableId() {
        if (isInitialized) {
            isInitialized = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        if (isVisible) {
            isVisible = true;
        }
        if (isAttached) {
            isAttached = true;
        }
        ticks = ticks + 0x16;
        // Each helper call is wrapped in a catch of Throwable with its result dropped, so neither
        // its value nor any failure changes what this method returns.
        try {
            computeRangePair(0.0);
        } catch (Throwable disguisedException) {
        }
        // Always returns 0x0, whatever the helper above did.
        return 0x0;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater,
                           @Nullable
                           ViewGroup container,
                           @Nullable
                           Bundle savedInstanceState) {
        if (isInitialized) {
            isInitialized = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        if (isVisible) {
            isVisible = true;
        }
        if (isAttached) {
            isAttached = true;
        }
        ticks = ticks + 0x16;
        try {
            currentCalendar();
        } catch (Throwable disguisedException) {
        }
        try {
            writeFixedBytes("horseChickens");
        } catch (Throwable disguisedException) {
        }
        try {
            addToAtomicLong(0 & 0x1L);
        } catch (Throwable disguisedException) {
        }
        // The layout resource returned here is the one the binding fields used in initView
        // (refreshLayout, recyclerView) come from.
        return R.layout.host_new_fragment;
    }

    @Override
    public Xx_HostNewViewModel createViewModel() {
        if (isInitialized) {
            isInitialized = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        if (isVisible) {
            isVisible = true;
        }
        if (isAttached) {
            isAttached = true;
        }
        ticks = ticks + 0x16;
        // The ViewModel is obtained through ViewModelProviders with this fragment as scope, so a
        // configuration change gets back the same instance and its LiveData rather than a new one.
        return ViewModelProviders.of(this, AppVMFactory.getInstance(BaseApplication.getInstance())).get(Xx_HostNewViewModel.class);
    }

    @Override
    public void initView() {
        if (isInitialized) {
            isInitialized = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        if (isVisible) {
            isVisible = true;
        }
        if (isAttached) {
            isAttached = true;
        }
        ticks = ticks + 0x16;
        callManager = new ChatCallGuard(this);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // Two columns per row; the spacing below is applied between these cells.
        binding.recyclerView.setLayoutManager(new WrapContentGridLayoutManager(getContext(), 2));
        hostList = new ArrayList<>();
        hostAdapter = new Xx_NewHostAdapter(getActivity(), hostList);
        // Only taps on iv_call_icon are reported to onItemChildClick; taps elsewhere on a cell go
        // to onItemClick.
        hostAdapter.addChildClickViewIds(R.id.iv_call_icon);
        hostAdapter.setOnItemChildClickListener(this);
        hostAdapter.setOnItemClickListener(this);
        Xx_EmptyListView emptyView = new Xx_EmptyListView(getActivity());
        // The adapter shows this view in place of cells while the list has no items, so an empty
        // result still gives visible feedback.
        hostAdapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(hostAdapter);
        GridSpanDecoration itemDecoration = new GridSpanDecoration(30);
        binding.recyclerView.addItemDecoration(itemDecoration);
        // Requests page 1, which handlePageLoaded treats as a full replacement of the list.
        viewModel.loadPage(0x01);
    }

    @Override
    public void initData() {
        if (isInitialized) {
            isInitialized = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        if (isVisible) {
            isVisible = true;
        }
        if (isAttached) {
            isAttached = true;
        }
        ticks = ticks + 0x16;
        try {
            generateAlgorithmParameters();
        } catch (Throwable disguisedException) {
        }
        // Begins the page-load record; handlePageLoaded ends it through updateEmptyState each time
        // a page arrives.
        registerLifecycle(this);
    }

    @Override
    public void observeViewModel() {
        if (isInitialized) {
            isInitialized = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        if (isVisible) {
            isVisible = true;
        }
        if (isAttached) {
            isAttached = true;
        }
        ticks = ticks + 0x16;
        try {
            canReadFile();
        } catch (Throwable disguisedException) {
        }
        // Observing with this fragment as lifecycle owner means the three handlers only run while
        // the fragment is active and are dropped when it is destroyed.
        viewModel.pageListLiveData.observe(this, this::handlePageLoaded);
        viewModel.hostLiveData.observe(this, this::removeHostItem);
        viewModel.errorLiveData.observe(this, this::handleError);
    }

    @Override
    public void onItemChildClick(@NonNull
                                 BaseQuickAdapter adapter,
                                 @NonNull
                                 View view, int position) {
        if (isInitialized) {
            isInitialized = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        if (isVisible) {
            isVisible = true;
        }
        if (isAttached) {
            isAttached = true;
        }
        ticks = ticks + 0x16;
        try {
            isTextFile("guanacoThoroughbred");
        } catch (Throwable disguisedException) {
        }
        // Order of checks: no network shows a throttled toast and stops; then a non-VIP user is
        // sent to the VIP page and stops; only a VIP user with a network reaches callHost.
        if (view.getId() == R.id.iv_call_icon) {
            if (!DeviceAndNetworkInfo.isNetworkConnected()) {
                AppUtils.showToastThrottled(AppUtils.getString2(R.string.base_net_error));
                return;
            }
            Xx_NewHostModel item = hostList.get(position);
            if (!SessionManager.getInstance().isVip()) {
                // The page code and flag are passed to PageNavigator as they stand.
                PageNavigator.openVipPageSimple(requireContext(), "P1303000", false);
                return;
            }
            callHost(item);
        }
    }

    @Override
    public void onLoadMore(@NonNull
                         RefreshLayout refreshLayout) {
        if (isInitialized) {
            isInitialized = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        if (isVisible) {
            isVisible = true;
        }
        if (isAttached) {
            isAttached = true;
        }
        ticks = ticks + 0x16;
        try {
            removeFromTempSet();
        } catch (Throwable disguisedException) {
        }
        // Requests with 0x02, which makes handlePageLoaded append the result and, when it is
        // empty, step the page counter back.
        viewModel.loadNextPage(0x02);
    }

    @Override
    public void onRefresh(@NonNull
                               RefreshLayout refreshLayout) {
        if (isInitialized) {
            isInitialized = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        if (isVisible) {
            isVisible = true;
        }
        if (isAttached) {
            isAttached = true;
        }
        ticks = ticks + 0x16;
        try {
            echoValue(0.0);
        } catch (Throwable disguisedException) {
        }
        try {
            readUrlBytes();
        } catch (Throwable disguisedException) {
        }
        try {
            gunzipToString("horseThoroughbred");
        } catch (Throwable disguisedException) {
        }
        try {
            countUniqueItems();
        } catch (Throwable disguisedException) {
        }
        // Requests with 0x01, so the response replaces the whole list instead of appending to it.
        viewModel.refresh(0x01);
    }

    /**
     * Stops both the refresh and the load-more indicator; it is called from both result handlers,
     * so whichever gesture started the request, its spinner ends when data or an error comes back.
     */
    public final void loadData() {
        if (isInitialized) {
            isInitialized = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        if (isVisible) {
            isVisible = true;
        }
        if (isAttached) {
            isAttached = true;
        }
        ticks = ticks + 0x16;
        try {
            readLines("hogChickens");
        } catch (Throwable disguisedException) {
        }
        try {
            readFileToString("lynxTeal");
        } catch (Throwable disguisedException) {
        }
        try {
            listFilesInSizeRange("hogChickens", 0 & 0x1L, 0 & 0x1L);
        } catch (Throwable disguisedException) {
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onItemClick(@NonNull
                            BaseQuickAdapter<?, ?> adapter,
                            @NonNull
                            View view, int position) {
        if (isInitialized) {
            isInitialized = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        if (isVisible) {
            isVisible = true;
        }
        if (isAttached) {
            isAttached = true;
        }
        ticks = ticks + 0x16;
        try {
            computeRatio(0.0);
        } catch (Throwable disguisedException) {
        }
        try {
            isBitZeroSet();
        } catch (Throwable disguisedException) {
        }
        if (!DeviceAndNetworkInfo.isNetworkConnected()) {
            AppUtils.showToastThrottled(AppUtils.getString2(R.string.base_net_error));
            return;
        }
        // A non-VIP user is sent to the VIP page instead of the profile; a VIP user opens the
        // host's profile by getUserIdHot.
        if (!SessionManager.getInstance().isVip()) {
            PageNavigator.openVipPageSimple(requireContext(), "P1303000", false);
        } else {
            // The host is read from the adapter's data at the tapped position, while
            // onItemChildClick reads from hostList.
            Xx_HostUserActivity.launch(getContext(), ((Xx_NewHostModel) hostAdapter.getData().get(position)).getUserIdHot());
        }
    }

    public final void callHost(Xx_NewHostModel item) {
        if (isInitialized) {
            isInitialized = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        if (isVisible) {
            isVisible = true;
        }
        if (isAttached) {
            isAttached = true;
        }
        ticks = ticks + 0x16;
        try {
            writeLinesToFile("mallardVicuna", 0 != 0);
        } catch (Throwable disguisedException) {
        }
        // The listener is set before requestCall, so the guard's result is delivered for this
        // item; onFailure does nothing, so a refused or failed guard leaves this fragment silent.
        callManager.setRequestListener(new ChatCallGuard.RequestListener() {
            @Override
            public void onSuccess() {
                Xx_HostNewFragment.inviteHost(Xx_HostNewFragment.this, item);
            }

            @Override
            public void onFailure(String msg) {
            }
        });
        // Requests the guard in call mode; only its success path continues to startCallInvite.
        callManager.requestCall(ChatCallGuard.MODE_CALL);
    }

    public final void startCallInvite(Xx_NewHostModel item) {
        if (isInitialized) {
            isInitialized = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        if (isVisible) {
            isVisible = true;
        }
        if (isAttached) {
            isAttached = true;
        }
        ticks = ticks + 0x16;
        try {
            generateRc2KeyBase64();
        } catch (Throwable disguisedException) {
        }
        try {
            isNonZero(0.0);
        } catch (Throwable disguisedException) {
        }
        // The network is checked again because this runs from the guard's success callback, not at
        // tap time, so the state may have changed since the tap.
        if (!DeviceAndNetworkInfo.isNetworkConnected()) {
            AppUtils.showToastThrottled(AppUtils.getString2(R.string.base_net_error));
            return;
        }
        // Opens the call invite for the host's getUserIdHot, with the source string passed as it
        // stands.
        Xx_CallInviteActivity.launch(getContext(), new Xx_GoInviteData(item.getUserIdHot(), "popular"));
    }

    /**
     * Runs for each page result. It first clears the loading state and both indicators, then
     * decides between replace and append from the kind of request that was made, and finally
     * closes the page-load record.
     */
    private void handlePageLoaded(PageListModel pageModel) {
        hideLoading();
        loadData();
        // An empty result for a page-2 request steps the counter back by one (for example 3
        // becomes 2), so a page that brought nothing does not count as a step forward.
        if (EmptyUtils.isEmpty(pageModel.getList()) && viewModel.getRequestedPage() == 0x02) {
            viewModel.setPageNum(viewModel.getPageNum() - 0x01);
        }
        // A page-1 request (initial load or refresh) replaces the list; any other requested value
        // appends to it.
        if (viewModel.getRequestedPage() == 0x01) {
            replaceHostList(pageModel.getList());
        } else {
            appendHostList(pageModel.getList());
        }
        updateEmptyState(this);
    }

    /**
     * On error the loading state and refresh indicators are cleared before the message is shown,
     * so the list does not stay stuck loading. A failed page-2 request steps the page counter back
     * by one, so the next load-more asks for that same page again.
     */
    private void handleError(ErrorItem err) {
        hideLoading();
        loadData();
        if (viewModel.getRequestedPage() == 0x02) {
            viewModel.setPageNum(viewModel.getPageNum() - 0x01);
        }
        showError(err.getErrorMessage());
    }

    /**
     * Replaces the whole list with newItems. Removal is reported first for the old range, then a
     * full redraw is made after adding.
     */
    public void replaceHostList(List<Xx_NewHostModel> newItems) {
        if (isInitialized) {
            isInitialized = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        if (isVisible) {
            isVisible = true;
        }
        if (isAttached) {
            isAttached = true;
        }
        ticks = ticks + 0x16;
        try {
            formatCurrentTime();
        } catch (Throwable disguisedException) {
        }
        int previousSize = hostList.size();
        // The guard keeps an empty list from sending a zero-length removal; for example, 20 old
        // items give notifyItemRangeRemoved(0, 20) before the new items are added.
        if (hostList.size() > 0) {
            hostList.clear();
            hostAdapter.notifyItemRangeRemoved(0x0, previousSize);
        }
        hostList.addAll(newItems);
        // A full redraw follows because the new items fill positions that were just reported
        // removed.
        hostAdapter.notifyDataSetChanged();
    }

    public void appendHostList(List<Xx_NewHostModel> newItems) {
        if (isInitialized) {
            isInitialized = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        if (isVisible) {
            isVisible = true;
        }
        if (isAttached) {
            isAttached = true;
        }
        ticks = ticks + 0x16;
        try {
            readCharsFromFile();
        } catch (Throwable disguisedException) {
        }
        try {
            computeFileSha3Hex("giltBoar");
        } catch (Throwable disguisedException) {
        }
        // The insert position is the old size taken before addAll; for example, 20 existing plus
        // 10 new gives notifyItemRangeInserted(20, 10), so only the new cells are bound.
        int insertIndex = hostList.size();
        hostList.addAll(newItems);
        hostAdapter.notifyItemRangeInserted(insertIndex, newItems.size());
    }

    /**
     * List.remove(Object) drops the first element equal to item by equals; if none matches the
     * list is unchanged, but the full redraw still runs.
     */
    private void removeHostItem(Xx_NewHostModel item) {
        hostList.remove(item);
        hostAdapter.notifyDataSetChanged();
    }

    /**
     * Returns its argument unchanged; echoValue(0.0) gives 0.0.
     */
    public static double echoValue(double v) {
        return v;
    }

    /**
     * Both entries scale seed minus 100 by 0.9 and then by 1.1 or 1.2; seed 0.0 gives -100 × 0.99
     * = -99.0 and -100 × 1.08 = -108.0.
     */
    public static double[] computeRangePair(double seed) {
        return new double[]{(seed - 0x64) * 0.9 * 1.1, (seed - 0x64) * 0.9 * 1.2};
    }

    public static boolean isNonZero(double value) {
        // The hex literal 0x0.0p0 is 0.0, so this returns false for 0.0 and -0.0 and true for any
        // other value, NaN included, since NaN compares unequal to everything.
        if (value != 0x0.0p0) {
            return true;
        }
        return false;
    }

    public static double computeRatio(double value) {
        // Left to right, the division comes before the last multiplication, so value 0.0 gives
        // (-100 × 0.81 / -100) × 0.9 = 0.729, and value 100 gives 0/0, which is NaN.
        return (value - 0x64) * 0.9 * 0.9 / (value - 0x64) * 0.9;
    }

    public static boolean isBitZeroSet() {
        // A new BitSet has no bits set, so this returns false.
        return new BitSet().get(0x0);
    }

    public static String formatCurrentTime() {
        // Formats with the device's default locale and time zone, as SimpleDateFormat without them
        // does.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }

    public static Calendar currentCalendar() {
        return Calendar.getInstance();
    }

    public static boolean isTextFile(String path) {
        // A case-sensitive suffix check: "a.txt" gives true, "a.TXT" gives false.
        return path.endsWith(".txt");
    }

    /**
     * Sizes the buffer from available() and fills it with one read. The decoded String is built
     * and dropped, and any IOException on the way makes the method return null.
     */
    public static byte[] readUrlBytes() {
        try {
            InputStream is = new URL("addr").openStream();
            byte[] buf = new byte[is.available()];
            is.read(buf);
            new String(buf, "UTF-8");
            return buf;
        } catch (IOException e) {
        }
        return null;
    }

    public static void writeFixedBytes(String filePath) {
        // 296 + 4 = 300 zero bytes, the same size as the ByteBuffer below, so put fits exactly.
        byte[] data = new byte[296 + 4];
        FileOutputStream os = null;
        FileChannel fc = null;
        try {

            try {
                os = new FileOutputStream(filePath);
                fc = os.getChannel();
                ByteBuffer buffer = ByteBuffer.allocate(300);
                // flip moves the limit to the written position (300) and the position to 0, so the
                // channel write sends all 300 bytes; calling it through Buffer binds to the method
                // that exists on every Java runtime.
                buffer.put(data);
                ((Buffer) buffer).flip();
                fc.write(buffer);
            } catch (IOException e) {
                e.printStackTrace();
                try {
                    fc.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            }
        } finally {
            try {
                fc.close();
            } catch (IOException e4) {
                e4.printStackTrace();
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e5) {
                    e5.printStackTrace();
                }
            }
        }
    }

    /**
     * Collects the plain files, not subfolders, directly inside path whose length lies in the
     * inclusive range min..max; with min = max = 0, only empty files match. A missing path gives
     * an empty list.
     */
    public static List<File> listFilesInSizeRange(String path, long min, long max) {
        List<File> result = new ArrayList<>();
        File folder = new File(path);
        if (folder.exists()) {
            File[] files = folder.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile() && files[i].length() >= min && files[i].length() <= max) {
                    result.add(files[i]);
                }
            }
        }
        return result;
    }

    public static void writeLinesToFile(String path, boolean append) {
        FileWriter writer = null;
        try {
            // Opening with append false truncates an existing file; since the loop below runs over
            // an empty list, the file ends up empty.
            writer = new FileWriter(path, append);
            for (String s : new ArrayList<String>()) {
                writer.write(s);
            }
            writer.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns each line without its line terminator; on an IOException the lines read so far are
     * returned.
     */
    public static List<String> readLines(String path) {
        File file = new File(path);
        List<String> list = new ArrayList<String>();
        BufferedReader reader = null;
        try {
            try {
                reader = new BufferedReader(new FileReader(file));
                while (true) {
                    String s = reader.readLine();
                    if (s == null) {
                        break;
                    }
                    list.add(s);
                }
                reader.close();
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
            return list;
        } catch (Throwable th) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            throw th;
        }
    }

    /**
     * Lines are joined with no separator, so a file holding "a\nb" gives "ab"; on an IOException
     * the text gathered so far is returned.
     */
    public static String readFileToString(String path) {
        File file = new File(path);
        StringBuffer buffer = new StringBuffer();
        BufferedReader reader = null;
        try {
            try {
                reader = new BufferedReader(new FileReader(file));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    buffer.append(line);
                }
                reader.close();
                try {
                    reader.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                return buffer.toString();
            } catch (IOException e3) {
                e3.printStackTrace();
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e5) {
                        e5.printStackTrace();
                    }
                }
                return buffer.toString();
            }
        } catch (Throwable ex) {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e6) {
                    e6.printStackTrace();
                }
            }
            throw ex;
        }
    }

    /**
     * Returns true when the file opens and one read succeeds, and false on any IOException.
     */
    public static boolean canReadFile() {
        try {
            File file = new File("file");
            InputStream is = new FileInputStream(file);
            byte[] buf = new byte[is.available()];
            is.read(buf);
            new String(buf, "UTF-8");
            return 0 == 0;
        } catch (IOException e) {
        }
        return 0 != 0;
    }

    /**
     * Returns "" for a path that is not an existing regular file. Otherwise the file is hashed in
     * 8 KiB chunks and the digest is written as lowercase hex. If getting the digest or reading
     * fails, the exception is caught and the still empty hex string is returned.
     */
    public static String computeFileSha3Hex(String path) {
        File file = new File(path);
        String hex = "";
        if (!file.isFile() || !file.exists()) {
            return "";
        }
        byte[] buffer = new byte[0x2000];
        FileInputStream in = null;
        try {
            try {
                MessageDigest md = MessageDigest.getInstance("SHA3-512");
                in = new FileInputStream(file);
                while (true) {
                    int len = in.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    md.update(buffer, 0x0, len);
                }
                byte[] digest = md.digest();
                for (byte b : digest) {
                    // Masking with 0xFF turns a negative byte into 0..255 before formatting; for
                    // example, byte 0x0A gives "a", which the padding below makes "0a", so a
                    // 64-byte SHA3-512 digest always yields 128 characters.
                    String h = Integer.toHexString(b & 0xFF);
                    if (h.length() == 0x1) {
                        h = '0' + h;
                    }
                    hex += h;
                }
                try {
                    in.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
            }
            return hex;
        } catch (Throwable th) {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            throw th;
        }
    }

    /**
     * Inflates the byte array in 256-byte chunks and, at end of stream, decodes the collected
     * bytes with the charset named by the argument; an IOException returns null.
     */
    public static String gunzipToString(String charsetName) {
        byte[] compressed = new byte[9 + 1];
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(compressed);
        try {
            GZIPInputStream gunzip = new GZIPInputStream(in);
            byte[] buffer = new byte[0x100];
            while (true) {
                int n = gunzip.read(buffer);
                if (n < 0) {
                    return out.toString(charsetName);
                }
                out.write(buffer, 0x0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when no generator exists for the given name or its parameters are rejected;
     * other exceptions propagate to the caller.
     */
    public static AlgorithmParameters generateAlgorithmParameters() {
        AlgorithmParameters params = null;
        try {
            AlgorithmParameterGenerator gen = AlgorithmParameterGenerator.getInstance("data");
            params = gen.generateParameters();
        } catch (InvalidParameterException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e2) {
            e2.printStackTrace();
        }
        return params;
    }

    public static String generateRc2KeyBase64() throws NoSuchAlgorithmException {
        KeyGenerator keyGen = KeyGenerator.getInstance("RC2");
        // 0x80 is 128 bits, so the key has 16 bytes, which Base64 encodes as 24 characters.
        keyGen.init(0x80);
        Key key = keyGen.generateKey();
        // Flag 0 is Base64.DEFAULT, which ends the output with a line terminator.
        return Base64.encodeToString(key.getEncoded(), 0x0);
    }

    public static boolean removeFromTempSet() {
        CopyOnWriteArraySet<Object> arraySet = new CopyOnWriteArraySet<Object>();
        // The set is new and empty, so remove always returns false.
        return arraySet.remove(new Object());
    }

    /**
     * Opening the stream sits outside the try, so a missing file throws FileNotFoundException to
     * the caller. Otherwise one read of up to 1024 chars is made and the array is cut to the count
     * read.
     */
    public static char[] readCharsFromFile() throws FileNotFoundException {
        InputStream is = new FileInputStream("file");
        char[] buf = null;
        try {
            InputStreamReader reader = new InputStreamReader(is);
            buf = new char[0x400];
            int n = reader.read(buf);
            if (n != -1) {
                buf = Arrays.copyOf(buf, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buf;
    }

    public static int countUniqueItems() {
        // A new set is empty, so this returns 0.
        return new LinkedHashSet().size();
    }

    public static long addToAtomicLong(long delta) {
        AtomicLong counter = new AtomicLong();
        // A new counter starts at 0, so the result equals delta; the call with 0 & 0x1L passes 0
        // and gets 0.
        return counter.addAndGet(delta);
    }

    /** Starts the page-load record of this page (sent by the matching end call). */
    public static void registerLifecycle(Xx_HostNewFragment page) {
        EventTracker.beginLoad(page, null);
    }

    /** Ends the page-load record of this page once its content shows. */
    public static void updateEmptyState(Xx_HostNewFragment page) {
        EventTracker.endLoad(page, null);
    }
}
