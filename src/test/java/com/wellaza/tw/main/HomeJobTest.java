package com.wellaza.tw.main;

import android.support.v7.widget.RecyclerView;

import com.wellaza.tw.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.wellaza.tw.JobTestSupport.idleUntil;
import static com.wellaza.tw.JobTestSupport.screenText;
import static com.wellaza.tw.JobTestSupport.settle;
import static com.wellaza.tw.JobTestSupport.startApp;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {
  @Test public void homeFeedShowsTheServersStores() {
    MainActivity main = startApp();
    RecyclerView feed = main.findViewById(R.id.fragment_container).findViewById(R.id.recyclerView);
    idleUntil(() -> feed.getAdapter().getItemCount() > 2);
    StringBuilder seen = new StringBuilder();
    for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
      feed.scrollToPosition(i);
      settle();
      seen.append(screenText(main));
    }
    // The seed's topics and their stores, as getMainPage serves them.
    assertTrue(seen.toString().contains("最新上架"));
    assertTrue(seen.toString().contains("晨光咖啡"));
  }
}
