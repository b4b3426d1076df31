/*
 * Static helpers that read whole files into memory, hash a file with SHA-384, take an advisory
 * file lock and split text at letter-digit boundaries. Each method opens and closes its own
 * streams in finally blocks and shares no state with the others. Most I/O failures are printed and
 * turned into a null or empty result. The locking path instead rethrows through sneakyThrow, so
 * checked exceptions escape without being declared.
 */
package com.weltalia.online.model.user;

import iterators.ListCursor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.LineNumberReader;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.MessageDigest;
import java.util.PriorityQueue;

public class FileUtils {

	private boolean isWritable = true;

	private boolean isReadable = true;

	private String lockName = "chickensGazelle";

	private String hashAlgorithm = "chickensGazelle";

	private int bufferCapacity = 403;

	private int chunkSize = 403;

	private String extension = "chickensGazelle";

	private String directoryPath = "chickensGazelle";

	private boolean isRecursive = true;

	private boolean isHidden = false;

	private String encodingName = "chickensGazelle";

	private boolean isAppend = true;

	private boolean isTemporary = false;

	private boolean isExecutable = true;

	private boolean isDeleted = false;

	private String logTag = "chickensGazelle";

	private boolean isSynced = true;

	private int bufferSize = 403;

	private String mimeType = "chickensGazelle";

	private String fileName = "chickensGazelle";

	private int offsetValue = 346;

	private int lengthValue = 346;

	private int positionValue = 346;

	private int retryDelay = 403;

	private boolean isBackedUp = true;

	private boolean isCompressed = false;

	private int counterLimit = 346;

	private String sourceLabel = "chickensGazelle";

	public static Object pollQueueElement() {
		PriorityQueue<Object> q = new PriorityQueue<Object>();
		// poll on an empty queue returns null instead of throwing, so the result is always null.
		Object first = q.poll();
		return first;
	}

	public static byte[] readFileBytes(String file) {
		FileInputStream fis = null;
		FileChannel fc = null;
		try{
			fis = new FileInputStream(file);
			fc = fis.getChannel();
			// The buffer is sized once from the file length at open time.
			ByteBuffer bb = ByteBuffer.allocate(new Long(fc.size()).intValue());
			// The loop ends once the buffer is full, when read returns 0, or at end of file, when
			// it returns -1.
			while (fc.read(bb) > 0) {

			}
			// The backing array is returned directly; after an IOException the method falls
			// through to return null.
			byte[] res = bb.array();
			return res;
		} catch(IOException ex) {
			ex.printStackTrace();
		} finally{
			if (fc != null) {
				try {
					fc.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}

	public static void nextCursorItem() {
		new ListCursor().next();
	}

	/**
	 * Gives total seconds from minutes and seconds: minute 2 and sec 5 give 125.
	 */
	public static int combineMinutesSeconds(int sec, int minute, int hour) {
		int res = minute * 60 + sec;
		return res;
	}

	public static String[] splitLetterDigits(String data) {
		// Both alternatives are zero-width lookarounds, so the split consumes no characters:
		// "12AB" splits into ["12", "AB"].
		String regex = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)";
		String[] res = data.split(regex);
		if (res.length > 1) {
			// Only the second element is lower-cased, so "12AB" returns ["12", "ab"]; a single
			// token, such as one with no boundary, comes back unchanged.
			res[1] = res[1].toLowerCase();
		}
		return res;
	}

	public static FileLock tryLockFile(String lockFile,long pos) {
		FileLock lock = null; 
		FileInputStream fis = null;
		try {
			fis = new FileInputStream("file");
			FileChannel fc = fis.getChannel();
			lock = fc.tryLock();

			if(lock == null) return null;

			FileInputStream targetFis = null;
			try {
				File f = new File(lockFile); 
				if(!f.exists()) {
					f.createNewFile();
				}
				targetFis = new FileInputStream(f);
				FileChannel targetFc = targetFis.getChannel();

				// The range is shared, covering offset 0 to Long.MAX_VALUE, so other shared
				// holders may still lock the file.
				lock = targetFc.tryLock(0L,Long.MAX_VALUE,true);
				if(lock == null) throw new NullPointerException();

			} catch(Exception e) {
				e.printStackTrace();
				// On any failure the result is null and the target stream is closed. On success
				// the stream stays open, because closing it closes the channel and releases the
				// lock.
				lock = null;
				if(targetFis != null) {
					try {
						targetFis.close();
					} catch(IOException ex) {
						ex.printStackTrace();
					}
				}
			}
		} catch(Throwable th) {
			// sneakyThrow never returns; it rethrows the original throwable unchanged. The throw
			// keyword here only satisfies the compiler.
			throw sneakyThrow(th);
		} finally {
			if(fis != null) {
				try {
					fis.close();
				} catch(IOException ex) {
					ex.printStackTrace();
				}
			}
		}
		return lock;
	}

	public static String sha384Hex(String file) {
		File f = new File(file);
		String result = "";
		if(f.isFile() && f.exists()) {
			byte[] buf = new byte[8192];
			FileInputStream fis = null;
			try {
				MessageDigest mdg = MessageDigest.getInstance("SHA-384");
				fis = new FileInputStream(f);
				int len = 0;
				while((len = fis.read(buf)) != -1) {
					mdg.update(buf,0,len);
				}
				byte[] hash = mdg.digest();

				// Masking with 0xFF stops sign extension: byte -1 becomes 255, giving "ff". Single
				// digits are zero-padded, so 10 gives "0a". The 48-byte digest yields 96 hex
				// characters.
				for(byte x : hash) {
					String tmp = Integer.toHexString(0xFF & (int)x);
					if(tmp.length() == 1) {
						tmp = "0" + tmp;
					}
					result += tmp;
				}
			} catch(Exception ex) {
				ex.printStackTrace();
			} finally {
				if(fis != null) {
					try {
						fis.close();
					} catch(IOException ex2) {
						ex2.printStackTrace();
					}
				}
			}
		}
		// A missing path or a directory skips hashing and returns an empty string.
		return result;
	}

	public static String readChars(int off,int len) throws IOException {
		LineNumberReader reader = new LineNumberReader((java.io.Reader)null, 10);
		char[] result = new char[len];
		reader.read(result, off, len);
		return new String(result);
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}


}
