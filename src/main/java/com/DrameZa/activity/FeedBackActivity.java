/*
 * Runs the feedback screen, where the user types a suggestion and a phone number and the commit
 * button validates both and posts them to the server. onCreate sets the layout, binds the views
 * and then calls init, which registers the back image and the commit button with the activity and
 * attaches a live character counter. onClickEvent acts on the view id. On commit it checks the
 * inputs in a fixed order, strips punctuation with StringFilter and passes the result to feedBack.
 * The success callback of feedBack closes the screen.
 */
package com.DrameZa.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.DrameZa.R;
import com.DrameZa.base.BaseActivity;
import com.DrameZa.bean.FeedBackBean;
import com.DrameZa.utils.HttpUtils;
import com.DrameZa.utils.StringUtils;
import com.DrameZa.utils.VerifyCheck;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity {

    @Bind(R.id.title_left_img)
    ImageView titleLeftImg;
    @Bind(R.id.home_search)
    EditText homeSearch;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_right_text)
    TextView titleRightText;
    @Bind(R.id.title_right_img)
    ImageView titleRightImg;
    @Bind(R.id.et_feed_back)
    EditText etFeedBack;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.commit)
    Button commit;
    @Bind(R.id.show_editview_sum)
    TextView showEditviewSum;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Must follow setContentView, since the bound views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        init();
    }

    /**
     * 初始化
     */
    private void init()
    {
        titleLeftImg.setOnClickListener(this);
        titleRightImg.setVisibility(View.GONE);
        titleName.setText("意见反馈");

        commit.setOnClickListener(this);

        etFeedBack.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the length after every edit, so 12 characters gives "当前字数:12(150字以内)". It
                // does not stop typing past 150; longer text is only rejected on commit.
                showEditviewSum.setText("当前字数:" + s.length() + "(150字以内)");
            }
        });
    }

    /**
     *  意见反馈
     * @param content 内容
     * @param mobile 手机号
     */
    private void feedBack(String content,String mobile)
    {
        Log.v("hb","suggestion=" + content);

        // content and telephone are the form field names sent with the request.
        HashMap<String,String> map = new HashMap<>();
        map.put("content",content);
        map.put("telephone",mobile);

        HttpUtils.post("https://shop.example/app/questionFront/addFeedBack", map, new HttpUtils.HttpListener() {
            @Override
            public void onSuccess(String result)
            {
                Log.v("hb","response=" + result);

                FeedBackBean feedBackBean = gs.fromJson(result,FeedBackBean.class);
                // The screen closes only when the parsed result flag is true. Otherwise the
                // server's message is shown and the typed text stays for another try.
                if(feedBackBean.isResult())
                {
                    showToast("意见反馈成功");
                    finish();
                }
                else
                {
                    showToast(feedBackBean.getMessage());
                }
            }

            @Override
            public void onError() {
                // On the error callback the screen stays open with the typed text intact.
                showToast("服务器异常");
            }
        });
    }

    @Override
    public void onClickEvent(View view)
    {
        switch (view.getId())
        {
            case R.id.title_left_img:
                finish();
                break;
            case R.id.commit:
                // The checks below run in order and stop at the first failure: empty suggestion,
                // empty phone, phone format, then length.
                String suggestion = etFeedBack.getText().toString();
                String phone = etPhone.getText().toString();

                if(StringUtils.isNullOrEmpty(suggestion))
                {
                    showToast("意见不能为空");
                }
                else if(StringUtils.isNullOrEmpty(phone))
                {
                    showToast("手机号不能为空");
                }
                else if(!StringUtils.isNullOrEmpty(phone) && !VerifyCheck.isMobilePhoneVerify(phone))
                {
                    showToast("请输入正确的手机号码");
                }
                else if (suggestion.length() > 150) {
                    showToast("内容限制150字以内");
                }
                else
                {
                    // A suggestion made only of filtered punctuation, such as "!!!", passes the
                    // earlier checks and is sent as an empty string.
                    feedBack(StringFilter(suggestion), phone);
                }
                break;
        }
    }

    /**
     * Deletes every character in the class, which mixes ASCII and full-width punctuation, then
     * trims surrounding whitespace; for example "好！ a.b " becomes "好 ab". Letters and inner spaces
     * are kept, and the pattern is compiled again on each call.
     */
    public static String StringFilter(String str) throws PatternSyntaxException {
        // 清除掉所有特殊字符
        String regEx = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }
}
