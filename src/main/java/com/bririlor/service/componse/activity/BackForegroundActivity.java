/*
 * Activity that finishes itself as soon as super.onCreate returns, so launching it leaves nothing
 * on screen beyond what the base class does during creation.
 */
package com.bririlor.service.componse.activity;

import android.os.Bundle;

import com.bririlor.service.R;
import com.bririlor.service.base.MChatActivity;

public class BackForegroundActivity extends MChatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_back_forground;
    }

    @Override
    public void init(Bundle savedInstanceState) {
    }
}
