/*
 * Shows short toasts through the running app and builds wait dialogs that are not yet shown.
 */
package com.offroader.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.offroader.core.OffRoaderApp;

/**
 * Stand-in for the offroader base library's view helpers: toasts and the wait dialog.
 */
public class ViewUtils {

    public static void toast(int resId) {
        toast(OffRoaderApp.getInstance().getString(resId));
    }

    public static void toast(String msg) {
        Toast.makeText(OffRoaderApp.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static Dialog progressWaitting(Fragment frag) {
        ProgressDialog dialog = new ProgressDialog(frag.getActivity());
        dialog.setMessage("请稍候…");
        return dialog;
    }
}
