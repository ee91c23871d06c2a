/*
 * Static UI helpers: tinting a drawable resource to one colour, showing toasts through ToastUtils,
 * checks on strings, lists, numbers and the network, and a counter that caps an EditText's length.
 * Tinting decodes the resource in changeDrawableColor and passes the bitmap to changeBitmapColor.
 * setEtWordCount relies on isEmpty and toast from this class.
 */
package com.quatatec.adengine.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.quatatec.adengine.R;

import java.math.BigDecimal;
import java.util.List;

import unnamed.ToastUtils;

public class G {
	
	public static Toast toast = null;
	
	public static Drawable changeDrawableColor(Context ctx, int id, int color){
		
		Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), id);
		
		return new BitmapDrawable(ctx.getResources(), changeBitmapColor(ctx, bitmap, color));
	}
	
	public static Bitmap changeBitmapColor(Context ctx, Bitmap sourceBitmap, int color){
		
		Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(),
				sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		
		Canvas canvas = new Canvas(resultBitmap);
		
		Paint paint = new Paint();
		
		paint.setColor(color);
		
		// extractAlpha keeps only the alpha channel, and drawing that mask with the paint fills
		// each visible pixel with color at its original alpha, so a grey icon becomes a solid
		// coloured one of the same shape.
		Bitmap alphaBitmap = sourceBitmap.extractAlpha();
		
		canvas.drawBitmap(alphaBitmap, 0, 0, paint);
		
		return resultBitmap;
		
	}
	
	/**
	 * ctx is not used; the message goes to ToastUtils, and any exception it throws is printed and
	 * swallowed.
	 */
	public static void toast(final Context ctx, final String msg){
		
		try {
			
			ToastUtils.show(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public static void toast(final String msg){
		
		try {
			
			ToastUtils.show(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	public static boolean isEmpty(String str) {
		// Treats null, "", whitespace-only text and the literal "null" as empty, so "  " and
		// "null" give true while "NULL" gives false.
		if ("null".equals(str)) {
			return true;
		}
		if ("".equals(str)) {
			return true;
		}
		return str == null || str.trim().equals("");
	}

	public static boolean isEmpty(TextView tv) {

		// tv must not be null.
		return isEmpty(tv.getText().toString());
	}

	public static boolean isNetWorkAvailable(Context mContext) {
		ConnectivityManager cm = (ConnectivityManager) mContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();

		// False when there is no active network or it is not available; getActiveNetworkInfo needs
		// the ACCESS_NETWORK_STATE permission.
		return ni != null && ni.isAvailable();
	}

	public static boolean isListNullOrEmpty(List<?> dList) {
		return dList == null || dList.isEmpty();
	}

	public static void look(String msg){
	}

	public static void look(@StringRes int msg){
	}

	/**
	 * 查看bundle里面都有哪些值
	 * @param bundle
	 */
	public static void lookBundleInfo(Bundle bundle){
		look("-----lookBundleInfo  start-----");
		if (bundle == null) {
			return;
		}

		for (String key: bundle.keySet()){
			look(key + ":" + bundle.get(key));

		}

		look("-----lookBundleInfo  end-----");

	}

	public static boolean isNum(String num){
		try{
			// True when BigDecimal can parse the string, so "1e3" and "-0.5" pass, while " 12"
			// with a leading space and null both give false.
			BigDecimal bigDecimal = new BigDecimal(num);
			return true;
		}catch (Exception e){

			return false;
		}

	}

	public static Toast cacheToast;
	public static Dialog progressDialog;
	public static Context progressContext;

	/**
	 * 只能输入指定范围的字符串
	 *
	 * @param tv
	 * @param num
	 */
	public static void setEtWordCount(final Context context, final EditText et, final TextView tv, final int num) {

		// The counter first shows only the limit, such as "20".
		tv.setText(num + "");
		et.addTextChangedListener(new TextWatcher() {
			public CharSequence temp; //监听前的文本

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
				// Keeps the sequence passed before the edit, whose length afterTextChanged checks
				// against the cap.
				temp = s;
			}

			@Override
			public void afterTextChanged(Editable s) {

				// Blank text leaves the counter as it was. Otherwise the counter shows
				// length/limit: 3 characters with a limit of 10 give "3/10", with "3" coloured
				// colorPrimary up to the slash.
				if (s != null && !G.isEmpty(s.toString())) {
					String curNum = s.length() + "/" + num;
					SpannableString strColor = new SpannableString(curNum);
					int indexTag = curNum.indexOf("/");
					ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.colorPrimary));
					strColor.setSpan(colorSpan, 0, indexTag, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
					tv.setText(strColor);
				}
				// Over the limit, the text is cut to num characters and set back with the cursor
				// at the end. setText fires this watcher again, but the length then equals num, so
				// the cut does not repeat.
				if (temp.length() > num) {
					G.toast("不能超过" + num + "个字数");
					s.delete(num, s.length());
					et.setText(s);
					et.setSelection(s.length());
				}
			}
		});
	}

}
