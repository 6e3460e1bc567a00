/*
 * Static device helpers for vibration and storage. SetContext stores the context and looks up the
 * vibrator; until it is called, vibration calls do nothing and the SD path stays empty. Vibration
 * runs only after MofunSdkOsVibrateEnable, and disabling also cancels any vibration in progress.
 * The storage queries check that external storage is mounted and turn block counts into whole
 * megabytes.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.Vibrator;
import android.util.Log;

import java.io.File;

public class MofunSdk {
	
	private static Context mContext = null;
	private static Vibrator vibrator = null;
	public static final String mTag = "Mofun SDK";
	private static boolean vibratorEnable = false;
	
	/**
	 * The context argument is ignored; all state lives in static fields that SetContext fills.
	 */
	public MofunSdk(Context context) {
		super();
	}

	public static void SetContext(Context c)
	{
		mContext = c;
		// Vibrator is looked up once here; before this call, vibrate and cancel are skipped
		// because vibrator is null.
		vibrator = (Vibrator) c.getSystemService(Context.VIBRATOR_SERVICE);
	}
	
	public static void MofunSdkOsVibrateEnable()
	{
		vibratorEnable = true;
		Log.d(mTag+ ":", "Vibrate Enable");
	}
	
	public static void MofunSdkOsVibrateDisable()
	{
		// Stops any vibration in progress as well as blocking later ones.
		if (vibrator != null)
		{
			vibrator.cancel();
		}
		vibratorEnable = false;
		Log.d(mTag+ ":", "Vibrate Disable");
	}

	/**
	 * @param milliseconds	震动的时长，单位是毫秒
	 */
	public static void MofunSdkOsVibrateStart(int milliseconds)
	{
		// Vibrates only when the flag is set and a vibrator was found; otherwise the call does
		// nothing.
		if (vibratorEnable)
		{
			if (vibrator != null)
			{
				vibrator.vibrate(milliseconds);
			}
		}
	} 
	
	public static boolean MofunSdkOsGetSdCardExist()
	{
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if(sdCardExist)    
		{
		    Log.d(mTag+":", "Sd Car is Exist");
		}
		else
		{
			Log.d(mTag+":", "Sd Car is not Exist");
		}
		
		return sdCardExist;
	}
	public static String MofunSdkOsGetSdCardPath()
	{
		String sdPath = "";
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		// Returns an empty string when storage is not mounted or SetContext has not been called.
		if(sdCardExist && mContext != null)    
		{
			File sdDir = mContext.getExternalFilesDir(null);   
			Log.d(mTag+":", "Sd Car Path is "+sdDir.toString());
			sdPath = sdDir.getPath();
		}
		else
		{
			Log.d(mTag+":", "Sd Car Not Exist");
		}
		
		return sdPath ;
	}
	
	public static int MofunSdkOsGetSdFreeSize()
	{
		int freeSize = 0;
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		// Unmounted storage returns 0.
		if(sdCardExist)    
		{
		      File sdcardDir = Environment.getExternalStorageDirectory();   
		      StatFs sf = new StatFs(sdcardDir.getPath());   
		      long blockSize = sf.getBlockSize();   
		      long availCount = sf.getAvailableBlocks();   
		      //使用MB作为单位  
		      freeSize = (int)(availCount*blockSize/1048576.0f);  		
		}
	
		return freeSize ;
	}
	
	public static int MofunSdkOsGetRomFreeSize()
	{
		File path = Environment.getDataDirectory();   
        StatFs stat = new StatFs(path.getPath());   
        long availableBlocks = stat.getAvailableBlocks();   
        long blockSize = stat.getBlockSize();   
        //使用MB作为单位  
        int freeSize = (int)(availableBlocks * blockSize / 1048576.0f);
  
		return freeSize ;
	}	
}
