/*
 * Downloads files over HTTP into folders under the app's storage root, copies local files and
 * decodes network images into bitmaps. The instance path runs downFile, which checks isFileExist,
 * opens the stream with getInputStreamFromURL and hands it to write2SDFromInput, which makes the
 * folder and file and copies the data in FILESIZE chunks. The static methods work on absolute
 * paths and do not use SDPATH. Errors are printed and turned into return values rather than
 * thrown.
 */
package com.alvatia.client.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alvatia.af.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class FileDownLoadUtils {
	private String SDPATH;
	/**
	 * Chunk size in bytes for write2SDFromInput; it is public and mutable, so a change affects
	 * every later instance download.
	 */
	public static int FILESIZE = 4 * 1024;
	
	private URL url = null;
	
	public FileDownLoadUtils() {
		// Root for all instance paths, read once at construction; the relative paths below are
		// joined to it with '/'.
		SDPATH = BaseApplication.SD_DIR;  
	}
	
	//创建文件夹
	private File createSDDir(String dir) {  
		File dirFile = new File(SDPATH + "/" + dir);  
		// mkdir creates only the last level and its result is ignored, so the parent of dir must
		// already exist.
		dirFile.mkdir();  
		return dirFile;  
	} 
	//创建文件
	private File createSDFile(String fileName) throws IOException {  
		File file = new File(SDPATH + "/" + fileName);  
		file.createNewFile();  
		return file;  
	} 
	
	//非服务器方法区(内部处理方法区)
	//写入sd卡
	private File write2SDFromInput(String path, String fileName, InputStream input) {  
		File file = null;  
		OutputStream output = null;
		try {  
			createSDDir(path);       
			file = createSDFile(path + "/" + fileName);
			output = new FileOutputStream(file);  
			byte buffer[] = new byte[FILESIZE];
			int read;
			// If getInputStreamFromURL failed, input is null and this read throws; the catch below
			// then deletes the empty file and returns null.
			while ((read = input.read(buffer)) != -1) {
				output.write(buffer, 0, read);
			}
			output.flush();  
		} catch (Exception e) {  
			e.printStackTrace();
			// A failed copy removes the partial file so a later isFileExist check does not report
			// it as already downloaded.
			if (file != null) {
				file.delete();
			}
			file = null;
		} finally {
			try {
				if (output != null) {
					output.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return file;  
	} 
	//判断文件是否存在，防止重复下载
	private boolean isFileExist(String path) {  
		File file = new File(SDPATH + "/" + path);  
		if(file.exists()) {
			return true;
		} else {
			return false;
		}
	} 
	
	//流获取方法区
	private InputStream getInputStreamFromURL(String urlStr) {  
		InputStream inputStream = null;
		try {  
		    // The parsed URL is also kept in the url field; on any failure the error is printed
		    // and null is returned.
		    url = new URL(urlStr);
		    HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
		    inputStream = urlConn.getInputStream();  
		    if(inputStream==null) {
		        throw new RuntimeException("无法获取文件");
		    }
		} catch (Exception e) {  
			e.printStackTrace();
		}
		return inputStream;
	}
	
	//下载文件夹目录方法区
	/**
	 * 下载文件下载到SD卡
	 * @param urlStr 路径
	 * @param path SD卡上的文件夹
	 * @param fileName 
	 * @return 返回：1、已经存在 0、下载成功 -1、下载错误
	 */
	public int downFile(final String urlStr,
			final String path,
			final String fileName) {
				int intResult = -1;
				try {
					// An existing file at SDPATH/path/fileName wins: nothing is fetched and 1 is
					// returned, so an old file is never replaced here.
					if (isFileExist(path + "/" + fileName)) {
						intResult = 1;
					} else {
						InputStream inputStream = getInputStreamFromURL(urlStr);
						File resultFile = write2SDFromInput(path, fileName, inputStream);
						if (inputStream != null) {
							inputStream.close();
						}
						// Only a non-null file from write2SDFromInput turns the result into 0;
						// every other path leaves -1.
						if (resultFile != null) { 
							intResult =  0;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
		
		return intResult;
	}

	public static boolean copyFile(String oldPath, String newPath) {
		InputStream inStream = null;
		FileOutputStream fs = null;
		File oldfile = new File(oldPath);
		File newfile = new File(newPath);
		// Any existing destination is deleted first; if createNewFile fails the error is only
		// printed and FileOutputStream creates the file later.
		if(newfile.exists()){
			newfile.delete();
		}
		try {
			newfile.createNewFile();
		} catch (IOException e2) {
			e2.printStackTrace();
		}
		try {
			inStream = new FileInputStream(oldfile);
			// The whole source is held in memory: a buffer sized to the file length is filled from
			// 512-byte reads, e.g. a 1300-byte file arrives as 512, 512 and 276, leaving i at
			// 1300.
			int length = (int) oldfile.length(); //设置buffer的大小
			byte[] buffer=new byte[length]; 
			byte[] buffer1 = new byte[512];
			int len1 = 0;
			int i = 0;
			while ((len1 = inStream.read(buffer1)) > 0) {
				System.arraycopy(buffer1, 0, buffer, i, len1);
				i += len1;
			}
			fs = new FileOutputStream(newfile);
			// Writes exactly the length measured before reading.
			fs.write(buffer, 0, length);
			fs.flush();
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (fs != null) {
					fs.close();
				}
				if (inStream != null) {
					inStream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			} 
		}
		
		return true;
	}

	public static int downFile(final String urlStr,
			final String targetPath) {
				InputStream inputStream = null;
				OutputStream out = null;
				File tagetFile = new File(targetPath);
				// The target is cleared before the request, so after a failed download it is left
				// empty rather than holding old content.
				if (tagetFile.exists()) {
					tagetFile.delete();
				}
				try {
					tagetFile.createNewFile();
				} catch (IOException e2) {
					e2.printStackTrace();
				}
				try {
			        HttpURLConnection conn = (HttpURLConnection) new URL(urlStr).openConnection();  
			        int length = conn.getContentLength();  
			        // Copying happens only when the server reports a length; with -1 (unknown
			        // length) the target stays empty.
			        if (length != -1) {
		            	inputStream = conn.getInputStream();  
		            	out = new FileOutputStream(tagetFile);  
		        		int len;
		        		int remaining = length;
		        		byte[] buffer = new byte[512];
		        		// Each read asks for at most min(512, remaining) bytes, so no more than
		        		// length bytes are copied: for length 1000 the reads are 512 then 488, and
		        		// a stream that ends early stops the loop.
		        		while (remaining > 0 && (len = inputStream.read(buffer, 0, Math.min(buffer.length, remaining))) > 0) {
		        			out.write(buffer, 0, len);
		        			remaining -= len;
		        		}
		            	out.flush(); 
			        }
				} catch (Exception e) {
					e.printStackTrace();
				} finally{
					try {
						if (out != null) {
							out.close();
						}
						if (inputStream != null) {
							inputStream.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				// 0 is returned on every path, so callers must check the target file to know
				// whether the download worked.
				return 0;
			}
	
	public static Bitmap getNetBitmap(String pngUrl) {  
	   java.net.URL url = null;           
       Bitmap bitmap = null;  
       InputStream stream = null;
       try  {  
           url = new java.net.URL(pngUrl);  
           stream = url.openStream();
           bitmap = BitmapFactory.decodeStream(stream);  
       } catch (MalformedURLException e) {  
           e.printStackTrace();  
       } catch (IOException e) {  
           e.printStackTrace();  
       } finally {
           if (stream != null) {
               try {
                   stream.close();
               } catch (IOException e) {
                   e.printStackTrace();
               }
           }
       }  
       // Null when the URL is malformed, the stream fails, or BitmapFactory cannot decode the
       // data.
       return bitmap;  
   }  
	
}
