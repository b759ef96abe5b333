/*
 * Main screen that puts one bottom tab per MainTabEnum value in a FragmentTabHost and opens the
 * tab chosen by the caller. go() stores a tab index in the arguments and shows this page through
 * MyPageHelper; initParams reads that index, and initView builds the tabs and selects it. Each
 * tab's indicator is inflated from tab_item_view and gets its icon, name and a color state list
 * picked by enum value. The toolbar's navigation icon opens HomeActivity, the user menu item opens
 * AccountFragment, and back presses go to a DoubleClickExitHelper.
 */
package com.valnonix.app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.Bind;

import com.offroader.core.DoubleClickExitHelper;
import com.valnonix.app.R;
import com.valnonix.app.activity.HomeActivity;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.common.MainTabEnum;
import com.valnonix.app.common.MyPageHelper;

public class MainFragment extends BaseProgressFragment<MyToolBarActivity> implements TabHost.OnTabChangeListener {

    @Bind(R.id.id_main_tabhost)
    protected FragmentTabHost tabHost;
    /**
     * The array order is the tab order: tab i in the host is tabs[i], which initTabs relies on
     * when styling child i.
     */
    private MainTabEnum[] tabs = MainTabEnum.values();
    /**
     * Position of the tab to select; set in initParams and used once in initTabs.
     */
    private int curTabIndex;
    /**
     * Created in initView, so onBackPressed must not run before the view is initialised.
     */
    private DoubleClickExitHelper mDoubleClickExit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int obtainContentRes() {
        return R.layout.act_main;
    }

    @Override
    protected void initParams() {
        // Arguments are expected here; go() always supplies them. Without a tab_index, the valnonix
        // tab is selected.
        Bundle args = getArguments();
        curTabIndex = args.getInt("tab_index", MainTabEnum.valnonix.getIndex());
    }

    @Override
    protected void initView() {
        // Created before initTabs so back handling is ready once the tabs are shown.
        mDoubleClickExit = new DoubleClickExitHelper(getActivity());
        initTabs();
        // caller is the host MyToolBarActivity; its toolbar is shared with the tab pages, which
        // set their own title and color.
        caller.getToolBar().setNavigationIcon(R.drawable.ic_home_toolbar_home);
        caller.getToolBar().setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeActivity.go(getActivity());
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        // Back presses are delegated in full to the helper.
        mDoubleClickExit.onBackPressed();
    }

    private void initTabs() {
        // setup must run before any addTab; tab content fragments are placed in id_main_content
        // through the activity's support fragment manager.
        tabHost.setup(caller, caller.getSupportFragmentManager(), R.id.id_main_content);
        for (int i = 0; i < tabs.length; i++) {
            MainTabEnum tab = tabs[i];
            String name = tab.getName();
            // The enum name is both the tab id and the label shown in the indicator.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(name).setIndicator(getTabItemView(tab));
            tabHost.addTab(tabSpec, tab.getFrag(), null);
            // getChildAt(i) matches tabs[i] only because tabs are added one per loop pass in array
            // order.
            tabHost.getTabWidget().getChildAt(i).setBackgroundResource(R.color.bg_main_bottom_tab);
        }
        // The listener is registered before setCurrentTab, so the initial selection also reaches
        // onTabChanged.
        tabHost.setOnTabChangedListener(this);
        // setCurrentTab takes a position, so the getIndex value stored by go() must equal that
        // enum's position in values(); for example an index of 2 opens tabs[2].
        tabHost.setCurrentTab(curTabIndex);
    }

    private View getTabItemView(MainTabEnum tab) {
        // Inflated with no parent, since the tab widget attaches the returned view itself.
        View view = LayoutInflater.from(caller).inflate(R.layout.tab_item_view, null);
        TextView iconView = (TextView) view.findViewById(R.id.id_main_bottom_tab_icon);
        iconView.setBackgroundResource(tab.getIcon());
        TextView textView = (TextView) view.findViewById(R.id.id_main_bottom_tab_text);
        String name = tab.getName();
        textView.setText(name);
        // Each of the four named tabs gets its own selector so its label color follows its state;
        // any other enum value keeps the layout's default text color.
        if (MainTabEnum.valnonix.equals(tab)) {
            textView.setTextColor(getResources().getColorStateList(R.drawable.sl_main_bottom_tab_valnonix_text));
        } else if(MainTabEnum.venus.equals(tab)) {
            textView.setTextColor(getResources().getColorStateList(R.drawable.sl_main_bottom_tab_venus_text));
        } else if(MainTabEnum.mars.equals(tab)) {
            textView.setTextColor(getResources().getColorStateList(R.drawable.sl_main_bottom_tab_mars_text));
        } else if(MainTabEnum.attitude.equals(tab)) {
            textView.setTextColor(getResources().getColorStateList(R.drawable.sl_main_bottom_tab_attitude_text));
        }
        return view;
    }


    @Override
    public void onTabChanged(String tabId) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getActivity().getMenuInflater().inflate(R.menu.menu_home_toolbar_user, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false for other items leaves them to other handlers.
        boolean handled = false;
        if(R.id.id_home_top_user == item.getItemId()) {
            AccountFragment.go(getActivity());
            handled = true;
        }
        return handled;
    }

    /**
     * Opens the main page on the given tab; the index travels in the arguments as tab_index for
     * initParams to read.
     */
    public static void go(Activity act, MainTabEnum tabEnum) {
        Bundle args = new Bundle();
        args.putInt("tab_index", tabEnum.getIndex());
        MyPageHelper.main.showMyPage(act, args);
    }
}
