/*
 * Deprecated singleton helper for progress dialogs. showProgress shows a dialog at once and
 * records it so that dismissProgresses can close them all. initProgress builds a dialog without
 * showing or recording it. instant() creates the shared instance on its first call.
 */
package com.calvirix;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import java.util.Collections;
import java.util.WeakHashMap;
import java.util.Set;

@Deprecated
public  class U_Dialog {
    static U_Dialog sU_dialog;

    /**
     * Every dialog from showProgress is kept here so dismissProgresses can close them all. Entries
     * are held weakly, so dialogs no longer referenced elsewhere drop out.
     */
    private  Set<ProgressDialog> mDialogs=Collections.newSetFromMap(new WeakHashMap<ProgressDialog, Boolean>());
    @Deprecated
    public ProgressDialog showProgress(Context context, boolean... cancelable) {
        ProgressDialog progressDialog = null;
        try {
            progressDialog = ProgressDialog.show(context, "", "努力加载中......");
            progressDialog.setCancelable(false);
            if (cancelable != null && cancelable.length > 0) {
                if (cancelable[0]) {
                    progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            // Any key press dismisses the dialog, not only back. Returning true
                            // for back stops the default back handling.
                            dialog.dismiss();
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                return true;
                            }
                            return false;
                        }
                    });
                }
            }
            mDialogs.add(progressDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return progressDialog;
    }
   public static U_Dialog  instant () {
        if(sU_dialog==null){
            sU_dialog=new U_Dialog();
        }
        return sU_dialog;
    }


    /**
     * Dismissed dialogs stay in mDialogs. Each failure is swallowed so that the remaining dialogs
     * still get dismissed.
     */
    public void dismissProgresses(){
        for (ProgressDialog dialog : mDialogs){
            try{
                dialog.dismiss();
            }catch (Exception e){

            }
        }


    }
    /**
     * The caller must show the returned dialog. It is cancelable only when the first vararg is
     * true. It is not added to mDialogs, so dismissProgresses never closes it.
     */
    public  ProgressDialog initProgress(Context context, boolean... cancelable){

        ProgressDialog progressDialog=new ProgressDialog(context);

        progressDialog.setMessage("Please wait...");
        boolean isCancelable=cancelable!=null&&cancelable.length>0 && cancelable[0];
        progressDialog.setCancelable(isCancelable);
        if(isCancelable){
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    dialog.dismiss();
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        return true;
                    }
                    return false;
                }
            });
        }
        return progressDialog;
    }

}
