package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Paint;
import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import com.rm.parrotmetric.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextSpansTest {
    @Test
    public void fixedLineHeightRoundsUpAndKeepsTheTotal() {
        Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
        metrics.ascent = -16;
        metrics.descent = 4;
        new FixedLineHeightSpan(20.3f).chooseHeight("x", 0, 1, 0, 0, metrics);
        assertEquals(5, metrics.descent);
        assertEquals(-16, metrics.ascent);
    }

    @Test
    public void fixedLineHeightLeavesEmptyMetricsAlone() {
        Paint.FontMetricsInt metrics = new Paint.FontMetricsInt();
        metrics.ascent = 0;
        metrics.descent = 0;
        new FixedLineHeightSpan(12f).chooseHeight("x", 0, 1, 0, 0, metrics);
        assertEquals(0, metrics.descent);
        assertEquals(0, metrics.ascent);
    }

    @Test
    public void theLogoTheStartScreenShowsIsAResource() {
        Context context = RuntimeEnvironment.getApplication();
        assertNotNull(context.getDrawable(R.drawable.logo_full));
        assertNotNull(context.getDrawable(R.drawable.logo_small));
    }
}
