/*
 * Drives a settings screen that lists languages from LanguageSetViewModel and saves the one the
 * user picks. initViews wires the title bar, the RecyclerView adapter and a footer view, shows a
 * loading state and asks the view model to load. initObservers routes each published list to
 * onListLoaded and each error to onError. A row tap stores its dict key in selectedDictKey, and a
 * footer tap applies that key through BaseApplication before finishing the activity. Most
 * callbacks also add 22 to six shared int counters and call static helpers inside try blocks that
 * discard any Throwable.
 */
package com.weltalia.online.core.host_user.fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.EmptyUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelriren.chat.base.BaseApplication;
import com.pelriren.chat.base.BaseFragment;
import com.pelriren.chat.model.ErrorItem;
import com.lamour.call.R;
import com.weltalia.online.core.host_user.adapter.Xx_LanguageSetAdapter;
import com.weltalia.online.databinding.FragmentSettingLanguageBinding;
import com.weltalia.online.https.AppVMFactory;
import com.weltalia.online.model.Xx_DictionaryModel;
import com.weltalia.online.view.Xx_EmptyListView;
import com.weltalia.online.vm.LanguageSetViewModel;

import app.dialog.StatusBarUtil;

import app.track.TrackEvent;

import app.config.AppConfig;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.security.CodeSigner;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.spec.DSAParameterSpec;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import app.track.EventTracker;

/**
 * Language settings module: language list display and switching.
 * <p>
 * 语言设置模块：展示语言列表并执行语言切换。
 */
public class Xx_LanguageSetFragment extends BaseFragment<FragmentSettingLanguageBinding, LanguageSetViewModel> implements View.OnClickListener, OnItemClickListener {

    /**
     * Created in initViews from the list the view model holds at that moment; later lists replace
     * its data through setNewInstance in onListLoaded.
     */
    public Xx_LanguageSetAdapter languageAdapter = null;
    /**
     * Built in initViews; showEmptyState installs it only when both it and languageAdapter are
     * non-null.
     */
    public Xx_EmptyListView emptyView = null;
    /**
     * Inflated in initViews and added as the adapter footer; onClick compares the clicked view to
     * it by reference to detect a save tap.
     */
    public View footerView = null;
    /**
     * Dict key of the last tapped row. It stays empty until a row is tapped, and while empty a
     * save tap finishes the screen without changing the language.
     */
    public String selectedDictKey = "";

  /**
   * Parses the decimal text of the int as a URI; for 9 that is a relative URI whose path is "9".
   */
  public static URI toUri(int input) throws URISyntaxException{
    return new URI(String.valueOf(input));
  }

  /**
   * Returns false for null or empty input; otherwise true only if every char passes
   * Character.isLetter, so "ab1" fails at index 2.
   */
  public static boolean isAlphabetic(String input){
    if(input == null || input.length() == 0) {
      return false;
    }
    for(int i=0; i<input.length(); i++) {
      char c = input.charAt(i);
      if(! Character.isLetter(c)) {
        return false; }
    }
    return true;
  }

  public static void openWriteSettings() {
    Intent intent =new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
    new StringBuilder().append("package:");
    throw new NullPointerException();
  }

  public static int countEmptySet() {
    Set<String> emptySet = new LinkedHashSet<String>();
    return emptySet.size();
  }

  /**
   * Copies the elements of a freshly made empty list, so the result is always a new, empty
   * ArrayList.
   */
  public static <T> List<T> newEmptyList() {
    Iterable<T> instance = new ArrayList<T>();

    List<T> list = new ArrayList<T>();
    for (T item : instance) {
      list.add(item);
    }
    return list;
  }

  public static CodeSigner[] getZipCodeSigners() {
    JarEntry jarEntry = new JarEntry("zipFile");
    return jarEntry.getCodeSigners();
  }

  public static ClassLoader newActivityClassLoader() throws IllegalAccessException, java.lang.InstantiationException{
    Context activity = Activity.class.newInstance();
    if (activity == null) {
      return null;
    }
    return activity.getClassLoader();
  }

  /**
   * Math.pow with exponent 3: cube(2.0) is 8.0 and cube(-2.0) is -8.0.
   */
  public static double cube(double x) {
    return Math.pow(x, 3);
  }

  /**
   * Reads the first line of this process's /proc/<pid>/stat, splits it on single spaces and adds
   * the tokens at indices 13 to 16, which in the Linux stat layout are the user and system CPU
   * time of the process and of its waited-for children, in clock ticks.
   */
  public static long readProcessCpuTime() {
    int pid = android.os.Process.myPid();
    // 过程的CPU时间
    String[] result = null;
    try {
      // The 1000 is the reader's buffer size in chars; only one line is read before the reader is
      // closed.
      BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + pid + "/stat")), 1000);
      String line = reader.readLine();
      reader.close();
      result = line.split(" ");
    } catch (IOException e) {
      e.printStackTrace();
    }
    // 总过程CPU时间
    return Long.parseLong(result[13]) + Long.parseLong(result[14]) + Long.parseLong(result[15]) + Long.parseLong(result[16]);
  }

  public static void clearQueue() {
    Queue<String> queue = new ConcurrentLinkedQueue<String>();

    queue.clear();
  }

  /**
   * Walks the 64-char table in steps of three; the chars read go into c1 to c3, and only
   * separators and padding reach the buffer. Trace: the loop runs for count 0, 3, ..., 60 (21
   * passes), line reaches 14 on the fifteenth pass so one space is appended, and count ends at 63.
   */
  public static String base64Alphabet() {
    char[] base = new char[] { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H',
        'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T',
        'U', 'V', 'W', 'X', 'Y', 'Z', 'a', 'b', 'c', 'd', 'e', 'f',
        'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r',
        's', 't', 'u', 'v', 'w', 'x', 'y', 'z', '0', '1', '2', '3',
        '4', '5', '6', '7', '8', '9', '+', '/' };
    int line = 0;
    int len = base.length;
    // maxline only sets the buffer's initial capacity: 64 * 1.5 = 96.
    int maxline = (int) (len * 1.5);
    StringBuffer buffer = new StringBuffer(maxline);
    int count = 0;
    char c1, c2, c3;
    for (; count <= len - 3; count += 3) {
      c1 = base[count];
      c2 = base[count + 1];
      c3 = base[count + 2];
      if (line >= 14) {
        buffer.append(" ");
        line = 0;
      } else {
        line++;
      }
    }
    // For a 64-char table count leaves the loop at 63, the first multiple of three above len - 3 =
    // 61, so this branch is skipped and the len - 1 branch appends "==", giving " ==".
    if (count == len - 2) {
      c1 = base[count++];
      c2 = base[count];
      buffer.append("=");
    } else if (count == len - 1) {
      c1 = base[count];
      buffer.append("==");
    }
    return buffer.toString();
  }

  /**
   * Writes the string's UTF-8 bytes through the stream's FileChannel, creating or truncating the
   * named file; IOExceptions are printed rather than rethrown, and both handles are closed in
   * finally.
   */
  public static void writeStringToFile(String test, String file) {
    FileOutputStream out = null;
    FileChannel fc = null;
    try {
      out = new FileOutputStream(file);
      fc = out.getChannel();
      ByteBuffer bb = ByteBuffer.allocate(test.length());
      bb.put(test.getBytes("UTF-8"));
      bb.flip();
      fc.write(bb);
    } catch (IOException e) {
      e.printStackTrace();
    } finally {
      try {
        fc.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
      try {
        out.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  public static void clearHashSet() {
    Set<String> set = new HashSet<String>(10);

    set.clear();
  }

  /**
   * A BigInteger remainder keeps the sign of the dividend, and since |2147483647| is smaller than
   * |-2147483648| the result is the dividend itself, 2147483647.
   */
  public static BigInteger bigIntRemainder() {
    BigInteger number1 = new BigInteger("2147483647");
    BigInteger number2 = new BigInteger("-2147483648");

    return number1.remainder(number2);
  }

  /**
   * new BigDecimal(double) holds the double's exact binary value, and floatValue then rounds it to
   * the nearest float; 0.0 gives 0.0f.
   */
  public static float toFloat(double source) {
    BigDecimal bd = new BigDecimal(source);
    return bd.floatValue();
  }

  /**
   * The # integer digit is optional, so 0.0 formats as ".00000" with no leading zero, and
   * 3.14159265 gives "3.14159" under DecimalFormat's default HALF_EVEN rounding; the separator
   * follows the default locale.
   */
  public static String formatFiveDecimals(double source) {
    String format = "#.00000";
    DecimalFormat df = new DecimalFormat(format);

    return df.format(source);
  }

  /**
   * Case-sensitive suffix test, so "A.JAVA" returns false; null input throws NullPointerException.
   */
  public static boolean isJavaFile(String fileName) {
    return fileName.endsWith(".java");
  }

  /**
   * Charset.forName resolves aliases case-insensitively, so "ascii" and "US-ASCII" both match; an
   * unsupported or illegal name throws instead of returning false.
   */
  public static boolean isUsAscii(String charsetName) {
    return Charset.forName(charsetName).equals(Charset.forName("US-ASCII"));
  }

  /**
   * Makes a 128-bit key with the provider's RC4 generator and returns its raw bytes as Base64: 16
   * bytes give 24 chars, and Base64.DEFAULT adds a trailing line break.
   */
  public static String generateRc4KeyBase64() throws NoSuchAlgorithmException {
    KeyGenerator keyGen = KeyGenerator.getInstance("RC4");
    keyGen.init(128);
    SecretKey secretKey = keyGen.generateKey();
    return Base64.encodeToString(secretKey.getEncoded(), Base64.DEFAULT);
  }

  /**
   * A missing file named "file" in the working directory makes the FileInputStream constructor
   * throw FileNotFoundException, which this method passes on to the caller.
   */
  public static void openJarStream() throws IOException {
    JarInputStream stream = new JarInputStream(new FileInputStream("file"));
    try {
      stream.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  /**
   * Like formatFiveDecimals but with six fixed fraction digits: 0.0 gives ".000000".
   */
  public static String formatSixDecimals(double source) {
    String format = "#.000000";
    DecimalFormat df = new DecimalFormat(format);

    return df.format(source);
  }

  public static double divideByConstant(double dividend) {
    return dividend / 1.15078;
  }

  /**
   * Opens a DatagramSocket on an ephemeral port and returns its SO_TIMEOUT, which is 0 (no
   * timeout) for a new socket.
   */
  public static int getSocketTimeout() throws SocketException{
    return new DatagramSocket().getSoTimeout();
  }

  /**
   * Formats the current time in the default time zone; HH is the 0 to 23 hour, so the result is
   * always 19 chars.
   */
  public static String currentTimestamp() {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    return sdf.format(new Date());
  }

  /**
   * Returns the ClassLoader that defined the named class, as found through the thread's context
   * loader; an unknown name throws ClassNotFoundException.
   */
  public static Object loadClassLoader(String clazz) throws ClassNotFoundException{
    // 不运行静态代码快
    return Thread.currentThread().getContextClassLoader().loadClass(clazz).getClassLoader();
  }

  /**
   * A newly made queue is empty, so this returns null.
   */
  public static Object peekQueue() {
    Queue<String> queue = new ConcurrentLinkedQueue<String>();

    return queue.peek(); // 不remove
  }

  public static double divide(double dividend, double divisor) {
    return dividend / divisor;
  }

  public static KeyPair generateDsaKeyPair(String algorithm) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
    DSAParameterSpec dsaParam = new DSAParameterSpec(null, null, null);

    KeyPairGenerator keygen = KeyPairGenerator.getInstance(algorithm);
    keygen.initialize(dsaParam);

    return keygen.generateKeyPair();
  }

  // Flags and counters touched on every callback; never read for any decision.
  public boolean isEnabled = false;

  public boolean isRefreshing = false;

  public boolean hasSelection = false;

  public boolean isPaused = false;

  public boolean isAttached = false;

  public boolean isLoading = false;

  public boolean isResumed = false;

  /**
   * Each of the ten callbacks and showEmptyState adds 22 to all six counters; after three such
   * calls callCount is 346 + 3 * 22 = 412.
   */
  public int callCount = 346;

  public int stepCount = 346;

  public int tickCount = 346;

  public int passCount = 346;

  public int hitCount = 346;

  public int visitCount = 346;

  /**
   * Build.MODEL is the device model name the platform reports.
   */
  public static String getDeviceModel() {
    return Build.MODEL;
  }


    /**
     * Supplies the layout id that the base fragment inflates for this screen; nothing before the
     * return changes its value.
     */
    @Override
    public int getLayoutRes(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (isEnabled) {
            isEnabled = true;
        }
        if (isRefreshing) {
            isRefreshing = true;
        }
        visitCount += 22;
        if (hasSelection) {
            hasSelection = true;
        }
        if (isPaused) {
            isPaused = true;
        }
        hitCount += 22;
        if (isAttached) {
            isAttached = true;
        }
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        callCount += 22;
        if (isLoading) {
            isLoading = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        // Each helper call sits in its own try block that swallows any Throwable, so a failure in
        // one helper never stops the steps after it.
        try {
            toFloat(0.0);
        } catch (Throwable e) {}
        try {
            clearQueue();
        } catch (Throwable e) {}
        try {
            currentTimestamp();
        } catch (Throwable e) {}
        return R.layout.fragment_setting_language;
    }

    /**
     * Asks StatusBarUtil to apply its light status bar style to the hosting activity.
     */
    @Override
    public void initData() {
        if (isEnabled) {
            isEnabled = true;
        }
        if (isRefreshing) {
            isRefreshing = true;
        }
        visitCount += 22;
        if (hasSelection) {
            hasSelection = true;
        }
        if (isPaused) {
            isPaused = true;
        }
        hitCount += 22;
        if (isAttached) {
            isAttached = true;
        }
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        callCount += 22;
        if (isLoading) {
            isLoading = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        try {
            getDeviceModel();
        } catch (Throwable e) {}
        StatusBarUtil.setLightStatusBar(getActivity());
    }

    /**
     * Opens the page-load tracking record through applyLanguage; showContent closes it once a
     * non-empty list arrives.
     */
    @Override
    public void initLanguage() {
        if (isEnabled) {
            isEnabled = true;
        }
        if (isRefreshing) {
            isRefreshing = true;
        }
        visitCount += 22;
        if (hasSelection) {
            hasSelection = true;
        }
        if (isPaused) {
            isPaused = true;
        }
        hitCount += 22;
        if (isAttached) {
            isAttached = true;
        }
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        callCount += 22;
        if (isLoading) {
            isLoading = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        try {
            bigIntRemainder();
        } catch (Throwable e) {}
        try {
            openJarStream();
        } catch (Throwable e) {}
        try {
            peekQueue();
        } catch (Throwable e) {}
        try {
            isJavaFile("thoroughbredWildcat");
        } catch (Throwable e) {}
        try {
            loadClassLoader("gazelleChickens");
        } catch (Throwable e) {}
        applyLanguage(this);
    }

    /**
     * Builds the list UI and starts the load. It dereferences binding and viewModel, so both must
     * already be set when the base fragment calls it.
     */
    @Override
    public void initViews() {
        if (isEnabled) {
            isEnabled = true;
        }
        if (isRefreshing) {
            isRefreshing = true;
        }
        visitCount += 22;
        if (hasSelection) {
            hasSelection = true;
        }
        if (isPaused) {
            isPaused = true;
        }
        hitCount += 22;
        if (isAttached) {
            isAttached = true;
        }
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        callCount += 22;
        if (isLoading) {
            isLoading = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        try {
            formatFiveDecimals(0.0);
        } catch (Throwable e) {}
        try {
            countEmptySet();
        } catch (Throwable e) {}
        try {
            divideByConstant(0.0);
        } catch (Throwable e) {}
        try {
            formatSixDecimals(0.0);
        } catch (Throwable e) {}
        // With a null parent, this inflate call does not apply the layout root's layout_
        // attributes.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_language_save, null);
        binding.titleBar.tvTitle.setText(R.string.app_language);
        // Both the back button and its surrounding layout report to onClick, which acts only for a
        // view whose id is common_header_back.
        binding.titleBar.backButton.setOnClickListener(this);
        binding.titleBar.backLayout.setOnClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Seeds the adapter with whatever the LiveData holds now; the observer set in
        // initObservers replaces the data once loading completes.
        languageAdapter = new Xx_LanguageSetAdapter(viewModel.dictionaryList.getValue());
        binding.recyclerView.setAdapter(languageAdapter);
        // Row taps go to onItemClick; the footer gets its own click listener below and is handled
        // in onClick.
        languageAdapter.setOnItemClickListener(this);
        languageAdapter.addFooterView(footerView);
        footerView.setOnClickListener(this);
        emptyView = new Xx_EmptyListView(requireContext());
        // The loading state is raised before the request starts, and both onListLoaded and onError
        // lower it again with hideLoading.
        showLoading();
        viewModel.loadDictionary();
    }

    /**
     * Fetches the LanguageSetViewModel scoped to this fragment through AppVMFactory built on the
     * application instance, so repeated calls for the same fragment return the same instance.
     */
    @Override
    public LanguageSetViewModel createViewModel() {
        if (isEnabled) {
            isEnabled = true;
        }
        if (isRefreshing) {
            isRefreshing = true;
        }
        visitCount += 22;
        if (hasSelection) {
            hasSelection = true;
        }
        if (isPaused) {
            isPaused = true;
        }
        hitCount += 22;
        if (isAttached) {
            isAttached = true;
        }
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        callCount += 22;
        if (isLoading) {
            isLoading = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        try {
            getZipCodeSigners();
        } catch (Throwable e) {}
        try {
            isAlphabetic("wildcatMallard");
        } catch (Throwable e) {}
        try {
            newEmptyList();
        } catch (Throwable e) {}
        return ViewModelProviders.of(this, AppVMFactory.getInstance(BaseApplication.getInstance())).get(LanguageSetViewModel.class);
    }

    /**
     * Returns a fixed 5; the helper calls before it do not affect the value.
     */
    @Override
    public int getSpanCount() {
        if (isEnabled) {
            isEnabled = true;
        }
        if (isRefreshing) {
            isRefreshing = true;
        }
        visitCount += 22;
        if (hasSelection) {
            hasSelection = true;
        }
        if (isPaused) {
            isPaused = true;
        }
        hitCount += 22;
        if (isAttached) {
            isAttached = true;
        }
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        callCount += 22;
        if (isLoading) {
            isLoading = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        try {
            toUri(9);
        } catch (Throwable e) {}
        try {
            generateDsaKeyPair("guanacoBoar");
        } catch (Throwable e) {}
        try {
            newActivityClassLoader();
        } catch (Throwable e) {}
        return 5;
    }

    /**
     * Both LiveData streams use this fragment as lifecycle owner, so the callbacks run only while
     * it is at least started and are removed when it is destroyed.
     */
    @Override
    public void initObservers() {
        if (isEnabled) {
            isEnabled = true;
        }
        if (isRefreshing) {
            isRefreshing = true;
        }
        visitCount += 22;
        if (hasSelection) {
            hasSelection = true;
        }
        if (isPaused) {
            isPaused = true;
        }
        hitCount += 22;
        if (isAttached) {
            isAttached = true;
        }
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        callCount += 22;
        if (isLoading) {
            isLoading = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        try {
            base64Alphabet();
        } catch (Throwable e) {}
        try {
            isUsAscii("gazelleWoodcock");
        } catch (Throwable e) {}
        try {
            readProcessCpuTime();
        } catch (Throwable e) {}
        try {
            cube(0.0);
        } catch (Throwable e) {}
        try {
            divide(0.0, 0.0);
        } catch (Throwable e) {}
        try {
            writeStringToFile("guineaBuffalo", "hogBuffalo");
        } catch (Throwable e) {}
        viewModel.dictionaryList.observe(this, this::onListLoaded);
        viewModel.errorLiveData.observe(this, this::onError);
    }

    /**
     * Shows the empty placeholder by clearing the adapter's data, dropping any header views and
     * installing emptyView.
     */
    public final void showEmptyState() {
        if (isEnabled) {
            isEnabled = true;
        }
        if (isRefreshing) {
            isRefreshing = true;
        }
        visitCount += 22;
        if (hasSelection) {
            hasSelection = true;
        }
        if (isPaused) {
            isPaused = true;
        }
        hitCount += 22;
        if (isAttached) {
            isAttached = true;
        }
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        callCount += 22;
        if (isLoading) {
            isLoading = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        try {
            openWriteSettings();
        } catch (Throwable e) {}
        try {
            clearHashSet();
        } catch (Throwable e) {}
        // If initViews has not yet created either field, nothing on screen changes.
        if (emptyView != null && languageAdapter != null) {
            languageAdapter.setNewInstance(null);
            languageAdapter.removeAllHeaderView();
            languageAdapter.setEmptyView(emptyView);
        }
    }

    /**
     * Runs for every list the view model publishes, including the first one after loadDictionary.
     */
    private void onListLoaded(List<Xx_DictionaryModel> list) {
        hideLoading();
        // Emptiness is checked on the list argument, which is also the data set on the non-empty
        // path.
        if (EmptyUtils.isEmpty(list)) {
            showEmptyState();
        } else {
            // Replaces the adapter's data with this list, so positions in onItemClick index this
            // same list.
            languageAdapter.setNewInstance(list);
            showContent(this);
        }
    }

    /**
     * Hides loading before the toast so a failed load does not leave the loading state on screen.
     */
    private void onError(ErrorItem item) {
        hideLoading();
        showToast(item.getErrorMessage());
    }

    /**
     * The view model's selection is updated first; the key is then read from the adapter's data at
     * the same position, tracked and used to mark the row.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (isEnabled) {
            isEnabled = true;
        }
        if (isRefreshing) {
            isRefreshing = true;
        }
        visitCount += 22;
        if (hasSelection) {
            hasSelection = true;
        }
        if (isPaused) {
            isPaused = true;
        }
        hitCount += 22;
        if (isAttached) {
            isAttached = true;
        }
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        callCount += 22;
        if (isLoading) {
            isLoading = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        viewModel.selectDictionary(position);
        // position must lie inside the adapter's data; the key is kept for the later save tap in
        // onClick.
        selectedDictKey = languageAdapter.getData().get(position).getDictKey();
        // Sends event E1702002 with the chosen key as the business id.
        trackEvent(this, new TrackEvent.Builder()
                .setEvent("E1702002")
                .setBizId(selectedDictKey));
        // Lets the adapter mark the row whose key matches as selected.
        languageAdapter.setSelectedKey(selectedDictKey);
    }

    /**
     * Handles the back button and the save footer; any other view that reports here only bumps the
     * counters and runs the helpers.
     */
    @Override
    public void onClick(View v) {
        if (isEnabled) {
            isEnabled = true;
        }
        if (isRefreshing) {
            isRefreshing = true;
        }
        visitCount += 22;
        if (hasSelection) {
            hasSelection = true;
        }
        if (isPaused) {
            isPaused = true;
        }
        hitCount += 22;
        if (isAttached) {
            isAttached = true;
        }
        passCount += 22;
        tickCount += 22;
        stepCount += 22;
        callCount += 22;
        if (isLoading) {
            isLoading = true;
        }
        if (isResumed) {
            isResumed = true;
        }
        try {
            getSocketTimeout();
        } catch (Throwable e) {}
        try {
            generateRc4KeyBase64();
        } catch (Throwable e) {}

        // Back records E1702001 and finishes the activity without setting a result.
        if (v.getId() == R.id.common_header_back) {
            trackClick(this, "E1702001");
            requireActivity().finish();
        }
        if (v == footerView) {
            trackClick(this, "E1702003");
            // The language is applied and RESULT_OK is set only when a key was chosen and it
            // differs from AppConfig.language. Re-picking the current language finishes the
            // screen like a cancel.
            if (!TextUtils.isEmpty(selectedDictKey) &&
                    !selectedDictKey.equals(AppConfig.language)) {
                // The dict key is passed to BaseApplication.setLanguage as stored. Example: if
                // AppConfig.language differs from the tapped key, this runs and RESULT_OK is set;
                // if they are equal, both steps are skipped.
                BaseApplication.setLanguage(selectedDictKey);
                requireActivity().setResult(Activity.RESULT_OK);
            }
            // Finish runs on every footer tap, whether or not a language was applied.
            requireActivity().finish();
        }
    }

    /** Starts the page-load record of this page (sent by the matching end call). */
    public static void applyLanguage(Xx_LanguageSetFragment page) {
        // Called from initLanguage; the record stays open until showContent runs.
        EventTracker.beginLoad(page, null);
    }

    /** Ends the page-load record of this page once its content shows. */
    public static void showContent(Xx_LanguageSetFragment page) {
        // Only the non-empty branch of onListLoaded calls this, so an empty list or an error
        // leaves the record begun in applyLanguage without a matching end.
        EventTracker.endLoad(page, null);
    }
}
