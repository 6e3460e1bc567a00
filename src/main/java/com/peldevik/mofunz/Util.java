package com.peldevik.mofunz;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class Util {
	// Compresses the bitmap to PNG bytes, and recycles it when needRecycle is set
	public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value 100 has no effect here.
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		// The bytes are already in output, so recycling first loses nothing.
		if (needRecycle) {
			bmp.recycle();
		}
		return output.toByteArray();
	}
}
