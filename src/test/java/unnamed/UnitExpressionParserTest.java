package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** Sizes typed into a dimension are read by UnitExpressionParser, in millimetres or degrees. */
public class UnitExpressionParserTest {
    private static double parse(String text, Map variables) {
        UnitExpressionParser parser = new UnitExpressionParser(text, variables);
        double value = parser.parseExpression();
        assertEquals("whole input read: " + text, text.length(), parser.position);
        return value;
    }

    @Test
    public void precedenceAndLeftToRight() {
        assertEquals(14.0, parse("2 + 3 * 4", new HashMap()), 1e-9);
        assertEquals(5.0, parse("10-3-2", new HashMap()), 1e-9);
        assertEquals(2.0, parse("8/2/2", new HashMap()), 1e-9);
        assertEquals(2.0, parse("--2", new HashMap()), 1e-9);
    }

    @Test
    public void unitsScaleEachOperandAndGroup() {
        assertEquals(25.0, parse("2cm + 5mm", new HashMap()), 1e-9);
        assertEquals(30.0, parse("(1+2)cm", new HashMap()), 1e-9);
        assertEquals(50.8, parse("2in", new HashMap()), 1e-9);
        assertEquals(1.5, parse("1,5", new HashMap()), 1e-9);
    }

    @Test
    public void namesReadTheirParameters() {
        Map variables = new HashMap();
        variables.put("width", 12.0);
        assertEquals(240.0, parse("width cm * 2", variables), 1e-9);
        assertThrows(IllegalArgumentException.class, () -> parse("height", variables));
    }

    @Test
    public void aLetterUnitFollowedByALetterIsNotRead() {
        UnitExpressionParser parser = new UnitExpressionParser("5 mmx", new HashMap());
        assertEquals(5.0, parser.parseExpression(), 1e-9);
        assertEquals(2, parser.position);
    }

    @Test
    public void divisionByZeroAndMissingNumbersFail() {
        assertThrows(IllegalArgumentException.class, () -> parse("4/0", new HashMap()));
        assertThrows(IllegalArgumentException.class, () -> parse("3 * ", new HashMap()));
        assertThrows(IllegalArgumentException.class, () -> parse("(2", new HashMap()));
    }
}
