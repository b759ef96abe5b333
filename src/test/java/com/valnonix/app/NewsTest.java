package com.valnonix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.valnonix.app.activity.MyToolBarActivity;
import com.valnonix.app.bean.part.News;
import com.valnonix.app.common.MainTabEnum;
import com.valnonix.app.fragment.CommonGirdFragment;
import com.valnonix.app.fragment.CommonListFragment;
import com.valnonix.app.fragment.NewsListFragment;

import org.junit.Test;

import java.util.List;

public class NewsTest extends AppTestBase {

    @Test
    public void valnonixTabListsType14AndOpensItsPage() {
        MyToolBarActivity main = openMain(MainTabEnum.valnonix);
        NewsListFragment tab = currentTab(main);
        MyToolBarActivity web = tapFirst(main, tab.getListview());
        News first = tab.getList().get(0);
        assertEquals("首页第1期", first.getNewTitle());
        assertEquals(2, tab.getList().size());
        assertEquals(first.getNewUrl(), loadedUrl(web));
        assertEquals(main.getString(R.string.main_tab_valnonix_title), web.getCustomTitle().getText().toString());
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
        MyToolBarActivity main = openMain(MainTabEnum.venus);
        CommonGirdFragment tab = currentTab(main);
        waitFor(() -> slides(tab.getSlider()) == 2);
        // cover 1 holds items 1 and 3; the cells show the newest items of types 1 to 6
        BaseSliderView slide = tab.getSlider().getCurrentSlider();
        String url = slide.getBundle().getString("url");
        assertTrue(url, List.of(ApiUrls.page(1), ApiUrls.page(3)).contains(url));
        for (int id = 2; id <= 12; id += 2) {
            String image = ApiUrls.image(id);
            waitFor(() -> !MemoryCacheUtils.findCachedBitmapsForImageUri(image, ImageLoader.getInstance().getMemoryCache()).isEmpty());
        }
        slide.getView().performClick();
        assertEquals(url, loadedUrl(next(main)));

        tab.getGirdItemViewList().get(2).performClick();
        MyToolBarActivity list = next(main);
        assertTrue(page(list) instanceof CommonListFragment);
        assertEquals("御姐", list.getCustomTitle().getText().toString());
        assertEquals(main.getResources().getColor(R.color.cl_title_venus),
                ((ColorDrawable) list.getToolBar().getBackground()).getColor());
    }

    private static int slides(SliderLayout slider) {
        ViewPagerEx pager = (ViewPagerEx) slider.findViewById(com.daimajia.slider.library.R.id.daimajia_slider_viewpager);
        return ((InfinitePagerAdapter) pager.getAdapter()).getRealCount();
    }
}
