/*
 * Extends a chart view by creating its own ChartData during init and then copying two visibility
 * settings from that data during attribute setup.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

public class ScoreChartView extends BaseChartView {
    private ChartData dataSource;

    public ScoreChartView(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        dataSource = new ChartData();
        setData(dataSource);
    }

    @Override
    protected void initAttrs(Context context, AttributeSet attrs) {
        super.initAttrs(context, attrs);
        // Reads dataSource, which only init assigns, so init must run before this method.
        setFirstVisible(dataSource.getFirstVisible());
        setThirdVisible(dataSource.getThirdVisible());
    }
}
