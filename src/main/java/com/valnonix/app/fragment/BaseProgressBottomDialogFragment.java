/*
 * Turns the dialog of a progress dialog fragment into a full-width bottom sheet each time it
 * starts, with the common page background and the dialogWindowAnim animation.
 */
package com.valnonix.app.fragment;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.offroader.core.OffRoaderApp;
import com.offroader.utils.PhoneUtils;
import com.valnonix.app.R;

public abstract class BaseProgressBottomDialogFragment extends BaseProgressDialogFragment {
	
	@Override
	public void onStart() {
		super.onStart();
		// Runs after super.onStart so the dialog already exists, and runs again on every restart.
		initDialogLayout();
	}
	
	private void initDialogLayout(){
		Dialog dialog = getDialog(); 
		Window dialogWindow = dialog.getWindow();
		dialogWindow.setBackgroundDrawableResource(R.color.cl_common_page);
		int[] pixs = PhoneUtils.getScreenPix(OffRoaderApp.getInstance());
		WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
		layoutParams.width = pixs[0]; // 宽度
		layoutParams.gravity = Gravity.BOTTOM;
		dialogWindow.setWindowAnimations(R.style.dialogWindowAnim); 
		dialogWindow.setAttributes(layoutParams);
	}
}
