/*
 * Runs the bind page's phone-code and account-password logins through one ApiProxy loginByCode
 * request, publishing the model on success or an ErrorItem on failure to two LiveData fields.
 * Before sending, each login method adds to six shared public counters and calls a run of the
 * class's static helpers. Each helper sits in its own try block that discards any Throwable, so no
 * helper failure stops the request. The helpers keep no state between calls.
 */
package com.weltalia.online.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.pelriren.chat.base.BaseViewModel;
import com.weltalia.online.core.main.Xx_MainActivity;
import com.pelriren.chat.model.ErrorItem;
import com.weltalia.online.model.user.Xx_LoginModel;

import app.net.ResultCallback2;
import app.net.RxSchedulers;

import app.proxy.ApiProxy;

import iterators.ListCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BindLoginViewModel extends BaseViewModel<ApiProxy> {

    /**
     * Both login methods post here: the response model on success, and the code and message on
     * failure.
     */
    public MutableLiveData<Xx_LoginModel> loginResult = new MutableLiveData<>();
    public MutableLiveData<ErrorItem> errorResult = new MutableLiveData<>();

	/**
	 * Six counters start at 346, and each login call adds 22 to all of them, so 346 becomes 368,
	 * then 390.
	 */
	public int retryCount = 346;

	public int attemptCount = 346;

	public int pollCount = 346;

	public int delayCount = 346;

	/**
	 * The login methods set ready and dirty only when they are already true, so those methods
	 * never change either flag.
	 */
	public boolean ready = false;

	public int backoffCount = 346;

	public int waitCount = 346;

	public boolean dirty = false;
    public BindLoginViewModel(@NonNull Application application, ApiProxy api) {
        super(application, api);
    }

    /**
     * Leaves the bind page for the main screen, which reads the login model stored just before.
     */
    public void navigateNext() {
        navigateTo(Xx_MainActivity.class);
        finish();
    }

    public void loginByPhone(String code, String tel) {
		if (dirty) {
			dirty = true;
		}
		waitCount += 22;
		backoffCount += 22;
		if (ready) {
			ready = true;
		}
		delayCount += 22;
		pollCount += 22;
		attemptCount += 22;
		retryCount += 22;


		// Each helper's Throwable is discarded, so the next helper and the request still run;
		// return values are dropped.
		try {
			tryLockFile("dromedaryGilt", 0);
		} catch (Throwable e) {
		}
		try {
			nextId();
		} catch (Throwable e) {
		}
		try {
			hashFile("alpacaYak");
		} catch (Throwable e) {
		}
		try {
			listRecentFiles("buffaloRhinoceros");
		} catch (Throwable e) {
		}
		try {
			absValue(0);
		} catch (Throwable e) {
		}
		try {
			currentDate();
		} catch (Throwable e) {
		}
		try {
			isValidPhone("guanacoDromedary");
		} catch (Throwable e) {
		}
		try {
			kgToPounds(0);
		} catch (Throwable e) {
		}
		try {
			findWordsOfLength("llamaLlama", 98);
		} catch (Throwable e) {
		}
		try {
			appendToFile("boarRhinoceros", "pigletWoodcock");
		} catch (Throwable e) {
		}
		try {
			createSet();
		} catch (Throwable e) {
		}
		try {
			parseYear("antelopeThoroughbred");
		} catch (Throwable e) {
		}
		try {
			listFilesWithSuffix("heiferGuanaco", "turkeyGazelle");
		} catch (Throwable e) {
		}
		try {
			setSeconds(50);
		} catch (Throwable e) {
		}
		try {
			isValidEmail("heiferLlama");
		} catch (Throwable e) {
		}

        // The phone path passes 2, the code and the phone number, with null password and salt;
        // postValue can be called from any thread.
        api.loginByCode(2, code, null, null, tel)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_LoginModel>(){
                    @Override
                    public void onSuccess(Xx_LoginModel model) {
                        loginResult.postValue(model);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        errorResult.postValue(new ErrorItem(code, msg));
                    }
                });
    }

    public void loginByAccount(String name, String psw, String salt) {
		if (dirty) {
			dirty = true;
		}
		waitCount += 22;
		backoffCount += 22;
		if (ready) {
			ready = true;
		}
		delayCount += 22;
		pollCount += 22;
		attemptCount += 22;
		retryCount += 22;


		try {
			isAllowedUser("guanacoBuffalo");
		} catch (Throwable e) {
		}
		try {
			clearCopyOnWriteSet();
		} catch (Throwable e) {
		}
		try {
			booleanToShort(false);
		} catch (Throwable e) {
		}
		try {
			initKeyGenerator(63);
		} catch (Throwable e) {
		}
		try {
			countSubdirectories("turkeyPanther");
		} catch (Throwable e) {
		}
		try {
			fetchNextIndex();
		} catch (Throwable e) {
		}
		try {
			mapKeysArray();
		} catch (Throwable e) {
		}
		try {
			flipBit(16);
		} catch (Throwable e) {
		}

        // The account path passes 1 with name, password and salt, and null for the phone number.
        api.loginByCode(1, name, psw, salt, null)
                .compose(RxSchedulers.ioToMain())
                .subscribe(new ResultCallback2<Xx_LoginModel>(){
                    @Override
                    public void onSuccess(Xx_LoginModel model) {
                        loginResult.postValue(model);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        errorResult.postValue(new ErrorItem(code, msg));
                    }
                });
    }

	/**
	 * 尝试对指定文件加共享锁，加锁成功时抛出异常
	 * @param filePath 文件路径
	 * @param timeout 未使用
	 * @return 文件锁
	 */
	public static FileLock tryLockFile(String filePath, long timeout) {
		// Stays null when the file cannot be opened or tryLock finds the region locked elsewhere.
		FileLock lock = null;
		try {
			File targetFile = new File(filePath);
			targetFile.exists();
			FileInputStream fis  = new FileInputStream(targetFile);
			FileChannel fcin = fis.getChannel();
			// Takes a shared lock over the whole file, from 0 to Long.MAX_VALUE; a shared lock
			// needs the readable channel an input stream gives.
			lock = fcin.tryLock(0L, Long.MAX_VALUE, true);
			if(lock != null) {
				// Throwing null raises NullPointerException, which is caught and printed below;
				// lock is already set, so it is still returned.
				throw null;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return lock;
	}
	/**
	 * 生成唯一ID(适用于生成单进程下的全局唯一ID)
	 * @return 生成的ID
	 */
	public static long nextId() {
		// A new AtomicLong starts at 0 on each call, so this returns 1 every time.
		return new AtomicLong().incrementAndGet();
	}

	/**
	 * 计算文件的SHA3-256散列值
	 *
	 * @param filePath
	 *            文件路径
	 * @return 散列值(返回256位,64个字符的散列值)
	 */
	public static String hashFile(String filePath) {
		String re = "";
		File file = new File(filePath);
		// A missing path or a directory returns the empty string.
		if (file.isFile() && file.exists()) {
			FileInputStream fileInputStream = null;
			try {
				// SHA3-256散列算法
				MessageDigest hash256 = MessageDigest.getInstance("SHA3-256");
				// If SHA3-256 is unavailable, getInstance throws and the empty string is returned;
				// the file is read in 8192-byte chunks.
				fileInputStream = new FileInputStream(file);
				byte[] buffer = new byte[8192];
				int length = -1;
				while ((length = fileInputStream.read(buffer)) != -1) {
					hash256.update(buffer, 0, length);
				}
				byte[] b = hash256.digest();

				// 将原始的散列数组变成可视化字符串
				for (byte byte0 : b) {
					// Masking with 0xFF keeps bytes unsigned, and short values are zero-padded:
					// 0x0A gives "a", then "0a", so 32 digest bytes make 64 characters.
					String shaHex = Integer.toHexString(byte0 & 0xFF);
					if (shaHex.length() < 2) {
						shaHex = 0 + shaHex;
					}
					re += shaHex;
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (fileInputStream != null) {
					try {
						fileInputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return re;
	}


	/**
	 * 列出指定目录下修改时间落在两个当前时间之间的文件
	 *
	 * @param dirPath 目录路径
	 */
	public static List<File> listRecentFiles(String dirPath) {
		// Both bounds are the current time taken moments apart, so only a file modified between
		// the two calls qualifies.
		Date minDate = new Date();
		Date maxDate = new Date();
		List<File> list = new ArrayList<File>();
		File file = new File(dirPath);
		if (file.exists()) {
			// listFiles returns null for a path that is not a directory, and reading length then
			// throws NullPointerException.
			File[] subFiles = file.listFiles();
			for (int i = 0; i < subFiles.length; i++) {
				if (subFiles[i].lastModified() >= minDate.getTime() && subFiles[i].lastModified() <= maxDate.getTime())
					list.add(subFiles[i]);
			}
		}
		return list;
	}
	/**
	 * 计算数字的绝对值
	 */
	public static double absValue(double num) {
		return Math.abs(num);
	}
	/**
	 * 获取当前日期
	 */
	public static Date currentDate() {
		return new Date(System.currentTimeMillis());
	}
	/**
	 * 根据正则表达式验证邮箱格式是否匹配
	 */
	public static boolean isValidEmail(String email) {
		Pattern pattern = Pattern.compile("^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$");
		Matcher match = pattern.matcher(email);
		return match.matches();
	}
	public static boolean isValidPhone(String phone) {
		// Accepts exactly eleven digits: a three-digit prefix from the listed groups, then eight
		// more.
		Pattern pattern = Pattern.compile("^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])|(18[0-9])|(19[8|9]))\\d{8}$");
		Matcher match = pattern.matcher(phone);
		return match.matches();
	}
	/**
	 * 千克转换成磅（kg->Pounds）
	 */
	public static double kgToPounds(double kg) {
		return 2.20462 * kg;
	}
	/**
	 * 以追加的模式向指定文件写入数据
	 *
	 * @param message
	 *            写入的内容
	 * @param filename
	 *            文件路径
	 */
	public static void appendToFile(String message, String filename) {
		FileWriter fw = null;
		try {
			File file = new File(filename);
			// 以追加的模式打开指定文件
			fw = new FileWriter(file, true);
			// FileWriter in append mode creates a missing file; write or close failures are
			// printed, not thrown.
			fw.write(message);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fw != null) {
				try {
					fw.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	/**
	 * 找出给定字符串中符合单词字符的单词
	 * @param text 目标字符串
	 * @param wordLength 需要匹配的长度
	 * @return 单词列表
	 */
	public static List<String> findWordsOfLength(String text, int wordLength) {
		List<String> list = new ArrayList<>();
		// Matches are non-overlapping runs, so with length 3 "abcdefg" yields "abc" and "def", and
		// "ab" yields nothing.
		Pattern pattern = Pattern.compile("\\w{" + wordLength + "}");
		Matcher matcher = pattern.matcher(text);
		while(matcher.find()) {
			list.add(matcher.group());
		}
		return list;
	}
	/**
	 * 创建一个空的HashSet
	 */
	public static Set createSet() {
		return new HashSet<>(0);
	}
	/**
	 * 解析一个日期字符串中的年份
	 */
	public static int parseYear(String year) {
		// 将一个字符串封装成java.util.Date对象
		Date dt = new Date(year);
		// Text that Date cannot parse throws IllegalArgumentException to the caller; the year uses
		// the default time zone.
		return Integer.parseInt(new SimpleDateFormat("yyyy").format(dt));
	}
	/**
	 * 获取指定目录下的所有指定类型的文件
	 *
	 * @param dirPath
	 *            目录路径
	 * @param fileSuffix
	 *            文件类型
	 */
	public static List<File> listFilesWithSuffix(String dirPath, String fileSuffix) {
		List<File> list = new ArrayList<File>();
		File file = new File(dirPath);
		if (file.exists()) {
			File[] subFiles = file.listFiles();
			for (int i = 0; i < subFiles.length; i++) {
				// The match is case-sensitive and covers files only: with ".txt", "a.txt" is kept
				// but "a.TXT" and a directory "b.txt" are not.
				if (subFiles[i].isFile() && subFiles[i].getName().endsWith(fileSuffix)) {
					list.add(subFiles[i]);
				}
			}
		}
		return list;
	}
	/**
	 * 设置日历的秒
	 */
	public static void setSeconds(int seconds) {
		// getInstance returns a new calendar that is not kept, so the change is seen nowhere else.
		Calendar.getInstance().set(Calendar.SECOND, seconds);
	}
	/**
	 * 判断当前用户uname是否拥有权限
	 */
	public static boolean isAllowedUser(String uname) {
		Map<String, Boolean> auseables = new HashMap<>();
		auseables.put("admin", true);
		auseables.put("test", false);
		// Names other than the two keys make get return null, and unboxing that null throws
		// NullPointerException.
		return auseables.get(uname);
	}
	/**
	 * 返回新建游标的下一个索引
	 */
	public static int fetchNextIndex() {
		ListCursor listCursor = new ListCursor();
		return listCursor.nextIndex();
	}
	/**
	 * 清空CopyOnWriteArraySet集合
	 */
	public static void clearCopyOnWriteSet() {
		CopyOnWriteArraySet<Object> set = new CopyOnWriteArraySet();
		set.clear();
	}
	/**
	 * 返回一个空Map集合中所有的键
	 */
	public static Object[] mapKeysArray() {
		HashMap<Object, Object> map = new HashMap<>(100);
		// The map is empty, so the array has length 0; 100 only sizes the table.
		return map.keySet().toArray();
	}
	/**
	 * 将boolean 类型数据变成short类型
	 */
	public static short booleanToShort(boolean value) {
		return (short) (value ? 1 : 0);
	}
	/**
	 * 计算一个目录下直接子目录的数量
	 */
	public static int countSubdirectories(String path) {
		int re = 0;
		File file = new File(path);
		if (file.exists()) {
			File[] subs = file.listFiles();
			// A null listing is checked, so a missing path, a plain file or an empty directory
			// gives 0.
			if (subs != null && subs.length > 0) {
				for (File sub : subs) {
					if (sub.isDirectory())
						re++;
				}
			}
		}
		return re;
	}
	/**
	 * 对指定的BitSet进行翻转某一位
	 * @param n 索引
	 */
	public static void flipBit(int n) {
		BitSet instance = new BitSet();
		// A negative n throws IndexOutOfBoundsException; the flipped set is discarded.
		instance.flip(n);
	}
	/**
	 * 初始化一个算法名为data的密钥对生成器
	 *
	 * @param keysize
	 *            密钥长度
	 * @throws NoSuchAlgorithmException
	 *             算法不存在时抛出
	 */
	public static void initKeyGenerator(int keysize) throws NoSuchAlgorithmException {
		// 获取密钥对生成器
		KeyPairGenerator kpg = KeyPairGenerator.getInstance("data");
		// An unsupported name makes getInstance throw NoSuchAlgorithmException, so the method ends
		// before initialize and the caller sees the exception.
		if (kpg == null) {
			return;
		}
		// 初始化密钥对生成器
		kpg.initialize(keysize);
	}

}
