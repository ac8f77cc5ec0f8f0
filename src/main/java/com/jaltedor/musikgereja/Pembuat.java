/*
 * Displays the pembuat layout as a static screen that reads no extras and holds no state.
 */
package com.jaltedor.musikgereja;

import android.app.Activity;
import android.os.Bundle;

public class Pembuat extends Activity{
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pembuat);
	}
}
