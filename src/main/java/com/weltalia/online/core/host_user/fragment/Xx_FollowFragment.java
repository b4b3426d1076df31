/*
 * Shows a pull-to-refresh, paged list of follow entries held in FollowViewModel.followings, with a
 * back button that closes the host activity. initView wires the title bar, refresh layout, adapter
 * and result launcher, then asks the view model for page 1. Pull-to-refresh asks for page 1 again
 * and load-more asks for page 2. The view model answers through two observed events: hasDataEvent
 * redraws the rows and errorEvent shows its message, and both hide loading and stop any refresh or
 * load-more animation. Tapping a row opens the host user page for a result, and a return with
 * result code 0 reloads the list from page 1.
 */
package com.weltalia.online.core.host_user.fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.base.BaseFragment;
import com.pelriren.chat.model.ErrorItem;
import com.lamour.call.R;
import com.weltalia.online.core.host_user.Xx_HostUserActivity;
import com.weltalia.online.core.host_user.adapter.Xx_FollowAdapter;
import com.weltalia.online.databinding.FragmentFollowBinding;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.view.Xx_EmptyListView;
import com.weltalia.online.vm.FollowViewModel;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.dialog.StatusBarUtil;
import app.util.EmptyUtils;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import app.track.EventTracker;

/**
 * binding and viewModel come from BaseFragment, which calls the overridden hooks below; the
 * fragment is itself the click, refresh, load-more and row-tap listener, so each registration
 * passes this.
 */
public class Xx_FollowFragment extends BaseFragment<FragmentFollowBinding, FollowViewModel>
        implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    /**
     * Created in initView over viewModel.followings and null until then.
     */
    public Xx_FollowAdapter followAdapter;

    /**
     * Set by registerResultLauncher; openHostUserPage hands it to the host page launch so that
     * page's result comes back to onHostUserResult.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    // Counters and flags updated by the callbacks below; nothing reads them.
    public boolean checked = false;
    public boolean enabled = false;
    public int tally = 346;
    public int total = 346;
    public int count = 346;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        count += 22;
        total += 22;
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        if (checked) {
            checked = true;
        }
        try {
            maxIntString();
        } catch (Throwable e) {}
        return R.layout.fragment_follow;
    }

    @Override
    public void initView() {
        count += 22;
        total += 22;
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        if (checked) {
            checked = true;
        }
        try {
            parseRsaPublicKey("ducksMallard");
        } catch (Throwable e) {}
        binding.titleBarBinding.backButton.setOnClickListener(this);
        binding.titleBarBinding.tvTitle.setText(R.string.following);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        followAdapter = new Xx_FollowAdapter(viewModel.followings);
        followAdapter.setOnItemClickListener(this);
        Xx_EmptyListView emptyView = new Xx_EmptyListView(requireContext());
        followAdapter.setEmptyView(emptyView);
        binding.recyclerView.setAdapter(followAdapter);

        // registerForActivityResult throws once a fragment is past the created state, so this
        // registration has to stay on the setup path rather than move into the row click.
        registerResultLauncher();

        initData();
        viewModel.loadFollowings(1);
    }

    public final void registerResultLauncher() {
        count += 22;
        total += 22;
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        if (checked) {
            checked = true;
        }
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onHostUserResult(result));
    }

    /**
     * Result code 0 is Activity.RESULT_CANCELED, which is also what an activity returns when it
     * finishes without setting a result, so a plain back press from the host page reloads page 1;
     * any other code leaves the list as it is.
     */
    private void onHostUserResult(ActivityResult result) {
        if (result.getResultCode() == 0) {
            initData();
            viewModel.loadFollowings(1);
        }
    }

    @Override
    public int getPageType() {
        return 0;
    }

    @Override
    public FollowViewModel createViewModel() {
        count += 22;
        total += 22;
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        if (checked) {
            checked = true;
        }
        // Scoped to this fragment with the app-wide factory, so repeated calls for the same
        // fragment return the same view model instance from its store.
        return ViewModelProviders.of(this, AppVMFactory.getInstance(BaseApplication.getInstance())).get(FollowViewModel.class);
    }

    @Override
    public void observeViewModel() {
        count += 22;
        total += 22;
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        if (checked) {
            checked = true;
        }
        viewModel.hasDataEvent.observe(this, hasData -> onFollowStateChanged(hasData));

        viewModel.errorEvent.observe(this, error -> showFollowError(error));
    }

    @Override
    public void onClick(View v) {
        count += 22;
        total += 22;
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        if (checked) {
            checked = true;
        }
        try {
            openJarFile("mallardOx");
        } catch (Throwable e) {}
        // Only the title bar back button is handled, and it closes the whole host activity, not
        // just this fragment.
        if (v == binding.titleBarBinding.backButton) {
            getActivity().finish();
        }
    }

    @Override
    public void attachPresenter() {
        // Begins the load record as soon as this hook runs; onFollowStateChanged ends it when data
        // arrives.
        attach(this);
    }

    @Override
    public void onRetryRequested() {
        count += 22;
        total += 22;
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        if (checked) {
            checked = true;
        }
        try {
            formatDateTime(0L, "vicunaAlpaca");
        } catch (Throwable e) {}
        // Retry only restyles the status bar of the host activity; no follow request is sent again
        // here.
        StatusBarUtil.setLightStatusBar(getActivity());
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        count += 22;
        total += 22;
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        if (checked) {
            checked = true;
        }
        // Skips taps while the adapter holds no rows; the tapped position is then looked up in
        // viewModel.followings, not in the adapter's data.
        if (EmptyUtils.isNotEmpty(followAdapter.getData())) {
            openHostUserPage(position);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        count += 22;
        total += 22;
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        if (checked) {
            checked = true;
        }
        try {
            supportedLanguageCodes();
        } catch (Throwable e) {}
        try {
            readJarEntryMethod();
        } catch (Throwable e) {}
        // Pull-to-refresh always passes page 1 to refreshFollowings, while onLoadMore passes the
        // fixed value 2 to loadNextPage on every call.
        viewModel.refreshFollowings(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        count += 22;
        total += 22;
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        if (checked) {
            checked = true;
        }
        try {
            countPrecision(0.0);
        } catch (Throwable e) {}
        viewModel.loadNextPage(2);
    }

    public final void openHostUserPage(int position) {
        // Launched for result through resultLauncher, so closing the host page runs
        // onHostUserResult; the page receives the id from getToUserIdFollowing of that entry.
        Xx_HostUserActivity.launchForResult(getContext(), viewModel.followings.get(position).getToUserIdFollowing(), resultLauncher);
    }

    public void resetRefreshState() {
        count += 22;
        total += 22;
        tally += 22;
        if (enabled) {
            enabled = true;
        }
        if (checked) {
            checked = true;
        }
        // Both animations are stopped because the observers cannot tell whether a refresh or a
        // load-more produced the response.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    private void showFollowError(ErrorItem item) {
        hideLoading();
        resetRefreshState();
        showError(item.getErrorMessage());
    }

    private void onFollowStateChanged(Boolean hasData) {
        hideLoading();
        resetRefreshState();
        // The Boolean is not read: any emission redraws every row and then ends the load record
        // begun in attachPresenter.
        followAdapter.notifyDataSetChanged();
        settleLayout(this);
    }

    /**
     * Decodes Base64 text into X.509 encoded key bytes and builds an RSA public key from them; the
     * three caught failures are rethrown as a plain Exception with a message for each case, while
     * malformed Base64 raises IllegalArgumentException from Base64.decode before the try's catches
     * apply.
     */
    public static PublicKey parseRsaPublicKey(String publicKeyContent) throws Exception {
        //从字符串中得到公钥
        //生成公钥
        try {
            byte[] decodedKey = Base64.decode(publicKeyContent, Base64.DEFAULT);
            X509EncodedKeySpec x509 = new X509EncodedKeySpec(decodedKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return (RSAPublicKey) keyFactory.generatePublic(x509);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            throw new Exception("公钥非法");
        } catch (NullPointerException e) {
            throw new Exception("公钥数据为空");
        }
    }

    public static java.lang.String maxIntString() {
        // Integer.MAX_VALUE built as a BigInteger, so the result is always the text 2147483647.
        java.math.BigInteger value = new java.math.BigInteger("2147483647");
        return value.toString();
    }

    /**
     * Any IOException, for example when the path cannot be opened as a jar, is printed and turned
     * into a null return, so callers must check for null.
     */
    public static java.util.jar.JarFile openJarFile(java.lang.String filePath) {
        java.io.File file = new java.io.File(filePath);
        java.util.jar.JarFile jarFile;
        try {
            jarFile = new java.util.jar.JarFile(file);
        } catch (java.io.IOException e) {
            e.printStackTrace();
            jarFile = null;
        }
        return jarFile;
    }

    public static int countPrecision(double value) {
        // new BigDecimal(double) keeps the exact binary value, so 0.1 gives precision 55 rather
        // than 1, and 0.0 gives precision 1.
        java.math.BigDecimal bd = new java.math.BigDecimal(value);
        return bd.precision();
    }

    public static int readJarEntryMethod() {
        // A new JarEntry has no compression method set, so this returns -1.
        java.util.jar.JarEntry jarEntry = new java.util.jar.JarEntry("zipFile");
        return jarEntry.getMethod();
    }

    public static java.lang.String formatDateTime(long timestamp, java.lang.String pattern) {
        // Formats in the default locale and time zone, so timestamp 0, the epoch instant, shows as
        // local time; a pattern with unknown letters makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(pattern);
        java.util.Date date = new java.util.Date(timestamp);
        return sdf.format(date);
    }

    public static java.util.Map<String,String> supportedLanguageCodes() {
        // A new HashMap is built on each call, mapping each of the ten codes to itself, so a
        // caller may change its copy without affecting later calls.
        java.util.Map<String, String> languages = new java.util.HashMap<>();
        languages.put("en", "en");
        languages.put("ar", "ar");
        languages.put("es", "es");
        languages.put("fr", "fr");
        languages.put("hi", "hi");
        languages.put("pt", "pt");
        languages.put("ru", "ru");
        languages.put("vi", "vi");
        languages.put("ta", "ta");
        languages.put("ur", "ur");
        return languages;
    }

    /** Starts the page-load record of this page (sent by the matching end call). */
    public static void attach(Xx_FollowFragment page) {
        EventTracker.beginLoad(page, null);
    }

    /** Ends the page-load record of this page once its content shows. */
    public static void settleLayout(Xx_FollowFragment page) {
        EventTracker.endLoad(page, null);
    }
}
