/*
 * Base fragment that stores its host activity when attached, uses it to show toasts and launch
 * activities, and logs under the runtime subclass's class name. Before attach the toast helpers do
 * nothing, while startActivity throws instead.
 */
package com.DrameZa.base;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.Toast;

public class BaseFragment extends Fragment {
	
	protected Activity m_activity ;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// Stays null until the framework attaches the fragment; the toast and startActivity
		// helpers read this field.
		m_activity = activity;
	}

    public void trace(String szMsg)
    {
    	Log.i(this.getClass().getName(), szMsg);
    }
    
    public void error(String szMsg)
    {
    	Log.e(this.getClass().getName(), szMsg);
    }
    
    protected void showToast(String szMsg)
    {
    	if ( m_activity != null )
    		Toast.makeText(m_activity, szMsg, Toast.LENGTH_SHORT).show();
    }
    
    protected void showToast(int nMsgId)
    {
    	if ( m_activity != null )
    		Toast.makeText(m_activity, nMsgId, Toast.LENGTH_SHORT).show();
    }
    
    // start another activity
	protected void startActivity( Class<? extends Activity> clsActivity )
	{
		if ( m_activity == null )
			throw new IllegalStateException("fragment not attached to activity");
		
		Intent intent = new Intent(m_activity, clsActivity);
		m_activity.startActivity(intent);
	}
	
	/**
	 * Only queues a show on the caller's transaction; nothing changes on screen until that
	 * transaction is committed.
	 */
	public void ShowFrag(FragmentTransaction trans){
		trans.show(this);
	}

	public void HideFrag(FragmentTransaction trans){
		trans.hide(this);
	}

	
}
