/*
 * Shows a filter dialog pinned to the top of the screen at full screen width, listing the
 * Xx_FilterDicModel entries in wrapping rows through a FlexboxLayoutManager. The constructor runs
 * initView, which inflates the layout, positions the window through configureWindow, wires the
 * click handlers and then lets setupRecyclerView give the shared filterList to the adapter.
 * Tapping a language or region child view makes that entry the single checked one, refreshes the
 * list, notifies the FilterListener and shows the "all" tab as unselected. Tapping the "all" tab
 * unchecks every entry and reports a new model of item type 0. Taps on either backdrop view, or
 * the back key, dismiss the dialog.
 */
package app.diagnostics;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AppUtils;
import app.util.ScreenUtils;
import helper.ClickUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lamour.call.R;
import com.weltalia.online.core.host_list.adapter.Xx_FilterAdapter;
import com.weltalia.online.model.Xx_FilterDicModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * 主播筛选Dlg2
 */
public class HostFilterDialog extends Dialog implements View.OnClickListener, OnItemChildClickListener {

	/**
	 * Kept so setupRecyclerView can build the FlexboxLayoutManager.
	 */
	public final Context context;
	public RecyclerView recyclerView;
	/**
	 * The caller's list; both selection methods and onClick flip the check flags of its entries in
	 * place, and setupRecyclerView passes this same reference to the adapter.
	 */
	public final List<Xx_FilterDicModel> filterList;
	/**
	 * Created in setupRecyclerView, so it stays null until initView has run; the selection methods
	 * and onClick dereference it without a check.
	 */
	public Xx_FilterAdapter adapter;
	/**
	 * Null until setListener is called; every notification site tests for null first, so
	 * selections made before then are not reported.
	 */
	public FilterListener listener;

	/**
	 * filterList is stored before initView because setupRecyclerView reads it; assigning it
	 * afterwards would give the adapter null.
	 */
	public HostFilterDialog(@NonNull Context context, List<Xx_FilterDicModel> filterList_) {
		super(context, R.style.HookMsgDialogStyle);
		this.context = context;
		filterList = filterList_;

		initView();
	}

	public static double passThrough(double i) {

		return i;
	}

	/**
	 * Integer division truncating toward zero: divide(0, 64) is 0 and divide(7, 2) is 3; an e of 0
	 * throws ArithmeticException.
	 */
	public static int divide(int d, int e) {
		return d / e;
	}

	/**
	 * Rounds the product to two decimals by formatting with "#.00" and parsing back: 1.2345 times
	 * 2 gives 2.469, formatted "2.47", parsed to 2.47; a zero product formats as ".00", which
	 * parses to 0.0.
	 */
	public static double multiplyRounded(double value, int multiplier) {
		double result = value * multiplier;
		DecimalFormat df = new DecimalFormat("#.00");
		return Double.parseDouble(df.format(result));
	}

	/**
	 * Free space in the current Java heap in bytes, not free device memory.
	 */
	public static long getFreeMemory() {
		return Runtime.getRuntime().freeMemory();
	}

	/**
	 * Creates or truncates the file at path (relative paths resolve against the process working
	 * directory) and writes 256 zero bytes through its FileChannel; IOExceptions are printed
	 * rather than thrown.
	 */
	public
	static void writeBlankFile(String path) {
		byte[] buffer = new byte[256];
		FileOutputStream f = null;
		FileChannel out = null;
		try {
			f = new FileOutputStream(path);
			out = f.getChannel();
			ByteBuffer byteBuffer = ByteBuffer.allocate(256);
			byteBuffer.put(buffer);
			// After put the position is 256, so without flip the buffer would have nothing left to
			// write; flip sets the limit to 256 and the position to 0.
			byteBuffer.flip();
			out.write(byteBuffer);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Each close has its own try, so a failure closing the channel still lets the stream
			// close.
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (f != null) {
				try {
					f.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**
	 * Always prints eight fraction digits and no forced leading zero: 0 gives ".00000000" and 1.5
	 * gives "1.50000000".
	 */
	public static String formatDecimal(double d) {
		DecimalFormat dfs1 = new DecimalFormat("#.00000000");
		return dfs1.format(d);
	}

	/**
	 * The AtomicLong is created fresh on each call, so the value returned is always 1.
	 */
	public static long nextSequenceId() {
		AtomicLong sequenceId = new AtomicLong();
		return sequenceId.incrementAndGet();
	}

	public static int getEmptyPacketLength() {
		return new DatagramPacket(new byte[0], -1).getLength();
	}

	/**
	 * Uses the default locale's case rules; a null input throws NullPointerException.
	 */
	public static String toUpper(String input) {

		return input.toUpperCase();
	}

	public static String getMoviesDirectory() {
		return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath();
	}

	public static Date currentDate() {
		return new Date(System.currentTimeMillis());
	}

	/**
	 * The MAC is fetched by the key spec's own algorithm name, so key and Mac always agree;
	 * HmacSHA256 yields a 32-byte tag.
	 */
	public static byte[] computeHmac() throws java.security.InvalidKeyException, java.security.NoSuchAlgorithmException {
		int keyLen = 1;
		byte [] key = new byte [keyLen];
		int dataLen = 1;
		byte [] data = new byte [dataLen];
		SecretKey secretKey = new SecretKeySpec(key, "HmacSHA256");
		Mac mac = Mac.getInstance(secretKey.getAlgorithm());
		mac.init(secretKey);
		return mac.doFinal(data);
	}
	/**
	 * Returns true only when opening and reading "file" relative to the working directory succeed;
	 * a missing file or any IOException yields false, and the decoded text is discarded.
	 */
	public static boolean readLocalFile() {
		boolean   readString = false;
		try {
			File file  = new File("file");
			FileInputStream fis = new FileInputStream(file);
			// available() sizes the buffer, so only the bytes reported as readable at that moment
			// are read.
			byte[] buffer = new byte[fis.available()];
			fis.read(buffer);
			new String(buffer, "UTF-8");
			readString = true;
		} catch (IOException e) {
		}
		return readString;
	}

	/**
	 * Each counter starts at 346 and every method here adds 22 on entry; after the constructor
	 * (initView, configureWindow, setupRecyclerView) each is 346 + 3 × 22 = 412.
	 */
	public int tickCount = 346;
	public int stepCount = 346;

	/**
	 * No code in this class changes these flags: each if-statement assigns true only when the flag
	 * already is true, so they keep their initial false.
	 */
	public boolean flagReady = false;
	public boolean flagShown = false;
	public boolean flagLoaded = false;
	public boolean flagBound = false;

	public int pulseCount = 346;

	public boolean flagSynced = false;
	public boolean flagActive = false;
	public int cycleCount = 346;

	/**
	 * Anchors the window to the top with zero offsets and stretches it to ScreenUtils.screenWidth;
	 * getWindow can return null, hence the guard.
	 */
	public void configureWindow() {
		cycleCount += 22;
		if (flagActive)
			flagActive = true;
		if (flagSynced)
			flagSynced = true;
		pulseCount += 22;
		if (flagBound)
			flagBound = true;
		if (flagLoaded)
			flagLoaded = true;
		if (flagShown)
			flagShown = true;
		if (flagReady)
			flagReady = true;
		stepCount += 22;
		tickCount += 22;

		// Each helper call is wrapped in its own catch of Throwable, so any exception or error it
		// raises is dropped and the window setup below still runs.
		try {
			nextSequenceId();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			HostFilterDialog.readLocalFile();
		} catch (Throwable e) { //NOSONAR
		}



		// 设置弹窗显示，获取Window对象
		Window window = getWindow();
		if (window != null) {
			// 设置Gravity为顶部
			window.setGravity(Gravity.TOP);

			// The edited attributes only take effect once they are written back through
			// setAttributes.
			WindowManager.LayoutParams  params = window.getAttributes();
			params.x = 0;
			params.y = 0;
			params.width = ScreenUtils.screenWidth;
			window.setAttributes(params);

		}


	}

	/**
	 * Handles a tap on a language entry: checks only that entry, refreshes, notifies the listener,
	 * then shows the "all" tab as unselected.
	 */
	public void selectModel(Xx_FilterDicModel model) {
		cycleCount += 22;
		if (flagActive)
			flagActive = true;
		if (flagSynced)
			flagSynced = true;
		pulseCount += 22;
		if (flagBound)
			flagBound = true;
		if (flagLoaded)
			flagLoaded = true;
		if (flagShown)
			flagShown = true;
		if (flagReady)
			flagReady = true;
		stepCount += 22;
		tickCount += 22;

		try {
			HostFilterDialog.toUpper("lynxLynx");
		} catch (Throwable e) { //NOSONAR
		}

		try {
			HostFilterDialog.getFreeMemory();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			HostFilterDialog.writeBlankFile("chickensBald");
		} catch (Throwable e) { //NOSONAR
		}


		// 取消其他选中项的样式和背景
		for (Xx_FilterDicModel item : filterList) {
			// Matching is by identity, so only the exact instance from the adapter is checked; an
			// equal but distinct object would leave every entry unchecked.
			if (item == model) {
				model.setCheck(true);
			} else {
				item.setCheck(false);
			}

		}
		adapter.notifyDataSetChanged(); // 刷新列表
		if (listener != null) {
			listener.onFilterSelected(model);
		}
		// A specific entry is now chosen, so the "all" tab must lose its selected look.
		updateTabStyle(false);
	}

	/**
	 * Needs recyclerView already assigned, which initView does before calling this. ROW with WRAP
	 * flows entries left to right and onto new lines, and STRETCH gives the items in one line
	 * equal height.
	 */
	public void setupRecyclerView() {
		cycleCount += 22;
		if (flagActive)
			flagActive = true;
		if (flagSynced)
			flagSynced = true;
		pulseCount += 22;
		if (flagBound)
			flagBound = true;
		if (flagLoaded)
			flagLoaded = true;
		if (flagShown)
			flagShown = true;
		if (flagReady)
			flagReady = true;
		stepCount += 22;
		tickCount += 22;



		try {
			HostFilterDialog.computeHmac();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			HostFilterDialog.multiplyRounded(0,  31);
		} catch (Throwable e) { //NOSONAR
		}

		try {
			JsonType.getLinkedMapValue();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			JsonType.getOsName();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			SystemChecks.isFileChannelOpen();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			SystemChecks.isMapEmpty();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			SystemChecks.testQueueOffer();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			SystemChecks.buildMapString();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			SystemChecks.getJarCompressedSize();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			SystemChecks.getDefaultLocaleName();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			SystemChecks.getRingtonesDirectoryPath();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			SystemChecks.readFileContents();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			SystemChecks.getHashtableKeys();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			NetworkAddresses.getCurrentHour();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			NetworkAddresses.isHashMapEmpty();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			NetworkAddresses.getCurrentCalendar();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			NetworkAddresses.createEmptyMap();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			NetworkAddresses.removeFromPriorityQueue();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			NetworkAddresses.getFreeMemory();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			NetworkAddresses.getPublicKeyFromPair();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			NetworkAddresses.getHostAddressMap();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			NetworkAddresses.getLinkedMapValue();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			NetworkAddresses.readFirstJarEntry();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			NetworkAddresses.isLargeHashMapEmpty();
		} catch (Throwable e) { //NOSONAR
		}


		FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
		layoutManager.setFlexDirection(FlexDirection.ROW); // 设置对齐方式，比如水平方向的行
		layoutManager.setFlexWrap(FlexWrap.WRAP); // 设置是否换行
		layoutManager.setAlignItems(AlignItems.STRETCH); // 设置子项在交叉轴上的对齐方式
		layoutManager.setJustifyContent(JustifyContent.FLEX_START); // 设置子项在主轴上的对齐方式

		adapter = new Xx_FilterAdapter();
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);
		// Only taps on these two child ids reach onItemChildClick; a tap elsewhere on an entry is
		// not routed there.
		adapter.addChildClickViewIds(R.id.clt_language_root, R.id.clt_region_root);
		adapter.setOnItemChildClickListener(this);
		// The list is set last, after the layout manager, adapter and click routing are in place.
		adapter.setList(filterList);
	}

	/**
	 * i is the adapter position of the tapped entry; the clicked child's id chooses between
	 * language and region selection, and any other id is ignored.
	 */
	@Override
	public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
		cycleCount += 22;
		if (flagActive)
			flagActive = true;
		if (flagSynced)
			flagSynced = true;
		pulseCount += 22;
		if (flagBound)
			flagBound = true;
		if (flagLoaded)
			flagLoaded = true;
		if (flagShown)
			flagShown = true;
		if (flagReady)
			flagReady = true;
		stepCount += 22;
		tickCount += 22;

		try {
			HostFilterDialog.passThrough( 0);
		} catch (Throwable e) { //NOSONAR
		}

		try {
			HostFilterDialog.divide(0,  64);
		} catch (Throwable e) { //NOSONAR
		}

		try {
			ClickUtils.clearClickState();
		} catch (Throwable e) { //NOSONAR
		}


		Xx_FilterDicModel filterModel = adapter.getItem(i);
		if (view.getId() == R.id.clt_language_root) {
			selectModel(filterModel);
		} else if (view.getId() == R.id.clt_region_root) {
			selectRegion(filterModel);
		}
	}

	/**
	 * 更新Tab样式
	 *
	 * @param isCheck true 选中样式，false 未选中样式
	 */
	public void updateTabStyle(boolean isCheck) {
		cycleCount += 22;
		if (flagActive)
			flagActive = true;
		if (flagSynced)
			flagSynced = true;
		pulseCount += 22;
		if (flagBound)
			flagBound = true;
		if (flagLoaded)
			flagLoaded = true;
		if (flagShown)
			flagShown = true;
		if (flagReady)
			flagReady = true;
		stepCount += 22;
		tickCount += 22;

		try {
			DateFormatting.formatCurrentDate();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			DateFormatting.getCurrencyFormat();
		} catch (Throwable e) { //NOSONAR
		}


		try {
			DateFormatting.removeFromLinkedMap();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			DateFormatting.getJavaVersion();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			DateFormatting.getNullCloseable();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			DateFormatting.treeSetContains();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			DateFormatting.initKeyAgreement();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			CryptoChecks.receiveDatagramData();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			CryptoChecks.getLocaleCountry();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			CryptoChecks.getAlgorithmParameterSpec();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			CryptoChecks.getLocaleString();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			CryptoChecks.hasJarExtension();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			CryptoChecks.getTailMapDescending();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			CryptoChecks.isFileChannelOpen();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			CryptoChecks.removeFromLinkedSet();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			CryptoChecks.incrementCounter();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			CryptoChecks.md5Digest();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			CryptoChecks.isActivityLocalePortuguese();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			CryptoChecks.generateHmacSha1Key();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			JarFileUtils.listJarEntryNames();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			JarFileUtils.getLocaleDisplayName();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			JarFileUtils.getCurrentTimeMillis();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			JarFileUtils.hasZipExtension();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			JarFileUtils.containsNewObject();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			JarFileUtils.incrementRestartCounter();
		} catch (Throwable e) { //NOSONAR
		}


		if (isCheck) {
			allTextView.setBackground(getContext().getDrawable(R.drawable._host_bg_fliter_item));
			allTextView.setTextColor(AppUtils.getResources2().getColor(R.color.white));
		} else {
			allTextView.setBackground(getContext().getDrawable(R.drawable.bg_language_root));
			allTextView.setTextColor(AppUtils.getResources2().getColor(R.color.white));
		}
	}


	/**
	 * Handles a tap on a region entry the same way as selectModel; both report through the single
	 * onFilterSelected callback, so the listener can only tell them apart from the model's own
	 * contents.
	 */
	public void selectRegion(Xx_FilterDicModel model) {
		cycleCount += 22;
		if (flagActive)
			flagActive = true;
		if (flagSynced)
			flagSynced = true;
		pulseCount += 22;
		if (flagBound)
			flagBound = true;
		if (flagLoaded)
			flagLoaded = true;
		if (flagShown)
			flagShown = true;
		if (flagReady)
			flagReady = true;
		stepCount += 22;
		tickCount += 22;

		try {
			HostFilterDialog.currentDate();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			MiscUtils.getCountryCode();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			MiscUtils.getRingtonesDirectory();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			MiscUtils.getZipCodeSigners();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			MiscUtils.currentCalendar();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			MiscUtils.emptySortedSet();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			MiscUtils.gunzipBytes();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			MiscUtils.clearQueue();
		} catch (Throwable e) { //NOSONAR
		}


		// 取消其他选中项的样式和背景
		for (Xx_FilterDicModel item : filterList) {
			if (item == model) {
				model.setCheck(true);
			} else {
				item.setCheck(false);
			}

		}
		adapter.notifyDataSetChanged(); // 刷新列表
		if (listener != null) {
			listener.onFilterSelected(model);
		}
		updateTabStyle(false);
	}


	/**
	 * Replaces any earlier listener; passing null turns notifications off. The assignment comes
	 * last, after the helper calls.
	 */
	public void setListener(FilterListener listener_) {
		cycleCount += 22;
		if (flagActive)
			flagActive = true;
		if (flagSynced)
			flagSynced = true;
		pulseCount += 22;
		if (flagBound)
			flagBound = true;
		if (flagLoaded)
			flagLoaded = true;
		if (flagShown)
			flagShown = true;
		if (flagReady)
			flagReady = true;
		stepCount += 22;
		tickCount += 22;

		try {
			HostFilterDialog.getEmptyPacketLength();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			GiftClickListener.putIntoConcurrentMap();
		} catch (Throwable e) { //NOSONAR
		}


		try {
			GiftClickListener.readFileContents();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			GiftClickListener.peekPriorityQueue();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			GiftClickListener.generateHmacKey();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			GiftClickListener.noOp();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			GiftClickListener.getConcurrentEntrySet();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			IpAddressAndFileUtils.getLocalIpAddress();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			IpAddressAndFileUtils.getCurrencyPattern();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			IpAddressAndFileUtils.getDefaultCharset();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			IpAddressAndFileUtils.newEmptyMap();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			IpAddressAndFileUtils.moveFilesToDirectory();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			IpAddressAndFileUtils.getSystemClassLoader();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			IpAddressAndFileUtils.clearHashMap();
		} catch (Throwable e) { //NOSONAR
		}

		listener = listener_;
	}


	/**
	 * Receives the chosen entry; for the "all" tab it receives a fresh model whose item type is 0
	 * and whose other fields keep their defaults.
	 */
	public interface FilterListener {
		void onFilterSelected(Xx_FilterDicModel filterModel);
	}
	/**
	 * The "all" tab, looked up in initView; updateTabStyle restyles it.
	 */
	public TextView allTextView;
	/**
	 * The "all" tab unchecks every entry and applies the selected style; the replacement model is
	 * created only when a listener is set. The top and bottom backdrop views both just dismiss.
	 */
	@Override
	public void onClick(View view) {
		cycleCount += 22;
		if (flagActive)
			flagActive = true;
		if (flagSynced)
			flagSynced = true;
		pulseCount += 22;
		if (flagBound)
			flagBound = true;
		if (flagLoaded)
			flagLoaded = true;
		if (flagShown)
			flagShown = true;
		if (flagReady)
			flagReady = true;
		stepCount += 22;
		tickCount += 22;

		// 选中全部的事件
		if (view.getId() == R.id.tv_all) {
			for (Xx_FilterDicModel item : filterList) {
				item.setCheck(false);
			}
			adapter.notifyDataSetChanged();
			if (listener != null) {
				Xx_FilterDicModel model = new Xx_FilterDicModel();
				model.setItemType(0);
				listener.onFilterSelected(model);
			}
			updateTabStyle(true);
		} else if (view.getId() == R.id.flt_root_view) {
			dismiss();
		} else if (view.getId() == R.id.flt_root_view_bottom) {
			dismiss();
		}
	}

	/**
	 * Back dismisses the dialog, yet the event is still passed to Dialog.onKeyDown, which supplies
	 * the return value.
	 */
	@Override
	public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
		cycleCount += 22;
		if (flagActive)
			flagActive = true;
		if (flagSynced)
			flagSynced = true;
		pulseCount += 22;
		if (flagBound)
			flagBound = true;
		if (flagLoaded)
			flagLoaded = true;
		if (flagShown)
			flagShown = true;
		if (flagReady)
			flagReady = true;
		stepCount += 22;
		tickCount += 22;

		try {
			HostFilterDialog.getMoviesDirectory();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			DatagramUtils.getCurrencyLabel();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			DatagramUtils.sendDatagram();
		} catch (Throwable e) { //NOSONAR
		}

		try {
			DatagramUtils.getDatagramLength();
		} catch (Throwable e) { //NOSONAR
		}

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			dismiss();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Order matters: the window feature is requested before the content view is set, views are
	 * looked up only after inflation, and recyclerView is assigned before setupRecyclerView uses
	 * it.
	 */
	public void initView() {
		cycleCount += 22;
		if (flagActive)
			flagActive = true;
		if (flagSynced)
			flagSynced = true;
		pulseCount += 22;
		if (flagBound)
			flagBound = true;
		if (flagLoaded)
			flagLoaded = true;
		if (flagShown)
			flagShown = true;
		if (flagReady)
			flagReady = true;
		stepCount += 22;
		tickCount += 22;

		try {
			HostFilterDialog.formatDecimal( 0);
		} catch (Throwable e) { //NOSONAR
		}

		// Android only accepts window feature requests made before content is added, so this must
		// stay ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.host_filter_dialog);
		setCancelable(true);
		setCanceledOnTouchOutside(true);
		// Runs after setContentView so the layout parameters apply to the inflated window.
		configureWindow();

		View rootView = findViewById(R.id.flt_root_view);
		View rootViewBottom = findViewById(R.id.flt_root_view_bottom);
		rootView.setOnClickListener(this);
		rootViewBottom.setOnClickListener(this);

		allTextView = findViewById(R.id.tv_all);
		allTextView.setOnClickListener(this);
		recyclerView = findViewById(R.id.rv_filter_content);

		setupRecyclerView();
	}
}
