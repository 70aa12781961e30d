/*
 * Finds the secondary dex files laid out under code_cache/secondary-dexes and reports which of
 * their classes the app's class loader has already loaded. getSourcePaths builds the file list
 * from the dex count kept in the "multidex.version" preferences. getExternalDexClasses opens each
 * secondary file and collects its class names. getLoadedExternalDexClasses filters those names
 * through ClassLoader.findLoadedClass and turns the survivors into slash paths ending in ".class".
 */
package com.alvatia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class MultiDexUtils{
	private static final String SECONDARY_FOLDER_NAME = "code_cache" + File.separator + "secondary-dexes";
	
	private static final String PREFS_FILE = "multidex.version";
	
	private static final String KEY_DEX_NUMBER = "dex.number";
	
	private SharedPreferences getMultiDexPreferences(Context context){
        // On Honeycomb and later, MODE_MULTI_PROCESS makes the file be re-read, so a count written
        // by another process is seen.
        return context.getSharedPreferences(PREFS_FILE, Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ? Context.MODE_PRIVATE : Context.MODE_MULTI_PROCESS);
    }
	
	public List<String> getSourcePaths(Context context) throws PackageManager.NameNotFoundException, IOException {
		ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
		
		File sourceApk = new File(ai.sourceDir);
		File dexDir = new File(ai.dataDir, SECONDARY_FOLDER_NAME);
	    List<String> sourcePaths = new ArrayList<String>();
	    
	    sourcePaths.add(ai.sourceDir);
	    
	    String extractedFilePrefix = sourceApk.getName() + EXTRACTED_NAME_EXT;
	    SharedPreferences prefs = getMultiDexPreferences(context);
	    // The default of 1 means the APK only, so the loop below adds nothing.
	    int totalDexNumber = prefs.getInt(KEY_DEX_NUMBER, 1);

	    for (int secondaryNumber = 2; secondaryNumber <= totalDexNumber; secondaryNumber++) {
	        // For example, with base.apk and a count of 3 this looks for base.apk.classes2.zip and
	        // base.apk.classes3.zip.
	        String fileName = extractedFilePrefix + secondaryNumber + EXTRACTED_SUFFIX;
	        File extractedFile = new File(dexDir, fileName);
	        // One missing file aborts the whole list with an IOException.
	        if (!extractedFile.isFile()) {
	          throw new IOException("Missing extracted secondary dex file '" + extractedFile.getPath() + "'");
	        }

	        sourcePaths.add(extractedFile.getAbsolutePath());
	    }
	    
	    return sourcePaths;
	}
	
	public List<String> getExternalDexClasses(Context context) throws PackageManager.NameNotFoundException, IOException{
		List<String> sourcePaths = getSourcePaths(context);
		List<String> destPaths = null;
		
		// With only the APK path this returns null rather than an empty list.
		if(sourcePaths.size() > 1){
			// Drops the APK path at index 0 so only secondary files are scanned.
			sourcePaths.remove(0);
			destPaths = new ArrayList<String>();
			for(String source : sourcePaths){
				DexFile dex = null;
				
				try{
					if(source.endsWith(EXTRACTED_SUFFIX)){
						// Zip files are opened through loadDex, which writes its optimized output
						// beside the source as source + ".tmp".
						dex = DexFile.loadDex(source, source + ".tmp", 0);
					}else{
						dex = new DexFile(source);
					}
					
					Enumeration<String> classNames = dex.entries();
					
					while(classNames.hasMoreElements()){
						destPaths.add(classNames.nextElement());
					}
				}catch(IOException e){
					// The original exception message is replaced with one naming the failing file.
					throw new IOException("Error at loading dex file '" + source + "'");
				}finally{
					// Each dex is closed even when reading fails; errors from close are ignored.
					if(dex != null){
						try{
							dex.close();
						}catch(IOException ignored){
						}
					}
				}
			}
		}
		
		return destPaths;
	}
	
	public List<String> getLoadedExternalDexClasses(Context context){
		Method isClassLoaded = null;
		
		try{
			List<String> dexFileClasses = getExternalDexClasses(context);
			
			if(dexFileClasses != null && !dexFileClasses.isEmpty()){
				List<String> loadedDexFileClasses = new ArrayList<String>();
			    
				// findLoadedClass is protected, so it is reached through reflection; it returns a
				// class only if this loader already loaded it and does not trigger loading.
				isClassLoaded = ClassLoader.class.getDeclaredMethod("findLoadedClass", new Class[] { String.class });
		
				isClassLoaded.setAccessible(true);
	
				ClassLoader cl = context.getClassLoader();
				
				for(String dexFileClass : dexFileClasses){
					if((Class<?>) isClassLoaded.invoke(cl, new Object[] { dexFileClass }) != null){
				        // "com.a.B" becomes "com/a/B".
				        String path = dexFileClass.replaceAll("\\.", "/");
				        
				        // As a regex "$" matches the end of the string, so this appends ".class",
				        // giving "com/a/B.class".
				        path = path.replaceAll("$", ".class");
				        
						loadedDexFileClasses.add(path);
					}
				}
				
				return loadedDexFileClasses;
			}
		}catch(Exception e){
			// Any failure, such as a missing dex or a reflection error, is printed and the method
			// falls through to return null.
			e.printStackTrace();
		}
		
		return null;
	}

	private static final String EXTRACTED_NAME_EXT = ".classes";
	  private static final String EXTRACTED_SUFFIX = ".zip";
}
