/*
 * Shows a sixty-second countdown on a button as a seconds count such as 60s. The button stays
 * disabled for the whole run and is re-enabled with its original label afterward. The same
 * drawable is set both at start and at the end.
 */
package com.DrameZa.views;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.widget.Button;

import com.DrameZa.R;
import com.DrameZa.base.BaseApplication;

/**
* 倒计时线程
*/
public class VerifyDelayer2 extends AsyncTask<Void, Integer, Void> {
    private Button m_btnSend;
    private String m_szLabel;

    public VerifyDelayer2(Button btnSend, String szLabel) {
        m_btnSend = btnSend;
        m_szLabel = szLabel;
        // Rejects a null button or label here, before any callback can use them.
        if(m_btnSend == null || m_szLabel == null)
            throw new IllegalArgumentException("null parameter in VerifyDelayer");
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        m_btnSend.setEnabled(false);
        m_btnSend.setBackgroundDrawable(BaseApplication.softApplication.getResources().getDrawable(R.drawable.get_code_icon));
    }

    @Override
    protected void onPostExecute(Void result)
    {
        super.onPostExecute(result);
        m_btnSend.setEnabled(true);
        m_btnSend.setText(m_szLabel);
        m_btnSend.setBackgroundDrawable(BaseApplication.softApplication.getResources().getDrawable(R.drawable.get_code_icon));
    }

    @Override
    protected Void doInBackground(Void... params) {
        for(int i = 0; i < 60; ++i)
        {
            if(isCancelled())
                break;
            // Publishes 60 down to 1, one value per second. Cancellation is checked before each
            // step, so a cancel stops the loop within about a second.
            publishProgress(60 - i);
            SystemClock.sleep(1000);
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        if(!isCancelled())
        {
            // When i is 15 the published value is 45, so the text reads 45s. Updates after
            // cancellation are dropped.
            m_btnSend.setText( values[0] + "s");
        }
    }
}
