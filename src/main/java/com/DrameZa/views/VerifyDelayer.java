/*
 * Runs a sixty-second resend countdown on a send-code button. Before the work starts, the button
 * is disabled and given one background. Each second its text shows the seconds remaining, and when
 * the loop ends it is re-enabled with the saved label and another background.
 */
package com.DrameZa.views;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.widget.Button;

import com.DrameZa.R;
import com.DrameZa.base.BaseApplication;

/**
* @ProjectName: 火星明泉
* @desc : 验证码60s重发倒计时
*/
public class VerifyDelayer extends AsyncTask<Void, Integer, Void> {
    private Button m_btnSend;
    private String m_szLabel;

    public VerifyDelayer(Button btnSend, String szLabel) {
        m_btnSend = btnSend;
        m_szLabel = szLabel;
        // Both arguments are used in every UI-thread callback, so nulls are rejected before the
        // task can be started.
        if(m_btnSend == null || m_szLabel == null)
            throw new IllegalArgumentException("null parameter in VerifyDelayer");
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        m_btnSend.setEnabled(false);
        m_btnSend.setBackgroundDrawable(BaseApplication.softApplication.getResources().getDrawable(R.mipmap.get_code_pre));
    }

    @Override
    protected void onPostExecute(Void result)
    {
        super.onPostExecute(result);
        m_btnSend.setEnabled(true);
        m_btnSend.setText(m_szLabel);
        m_btnSend.setBackgroundDrawable(BaseApplication.softApplication.getResources().getDrawable(R.mipmap.get_code_normal));
    }

    @Override
    protected Void doInBackground(Void... params) {
        for(int i = 0; i < 60; ++i) {
            if(isCancelled())
                break;
            // Counts down from 60 to 1: i = 0 publishes 60 and i = 59 publishes 1, each followed
            // by a one-second sleep, so the label returns about 60 seconds after start.
            publishProgress(60 - i);
            SystemClock.sleep(1000);
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // Drops counts that arrive after cancellation so a stale number is not written to the
        // button.
        if(!isCancelled()) {
            m_btnSend.setText( values[0] + "秒后重发");
        }
    }

    /**
     * Cancels only while the task is pending or running. The loop notices cancellation at its next
     * check, within about a second.
     */
    public void cancel() {
        if(this != null && this.getStatus() != Status.FINISHED)
            this.cancel(true);
    }
}
