/*
 * Exercises the refresh list widgets under Robolectric with a string adapter bound into
 * simple_list_item_1 rows. One test checks that addList(true, …) replaces the items while
 * addList(false, …) appends. The other wires the adapter through RecyclerViewManager into a
 * RefreshRecyclerView in BOTH mode, adds one header view twice and lays the inner RecyclerView
 * out; it then checks that the header shows once ahead of the items, that a clicked item reports
 * its position without the header, and the order of load-more, click and pull-down events.
 */
package mobile.xinhuamm.uibase.control.refresh_recyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Arrays;

import mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter.BaseRecyclerAdapter;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter.RecyclerViewHolder;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.adapter.RefreshRecyclerViewAdapter;
import mobile.xinhuamm.uibase.control.refresh_recyclerview.listener.OnBothRefreshListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefreshRecyclerTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * Each item is bound into the text1 view of simple_list_item_1, whose row root is that
     * TextView, which is why the second test can cast a child straight to TextView.
     */
    private final BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(activity) {
        @Override
        public int getItemLayoutId(int viewType) {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int position, String item) {
            holder.getTextView(android.R.id.text1).setText(item);
        }
    };
    /**
     * Each listener appends a token here, so the final assertion checks both which events fired
     * and their order.
     */
    private final StringBuilder events = new StringBuilder();

    @Test
    public void addListTrueReplacesFalseAppends() {
        adapter.addList(true, Arrays.asList("a", "b"));
        adapter.addList(false, Arrays.asList("c"));
        // Two items replaced in, then one appended, gives 3; the next replace drops all three and
        // leaves only "d".
        assertEquals(3, adapter.getItemCount());
        adapter.addList(true, Arrays.asList("d"));
        assertEquals(1, adapter.getItemCount());
        assertEquals("d", adapter.getItem(0));
    }

    @Test
    public void headersAreShownOnceAndLeftOutOfPositions() throws Exception {
        RefreshRecyclerView list = new RefreshRecyclerView(activity, null);
        activity.setContentView(list);
        RefreshRecyclerAdapterManager manager = RecyclerViewManager.with(adapter, new LinearLayoutManager(activity))
                .setMode(RecyclerMode.BOTH)
                .setOnBothRefreshListener(new OnBothRefreshListener() {
                    @Override
                    public void onPullDown() {
                        events.append("pull ");
                    }

                    @Override
                    public void onLoadMore() {
                        events.append("more ");
                    }
                })
                .setOnItemClickListener(new RefreshRecyclerViewAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder, int position) {
                        events.append("click" + position + " ");
                    }
                });
        manager.into(list, activity);
        adapter.addList(true, Arrays.asList("a", "b"));
        View header = new TextView(activity);
        manager.addHeaderView(header);
        // The same View is added twice; the three children counted below (header, "a", "b") show
        // it is kept once.
        manager.addHeaderView(header);
        RecyclerView recyclerView = list.real();
        // An exact 480 by 800 measure and layout make the RecyclerView create its children without
        // a window; idling the main looper then runs anything posted during layout.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, recyclerView.getChildCount());
        assertSame(header, recyclerView.getChildAt(0));
        // Child 2 is "b" because the header takes child 0 and "a" child 1.
        assertEquals("b", ((TextView) recyclerView.getChildAt(2)).getText().toString());
        // The click on "b" must be reported as position 1, the item's place in the list with the
        // header left out.
        recyclerView.getChildAt(2).performClick();
        // SwipeRefreshLayout keeps its refresh listener in the private field mListener; reading it
        // from list by reflection, which needs list to be a SwipeRefreshLayout, fires a pull-down
        // without a touch gesture.
        Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
        field.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) field.get(list)).onRefresh();
        // "more" was recorded by some step before the click, since the test itself never calls
        // onLoadMore.
        assertEquals("more click1 pull ", events.toString());
    }
}
