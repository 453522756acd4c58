/*
 * Base fragment that inflates its layout once into a cached rootView, then colors that view and
 * pads its top by the status bar height. Views passed to initListener route their clicks through
 * onClick to the subclass's clickk. mActivity is set in onAttach and backs the navigation and
 * toast helpers, so those helpers need the fragment to be attached.
 */
package com.calvirix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;

@Deprecated
public abstract class Base_F extends Fragment implements View.OnClickListener {
	 
    protected abstract int getLayoutId();
    protected abstract void afterViewCreated(View view, Bundle savedInstanceState);
 
    protected View rootView;// 视图root
    @Override
    public void onAttach(Context context) {
    	super.onAttach(context);
    	// The cast requires the host context to be an Activity; any other context throws
    	// ClassCastException.
    	mActivity=(Activity) context;
    }
    protected Activity mActivity;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
     }@Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
    /**
     * Searches only inside rootView, so it works only after onCreateView has run.
     */
    protected <T extends View> T f(int resId) {
        return rootView.findViewById(resId);
    }
    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated only once, and later calls return the cached view. attachToRoot is false
        // because the fragment manager adds the view to the container itself.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(),
                    container, false);
        }
        // Both steps share one try. If getStatusColor returns something that isn't a color
        // resource id, such as the default 0, getColor throws and the padding is skipped as well.
        try {
			rootView.setBackgroundColor(getResources().getColor(getStatusColor()));
            if (isSetStatusPaddingTop()) rootView.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }catch (Exception e){}
        return rootView;
    }
    protected int getStatusColor(){
		return 0;
	}
	protected boolean isSetStatusPaddingTop(){return true;}

     @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterViewCreated(view, savedInstanceState);
    }
    protected abstract void clickk(View v);
    protected void initListener(View ...view){
    	for (View v:view){
    		v.setOnClickListener(this);
    	}
	}
    
    @Override
    public void onClick(View v) {
        clickk(v);
    }

    protected void toAty(Class<? extends Activity> class1) {
        Intent intent = new Intent(getActivity(), class1);
        startActivity(intent);
    }
    /**
     * The whole bundle goes in as a single extra under the key "bundle", unlike switchActivity,
     * which copies the bundle's keys into the intent.
     */
    protected void toAWithBundle(Class<? extends Activity> class1,Bundle data) {
    	Intent intent=new Intent(mActivity,class1);
    	intent.putExtra("bundle", data);
    	startActivity(intent);
    }
    protected void toAforresultWithBundle(Class<? extends Activity> class1,Bundle data) {
    	Intent intent=new Intent(mActivity,class1);
		intent.putExtra("bundle", data);
		// Started through the activity, so the result with request code 1000 reaches the
		// activity's onActivityResult.
		mActivity.startActivityForResult(intent, 1000);
    }


	protected void showToast(String str) {
        Toast.makeText(mActivity.getApplicationContext(), str,
                Toast.LENGTH_SHORT).show();
    }
	protected void showToastlong(String str) {
        Toast.makeText(mActivity.getApplicationContext(), str,
                Toast.LENGTH_LONG).show();
    }
    protected void showToast(int id) {
        Toast.makeText(mActivity.getApplicationContext(), id,
                Toast.LENGTH_SHORT).show();
    }
    protected void switchActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
