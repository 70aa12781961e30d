/*
 * Stores strings, serializable objects and PNG bitmaps as one file per key, each starting with an
 * 8-byte expiry time in milliseconds before the value's bytes. The get methods keep one instance
 * per absolute folder path; every put turns its value into bytes for write, and every getAs reads
 * through read and then decodes.
 */
package com.alvatia.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A small file cache: each key is one file in the cache folder, holding the time it expires
 * (0 for never) and the bytes of a string, a serialized object or a PNG bitmap. A read of an
 * expired entry deletes it and gives null.
 */
public class ASimpleCache {

	private static final String DEFAULT_DIR = "ACache";
	private static final Map<String, ASimpleCache> INSTANCES = new HashMap<String, ASimpleCache>();

	private final File dir;

	private ASimpleCache(File dir) {
		this.dir = dir;
		// Makes the folder if it is missing; a failure here is not reported, and later writes then
		// fail and leave no file.
		dir.mkdirs();
	}

	public static ASimpleCache get(Context context) {
		return get(new File(context.getCacheDir(), DEFAULT_DIR));
	}

	public static ASimpleCache get(Context context, String cacheDir) {
		return get(new File(context.getCacheDir(), cacheDir));
	}

	public static synchronized ASimpleCache get(File dir) {
		String path = dir.getAbsolutePath();
		ASimpleCache cache = INSTANCES.get(path);
		if (cache == null) {
			cache = new ASimpleCache(dir);
			INSTANCES.put(path, cache);
		}
		return cache;
	}

	public void put(String key, String value) {
		put(key, value, 0);
	}

	/** Keeps value for saveTime seconds (0 for ever). */
	public void put(String key, String value, int saveTime) {
		if (value != null) {
			// A null value writes nothing and leaves any earlier entry under the key in place.
			write(key, value.getBytes(java.nio.charset.StandardCharsets.UTF_8), saveTime);
		}
	}

	public void put(String key, Serializable value) {
		put(key, value, 0);
	}

	public void put(String key, Serializable value, int saveTime) {
		if (value == null) {
			return;
		}
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			ObjectOutputStream out = new ObjectOutputStream(bytes);
			out.writeObject(value);
			out.close();
			write(key, bytes.toByteArray(), saveTime);
		} catch (IOException e) {
			// Serialization errors, such as a field that is not serializable, drop the key, so an
			// older value does not stay behind.
			remove(key);
		}
	}

	public void put(String key, Bitmap value) {
		put(key, value, 0);
	}

	public void put(String key, Bitmap value, int saveTime) {
		if (value == null) {
			return;
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		value.compress(Bitmap.CompressFormat.PNG, 100, bytes);
		write(key, bytes.toByteArray(), saveTime);
	}

	public String getAsString(String key) {
		byte[] bytes = read(key);
		return bytes == null ? null : new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
	}

	public Object getAsObject(String key) {
		byte[] bytes = read(key);
		if (bytes == null) {
			return null;
		}
		try {
			ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
			try {
				return in.readObject();
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		} catch (ClassNotFoundException e) {
			return null;
		}
	}

	public Bitmap getAsBitmap(String key) {
		byte[] bytes = read(key);
		return bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
	}

	public synchronized boolean remove(String key) {
		return file(key).delete();
	}

	public synchronized void clear() {
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}

	private File file(String key) {
		// The file name comes from the key's hash and length, e.g. key ab gives 3105_2.
		return new File(dir, String.valueOf(key.hashCode()) + "_" + key.length());
	}

	private synchronized void write(String key, byte[] data, int saveTime) {
		// saveTime 60 at time T gives T + 60000; the long multiplier keeps large second counts
		// from overflowing int, and 0 or less means the entry never expires.
		long expires = saveTime > 0 ? System.currentTimeMillis() + saveTime * 1000L : 0;
		try {
			DataOutputStream out = new DataOutputStream(new FileOutputStream(file(key)));
			try {
				out.writeLong(expires);
				out.write(data);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			// Removes a partly written file so a later read does not see a truncated entry.
			file(key).delete();
		}
	}

	private synchronized byte[] read(String key) {
		File file = file(key);
		if (!file.exists()) {
			return null;
		}
		try {
			DataInputStream in = new DataInputStream(new FileInputStream(file));
			try {
				long expires = in.readLong();
				// An expired entry is deleted on this read; entries that are never read stay on
				// disk until overwritten, removed or cleared.
				if (expires != 0 && expires < System.currentTimeMillis()) {
					in.close();
					file.delete();
					return null;
				}
				// The value is the file minus the 8-byte header, e.g. 20 bytes give 12; a file
				// shorter than 8 bytes already failed in readLong and gave null.
				byte[] data = new byte[(int) file.length() - 8];
				in.readFully(data);
				return data;
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return null;
		}
	}
}
