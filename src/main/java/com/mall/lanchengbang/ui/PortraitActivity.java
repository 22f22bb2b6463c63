/*
 * Lets the user edit a nickname: initView fills the input from the NICK_NAME extra, the save click
 * validates the trimmed text and asks the presenter to store it, and onSuccess returns the saved
 * name to the caller with RESULT_OK under the same key. The view fields are assigned by
 * PortraitActivity_ViewBinding, so they must stay visible to that class.
 */
package com.mall.lanchengbang.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.mall.lanchengbang.R;
import com.mall.lanchengbang.base.BaseActivity;
import com.mall.lanchengbang.callback.SimpleCallback;
import com.mall.lanchengbang.presenter2.NickNamePresenter;

/**
 * @describe 修改昵称
 */

public class PortraitActivity extends BaseActivity<NickNamePresenter> implements SimpleCallback {
    ImageView titleBlack;
    TextView titleText;
    TextView titleRightTv;
    RelativeLayout titleBox;
    EditText nickNameInput;
    LinearLayout layoutPortrait;
    TextView tvSave;

    @Override
    protected NickNamePresenter createPresenter() {
        return new NickNamePresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_username;
    }

    @Override
    protected void initView() {

        String nickName = getIntent().getStringExtra("NICK_NAME");
        nickNameInput.setText(nickName);
        // Puts the cursor at the trimmed length, which is the end of the text unless the name has
        // leading or trailing spaces; a missing extra leaves an empty field and offset 0.
        nickNameInput.setSelection(nickNameInput.getText().toString().trim().length());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_black:
                finish();
                break;
            case R.id.tv_save:
                if (nickNameInput.getText().toString().trim().equals("")) {
                    Toast.makeText(this, "请输入昵称", Toast.LENGTH_SHORT).show();
                } else {
                    String nickName = nickNameInput.getText().toString().trim();
                    // Accepts only ASCII letters, digits and CJK ideographs U+4E00 to U+9FA5; for
                    // example "张三ab1" passes while "a b" or "a_b" fails.
                    String regex = "[a-zA-Z0-9\\u4E00-\\u9FA5]*";
                    if (nickName.matches(regex)) {
                        presenter.setNickName(nickName);
                    } else {
                        Toast.makeText(activity, "输入格式不正确", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess() {
        Intent intent = new Intent();
        intent.putExtra("NICK_NAME", nickNameInput.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }
}
