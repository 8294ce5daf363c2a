/*
 * Shows the interactive message screen: it sets its layout, builds the standard action bar and
 * sets the interactive message title.
 */
package com.cn100.client.activity;

import android.os.Bundle;

import com.cn100.client.base.BaseActivity;
import com.cn100.client.cn100.R;

public class InteractiveMessageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interactive_message);

        initActionBar();
        setTitle(R.string.interactive_message);
    }

}
