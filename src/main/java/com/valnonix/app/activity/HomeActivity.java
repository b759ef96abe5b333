/*
 * Home screen with three buttons, each of which opens MainFragment on a different tab. The back
 * key is handled entirely by DoubleClickExitHelper. The buttons are wired by the generated view
 * binder, and go starts this screen from any activity.
 */
package com.valnonix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.offroader.core.DoubleClickExitHelper;
import com.offroader.core.OffRoaderActivity;
import com.valnonix.app.R;
import com.valnonix.app.common.MainTabEnum;
import com.valnonix.app.fragment.MainFragment;

public class HomeActivity extends OffRoaderActivity {


    private DoubleClickExitHelper mDoubleClickExit ;

    @Override
    public int getContentView() {
        return R.layout.frag_home;
    }

    @Override
    public void initView() {
        // Created in initView, which must run before onBackPressed relies on it.
        mDoubleClickExit = new DoubleClickExitHelper(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        mDoubleClickExit.onBackPressed();
    }


    @OnClick({R.id.id_home_valnonix_btn, R.id.id_home_mars_btn, R.id.id_home_venus_btn})
    public void goToValnoNix(View v) {
        // Maps button id to tab: the valnonix button opens MainTabEnum.valnonix, mars opens mars
        // and venus opens venus; any other id does nothing.
        switch (v.getId()) {
            case R.id.id_home_valnonix_btn:
                MainFragment.go(this, MainTabEnum.valnonix);
                break;
            case R.id.id_home_mars_btn:
                MainFragment.go(this, MainTabEnum.mars);
                break;
            case R.id.id_home_venus_btn:
                MainFragment.go(this, MainTabEnum.venus);
                break;
            default:
                break;
        }
    }


    public static void go(Activity act) {
        Intent i = new Intent(act, HomeActivity.class);
        act.startActivity(i);
    }
}
