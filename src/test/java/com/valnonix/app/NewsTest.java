/*
 * Checks the news tabs against the fixed data of the local API. The valnonix and attitude tabs
 * list their items and open a tapped item's url in a web page titled for the tab, and a further
 * page of items refreshes the same adapter. The venus and mars grid tabs show two slider covers,
 * load six cell images, open a slide's page and open a typed list from a cell. A common list
 * opened directly passes its from argument and tab colour on to the page it opens.
 */
package com.valnonix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ListAdapter;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.valnonix.app.activity.HomeActivity;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.bean.part.News;
import com.valnonix.app.common.MainTabEnum;
import com.valnonix.app.common.MyPageHelper;
import com.valnonix.app.fragment.CommonGirdFragment;
import com.valnonix.app.fragment.CommonListFragment;
import com.valnonix.app.fragment.NewsListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.stream.Collectors;

public class NewsTest extends AppTestBase {

    @Test
    public void valnonixTabListsType14AndOpensItsPage() {
        MyToolBarActivity main = openMain(MainTabEnum.valnonix);
        NewsListFragment tab = currentTab(main);
        // tapFirst waits for the first load, so the list contents below are read only after it has
        // arrived.
        MyToolBarActivity web = tapFirst(main, tab.getListview());
        News first = tab.getList().get(0);
        assertEquals("首页第1期", first.getNewTitle());
        // The first page of the valnonix list holds two items.
        assertEquals(2, tab.getList().size());
        assertEquals(first.getNewUrl(), loadedUrl(web));
        assertEquals(main.getString(R.string.main_tab_valnonix_title), web.getCustomTitle().getText().toString());

        // a further page refreshes the shown adapter instead of replacing it (and the scroll)
        ListAdapter adapter = tab.getListview().getAdapter();
        tab.onLoadMore();
        // A second page adds two more items to the same list, giving four.
        waitFor(() -> tab.getList().size() == 4);
        // The same instance with a count of 4 shows that the adapter reads the grown list it was
        // given.
        assertSame(adapter, tab.getListview().getAdapter());
        assertEquals(4, adapter.getCount());
    }

    @Test
    public void attitudeTabListsType13AndOpensItsPage() {
        MyToolBarActivity main = openMain(MainTabEnum.attitude);
        NewsListFragment tab = currentTab(main);
        MyToolBarActivity web = tapFirst(main, tab.getListview());
        assertEquals("态度第1期", tab.getList().get(0).getNewTitle());
        assertEquals(tab.getList().get(0).getNewUrl(), loadedUrl(web));
        assertEquals(main.getString(R.string.main_tab_attitude_title), web.getCustomTitle().getText().toString());
    }

    @Test
    public void venusTabSliderCellsAndSectionList() {
        // Venus: covers 1 and 3 and section items 2, 4 up to 12; cell 2 opens the list titled 御姐.
        checkGridTab(MainTabEnum.venus, 1, 3, 2, 2, "御姐", R.color.cl_title_venus);
    }

    @Test
    public void marsTabSliderCellsAndSectionList() {
        // Mars: covers 13 and 15 and section items 14, 16 up to 24; cell 5 opens the list titled
        // 修身养性.
        checkGridTab(MainTabEnum.mars, 13, 15, 14, 5, "修身养性", R.color.cl_title_mars);
    }

    @Test
    public void commonListShowsItsTypeAndPassesFromOn() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("from", "mars");
        args.putInt("type_id", 4);
        // The args bundle carries type_id 4 and from "mars", and the last argument becomes the
        // list's title.
        MyPageHelper.mainCommonList.showMyPage(home, args, "人妻");
        MyToolBarActivity list = next(home);
        CommonListFragment page = page(list);
        MyToolBarActivity web = tapFirst(list, page.getListview());
        // The API gives type 4 two items, and tapping the first one opens page 7.
        assertEquals(List.of("人妻第1期", "人妻第2期"),
                page.getList().stream().map(News::getNewTitle).collect(Collectors.toList()));
        assertEquals(ApiUrls.page(7), loadedUrl(web));
        assertEquals("人妻", web.getCustomTitle().getText().toString());
        // The from argument is passed on inside the web page's args bundle.
        assertEquals("mars", web.getIntent().getBundleExtra(MyToolBarActivity.BUNDLE_KEY_ARGS).getString("from"));
        // The web page's toolbar takes the colour of the tab named in from.
        assertEquals(list.getResources().getColor(R.color.cl_title_mars),
                ((ColorDrawable) web.getToolBar().getBackground()).getColor());
    }

    /**
     * The slider holds the two covers, the six cells load the images of the section's items
     * (every second item from firstSectionItem on), a slide opens its page and the given cell
     * opens the list of its type, titled and coloured for the tab.
     */
    private static void checkGridTab(MainTabEnum which, int coverA, int coverB, int firstSectionItem,
                                     int cell, String typeName, int colour) {
        MyToolBarActivity main = openMain(which);
        CommonGirdFragment tab = currentTab(main);
        // Both covers must have arrived before the current slide is read.
        waitFor(() -> slides(tab.getSlider()) == 2);
        BaseSliderView slide = tab.getSlider().getCurrentSlider();
        String url = slide.getBundle().getString("url");
        // Either cover may be the current slide, so its url is checked against both.
        assertTrue(url, List.of(ApiUrls.page(coverA), ApiUrls.page(coverB)).contains(url));
        // Six cells load the ids firstSectionItem, +2 and so on up to +10. For venus that is 2, 4,
        // 6, 8, 10 and 12, and each image is awaited in the loader's memory cache.
        for (int id = firstSectionItem; id < firstSectionItem + 12; id += 2) {
            String image = ApiUrls.image(id);
            waitFor(() -> !MemoryCacheUtils.findCachedBitmapsForImageUri(image, ImageLoader.getInstance().getMemoryCache()).isEmpty());
        }
        // Tapping the slide opens a web page on the url kept in its bundle.
        slide.getView().performClick();
        assertEquals(url, loadedUrl(next(main)));

        // The chosen cell opens a common list titled with its type and coloured for the tab.
        tab.getGirdItemViewList().get(cell).performClick();
        MyToolBarActivity list = next(main);
        assertTrue(page(list) instanceof CommonListFragment);
        assertEquals(typeName, list.getCustomTitle().getText().toString());
        assertEquals(main.getResources().getColor(colour),
                ((ColorDrawable) list.getToolBar().getBackground()).getColor());
    }

    private static int slides(SliderLayout slider) {
        ViewPagerEx pager = (ViewPagerEx) slider.findViewById(com.daimajia.slider.library.R.id.daimajia_slider_viewpager);
        // The pager's adapter wraps the slides for endless scrolling, so getRealCount is used to
        // get the number of slides themselves.
        return ((InfinitePagerAdapter) pager.getAdapter()).getRealCount();
    }
}
